/*
 * Lets a passenger choose a trip's start and destination on an osmdroid map, look up each point's
 * address, get the driving distance, and then open the order screen. Each tap on the centred pin
 * takes the map centre as the next point. That point goes through three reverse-geocode requests
 * at zoom 5, 10 and 18, and the results are merged into an address on the shared ObjTrip. Once the
 * destination resolves, the route is requested, the summary bottom sheet opens, and the continue
 * button forwards the trip. The network callbacks share state: the flags startIsSelected and
 * endIsSelected, the trip, the three zoom results with their readiness flags, and one loading
 * dialog tracked by show_loading. The screen also holds text search, a favorites panel, a form for
 * entering addresses without the map, and a broadcast receiver that opens polls.
 */
package ir.quarivik.rahinopassenger.Activity;

import android.Manifest;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.ferfalk.simplesearchview.SimpleSearchViewListener;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.jaeger.library.StatusBarUtil;
import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.android.core.location.LocationEngineRequest;
import com.mapbox.android.core.location.LocationEngineResult;
import com.mapbox.android.core.permissions.PermissionsManager;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.plugins.annotation.LineManager;
import com.mapbox.mapboxsdk.plugins.annotation.LineOptions;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager;
import com.mapbox.mapboxsdk.utils.ColorUtils;
import com.najva.sdk.NajvaClient;
import com.najva.sdk.UserSubscriptionListener;

import ir.quarivik.rahinopassenger.Adapter.AdapterRvFavAddressesInMap;
import ir.quarivik.rahinopassenger.Adapter.AdapterRvMainMenu;
import ir.quarivik.rahinopassenger.Adapter.AdapterRvSearchOS;
import ir.quarivik.rahinopassenger.Constants;
import ir.quarivik.rahinopassenger.Helper.DataProvider;
import ir.quarivik.rahinopassenger.Helper.DialogLoading;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjLocation;
import ir.quarivik.rahinopassenger.Pojo.ObjMarker;
import ir.quarivik.rahinopassenger.Pojo.ObjTravel;
import ir.quarivik.rahinopassenger.Pojo.ObjTrip;
import ir.quarivik.rahinopassenger.Pojo.ObjUser;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.connections.WebService;
import ir.quarivik.rahinopassenger.database.Database;
import ir.quarivik.rahinopassenger.fragment.ActivityPolls;
import ir.quarivik.rahinopassenger.fragment.FragPayMethod;
import ir.quarivik.rahinopassenger.fragment.FrgOsMaps;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.osmdroid.config.Configuration;
import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.CustomZoomButtonsController;
import org.osmdroid.views.MapController;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;

/**
 * The activity handles its own view clicks and receives callbacks from the favorites adapter (show
 * or add an address), the drawer menu adapter (close the drawer) and the payment fragment (payment
 * result).
 */
public class ActivityMapsOs extends AppCompatActivity implements View.OnClickListener, AdapterRvFavAddressesInMap.ShowAddress, AdapterRvMainMenu.CloseDrawer, FragPayMethod.PaymentSuccessListener {
    public static final String TAG = "ActivityMapsOs";
    public static final String TAG_TEST = "Direction";
    /**
     * Request code passed to requestPermissions in get_permission and matched again in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
    public static final String TRIP_INTENT_KEY = "trip";
    public static final String TRAVLE_INTENT_KEY = "travel";
    public static final int REQUEST_CODE_ADD_FAV_ADDRESS = 307;
    /**
     * Radius in meters used by meterToLatitude and meterToLongitude. With this value one degree of
     * latitude is 2π·6366198/360 ≈ 111,111 m.
     */
    private static final double EARTHRADIUS = 6366198;
    /**
     * Zoom used for the initial camera, for the device location and for jumps to favorite
     * addresses.
     */
    public static final int DEFAULT_ZOOM_LEVEL = 14;
    /**
     * Raw reverse-geocode responses per zoom level. The zoom 5 result supplies the province, zoom
     * 10 the city, and zoom 18 the neighbourhood and road. getCompleteAddress replaces each with
     * its "address" sub-object.
     */
    JSONObject addressWithZoom10;
    JSONObject addressWithZoom5;
    /**
     * Each flag turns true when the response for its zoom level arrives. reverseGeocodeFromLatLng
     * replaces all three with fresh false flags before each lookup.
     */
    AtomicBoolean zoom10Ready;
    AtomicBoolean zoom18Ready;
    AtomicBoolean zoom5Ready;
    Marker startMarker, endMarker;
    /**
     * Holds the two selected endpoints only while after_get_address_destination computes the
     * bounding box.
     */
    ArrayList<GeoPoint> positions;
    private FusedLocationProviderClient fusedLocationProviderClient;
    private RecyclerView rvMenu, rvSearch;
    private MapboxMap mMapboxMap;
    private MapController mMapController;
    /**
     * Points picked for the trip. They are used for markers, the route request, restoring the
     * camera on back, and building the travel passed on by nextPage.
     */
    private LatLng mapStartLatLng, mapEndLatLng;
    private LineManager lineManager;
    private SymbolManager symbolManager;
    private Style style;
    private PermissionsManager permissionsManager;
    private FrgOsMaps frgOsMaps;
    private MapView mapView;
    private DrawerLayout drawerLayout;
    private ImageView pin;
    private ProgressBar progressBar, progressBarSearch;
    private NavigationView navigationView;
    private TextView tvUserName, tvCredid;
    private TextView tv_start, tv_end;
    private SimpleSearchView searchView;
    private LinearLayout layoutSearch;
    private CardView toolbar, cv_reg_without_map;
    private BottomSheetBehavior sheetBehavior;
    private LinearLayout sheetLayout;
    private CardView cvStartEnd;
    private FloatingActionButton fabMyLocation;
    private FloatingActionButton fabShowAddress;
    private RecyclerView rvFavAddress;
    private LinearLayout layoutShowFavAddress;
    private TextView tvShowFavAddress;
    private RelativeLayout layoutSearchView, layoutRequestedTravel;
    private CardView cvRequestedTravel;
    /**
     * Zoom at the moment each point was chosen, so that going back can return the camera to the
     * same view.
     */
    private double startZoom = 16, endZoom = 16;
    /**
     * bottomSheetTotalHeight and bottomSheetPermanentHeight are read only once, the first time the
     * summary sheet opens.
     */
    private boolean bottomSheetFirstTime = true;
    private int bottomSheetPermanentHeight;
    private int bottomSheetTotalHeight;
    /**
     * Retry timer started by maps_btn_continue. It is cancelled before a new one starts, before
     * nextPage, and in onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * True between onResume and onPause. The broadcast receiver acts only while it is true.
     */
    private boolean isActivityOnTop = false;
    /**
     * Behavior of the service-type sheet (mass or taxi). This is separate from sheetBehavior,
     * which drives the trip summary sheet.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    private String sourceCity;
    private String sourceProvince;
    private String destinationCity;
    private String destinationProvince;
    /**
     * Zoom 18 response. Like the other two results, it is nulled at the start of each
     * reverse-geocode lookup.
     */
    JSONObject addressWithZoom18 = null;
    /**
     * Written only by getCompleteAddress_city. getCompleteAddress uses a local variable with the
     * same name instead.
     */
    String city = "";
    /**
     * One loading dialog shared by infoServer, infoServer_city and computeDirection. show_loading
     * records that it is showing, so later requests reuse it rather than stacking another dialog.
     */
    DialogLoading messageDialog;
    boolean show_loading = false;

    /**
     * Builds the screen in a fixed order. Views are bound first, because initBottomSheet,
     * initDrawer and initMap read them. The bottom sheet is set up before initMap, because initMap
     * calls cancelMarkers, which hides that sheet.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads osmdroid's configuration from the default shared preferences before the layout
        // containing the MapView is inflated.
        Configuration.getInstance().load(this, PreferenceManager.getDefaultSharedPreferences(this));
        setContentView(R.layout.activity_maps_os);
        // Placeholder trip. cancelMarkers inside initMap replaces it with a fresh one a few lines
        // later.
        myTrip = new ObjTrip(0);
        initViews();
        initilization();
        initBottomSheet();
        initDrawer();
        cvRequestedTravel.setVisibility(Database.isOrdersValid(this) ? View.VISIBLE : View.GONE);
        initMap();
        // Listens for "FCMMessage" broadcasts. RECEIVER_NOT_EXPORTED limits delivery to broadcasts
        // from within this app. The matching unregisterReceiver is in onDestroy.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter("FCMMessage"), ContextCompat.RECEIVER_NOT_EXPORTED);
        // Only a positive "credit" extra is stored and shown. See handleExtras.
        handleExtras(getIntent().getExtras());
        if (getIntent().getExtras() != null) {
            // When launched with this flag, the service-type sheet is expanded one second later,
            // after the screen has had time to settle.
            if (getIntent().getBooleanExtra("show_btm_rahino_activity", false)) {
                new Handler().postDelayed(() -> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED), 1000);
            }
        }
        Log.e("Jordan", "Hi I'm Jordan Vale");
        // Registers a listener with the push client that logs the subscription token. The next
        // line logs whatever token is already subscribed.
        NajvaClient.configuration.setUserSubscriptionListener(new UserSubscriptionListener() {
            @Override
            public void onUserSubscribed(@NonNull String token) {
                Log.i("NajvaClient", "Token: " + token);
            }
        });
        Log.i("NajvaClient2", "Token: " + NajvaClient.getInstance().getSubscribedToken());



    }

    /**
     * Only logs. The new intent is not stored with setIntent and its extras are not passed to
     * handleExtras.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Helper.logError(TAG, "\n**********************************************************\n**********************************************************" +
                "\nonNewIntent Called!" +
                "**********************************************************\n**********************************************************\n");
    }

    /**
     * The map view is resumed here and again in onResume, and paused in both onStop and onPause.
     */
    @Override
    public void onStart() {
        super.onStart();
        mapView.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onPause();
    }

