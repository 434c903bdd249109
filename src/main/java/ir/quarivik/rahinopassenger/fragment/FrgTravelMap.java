/*
 * Shows a passenger's trip on an osmdroid map. It loads the order and its drivers from the server,
 * fills a bottom sheet with price, payment status and a driver list, and draws driver, start and
 * destination markers. fetchData runs once from initMap, after initViews has bound the views. When
 * any driver is in an active status, a 10-second poll through getOnlyDriversData begins, and a
 * broadcast receiver registered in onAttach redraws the driver markers from pushed positions. Both
 * refresh paths share currentOrder and clear the map overlays before re-adding markers; polling
 * stops in onPause and resumes in onResume.
 */
package ir.quarivik.rahinopassenger.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.android.core.location.LocationEngineRequest;
import com.mapbox.android.core.location.LocationEngineResult;
import com.mapbox.android.core.permissions.PermissionsManager;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.plugins.annotation.Symbol;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager;

import ir.quarivik.rahinopassenger.Activity.ActivityTravelMap;
import ir.quarivik.rahinopassenger.Adapter.AdapterRvDriver2;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjDriver;
import ir.quarivik.rahinopassenger.Pojo.ObjectOrder;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.connections.WebService;
import ir.quarivik.rahinopassenger.database.Database;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.osmdroid.config.Configuration;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.CustomZoomButtonsController;
import org.osmdroid.views.MapController;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider;
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay;

/**
 * The fragment is also the click listener for the share text and the payment layout, and the
 * driver adapter's peek-height callback, whose body is empty.
 */
public class FrgTravelMap extends Fragment implements AdapterRvDriver2.GetPeekHeight, View.OnClickListener {

    public static final String TAG = "FrgTravelMap";
    /**
     * String keys for marker images; MARKER_DEST2 to MARKER_DEST5 are also stored in
     * destinationsMarkers under their stop index.
     */
    public static final String MARKER_BUS = "marker_bus";
    public static final String MARKER_CAR = "marker_car";
    public static final String MARKER_START = "marker_start";
    public static final String MARKER_DEST = "marker_destination";
    public static final String MARKER_DEST2 = "marker_destination2";
    public static final String MARKER_DEST3 = "marker_destination3";
    public static final String MARKER_DEST4 = "marker_destination4";
    public static final String MARKER_DEST5 = "marker_destination5";
    public static final String MARKER_DEST6 = "marker_destination6";
    public static final String MARKER_DEST7 = "marker_destination7";
    public static final String MARKER_DEST8 = "marker_destination8";
    public static final String MARKER_DEST9 = "marker_destination9";

    /**
     * Maps a destination index from 2 to 5 to its marker key; onAttach fills it, so it is empty
     * until the fragment is attached.
     */
    private HashMap<Integer, String> destinationsMarkers = new HashMap<>();

    private Context context;
    private Activity activity;
    private SymbolManager symbolManager;
    private MapboxMap mMapboxMap;
    private WebService webService;
    /**
     * The order on display; null until fetchData creates it, then read by the click handler, the
     * details pop-up listener, the marker drawer and the poll.
     */
    private ObjectOrder currentOrder;
    private LocationEngine locationEngine = null;
    /**
     * Created with the fragment and holding it only weakly, so a running location engine does not
     * keep the fragment reachable. The same instance is passed to requestLocationUpdates and to
     * removeLocationUpdates, so the removal in onDestroyView matches the registration.
     */
    private MapFragmentLocationCallback callback = new MapFragmentLocationCallback(this);
    private ArrayList<Symbol> symbols = new ArrayList<>();
    private int actionBarHeight;
    private int statusBarHeight;


    /**
     * Request code sent with both location permissions in get_permission and compared in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;


    /**
     * Built without a Looper argument, so it posts to the looper of the thread that constructs the
     * fragment; the poll runs there and updates views directly.
     */
    private Handler estimatedTimeHandler = new Handler();
    /**
     * Set in fetchData only when at least one driver has an active status; onResume uses its null
     * state to decide whether polling resumes.
     */
    private Runnable estimatedTimeRunnable;
    private int delay = 10 * 1000; //Delay for 10 seconds. One second = 1000 milliseconds.


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (Activity) context;

        webService = new WebService(context);
        ContextCompat.registerReceiver(getActivity(), broadcastReceiver, new IntentFilter("FCMMessage"), ContextCompat.RECEIVER_NOT_EXPORTED);
        destinationsMarkers.put(2, MARKER_DEST2);
        destinationsMarkers.put(3, MARKER_DEST3);
        destinationsMarkers.put(4, MARKER_DEST4);
        destinationsMarkers.put(5, MARKER_DEST5);


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frg_travel_map, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initViews must run first: initMap uses mapView and mMapController, and the reply to
        // fetchData, which initMap starts, writes to the bound text views.
        initViews(view);
        initMap();

