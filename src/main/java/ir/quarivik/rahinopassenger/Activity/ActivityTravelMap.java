/*
 * Hosts the travel map fragment for one order and reacts to push-message broadcasts while it is
 * alive. onCreate stores the order id from the "intent_key" extra in the static orderId, adds
 * FrgTravelMap under FRG_TAG, and registers a receiver for "FCMMessage" broadcasts that stays
 * active until onDestroy. A "poll_time" message opens the polls screen and finishes this one. A
 * "pay_time" message opens ActivityKheft and closes the task's affine activities. Payment results
 * from FragPayMethod arrive in onPay, which on success asks the map fragment to initialise its map
 * again. The toolbar's home icon is forwarded to whatever TravelMapOptionsListener was registered
 * through travelMapListener.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.fragment.ActivityPolls;
import ir.quarivik.rahinopassenger.fragment.FragPayMethod;
import ir.quarivik.rahinopassenger.fragment.FrgTravelMap;

public class ActivityTravelMap extends AppCompatActivity
        implements FragPayMethod.PaymentSuccessListener {

    /**
     * Lets onPay find the map fragment again through findFragmentByTag.
     */
    public static final String FRG_TAG = "Fragment Travel";
    /**
     * travelMapListener must be called before the home icon is pressed, because
     * onOptionsItemSelected calls this listener without a null check.
     */
    private TravelMapOptionsListener travelMapOptionsListener;
    /**
     * Static, so every class can read it. It is only written when the intent has extras, so
     * without extras it keeps whatever value an earlier instance set.
     */
    public static int orderId;
    private Toolbar toolbar;
    private boolean isInForeground = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_map);

        toolbar = findViewById(R.id.toolbar);

        setToolbar();

        Bundle bndl = getIntent().getExtras();
        if (bndl != null)
            orderId = bndl.getInt("intent_key",0);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.activity_travel_map_container, new FrgTravelMap(), FRG_TAG);
        transaction.commit();

        // The receiver is not exported, so other apps cannot deliver broadcasts to it. It is
        // unregistered in onDestroy.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter("FCMMessage"),
                ContextCompat.RECEIVER_NOT_EXPORTED);

    }

    private void setToolbar() {
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The up indicator is replaced by a custom icon. Pressing it still arrives as
            // android.R.id.home and is routed to onDetailsClick.
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_travel_information_24);
        }
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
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
        // The home icon goes to the registered listener and the back menu item goes to
        // onBackPressed. In both cases the method still returns the superclass result.
        switch (item.getItemId()) {
            case android.R.id.home:
                travelMapOptionsListener.onDetailsClick();
                break;
            case R.id.menu_item_back:
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles push-message broadcasts for this screen. Broadcasts without extras are only logged,
     * and types other than poll_time and pay_time cause no action.
     */
    private BroadcastReceiver broadcastReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            Helper.logDebug("ActivityTravelMap","BroadcastReceiver(onReceive) ? "+(intent.getExtras() != null));
            if (intent.getExtras() != null){

                final String notifType=intent.getStringExtra("fcm_message");
                final String channelId=intent.getStringExtra("channel_id");
                final String notifTitle=intent.getStringExtra("notifTitle");
                final String notifBody=intent.getStringExtra("notifBody");
                final String action=intent.getStringExtra("action");
                // A missing "noti_id" gives 0, and that value is passed on to cancelNotification.
                final int notifyId=intent.getIntExtra("noti_id",0);

                Helper.logDebug("ActivityTravelMap","data:\n" +
                        "notifType:"+notifType+"\n"+
                        "channelId:"+channelId+"\n"+
                        "notifTitle:"+notifTitle+"\n"+
                        "notifBody:"+notifBody+"\n"+
                        "action:"+action+"\n"+
                        "notifyId:"+notifyId
                );



                // Acts 500 ms after receipt. matches() takes a regex, but with these plain
                // literals it amounts to whole-string equality.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (notifType.matches("poll_time")){
                            Intent pollIntent=new Intent(context,ActivityPolls.class);
                            pollIntent.putExtra("order",action);
                            // The "action" extra of the message is passed to the polls screen as
                            // its "order".
                            startActivity(pollIntent);
                            // Finishing here means back from the polls screen does not return to
                            // this map.
                            finish();
                            Helper.cancelNotification(ActivityTravelMap.this,notifyId,channelId);
                        }else if (notifType.matches("pay_time")) {
                                // A second 500 ms delay, so the payment screen opens about one
                                // second after the broadcast.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent kheftIntent=new Intent(ActivityTravelMap.this,ActivityKheft.class);
                                        kheftIntent.putExtra("action","action");
                                        kheftIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(kheftIntent);
                                        // Closes this activity and those below it in the task with
                                        // the same affinity, so the payment screen is left on its
                                        // own.
                                        finishAffinity();
                                        Helper.cancelNotification(ActivityTravelMap.this,notifyId,channelId);
                                    }
                                },500);
                        }
                    }
                },500);


            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        isInForeground=true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isInForeground=false;
    }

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
                            Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRG_TAG);
                            if (fragment instanceof FrgTravelMap){
                                ((FrgTravelMap)fragment).initMap();
                            }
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
     * Implemented by whatever registers through travelMapListener. It receives the toolbar's home
     * icon presses.
     */
    public interface TravelMapOptionsListener{
        void onDetailsClick();
    }

    public void travelMapListener(TravelMapOptionsListener travelMapOptionsListener) {
        this.travelMapOptionsListener = travelMapOptionsListener;
    }

}
