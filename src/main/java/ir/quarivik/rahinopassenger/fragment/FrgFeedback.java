/*
 * Shows a feedback dialog for a driver with a photo, name, rating bar, comment field and submit
 * and back buttons. The driver comes through the one-argument constructor and only the name is
 * filled in. The back button closes the dialog, and the window is sized in onStart like the other
 * dialogs here.
 */
package ir.quarivik.rahinopassenger.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjDriver;
import ir.quarivik.rahinopassenger.R;

public class FrgFeedback extends DialogFragment {
    private Context context;
    private Activity activity;
    private Button btnSubmit, btnBack;
    private CircleImageView ivProfile;
    private TextView tvName;
    private EditText etComment;
    private ScaleRatingBar ratingBar;
    private ObjDriver driver;

    /**
     * With this constructor driver stays null, so the name view keeps its layout text.
     */
    public FrgFeedback() {
    }

    /**
     * The driver's name is read in onCreateView when a driver is set.
     */
    public FrgFeedback(ObjDriver driver) {
        // The driver lives only in this field, not in the arguments, so a dialog rebuilt by
        // Android through the empty constructor has no driver.
        this.driver = driver;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();

        int width = Helper.width(context);
        // The width is the value of Helper.width minus Helper.dpToPx(48), and the height wraps the
        // content.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(width - Helper.dpToPx(48, context), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_feedback, container, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        etComment = view.findViewById(R.id.et_comment);
        ivProfile = view.findViewById(R.id.iv_driver_photo);
        tvName = view.findViewById(R.id.tv_driver_name);
        ratingBar = view.findViewById(R.id.rating_bar);
        btnSubmit = view.findViewById(R.id.btn_submit_feedback);
        btnBack = view.findViewById(R.id.btn_back);

        // Only the name is set from the driver; the photo, rating and comment are left as the
        // layout gives them.
        if (driver != null) {
            tvName.setText(driver.getName());
        }

        btnSubmit.setOnClickListener(v -> {

        });

        // Back only closes the dialog and sends nothing.
        btnBack.setOnClickListener(v -> dismiss());

        return view;
    }
}
