/*
 * Bottom sheet for tipping a driver on one order, paying from wallet credit or topping up online
 * when the credit falls short. Driver id, driver name and order id travel in the fragment
 * arguments. onAttach reads them, together with the stored credit and a new WebService, so both
 * constructors lead to the same state. A watcher on the amount field relabels the pay button as
 * the user types. The pay click enforces a 1000 minimum, then either posts pay_gratuity and stores
 * the returned credit, or opens a wallet-charge URL for the shortfall and closes the app's
 * activities.
 */
package ir.quarivik.rahinopassenger.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Helper.KeyboardUtil;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.connections.WebService;
import ir.quarivik.rahinopassenger.database.Database;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class FragPayGratuity extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * This is a snapshot taken once in onAttach; the label logic and the pay decision both compare
     * against it.
     */
    private int user_credit;
    private int orderId;
    private EditText credit_et_cost;
    private int driverId;
    private TextView tv_driver_name, credit_tv_credit;
    private String driverName;
    private Button credit_btn_pay;
    private Context context;
    private WebService webService;

    /**
     * Android rebuilds the sheet with this constructor; onAttach takes the driver and the order
     * back from the arguments.
     */
    public FragPayGratuity() {
    }

    /**
     * Keeping the values in arguments rather than fields lets them survive the sheet being rebuilt
     * through the empty constructor.
     */
    public FragPayGratuity(int driverId, String driver_name, int orderId) {
        Bundle arguments = new Bundle();
        arguments.putInt("driver", driverId);
        arguments.putString("driver_name", driver_name);
        arguments.putInt("order", orderId);
        setArguments(arguments);
    }

    @Override
    public void onStart() {
        super.onStart();
        int width = Helper.width(context);
        // requireNonNull throws if the sheet has no dialog; otherwise the window is set to
        // Helper.width wide with height wrapping its content.
        if (Objects.requireNonNull(getDialog()).getWindow() != null) {
            getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // requireArguments throws IllegalStateException when no arguments were set.
        driverId = requireArguments().getInt("driver");
        driverName = requireArguments().getString("driver_name");
        orderId = requireArguments().getInt("order");
        webService = new WebService(context);
        user_credit = Database.userLoad(context).getCredit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_gratuity, container, false);
        initViews(view);
        initialization();
        return view;
    }

    private void initViews(View v) {
        Button cancel_btn = v.findViewById(R.id.btn_cancel);
        cancel_btn.setOnClickListener(this);
        credit_btn_pay = v.findViewById(R.id.credit_btn_pay);
        credit_btn_pay.setOnClickListener(this);
        tv_driver_name = v.findViewById(R.id.tv_driver_name);
        credit_tv_credit = v.findViewById(R.id.credit_tv_credit);
        credit_et_cost = v.findViewById(R.id.credit_et_cost);
        NestedScrollView layout = v.findViewById(R.id.root);

        // Both calls cast the attached context, so the host must be an AppCompatActivity.
        new KeyboardUtil((AppCompatActivity) context, layout);
        Helper.adjustResize((AppCompatActivity) context, layout);
    }

    private void initialization() {
        credit_tv_credit.setText(Helper.addCommaToPriceInt(user_credit));
        tv_driver_name.setText(getResources().getString(R.string.pay_gratuity_to, driverName));
        credit_et_cost.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field counts as 0. With a credit of 5000, typing 8000 labels the button
                // with 3000 still to pay, while 4000 shows the plain pay label.
                int amount = (s.toString().trim().length() > 0) ? Integer.parseInt(s.toString()) : 0;
                // when the tip exceeds the wallet, the button shows the amount still to pay
                if (amount <= user_credit) {
                    credit_btn_pay.setText(context.getResources().getString(R.string.pay_gratuity));
                } else {
                    credit_btn_pay.setText(context.getResources().getString(R.string.pay_amount_message, amount - user_credit));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            Helper.hideKeyboard((Activity) context);
            this.dismiss();
        } else if (id == R.id.credit_btn_pay) {
            String text = credit_et_cost.getText().toString().trim();
            // Worked cases with a credit of 2000: 500 gets the minimum-amount toast, 1500 is paid
            // from credit, and 5000 calls callOnlinePayment(3000, 5000).
            int amount = text.length() > 0 ? Integer.parseInt(text) : 0;
            if (amount >= 1000) {
                if (amount > user_credit) {
                    callOnlinePayment(amount - user_credit, amount);
                } else {
                    callApiPayGratuity(amount);
                }
            } else {
                Helper.ToastLong(context, "حداقل مبلغ انعام 1000 تومان میباشد");
            }
        }
    }

    private void callApiPayGratuity(int amount) {
        String url;

        // The exact value "mass" sends the request to url_main; any other mode goes to
        // url_main_taxi.
        if (Database.getUserActivityChoosen(context).matches("mass")) {
            url = getString(R.string.url_main) + "orders/pay_gratuity";
        } else {
            url = getString(R.string.url_main_taxi) + "orders/pay_gratuity";
        }
        HashMap<String, String> data = new HashMap<>(Database.mobilePassword(context));
        // Ints become strings through concatenation with an empty string, because the request map
        // holds only String values.
        data.put("driver", "" + driverId);
        data.put("order", "" + orderId);
        data.put("amount", "" + amount);
        Helper.popUpProgress(context);
        webService.Request(url, data, (success, response) -> {
            // The progress popup is dismissed first, whatever the outcome.
            Helper.progress.dismiss();
            JSONObject jsonObject;
            try {
                // The reply is parsed before success is checked, so a non-JSON body is rethrown
                // unchecked even on failure.
                jsonObject = new JSONObject(response.toString());
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }

            if (success) {
                // A reply without "new_credit" stores 0 as the user's credit.
                int new_credit = jsonObject.optInt("new_credit", 0);
                Database.userUpdateCredit(context, new_credit);
                Helper.hideKeyboard((Activity) context);
                Helper.popUpWarning(context, "تایید", "انعام با موفیت پرداخت شد.", "باشه", 25, view -> {
                    Helper.dialog.dismiss();
                    // Closing the confirmation also dismisses the sheet.
                    dismiss();
                });
            } else {
                // A failure without a "message" key shows nothing.
                if (jsonObject.has("message")) {
                    Helper.popUpWarning(context, "خطا", jsonObject.optString("message"), "باشه", 24, view -> Helper.dialog.dismiss());
                }
            }
        });
    }

    private void callOnlinePayment(int charge_amount, int order_cost) {
        // The charge URL comes from Database, built from the shortfall, the full tip, the order
        // and the driver. NO_HISTORY keeps the opened activity out of the back stack once the user
        // leaves it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Database.urlChargeWalletForGratuity(context, charge_amount, order_cost, orderId, driverId)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(intent);
        // After dismissing, finishAffinity closes the host activity and the ones below it that
        // share its affinity in this task.
        dismiss();
        ((Activity) context).finishAffinity();
    }
}
