/*
 * Shows the user's incentive score together with two offer lists, "me" and "all". fetchData sends
 * the stored mobile and password to incentives_plans, then puts your_point into the score text and
 * gives each list its own adapter, or shows its empty label instead. Both adapters get
 * onOfferReceived as their listener. That method runs fetchData again, reloading the score and
 * both lists together.
 */
package ir.quarivik.rahinopassenger.Activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import ir.quarivik.rahinopassenger.Adapter.AdapterRvOffers;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjOffer;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.connections.WebService;
import ir.quarivik.rahinopassenger.database.Database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityScore extends AppCompatActivity implements AdapterRvOffers.OfferListener {
    private Toolbar toolbar;
    private RecyclerView rvOffers;
    private RecyclerView rvMyOffers;
    private TextView tvMyScore;
    private TextView tvEmptyRv;
    private TextView tvEmptyMyRv;
    private WebService webService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);
        toolbar = findViewById(R.id.toolbar);
        rvOffers = findViewById(R.id.rv_offers);
        rvMyOffers = findViewById(R.id.rv_my_offers);
        tvMyScore = findViewById(R.id.tv_my_score);
        tvEmptyRv = findViewById(R.id.tv_empty_rv);
        tvEmptyMyRv = findViewById(R.id.tv_empty_rv_my_offers);
        webService = new WebService(this);
        fetchData();
        setToolbar();

    }

    private void fetchData() {
        String url = getString(R.string.url_main) + "incentives_plans";
        Helper.popUpProgress(this);
        // The request body is a copy of the stored mobile and password map, with nothing else
        // added.
        webService.Request(url, new HashMap<>(Database.mobilePassword(this)), new WebService.SuccessResponse() {
            @Override
            public void onSuccessResponse(boolean isSuccess, Object result) {
                // The progress dialog is dismissed before isSuccess is checked, so a failed
                // request also closes it and leaves the views as they were.
                Helper.progress.dismiss();
                if (isSuccess) {
                    try {
                        JSONObject jsonObject = new JSONObject(result.toString());
                        // your_point is shown as raw text; if it is missing, optString gives an
                        // empty string.
                        tvMyScore.setText(jsonObject.optString("your_point"));
                        JSONObject plans = jsonObject.optJSONObject("plans");
                        JSONArray jsonArrayMe = plans.optJSONArray("me");
                        JSONArray jsonArrayAll = plans.optJSONArray("all");
                        // A null array, whether the key is missing or holds something other than
                        // an array, hides the list and shows the empty label. An empty array [] is
                        // not null, so the list shows with no rows and the empty label stays
                        // hidden.
                        if (jsonArrayMe != null) {
                            rvMyOffers.setVisibility(View.VISIBLE);
                            tvEmptyMyRv.setVisibility(View.GONE);
                            List<ObjOffer> offerListMe = parseOffers(jsonArrayMe);
                            // The third argument is true for the "me" adapter and false for the
                            // "all" adapter; the same listener goes to both.
                            AdapterRvOffers adapterRvOffers = new AdapterRvOffers(ActivityScore.this, offerListMe, true, ActivityScore.this::onOfferReceived);
                            rvMyOffers.setAdapter(adapterRvOffers);
                        } else {
                            rvMyOffers.setVisibility(View.GONE);
                            tvEmptyMyRv.setVisibility(View.VISIBLE);
                        }
                        if (jsonArrayAll != null) {
                            rvOffers.setVisibility(View.VISIBLE);
                            tvEmptyRv.setVisibility(View.GONE);
                            List<ObjOffer> offerList = parseOffers(jsonArrayAll);
                            AdapterRvOffers adapterRvOffers = new AdapterRvOffers(ActivityScore.this, offerList, false, ActivityScore.this::onOfferReceived);
                            rvOffers.setAdapter(adapterRvOffers);
                        } else {
                            rvOffers.setVisibility(View.GONE);
                            tvEmptyRv.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Builds one ObjOffer per array element, keeping the array order. Missing fields fall back to
     * id 0, empty strings, point_need 0.0 and enabled true.
     */
    private List<ObjOffer> parseOffers(JSONArray jsonArray) {
        List<ObjOffer> offerList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            ObjOffer objOffer = new ObjOffer();
            objOffer.setId(jsonObject.optInt("id"));
            objOffer.setTitle(jsonObject.optString("title", ""));
            objOffer.setContent(jsonObject.optString("content", ""));
            objOffer.setImgBig(jsonObject.optString("big_image", ""));
            objOffer.setImgSmall(jsonObject.optString("small_image", ""));
            objOffer.setDate(jsonObject.optString("date", ""));
            objOffer.setPoint(jsonObject.optDouble("point_need", 0));
            objOffer.setEnabled(jsonObject.optBoolean("enabled", true));
            offerList.add(objOffer);
        }
        return offerList;
    }

    private void setToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    //# Menu items and showing them in bar
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.back_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_back) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A callback from either adapter reruns the whole fetch, which shows the progress dialog again
     * and replaces both adapters and the score.
     */
    @Override
    public void onOfferReceived() {
        fetchData();
    }
}
