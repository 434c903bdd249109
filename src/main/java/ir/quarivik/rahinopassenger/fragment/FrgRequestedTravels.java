/*
 * Shows the passenger's requested trips, parsed from a JSON response string that the host passes
 * in through getInstance. onAttach keeps the context and casts the host to TravelsRefreshListener.
 * onCreateView inflates the layout, binds the views in initialization and then runs parseData on
 * the arguments. parseData turns each entry of the "tracking" array into an ObjectOrder and fills
 * the RecyclerView. A swipe-to-refresh only calls back to the host, so new data comes from the
 * host, for example by passing a fresh response to a new instance.
 */
package ir.quarivik.rahinopassenger.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.quarivik.rahinopassenger.Adapter.AdapterRvRequestedTravels;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjectOrder;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.TravelsRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrgRequestedTravels extends Fragment {
    /**
     * Log tag used by parseData when it logs each parsed order.
     */
    public static final String TAG = "FrgRequestedTravels";

    private RecyclerView rvTravels;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RelativeLayout rootElement;
    private Context context;
    private TextView tvEmptyRv;

    /**
     * Set in onAttach from the host context, and the only target of the swipe-to-refresh gesture.
     */
    private TravelsRefreshListener refreshListener;

    /**
     * The raw response is stored under "response" in the arguments, so Android gives it back when
     * it rebuilds the fragment; parseData reads that same key.
     */
    public static Fragment getInstance(String response) {
        Fragment frg = new FrgRequestedTravels();
        Bundle bundle = new Bundle();
        bundle.putString("response",response);
        frg.setArguments(bundle);
        return frg;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException if the host activity does not implement
        // TravelsRefreshListener, so only such hosts can show this fragment.
        refreshListener = (TravelsRefreshListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frg_requested_travels, container, false);

        // Must run before parseData, because parseData writes to rvTravels, tvEmptyRv and
        // rootElement, which are null until this call binds them.
        initialization(v);

        parseData(getArguments());

        return v;
    }

    private void initialization(View v) {
        rvTravels = v.findViewById(R.id.requested_travels_rv);
        swipeRefreshLayout = v.findViewById(R.id.swipe_refresh);
        rootElement = v.findViewById(R.id.root_element);
        tvEmptyRv = v.findViewById(R.id.tv_empty_rv);

        // The fragment does not reload anything itself; it only forwards the gesture to the host's
        // listener.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshListener.onRefresh();
            }
        });

        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimaryDark), getResources().getColor(R.color.colorAccent));

        // On a freshly inflated view this clears any refresh spinner, so each new view starts
        // without the indicator showing.
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);

        rvTravels.setHasFixedSize(false);
        rvTravels.setFocusable(false);
    }


    private void parseData(Bundle bundle) {
        if (bundle!= null) {
            String response = bundle.getString("response");
            // Only a non-empty response is parsed; an empty string leaves the list without an
            // adapter.
            if (!response.isEmpty()){
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optJSONArray returns null when "tracking" is missing or not an array; in
                    // that case neither the list nor the empty-text view is touched, and both keep
                    // their layout defaults.
                    JSONArray trackingArray= jsonObject.optJSONArray("tracking");
                    if(trackingArray!=null){
                        List<ObjectOrder> orderList=new ArrayList<>();
                        for (int i=0;i<trackingArray.length();i++){
                            JSONObject trackingObject = trackingArray.optJSONObject(i);

                            ObjectOrder order = new ObjectOrder();
                            // Missing numeric fields become -1 and missing strings become "",
                            // except "remaining", which defaults to 0.
                            order.setId(trackingObject.optInt("id", -1));
                            order.setPrice(trackingObject.optInt("price", -1));
                            order.setPayTypeCode(trackingObject.optInt("pay_type", -1));
                            order.setStatus(trackingObject.optInt("status", -1));
                            order.setStatusText(trackingObject.optString("status_string", ""));
                            order.setStartDate(trackingObject.optString("start_date", ""));
                            order.setSourceAddress(trackingObject.optString("source_address", ""));
                            order.setDestinationAddress(trackingObject.optString("destination_address", ""));
                            order.setRemaining(trackingObject.optInt("remaining",0));
                            //payTypeString
                            order.setPayType(trackingObject.optString("pay_type_string",""));
                            //credit
                            order.setCredit(jsonObject.optInt("my_credit",-1));

                            order.setServiceStatus(trackingObject.optInt("service_status",-1));
                            order.setServiceStatusText(trackingObject.optString("service_status_string",""));
                            order.setRegisterDate(trackingObject.optString("register_date",""));
                            order.setEndDate(trackingObject.optString("end_date",""));
                            order.setPayableAmount(trackingObject.optInt("payable_amount",-1));
                            order.setTollPrice(trackingObject.optString("toll_price",""));

                            orderList.add(order);

                            // The log line starts with the entry index, for example "0] order:
                            // ...".
                            Helper.logDebug(TAG,(i)+"] order: "+order.toString());
                        }
                        // An empty but present tracking array shows the empty-text view and hides
                        // the list, yet an adapter is still attached with no items.
                        if(orderList.size()!=0) {
                            tvEmptyRv.setVisibility(View.GONE);
                            rvTravels.setVisibility(View.VISIBLE);
                        }else {
                            tvEmptyRv.setVisibility(View.VISIBLE);
                            rvTravels.setVisibility(View.GONE);
                        }
                        AdapterRvRequestedTravels adapter = new AdapterRvRequestedTravels(context,orderList);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                        rvTravels.setLayoutManager(layoutManager);
                        rvTravels.setAdapter(adapter);
                        // rvTravels was made non-focusable in initialization, and focus is moved
                        // to the root layout here.
                        rootElement.requestFocus();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
