/*
 * Shows a bottom sheet that either tops up the wallet or pays for a trip. It tops up when no order
 * is given, and pays for the order otherwise. In top-up mode the user types an amount, and the pay
 * button opens a charge URL in an outside app. In order mode, tapping the full or deposit option
 * sets the shared fields paymentValue, paymentType and hasCreditToPay, and initialization also
 * fires these taps through performClick. The pay button then reads those fields and either pays
 * from the wallet with a web request or opens a payment URL for the shortfall. The host must be an
 * AppCompatActivity that implements PaymentSuccessListener, because onAttach and initViews cast
 * the context to both.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Helper.KeyboardUtil;
import ir.quarivik.rahinopassenger.Pojo.ObjectOrder;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.connections.WebService;
import ir.quarivik.rahinopassenger.database.Database;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class FragPayMethod extends BottomSheetDialogFragment implements View.OnClickListener
{
    public static final String TAG = "FragPayMethod";
    /**
     * Smallest top-up the pay button accepts, compared after commas are removed, so "999" shows a
     * toast while "1,000" opens the charge URL.
     */
    public static final int MIN_PAY_VALUE = 1000;

    /**
     * A null order selects top-up mode. It is read back from the arguments in onAttach, so a
     * rebuilt sheet keeps the same mode.
     */
    private ObjectOrder order;
    private TextView tvCredit;
    private EditText etCost;
    private Button btnPay, btnCancel;
    private TextView tvFullPay, tvSemiPay, tvSemiPayUnit;
    private Context context;
    private PaymentSuccessListener paymentSuccessListener;
    private WebService webService;
    private NestedScrollView root;
    private RelativeLayout layoutSemiPay, layoutFullPay;
    private LinearLayout layoutSuggestedPrice;
    private CardView layoutCreditInput;
    private TextView tvTollPrice;
    /**
     * The amount that is sent for payment. After an option is tapped it holds the full amount, or
     * only the part the wallet credit cannot cover.
     */
    private int paymentValue = 0;
    /**
     * Stays empty until an option is tapped; the pay button ignores clicks in order mode while it
     * is empty.
     */
    private String paymentType  = "";
    /**
     * Decides whether the pay button uses the wallet request or the outside payment URL.
     */
    private boolean hasCreditToPay = false;

    /**
     * Android rebuilds the sheet with this constructor; onAttach takes the order back from the
     * arguments.
     */
    public FragPayMethod()
    {
    }

    /**
     * Pays the given order; a null order means buying credit.
     * @param order this object contain order details to pay it's prices
     */
    public FragPayMethod(ObjectOrder order)
    {
        // The order travels in the arguments rather than a field so that onAttach finds it again
        // after Android rebuilds the sheet with the no-argument constructor.
        Bundle arguments = new Bundle();
        arguments.putSerializable("order", order);
        setArguments(arguments);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // The sheet spans the width Helper reports; the window can be null, so the layout change
        // is skipped in that case.
        int width = Helper.width(context);
        if (getDialog().getWindow() != null)
            getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        this.context = context;
        // Every instance must have arguments, because requireArguments throws
        // IllegalStateException when none were set; a missing "order" key just gives top-up mode.
        order = (ObjectOrder) requireArguments().getSerializable("order");
        this.webService = new WebService(context);
        Helper.logWarning(TAG, "Activity: " + ((Activity) context).getLocalClassName());
        // Throws ClassCastException unless the host activity implements PaymentSuccessListener.
        paymentSuccessListener = (PaymentSuccessListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_pay_method, container, false);
        // Views must be bound before initialization runs, because it writes to them and fires
        // clicks on them.
        initViews(view);
        initialization();
        return view;
    }

    private void initViews(View v)
    {
        tvTollPrice      = v.findViewById(R.id.toll_price_tv);
        tvCredit         = v.findViewById(R.id.credit_tv_credit);
        btnPay           = v.findViewById(R.id.credit_btn_pay);
        etCost           = v.findViewById(R.id.credit_et_cost);
        btnCancel        = v.findViewById(R.id.btn_cancel);
        root             = v.findViewById(R.id.root);
        layoutFullPay    = v.findViewById(R.id.layout_full_pay);
        layoutSemiPay    = v.findViewById(R.id.layout_semi_pay);
        tvFullPay        = v.findViewById(R.id.tv_full_pay_amount);
        tvSemiPay        = v.findViewById(R.id.tv_semi_pay_amount);
        tvSemiPayUnit    = v.findViewById(R.id.tv_semi_pay_amount_unit);
        layoutSuggestedPrice = v.findViewById(R.id.layout_suggested_price);
        layoutCreditInput = v.findViewById(R.id.layout_credit_input);
        // Hidden by default; only top-up mode makes the amount input visible.
        layoutCreditInput.setVisibility(View.GONE);

        btnCancel.setOnClickListener(this);
        btnPay.setOnClickListener(this);
        layoutFullPay.setOnClickListener(this);
        layoutSemiPay.setOnClickListener(this);

        //set listeners and adjust layout according to it
        new KeyboardUtil((AppCompatActivity) context, root);
        Helper.adjustResize((AppCompatActivity) context, root);
    }



    private void initialization()
    {
        if(order == null){ // if this fragment is buy credit
            // Top-up mode shows the credit saved in the local user record, while order mode shows
            // the credit carried by the order.
            tvCredit.setText(Helper.addCommaToPriceInt(Database.userLoad(context).getCredit()));
            btnPay.setText("شارژ کیف پول");

            layoutSuggestedPrice.setVisibility(View.GONE);
            tvTollPrice.setVisibility(View.GONE);
            layoutCreditInput.setVisibility(View.VISIBLE);

        }else{// pay order
            tvCredit.setText(Helper.addCommaToPriceInt(order.getCredit()));

            layoutSuggestedPrice.setVisibility(View.VISIBLE);
            tvTollPrice.setVisibility(View.VISIBLE);
            layoutCreditInput.setVisibility(View.GONE);

            tvTollPrice.setText(order.getTollPrice());

            Helper.logWarning(TAG, "Payment initial Values." +
                            "\nOrder id: " + order.getId() +
                            "\nCredit: " + order.getCredit() +
                            "\nStatus: " + order.getStatus() +" (" + order.getStatusText() +
                            ")\nPayType: " + order.getPayTypeCode() +" (" + order.getPayType() +
                            ")\nPayableAmount: " + order.getPayableAmount() +
                            "\nRemaining: " + order.getRemaining() +
                            "\nPrice: " + order.getPrice()
            );

            // Status 0 only shows the warning popup and selects no option, so paymentType stays
            // empty and the pay button does nothing.
            if (order.getStatus() == 0){ // order is NOT accepted yet
                Helper.popUpWarning(
                        context,
                        "",
                        "امکان پرداخت قبل از تایید سفر توسط راننده وجود ندارد. پرداخت را پس از اینکه راننده سفر شما رو قبول کرد انجام دهید!",
                        "باشه", 24, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Helper.dialog.dismiss();
                            }
                        });

            }else{ // order is accepted
                // Only codes 0 and 1 preselect an option; any other code leaves paymentType empty,
                // just like an unaccepted order.
                switch (order.getPayTypeCode())
                {
                    // Full shows the whole price and deposit shows the payable amount. Each
                    // performClick runs the layout_semi_pay branch of onClick, which sets
                    // paymentType to "pre".
                    case 0: // has not paid deposite yet
                        //full pay
                        tvFullPay.setText(Helper.addCommaToPriceInt(order.getPrice()));

                        //semi pay
                        tvSemiPay.setText(Helper.addCommaToPriceInt(order.getPayableAmount()));
                        layoutSemiPay.performClick();

                        // The click handler overwrites paymentValue, so the value left after this
                        // case is the one computed by the last performClick.
                        paymentValue = order.getPayableAmount();
                        layoutSemiPay.performClick();
                        break;

                    // With the deposit already paid, the deposit option is marked as done, and its
                    // click does nothing because onClick checks for code 0. Full pay is
                    // preselected.
                    case 1: // has paid deposite
                        //full pay
                        tvFullPay.setText(Helper.addCommaToPriceInt(order.getRemaining()));

                        //semi pay
                        tvSemiPay.setText("پیش پرداخت انجام شده");
                        tvSemiPay.setTextColor(context.getResources().getColor(R.color.colorApprove));
                        tvSemiPayUnit.setVisibility(View.GONE);

                        paymentValue = order.getRemaining();
                        layoutFullPay.performClick();
                        break;

                }

            }
        }

        // Reformats the amount field with thousands separators as the user types.
        etCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The listener is removed so that its own setText does not call afterTextChanged
                // again; it is added back at the end.
                etCost.removeTextChangedListener(this);

                String value = s.toString();

                // Matches only the empty string, which is left empty.
                if(value.matches("")){
                    etCost.setText("");
                }else {

                    String value2 = "";
                    if (value.contains(",")) {
                        value2 = value.replaceAll(",", "");
                    } else {
                        value2 = value;
                    }

                    // Commas are stripped before parsing, so typing "12345", or editing into
                    // "1,2345", ends up as "12,345".
                    long longVal = Long.parseLong(value2);

                    NumberFormat format = NumberFormat.getInstance(Locale.US);
                    DecimalFormat decimalFormat = (DecimalFormat) format;
                    // Using the US locale keeps the grouping sign a comma on every device, which
                    // matches the comma stripping above and in removeCommaFromPriceInt.
                    decimalFormat.applyPattern("#,###,###,###");

                    String formattedString = decimalFormat.format(longVal);

                    etCost.setText(formattedString);
                    // setText moves the cursor back to the start, so it is put at the end for
                    // further typing.
                    etCost.setSelection(etCost.getText().length());
                }

                etCost.addTextChangedListener(this);

            }
        });
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btn_cancel:
                Helper.hideKeyboard((Activity) context);// hide keyboard
                dismiss(); // close bottom sheet
                break;

            case R.id.credit_btn_pay:
                Helper.hideKeyboard((Activity) context);// hide keyboard

                if(order == null){ // buy credit

                    // Amounts below MIN_PAY_VALUE show a toast and leave the sheet open; the break skips
                    // dismiss().
                    int cost = Helper.removeCommaFromPriceInt(etCost.getText().toString());
                    if (cost >= MIN_PAY_VALUE){
                        // The charge URL is built from the typed amount and opened with
                        // ACTION_VIEW. After that the sheet is dismissed and finishAffinity closes
                        // this task's activities.
                        String urlPayment = Database.urlChargeWallet(context, cost);
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlPayment));
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }else {
                        Helper.ToastShort(context, "مبلغ شارژ کمتر از حد مجاز می باشد");
                        break;
                    }

                    dismiss();
                    ((Activity) context).finishAffinity();

                } else { // pay order

                    Helper.logWarning(TAG, "PayValues..." +
                                    "\npaymentValue: " + paymentValue +
                                    "\npaymentType: " + paymentType +
                                    "\nCredit: " + order.getCredit() +
                                    "\nHas Credit To Pay: " + hasCreditToPay
                    );

                    // Also covers an unaccepted order and an unknown pay type code, where no
                    // option was ever selected.
                    if (paymentType.isEmpty()) // no option selected
                        break;
                    // paymentValue is already the shortfall when credit is short, because the
                    // option click reduced it.
                    if (hasCreditToPay) // enough credit to pay
                        payWithWallet(paymentValue, paymentType);
                    else { // not enough credit to pay
                        // like new trip
                        // save trip id in database
                        Database.saveTripId(context, order.getId());
                        // The trip id saved just above is stored before chargeAndPay finishes the
                        // activities.
                        chargeAndPay(paymentValue, paymentType);
                    }

                }

                break;

            case R.id.layout_full_pay:
                layoutFullPay.setBackgroundResource(R.drawable.selected_reception_bg);
                layoutSemiPay.setBackgroundResource(R.drawable.unselected_reception_bg);

                // Puts the shown full amount into the input without commas; the text watcher then
                // adds them back.
                etCost.setText(String.valueOf(Helper.removeCommaFromPriceInt(tvFullPay.getText().toString())));

                // Taken from the order's remaining amount, not from the shown text, so with code 0
                // the label shows the price while payment uses the remaining amount.
                paymentValue = order.getRemaining(); // payable value used for the payment request
                paymentType  = "full";

                Helper.logDebug(TAG, "layout_full_pay..." +
                                "\npaymentValue: " + paymentValue +
                                "\npaymentType: " + paymentType +
                                "\nCredit: " + order.getCredit()
                );

                // With credit 3000 and remaining 10000 this is false, the button shows 7,000, and
                // paymentValue becomes 7000. With credit 12000 it is true and paymentValue stays
                // 10000.
                if (order.getCredit() >= paymentValue )
                    hasCreditToPay = true;
                else
                    hasCreditToPay = false;

                if (order.getCredit() >= paymentValue )
                    btnPay.setText("کسر از کیف پول");
                else {
                    int rest = paymentValue - order.getCredit();
                    btnPay.setText("پرداخت (" + Helper.addCommaToPriceInt(rest) +" تومان)");
                    // From here paymentValue is the shortfall, which chargeAndPay puts into the
                    // payment URL.
                    paymentValue = (order.getRemaining() - order.getCredit());
                }

                break;

            case R.id.layout_semi_pay:
                // Runs only while the deposit is unpaid; otherwise the tap is ignored and the
                // current selection stays.
                if (order.getPayTypeCode() == 0){
                    layoutFullPay.setBackgroundResource(R.drawable.unselected_reception_bg);
                    layoutSemiPay.setBackgroundResource(R.drawable.selected_reception_bg);

                    paymentValue = order.getPayableAmount();
                    paymentType  = "pre";

                    Helper.logDebug(TAG, "layout_semi_pay..." +
                                    "\npaymentValue: " + paymentValue +
                                    "\npaymentType: " + paymentType +
                                    "\nCredit: " + order.getCredit()
                    );



                    if (order.getCredit() >= paymentValue)
                        hasCreditToPay = true;
                    else
                        hasCreditToPay = false;

                    if (order.getCredit() >= paymentValue )
                        btnPay.setText("کسر از کیف پول");
                    else {
                        int rest = paymentValue - order.getCredit();
                        btnPay.setText("پرداخت (" + Helper.addCommaToPriceInt(rest) +" تومان)");
                        // Same as the full option: the shortfall replaces the deposit, so credit
                        // 500 and a deposit of 2000 leave 1500.
                        paymentValue = (order.getPayableAmount() - order.getCredit());
                    }

                }

                break;
        }
    }


    /**
     * Posts to orders/pay under the base URL chosen by the saved user activity, "mass" or taxi.
     */
    private void payWithWallet(int cost, String paymentMethod) // pay with user credit
    {
        String api = getString(Database.getUserActivityChoosen(context).matches("mass") ? R.string.url_main : R.string.url_main_taxi) + "orders/pay";

        // The body starts as a copy of the stored credential map, then adds the order id, "full"
        // or "pre" as pay_status, and wallet as pay_method.
        HashMap<String, String> body = new HashMap<>(Database.mobilePassword(context));
        body.put("order" , String.valueOf(order.getId()));
        body.put("pay_status" , paymentMethod);
        body.put("pay_method" , "wallet");

        Helper.popUpProgress(context);
        webService.Request(api, body, new WebService.SuccessResponse() { // user has enough money for pay
            @Override
            public void onSuccessResponse(boolean success,Object response) {
                Helper.progress.dismiss();
                // The listener hears both outcomes, but the sheet closes only on success, so after
                // a failure the user can try again.
                paymentSuccessListener.onPay(success);

                if (success)
                {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.toString());
                        // A response without new_credit stores a credit of 0.
                        int newCredit = jsonObject.optInt("new_credit", 0);
                        Database.userUpdateCredit(context, newCredit);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    dismiss();
                }
            }
        });
    }

    /**
     * Opens the payment URL for the shortfall with NO_HISTORY, then dismisses the sheet and closes
     * this task's activities.
     */
    private void chargeAndPay(int paymentValue, String paymentType)
    {
        String urlPayment = Database.urlPayTrip(context, paymentValue, order.getId(), paymentType);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlPayment));
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(intent);

        dismiss();
        ((Activity) context).finishAffinity();
    }




    /**
     * The host activity implements this and gets the success flag of the wallet payment request.
     */
    public interface PaymentSuccessListener
    {
        void onPay(boolean success);
    }
}
