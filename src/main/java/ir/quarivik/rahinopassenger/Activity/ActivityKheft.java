/*
 * Shows the signed-in passenger's unpaid orders and keeps them on screen until none are left.
 * onCreate loads the views, starts the first fetch and shows a warning dialog addressed by the
 * stored user's full name. fetchData posts the stored mobile/password pair to the unpaid-orders
 * endpoint, and parseData turns the reply into a list or, when the list comes back empty, opens
 * ActivityMapsOs and closes this task. A pull-to-refresh or a successful payment reported through
 * onPay runs fetchData again. The progress and message dialogs are the shared Helper.progress and
 * Helper.dialog fields, so each one must be dismissed before this activity goes away.
 */
package ir.quarivik.rahinopassenger.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.quarivik.rahinopassenger.Adapter.AdapterRvRequestedTravels;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjectOrder;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.connections.WebService;
import ir.quarivik.rahinopassenger.database.Database;
import ir.quarivik.rahinopassenger.fragment.FragPayMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityKheft extends AppCompatActivity implements FragPayMethod.PaymentSuccessListener {
    private static final String TAG = "ActivityKheft";

    /**
     * Kept as a field, but the visible code reaches Database only through its static methods.
     */
    private Database db = new Database();
    private RecyclerView rvTravels;

    private WebService webService;
    private SwipeRefreshLayout swipeRefreshLayout;

    private TextView tvEmptyRv;

    private Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kheft);
        context = this;
        webService = new WebService(this);

        initialization();
        fetchData();

        // The warning opens right after fetchData has shown the progress popup, so it appears on
        // top of it, and its button only closes Helper.dialog.
        Helper.popUpWarning(this, "تسویه حساب",
                Database.userLoad(this).getFullName()+" عزیز ،\n" +
                        "لطفا نسبت به تسویه حساب کامل با سفیر اقدام نمائید.",
                "باشه",23, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Helper.dialog.dismiss();
                    }
                });


    }

    private void initialization() {
        rvTravels = findViewById(R.id.requested_travels_rv);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        tvEmptyRv = findViewById(R.id.tv_empty_rv);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });

        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.colorPrimaryDark), getResources().getColor(R.color.colorAccent));

        // Starts the pull-to-refresh spinner in the stopped state; fetchData's callback stops it
        // again after each reload.
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);

        rvTravels.setHasFixedSize(false);
        rvTravels.setFocusable(false);

    }

    /**
     * Does nothing for an empty body, for invalid JSON (the exception is only printed), or when
     * the "orders" key is missing or not an array.
     */
    private void parseData(String val) {
        if (!val.isEmpty()) {
            try {

                JSONObject Jobj = new JSONObject(val);


                JSONArray Jarray = Jobj.optJSONArray("orders");

                if (Jarray != null) {
                    // A present but empty array means nothing is left to pay, so the else branch
                    // sends the user to ActivityMapsOs and finishAffinity closes every activity of
                    // this task under it.
                    if (Jarray.length() > 0) {
                        List<ObjectOrder> orderList = new ArrayList<>();
                        for (int i = 0; i < Jarray.length(); i++) {
                            JSONObject ItemObj = Jarray.optJSONObject(i);
                            ObjectOrder order = new ObjectOrder();
                            // Missing numeric fields default to -1 and missing strings to an empty
                            // string; "remaining" is the only one that defaults to 0.
                            order.setId(ItemObj.optInt("id", -1));
                            order.setPrice(ItemObj.optInt("price", -1));
                            order.setPayTypeCode(ItemObj.optInt("pay_type", -1));
                            order.setStatus(ItemObj.optInt("status", -1));
                            order.setStatusText(ItemObj.optString("status_string", ""));
                            order.setStartDate(ItemObj.optString("start_date", ""));
                            order.setSourceAddress(ItemObj.optString("source_address", ""));
                            order.setDestinationAddress(ItemObj.optString("destination_address", ""));
                            order.setRemaining(ItemObj.optInt("remaining",0));
                            order.setPayType(ItemObj.optString("pay_type_string", ""));
                            // The credit comes from the top-level object rather than the order
                            // item, so every order in one reply carries the same value.
                            order.setCredit(Jobj.optInt("my_credit", -1));
                            order.setServiceStatus(ItemObj.optInt("service_status", -1));
                            order.setServiceStatusText(ItemObj.optString("service_status_string", ""));
                            order.setRegisterDate(ItemObj.optString("register_date", ""));
                            order.setEndDate(ItemObj.optString("end_date", ""));
                            order.setPayableAmount(ItemObj.optInt("payable_amount", -1));
                            orderList.add(order);
                            Helper.logDebug(TAG, i + "] order: " + order.toString());
                        }




                        if (orderList.size() != 0) {
                            tvEmptyRv.setVisibility(View.GONE);
                            rvTravels.setVisibility(View.VISIBLE);
                        } else {
                            tvEmptyRv.setVisibility(View.VISIBLE);
                            rvTravels.setVisibility(View.GONE);
                        }
                        // Every fetch builds a new adapter and layout manager, so a refresh
                        // replaces the whole list instead of merging it.
                        AdapterRvRequestedTravels adapterRvRequestedTravels =
                                new AdapterRvRequestedTravels(context, orderList, true);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                        rvTravels.setLayoutManager(layoutManager);
                        rvTravels.setAdapter(adapterRvRequestedTravels);
                    }else {
                        startActivity(new Intent(ActivityKheft.this,ActivityMapsOs.class));
                        ActivityKheft.this.finishAffinity();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each call creates its own WebService and copies the stored credential map into a new HashMap
     * before sending it.
     */
    private void fetchData() {
        webService = new WebService(this);
        String url = getString(R.string.url_main) + "orders/get_unpayed_orders" ;
        HashMap params = new HashMap<>(Database.mobilePassword(this));
        Helper.popUpProgress(this);

        webService.Request(url, params, new WebService.SuccessResponse() {
            @Override
            public void onSuccessResponse(boolean isSuccess, Object result) {
                // The progress popup and the refresh spinner are both cleared before the result is
                // checked, so a failed request still leaves the screen usable.
                Helper.progress.dismiss();
                if (swipeRefreshLayout.isRefreshing())
                    swipeRefreshLayout.setRefreshing(false);


                if (isSuccess)
                    parseData(result.toString());
            }
        });
    }

    /**
     * Back is ignored, so the user cannot leave this screen by pressing back.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Called by FragPayMethod with the payment result; only the success dialog reloads the list,
     * which drops the paid order or moves on to the map once nothing is unpaid.
     */
    @Override
    public void onPay(boolean param) {
        if (param) {
            Helper.popUpWarning(this, "پرداخت", "پرداخت با موفقیت انجام شد",
                    "ادامه",25, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Helper.dialog.dismiss();
                            fetchData();
                        }
                    });
        } else {
            Helper.popUpWarning(this, "پرداخت", "متاسفانه پرداخت انجام نشد!",
                    "بازگشت",24, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Helper.dialog.dismiss();
                        }
                    });
        }
    }

    /**
     * Dismissing the shared dialogs here stops a popup from outliving this activity's window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissProgressDialog();
    }
    private void dismissProgressDialog() {
        if (Helper.dialog != null && Helper.dialog.isShowing())
            Helper.dialog.dismiss();

        if (Helper.progress != null && Helper.progress.isShowing())
            Helper.progress.dismiss();
    }
}
