/*
 * Shows a bottom sheet where the passenger enters a discount code and checks it with the server.
 * Submit, or the keyboard's Done action, sends the code with the mobilePassword fields to
 * orders/check_discount while a progress popup is shown. A valid answer leads to a popup whose
 * button passes the parsed discount to the SubmitDiscount listener and closes both popup and
 * sheet. An invalid answer closes them without reporting. Cancel reports a zero discount. The
 * listener comes from the constructor or, when that left it null, from the host context in
 * onAttach.
 */
package ir.quarivik.rahinopassenger.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Helper.KeyboardUtil;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.connections.WebService;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import static ir.quarivik.rahinopassenger.Helper.Helper.adjustResize;
import static ir.quarivik.rahinopassenger.Helper.Helper.dialog;
import static ir.quarivik.rahinopassenger.Helper.Helper.logDebug;
import static ir.quarivik.rahinopassenger.Helper.Helper.popUpProgress;
import static ir.quarivik.rahinopassenger.Helper.Helper.popUpWarning;
import static ir.quarivik.rahinopassenger.Helper.Helper.progress;
import static ir.quarivik.rahinopassenger.database.Database.mobilePassword;

public class FrgBtmDialogDiscount extends BottomSheetDialogFragment {
    private Activity activity;
    private NestedScrollView root;
    private EditText et_code;
    private Button btnSubmit, btnCancel;
    private Context context;
    private WebService webService;
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be an Activity, and when no listener was passed it must also implement
        // SubmitDiscount, or these casts throw ClassCastException.
        activity = (Activity) context;
        if (submitDiscount == null)
            submitDiscount = (SubmitDiscount) context;
        webService = new WebService(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart because the dialog's window exists by then; the sheet gets Helper's
        // width and a height that wraps its content.
        int width = Helper.width(context);
        if (getDialog().getWindow() != null)
            getDialog().getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private SubmitDiscount submitDiscount;
    /**
     * Defaults to "" so the isEmpty check in onCreateView works for sheets built with the
     * no-argument constructor, leaving the field empty.
     */
    private String code = "";

    /**
     * Android rebuilds the sheet with this constructor; onAttach then reports to the host, and the
     * code field keeps its own text.
     */
    public FrgBtmDialogDiscount() {
    }

    public FrgBtmDialogDiscount(String code, SubmitDiscount submitDiscount) {
        this.submitDiscount = submitDiscount;
        this.code = code;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frg_dialog_discount, container, false);
        if (getDialog() != null)
            if (getDialog().getWindow() != null)
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        root = rootView.findViewById(R.id.root);
        et_code = rootView.findViewById(R.id.et_code);
        btnSubmit = rootView.findViewById(R.id.btn_submit);
        btnCancel = rootView.findViewById(R.id.btn_cancel);
        // Prefills the field only when a code was passed in, for example one already applied
        // earlier.
        if (!code.isEmpty()) {
            et_code.setText(code);
        }
        KeyboardUtil keyboardUtil = new KeyboardUtil((AppCompatActivity) context, root);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code_ = et_code.getText().toString();

                String url = context.getString(R.string.url_main) + "orders/check_discount";
                // The copy constructor builds a new map, so adding discount_code does not alter
                // the map mobilePassword returns.
                HashMap<String, String> map = new HashMap<>(mobilePassword(context));
                map.put("discount_code", code_);
                popUpProgress(context);

                webService.Request(url, map, new WebService.SuccessResponse() {
                    @Override
                    public void onSuccessResponse(boolean success, Object response) {
                        // Closes Helper's progress popup before branching, so it does not stay
                        // above either result popup.
                        progress.dismiss();
                        if (success) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.toString());
                                // Missing keys fall back to 0 and "", so a success answer without
                                // them still reaches the popup.
                                int maxDiscount = jsonObject.optInt("max_discout", 0);
                                String discount = jsonObject.optString("discount", "");
                                // A discount such as "15%" gets the percentage wording; a plain
                                // amount such as "20000" gets the wording that names a sum.
                                String message = discount.contains("%") ?
                                        discount + " از مببلغ هزینه شما کسر شد." :
                                        "مبلغ " + discount + " از هزینه شما کسر شد.";
                                popUpWarning(context, "تبریک", message,
                                        "باشه", 25, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Reports code_, the text that was sent, not the code the
                                        // sheet was created with, so edits made in the field reach
                                        // the listener.
                                        submitDiscount.onSubmitDiscount(maxDiscount, discount, code_);
                                        dialog.dismiss();
                                        dismiss();
                                    }
                                });
                            } catch (JSONException e) {
                                // Reached only when the success response is not a JSON object; the
                                // progress popup is already closed, but no popup appears and the
                                // sheet stays open.
                                e.printStackTrace();
                            }
                        } else {
                            popUpWarning(context, "تخفیف", "کد تخفیف معتبر نمی باشد",
                                    "ادامه", 26, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // On an invalid code the listener is not called; both
                                            // the popup and the sheet are closed.
                                            dialog.dismiss();
                                            dismiss();
                                        }
                                    });
                        }
                    }
                });
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the invalid-code path, cancelling reports a zero maximum, "0" as the
                // discount and an empty code before closing.
                submitDiscount.onSubmitDiscount(0, "0", "");
                dismiss();
            }
        });

        adjustResize(activity, root);

        et_code.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_DONE submits, through performClick so the same request path
                // runs; returning true consumes the action, while other actions return false and
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    btnSubmit.performClick();
                    logDebug("Discountt", "on editor action");
                    return true;
                }
                return false;
            }
        });

        return rootView;
    }

    /**
     * Receives the server's maximum discount, the discount text and the code from a valid check,
     * or 0, "0" and "" on cancel.
     */
    public interface SubmitDiscount {
        void onSubmitDiscount(int maxDiscount, String discount, String code);
    }
}
