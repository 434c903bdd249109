/*
 * Lists the user's earlier trips from a JSON string passed in through getInstance, which stores it
 * under the "response" argument key. onCreateView inflates the layout, wires the views, then
 * parses that string into ObjectOrder items for AdapterRvPreviousTravels. When there are none, it
 * shows tvEmptyRv in place of the list. Pull-to-refresh does not reload here; it calls the host
 * activity, which onAttach requires to implement TravelsRefreshListener, so any reload is up to
 * the host.
 */
package ir.quarivik.rahinopassenger.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.quarivik.rahinopassenger.Adapter.AdapterRvPreviousTravels;
import ir.quarivik.rahinopassenger.Pojo.ObjectOrder;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.TravelsRefreshListener;
import ir.quarivik.rahinopassenger.database.Database;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrgPreviousTravels extends Fragment  {

    public static final String TAG = "FrgPreviousTravels";
    private Context context;
    private RecyclerView travelsRv;
    private TravelsRefreshListener refreshListener;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView tvEmptyRv;


    /**
     * Passing the response as an argument rather than a field lets it survive when the system
     * recreates the fragment.
     */
    public static Fragment getInstance(@NonNull String response) {

        Fragment fragment = new FrgPreviousTravels();
        Bundle bundle = new Bundle();
        bundle.putString("response", response);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException when the host does not implement TravelsRefreshListener.
        refreshListener = (TravelsRefreshListener) context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frg_previous_travels,container,false);
        initViews(view);
        parseData(getArguments());

        return view;
    }

    private void initViews(@NonNull View view) {

        travelsRv = view.findViewById(R.id.previous_travels_rv);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh);
        tvEmptyRv = view.findViewById(R.id.tv_empty_rv);

        // Cycles three theme colours on the refresh spinner.
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.colorPrimaryDark),
                getResources().getColor(R.color.colorAccent));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshListener.onRefresh();
            }
        });

        // Makes sure the spinner is off on a newly built view.
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
    }

    private void parseData(@Nullable Bundle bundle) {

        // Null arguments, an empty response, or a reply without a "previous" array leave the views
        // as the layout defines them.
        if (bundle!=null) {

            String response = bundle.getString("response");
            if (!response.isEmpty()) {

                try {

                    ObjectOrder objectOrder;
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray previousArray = jsonObject.optJSONArray("previous");

                    if (previousArray!=null) {

                        List<ObjectOrder> objectOrderList = new ArrayList<>();
                        for (int i = 0; i < previousArray.length(); i++) {

                            JSONObject currentPrevious = previousArray.optJSONObject(i);

                            objectOrder = new ObjectOrder();
                            // Missing numeric fields default to -1, except remaining, which
                            // defaults to 0.
                            objectOrder.setId(currentPrevious.optInt("id", -1));
                            objectOrder.setPrice(currentPrevious.optInt("price", -1));
                            objectOrder.setPayTypeCode(currentPrevious.optInt("pay_type", -1));
                            objectOrder.setStatus(currentPrevious.optInt("status", -1));
                            objectOrder.setStatusText(currentPrevious.optString("status_string", ""));
                            objectOrder.setStartDate(currentPrevious.optString("start_date", ""));
                            objectOrder.setSourceAddress(currentPrevious.optString("source_address", ""));
                            objectOrder.setDestinationAddress(currentPrevious.optString("destination_address", ""));
                            objectOrder.setRemaining(currentPrevious.optInt("remaining", 0));
                            objectOrder.setPayType(currentPrevious.optString("pay_type_string", ""));
                            // my_credit is read from the top-level object, so every order in the
                            // list carries the same credit value.
                            objectOrder.setCredit(jsonObject.optInt("my_credit", -1));
                            objectOrder.setServiceStatus(currentPrevious.optInt("service_status", -1));
                            objectOrder.setServiceStatusText(currentPrevious.optString("service_status_string", ""));
                            objectOrder.setRegisterDate(currentPrevious.optString("register_date", ""));
                            objectOrder.setEndDate(currentPrevious.optString("end_date", ""));
                            objectOrder.setPayableAmount(currentPrevious.optInt("payable_amount", -1));
                            // optDouble without a default yields NaN for a missing or non-numeric
                            // coordinate, so readers of these fields cannot assume a valid
                            // position.
                            objectOrder.setSourceLat(currentPrevious.optDouble("source_glat"));
                            objectOrder.setSourceLng(currentPrevious.optDouble("source_glng"));
                            objectOrder.setDestinationLat(currentPrevious.optDouble("destination_glat"));
                            objectOrder.setDestinationLng(currentPrevious.optDouble("destination_glng"));

                            // destination_locs is kept only when the stored user activity is
                            // exactly "taxi", since matches tests the whole string as a regular
                            // expression.
                            if (Database.getUserActivityChoosen(context).matches("taxi")) {
                            String destLocs = currentPrevious.optString("destination_locs");
                            // optString gives "" for a missing key and "null" for a JSON null, so
                            // both are skipped and destination_locs is left unset on the order.
                            if (!destLocs.matches("null") && !destLocs.matches("") && destLocs != null)
                                objectOrder.setDestination_locs(destLocs);
                            }

                            objectOrderList.add(objectOrder);
                        }

                        // The adapter is still attached for an empty list, so the hidden list
                        // holds an empty adapter while tvEmptyRv is shown.
                        if (objectOrderList.size()!=0) {

                            tvEmptyRv.setVisibility(View.GONE);
                            travelsRv.setVisibility(View.VISIBLE);
                        } else {

                            tvEmptyRv.setVisibility(View.VISIBLE);
                            travelsRv.setVisibility(View.GONE);
                        }

                       AdapterRvPreviousTravels adapterRvPreviousTravels =
                               new AdapterRvPreviousTravels(context,objectOrderList);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                        travelsRv.setLayoutManager(layoutManager);
                        travelsRv.setAdapter(adapterRvPreviousTravels);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
