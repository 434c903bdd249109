/*
 * Displays one travel order and lets the passenger act on it. An order arriving in the intent
 * extras is refreshed by fetchData, which posts the stored credentials and the order id to
 * orders/details, copies the JSON reply into the shared order field, and then calls setParameters;
 * that method runs setPayStatus and setStatus to fill texts and switch view visibilities.
 * fetchData runs again from onResume, after a successful payment, after an accepted driver
 * suggestion, after confirming a travel with fewer drivers, and on most "FCMMessage" broadcasts,
 * so the screen is rebuilt from the server each time. Cancel, repeat, return and confirm actions
 * post to other orders endpoints. Each of them uses the same base URL, which depends on whether
 * the stored user activity is "mass".
 */
package ir.quarivik.rahinopassenger.Activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.squareup.picasso.Picasso;

import io.realm.RealmList;

import ir.quarivik.rahinopassenger.Adapter.AdapterRvCarInTravel2;
import ir.quarivik.rahinopassenger.Adapter.AdapterRvDriver2;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjDriver;
import ir.quarivik.rahinopassenger.Pojo.ObjectCarOrder;
import ir.quarivik.rahinopassenger.Pojo.ObjectOrder;
import ir.quarivik.rahinopassenger.Pojo.ObjectReception;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.connections.WebService;
import ir.quarivik.rahinopassenger.database.Database;
import ir.quarivik.rahinopassenger.fragment.ActivityPolls;
import ir.quarivik.rahinopassenger.fragment.FragPayMethod;
import ir.quarivik.rahinopassenger.fragment.FrgDialogSearchForDriver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for every action button, as the target of the payment outcome through
 * onPay, and as the driver adapter's suggestion callback through onSuccessAcceptSuggest. Every
 * success path that stays on this screen ends by calling fetchData, so the view state is never
 * patched locally except for the status set on a move_driver broadcast.
 */
