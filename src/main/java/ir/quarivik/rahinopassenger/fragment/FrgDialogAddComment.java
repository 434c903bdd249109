/*
 * Dialog that shows a star rating bar and a message field, with submit and cancel buttons. Submit
 * calls the NotifyCommentAdded callback, if one was given to the constructor, and then dismisses.
 * Cancel only dismisses. onStart widens the window to nearly the full screen width.
 */
package ir.quarivik.rahinopassenger.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.willy.ratingbar.ScaleRatingBar;

import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.R;

public class FrgDialogAddComment extends DialogFragment {

    private Context context;
    private Button btnAdd, btnCancel;
    private EditText etMessage;
    private ScaleRatingBar ratingBar;

    /**
     * Callback that runs when the submit button is pressed.
     */
    public interface NotifyCommentAdded {
        void onNotifyCommentAdded();
    }

    private NotifyCommentAdded notifyCommentAdded;

    /**
     * With this constructor there is no callback, so submit only dismisses the dialog.
     */
    public FrgDialogAddComment() {
    }

    public FrgDialogAddComment(NotifyCommentAdded notifyCommentAdded){

        this.notifyCommentAdded = notifyCommentAdded;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        int width = Helper.width(context);
        // The width is the screen width from Helper.width minus 48 dp converted to pixels; the
        // height wraps the content.
        if (this.getDialog().getWindow() != null)
            this.getDialog().getWindow().setLayout(width - Helper.dpToPx(48, context), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_add_comment, container, false);
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        btnAdd = view.findViewById(R.id.submit_comment_btn_submit);
        btnCancel = view.findViewById(R.id.submit_comment_btn_cancel);
        etMessage = view.findViewById(R.id.submit_comment_et_message);
        ratingBar = view.findViewById(R.id.submit_comment_rating_bar);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                float rating = ratingBar.getRating();
                String message = etMessage.getText().toString();

                // The callback fires only when one was supplied, and always before the dismiss.
                if (notifyCommentAdded != null)
                    notifyCommentAdded.onNotifyCommentAdded();

                dismiss();
            }
        });

        return view;
    }
}
