/*
 * Shows the result of a payment that comes back into the app as a URI, then sends the user onward
 * when they tap approve. onCreate wires the approve button first and then calls
 * handlePaymentReturn, which reads the URI query: handleQueries copies the type, credit and order
 * parameters into fields, and the raw query text chooses the success or error message and icon.
 * The click handler only reads those fields, so which screen opens depends on what the returned
 * URI held. With no URI, type stays empty and the default branch opens the map screen.
 */
package ir.quarivik.rahinopassenger;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Set;

import ir.quarivik.rahinopassenger.Activity.ActivityMapsOs;
import ir.quarivik.rahinopassenger.Activity.ActivityShowTravel;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjectOrder;
import ir.quarivik.rahinopassenger.database.Database;

public class ActivityHost extends AppCompatActivity {

    private static final String TAG = "ActivityHost";
    public static final String HOST_TYPE_INTENT_KEY = "purchase_type";
    public static final String HOST_CREDIT_INTENT_KEY = "credit";
    /**
     * Stays empty until handleQueries finds a type parameter; matches needs the whole string to
     * fit the pattern, so a value like "order_pay2" falls to the default branch.
     */
    private String type = "";
    /**
     * Stays -1 when the returned query has no credit parameter, and is forwarded unchanged in that
     * case.
     */
    private int credit = -1;
    /**
     * Set from the order query parameter and read only by the gratuity branch.
     */
    private int orderId;
    private TextView message;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_host);

        // Must be assigned before handlePaymentReturn runs at the end of onCreate, because that
        // method sets this view's text and icon.
        message = findViewById(R.id.host_message_tv);
        Button approve = findViewById(R.id.host_btn_approve);
        approve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type.matches("order_pay")) {
                    ObjectOrder order = new ObjectOrder();
                    // The order_pay branch takes the trip id from the local database rather than
                    // from the URI.
                    order.setId(Database.loadTripId(ActivityHost.this));

                    Intent intent = new Intent(ActivityHost.this, ActivityShowTravel.class);
                    intent.putExtra("travel", order);
                    intent.putExtra(HOST_TYPE_INTENT_KEY, type);
                    intent.putExtra(HOST_CREDIT_INTENT_KEY, credit);
                    // CLEAR_TOP together with finishAffinity removes this screen and the
                    // activities under it that share its affinity, so back does not return to the
                    // payment result.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finishAffinity();

                } else if (type.matches("charge")) {
                    Intent i = new Intent(ActivityHost.this, ActivityMapsOs.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("credit", credit);
                    startActivity(i);
                    finishAffinity();
                } else if (type.matches("gratuity")) {
                    ObjectOrder order = new ObjectOrder();
                    order.setId(orderId);
                    Intent intent = new Intent(ActivityHost.this, ActivityShowTravel.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("travel", order);
                    intent.putExtra(HOST_TYPE_INTENT_KEY, type);
                    intent.putExtra(HOST_CREDIT_INTENT_KEY, credit);
                    startActivity(intent);
                    finishAffinity();
                } else {
                    Intent intent = new Intent(ActivityHost.this, ActivityMapsOs.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finishAffinity();
                }


            }
        });

        handlePaymentReturn();
    }

    private void handlePaymentReturn() {
        if (getIntent().getData() != null) {
            Helper.logDebug(TAG, "payment Query : " + getIntent().getData().getQuery());

            String payStatus = getIntent().getData().getQuery();
            handleQueries(getIntent().getData());

            if (payStatus != null) {
                // "Status=NOK" does not contain "Status=OK" because of the N, so the two checks
                // never both match; a query with neither gets the generic error.
                if (payStatus.contains("Status=OK")) {
                    Helper.logDebug(TAG, "payment result : status OK!");
                    if (payStatus.contains("type=gratuity")) {
                        message.setText("پرداخت انعام با موفقیت انجام شد.");
                    } else {
                        message.setText("پرداخت با موفقیت انجام شد");
                    }
                    message.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pop_success, 0, 0);
                } else if (payStatus.contains("Status=NOK")) {
                    Helper.logDebug(TAG, "payment result : status NOK!");
                    message.setText("متاسفانه پرداخت انجام نشد. لطفا دوباره امتحان کنید.");
                    message.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pop_error, 0, 0);
                } else {
                    message.setText("خطا در پرداخت.\n با پشتیبانی تماس بگیرید.");
                    message.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pop_error, 0, 0);
                }
            } else {
                message.setText("خطا در پرداخت.\n با پشتیبانی تماس بگیرید.");
                message.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pop_error, 0, 0);
            }
        }
    }

    private void handleQueries(Uri data) {

        // Names come from a set, so each is handled once; a repeated parameter uses its first
        // value. A non-numeric credit or order value makes parseInt throw NumberFormatException
        // out of onCreate.
        Set<String> names = data.getQueryParameterNames();
        for (String name : names) {
            Helper.logDebug(TAG, "QueryParameterName: " + name);

            if (name.matches("type")) {
                type = data.getQueryParameters(name).get(0);
            }
            if (name.matches("credit")) {
                credit = Integer.parseInt(data.getQueryParameters(name).get(0));
            }
            if (name.matches("order")) {
                // Integer division by 123 drops any remainder, e.g. 24600 gives 200 and 24650 also
                // gives 200.
                orderId = Integer.parseInt(data.getQueryParameters(name).get(0)) / 123;
            }
        }
    }

    /**
     * Reads by position, not by name: for "a=1&credit=50&type=charge", params[1].substring(7)
     * gives 50 and params[2].substring(5) gives "charge"; fewer than three parts throws
     * ArrayIndexOutOfBoundsException.
     */
    private void parseIntentQuery(String payStatus) {
        String[] params = payStatus.split("&");
        type = params[2].substring(5);
        credit = Integer.parseInt(params[1].substring(7));
        Helper.logDebug(TAG, "type: " + type + "  -  Credit: " + credit);
    }
}