public class ActivityShowTravel extends AppCompatActivity implements View.OnClickListener,
        FragPayMethod.PaymentSuccessListener, AdapterRvDriver2.AcceptSuggestion {

    /**
     * Extra key under which the caller passes a serialized ObjectOrder; onCreate reads it before
     * any fetch, so it must be present whenever the "order" int extra or purchase_type "order_pay"
     * is used.
     */
    public static final String TRAVEL_INTENT_KEY = "travel";
    public static final String HOST_INTENT_KEY = "host";
    /**
     * Tag passed to Helper.logDebug for every debug line written by this screen, including the
     * receiver's dump of incoming message fields.
     */
    public static final String TAG = "ActivityShowTravel";
    /**
     * Time of the last accepted tap on the description row, from SystemClock.elapsedRealtime. A
     * tap is ignored unless at least CLICK_TIME ms (400) have passed since it, so double taps
     * cannot stack chevron rotations.
     */
    private long mLastClickTime = 0;
    private static final int CLICK_TIME = 400;
    private TextView tvStart, tvEnd, tvTotalCost, tvTravelCode, tvPayStatus, tvRemaining,
            tvRequestDate, tvTravelType, tvStartDate, tvEndDate, tvStatus, tvPayWarning;
    private Button btnPay, btnWatchOnMap;
    private RelativeLayout layoutDescription, layoutTitle, layoutEndDate, discountLayout;
    private LinearLayout layoutRemaining, layoutCostStatus;
    private ImageView ivChevron, ivStaticMap;
    private Context context;
    private Activity activity;
    private RecyclerView rvDriver, rvCar;
    private TextView btnCancelTravel, btnReceipt, tvDiscount;
    private ImageButton btnShareTravel;
    private ProgressBar progressBar;
    private ObjectOrder order;
    /**
     * isActivityOnTop is true between onResume and onPause and gates the receiver's screen
     * changes. hasUnpayedOrder mirrors the server's "unpayed_order" flag from the last fetch and
     * steers onBackPressed.
     */
    private boolean isActivityOnTop = false, hasUnpayedOrder = false;
    private Toolbar toolbar;
    private View divider, discountDivider;
    /**
     * Created inside fetchData and then reused by the cancel, repeat, return and confirm requests,
     * so those actions rely on at least one fetch having run first.
     */
    private WebService webService;
    /**
     * The card, text and button used to confirm a travel with fewer drivers. fetchData sets their
     * visibility and texts from the reply's "confirm_travel_with_less_driver" object.
     */
    private CardView card_confirm_travel_with_less_driver;
    private TextView tv_confirm_travel_with_less_driver;
    private Button btn_confirm_travel_with_less_driver, btn_repeat_travel, btn_return_request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound and context assigned by initialization before any fetch, because the
        // fetch callback writes into those views and fetchData reads the user activity through
        // context.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_travel);
        initialization();
        if (getIntent().getExtras() != null) {
            // The serialized order is the object every later step mutates. Fetches only refresh
            // its fields from the server, using its id.
            order = (ObjectOrder) getIntent().getExtras().getSerializable(TRAVEL_INTENT_KEY);
            // String.matches is a whole-string regex test, so only an exact "order_pay" or
            // "gratuity" triggers a branch; an absent key falls back to "" and matches neither.
            String purchaseType = getIntent().getExtras().getString("purchase_type", "");
            if (purchaseType.matches("order_pay")) {
                fetchData();
            } else if (purchaseType.matches("gratuity")) {
                // When "credit" is missing, the stored user's current credit is used as the
                // default, so the update rewrites the same value instead of zeroing it.
                int credit = getIntent().getExtras().getInt("credit", Database.userLoad(ActivityShowTravel.this).getCredit());
                Database.userUpdateCredit(ActivityShowTravel.this, credit);
            }
            // A positive "order" int extra replaces the serialized order's id before fetching. For
            // example, an extra of 57 makes the details request ask for order 57. The default -1,
            // or any value of 0 or less, leaves the id alone.
            int orderId = getIntent().getIntExtra("order", -1);
            if (orderId > 0) {
                order.setId(orderId);
                fetchData();
            }
        }
        // The receiver is registered for the whole life of the activity, not just while visible,
        // and is unregistered in onDestroy. Screen-changing actions inside it are still limited by
        // isActivityOnTop.
        registerReceiver(broadcastReceiver, new IntentFilter("FCMMessage"));
    }

    /**
     * Loads the full order from the server and redraws the screen. The callback copies the "info"
     * object, the "cars" array and the "drivers" array into order, toggles the less-driver card,
     * calls setParameters and loads the static map. Callers include onCreate, onResume, onPay, the
     * receiver, dialog "continue" buttons and onSuccessAcceptSuggest.
     */
    private void fetchData() {
        // A new WebService is built on every fetch, and the later action requests reuse whichever
        // instance was created last.
        webService = new WebService(this);
        //url
        String args = "orders/details";
        // The base URL depends on the stored user activity. "mass" selects url_main, and any other
        // value, including "taxi", selects url_main_taxi. The endpoint path "orders/details" is
        // then appended.
        String mainUrl = (Database.getUserActivityChoosen(context).matches("mass")) ?
                getString(R.string.url_main) : getString(R.string.url_main_taxi);
        String url = mainUrl + args;
        //parameters
        HashMap<String, String> mapDetail = new HashMap<>(Database.mobilePassword(this));
        mapDetail.put("order", String.valueOf(order.getId()));
        // The shared progress dialog opened here is dismissed first thing in the callback, whether
        // or not the request succeeded.
        Helper.popUpProgress(this);
        webService.Request(url, mapDetail, new WebService.SuccessResponse() {
            @Override
            public void onSuccessResponse(boolean success, Object response) {
                Helper.progress.dismiss();
                // When the request fails, nothing is parsed and the screen keeps whatever the
                // previous fetch, or the intent's order, left on it.
                if (success) {
                    try {
                        //object
                        JSONObject jObject = new JSONObject(response.toString());
                        // optJSONObject and optJSONArray return null when the key is absent, so
                        // the reply is expected to carry "info", "cars" and "drivers".
                        JSONObject jInfo = jObject.optJSONObject("info");
                        JSONArray jCars = jObject.optJSONArray("cars");
                        JSONArray jDrivers = jObject.optJSONArray("drivers");
                        //info
                        Database.saveValidOrders(ActivityShowTravel.this, jObject.optBoolean("valid_order", true));
                        hasUnpayedOrder = jObject.optBoolean("unpayed_order", false);
                        // Credit comes from the top-level "my_credit", not from "info", and -1
                        // marks a missing value.
                        order.setCredit(jObject.optInt("my_credit", -1));
                        order.setId(jInfo.optInt("id", -1));
                        // Auction is kept as the string "1" or "0". setStatus compares it with
                        // equals("1"), and the drivers loop below reads the boolean from the raw
                        // reply instead.
                        order.setAuction((jObject.optBoolean("auction", false)) ? "1" : "0");
                        order.setSourceAddress(jInfo.optString("source_address", ""));
                        order.setDestinationAddress(jInfo.optString("destination_address", ""));
                        order.setServiceStatus(jInfo.optInt("service_status", -1));
                        order.setServiceStatusText(jInfo.optString("service_status_string", ""));
                        order.setRegisterDate(jInfo.optString("register_date", ""));
                        order.setStartDate(jInfo.optString("start_date", ""));
                        order.setEndDate(jInfo.optString("end_date", ""));
                        // remaining and price default to 0, and setParameters hides the remaining
                        // count and the discount row when their values are not positive.
                        order.setRemaining(jInfo.optInt("remaining", 0));
                        order.setPrice(jInfo.optInt("price", 0));
                        order.setPayType(jInfo.optString("pay_type_string", ""));
                        order.setPayTypeCode(jInfo.optInt("pay_type", -1));
                        // The key is read exactly as spelled, "call_befor_pay", and a missing key
                        // is stored as false rather than left at the order's previous value.
                        if (jInfo.has("call_befor_pay")) {
                            order.setCallBeforePay(jInfo.optBoolean("call_befor_pay"));
                        } else {
                            order.setCallBeforePay(false);
                        }
                        // A missing payable amount is stored as -1, while price defaults to 0.
                        order.setPayableAmount(jInfo.optInt("payable_amount", -1));
                        order.setStatus(jInfo.optInt("status", 0));
                        order.setStatusText(jInfo.optString("status_text", ""));
                        order.setOrderCode(jInfo.optString("order_code", ""));
                        order.setSourceLat(jInfo.optDouble("source_glat", 0));
                        order.setSourceLng(jInfo.optDouble("source_glng", 0));
                        order.setDestinationLat(jInfo.optDouble("destination_glat", 0));
                        order.setDestinationLng(jInfo.optDouble("destination_glng", 0));

                        order.setOrder_number(jInfo.optString("order_number",""));
                        order.setTollPrice(jInfo.optString("toll_price", ""));
                        // The discount is an integer amount, and setParameters shows the discount
                        // row only when it is above 0.
                        order.setDiscountAmount(jInfo.optInt("discount_amount",0));


                        // Destination locations are read only in taxi mode. optString gives ""
                        // when the key is absent and the text "null" when the server sends JSON
                        // null. Both are filtered out, so the order's previous value is kept in
                        // those cases.
                        if (Database.getUserActivityChoosen(context).matches("taxi")) {
                            String destinationLocs = jInfo.optString("destination_locs");
                            if (!destinationLocs.matches("null")) {
                                if (!destinationLocs.matches("")) {
                                    if (destinationLocs != null) {
                                        order.setDestination_locs(destinationLocs);
                                    }
                                }
                            }
                        }

                        //cars
                        RealmList<ObjectCarOrder> rlCars = new RealmList<>();
                        for (int i = 0; i < jCars.length(); i++) {
                            JSONObject object = jCars.optJSONObject(i);
                            ObjectCarOrder car = new ObjectCarOrder();
                            car.setId(object.optInt("id", -1));
                            car.setAvatar(object.optString("image", ""));
                            car.setName(object.optString("name", ""));
                            car.setReceptionPrice(object.optInt("reception_price", 0));
                            car.setTarrifPrice(object.optInt("tariff_price", 0));
                            //receptions
                            JSONArray jReceptions = object.optJSONArray("receptions");
                            RealmList<ObjectReception> rlReceptions = new RealmList<>();
                            for (int j = 0; j < jReceptions.length(); j++) {
                                JSONObject jReception = jReceptions.optJSONObject(j);
                                ObjectReception reception = new ObjectReception();
                                reception.setTitle(jReception.optString("title", ""));
                                reception.setIcon(jReception.optString("icon", ""));
                                reception.setCount(jReception.optInt("count", 0));
                                rlReceptions.add(reception);
                            }
                            car.setReceptions(rlReceptions);

                            rlCars.add(car);
                        }
                        order.setCars(rlCars);
                        //drivers
                        List<ObjDriver> objDrivers = new ArrayList<>();
                        for (int i = 0; i < jDrivers.length(); i++) {
                            JSONObject jDriver = jDrivers.optJSONObject(i);
                            ObjDriver objDriver = new ObjDriver();
                            objDriver.setId(jDriver.optInt("id", -1));
                            objDriver.setAvatar(jDriver.optString("driver_image", ""));
                            objDriver.setPlate(jDriver.optString("number_plate", ""));
                            objDriver.setName(jDriver.optString("driver_name", ""));
                            objDriver.setCarName(jDriver.optString("car_name", ""));
                            objDriver.setMobile(jDriver.optString("mobile", ""));
                            objDriver.setPlateColor(jDriver.optString("plate_color", ""));
                            objDriver.setScore(jDriver.optDouble("driver_rate", 0));

                            // Price-annunciation fields are read only when the top-level "auction"
                            // is true. In that case each driver must carry a "price_annunciaition"
                            // object, and its "enable" boolean is stored as "1" or "0".
                            if (jObject.optBoolean("auction")) {
                                JSONObject jPriceAnnunciaition = jDriver.optJSONObject("price_annunciaition");
                                objDriver.setPassenger_status(jPriceAnnunciaition.optString("passenger_status", ""));
                                objDriver.setPassenger_status_text(jPriceAnnunciaition.optString("passenger_status_text", ""));
                                objDriver.setDriver_annunciaition(jPriceAnnunciaition.optString("driver_annunciaition", ""));
                                objDriver.setEnable((jPriceAnnunciaition.optBoolean("enable", false)) ? "1" : "0");
                            }
                            //gallery
                            String gallery = jDriver.optString("image_gallery", "");
                            objDriver.setGallery(gallery);
                            Helper.logDebug(TAG, "gallery: " + gallery);
                            if (!gallery.isEmpty())
                                if (!gallery.matches("null")) {
                                    String[] array = gallery.split(",");
                                    List<String> strings = new ArrayList<>();
                                    for (String url : array) {
                                        strings.add(url);
                                    }
                                    objDriver.setGalleryUrls(strings);
                                    Helper.logDebug(TAG, "gallery[]: " + objDriver.getGalleryUrls().size());
                                }

                            objDrivers.add(objDriver);
                            Helper.logDebug(TAG, "fetchData] driver " + i + ": " + objDriver.toString());
                        }
                        order.setDrivers(objDrivers);

                        // The card's visibility is changed only when the reply has this key, so a
                        // reply without it leaves the card as the previous fetch or the layout set
                        // it.
                        if (jObject.has("confirm_travel_with_less_driver")) {
                            JSONObject jConfirm_travel_with_less_driver = jObject.optJSONObject("confirm_travel_with_less_driver");

                            // "visible" shows the card and its text taken from "tv_text". "enable"
                            // separately decides whether the button appears with "btn_text", so
                            // the card can show a message with no button.
                            if (jConfirm_travel_with_less_driver.optBoolean("visible", false)) {
                                card_confirm_travel_with_less_driver.setVisibility(View.VISIBLE);
                                tv_confirm_travel_with_less_driver.setVisibility(View.VISIBLE);

                                tv_confirm_travel_with_less_driver.setText(jConfirm_travel_with_less_driver.optString("tv_text"));

                                if (jConfirm_travel_with_less_driver.optBoolean("enable", false)) {
                                    btn_confirm_travel_with_less_driver.setVisibility(View.VISIBLE);
                                    btn_confirm_travel_with_less_driver.setText(jConfirm_travel_with_less_driver.optString("btn_text"));
                                } else {
                                    btn_confirm_travel_with_less_driver.setVisibility(View.GONE);
                                }
                            } else {
                                card_confirm_travel_with_less_driver.setVisibility(View.GONE);
                            }
                        }

                        //set parameters
                        setParameters();

                        // The static map image URL comes from the top-level "static_map". Picasso
                        // loads it asynchronously into ivStaticMap, replacing the previous image
                        // on every fetch.
                        String mapUrl = jObject.optString("static_map");
                        Picasso.get()
                                .load(mapUrl)
                                .into(ivStaticMap);
                        Picasso.get().setLoggingEnabled(true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onPay(boolean isSuccess) {
        if (isSuccess) {
            Helper.popUpWarning(ActivityShowTravel.this,
                    "پرداخت", "پرداخت با موفقیت انجام شد",
                    "ادامه", 25, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Helper.dialog.dismiss();
                            fetchData();
                        }
                    });
        } else {
            Helper.popUpWarning(ActivityShowTravel.this,
                    "پرداخت", "متاسفانه پرداخت انجام نشد!",
                    "بازگشت", 24, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Helper.dialog.dismiss();
                        }
                    });
        }
    }

    /**
     * Binds every view and sets this activity as the click listener for all action buttons, which
     * onClick then tells apart by view id. It also assigns context, which fetchData and the
     * adapters depend on.
     */
    private void initialization() {
        context = this;
        toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar so onCreateOptionsMenu can inflate the back menu into
        // it. The default title is turned off, and the null check covers a theme that supplies no
        // action bar.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        ivStaticMap = findViewById(R.id.requested_travels_iv_static_map);
        layoutEndDate = findViewById(R.id.requested_travels_layout_end_date);
        ivChevron = findViewById(R.id.iv_chevron);
        layoutDescription = findViewById(R.id.layout_travel_description);
        tvStart = findViewById(R.id.requested_travels_tv_start);
        tvEnd = findViewById(R.id.requested_travels_tv_end);
        tvTotalCost = findViewById(R.id.requested_travels_tv_cost);
        tvTravelCode = findViewById(R.id.requested_travels_tv_travel_code);
        tvStartDate = findViewById(R.id.requested_travels_tv_travel_start_date);
        tvEndDate = findViewById(R.id.requested_travels_tv_travel_end_date);
        tvDiscount = findViewById(R.id.requested_travels_tv_discount);
        tvTravelType = findViewById(R.id.requested_travels_tv_travel_type);
        tvStatus = findViewById(R.id.tv_status);
        btnPay = findViewById(R.id.btn_pay);
        tvPayStatus = findViewById(R.id.pay_status);
        layoutRemaining = findViewById(R.id.layout_remaining);
        tvRemaining = findViewById(R.id.tv_remaining);
        tvRequestDate = findViewById(R.id.requested_travels_tv_request_date);
        rvDriver = findViewById(R.id.rv_driver);
        btnWatchOnMap = findViewById(R.id.btn_watch_on_map);
        progressBar = findViewById(R.id.progress_bar);
        layoutTitle = findViewById(R.id.layout_title);
        layoutCostStatus = findViewById(R.id.layout_cost_status);
        divider = findViewById(R.id.cost_divider);
        rvCar = findViewById(R.id.rv_cars);
        btnCancelTravel = findViewById(R.id.btn_cancel_travel);
        btnShareTravel = findViewById(R.id.btn_share_travel);
        btnReceipt = findViewById(R.id.btn_travel_receipt);
        tvPayWarning = findViewById(R.id.tv_pay_warning);
        discountDivider = findViewById(R.id.layout_discount_divider);
        discountLayout = findViewById(R.id.layout_discount);

        btnPay.setOnClickListener(this);
        btnCancelTravel.setOnClickListener(this);
        btnWatchOnMap.setOnClickListener(this);
        btnShareTravel.setOnClickListener(this);
        btnReceipt.setOnClickListener(this);

        card_confirm_travel_with_less_driver = findViewById(R.id.card_confirm_travel_with_less_driver);
        tv_confirm_travel_with_less_driver = findViewById(R.id.tv_confirm_travel_with_less_driver);
        btn_confirm_travel_with_less_driver = findViewById(R.id.btn_confirm_travel_with_less_driver);
        btn_confirm_travel_with_less_driver.setOnClickListener(this);

        btn_repeat_travel = findViewById(R.id.btn_repeat_travel);
        btn_return_request = findViewById(R.id.btn_return_request);

        btn_repeat_travel.setOnClickListener(this);
        btn_return_request.setOnClickListener(this);
    }

    /**
     * Refetches on every resume while an order is known, so changes made in screens opened from
     * here, such as the map or payment, show on return. On first start this runs right after
     * onCreate, which may already have fetched.
     */
    @Override
    protected void onResume() {
        Helper.logDebug(TAG, "onResume. order is null?" + (order == null));
        if (order != null) {
            fetchData();
        }
        super.onResume();
        // Set after super.onResume so broadcasts that arrive while the screen is visible may start
        // the polls or ActivityKheft screens.
        isActivityOnTop = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActivityOnTop = false;
    }

    @Override
    public void onBackPressed() {
        if (order != null) {
            if (hasUnpayedOrder && order.getStatus() == 2)
                startActivity(new Intent(this, ActivityKheft.class));
            else getBack();
        } else {
            getBack();
        }
    }

    /**
     * Starts the travels list explicitly and finishes, rather than relying on the back stack, so
     * back always lands on ActivityTravels even when this screen was opened from a notification.
     */
    private void getBack() {
        startActivity(new Intent(this, ActivityTravels.class));
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.back_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_back) {
            getBack();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The receiver registered in onCreate is removed here, since a receiver left registered
        // past destroy leaks the activity. Open shared dialogs are then closed so they are not
        // left attached to a dead window.
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
        dismissProgressDialog();
    }

    /**
     * Helper.dialog and Helper.progress are shared static fields that may never have been created
     * in this session, hence the null checks before isShowing.
     */
    private void dismissProgressDialog() {
        if (Helper.dialog != null)
            if (Helper.dialog.isShowing())
                Helper.dialog.dismiss();
        if (Helper.progress != null)
            if (Helper.progress.isShowing())
                Helper.progress.dismiss();
    }

    /**
     * Fills the screen from order. setPayStatus runs first and setStatus runs later, so for the
     * same views (tvPayWarning, btnPay) the status-based visibility wins over the pay-type one.
     * New adapters are built on every call, which is how refetched drivers and cars reach the
     * lists.
     */
    private void setParameters() {
        setPayStatus();
        // Service status 1 hides the end-date row, and the same value later reveals the repeat and
        // return buttons. Any other value shows the end date and hides both buttons.
        if (order.getServiceStatus() == 1)
            layoutEndDate.setVisibility(View.GONE);
        else
            layoutEndDate.setVisibility(View.VISIBLE);

        tvStart.setText(order.getSourceAddress());
        tvEnd.setText(order.getDestinationAddress());
        tvTravelType.setText(order.getServiceStatusText());
        //dates
        if (!order.getStartDate().isEmpty()) {
            tvStartDate.setText(order.getStartDate());
            tvStartDate.setVisibility(View.VISIBLE);
        } else tvStartDate.setVisibility(View.GONE);

        tvEndDate.setText(order.getEndDate());

        // The price is formatted by Helper.addCommaToPriceInt, and the same helper formats the
        // discount below.
        tvTotalCost.setText(Helper.addCommaToPriceInt(order.getPrice()));

        tvTravelCode.setText(order.getOrderCode());

        tvRequestDate.setText(order.getRegisterDate());

        //discount
        discountLayout.setVisibility(order.getDiscountAmount()>0?View.VISIBLE:View.GONE);
        discountDivider.setVisibility(order.getDiscountAmount()>0?View.VISIBLE:View.GONE);
        if (order.getDiscountAmount()>0){
            // Locale.US keeps the formatting independent of the device locale, and the formatted
            // amount is followed by a fixed suffix.
            String discount = String.format(Locale.US, "%s تومان", Helper.addCommaToPriceInt(order.getDiscountAmount()));
            tvDiscount.setText(discount);
        }


        //status
        setStatus();
        // Each accepted tap adds 180 degrees to the chevron's current rotation, so it goes 0 → 180
        // → 360, flipping every time. Taps within 400 ms of the previous accepted one are dropped.
        // The listener is re-set on every fetch, replacing the old one.
        layoutDescription.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < CLICK_TIME) return;
            mLastClickTime = SystemClock.elapsedRealtime();
            ivChevron.animate().rotation(ivChevron.getRotation() + 180);
        });

        // The adapter receives the whole order and this activity as its AcceptSuggestion callback.
        // An accepted suggestion therefore comes back through onSuccessAcceptSuggest and triggers
        // a refetch.
        AdapterRvDriver2 adapterRvDriver = new AdapterRvDriver2(context, order, errorMessage -> {
            Helper.logError("", "ssssssssssssssssssssssssssssssssssssssssssssssssssss");
        }, this);
        // The list is horizontal with reverseLayout set to true, so items are laid out from the
        // end side instead of the start.
        rvDriver.setLayoutManager(new LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, true));
        rvDriver.setAdapter(adapterRvDriver);
        rvDriver.setHasFixedSize(true);
        rvDriver.setFocusable(false);

        // The car adapter receives the RealmList built during the fetch, and its horizontal
        // reversed layout matches the driver list.
        AdapterRvCarInTravel2 adapterRvCar = new AdapterRvCarInTravel2(context, order.getCars());
        rvCar.setLayoutManager(new LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, true));
        rvCar.setAdapter(adapterRvCar);
        rvCar.setHasFixedSize(true);
        rvCar.setFocusable(false);

        if (order.getServiceStatus() == 1) {
            btn_repeat_travel.setVisibility(View.VISIBLE);
            btn_return_request.setVisibility(View.VISIBLE);

        } else {
            btn_repeat_travel.setVisibility(View.GONE);
            btn_return_request.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the status text, then switches view visibility by order.getStatus(). The cases are 0,
     * 1, 2, 3 and 4 shared, and 6. Any other code, including 8 set by the receiver, leaves
     * visibility as a previous call or the layout set it. Afterward, an auction order ("1")
     * overrides the result whatever the status is.
     */
    private void setStatus() {
        tvStatus.setText(order.getStatusText());

        switch (order.getStatus()) {
            // Status 0 hides the driver list and the map button and shows the car list and the
            // cancel button. The progress bar is not changed in this case.
            case 0:
                rvDriver.setVisibility(View.GONE);
                btnWatchOnMap.setVisibility(View.GONE);
                layoutTitle.setBackgroundColor(context.getResources().getColor(R.color.searchForDriver));
                layoutCostStatus.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                rvCar.setVisibility(View.VISIBLE);
                btnReceipt.setVisibility(View.GONE);
                btnCancelTravel.setVisibility(View.VISIBLE);
                btnShareTravel.setVisibility(View.GONE);
                tvPayWarning.setVisibility(View.GONE);
                break;
            case 1:
                rvDriver.setVisibility(View.VISIBLE);
                btnWatchOnMap.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                layoutTitle.setBackgroundColor(context.getResources().getColor(R.color.whileTraveling));
                layoutCostStatus.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                rvCar.setVisibility(View.GONE);
                btnReceipt.setVisibility(View.GONE);
                btnCancelTravel.setVisibility(View.GONE);
                btnShareTravel.setVisibility(View.VISIBLE);
                tvPayWarning.setVisibility(View.GONE);
                break;
            // Status 2 does not touch the driver list, so its visibility carries over from the
            // previous state. It shows the receipt button and hides the cost block.
            case 2:
                progressBar.setVisibility(View.GONE);
                btnWatchOnMap.setVisibility(View.GONE);
                layoutTitle.setBackgroundColor(context.getResources().getColor(R.color.done));
                layoutCostStatus.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                rvCar.setVisibility(View.GONE);
                btnReceipt.setVisibility(View.VISIBLE);
                btnCancelTravel.setVisibility(View.GONE);
                btnShareTravel.setVisibility(View.GONE);
                tvPayWarning.setVisibility(View.GONE);
                break;
            // Statuses 3 and 4 share one layout. It is the only switch case that also hides
            // btnPay, overriding what setPayStatus set just before.
            case 3:
            case 4:
                btnPay.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                btnWatchOnMap.setVisibility(View.GONE);
                layoutTitle.setBackgroundColor(context.getResources().getColor(R.color.canceled));
                layoutCostStatus.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                rvCar.setVisibility(View.GONE);
                btnReceipt.setVisibility(View.VISIBLE);
                btnCancelTravel.setVisibility(View.GONE);
                btnShareTravel.setVisibility(View.GONE);
                tvPayWarning.setVisibility(View.GONE);
                break;
            // Status 6 shows the driver list, keeps cancel available and turns on the pay warning,
            // while the map button stays hidden.
            case 6:
                rvDriver.setVisibility(View.VISIBLE);
                btnWatchOnMap.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                layoutTitle.setBackgroundColor(context.getResources().getColor(R.color.waitingToPay));
                layoutCostStatus.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                rvCar.setVisibility(View.GONE);
                btnReceipt.setVisibility(View.GONE);
                btnCancelTravel.setVisibility(View.VISIBLE);
                btnShareTravel.setVisibility(View.GONE);
                tvPayWarning.setVisibility(View.VISIBLE);
                break;
        }
        // The auction override applies the same layout as status 6 on top of any status, so an
        // auction order always shows the driver list with the cancel button and the pay warning.
        if (order.getAuction().equals("1")) {
            rvDriver.setVisibility(View.VISIBLE);
            btnWatchOnMap.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            layoutTitle.setBackgroundColor(context.getResources().getColor(R.color.waitingToPay));
            layoutCostStatus.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            rvCar.setVisibility(View.GONE);
            btnReceipt.setVisibility(View.GONE);
            btnCancelTravel.setVisibility(View.VISIBLE);
            btnShareTravel.setVisibility(View.GONE);
            tvPayWarning.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the pay type text and the remaining count, then adjusts the remaining row, the pay
     * button, the warning and the text color by pay type code 0, 1 or 2. Any other code, such as
     * -1 when missing, keeps those views as they were.
     */
    public void setPayStatus() {
        tvPayStatus.setText(order.getPayType());
        // A positive remaining value is written as plain digits. Zero or less hides the row, but
        // pay type 1 below makes it visible again.
        if (order.getRemaining() > 0) tvRemaining.setText(String.valueOf(order.getRemaining()));
        else layoutRemaining.setVisibility(View.GONE);

        switch (order.getPayTypeCode()) {
            // Code 0 colors the pay text red and shows the pay button with the remaining row
            // hidden. Codes 1 and 2 color it green, and code 2 also hides the pay button.
            case 0:
                layoutRemaining.setVisibility(View.GONE);
                tvPayStatus.setTextColor(context.getResources().getColor(android.R.color.holo_red_dark));
                btnPay.setVisibility(View.VISIBLE);
                break;
            case 1:
                layoutRemaining.setVisibility(View.VISIBLE);
                btnPay.setVisibility(View.VISIBLE);
                tvPayWarning.setVisibility(View.GONE);
                tvPayStatus.setTextColor(context.getResources().getColor(android.R.color.holo_green_dark));
                break;
            case 2:
                layoutRemaining.setVisibility(View.GONE);
                btnPay.setVisibility(View.GONE);
                tvPayWarning.setVisibility(View.GONE);
                tvPayStatus.setTextColor(context.getResources().getColor(android.R.color.holo_green_dark));
                break;
        }
    }

    /**
     * Handles the app-wide "FCMMessage" broadcasts while the activity exists. Most message types
     * trigger a refetch, but screen changes happen only while this activity is on top.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            Helper.logDebug(TAG, "BroadcastReceiver(onReceive) ? " + (intent.getExtras() != null));
            if (intent.getExtras() != null) {
                // The message type is used with matches below without a null check, so every
                // broadcast with extras is expected to carry "fcm_message".
                final String notifType = intent.getStringExtra("fcm_message");
                final String channelId = intent.getStringExtra("channel_id");
                final String notifTitle = intent.getStringExtra("notifTitle");
                final String notifBody = intent.getStringExtra("notifBody");
                final String action = intent.getStringExtra("action");
                final int notifyId = intent.getIntExtra("noti_id", 0);
                Helper.logDebug(TAG, "data:\n" +
                        "notifType:" + notifType + "\n" +
                        "channelId:" + channelId + "\n" +
                        "notifTitle:" + notifTitle + "\n" +
                        "notifBody:" + notifBody + "\n" +
                        "action:" + action + "\n" +
                        "notifyId:" + notifyId);
                // Location updates and chat messages do not change the order details, so they skip
                // the refetch. Every other type reloads from the server.
                if (!notifType.matches("drivers_location") &&
                        !notifType.matches("chat")) {
                    fetchData();
                }
                // The local status is set to 8 right away, so the watch-on-map button allows
                // opening the map (it accepts 1 or 8) until the refetch started above returns and
                // replaces the status with the server's value.
                if (notifType.matches("move_driver")) {
                    order.setStatus(8);
                }
                if (isActivityOnTop) {
                    // A poll message opens ActivityPolls 500 ms later, passing the message's
                    // "action" string under "order", then cancels the matching notification by its
                    // id and channel.
                    if (notifType.matches("poll_time")) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent pollsIntent = new Intent(context, ActivityPolls.class);
                                pollsIntent.putExtra("order", action);
                                startActivity(pollsIntent);
                                Helper.cancelNotification(ActivityShowTravel.this, notifyId, channelId);
                            }
                        }, 500);
                    } else if (notifType.matches("pay_time")) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent kheftIntent = new Intent(ActivityShowTravel.this, ActivityKheft.class);
                                kheftIntent.putExtra("action", "action");
                                kheftIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(kheftIntent);
                                finishAffinity();
                                Helper.cancelNotification(ActivityShowTravel.this, notifyId, channelId);
                            }
                        }, 500);
                    }
                }
            }
        }
    };

    private int getBoundsZoomLevel(LatLngBounds bounds, int mapHeight, int mapWidth) {
        LatLng northEast = bounds.getNorthEast();
        LatLng southWest = bounds.getSouthWest();
        double MAX_ZOOM = 20;
        double latFraction = (latRad(northEast.getLatitude()) - latRad(southWest.getLatitude())) / Math.PI;

        double lngDiff = northEast.getLongitude() - southWest.getLongitude();
        double lngFraction = ((lngDiff < 0) ? (lngDiff + 360) : lngDiff) / 360;

        double latZoom = zoom(mapHeight, 256, latFraction);
        double lngZoom = zoom(mapWidth, 256, lngFraction);

        return (int) Math.min(Math.min(latZoom, lngZoom), MAX_ZOOM);
    }

    private int zoom(int mapPx, int worldPx, double fraction) {
        return (int) Math.floor(Math.log(mapPx / worldPx / fraction) / Math.log(2));
    }

    private double latRad(double lat) {
        double sin = Math.sin(lat * Math.PI / 180);
        double radX2 = Math.log((1 + sin) / (1 - sin)) / 2;
        return Math.max(Math.min(radX2, Math.PI), -Math.PI) / 2;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pay:
                // Hands the current order to Helper.paymentMethod to start payment. This activity
                // implements FragPayMethod.PaymentSuccessListener, whose onPay reports the result.
                Helper.paymentMethod(this, order);
                break;
            case R.id.btn_cancel_travel:
                // The yes button closes the shared dialogAsk before calling cancelOrder, which
                // then opens its own progress and result dialogs.
                Helper.dialogAsk(context, "آیا می خواهید سفر را لغو کنید؟", "بله", "خیر",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Helper.dialogAsk.dismiss();
                                cancelOrder();
                            }
                        });
                break;
            case R.id.btn_watch_on_map:
                // The map opens only for status 1 or 8, with the order id under "intent_key". Any
                // other status shows a warning dialog instead of navigating.
                if (order.getStatus() == 1 || order.getStatus() == 8) {
                    Intent travelIntent = new Intent(context, ActivityTravelMap.class);
                    travelIntent.putExtra("intent_key", order.getId());
                    context.startActivity(travelIntent);
                } else
                    Helper.popUpWarning(context, "", "این گزینه بعد از حرکت سفیر فعال خواهد شد",
                            "باشه", 23, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Helper.dialog.dismiss();
                                }
                            });
                break;
            case R.id.btn_share_travel:
                // The shared message appends the order code to the url_share_location string, so
                // whoever receives the link can follow this travel.
                Helper.shareIntent("از طریق لینک زیر میتونی ناظر سفر من باشی.\n"
                        + context.getString(R.string.url_share_location) + order.getOrderCode()
                        + "\n\nراهینو", context);
                break;
            case R.id.btn_travel_receipt:
                // The receipt opens the same URL as sharing, built from url_share_location and the
                // order code.
                Helper.openLink(this, getString(R.string.url_share_location) + order.getOrderCode());
                break;
            case R.id.btn_confirm_travel_with_less_driver:
                confirmTravelWithLessDriver();
                break;
            case R.id.btn_repeat_travel:
                showRepeatTravelDialog();
                break;
            case R.id.btn_return_request:
                showreturnRequestDialog();
                break;
        }
    }

    /**
     * Posts the order id to orders/confirm_travel_with_less_driver using the webService built by
     * the last fetch. The server's "message" text is shown in both outcomes. Only on success does
     * the continue button refetch, so the card's state updates.
     */
    private void confirmTravelWithLessDriver() {
        String url = (Database.getUserActivityChoosen(this).matches("mass")) ?
                getString(R.string.url_main) : getString(R.string.url_main_taxi);
        url += "orders/confirm_travel_with_less_driver";

        HashMap<String, String> mapConfirmTravelWithLessDriver = new HashMap<>(Database.mobilePassword(this));
        mapConfirmTravelWithLessDriver.put("order", String.valueOf(order.getId()));
        Helper.popUpProgress(this);
        webService.Request(url, mapConfirmTravelWithLessDriver, new WebService.SuccessResponse() {
            @Override
            public void onSuccessResponse(boolean success, Object response) {
                Helper.progress.dismiss();
                // A reply that is not JSON only prints the stack trace. The progress dialog has
                // already been dismissed, so no dialog is left open.
                try {
                    JSONObject jObject = new JSONObject(response.toString());
                    String message = jObject.optString("message");
                    if (success) {
                        Helper.popUpWarning(ActivityShowTravel.this, "قطعی کردن سفر", message, "ادامه",
                                25, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Helper.dialog.dismiss();
                                        fetchData();
                                    }
                                }
                        );
                    } else {
                        Helper.popUpWarning(ActivityShowTravel.this, "قطعی کردن سفر", message, "باشه",
                                24, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Helper.dialog.dismiss();
                                    }
                                }
                        );
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Asks before repeating, since confirming immediately sends orders/repeat for this order's id.
     */
    private void showRepeatTravelDialog() {
        Helper.dialogAsk(context, "آیا مایل هستید این سفر را با زمان درخواست فوری تکرار کنید؟",
                "بله", "خیر", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Helper.dialogAsk.dismiss();
                        callRepeatTravelApi();
                    }
                }
        );
    }

    /**
     * Asks before requesting the return trip, then closes the question dialog and calls
     * callReturnRequestApi.
     */
    private void showreturnRequestDialog() {
        Helper.dialogAsk(context, "در صورت تایید این گزینه یک سفر از سمت مقصد به سمت مبدا این سفر درخواست داده خواهد شد.همچنین زمان درخواست فوری خواهد بود. آیا مطمئن هستید؟",
                "بله", "خیر", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Helper.dialogAsk.dismiss();
                        callReturnRequestApi();
                    }
                }
        );
    }

    /**
     * Posts this order's id to orders/repeat. Success opens FrgDialogSearchForDriver through the
     * support fragment manager and does not refetch. Failure shows the server's "message" in a
     * dismiss-only dialog.
     */
    private void callRepeatTravelApi() {
        String url = (Database.getUserActivityChoosen(this).matches("mass")) ?
                getString(R.string.url_main) : getString(R.string.url_main_taxi);
        url += "orders/repeat";

        HashMap<String, String> mapRepeatTravel = new HashMap<>(Database.mobilePassword(this));
        mapRepeatTravel.put("order", String.valueOf(order.getId()));
        Helper.popUpProgress(this);
        webService.Request(url, mapRepeatTravel, new WebService.SuccessResponse() {
            @Override
            public void onSuccessResponse(boolean success, Object response) {
                Helper.progress.dismiss();
                try {
                    JSONObject jObject = new JSONObject(response.toString());
                    if (success) {
                        Helper.showDialogFragment(getSupportFragmentManager(), new FrgDialogSearchForDriver());
                    } else {
                        String message = jObject.optString("message");
                        Helper.popUpWarning(ActivityShowTravel.this, "تکرار سفر", message, "باشه",
                                24, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Helper.dialog.dismiss();
                                    }
                                }
                        );
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same request-and-result flow as callRepeatTravelApi, but posts to orders/return_request.
     * Success also opens the search-for-driver dialog.
     */
    private void callReturnRequestApi() {
        String url = (Database.getUserActivityChoosen(this).matches("mass")) ?
                getString(R.string.url_main) : getString(R.string.url_main_taxi);
        url += "orders/return_request";

        HashMap<String, String> mapRepeatTravel = new HashMap<>(Database.mobilePassword(this));
        mapRepeatTravel.put("order", String.valueOf(order.getId()));
        Helper.popUpProgress(this);
        webService.Request(url, mapRepeatTravel, new WebService.SuccessResponse() {
            @Override
            public void onSuccessResponse(boolean success, Object response) {
                Helper.progress.dismiss();
                try {
                    JSONObject jObject = new JSONObject(response.toString());
                    if (success) {
                        Helper.showDialogFragment(getSupportFragmentManager(), new FrgDialogSearchForDriver());
                    } else {
                        String message = jObject.optString("message");
                        Helper.popUpWarning(ActivityShowTravel.this, "تکرار سفر", message, "باشه",
                                24, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Helper.dialog.dismiss();
                                    }
                                }
                        );
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts this order's id to orders/cancel. The reply body is not parsed; only the success flag
     * decides between a fixed success text and a fixed retry text.
     */
    private void cancelOrder() {
        String url = (Database.getUserActivityChoosen(this).matches("mass")) ?
                getString(R.string.url_main) : getString(R.string.url_main_taxi);
        url += "orders/cancel";

        HashMap<String, String> mapCancelTravel = new HashMap<>(Database.mobilePassword(this));
        mapCancelTravel.put("order", String.valueOf(order.getId()));
        Helper.popUpProgress(this);
        webService.Request(url, mapCancelTravel, new WebService.SuccessResponse() {
            @Override
            public void onSuccessResponse(boolean success, Object response) {
                Helper.progress.dismiss();
                if (success) {
                    Helper.popUpWarning(ActivityShowTravel.this, "لغو سفر", "سفر با موفقیت لغو شد", "ادامه",
                            25, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Helper.dialog.dismiss();
                                    // After a successful cancel, the screen finishes instead of
                                    // refetching, returning to whatever activity lies below it in
                                    // the stack.
                                    finish();
                                }
                            }
                    );
                } else {
                    Helper.popUpWarning(ActivityShowTravel.this, "لغو سفر", "لغو سفر انجام نشد! دوباره امتحان کنید.", "باشه",
                            24, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Helper.dialog.dismiss();
                                }
                            }
                    );
                }
            }
        });
    }

    @Override
    public void onSuccessAcceptSuggest() {
        fetchData();
    }
}
