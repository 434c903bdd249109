/*
 * Dialog that lists the receptions chosen for one car in a RecyclerView backed by
 * AdapterRvReceptionDialog. The list passes through the fragment's arguments Bundle under
 * "receptions" rather than straight into a field. onCreateView reads it back, so the same path
 * also serves a dialog that Android rebuilds with the no-argument constructor. onStart sizes the
 * window each time the dialog starts, after the window exists.
 */
package ir.quarivik.rahinopassenger.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.realm.RealmList;

import ir.quarivik.rahinopassenger.Adapter.AdapterRvReceptionDialog;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjectReception;
import ir.quarivik.rahinopassenger.databinding.FrgShowSelectedReceptionBinding;

/**
 * Lists the receptions chosen for one car of an order. The no-argument form shows an empty list.
 */
public class FrgShowSelectedReception extends DialogFragment {

    /**
     * Starts empty, so a dialog created without arguments shows an empty list instead of handing
     * null to the adapter.
     */
    private RealmList<ObjectReception> receptions = new RealmList<>();

    /**
     * Android needs a public no-argument constructor to recreate a fragment. That path keeps
     * whatever arguments Bundle was saved with the fragment.
     */
    public FrgShowSelectedReception() {
    }

    /**
     * Stores the list in the arguments only. The field is filled later, in onCreateView.
     */
    public FrgShowSelectedReception(RealmList<ObjectReception> receptions) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("receptions", receptions);
        setArguments(arguments);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width is Helper.width less 48 dp converted by Helper.dpToPx, with height wrapping the
        // content. Setting it in onStart applies it to the dialog's live window.
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setLayout(Helper.width(requireContext()) - Helper.dpToPx(48, requireContext()),
                    WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The receptions come from the arguments, also in a dialog rebuilt by Android.
        if (getArguments() != null)
            receptions = (RealmList<ObjectReception>) getArguments().getSerializable("receptions");
        FrgShowSelectedReceptionBinding binding = FrgShowSelectedReceptionBinding.inflate(inflater, container, false);
        binding.frgShowSelectReception.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter gets the list read from the arguments, or the empty default when there are
        // none.
        binding.frgShowSelectReception.setAdapter(new AdapterRvReceptionDialog(receptions));
        return binding.getRoot();
    }
}