    /**
     * Adds nothing beyond the superclass.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }


    /**
     * Back goes one selection stage at a time. With both points chosen, it drops the destination
     * and reopens the picker. With only the start chosen, it drops the start. With nothing chosen,
     * it exits only if back is pressed twice within two seconds.
     */
    @Override
    public void onBackPressed() {
        if (startIsSelected && endIsSelected) {
            pin.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.VISIBLE);
            cv_reg_without_map.setVisibility(View.VISIBLE);

            sheetBehavior.setHideable(true);
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            layoutShowFavAddress.setVisibility(View.VISIBLE);
            if (Database.isOrdersValid(this)) {
                cvRequestedTravel.setVisibility(View.VISIBLE);
            }
            endIsSelected = false;
            myTrip.setDestinationCity("");
            myTrip.setDestinationProvince("");
            // Clears any Mapbox lines and symbols and hides the progress bar. The osmdroid end
            // marker is removed on the next line.
            resetToInitialState();
            mapView.getOverlays().remove(endMarker);
            mapView.invalidate();
            // Returns the camera to the destination just dropped, at its recorded zoom, so it can
            // be re-picked nearby.
            animateToCoordinate(mapEndLatLng, endZoom);
        } else if (startIsSelected ) {
            // Only the start was chosen. Its city, province and address text are cleared, along
            // with the destination address text.
            startIsSelected = false;
            endIsSelected = false;
            myTrip.setSourceCity("");
            myTrip.setSourceProvince("");
            myTrip.setSourceAddress("");
            myTrip.setDestination_address("");
            animateToCoordinate(mapStartLatLng, startZoom);
            pin.setImageResource(R.drawable.ic_start_standing);

            // Removes overlays one by one, then clears the overlay manager, so the start marker is
            // gone from the map before the next pick.
            for (int i = 0; i < mapView.getOverlays().size(); i++) {
                Overlay overlay = mapView.getOverlays().get(i);
                mapView.getOverlays().remove(overlay);
            }
            mapView.getOverlayManager().clear();
            mapView.invalidate();

        } else {
            // The first press sets the flag and shows a hint. A delayed runnable clears the flag
            // after 2000 ms, so a second press exits only within that window.
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
            } else {
                doubleBackToExitPressedOnce = true;
                Helper.notifyUserDone("براي خروج دوباره دکمه بازگشت را بزنيد", this, 2000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doubleBackToExitPressedOnce = false;

                    }
                }, 2000);
            }

        }



    }

    /**
     * Each resume sets the top-of-stack flag, refreshes the name and credit in the drawer, and
     * re-runs initMap. Because initMap calls cancelMarkers, returning from another screen discards
     * any selected points and the current trip.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        isActivityOnTop = true;
        setCredit();
        initMap();
        // By this point initMap's call to cancelMarkers has cleared endIsSelected, so the
        // requested-travel card is refreshed from the stored orders.
        if (!endIsSelected) {
            cvRequestedTravel.setVisibility(Database.isOrdersValid(this) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Clearing isActivityOnTop here makes the broadcast receiver ignore messages while the screen
     * is not in front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        isActivityOnTop = false;
    }

    /**
     * Tears down in order: the shared helper dialog, the retry timer, the broadcast receiver, then
     * Mapbox location updates if an engine was started. setDestroyMode(true) lets osmdroid release
     * the map view when it detaches.
     */
    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
        if (locationEngine != null) {
            locationEngine.removeLocationUpdates(callback);
        }
        mapView.setDestroyMode(true);
    }

    /**
     * Helper.dialog is a shared static popup, so it is dismissed only when it exists and is
     * showing.
     */
    private void dismissProgressDialog() {
        if (Helper.dialog != null) {
            if (Helper.dialog.isShowing()) {
                Helper.dialog.dismiss();
            }
        }
    }

    /**
     * Runs from both onCreate and onResume. It re-binds the map view and its controller, hides the
     * zoom buttons, and centres on Constants.defaultLatLng. It then asks for the device location,
     * resets all selections through cancelMarkers, and wires the my-location button.
     */
    private void initMap() {
        mapView = findViewById(R.id.maps_map_view);
        mMapController = (MapController) mapView.getController();
        mapView.setMultiTouchControls(true);
        // Zoom is by pinch only, since the built-in zoom buttons never appear.
        mapView.getZoomController().setVisibility(CustomZoomButtonsController.Visibility.NEVER);
        animateToCoordinate(Constants.defaultLatLng, DEFAULT_ZOOM_LEVEL);
        get_location_device();
        cancelMarkers();
        setupCurrentLocationButton();
    }


    /**
     * Requests permissions only when both fine and coarse location are denied. If either is
     * granted but the GPS provider is off, the call just logs and the camera stays where it is.
     * Any exception is logged and swallowed.
     */
    private void get_location_device() {
        try {
            if ((ActivityCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                    && (ActivityCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                get_permission();
            } else {
                Helper.logDebug(TAG, "get_location");
                final LocationManager manager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
                if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER))
                    Helper.logDebug(TAG, "GPS_PROVIDER OFF");
                else {
                    get_location_first();
                }
            }
        } catch (Exception ex) {
            Helper.logError(TAG + "|get_location_device", ex.toString());
        }
    }

    /**
     * Makes a single high-accuracy location request through the fused location client, passing no
     * cancellation token. On a successful, non-null result the camera moves there at the default
     * zoom. A failed or null result leaves the camera unchanged.
     */
    private void get_location_first() {
        Helper.logDebug(TAG, "get_location_first");
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

        Helper.logDebug(TAG, "wait for get location");
        fusedLocationProviderClient
                .getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, null)
                .addOnCompleteListener(this, task -> {
                    Helper.logDebug(TAG + "|TASK=>", task.toString());
                    if (task.isSuccessful()) {
                        Location location = task.getResult();
                        if (location != null) {
                            animateToCoordinate(new LatLng(location.getLatitude(), location.getLongitude()), DEFAULT_ZOOM_LEVEL);

                        }
                    }
                });
    }

    /**
     * Asks for both fine and coarse location when either is missing. The answer arrives in
     * onRequestPermissionsResult under request code 1.
     */
    public void get_permission() {
        Helper.logDebug(TAG, "get_permission");
        try {
            if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                    || (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION},
                        PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);

            }
        } catch (SecurityException e) {
            Helper.logError(TAG, e.getMessage());
        }
    }

    /**
     * The "credit" extra defaults to -2 when absent. Only values above zero are saved and shown: 0
     * or -2 leave the stored credit untouched, while 5000 is saved and displayed through
     * Helper.addCommaToPriceInt.
     */
    private void handleExtras(Bundle extras) {
        if (extras != null) {
            int newCredit = extras.getInt("credit", -2);
            if (newCredit > 0) {
                Database.userUpdateCredit(this, newCredit);
                tvCredid.setText("اعتبار: " + Helper.addCommaToPriceInt(newCredit) + " تومان");
            }
        }
    }

    /**
     * The trip summary sheet starts hidden. It is shown by after_get_address_destination and
     * hidden again by onBackPressed or cancelMarkers.
     */
    private void initBottomSheet() {
        sheetBehavior = BottomSheetBehavior.from(sheetLayout);
        sheetLayout.setGravity(Gravity.BOTTOM);
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Binds the views and their click handlers and sizes the search result panel. It also sets up
     * the status bar colours and the service-type sheet, and shows the check mark for the stored
     * service choice.
     */
    private void initViews() {
        fabShowAddress = findViewById(R.id.fab_fav_address);
        layoutRequestedTravel = findViewById(R.id.layout_requested_travel);
        cvRequestedTravel = findViewById(R.id.cv_requested_travel);
        layoutSearchView = findViewById(R.id.layout_search_view);
        rvFavAddress = findViewById(R.id.maps_rv_fav_addresses);
        mapView = findViewById(R.id.maps_map_view);
        pin = findViewById(R.id.maps_iv_pin);
        sheetLayout = findViewById(R.id.maps_bottom_sheet_layout);
        rvMenu = findViewById(R.id.maps_rv_menu);
        tv_start = findViewById(R.id.maps_tv_start);
        tv_end = findViewById(R.id.maps_tv_destination);
        progressBar = findViewById(R.id.maps_progress_bar);
        toolbar = findViewById(R.id.maps_toolbar);
        cv_reg_without_map = findViewById(R.id.cv_reg_without_map);
        drawerLayout = findViewById(R.id.maps_drawer);
        navigationView = findViewById(R.id.maps_navigation);
        searchView = findViewById(R.id.maps_searchView);
        rvSearch = findViewById(R.id.maps_search_recyclerView);
        progressBarSearch = findViewById(R.id.maps_progress_search);
        layoutSearch = findViewById(R.id.maps_layout_search);
        cvStartEnd = findViewById(R.id.cv_start_end);
        // The name and credit views live in the navigation view's first header, not in the
        // activity layout.
        tvUserName = navigationView.getHeaderView(0).findViewById(R.id.main_nav_tv_name);
        tvCredid = navigationView.getHeaderView(0).findViewById(R.id.main_nav_tv_credit);
        layoutShowFavAddress = findViewById(R.id.layout_show_fav_address);
        tvShowFavAddress = findViewById(R.id.item_fav_tv_name);
        layoutSearchView.setOnClickListener(this);
        layoutRequestedTravel.setOnClickListener(this);

        // The search result panel takes half the screen height minus 40 dp. For example, if
        // Helper.height returns 1920 and 40 dp converts to 120 px, the height becomes 840.
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) layoutSearch.getLayoutParams();
        lp.height = Helper.height(this) / 2 - Helper.dpToPx(40, this);
        layoutSearch.setLayoutParams(lp);

        setSearchView();
        SpannableStringBuilder ssb = Helper.spanString("  جستجو", this);
        searchView.setHint(ssb);
        pin.setOnClickListener(this);

        // Entry animation for the favorites list, applied each time openFavFab fills it.
        layoutAnimationController = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_fav_rv_animation);
        StatusBarUtil.setColor(this, Color.TRANSPARENT);
        StatusBarUtil.setColorForDrawerLayout(this, drawerLayout, Color.TRANSPARENT, 40);

        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.bottom_sheet_rahino_service_type));
        layoutMass = findViewById(R.id.layoutMass);
        layoutTaxi = findViewById(R.id.layoutTaxi);
        layoutMass.setOnClickListener(this);
        layoutTaxi.setOnClickListener(this);
        img_mass_check = findViewById(R.id.img_mass_check);
        img_taxi_check = findViewById(R.id.img_taxi_check);
        // A stored choice of exactly "taxi" shows the taxi check. Any other value, including an
        // unset one, shows the mass check.
        if (Database.getUserActivityChoosen(this).matches("taxi")) {
            img_mass_check.setVisibility(View.GONE);
            img_taxi_check.setVisibility(View.VISIBLE);
        } else {
            img_mass_check.setVisibility(View.VISIBLE);
            img_taxi_check.setVisibility(View.GONE);
        }
        findViewById(R.id.layout_reg_without_map).setOnClickListener(this);
        findViewById(R.id.layout_last_second).setOnClickListener(this);
    }

    /**
     * Searches for a typed place by appending a fixed suffix to the query and requesting the
     * search endpoint as JSON with address details. A non-empty array fills the result list.
     * Picking a result moves the camera there at zoom 16 and returns to the map. Every non-empty
     * keystroke issues its own request.
     */
    public void forwardGeocode(String mysearch) {
        WebService webService = new WebService(this);
        String myTemp = mysearch + " " + "ایران ";
        String url = getString(R.string.url_nominatim) + "search?q=" + Uri.encode(myTemp) + "+" + "&format=json&polygon=1&addressdetails=1";
        Helper.logDebug(TAG, url);

        webService.RequestGetUtf8(url, (isSuccess, result) -> {
            JSONArray jsonArray;
            try {
                Helper.logDebug(TAG + "|RES_SEARCH=>", "" + result.toString());
                jsonArray = new JSONArray(result.toString());
                Helper.logDebug(TAG + "|RES_SEARCH_LENGTH=>", "" + jsonArray.length());
                // An empty array changes nothing, so the panel stays in the SEARCHING state with
                // its spinner visible.
                if (jsonArray.length() > 0) {
                    setState(State.RESULTS);
                    AdapterRvSearchOS adapter = new AdapterRvSearchOS(jsonArray, (latLng, searchInfo) -> {
                        animateToCoordinate(latLng, 16);
                        setState(State.MAP);
                    });
                    rvSearch.setAdapter(adapter);
                    Helper.addDividerToRecyclerView(rvSearch, this);
                }
            } catch (JSONException e) {
                // On a parse error the panel switches to RESULTS, which shows whatever list was
                // already there.
                setState(State.RESULTS);
                Helper.logError(TAG, e.toString());
                e.printStackTrace();
            }


        });
    }

    /**
     * Closing the search view by either path returns to the map state. Submitting the query or
     * changing its text runs forwardGeocode. Clearing the text hides the result panel.
     */
    private void setSearchView() {
        searchView.setClearIconDrawable(getDrawable(R.drawable.ic_close));

        searchView.setOnSearchViewListener(new SimpleSearchViewListener() {
            @Override
            public void onSearchViewShown() {
                super.onSearchViewShown();
            }

            @Override
            public void onSearchViewClosed() {
                super.onSearchViewClosed();
                setState(State.MAP);
            }

            @Override
            public void onSearchViewShownAnimation() {
                super.onSearchViewShownAnimation();
            }

            @Override
            public void onSearchViewClosedAnimation() {
                super.onSearchViewClosedAnimation();
                setState(State.MAP);
            }

        });
        searchView.setOnQueryTextListener(new SimpleSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                setState(State.SEARCHING);
                forwardGeocode(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty query hides the panel without sending a request, and returns false to
                // report the change as unhandled.
                if (newText.matches("")) {
                    Helper.logDebug("", "entered on query text change_text==''");
                    setState(State.EMPTY_SEARCHING);
                    return false;

                } else {
                    Helper.logDebug("mapp", "inside search query text is" + newText);
                    setState(State.SEARCHING);
                    forwardGeocode(newText);
                    return true;
                }
            }

            @Override
            public boolean onQueryTextCleared() {
                setState(State.EMPTY_SEARCHING);
                return true;
            }

        });
    }

    /**
     * Fills the drawer menu with the signed-in item list. The adapter receives this activity as
     * its CloseDrawer callback.
     */
    private void initDrawer() {
        AdapterRvMainMenu adapter = new AdapterRvMainMenu(DataProvider.signedInMenu(this, 0), this, this);
        rvMenu.setAdapter(adapter);
        Helper.addDividerToRecyclerView(rvMenu, this);
    }


    /**
     * Removes any stored trip and prepares the start and end marker objects (ids 0 and 1). It also
     * defines two Mapbox camera listeners that switch the pin between start and end icons
     * depending on startIsSelected: moving icons while the camera moves, standing icons once it is
     * idle.
     */
    private void initilization() {
        Database database = new Database();
        database.deleteTrip();
        idleListener = () -> {
            idleReverseGeocode(mMapboxMap.getCameraPosition());
            if (startIsSelected)
                pin.setImageResource(R.drawable.ic_end_standing);
            else pin.setImageResource(R.drawable.ic_start_standing);
        };


        moveStartedListener = reason -> {

            if (startIsSelected)
                pin.setImageResource(R.drawable.ic_end_moving);
            else pin.setImageResource(R.drawable.ic_start_moving);
        };
        markerStart = new ObjMarker(0, "start");
        markerEnd = new ObjMarker(1, "end");
    }

    /**
     * Makes the requested-travel strip pulse through three secondary colours for one second, then
     * back, repeating forever. ArgbEvaluator interpolates each colour channel separately; plain
     * integer interpolation would not produce smooth colours.
     */
    private void manageBlinkEffect() {
        ObjectAnimator anim = ObjectAnimator.ofInt(layoutRequestedTravel, "backgroundColor", getResources().getColor(R.color.colorSecondaryLight), getResources().getColor(R.color.colorSecondary), getResources().getColor(R.color.colorSecondaryDark));
        anim.setDuration(1000);
        anim.setEvaluator(new ArgbEvaluator());
        anim.setRepeatMode(ValueAnimator.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        anim.start();
    }

    /**
     * When the stored user has an empty full name, the drawer shows a generic greeting and hides
     * the credit. Otherwise it shows the name and the comma-formatted credit.
     */
    private void setCredit() {
        if (Database.userLoad(this).getFullName().equals("")) {
            tvUserName.setText(getString(R.string.dear_user));
            Helper.logDebug("fullName", "fullName is " + getString(R.string.dear_user));
            tvCredid.setVisibility(View.GONE);
        } else {
            ObjUser myUser = Database.userLoad(this);
            tvCredid.setVisibility(View.VISIBLE);
            tvUserName.setText(myUser.getFullName());
            tvCredid.setText("اعتبار: " + Helper.addCommaToPriceInt(myUser.getCredit()) + " تومان");
        }
    }

    /**
     * For a favorite (selectedByPage true), the given point is used. For a pin tap, the argument
     * is ignored and the map centre is taken instead. The current zoom is recorded either way,
     * then the address lookup starts with isStart true.
     */
    private void selectStart(LatLng latLng, boolean selectedByPage) {
        startZoom = mapView.getZoomLevelDouble();
        if (selectedByPage) {
            mapStartLatLng = latLng;
        } else {
            mapStartLatLng = new LatLng(mapView.getMapCenter().getLatitude(), mapView.getMapCenter().getLongitude());
        }
        reverseGeocodeFromLatLng(mapStartLatLng, tv_start, true);
    }

    /**
     * Mirrors selectStart for the destination. The lookup result ends in
     * after_get_address_destination.
     */
    private void selectEnd(LatLng latLng, boolean selectedByPage) {
        endZoom = mapView.getZoomLevelDouble();
        if (selectedByPage) {
            mapEndLatLng = latLng;
        } else {
            mapEndLatLng = new LatLng(mapView.getMapCenter().getLatitude(), mapView.getMapCenter().getLongitude());
        }
        reverseGeocodeFromLatLng(mapEndLatLng, tv_end, false);

    }

    /**
     * Runs once the destination address is resolved. It places the end marker, hides the pin,
     * closes the favorites panel and the requested-travel card, and requests the route. It then
     * opens the summary sheet as non-hideable and zooms the camera to fit both points.
     */
    private void after_get_address_destination() {
        addSecondMarkerToMapViewAtPosition(mapEndLatLng, markerEnd, IconType.END);
        pin.setVisibility(View.GONE);
        endIsSelected = true;
        // When the favorites list is open, a programmatic click on its button closes it before the
        // panel itself is hidden.
        if (isfavAddressShowing) {
            fabShowAddress.performClick();
            isfavAddressShowing = false;
            layoutShowFavAddress.setVisibility(View.GONE);
        } else {
            layoutShowFavAddress.setVisibility(View.GONE);
        }
        cvRequestedTravel.setVisibility(View.GONE);
        LatLngBounds latLngBounds = new LatLngBounds.Builder()
                .include(mapStartLatLng)
                .include(mapEndLatLng)
                .build();

        computeDirection(mapStartLatLng, mapEndLatLng);

        sheetBehavior.setHideable(false);
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        sheetLayout.setVisibility(View.VISIBLE);
        // The sheet height is read only on the first display. If the sheet has not been laid out
        // yet, the value is 0.
        if (bottomSheetFirstTime) {
            bottomSheetTotalHeight = sheetLayout.getHeight();
            bottomSheetPermanentHeight = bottomSheetTotalHeight;
            bottomSheetFirstTime = false;
        }
        Helper.logDebug("LatLngBounds", "bottom sheet height is " + bottomSheetPermanentHeight);
        Helper.logDebug("LatLngBounds", "default padding is " + Helper.dpToPx(100, this));
        int topPadding = bottomSheetPermanentHeight / 2;
        int bottomPadding = bottomSheetPermanentHeight / 4;
        Helper.logDebug(TAG_TEST, mapStartLatLng.toString());
        Helper.logDebug(TAG_TEST, mapEndLatLng.toString());
        try {
            // The positions list is reused and cleared on each call rather than reallocated.
            if (positions != null)
                positions.clear();
            else positions = new ArrayList<>();

            GeoPoint start = new GeoPoint(mapEndLatLng.getLatitude(), mapEndLatLng.getLongitude());
            GeoPoint end = new GeoPoint(mapStartLatLng.getLatitude(), mapStartLatLng.getLongitude());
            positions.add(start);
            positions.add(end);

            if (!positions.isEmpty()) {
                // bounding box that contains both points
                double n = -90;
                double s = 90;
                double w = 180;
                double e = -180;
                // Computes the smallest box containing every point. For example, (35.70, 51.40)
                // and (35.75, 51.30) give north 35.75, south 35.70, west 51.30 and east 51.40.
                // Order does not matter, so the swapped start and end names above do not change
                // the result.
                for (GeoPoint gp : positions) {
                    n = Math.max(gp.getLatitude(), n);
                    s = Math.min(gp.getLatitude(), s);
                    w = Math.min(gp.getLongitude(), w);
                    e = Math.max(gp.getLongitude(), e);
                }
                Helper.logDebug(TAG_TEST, String.format("North %f, south %f, west %f, east %f", n, s, w, e));
                Helper.logDebug(TAG_TEST, "bottomSheetPermanentHeight=>" + bottomSheetPermanentHeight);

                // osmdroid's BoundingBox takes its arguments in the order north, east, south,
                // west.
                BoundingBox boundingBox = new BoundingBox(n, e, s, w);


                // Fits the box with an animation lasting 300 ms.
                mapView.zoomToBoundingBox(boundingBox, true, 300);
                // Then pans 0.9 degrees of latitude north of the centre read at this moment,
                // roughly 100 km. The zoom stays unchanged.
                animateToCoordinate(new GeoPoint(mapView.getMapCenter().getLatitude() + 0.9, mapView.getMapCenter().getLongitude()));
            }
        } catch (Exception e) {
            Helper.logError(TAG, e.toString());
        }



        // The toolbar and the no-map entry stay hidden while the summary sheet is shown. Both back
        // handling and cancelMarkers bring them back.
        toolbar.setVisibility(View.GONE);
        cv_reg_without_map.setVisibility(View.GONE);
    }

    /**
     * Stores the target in currentLocation, then starts a pan and sets the zoom. The int and
     * double overloads differ only in the zoom type.
     */
    public void animateToCoordinate(LatLng latLng, int zoom) {
        currentLocation = new GeoPoint(latLng.getLatitude(), latLng.getLongitude());
        mMapController.animateTo(currentLocation);
        mMapController.setZoom(zoom);
    }

    public void animateToCoordinate(LatLng latLng, double zoom) {
        currentLocation = new GeoPoint(latLng.getLatitude(), latLng.getLongitude());
        mMapController.animateTo(currentLocation);
        mMapController.setZoom(zoom);
    }

    /**
     * Pans without changing the zoom, but still updates currentLocation.
     */
    public void animateToCoordinate(LatLng latLng) {
        currentLocation = new GeoPoint(latLng.getLatitude(), latLng.getLongitude());

        mMapController.animateTo(currentLocation);
    }

    /**
     * Pans only. This overload leaves currentLocation untouched.
     */
    public void animateToCoordinate(GeoPoint currentLocation) {
        mMapController.animateTo(currentLocation);
    }

    /**
     * Creates a new osmdroid marker for the start or end point and adds it to the map's overlays.
     * The end marker is kept in a field so onBackPressed can remove just that marker.
     */
    private void addSecondMarkerToMapViewAtPosition(LatLng latLng, ObjMarker objMarker, IconType iconType) {
        GeoPoint point = new GeoPoint(latLng.getLatitude(), latLng.getLongitude());
        switch (iconType) {
            case START:
                startMarker = new Marker(mapView);
                startMarker.setId("first");
                startMarker.setPosition(point);
                startMarker.setIcon(getResources().getDrawable(R.drawable.ic_start_standing));
                // Anchoring at bottom-centre puts the tip of the standing-pin icon on the chosen
                // coordinate.
                startMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM);
                mapView.getOverlays().add(startMarker);
                mapView.invalidate();
                break;
            case END:
                endMarker = new Marker(mapView);
                endMarker.setId("second");
                endMarker.setPosition(point);
                endMarker.setIcon(getResources().getDrawable(R.drawable.ic_end_standing));
                endMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM);
                mapView.getOverlays().add(endMarker);
                mapView.invalidate();
                break;
        }
    }

    /**
     * The my-location button re-runs the whole permission, GPS and current-location sequence.
     */
    private void setupCurrentLocationButton() {
        fabMyLocation = findViewById(R.id.maps_fab);
        fabMyLocation.setOnClickListener(view -> {
            get_location_device();

        });
    }

    /**
     * Works only after mMapboxMap has been assigned. With location permission granted, the
     * location component is activated only if GPS is on. The location engine is started in either
     * case.
     */
    private void enableLocationComponent(@NonNull Style loadedMapStyle) {
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            if (Helper.gpsEnabled(this)) {
                LocationComponent locationComponent = mMapboxMap.getLocationComponent();

                locationComponent.activateLocationComponent(
                        LocationComponentActivationOptions.builder(this, loadedMapStyle)
                                .useDefaultLocationEngine(true)
                                .build());

                try {
                    locationComponent.setLocationComponentEnabled(true);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }


            }
            initializeLocationEngine();
        }
    }

    /**
     * Asks for high-accuracy updates every 1000 ms, batched for at most 5000 ms and delivered on
     * the main looper. getLastLocation also feeds the callback right away. The updates are removed
     * in onDestroy.
     */
    private void initializeLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(this);
        LocationEngineRequest request = new LocationEngineRequest.Builder(1000)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .setMaxWaitTime(5000)
                .build();
        locationEngine.requestLocationUpdates(request, callback, getMainLooper());
        locationEngine.getLastLocation(callback);
    }

    /**
     * The callback holds the activity through a WeakReference, so the long-lived location engine
     * does not keep a destroyed activity in memory.
     */
    private static class MapFragmentLocationCallback implements LocationEngineCallback<LocationEngineResult> {
        private WeakReference<ActivityMapsOs> fragmentWeakReference;

        MapFragmentLocationCallback(ActivityMapsOs fragment) {
            this.fragmentWeakReference = new WeakReference<>(fragment);
        }

        /**
         * Ignores results once the activity has been collected or when the result has no location.
         * Otherwise it pushes the fix to the Mapbox location component, if a Mapbox map exists.
         */
        @Override
        @SuppressWarnings("MissingPermission")
        public void onSuccess(LocationEngineResult result) {
            ActivityMapsOs fragment = fragmentWeakReference.get();
            if (fragment != null) {
                if (result.getLastLocation() == null) {
                    return;
                }
                if (fragment.mMapboxMap != null && result.getLastLocation() != null) {
                    fragment.mMapboxMap.getLocationComponent().forceLocationUpdate(result.getLastLocation());
                }
            }
        }

        /**
         * Only logs. The localized message is preferred, with a fallback to the plain message when
         * it is null.
         */
        @Override
        public void onFailure(@NonNull Exception e) {
            if (e.getLocalizedMessage() == null) {
                Helper.logDebug("", "exception localized message is null but exception message is " + e.getMessage());
            } else
                Helper.logDebug("", "exception localized message is " + e.getLocalizedMessage());

        }

    }

    /**
     * The zoom argument is not written into the URL. For lat 35.7 and lng 51.4, the result ends
     * with "reverse?format=jsonv2&lat=35.7&lon=51.4&addressdetails=1&zoom=".
     */
    private String generateNominatimApi(double lat, double lng, int zoom) {
        String geoCodeApi;
        geoCodeApi = getString(R.string.url_nominatim) + "reverse?format=jsonv2";

        geoCodeApi += "&lat=" + lat;
        geoCodeApi += "&lon=" + lng;
        geoCodeApi += "&addressdetails=1";
        // the zoom level is appended by the caller
        geoCodeApi += "&zoom=";
        return geoCodeApi;

    }

    /**
     * A reduced form of getCompleteAddress that resolves only the city: "city", or "town" when
     * city is empty. It proceeds only if all three responses are present. On a start point it
     * places the start marker and moves the pin to the destination stage. On an end point it
     * continues to after_get_address_destination. tv_txt is not written.
     */
    private void getCompleteAddress_city(TextView tv_txt, boolean isStart) {
        try {

            // Uses the non-short-circuit & operator. Here it gives the same result as &&, because
            // the three null checks have no side effects.
            if (addressWithZoom5 != null & addressWithZoom10 != null & addressWithZoom18 != null) {
                progressBar.setVisibility(View.GONE);
                addressWithZoom10 = addressWithZoom10.optJSONObject("address");

                city = addressWithZoom10.optString("city", "");
                if (city.equals("")) {
                    city = addressWithZoom10.optString("town", "");

                }
                if (isStart) {
                    myTrip.setSourceCity(city);
                    if (isStart) {
                        startZoom = mapView.getZoomLevelDouble();
                        addSecondMarkerToMapViewAtPosition(mapStartLatLng, markerStart, IconType.START);
                        startIsSelected = true;
                        pin.setImageResource(R.drawable.ic_end_standing);
                    }
                    if (show_loading) {
                        messageDialog.dismiss();
                    }
                } else {
                    myTrip.setDestinationCity(city);
                    after_get_address_destination();

                }
            }

        } catch (Exception ex) {
            Helper.logError(TAG + "|ADDRESS==>", ex.toString());
        }
    }

    /**
     * Merges the three responses into one address string once all are non-null. Province is taken
     * from the zoom 5 address (province, then state, then place), city from zoom 10 (city, then
     * town), and neighbourhood and road from zoom 18. The parts are joined by single spaces, so
     * empty parts leave gaps: "P", "C", "", "R" gives "P C  R".
     */
    private void getCompleteAddress(TextView tv_txt, boolean isStart) {
        try {
            Helper.logError(TAG + "getCompleteAddress==============>>>>>", "OK");
            if (addressWithZoom5 != null & addressWithZoom10 != null & addressWithZoom18 != null) {
                progressBar.setVisibility(View.GONE);
                // The fields are overwritten with their "address" sub-objects.
                // reverseGeocodeFromLatLng nulls them again before the next lookup.
                addressWithZoom5 = addressWithZoom5.optJSONObject("address");
                addressWithZoom10 = addressWithZoom10.optJSONObject("address");
                addressWithZoom18 = addressWithZoom18.optJSONObject("address");
                Helper.logError(TAG + "|ADDRESS==> RESULT", "OK");
                Helper.logError(TAG + "|ADDRESS==> RESULT", addressWithZoom5.toString());
                Helper.logError(TAG + "|ADDRESS==> RESULT", addressWithZoom10.toString());
                Helper.logError(TAG + "|ADDRESS==> RESULT", addressWithZoom18.toString());
                String province = addressWithZoom5.optString("province", "");
                if (province.equals("")) {
                    province = addressWithZoom5.optString("state", "");
                    if (province.equals("")) {
                        province = addressWithZoom5.optString("place", "");
                    }
                }
                String city = addressWithZoom10.optString("city", "");
                if (city.equals("")) {
                    city = addressWithZoom10.optString("town", "");

                }
                String neighbourhood = addressWithZoom18.optString("neighbourhood", "");
                String road = addressWithZoom18.optString("road", "");
                String address = province + " " + city + " " + neighbourhood + " " + road;
                Helper.logError(TAG + "|ADDRESS==> Final", address);
                tv_txt.setText(address);
                Helper.logError("NEW DESTINATION city", city + "");
                // For the start point it stores the city, province and address and places the
                // start marker. It then moves the pin to the destination stage and pans back to
                // currentLocation, the last target set by a LatLng-based animateToCoordinate.
                if (isStart) {
                    Helper.logError("NEW DESTINATION city", city + "");
                    myTrip.setSourceCity(city);
                    myTrip.setSourceProvince(province);
                    myTrip.setSourceAddress(address);
                    startZoom = mapView.getZoomLevelDouble();
                    addSecondMarkerToMapViewAtPosition(mapStartLatLng, markerStart, IconType.START);
                    startIsSelected = true;
                    pin.setImageResource(R.drawable.ic_end_standing);
                    animateToCoordinate(currentLocation);
                    if (show_loading) {
                        show_loading = false;
                        messageDialog.dismiss();
                    }
                } else {
                    myTrip.setDestinationCity(city);
                    myTrip.setDestinationProvince(province);
                    myTrip.setDestination_address(address);
                    // For the destination it stores the same fields and then shows the route
                    // summary through after_get_address_destination.
                    after_get_address_destination();
                    if (show_loading) {
                        show_loading = false;
                        messageDialog.dismiss();
                    }
                }
            }

        } catch (Exception ex) {
            // Any exception, such as a response without an "address" object, is logged, and the
            // shared loading dialog is closed so the screen does not stay blocked.
            Helper.logError(TAG + "|ADDRESS==>", ex.toString());
            if (show_loading) {
                show_loading = false;
                messageDialog.dismiss();
            }
        }
    }

    // Fetches the reverse geocode for one zoom level; the address is built once all three levels have arrived.
    void infoServer(String nominatimApi, int numberZoom, TextView tv_txt, boolean isStart) {
        // Only the first of the three parallel requests opens the dialog. The other two see
        // show_loading already true.
        if (!show_loading) {
            messageDialog = DialogLoading.newInstance(true);
            messageDialog.show(getSupportFragmentManager(), null);
            show_loading = true;
        }
        // The URL ends with "&zoom=", so appending 5, 10 or 18 completes it.
        String serverUrl = nominatimApi + numberZoom;
        WebService webService = new WebService(this);
        Helper.logError(TAG + "|serverUrl==>", serverUrl);

        // Each readiness flag is set before its response is parsed. If parsing throws, the flag is
        // true but the field stays null, and getCompleteAddress then does nothing.
        webService.RequestGetUtf8(serverUrl, (isSuccess, response) -> {
            try {
                if (isSuccess) {
                    switch (numberZoom) {
                        case 5:
                            zoom5Ready.set(true);
                            addressWithZoom5 = new JSONObject(response.toString());
                            break;
                        case 10:
                            zoom10Ready.set(true);
                            Helper.logError("MapOs", "response is: " + response.toString());
                            addressWithZoom10 = new JSONObject(response.toString());
                            break;
                        case 18:
                            zoom18Ready.set(true);
                            addressWithZoom18 = new JSONObject(response.toString());
                            break;
                    }
                } else {
                    // On failure this shows the error popup and closes the loading dialog. The
                    // flag for this zoom stays false, so the address for this lookup is never
                    // built.
                    Helper.popUpWarning(this, "خطا", "خطا در دریافت اطلاعات! لطفا مجددا تلاش کنید یا با پشتیبانی تماس بگیرید", "بازگشت",
                            24, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Helper.dialog.dismiss();
                                }
                            });
                    progressBar.setVisibility(View.GONE);
                    messageDialog.dismiss();
                    show_loading = false;
                }
                // Whichever of the three responses arrives last triggers the merge. If they come
                // back as 10, 5, 18, only the zoom 18 callback calls getCompleteAddress.
                if (zoom5Ready.get() && zoom10Ready.get() && zoom18Ready.get()) {
                    Helper.logError(TAG + "|INFOSERVER==>", "YESSS");
                    getCompleteAddress(tv_txt, isStart);
                    Helper.logError(TAG + "|INFOSERVER==>", "YESSS");
                } else {
                    Helper.logError(TAG + "|INFOSERVER 5==>", zoom5Ready.get() + "");
                    Helper.logError(TAG + "|INFOSERVER 10==>", zoom10Ready.get() + "");
                    Helper.logError(TAG + "|INFOSERVER 18==>", zoom18Ready.get() + "");

                }
                Helper.logError(TAG + "|INFOSERVER 5==>", addressWithZoom5 + "");

                Helper.logError(TAG + "|INFOSERVER 10==>", addressWithZoom10 + "");

                Helper.logError(TAG + "|INFOSERVER 18==>", addressWithZoom18 + "");
            } catch (JSONException e) {
                // A response that is not a JSON object closes the loading dialog and hides the
                // progress bar. Its flag is already true, but its field is still null.
                e.printStackTrace();
                progressBar.setVisibility(View.GONE);
                if (show_loading) {
                    show_loading = false;
                    messageDialog.dismiss();
                }
            }

        });

    }

    /**
     * Variant of infoServer that does not check isSuccess. Only the zoom 10 response triggers
     * getCompleteAddress_city, so the city resolves only if the zoom 5 and 18 responses were
     * already stored when zoom 10 arrives.
     */
    void infoServer_city(String nominatimApi, int numberZoom, TextView tv_txt, boolean isStart) {
        if (!show_loading) {
            messageDialog = DialogLoading.newInstance(true);
            messageDialog.show(getSupportFragmentManager(), null);
            show_loading = true;
        }
        String serverUrl = nominatimApi + numberZoom;
        WebService webService = new WebService(this);

        webService.RequestGetUtf8(serverUrl, (isSuccess, response) -> {
            switch (numberZoom) {
                case 5:
                    try {
                        zoom5Ready.set(true);
                        addressWithZoom5 = new JSONObject(response.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        progressBar.setVisibility(View.GONE);
                    }
                    break;
                case 10:
                    try {
                        zoom10Ready.set(true);
                        addressWithZoom10 = new JSONObject(response.toString());
                        getCompleteAddress_city(tv_txt, isStart);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        progressBar.setVisibility(View.GONE);
                    }
                    break;
                case 18:
                    try {
                        zoom18Ready.set(true);
                        addressWithZoom18 = new JSONObject(response.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        progressBar.setVisibility(View.GONE);
                    }
                    break;
            }

        });

    }

    /**
     * Starts a fresh lookup: it clears the three results, creates new false readiness flags, and
     * sends the zoom 5, 10 and 18 requests together. The responses may arrive in any order. The 5
     * passed to generateNominatimApi does not affect the URL.
     */
    private void reverseGeocodeFromLatLng(LatLng mapLatLng, TextView tv_txt, boolean isStart) {
        progressBar.setVisibility(View.VISIBLE);
        addressWithZoom5 = addressWithZoom10 = addressWithZoom18 = null;
        WebService webService = new WebService(this);

        progressBar.setVisibility(View.VISIBLE);
        String nominatimApi = generateNominatimApi(mapLatLng.getLatitude(), mapLatLng.getLongitude(), 5);
        zoom5Ready = new AtomicBoolean(false);
        zoom10Ready = new AtomicBoolean(false);
        zoom18Ready = new AtomicBoolean(false);
        infoServer(nominatimApi, 5, tv_txt, isStart);
        infoServer(nominatimApi, 10, tv_txt, isStart);
        infoServer(nominatimApi, 18, tv_txt, isStart);

    }

    /**
     * Asks the routing service for a driving route. With overview=false the response carries no
     * geometry. The route's distance in meters is converted to kilometres and stored on the trip.
     */
    private void computeDirection(LatLng startLat_Lng, LatLng endLat_Lng) {
        if (!show_loading) {
            messageDialog = DialogLoading.newInstance(true);
            messageDialog.show(getSupportFragmentManager(), null);
            show_loading = true;
        }

        Helper.logDebug(TAG_TEST, "computeDirection================" + "" + startLat_Lng + "====" + endLat_Lng + "==============");
        progressBar.setVisibility(View.VISIBLE);
        WebService webService = new WebService(this);

        // Coordinates go in as longitude,latitude pairs. Start (35.70, 51.40) and end (35.75,
        // 51.30) give "route/v1/driving/51.4,35.7;51.3,35.75?overview=false".
        String serverUrl = getString(R.string.url_osrm) + "route/v1/driving/" +
                startLat_Lng.getLongitude() + "," + startLat_Lng.getLatitude() +
                ";" + endLat_Lng.getLongitude() + "," + endLat_Lng.getLatitude() + "?overview=false";
        Helper.logDebug(TAG, serverUrl);
        webService.RequestGet(serverUrl, (isSuccess, response) -> {
            try {
                // A failed request is turned into a JSONException so that it takes the same
                // recovery path as a malformed response.
                if (!isSuccess) {
                    throw new JSONException("route request failed");
                }

                progressBar.clearAnimation();
                Helper.logError("JORDAN VALE", "route: " + response.toString());
                JSONObject jsonObj = new JSONObject(response.toString());
                JSONArray routeArray = jsonObj.getJSONArray("routes");
                // getString also accepts numeric JSON values, returning their text form, which
                // Double.parseDouble then reads.
                String distance = routeArray.getJSONObject(0).getString("distance");
                String duration = routeArray.getJSONObject(0).getString("duration");
                Helper.logDebug(TAG_TEST, "computeDirection================" + distance + "==============");
                Helper.logDebug(TAG_TEST, "computeDuration================" + duration + "==============");
                double dou_distance = Double.parseDouble(distance);
                Helper.logDebug(TAG_TEST, "computeDirection================ distance DOUBLE: " + dou_distance + "==============");
                // Meters to kilometres: 12345.6 becomes 12.3456. That value is shown in a short
                // toast and stored as the trip distance.
                dou_distance = dou_distance / 1000;
                Helper.logDebug(TAG_TEST, "computeDirection================" + dou_distance + "==============");
                Helper.ToastShort(this, dou_distance + "");
                myTrip.setDistance(dou_distance);
                Helper.logDebug(TAG_TEST, "computeDirection================" + myTrip.getDistance() + "==============");
                Helper.logDebug(TAG_TEST, "computeDirection================" + myTrip.getId() + "==============");
                Helper.logDebug(TAG_TEST, "computeDirection================" + myTrip.getDestination_address() + "==============");
                if (show_loading) {
                    messageDialog.dismiss();
                    show_loading = false;
                }
            } catch (JSONException jsonException) {
                // A failed request or a response without a routes array clears route state, hides
                // the progress bar, closes the loading dialog and tells the user. The trip distance
                // keeps its previous value.
                progressBar.clearAnimation();
                resetToInitialState();
                if (show_loading) {
                    messageDialog.dismiss();
                    show_loading = false;
                }
                Helper.ToastLong(this, "خطا در دریافت اطلاعات! لطفا مجددا تلاش کنید");
                jsonException.printStackTrace();
            }
        });

    }

    /**
     * Draws a line on the Mapbox map and eases the camera to the bounds. The line is 6 px wide, in
     * the primary colour at 0.9 opacity, and the camera move uses 150 px padding over one second.
     * It does nothing without a Mapbox map, and it relies on lineManager having been created.
     */
    private void drawCoordinatesInBound(ArrayList<LatLng> points, LatLngBounds latLngBounds) {
        if (mMapboxMap == null) {
            return;
        }
        LineOptions lineOptions = new LineOptions()
                .withLatLngs(points)
                .withLineWidth(6f)
                .withLineColor(ColorUtils.colorToRgbaString(ContextCompat.getColor(this,
                        R.color.colorPrimary)))
                .withLineOpacity(.9f);
        lineManager.create(lineOptions);
        mMapboxMap.easeCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 150), 1000);
    }

    /**
     * Each manager or view is null-checked, so this is safe to call before the Mapbox parts exist.
     */
    private void resetToInitialState() {
        if (symbolManager != null) {
            symbolManager.deleteAll();
        }
        if (lineManager != null) {
            lineManager.deleteAll();
        }
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
    }



    /**
     * Saves the trip, then opens the order screen with an ObjTravel. The start and end locations
     * (ids 0 and 1) carry the chosen coordinates and the address text currently shown.
     */
    private void nextPage() {
        db.saveTripInMaps(myTrip);
        Helper.logError(TAG, "computeDirection=>tripInfo01=>" + db.getTripInMaps(0));
        // Shared-element transition from the start and end card. The "start_end" name must match
        // the transition name used in the order screen's layout.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, cvStartEnd, "start_end");
        ObjTravel objTravel = new ObjTravel();
        objTravel.setStartLocation(new ObjLocation(0, mapStartLatLng.getLatitude(), mapStartLatLng.getLongitude(), tv_start.getText().toString(), ""));
        objTravel.setEndLocation(new ObjLocation(1, mapEndLatLng.getLatitude(), mapEndLatLng.getLongitude(), tv_end.getText().toString(), ""));
        Intent intent = new Intent(this, ActivityOrder.class);
        intent.putExtra(TRAVLE_INTENT_KEY, objTravel);
        startActivity(intent, options.toBundle());

    }

    /**
     * Opens the favorites panel. It aligns the panel to the end, turns the star button into a plus
     * rotated 45 degrees, hides the my-location button and detaches its anchor, then loads every
     * stored favorite into a reversed horizontal list.
     */
    private void openFavFab() {
        isfavAddressShowing = true;
        TransitionManager.beginDelayedTransition(layoutShowFavAddress);
        fabShowAddress.setImageResource(R.drawable.ic_add_plus_button);
        fabShowAddress.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.surface));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutShowFavAddress.getLayoutParams();
        params.addRule(RelativeLayout.ALIGN_PARENT_END);
        params.removeRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutShowFavAddress.setLayoutParams(params);

        Log.e("JordanVale", "size: " + db.favAddressLoadAll().size());
        AdapterRvFavAddressesInMap adapter = new AdapterRvFavAddressesInMap(this, db.favAddressLoadAll(), this);
        // With reverseLayout true in a horizontal list, items are laid out from the end edge.
        rvFavAddress.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true));
        rvFavAddress.setLayoutAnimation(layoutAnimationController);
        CoordinatorLayout.LayoutParams fabLP = (CoordinatorLayout.LayoutParams) fabMyLocation.getLayoutParams();
        fabLP.setAnchorId(View.NO_ID);
        fabMyLocation.setLayoutParams(fabLP);
        fabMyLocation.hide();
        fabShowAddress.setRotation(45);
        tvShowFavAddress.setText("");
        // The adapter is attached after 200 ms, once the delayed layout transition has started, so
        // the list animation plays in the panel's new position.
        new Handler().postDelayed(() -> {
            rvFavAddress.setAdapter(adapter);
            rvFavAddress.setVisibility(View.VISIBLE);
        }, 200);
    }

    /**
     * Reverses openFavFab: it centres the panel, restores the star and its label, hides the list,
     * and shows the my-location button anchored to the trip bottom sheet again.
     */
    private void closeFavFab() {
        isfavAddressShowing = false;
        TransitionManager.beginDelayedTransition(layoutShowFavAddress);
        fabShowAddress.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.colorPrimary));
        fabShowAddress.setImageResource(R.drawable.ic_star_gold);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutShowFavAddress.getLayoutParams();
        params.removeRule(RelativeLayout.ALIGN_PARENT_END);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutShowFavAddress.setLayoutParams(params);
        tvShowFavAddress.setText("آدرس های منتخب");
        rvFavAddress.setVisibility(View.GONE);
        CoordinatorLayout.LayoutParams fabLP = (CoordinatorLayout.LayoutParams) fabMyLocation.getLayoutParams();
        fabLP.setAnchorId(R.id.maps_bottom_sheet_layout);
        fabMyLocation.setLayoutParams(fabLP);
        fabMyLocation.show();
        fabShowAddress.setRotation(0);
    }

    /**
     * Full reset to a fresh start-picking state. It deletes the stored trip, restores the picking
     * UI, clears both selection flags, creates a new trip with empty text fields, removes all
     * overlays, and returns the camera to any previous start point.
     */
    private void cancelMarkers() {
        db.deleteTrip();
        pin.setVisibility(View.VISIBLE);
        toolbar.setVisibility(View.VISIBLE);
        cv_reg_without_map.setVisibility(View.VISIBLE);
        sheetBehavior.setHideable(true);
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        layoutShowFavAddress.setVisibility(View.VISIBLE);
        if (Database.isOrdersValid(this)) {
            cvRequestedTravel.setVisibility(View.VISIBLE);
        }
        endIsSelected = false;
        startIsSelected = false;
        // The empty strings let the isEmpty checks in maps_btn_continue read a value before any
        // address lookup has run.
        myTrip = new ObjTrip(0);
        myTrip.setDestinationCity("");
        myTrip.setDestinationProvince("");
        myTrip.setSourceCity("");
        myTrip.setSourceProvince("");
        myTrip.setSourceAddress("");
        myTrip.setDestination_address("");

        resetToInitialState();
        mapView.invalidate();
        Helper.logError(TAG, "computeDirection=>ssss" + mapView.getOverlays().size());
        for (int i = 0; i < mapView.getOverlays().size(); i++) {
            Overlay overlay = mapView.getOverlays().get(i);
            if ((overlay instanceof Marker)) {
                mapView.getOverlays().remove(overlay);
            }
        }
        // Clears whatever overlays are still present after the marker pass.
        if (mapView.getOverlays().size() > 0) {
            mapView.getOverlays().removeAll(mapView.getOverlays());
        }
        pin.setImageResource(R.drawable.ic_start_standing);

        // On first creation no start point exists yet, so the camera stays where initMap put it.
        if (mapStartLatLng != null) {
            animateToCoordinate(mapStartLatLng, startZoom);
        }

    }

    /**
     * Needs both points. If all four province and city fields are filled, it goes straight to
     * nextPage. Otherwise it shows a progress popup and rechecks on a 10-second timer.
     */
    void maps_btn_continue() {
        if (mapStartLatLng == null || mapEndLatLng == null || myTrip == null) {
            Helper.ToastLong(this, "لطفا مبدا و مقصد را انتخاب کنید");
            return;
        }
        myTrip.setSourceLatLng(mapStartLatLng);
        myTrip.setDestinationLatLng(mapEndLatLng);
        Helper.logDebug("Nolan=>0", "============================");
        Helper.logDebug("Nolan=>1", mapStartLatLng.toString());
        Helper.logDebug("Nolan=>2", mapEndLatLng.toString());
        Helper.logDebug("Nolan=>3", myTrip.getSourceProvince().toString());
        Helper.logDebug("Nolan=>4", myTrip.getSourceCity().toString());
        Helper.logDebug("Nolan=>5", myTrip.getDestinationProvince().toString());
        Helper.logDebug("Nolan=>6", myTrip.getDestinationCity().toString());
        Helper.logDebug("Nolan=>0", "============================");

        if (!(myTrip.getSourceProvince().isEmpty() || myTrip.getSourceCity().isEmpty() || myTrip.getDestinationProvince().isEmpty() || myTrip.getDestinationCity().isEmpty())) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            nextPage();
        } else {

            Helper.popUpProgress(this);

            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            // wait up to 10 seconds for the address lookups to fill the trip, then retry
            countDownTimer = new CountDownTimer(10000, 1000) {
                // CountDownTimer calls onTick right away and then about once a second. The first
                // tick that finds all four fields filled dismisses the progress, stops the timer
                // and opens the next page. Fields filled at 3.2 s are picked up on the tick near 4
                // s.
                public void onTick(long millisUntilFinished) {
                    Helper.logDebug("Nolan=>0", "============================");
                    Helper.logDebug("Nolan=>1", mapStartLatLng.toString());
                    Helper.logDebug("Nolan=>2", mapEndLatLng.toString());
                    Helper.logDebug("Nolan=>3", myTrip.getSourceProvince().toString());
                    Helper.logDebug("Nolan=>4", myTrip.getSourceCity().toString());
                    Helper.logDebug("Nolan=>5", myTrip.getDestinationProvince().toString());
                    Helper.logDebug("Nolan=>6", myTrip.getDestinationCity().toString());
                    Helper.logDebug("Nolan=>0", "============================");

                    if (!(myTrip.getSourceProvince().isEmpty() || myTrip.getSourceCity().isEmpty() || myTrip.getDestinationProvince().isEmpty() || myTrip.getDestinationCity().isEmpty())) {
                        if (Helper.progress != null) {
                            Helper.progress.dismiss();
                        }
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        nextPage();
                    }

                }

                // After 10 s without a complete trip, the progress is dismissed and the whole
                // check runs again. This starts a new timer if the fields are still empty.
                public void onFinish() {
                    if (Helper.progress != null) {
                        Helper.progress.dismiss();
                    }
                    maps_btn_continue();

                }
            }.start();
        }
    }

    /**
     * Routes clicks by view id. Several ids, such as the cancel and continue buttons, have no
     * listener set in this class; their clicks reach this method through other wiring.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.maps_btn_cancel:
                cancelMarkers();
                break;
            case R.id.maps_btn_continue:
                maps_btn_continue();
                break;
            case R.id.fab_fav_address:
                if (isfavAddressShowing) {
                    closeFavFab();
                } else {
                    openFavFab();
                }
                break;
            case R.id.maps_iv_menu:
                drawerLayout.openDrawer(GravityCompat.END);
                break;
            case R.id.main_nav_tv_name:
                Intent intent2 = new Intent(this, ActivityProfile.class);
                intent2.putExtra(ActivityProfile.EXTRA_ACTIVITY_TYPE, ActivityProfile.ACTIVITY_TYPE_EDIT_PROFILE);
                startActivity(intent2);
                drawerLayout.closeDrawer(Gravity.RIGHT);
                break;

            // The first pin tap fixes the start at the map centre and every later one fixes the
            // destination. The empty LatLng argument is ignored because selectedByPage is false.
            case R.id.maps_iv_pin:
                if (!startIsSelected) {
                    selectStart(new LatLng(), false);
                } else {
                    selectEnd(new LatLng(), false);
                }
                break;
            case R.id.maps_iv_search:
                if (searchView.isSearchOpen()) {
                    searchView.closeSearch();
                } else {
                    searchView.showSearch();
                }
                break;
            case R.id.layout_search_view:
                if (!searchView.isSearchOpen()) {
                    searchView.showSearch();
                }
                break;
            // Opens the travel list and finishes this screen, so back from the list does not
            // return here.
            case R.id.layout_requested_travel:
                startActivity(new Intent(this, ActivityTravels.class));
                finish();
                break;
            // Stores the service choice and collapses the service sheet. The check marks follow
            // the choice, matching the test in initViews.
            case R.id.layoutMass:
                Database.setUserActivityChoosen(this, "mass");
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                img_mass_check.setVisibility(View.VISIBLE);
                img_taxi_check.setVisibility(View.GONE);
                break;
            case R.id.layoutTaxi:
                Database.setUserActivityChoosen(this, "taxi");
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                img_mass_check.setVisibility(View.GONE);
                img_taxi_check.setVisibility(View.VISIBLE);
                break;
            case R.id.layout_reg_without_map:
                showAddressWithoutMapDialog();
                break;
            case R.id.layout_last_second:
                startActivity(new Intent(this, ActivityLastSecondTravels.class));
                break;

        }
    }

    /**
     * Builds the trip from six typed fields instead of the map. Both locations get coordinates
     * 0.0, 0.0 and a description of province, city and address joined by spaces: for example "P",
     * "C", "St 5" becomes "P C St 5". The trip is saved and the order screen opened with the same
     * transition as nextPage.
     */
    private void showAddressWithoutMapDialog() {
        Dialog dialog = new Dialog(this);
        dialog.dismiss();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_address_without_map);
        dialog.setCancelable(true);

        AutoCompleteTextView atv_source_province = dialog.findViewById(R.id.atv_source_province);
        AutoCompleteTextView atv_source_city = dialog.findViewById(R.id.atv_source_city);
        EditText et_source_address = dialog.findViewById(R.id.et_source_address);

        AutoCompleteTextView atv_destination_province = dialog.findViewById(R.id.atv_destination_province);
        AutoCompleteTextView atv_destination_city = dialog.findViewById(R.id.atv_destination_city);
        EditText et_destination_address = dialog.findViewById(R.id.et_destination_address);


        Button accept_btn = dialog.findViewById(R.id.dialog_ask_accept_btn);
        Button cancel_btn = dialog.findViewById(R.id.dialog_ask_cancel_btn);
        accept_btn.setOnClickListener(view1 -> {
            // If any of the six fields is empty, the form shows a toast and stays open.
            if (atv_source_province.getText().toString().isEmpty() || atv_source_city.getText().toString().isEmpty() || et_source_address.getText().toString().isEmpty()
                    || atv_destination_province.getText().toString().isEmpty() || atv_destination_city.getText().toString().isEmpty() || et_destination_address.getText().toString().isEmpty()) {
                Helper.ToastLong(this, "لطفا تمامی اطلاعات را وارد نمایید!");
            } else {
                myTrip.setSourceProvince(atv_source_province.getText().toString());
                myTrip.setSourceCity(atv_source_city.getText().toString());
                myTrip.setSourceAddress(et_source_address.getText().toString());
                myTrip.setDestinationProvince(atv_destination_province.getText().toString());
                myTrip.setDestinationCity(atv_destination_city.getText().toString());
                myTrip.setDestination_address(et_destination_address.getText().toString());
                db.saveTripInMaps(myTrip);
                Helper.logError(TAG, "computeDirection=>tripInfo01=>" + db.getTripInMaps(0));
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, cvStartEnd, "start_end");
                ObjTravel objTravel = new ObjTravel();
                objTravel.setStartLocation(new ObjLocation(0, 0.0, 0.0, myTrip.getSourceProvince() + " " + myTrip.getSourceCity() + " " + myTrip.getSourceAddress(), ""));
                objTravel.setEndLocation(new ObjLocation(1, 0.0, 0.0, myTrip.getDestinationProvince() + " " + myTrip.getDestinationCity() + " " + myTrip.getDestination_address(), ""));
                dialog.dismiss();
                Intent intent = new Intent(this, ActivityOrder.class);
                intent.putExtra(TRAVLE_INTENT_KEY, objTravel);
                startActivity(intent, options.toBundle());
            }
        });
        cancel_btn.setOnClickListener(view1 -> dialog.dismiss());

        // The window background is made transparent so only the dialog layout's own background is
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }


    /**
     * Only the first result is checked, and fine location comes first in the requested array. If
     * granted, the location lookup runs again. A denial does nothing further.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                get_location_device();
            }
        }
    }


    /**
     * A favorite address pans the camera there first. After 500 ms it is taken as the start, or as
     * the destination if a start already exists, using the favorite's coordinates rather than the
     * map centre.
     */
    @Override
    public void onShowAddress(ObjLocation objLocation) {
        Helper.logDebug(TAG, "ObjLocation: " + objLocation.getLat() + "," + objLocation.getLng());
        LatLng latLng = new LatLng(objLocation.getLat(), objLocation.getLng());
        animateToCoordinate(latLng, DEFAULT_ZOOM_LEVEL);
        Helper.logDebug(TAG, "location: " + latLng.getLatitude() + "," + latLng.getLongitude());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (startIsSelected)
                    selectEnd(latLng, true);
                else selectStart(latLng, true);
            }
        }, 500);

    }

    /**
     * Adding a new favorite starts by closing the panel. onActivityResult reopens it when the add
     * screen returns RESULT_OK.
     */
    @Override
    public void onAddAddressClick() {
        closeFavFab();
    }

    /**
     * Saves only the superclass state. Selections are not kept across recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Has an empty body. The idle listener still switches the pin icon after calling it.
     */
    private void idleReverseGeocode(CameraPosition cameraPosition) {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Closes the drawer from the right edge when a menu item asks for it.
     */
    @Override
    public void onCloseDrawer() {
        drawerLayout.closeDrawer(Gravity.RIGHT);
    }


    /**
     * Reopens the favorites panel after the add-favorite screen succeeds, under request code 307.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ADD_FAV_ADDRESS && resultCode == RESULT_OK) {
            openFavFab();
        }
    }

    /**
     * Shows a success or failure popup for the payment result. Both buttons dismiss the shared
     * Helper.dialog.
     */
    @Override
    public void onPay(boolean isPaySuccess) {
        if (isPaySuccess) {
            Helper.popUpWarning(ActivityMapsOs.this, "پرداخت", "پرداخت با موفقیت انجام شد",
                    "ادامه", 25, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Helper.dialog.dismiss();
                        }
                    });
        } else {
            Helper.popUpWarning(ActivityMapsOs.this, "پرداخت", "متاسفانه پرداخت انجام نشد!",
                    "بازگشت", 24, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Helper.dialog.dismiss();
                        }
                    });
        }
    }

    // Returns the latitude shifted by a zoom dependent offset, or 0 for unsupported zoom levels.
    private double getJumpLatitude(double lat, int temp_zoom) {


        double newLat;


        // Only whole zoom levels 3 to 17 are handled. At zoom 14 and latitude 35.7, the result is
        // 35.7 + 0.025/14 ≈ 35.70179. Any other zoom falls to the final else.
        if (temp_zoom == 3) {
            newLat = lat + (16.0 / temp_zoom);
        } else if (temp_zoom == 4) {
            newLat = lat + (10.5 / temp_zoom);

        } else if (temp_zoom == 5) {
            newLat = lat + (7.0 / temp_zoom);

        } else if (temp_zoom == 6) {
            newLat = lat + (4.5 / temp_zoom);

        } else if (temp_zoom == 7) {
            newLat = lat + (2.5 / temp_zoom);

        } else if (temp_zoom == 8) {
            newLat = lat + (1.4 / temp_zoom);

        } else if (temp_zoom == 9) {
            newLat = lat + (0.88 / temp_zoom);

        } else if (temp_zoom == 10) {
            newLat = lat + (0.44 / temp_zoom);

        } else if (temp_zoom == 11) {
            newLat = lat + (0.22 / temp_zoom);

        } else if (temp_zoom == 12) {
            newLat = lat + (0.11 / temp_zoom);

        } else if (temp_zoom == 13) {
            newLat = lat + (0.055 / temp_zoom);

        } else if (temp_zoom == 14) {
            newLat = lat + (0.025 / temp_zoom);

        } else if (temp_zoom == 15) {
            newLat = lat + (0.02 / temp_zoom);

        } else if (temp_zoom == 16) {
            newLat = lat + (0.015 / temp_zoom);

        } else if (temp_zoom == 17) {
            newLat = lat + (0.01 / temp_zoom);

        } else {
            newLat = 0.0;
        }



        Helper.logDebug("ZoomLat", " zoom is " + temp_zoom + " lat is " + lat + " and new lat is " + newLat);
        return newLat;
    }

    /**
     * Drives the search panel. MAP and MAP_PIN hide it, hide the keyboard and close the search
     * view. SEARCHING shows the spinner over a hidden list. RESULTS shows the list.
     * EMPTY_SEARCHING hides everything.
     */
    private void setState(State state) {
        switch (state) {
            case MAP:
            case MAP_PIN:
                layoutSearch.setVisibility(View.GONE);
                Helper.hideKeyboard(this);
                searchView.closeSearch(true);
                break;
            case SEARCHING:
                layoutSearch.setVisibility(View.VISIBLE);
                rvSearch.setVisibility(View.INVISIBLE);
                progressBarSearch.setVisibility(View.VISIBLE);
                break;
            case RESULTS:
                layoutSearch.setVisibility(View.VISIBLE);
                rvSearch.setVisibility(View.VISIBLE);
                progressBarSearch.setVisibility(View.GONE);
                break;
            case EMPTY_SEARCHING:
                layoutSearch.setVisibility(View.GONE);
                rvSearch.setVisibility(View.GONE);
                progressBarSearch.setVisibility(View.GONE);
                break;
        }
    }

    // Offsets a position by the given distances in meters.
    private static LatLng move(LatLng startLL, double toNorth, double toEast) {
        // The longitude step depends on the starting latitude, while the latitude step does not.
        // Both are simply added to the start coordinates.
        double lonDiff = meterToLongitude(toEast, startLL.getLatitude());
        double latDiff = meterToLatitude(toNorth);
        return new LatLng(startLL.getLatitude() + latDiff, startLL.getLongitude() + lonDiff);
    }

    /**
     * Divides by the radius of the latitude circle, cos(lat)·R. At latitude 0, 1000 m east is
     * about 0.009 degrees. At latitude 60, cos is 0.5, so it is about 0.018. Near the poles the
     * result grows without bound.
     */
    private static double meterToLongitude(double meterToEast, double latitude) {
        double latArc = Math.toRadians(latitude);
        double radius = Math.cos(latArc) * EARTHRADIUS;
        double rad = meterToEast / radius;
        return Math.toDegrees(rad);
    }

    /**
     * Meters over the radius gives radians, which are then converted to degrees. 1000 m north is
     * 1000/6366198 ≈ 0.000157 rad ≈ 0.009 degrees.
     */
    private static double meterToLatitude(double meterToNorth) {
        double rad = meterToNorth / EARTHRADIUS;
        return Math.toDegrees(rad);
    }

    /**
     * Search panel states consumed by setState.
     */
    private enum State {
        MAP, MAP_PIN, SEARCHING, RESULTS, EMPTY_SEARCHING
    }

    /**
     * Selects which marker addSecondMarkerToMapViewAtPosition builds.
     */
    private enum IconType {
        START, END
    }

    /**
     * Reacts only to broadcasts with extras and only while the activity is in front. When the
     * "fcm_message" extra is "poll_time", after 500 ms it opens the polls screen with the "action"
     * extra under the key "order". It then cancels the matching notification by id and channel.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctxt, Intent intent) {

            Helper.logDebug(TAG, "BroadcastReceiver(onReceive) ? " + (intent.getExtras() != null));

            if (intent.getExtras() != null) {

                String msg = intent.getStringExtra("fcm_message");
                String channel_id = intent.getStringExtra("channel_id");
                String notifTitle = intent.getStringExtra("notifTitle");
                String notifBody = intent.getStringExtra("notifBody");
                final String action = intent.getStringExtra("action");
                String order_id = intent.getStringExtra("order_id");
                String passenger_id = intent.getStringExtra("passenger_id");
                final int notifyId = intent.getIntExtra("noti_id", 0);
                if (isActivityOnTop) {

                    if (msg.matches("poll_time")) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(ctxt, ActivityPolls.class);
                                intent.putExtra("order", action);
                                startActivity(intent);
                                Helper.cancelNotification(ActivityMapsOs.this, notifyId, channel_id);
                            }
                        }, 500);
                    }
                }
            }
        }
    };
    /**
     * Created once in initViews and reused on every openFavFab.
     */
    private LayoutAnimationController layoutAnimationController;
    /**
     * Both Mapbox camera listeners are assigned in initilization.
     */
    private MapboxMap.OnCameraIdleListener idleListener;
    private MapboxMap.OnCameraMoveStartedListener moveStartedListener;
    @SuppressWarnings("MissingPermission")
    private LocationEngine locationEngine = null;
    /**
     * Created at field initialisation with a weak link back to this activity.
     * initializeLocationEngine registers it, and onDestroy removes it.
     */
    private MapFragmentLocationCallback callback = new MapFragmentLocationCallback(this);
    /**
     * One instance serves trip storage, favorites and trip lookups throughout the activity.
     */
    private Database db = new Database();
    private ObjMarker markerStart, markerEnd;
    /**
     * Set on the first back press with no selection and cleared 2000 ms later.
     */
    private boolean doubleBackToExitPressedOnce = false;
    private LinearLayout layoutMass, layoutTaxi;
    private ImageView img_mass_check, img_taxi_check;
    private ObjTrip myTrip;
    /**
     * Pin stage flags. Neither set means the next pin tap picks the start, only start set means it
     * picks the destination, and both set means the summary sheet is shown.
     */
    private boolean startIsSelected = false, endIsSelected = false;
    /**
     * Tracks whether the favorites panel is open. The favorites button and
     * after_get_address_destination read it.
     */
    private boolean isfavAddressShowing = false;
    /**
     * Last camera target stored by the LatLng-based animateToCoordinate overloads.
     * getCompleteAddress pans back to it after the start is resolved.
     */
    GeoPoint currentLocation;
}