        ((ActivityTravelMap) context).travelMapListener(() -> {
            if (currentOrder != null) {
                Helper.popUpTravelDetails(context, currentOrder, view1 -> Helper.dialog.dismiss());
            } else {
                Helper.ToastShort(context, "منتظر بارگذاری اطلاعات بمانید");
            }
        });
    }

    private MapView mapView;
    private CoordinatorLayout rootElement;
    private LinearLayout bottomSheet;
    private BottomSheetBehavior bottomSheetBehavior;
    private LinearLayout layoutPull;
    private TextView tvCost;
    private TextView tvRemaining;
    private TextView tvPayStatus;
    private TextView tvOptions;
    private LinearLayout topSheet;
    private LinearLayout layoutRemaining;
    private LinearLayout layoutPaymentInfo;
    private RecyclerView rvDriver;

    private FusedLocationProviderClient fusedLocationProviderClient;
    private MapController mMapController;
    private MyLocationNewOverlay locationOverlay;



    /**
     * Binds the layout's views and the map controller. The controller is cast to osmdroid's
     * MapController because change_map_location and animateToCoordinate use it; the share text
     * view and the payment layout send their clicks to onClick.
     */
    private void initViews(View view) {
        mapView = view.findViewById(R.id.map_view);
        mMapController = (MapController) mapView.getController();

        rootElement = view.findViewById(R.id.coordinator);

        rvDriver = view.findViewById(R.id.rv_driver);

        bottomSheet = view.findViewById(R.id.bottom_sheet_travel_map_root_element);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);

        layoutPull = view.findViewById(R.id.layout_pull);
        tvCost = view.findViewById(R.id.tv_cost);
        tvPayStatus = view.findViewById(R.id.tv_pay_status);
        tvOptions = view.findViewById(R.id.tv_options);

        topSheet = view.findViewById(R.id.top_sheet_layout_root_element);
        layoutRemaining = view.findViewById(R.id.layout_remaining);
        layoutPaymentInfo = view.findViewById(R.id.payment_info_layout);

        tvRemaining = view.findViewById(R.id.tv_remaining);

        tvOptions.setOnClickListener(this);
        layoutPaymentInfo.setOnClickListener(this);
    }


    /**
     * Centres the map on the point with an animation and then sets the zoom directly; the latitude
     * and longitude are logged first.
     */
    private void change_map_location(LatLng latLng, double zoomLevel) {
        Helper.logDebug(TAG, "change_map_location");
        Helper.logDebug(TAG + "LAT=>", latLng.getLatitude() + "");
        Helper.logDebug(TAG + "LNG=>", latLng.getLongitude() + "");
        GeoPoint startPoint = new GeoPoint(latLng.getLatitude(), latLng.getLongitude());
        mMapController.animateTo(startPoint);
        mMapController.setZoom(zoomLevel);
    }


    /**
     * Sets up the osmdroid map: a device-location overlay, multi-touch gestures, hidden zoom
     * buttons and a fixed starting view at zoom 14. It then wires the location button and starts
     * the order request. The overlay is kept in locationOverlay so both refresh paths can add it
     * back after clearing the overlays.
     */
    public void initMap() {
        Context ctx = context;
        //load the osmdroid configuration, which also sets the user agent used for the tile servers
        Configuration.getInstance().load(ctx, PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext()));

        GpsMyLocationProvider provider = new GpsMyLocationProvider(getActivity().getApplicationContext());
        locationOverlay = new MyLocationNewOverlay(provider, mapView);
        // enableMyLocation starts the GPS provider feeding the overlay. It is added to the overlay
        // list first, so markers added later draw above it.
        locationOverlay.enableMyLocation();
        mapView.getOverlays().add(locationOverlay);

        mapView.setMultiTouchControls(true);

        mapView.getZoomController().setVisibility(CustomZoomButtonsController.Visibility.NEVER);

        // Fixed starting view that stays until a device fix or a driver marker moves the map.
        change_map_location(new LatLng(35.75750, 51.40900), 14.0);
        setupCurrentLocationButton();


        fetchData();
    }


    /**
     * Runs from the location button and again after a granted permission request. Either fine or
     * coarse permission is enough to go on; with neither it asks for both and returns, and
     * onRequestPermissionsResult calls back here on a grant. With the GPS provider off it only
     * logs and leaves the map as it is. Any exception is logged rather than thrown.
     */
    private void get_location_device() {
        try {
            boolean fine = false;
            boolean coarse = false;
            fine = ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            coarse = ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

            if (!fine && !coarse) {
                get_permission();
            } else {

                Helper.logDebug(TAG, "get_location");

                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    Helper.logDebug(TAG, "GPS_PROVIDER OFF");

                } else {
                    get_location_first();
                }

            }

        } catch (Exception ex) {
            Helper.logError(TAG + "|get_location_device", ex.toString());
        }
    }

    /**
     * Asks for fine and coarse location together under PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION
     * when either is missing. The answer arrives asynchronously in onRequestPermissionsResult.
     */
    public void get_permission() {
        Helper.logDebug(TAG, "get_permission");
        try {
            boolean fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            boolean coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

            if (!fine || !coarse) {

                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
            }

        } catch (SecurityException e) {
            Helper.logError(TAG, e.getMessage());
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION) {
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                get_location_device();
            }
        }
    }

    /**
     * Asks the fused provider for a single high-accuracy fix with no cancellation token. The
     * listener is registered against the activity, so Play services drops it when that activity
     * stops. A failed task or a null location leaves the map unchanged; otherwise the map centres
     * on the fix at zoom 14.
     */
    private void get_location_first() {

        Helper.logDebug(TAG, "get_location_first");

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity());

        Helper.logDebug(TAG, "wait for get location");
        fusedLocationProviderClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, null).addOnCompleteListener((Activity) context, task -> {
            Helper.logDebug(TAG + "|TASK=>", task.toString());
            if (task.isSuccessful()) {

                Location location = task.getResult();
                if (location != null) {
                    change_map_location(new LatLng(location.getLatitude(), location.getLongitude()), 14.0);
                }

            }
        });
    }


    /**
     * Fills the bottom sheet from currentOrder after fetchData has parsed it. Price and remaining
     * amount are formatted by Helper.addCommaToPriceInt, payment text and colour come from
     * setTvPayStatus, and the driver list gets a vertical layout, a divider and an adapter built
     * on the whole order. Numeric fields missing from the reply arrive here as -1.
     */
    private void setParameters() {
        layoutPull.setVisibility(View.VISIBLE);
        tvCost.setText(Helper.addCommaToPriceInt(currentOrder.getPrice()));
        tvRemaining.setText(Helper.addCommaToPriceInt(currentOrder.getRemaining()));
        setTvPayStatus();

        rvDriver.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvDriver.setLayoutManager(linearLayoutManager);

        AdapterRvDriver2 adapter = new AdapterRvDriver2(context, currentOrder, this, null);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        rvDriver.addItemDecoration(dividerItemDecoration);
        rvDriver.setAdapter(adapter);

    }


    /**
     * Appends markers without removing old ones, so callers that redraw clear the overlays first.
     * Each position in locationList gets a bus icon anchored at its bottom centre and rotated by
     * the value in its altitude; then the order's start and main destination get their own icons.
     * It reads currentOrder's coordinates, which are 0.0 when the reply lacked them.
     */
    private void addMarkerToMapViewAtPosition(List<LatLng> locationList) {

        LatLng start = new LatLng(currentOrder.getSourceLat(), currentOrder.getSourceLng());
        LatLng destination = new LatLng(currentOrder.getDestinationLat(), currentOrder.getDestinationLng());

        for (int i = 0; i < locationList.size(); i++) {

            GeoPoint location = new GeoPoint(locationList.get(i).getLatitude(), locationList.get(i).getLongitude());

            Marker marker = new Marker(mapView);
            marker.setPosition(location);
            marker.setIcon(getResources().getDrawable(R.drawable.ic_bus_v));
            marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM);
            // the bearing is carried in the altitude field
            marker.setRotation(Float.parseFloat(locationList.get(i).getAltitude() + ""));
            mapView.getOverlays().add(marker);
            mapView.invalidate();

            Helper.logWarning(TAG, (i + " / bearing(Main):" + locationList.get(i).getAltitude() + " / lat:" + locationList.get(i).getLatitude() + " / lng:" + (locationList.get(i).getLongitude())));

        }

        GeoPoint geoPoint = new GeoPoint(start.getLatitude(), start.getLongitude());
        Marker source = new Marker(mapView);
        source.setPosition(geoPoint);
        source.setIcon(getResources().getDrawable(R.drawable.ic_start_standing));
        source.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM);

        mapView.getOverlays().add(source);
        mapView.invalidate();

        GeoPoint geoPoint1 = new GeoPoint(destination.getLatitude(), destination.getLongitude());
        Marker destinationMarker = new Marker(mapView);
        destinationMarker.setPosition(geoPoint1);
        destinationMarker.setIcon(getResources().getDrawable(R.drawable.ic_end_standing));
        destinationMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM);

        mapView.getOverlays().add(destinationMarker);
        mapView.invalidate();


        // Extra stops come as one string: entries separated by commas, each entry a latitude and a
        // longitude joined by a hyphen. For example "10.5-20.25,11.0-21.5" gives two points,
        // (10.5, 20.25) and (11.0, 21.5), each drawn with the destination icon. fetchData sets
        // this field only for taxi orders with a non-empty value.
        if (currentOrder.getDestination_locs() != null) {
            String[] locations = currentOrder.getDestination_locs().split(",");
            GeoPoint[] geoPoints = new GeoPoint[locations.length];

            for (int j = 0; j < locations.length; j++) {
                String[] latLong = locations[j].split("-");
                geoPoints[j] = new GeoPoint(Double.parseDouble(latLong[0]), Double.parseDouble(latLong[1]));

                Marker mapDestination = new Marker(mapView);
                mapDestination.setPosition(geoPoints[j]);
                mapDestination.setIcon(getResources().getDrawable(R.drawable.ic_end_standing));
                mapDestination.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM);

                mapView.getOverlays().add(mapDestination);
                mapView.invalidate();
            }


        }


        // After drawing, the map zooms to 16 on the first position in the list; with no positions
        // the view stays where it is.
        if (!locationList.isEmpty()) {
            if (locationList.size() < 2) {
                animateToCoordinate(locationList.get(0));
            } else {
                animateToCoordinate(locationList.get(0));
            }
        }


    }


    /**
     * Loads the order and drives the first full render. Nothing happens when the hosting intent
     * has no extras. The order id comes from the intent_key string extra when it is non-empty and
     * otherwise from ActivityTravelMap.orderId; a non-numeric value makes Integer.parseInt throw.
     * A progress pop-up shows until any reply arrives, and a failed reply, or one that arrives
     * after the view is gone, is ignored.
     */
    public void fetchData() {

        if (activity.getIntent().getExtras() != null) {
            int OrderId;
            // A new order object replaces any earlier one before the request goes out, so until
            // the reply is parsed currentOrder holds only the id.
            currentOrder = new ObjectOrder();

            if (activity.getIntent().getExtras().getString("intent_key", "") == null || activity.getIntent().getExtras().getString("intent_key", "").isEmpty())
                OrderId = ActivityTravelMap.orderId;
            else
                OrderId = Integer.parseInt(activity.getIntent().getExtras().getString("intent_key", "0"));

            currentOrder.setId(OrderId);

            // The base URL depends on the user's chosen mode: "mass" selects url_main and any
            // other value url_main_taxi. matches takes a regular expression, which for plain
            // letters means an exact match.
            String url = context.getString(Database.getUserActivityChoosen(context).matches("mass") ? R.string.url_main : R.string.url_main_taxi) + "orders/show_on_map";
            // The stored credential map is copied into a new HashMap, so adding the order id
            // leaves the map returned by Database unchanged.
            HashMap<String, String> map = new HashMap<>(Database.mobilePassword(context));
            map.put("order", String.valueOf(currentOrder.getId()));

            Helper.popUpProgress(context);
            webService.Request(url, map, new WebService.SuccessResponse() {
                @Override
                public void onSuccessResponse(boolean result, Object response) {
                    Helper.progress.dismiss();
                    // getView() is null once the view is destroyed, so this check keeps a late
                    // reply from touching released views.
                    if (result && getView() != null) {
                        try {
                            JSONObject object = new JSONObject(response.toString());
                            // my_credit is read from the top level and is -1 when absent. In the
                            // info block below, absent numbers become -1, absent strings become
                            // empty and absent coordinates become 0.0.
                            currentOrder.setCredit(object.optInt("my_credit", -1));

                            {
                                /* info */
                                JSONObject info = object.optJSONObject("info");
                                currentOrder.setOrder_number(info.optString("order_number", ""));
                                currentOrder.setSourceAddress(info.optString("source_address", ""));
                                currentOrder.setDestinationAddress(info.optString("destination_address", ""));
                                currentOrder.setServiceStatus(info.optInt("service_status", -1));
                                currentOrder.setRegisterDate(info.optString("register_date", ""));
                                currentOrder.setStartDate(info.optString("start_date", ""));
                                currentOrder.setEndDate(info.optString("end_date", ""));
                                currentOrder.setServiceStatusText(info.optString("service_status_string", ""));
                                currentOrder.setRemaining(info.optInt("remaining", -1));
                                currentOrder.setPayableAmount(info.optInt("payable_amount", -1));
                                currentOrder.setPrice(info.optInt("price", -1));
                                currentOrder.setPayType(info.optString("pay_type_string", ""));
                                currentOrder.setPayTypeCode(info.optInt("pay_type", -1));
                                currentOrder.setStatus(info.optInt("status", -1));
                                currentOrder.setStatusText(info.optString("status_text", ""));
                                currentOrder.setOrderCode(info.optString("order_code", ""));
                                currentOrder.setTollPrice(info.optString("toll_price", ""));
                                currentOrder.setSourceLat(info.optDouble("source_glat", 0.0));
                                currentOrder.setSourceLng(info.optDouble("source_glng", 0.0));
                                currentOrder.setDestinationLat(info.optDouble("destination_glat", 0.0));
                                currentOrder.setDestinationLng(info.optDouble("destination_glng", 0.0));

                                // Auction is read from the top-level object, not from info, and
                                // stored as the text "1" or "0".
                                currentOrder.setAuction(object.optBoolean("auction", false) ? "1" : "0");

                                // destination_locs is kept only in taxi mode, and only when the
                                // value is neither empty nor the text "null", which optString
                                // returns for a JSON null.
                                if (Database.getUserActivityChoosen(context).matches("taxi")) {
                                    String locs = info.optString("destination_locs");
                                    if (!locs.matches("null") && !locs.matches("") && locs != null)
                                        currentOrder.setDestination_locs(locs);
                                }
                            }

                            {/* drivers */
                                List<ObjDriver> drivers = new ArrayList<>();
                                // Each driver becomes an ObjDriver for the list, and its position
                                // is collected separately for the map.
                                JSONArray array = object.optJSONArray("drivers");

                                List<LatLng> locationList = new ArrayList<>();
                                // Counts drivers whose driver_status is exactly "1", "8" or "10";
                                // a count above zero starts the periodic refresh below. For
                                // statuses "1", "3" and "10" the count is 2.
                                int count = 0;
                                for (int i = 0; i < array.length(); i++) {
                                    ObjDriver driver = new ObjDriver();

                                    JSONObject jsonObject = array.optJSONObject(i);
                                    driver.setId(jsonObject.optInt("id", -1));
                                    driver.setPlate(jsonObject.optString("number_plate", ""));
                                    driver.setPlateColor(jsonObject.optString("plate_color", ""));
                                    driver.setName(jsonObject.optString("driver_name", ""));
                                    driver.setCarName(jsonObject.optString("car_name", ""));
                                    driver.setMobile(jsonObject.optString("mobile", ""));
                                    driver.setAvatar(jsonObject.optString("driver_image", ""));
                                    driver.setScore(jsonObject.optDouble("driver_rate", 0.0));
                                    driver.setEstimated_time(jsonObject.optInt("estimated_time", 0));

                                    String driver_status = jsonObject.optString("driver_status");
                                    if (driver_status.matches("8")
                                            || driver_status.matches("10")
                                            || driver_status.matches("1"))
                                        count++;

                                    // In auction orders each driver carries a price_annunciaition
                                    // object holding passenger status fields, the
                                    // driver_annunciaition text and an enable flag stored as "1"
                                    // or "0".
                                    if (object.optBoolean("auction")) {
                                        JSONObject jsonObject1 = jsonObject.optJSONObject("price_annunciaition");
                                        driver.setPassenger_status(jsonObject1.optString("passenger_status", ""));
                                        driver.setPassenger_status_text(jsonObject1.optString("passenger_status_text", ""));
                                        driver.setDriver_annunciaition(jsonObject1.optString("driver_annunciaition", ""));
                                        driver.setEnable(jsonObject1.optBoolean("enable", false) ? "1" : "0");
                                    }

                                    String gallery = jsonObject.optString("images_gallery", "");
                                    driver.setGallery(gallery);

                                    Helper.logDebug(TAG, "gallery: " + gallery);
                                    // A gallery that is non-empty and not the text "null" is split
                                    // into a list after all spaces are removed, so "a.jpg, b.jpg"
                                    // becomes ["a.jpg", "b.jpg"]. The raw string is stored in
                                    // either case.
                                    if (!gallery.isEmpty() && !gallery.matches("null")) {
                                        String[] gallery_array = gallery.replace(" ", "").split(",");
                                        List<String> gallery_list = new ArrayList<>();

                                        for (String g : gallery_array) {
                                            gallery_list.add(g);
                                        }

                                        driver.setGalleryUrls(gallery_list);
                                        Helper.logDebug(TAG, "gallery[]: " + driver.getGalleryUrls().size());
                                    }


                                    // A 0.0 default marks a missing coordinate. A driver is placed
                                    // on the map only when both latitude and longitude are
                                    // non-zero, but every driver still joins the list. The
                                    // altitude, later read as marker rotation, is 0 here, so
                                    // polled markers are not rotated.
                                    double lat = jsonObject.optDouble("glat", 0.0);
                                    double lng = jsonObject.optDouble("glng", 0.0);

                                    LatLng location = new LatLng(lat, lng, 0.0);
                                    if (lat != 0.0 && lng != 0.0) {
                                        locationList.add(location);
                                    }

                                    drivers.add(driver);
                                }
                                currentOrder.setDrivers(drivers);
                                // Order matters: setParameters and the marker drawer read the
                                // drivers and coordinates just stored on currentOrder.
                                setParameters();

                                addMarkerToMapViewAtPosition(locationList);
                                // The runnable re-posts itself after each run, so once started the
                                // driver refresh repeats every delay, 10 s, until
                                // stopDriverEstimatedTime removes it.
                                if (count > 0) {
                                    estimatedTimeRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            getOnlyDriversData();

                                            estimatedTimeHandler.postDelayed(this, delay);
                                        }
                                    };
                                    startDriverEstimatedTime();
                                }
                            }

                        } catch (JSONException e) {
                            // A malformed reply is only printed, and fields set before the failure
                            // stay on currentOrder.
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

    }


    /**
     * The poll step run by estimatedTimeRunnable. It asks get_drivers_estimated_time for the same
     * order's drivers and rebuilds both the list and the map. Unlike fetchData it shows no
     * progress pop-up, leaves the order's info fields alone and does not count active drivers
     * again, so polling goes on until the fragment pauses.
     */
    private void getOnlyDriversData() {
        if (activity.getIntent().getExtras() != null) {
            int OrderId;

            // getString without a default returns null when the key is absent, which is why both
            // the null and the empty case fall back to ActivityTravelMap.orderId.
            if (activity.getIntent().getExtras().getString("intent_key") == null || activity.getIntent().getExtras().getString("intent_key").isEmpty())
                OrderId = ActivityTravelMap.orderId;
            else
                OrderId = Integer.parseInt(activity.getIntent().getExtras().getString("intent_key", "0"));

            currentOrder.setId(OrderId);

            String url = context.getString(Database.getUserActivityChoosen(context).matches("mass") ? R.string.url_main : R.string.url_main_taxi) + "orders/get_drivers_estimated_time";
            HashMap<String, String> map = new HashMap<>(Database.mobilePassword(context));
            map.put("order", String.valueOf(currentOrder.getId()));


            webService.Request(url, map, new WebService.SuccessResponse() {
                @Override
                public void onSuccessResponse(boolean result, Object response) {
                    if (result && getView() != null) {
                        try {
                            JSONObject object = new JSONObject(response.toString());

                            {/* drivers */
                                List<ObjDriver> drivers = new ArrayList<>();
                                JSONArray array = object.optJSONArray("drivers");

                                List<LatLng> locationList = new ArrayList<>();
                                for (int i = 0; i < array.length(); i++) {
                                    ObjDriver driver = new ObjDriver();

                                    JSONObject jsonObject = array.optJSONObject(i);
                                    driver.setId(jsonObject.optInt("id", -1));
                                    driver.setPlate(jsonObject.optString("number_plate", ""));
                                    driver.setPlateColor(jsonObject.optString("plate_color", ""));
                                    driver.setName(jsonObject.optString("driver_name", ""));
                                    driver.setCarName(jsonObject.optString("car_name", ""));
                                    driver.setMobile(jsonObject.optString("mobile", ""));
                                    driver.setAvatar(jsonObject.optString("driver_image", ""));
                                    driver.setScore(jsonObject.optDouble("driver_rate", 0.0));
                                    driver.setEstimated_time(jsonObject.optInt("estimated_time", 0));

                                    if (object.optBoolean("auction")) {
                                        JSONObject jsonObject1 = jsonObject.optJSONObject("price_annunciaition");
                                        driver.setPassenger_status(jsonObject1.optString("passenger_status", ""));
                                        driver.setPassenger_status_text(jsonObject1.optString("passenger_status_text", ""));
                                        driver.setDriver_annunciaition(jsonObject1.optString("driver_annunciaition", ""));
                                        driver.setEnable(jsonObject1.optBoolean("enable", false) ? "1" : "0");
                                    }


                                    String gallery = jsonObject.optString("images_gallery", "");
                                    driver.setGallery(gallery);

                                    Helper.logDebug(TAG, "gallery: " + gallery);
                                    if (!gallery.isEmpty() && !gallery.matches("null")) {
                                        String[] gallery_array = gallery.replace(" ", "").split(",");
                                        List<String> gallery_list = new ArrayList<>();

                                        for (String g : gallery_array) {
                                            gallery_list.add(g);
                                        }

                                        driver.setGalleryUrls(gallery_list);
                                        Helper.logDebug(TAG, "gallery[]: " + driver.getGalleryUrls().size());
                                    }


                                    double lat = jsonObject.optDouble("glat", 0.0);
                                    double lng = jsonObject.optDouble("glng", 0.0);

                                    LatLng location = new LatLng(lat, lng, 0.0);
                                    if (lat != 0.0 && lng != 0.0) {
                                        locationList.add(location);
                                    }

                                    drivers.add(driver);
                                }
                                // The refreshed drivers replace the previous list on currentOrder
                                // before the new adapter reads it.
                                currentOrder.setDrivers(drivers);

                                rvDriver.setHasFixedSize(true);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                                rvDriver.setLayoutManager(linearLayoutManager);

                                // A fresh adapter is built over the whole order on each poll
                                // instead of updating the previous one.
                                AdapterRvDriver2 adapter = new AdapterRvDriver2(context, currentOrder, FrgTravelMap.this, null);
                                // Every decoration is removed before one divider is added, so
                                // repeated polls keep exactly one divider between rows.
                                while (rvDriver.getItemDecorationCount() > 0)
                                    rvDriver.removeItemDecorationAt(0);
                                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
                                rvDriver.addItemDecoration(dividerItemDecoration);
                                rvDriver.setAdapter(adapter);


                                // clear() drops every overlay; the device-location overlay from
                                // initMap is added back, then the driver, start and destination
                                // markers are added again. Without it each poll would stack
                                // another copy of every marker.
                                mapView.getOverlays().clear();
                                mapView.getOverlays().add(locationOverlay);
                                addMarkerToMapViewAtPosition(locationList);

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.tv_options:

                Helper.shareIntent("از طریق لینک زیر میتونی ناظر سفر من باشی.\n" + context.getString(R.string.url_share_location) + currentOrder.getOrder_number() + "\n\nراهینو", context);

                break;

            case R.id.payment_info_layout:

                if (currentOrder.getRemaining() > 0)
                    Helper.paymentMethod(context, currentOrder);
                break;

        }

    }


    /**
     * Centres the map on the point and sets zoom 16, closer than the 14 used with
     * change_map_location.
     */
    private void animateToCoordinate(LatLng latLng) {
        GeoPoint startPoint = new GeoPoint(latLng.getLatitude(), latLng.getLongitude());
        mMapController.animateTo(startPoint);
        mMapController.setZoom(16);
    }

    /**
     * Sets up the current location button and
     * adds an onclick listener to it that moves
     * the map to the device location.
     */
    private void setupCurrentLocationButton() {

        // With no view there is no button to wire, so the method returns early.
        if (getView() == null) {
            return;
        }

        FloatingActionButton fab = getView().findViewById(R.id.fab_toggle_location);
        // Each tap repeats the permission and GPS checks before asking for a fresh fix.
        fab.setOnClickListener(view -> {
            get_location_device();
        });
    }


    @Override
    public void onGetPeekHeight(int height) {

    }


    /**
     * Returns a random offset in the range [0, 0.01), for example 0.0042; a new Random is created
     * on each call.
     */
    public double randCoordinate() {
        Random random = new Random();
        return random.nextDouble() / 100;
    }


    /**
     * Works on the Mapbox location component through mMapboxMap, which must be set. It centres on
     * the last known location when there is one, then cycles the render mode: COMPASS and GPS go
     * to NORMAL, NORMAL goes to COMPASS, and any other mode is left as it is.
     */
    private void toggleCurrentLocationButton() {

        Location location = mMapboxMap.getLocationComponent().getLastKnownLocation();
        if (location != null) {
            animateToCoordinate(new LatLng(location.getLatitude(), location.getLongitude()));
        }
        switch (mMapboxMap.getLocationComponent().getRenderMode()) {

            case RenderMode.COMPASS:

                mMapboxMap.getLocationComponent().setRenderMode(RenderMode.NORMAL);
                break;

            case RenderMode.GPS:

                mMapboxMap.getLocationComponent().setRenderMode(RenderMode.NORMAL);
                break;

            case RenderMode.NORMAL:

                mMapboxMap.getLocationComponent().setRenderMode(RenderMode.COMPASS);
                break;

            default:
                break;
        }

    }


    /**
     * With no activity or no location permission it does nothing. With permission and GPS on, it
     * activates the Mapbox location component with its default engine and makes it visible. With
     * permission but GPS off, it skips activation and still starts initializeLocationEngine.
     */
    private void enableLocationComponent(Style loadedMapStyle) {
        if (getActivity() == null) {
            return;
        }
// Check if permissions are enabled
        if (PermissionsManager.areLocationPermissionsGranted(getActivity())) {

            if (Helper.gpsEnabled(context)) {

                // Get an instance of the component
                LocationComponent locationComponent = mMapboxMap.getLocationComponent();

                // Set the LocationComponent activation options
                LocationComponentActivationOptions locationComponentActivationOptions =
                        LocationComponentActivationOptions.builder(getActivity(), loadedMapStyle)
                                .useDefaultLocationEngine(true)
                                .build();

                // Activate with the LocationComponentActivationOptions object
                locationComponent.activateLocationComponent(locationComponentActivationOptions);

                // Enable to make component visible
                locationComponent.setLocationComponentEnabled(true);
            }
            initializeLocationEngine();
        }
    }

    /**
     * Picks the best available location engine and asks for high-accuracy updates about every 1000
     * ms, batched for at most 5000 ms, delivered to callback on the main looper. getLastLocation
     * supplies a first fix without waiting for the interval; onDestroyView removes these updates
     * with the same callback.
     */
    private void initializeLocationEngine() {
        if (getActivity() == null) {
            return;
        }

        locationEngine = LocationEngineProvider.getBestLocationEngine(getActivity());
        LocationEngineRequest request = new LocationEngineRequest.Builder(1000)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .setMaxWaitTime(5000).build();

        locationEngine.requestLocationUpdates(request, callback, context.getMainLooper());
        locationEngine.getLastLocation(callback);
    }

    /**
     * Shows the pay type text, then styles it by code. 0 is red with the remaining row hidden, 1
     * is green with it shown, and 2 is green with it hidden. Any other code, including the -1 used
     * when the field is missing, keeps the colour and visibility the views already had.
     */
    private void setTvPayStatus() {
        tvPayStatus.setText(currentOrder.getPayType());

        switch (currentOrder.getPayTypeCode()) {

            case 0:
                tvPayStatus.setTextColor(context.getResources().getColor(android.R.color.holo_red_dark));
                layoutRemaining.setVisibility(View.GONE);
                break;

            case 1:
                tvPayStatus.setTextColor(context.getResources().getColor(android.R.color.holo_green_dark));
                layoutRemaining.setVisibility(View.VISIBLE);
                break;

            case 2:
                tvPayStatus.setTextColor(context.getResources().getColor(android.R.color.holo_green_dark));
                layoutRemaining.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * Initial great-circle bearing from the first point to the second, in degrees clockwise from
     * north, between -180 and 180 as returned by atan2. From (0, 0) to (0, 1), X1 = sin(1°) ≈
     * 0.01745 and X2 = 0, giving 90, due east. From (0, 0) to (1, 0), X1 = 0 and X2 = sin(1°),
     * giving 0, due north.
     */
    public float bearingAngle(final double lat1, final double long1, final double lat2,
                              final double long2) {

        double dl = long2 - long1;

        double X1 = Math.cos(Math.toRadians(lat2)) * Math.sin(Math.toRadians(dl));

        double X2 = Math.cos(Math.toRadians(lat1)) * Math.sin(Math.toRadians(lat2))
                - Math.sin(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.cos(Math.toRadians(dl));
        double rad = Math.atan2(X1, X2);


        return (float) Math.toDegrees(rad);
    }

    /**
     * Handles only messages whose fcm_message extra is drivers_location; the other extras are read
     * but not used here. The action extra must hold a JSON array of objects with glat, glng and
     * bearing. Invalid JSON fails before the overlays are cleared, so the map keeps its previous
     * markers.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Helper.logDebug(TAG, "BroadcastReceiver(onReceive) ? " + (intent.getExtras() != null));

            if (intent.getExtras() != null) {
                String fcm_message = intent.getStringExtra("fcm_message");

                String channel_id = intent.getStringExtra("channel_id");
                String title = intent.getStringExtra("notifTitle");
                String msg = intent.getStringExtra("notifBody");

                String action = intent.getStringExtra("action");
                String order_id = intent.getStringExtra("order_id");
                String passenger_id = intent.getStringExtra("passenger_id");
                int noti_id = intent.getIntExtra("noti_id", 0);

                if ("drivers_location".equals(fcm_message)) {
                    Helper.logDebug(TAG, "notif response: " + action);

                    try {
                        JSONArray array = new JSONArray(action);

                        // As in the poll, the map is emptied and rebuilt from the device-location
                        // overlay, this payload and the order's start and destinations, so only
                        // the latest pushed positions show.
                        mapView.getOverlays().clear();
                        mapView.getOverlays().add(locationOverlay);
                        List<LatLng> latLongList = new ArrayList<>();

                        for (int ii = 0; ii < array.length(); ii++) {
                            JSONObject object = array.optJSONObject(ii);
                            // Missing coordinates fall back to fixed defaults and a missing
                            // bearing to 0. Unlike in the poll, no point is dropped for being
                            // zero.
                            double lat = object.optDouble("glat", 29.56829);
                            double lng = object.optDouble("glng", 52.57410);
                            double bearing = object.optDouble("bearing", 0.0);

                            // The bearing goes into the altitude slot, which
                            // addMarkerToMapViewAtPosition reads back as rotation, so a bearing of
                            // 90 turns the bus icon a quarter turn.
                            LatLng latLng = new LatLng(lat, lng, bearing);
                            latLongList.add(latLng);

                        }
                        addMarkerToMapViewAtPosition(latLongList);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }


            }


        }
    };


    /**
     * Removes any queued post of the runnable before scheduling it, so repeated starts such as
     * each onResume do not create two refresh chains. The first poll runs 10000 ms later, the same
     * as delay.
     */
    private void startDriverEstimatedTime() {
        estimatedTimeHandler.removeCallbacks(estimatedTimeRunnable);
        estimatedTimeHandler.postDelayed(estimatedTimeRunnable, 10000L);
    }

    /**
     * Drops the queued poll so no refresh is scheduled while the fragment is paused.
     */
    private void stopDriverEstimatedTime() {
        estimatedTimeHandler.removeCallbacks(estimatedTimeRunnable);
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * The map view needs onResume to restart its work. Polling resumes only if fetchData created
     * the runnable, that is, only if it found an active driver.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();

        if (estimatedTimeRunnable != null)
            startDriverEstimatedTime();

    }

    /**
     * Forwards onPause to the map view and cancels the queued poll, so no refresh request is
     * scheduled while the fragment is not in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();

        stopDriverEstimatedTime();
    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }


    /**
     * Stops Mapbox engine updates, if an engine was created, with the same callback instance it
     * was registered with. setDestroyMode(true) tells osmdroid's MapView to release its resources
     * when it is detached from the window.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (locationEngine != null) {
            locationEngine.removeLocationUpdates(callback);
        }

        mapView.setDestroyMode(true);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mapView = null;
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    /**
     * LocationEngineCallback so we can create a new instance
     * of the {@link LocationEngine} without leaking the particular
     * Fragment.
     */
    private static class MapFragmentLocationCallback
            implements LocationEngineCallback<LocationEngineResult> {

        /**
         * A weak reference, so the engine does not hold the fragment; get() returns null once the
         * fragment has been collected.
         */
        private WeakReference<FrgTravelMap> fragmentWeakReference;

        MapFragmentLocationCallback(FrgTravelMap fragment) {
            this.fragmentWeakReference = new WeakReference<>(fragment);
        }

        /**
         * The LocationEngineCallback interface's method which fires when the device's location has changed.
         *
         * @param result the LocationEngineResult object which has the last known location within it.
         */
        @SuppressLint("LogNotTimber")
        @Override
        public void onSuccess(LocationEngineResult result) {
            // Does nothing if the fragment has been collected, the result has no location, or
            // mMapboxMap is not set. Otherwise the new fix is pushed straight to the location
            // component.
            FrgTravelMap fragment = fragmentWeakReference.get();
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
         * The LocationEngineCallback interface's method which fires when the device's location can not be captured
         *
         * @param exception the exception message
         */
        @Override
        public void onFailure(@NonNull Exception exception) {
            // Failures are only logged under the LocationChange tag, and no retry is made.
            Log.d("LocationChange", exception.getLocalizedMessage());
        }
    }

}
