/*
 * Shows the passenger's travels in two tabs and reloads them from the server on each resume.
 * fetchData picks the mass or taxi base URL from the stored activity choice and posts the
 * credentials to "orders/travel_tracking". It saves the valid-order flag and credit and remembers
 * whether an unpaid order exists. It then rebuilds the pager, giving the same response to the
 * previous-travels and requested-travels fragments. A receiver registered in onCreate refetches on
 * most push messages. While the activity is resumed, the receiver also opens the polls or payment
 * screen. The back key depends on state: an unpaid order opens ActivityKheft, the "recently" extra
 * restarts the map in a cleared task, and otherwise the map is opened normally.
 */
package ir.quarivik.rahinopassenger.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ir.quarivik.rahinopassenger.Adapter.AdapterViewPager;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.TravelsRefreshListener;
import ir.quarivik.rahinopassenger.connections.WebService;
import ir.quarivik.rahinopassenger.database.Database;
import ir.quarivik.rahinopassenger.fragment.ActivityPolls;
import ir.quarivik.rahinopassenger.fragment.FragPayMethod;
import ir.quarivik.rahinopassenger.fragment.FrgPreviousTravels;
import ir.quarivik.rahinopassenger.fragment.FrgRequestedTravels;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityTravels extends AppCompatActivity implements TravelsRefreshListener, FragPayMethod.PaymentSuccessListener {

    private TabLayout tabLayout;
    private Toolbar toolbar;
    /**
     * Read from the "recently" extra. It decides whether back clears the task before opening the
     * map.
     */
    private boolean  recently = false;
    private ViewPager viewPager;
    private TextView toolbar_title;
    /**
     * Index of the tab selected after each pager rebuild. The adapter adds previous travels first,
     * so the default 1 selects the requested travels tab. An "action" extra equal to "action"
     * switches this to 0.
     */
    private int currentPage = 1;
    /**
     * True only between onResume and onPause. It gates the navigation started by broadcasts, but
     * not the refetch.
     */
    private boolean isActivityOnTop=false;
    private WebService webService;
    /**
     * Holds the "unpayed_order" value from the latest response and stays false until one arrives.
     * When true, back opens ActivityKheft instead of leaving.
     */
    private boolean hasUnpayedOrder=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travels);

        setToolbar();
        handleIntent();
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter("FCMMessage"),
                ContextCompat.RECEIVER_NOT_EXPORTED);


    }

    @Override
    protected void onResume() {
        super.onResume();
        isActivityOnTop=true;
        // Runs on every resume, so returning from the payment, polls or other screens reloads the
        // tabs.
        fetchData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActivityOnTop=false;
    }

    private void fetchData() {
        webService=new WebService(this);

        String url;
        // Only the exact stored value "mass" selects url_main. Any other value uses the taxi
        // server.
        if (Database.getUserActivityChoosen(this).matches("mass"))
            url=this.getString(R.string.url_main);
        else
            url=this.getString(R.string.url_main_taxi);

        url+="orders/travel_tracking";

        HashMap<String ,String> params=new HashMap<>(Database.mobilePassword(this));

        Helper.popUpProgress(this);
        webService.Request(url, params, (ok, result) -> {
            Helper.progress.dismiss();
            if (ok){
                try {
                    JSONObject jObj = new JSONObject(result.toString());

                    // Missing keys fall back to defaults: valid_order counts as true,
                    // unpayed_order as false, and my_credit as 0. Only the JSONObject constructor
                    // can throw here, and the pager is still built from the raw string after an
                    // exception.
                    Database.saveValidOrders(this,jObj.optBoolean("valid_order", true));
                    hasUnpayedOrder=jObj.optBoolean("unpayed_order",false);
                    Database.userUpdateCredit(this,jObj.optInt("my_credit"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Each successful fetch builds a new adapter, so the tabs are recreated rather
                // than updated.
                setupViewPagerAndTabLayout(result.toString());
            }
        });
    }


    private void handleIntent() {

        Bundle bndl = getIntent().getExtras();
        if (bndl != null){

            recently = bndl.getBoolean("recently",false);

            String action=getIntent().getStringExtra("action");
            if (action != null){
                // Only the exact value "action" changes the starting tab. Other values keep tab 1.
                if (action.matches("action")){
                    currentPage=0;
                }
            }
        }
    }

    private void setToolbar() {
        toolbar_title = findViewById(R.id.travels_tv_toolbar_title);
        toolbar = findViewById(R.id.travels_toolbar);
        viewPager = findViewById(R.id.travels_view_pager);
        tabLayout = findViewById(R.id.travels_tab_layout);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public void onRefresh() {
        fetchData();
    }

    // Create options menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.back_menu, menu);

        return super.onCreateOptionsMenu(menu);
    }

    // Handle options menu
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_item_back:
                getBack();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the map screen and finishes this one, so back from the map does not return here.
     */
    private void getBack() {
        Intent back = new Intent(this,ActivityMapsOs.class);
        startActivity(back);
        finish();
    }

    private void setupViewPagerAndTabLayout(String response) {
        AdapterViewPager adapter = new AdapterViewPager(getSupportFragmentManager());
        // Both fragments get the same full response. Their insertion order fixes the tab indices 0
        // and 1 that currentPage refers to.
        adapter.addFragment(FrgPreviousTravels.getInstance(response), "سفرهای پیشین");
        adapter.addFragment(FrgRequestedTravels.getInstance(response),"پیگیری سفر");

        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        Helper.changeTabsFont(tabLayout,this);

        // currentPage must stay within the two tabs added above.
        tabLayout.getTabAt(currentPage).select();
    }

    @Override
    public void onBackPressed() {
        if (hasUnpayedOrder){
            // This activity is not finished, so back from ActivityKheft can return here, where the
            // flag is refreshed on resume.
            startActivity(new Intent(this,ActivityKheft.class));
        }else {
            if (recently) {
                Intent intent = new Intent(this, ActivityMapsOs.class);
                // Starts the map in a new task and clears the existing one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            } else
                getBack();
        }
    }

    @Override
    public void onPay(boolean ok) {
        if (ok){
            Helper.popUpWarning(this,"پرداخت",
                    "پرداخت با موفقیت انجام شد",
                    "ادامه",25,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Helper.dialog.dismiss();
                            fetchData();
                        }
                    });
        }else {
            Helper.popUpWarning(this,"پرداخت",
                    "متاسفانه پرداخت انجام نشد!",
                    "بازگشت",24,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Helper.dialog.dismiss();
                        }
                    });
        }
    }

    /**
     * Stays registered until onDestroy, so the refetch below also happens while the activity is
     * paused.
     */
    private BroadcastReceiver broadcastReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            Helper.logDebug("MainActivity","BroadcastReceiver(onReceive) ? "+(intent.getExtras() != null));
            if (intent.getExtras() != null){

                final String notifType=intent.getStringExtra("fcm_message");
                final String channelId=intent.getStringExtra("channel_id");
                intent.getStringExtra("notifTitle");
                intent.getStringExtra("notifBody");
                final String action=intent.getStringExtra("action");
                final int notifyId=intent.getIntExtra("noti_id",0);

                Helper.logDebug("MainActivity","BroadcastReceiver(onReceive) "+
                        "notifType : "+notifType+" / " +
                        "action: "+action
                );

                // Every message type except drivers_location, chat and poll_time triggers a full
                // reload of the tabs.
                if (!notifType.matches("drivers_location") &&
                    !notifType.matches("chat") &&
                    !notifType.matches("poll_time")){

                    fetchData();

                }

                // Screen changes happen only while this activity is resumed. In the background, a
                // broadcast can only cause the refetch.
                if (isActivityOnTop) {

                    if (notifType.matches("poll_time")){

                        // After 500 ms the polls screen opens on top of this one without finishing
                        // it, passing the message's "action" extra as "order".
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent pollIntent=new Intent(context,ActivityPolls.class);
                                pollIntent.putExtra("order",action);
                                startActivity(pollIntent);
                                Helper.cancelNotification(ActivityTravels.this,notifyId,channelId);
                            }
                        },500);

                    }else if (notifType.matches("pay_time")) {

                        // After 500 ms the payment screen opens and the task's affine activities
                        // below it are closed.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent kheftIntent=new Intent(ActivityTravels.this,ActivityKheft.class);
                                kheftIntent.putExtra("action","action");
                                kheftIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(kheftIntent);
                                finishAffinity();
                                Helper.cancelNotification(ActivityTravels.this,notifyId,channelId);
                            }
                        },500);
                    }

                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(broadcastReceiver);
        dismissProgressDialog();

    }

    /**
     * Helper's dialogs are static and shared between screens. Any still showing are dismissed so
     * they are not left attached to this destroyed activity.
     */
    private void dismissProgressDialog(){
        if (Helper.dialog !=null && Helper.dialog.isShowing())
            Helper.dialog.dismiss();
        if (Helper.progress!=null && Helper.progress.isShowing())
            Helper.progress.dismiss();

    }

}
