/*
 * Shows a loading dialog as a DialogFragment whose cancelable flag travels through the fragment
 * arguments. newInstance stores the flag in a Bundle, onCreate reads it back into a field, and
 * onStart applies it to the Dialog once that dialog exists. onCreateView removes the title, makes
 * the window background transparent, sets an inflated dialog_loading layout as the dialog content
 * and stretches the window to full width. It then inflates the view binding and returns the
 * binding root.
 */
package ir.quarivik.rahinopassenger.Helper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.databinding.DialogLoadingBinding;

import java.util.Objects;

public class DialogLoading extends DialogFragment {
    /**
     * Bundle key that both newInstance and onCreate use; they must agree on it.
     */
    private static final String ARG_CANCELABLE = "cancelable";
    private DialogLoadingBinding binding;
    private boolean cancelable;

    /**
     * The flag goes into the arguments rather than straight into the field, so a fragment
     * re-created by the system gets it back from its Bundle.
     */
    public static DialogLoading newInstance(boolean cancelable) {
        DialogLoading dLoading = new DialogLoading();
        Bundle args = new Bundle();
        args.putBoolean(ARG_CANCELABLE, cancelable);
        dLoading.setArguments(args);
        return dLoading;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the flag keeps its default false, and onStart then makes the dialog
        // non-cancelable.
        if (getArguments() != null) {
            cancelable = getArguments().getBoolean(ARG_CANCELABLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // getDialog() is read here and not in onCreate because the Dialog is built later in the
        // fragment lifecycle; the null check covers a fragment shown without one.
        Dialog d = getDialog();
        if (d != null) d.setCancelable(cancelable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Must run before setContentView below, since a window feature cannot be requested
            // after content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            // The transparent background lets the layout draw its own shape instead of the default
            // window frame.
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            RelativeLayout root = new RelativeLayout(getContext());

            LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            int layoutResId = R.layout.dialog_loading;
            View inflate = layoutInflater.inflate(layoutResId, root);
            dialog.setContentView(inflate);
            // Full width, with the height fitted to the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        binding = DialogLoadingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
