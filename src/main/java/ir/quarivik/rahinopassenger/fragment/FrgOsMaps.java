/*
 * Shows an osmdroid map with a my-location overlay. It first centres on a default point, then on
 * the device's current fix. It also offers two geocoding paths against the server named by the
 * url_nominatim string. forwardGeocode turns a text query into a result list in rvSearch, and
 * picking a result animates the map and reports State.MAP both to setState and to the host through
 * SetStateInActivity. Tapping the pin reverse-geocodes the map centre and opens the
 * favourite-address dialog. onAttach must run before onCreateView because context feeds WebService
 * and the preferences, and initViews must run before the map setup because it assigns mapView and
 * mMapController.
 */
package ir.quarivik.rahinopassenger.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.geometry.LatLng;

import ir.quarivik.rahinopassenger.Adapter.AdapterRvSearchOS;
import ir.quarivik.rahinopassenger.Constants;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjLocation;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.connections.WebService;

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

public class FrgOsMaps extends Fragment implements View.OnClickListener, AdapterRvSearchOS.AnimateToSearchLocation {

    private MapView mapView = null;
    String TAG = "FAG_MAP";
    private Context context;
    private AppCompatActivity activity;
    /**
     * Values for type, chosen by the caller. initViews shows the star pin for TYPE_FAVORITES and
     * hides the pin for TYPE_PANEL, while TYPE_PLAN_CHANGE and TYPE_ADD_PLAN_CHANGE leave the pin
     * as the layout defines it.
     */
    public static final int TYPE_FAVORITES = 0;
    public static final int TYPE_PANEL = 1;
    public static final int TYPE_PLAN_CHANGE = 2;
    public static final int TYPE_ADD_PLAN_CHANGE = 3;
    private int type;
    private RecyclerView rvSearch;
    private ProgressBar progressBarSearch;
    private LinearLayout layoutSearch;
    private ImageView pin;
    /**
     * Holds the last address built in reverseGeocode's callback; each reply overwrites it.
     */
    private String address;
    public static final int DEFAULT_ZOOM_LEVEL = 14;
    private MapController mMapController;
    /**
     * Holds the centre most recently requested through change_map_location; it stays null until
     * that method first runs.
     */
    GeoPoint currentLocation;
    private FloatingActionButton fabMyLocation;
    /**
     * Request code that onRequestPermissionsResult matches to pick out this fragment's location
     * request.
     */
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
    private FusedLocationProviderClient fusedLocationProviderClient;
    int ZOOM = 18;
    private WebService webService;
    /**
     * Receives each search state change so the host can mirror it; only the two-argument
     * constructor sets it.
     */
    private FrgOsMaps.SetStateInActivity setStateInActivity;

    public FrgOsMaps() {
    }

    /**
     * The no-argument constructor leaves type at 0, which initViews treats as TYPE_FAVORITES, and
     * leaves setStateInActivity null, so only this constructor wires the host callback.
     */
    public FrgOsMaps(int type, FrgOsMaps.SetStateInActivity setStateInActivity) {
        this.type = type;
        this.setStateInActivity = setStateInActivity;
    }

    /**
     * UI states of the search panel; setState maps each one to the visibility of layoutSearch,
     * rvSearch and progressBarSearch.
     */
    public enum State {
        MAP, MAP_PIN, SEARCHING, RESULTS, EMPTY_SEARCHING
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast requires the host to be an AppCompatActivity and throws ClassCastException
        // otherwise; get_location_first also casts this same context to Activity for its listener.
        activity = (AppCompatActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frg_os_maps, container, false);
        // Loads osmdroid's configuration from the app's default shared preferences, using the
        // context that onAttach has already set.
        Configuration.getInstance().load(context, PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext()));
        initViews(view);

        //MAP & MY LOCATION
        final MyLocationNewOverlay mLocationOverlay = new MyLocationNewOverlay(new GpsMyLocationProvider(getActivity().getApplicationContext()), mapView);
        // Starts GPS updates for the location overlay, separately from the one-shot fix that
        // get_location_device requests.
        mLocationOverlay.enableMyLocation();
        mapView.getOverlays().add(mLocationOverlay);
        mapView.setMultiTouchControls(true);
        // With the zoom buttons hidden and multi-touch on, pinch gestures are the user's only zoom
        // control.
        mapView.getZoomController().setVisibility(CustomZoomButtonsController.Visibility.NEVER);
        mapView.getController().setCenter(currentLocation);
        // Start at Constants.defaultLatLng at DEFAULT_ZOOM_LEVEL; a device fix, if one arrives, moves the map
        // again at DEFAULT_ZOOM_LEVEL.
        change_map_location(Constants.defaultLatLng, DEFAULT_ZOOM_LEVEL);
        // On first run this triggers the permission request; when permission is held and GPS is
        // on, it triggers the fused location request instead.
        get_location_device();
        setupCurrentLocationButton(view);

        return view;
    }

    /**
     * Builds a reverse-lookup URL at zoom 18 with address details and sends it asynchronously. The
     * address field and, when addressPin is true, the favourite-address dialog are filled in the
     * callback once the reply arrives.
     */
    private String reverseGeocode(LatLng latLng, boolean addressPin) {

        String latitude = Double.toString(latLng.getLatitude());
        String longitude = Double.toString(latLng.getLongitude());
        Helper.logDebug(TAG+"|ADDRESS==>", "" + latLng.getLatitude());
        Helper.logDebug(TAG+"|ADDRESS==>","" + latLng.getLongitude());
        String url = context.getString(R.string.url_nominatim) + "reverse?format=json&lat=" + latitude + "&lon=" + longitude + "&zoom=18&addressdetails=1";
        Helper.logDebug(TAG, url);
        webService.RequestGetUtf8(url, (ok, object) -> {
            try {
                JSONObject resObject = new JSONObject(object.toString());
                // A reply without an "address" object is treated as empty, so every part below
                // falls back to "".
                JSONObject resAddress = resObject.optJSONObject("address");
                if (resAddress == null) {
                    resAddress = new JSONObject();
                }
                String road = resAddress.optString("road", "");
                String neighbourhood = resAddress.optString("neighbourhood", "");
                String suburb = resAddress.optString("suburb", "");
                String city = resAddress.optString("city", "");
                String state = resAddress.optString("state", "");
                String country = resAddress.optString("country", "");
                Helper.logDebug(TAG+"|ADDRESS==>", "" + resAddress.toString());

                // Joins the parts from largest to smallest with single spaces and no trimming. For
                // example, only city "A" and road "B" gives "A   B", because the empty suburb and
                // neighbourhood leave extra spaces.
                address = city + " " + suburb + " " + neighbourhood + " " + road;
                // Only the pin tap passes true; the dialog receives the looked-up coordinates
                // together with the built address.
                if (addressPin) {
                    ObjLocation objLocation = new ObjLocation();
                    objLocation.setAddress(address);
                    objLocation.setLat(latLng.getLatitude());
                    objLocation.setLng(latLng.getLongitude());
                    Helper.showDialogFragment(getChildFragmentManager(), new FrgDialogFavAddress(FrgDialogFavAddress.DialogFavAddressType.Add, objLocation));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        return address;
    }

    /**
     * Appends "+iran" to the encoded query, and the server decodes that plus sign as a space, so
     * "park" is searched as "park iran". Polygons and address details are requested for each hit,
     * and the reply is parsed as a JSON array.
     */
    public void forwardGeocode(String location) {

        String url = context.getString(R.string.url_nominatim) + "search?q=" + Uri.encode(location) + "+iran&format=json&polygon=1&addressdetails=1";
        Helper.logDebug(TAG, url);
        webService.RequestGetUtf8(url, (ok, object) -> {

            try {
                Helper.logDebug(TAG + "|RES_SEARCH=>", "" + object.toString());
                JSONArray jsonArray = new JSONArray(object.toString());
                Helper.logDebug(TAG + "|RES_SEARCH_LENGTH=>", "" + jsonArray.length());
                // RESULTS is set before the length check, so an empty array still shows the panel,
                // with no adapter.
                setStateInActivity.onSetState(State.RESULTS);
                setState(State.RESULTS);
                if (jsonArray.length() > 0) {
                    // Picking a result zooms to 16, closer than the DEFAULT_ZOOM_LEVEL of 14, and
                    // closes the panel by switching both fragment and host to MAP.
                    AdapterRvSearchOS adapterRvSearch = new AdapterRvSearchOS(jsonArray, (latLng, position) -> {
                        change_map_location(latLng, 16);
                        setStateInActivity.onSetState(State.MAP);
                        setState(State.MAP);
                    });
                    rvSearch.setAdapter(adapterRvSearch);
                    Helper.addDividerToRecyclerView(rvSearch, context);
                } else {
                    // Clearing the adapter removes the rows left from a previous search.
                    rvSearch.setAdapter(null);
                }
            } catch (JSONException e) {
                Helper.logError(TAG, e.toString());
                e.printStackTrace();
                setStateInActivity.onSetState(State.EMPTY_SEARCHING);
                setState(State.EMPTY_SEARCHING);
            }
        });
    }

    //==============================================================================================
    private void distance(Location location1, Location location2) {

        String url = context.getString(R.string.url_osrm) + "route/v1/driving/" + location1.getLongitude() + "," + location1.getLatitude() + ";" + location2.getLongitude() + "," + location2.getLatitude() + "?overview=false";
        Helper.logDebug(TAG, url);
        webService.RequestGet(url, (ok, object) -> {

            try {
                JSONObject mainObject = new JSONObject(object.toString());
                JSONArray jsonArray = mainObject.getJSONArray("routes");
                String distance = jsonArray.getJSONObject(0).getString("distance");
                String duration = jsonArray.getJSONObject(0).getString("duration");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    //==============================================================================================
    private void nightmood() {

        //INVERT
        float invertMatrix[] = {-1, 0, 0, 0, 255,
                0, -1, 0, 0, 255,
                0, 0, -1, 0, 255,
                0, 0, 0, 1, 0};
        ColorMatrix invertColorMatrix = new ColorMatrix(invertMatrix);

        //COLORFILL
        int color = Color.parseColor("#00FF0000");
        float r = (255.0f - Color.red(color)) / 255.0f;
        float g = (255.0f - Color.green(color)) / 255.0f;
        float b = (255.0f - Color.blue(color)) / 255.0f;
        float grayColorFillMatrix[] = {r, g, b, 0, 0,
                r, g, b, 0, 0,
                r, g, b, 0, 0,
                0, 0, 0, 0, 255};
        ColorMatrix grayColorFillColorMatrix = new ColorMatrix(grayColorFillMatrix);
        grayColorFillColorMatrix.preConcat(invertColorMatrix);

        //COLORFILL MASK
        int r1 = Color.red(color);
        int g1 = Color.green(color);
        int b1 = Color.blue(color);
        float r2 = r1/255.0f;
        float g2 = g1/255.0f;
        float b2 = b1/255.0f;
        float grayColorFillMatrix2[] = {r2, 0, 0, 0, 0,
                0, g2, 0, 0, 0,
                0, 0, b2, 0, 0,
                0, 0, 0, 1, 0};
        ColorMatrix grayColorMatrix2 = new ColorMatrix(grayColorFillMatrix2);
        grayColorMatrix2.preConcat(grayColorFillColorMatrix);

        //HUE
        float lum = 1f - ((r2*r) + (g2*g) + (b2*b));
        float translate = 1f - 0.5f * lum;
        float hueMatrix[] = {lum, 0, 0, 0, r1 * translate,
                0, lum, 0, 0, g1 * translate,
                0, 0, lum, 0, b1 * translate,
                0, 0, 0, 1, 0};
        ColorMatrix hueMatrixColorMatrix = new ColorMatrix(hueMatrix);
        hueMatrixColorMatrix.preConcat(grayColorMatrix2);

        ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(hueMatrixColorMatrix);

        mapView.getOverlayManager().getTilesOverlay().setColorFilter(colorMatrixColorFilter);
    }

    private Marker addMarker(LatLng latLng, IconType iconType) {

        GeoPoint geoPoint = new GeoPoint(latLng.getLatitude(), latLng.getLongitude());
        Marker mMarker = new Marker(mapView);
        mMarker.setPosition(geoPoint);


        switch (iconType) {

            case START:
                mMarker.setIcon(getResources().getDrawable(R.drawable.ic_start_standing));
                break;
            case END:

                mMarker.setIcon(getResources().getDrawable(R.drawable.ic_end_standing));
                break;
        }

        mMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM);
        mapView.getOverlays().add(mMarker);
        mapView.invalidate();
        return mMarker;
    }

    private enum IconType {
        START, END
    }

    private void setupCurrentLocationButton(View v) {
        fabMyLocation = v.findViewById(R.id.maps_fab);
        // The button repeats the whole permission and GPS check, so a tap can also bring up the
        // permission prompt.
        fabMyLocation.setOnClickListener(view -> get_location_device());
    }

    /**
     * Records the target in currentLocation, then animates and sets the zoom. For example, a
     * search pick passes zoom 16 and a device fix passes 14.
     */
    private void change_map_location(LatLng latLng, double zoom) {
        Helper.logDebug(TAG, "change_map_location");
        Helper.logDebug(TAG+"LAT=>", "" + latLng.getLatitude() + "");
        Helper.logDebug(TAG+"LNG=>","" + latLng.getLongitude() + "");
        currentLocation = new GeoPoint(latLng.getLatitude(), latLng.getLongitude());
        mMapController.animateTo(currentLocation);
        mMapController.setZoom(zoom);
    }

    private void get_location_device() {
        try {
            // The request is made only when neither fine nor coarse location is held; holding
            // either one moves on to the GPS check.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                get_permission();
            } else {

                Helper.logDebug(TAG, "get_location");
                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                // When the GPS provider is switched off the method only logs, so the map stays at
                // its last centre and the user sees no prompt.
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    Helper.logDebug(TAG, "GPS_PROVIDER OFF");

                } else {
                    get_location_first();

                }


            }
        } catch (Exception ex) {
            // Any exception, such as a null LocationManager, is logged and swallowed, so a button
            // tap cannot crash the fragment.
            Helper.logError(TAG + "|get_location_device", ex.toString());
        }
    }

    public void get_permission() {
        Helper.logDebug(TAG, "get_permission");
        try {
            // Here, missing either permission is enough to request both together under
            // PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
            }
        } catch (SecurityException ex) {
            Helper.logError(TAG, ex.getMessage());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION) {
            // Only the first result is checked, which is fine location because it is requested
            // first. A denial, or a cancelled dialog with an empty array, ends the flow without a
            // retry.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                get_location_device();
            }
        }
    }

    private void get_location_first() {
        Helper.logDebug(TAG, "get_location_first");
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity());
        Helper.logDebug(TAG, "wait for get location");
        // Makes a one-shot high-accuracy request with no cancellation token. The result can be
        // null when no fix is available, and the listener skips that case.
        Task<Location> currentLocationTask = fusedLocationProviderClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, null);
        // Binding the listener to the activity makes the Tasks API drop it when that activity
        // stops, so a late fix does not move the map after the screen is gone.
        currentLocationTask.addOnCompleteListener((Activity) context, task -> {
            Helper.logDebug(TAG+"|TASK=>", "" + task.toString());
            if (task.isSuccessful()) {
                Location location = task.getResult();
                if (location != null) {
                    change_map_location(new LatLng(location.getLatitude(), location.getLongitude()), DEFAULT_ZOOM_LEVEL);
                }
            }
        });
    }

    private void initViews(@NonNull View v) {

        webService = new WebService(context);
        mapView = v.findViewById(R.id.mapView);
        mMapController = (MapController) mapView.getController();
        rvSearch = v.findViewById(R.id.maps_search_recyclerView);
        progressBarSearch = v.findViewById(R.id.maps_progress_search);
        layoutSearch = v.findViewById(R.id.maps_layout_search);
        pin = v.findViewById(R.id.maps_iv_pin);

        RelativeLayout.LayoutParams layoutParamsSearch = (RelativeLayout.LayoutParams) layoutSearch.getLayoutParams();
        // Sets the search panel height to half of Helper.height(context) minus 40 dp as converted
        // by Helper.dpToPx. For example, 1920 and 120 give 960 − 120 = 840 pixels.
        layoutParamsSearch.height = Helper.height(context) / 2 - Helper.dpToPx(40, context);
        layoutSearch.setLayoutParams(layoutParamsSearch);
        // The fragment itself handles the pin tap through onClick.
        pin.setOnClickListener(this);

        switch (type) {

            case TYPE_FAVORITES:
                pin.setVisibility(View.VISIBLE);
                pin.setImageResource(R.drawable.ic_marker_star);
                break;
            case TYPE_PANEL:
                pin.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * MAP and MAP_PIN both just hide the panel. SEARCHING shows the spinner over a list that is
     * invisible but still laid out, and RESULTS swaps the spinner for the list.
     */
    public void setState(FrgOsMaps.State state) {
        switch (state) {
            case MAP:
            case MAP_PIN:
                layoutSearch.setVisibility(View.GONE);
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

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.maps_iv_pin) {
            // The saved point is the map centre, not the pin view's own screen position.
            reverseGeocode(new LatLng(mapView.getMapCenter().getLatitude(), mapView.getMapCenter().getLongitude()), true);
        }
    }

    public interface SetStateInActivity {

        void onSetState(FrgOsMaps.State state);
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
        mapView.setDestroyMode(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the fragment's resume and pause to the map view, as osmdroid expects of its
        // host.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mapView.setDestroyMode(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mapView = null;
    }

    @Override
    public void onAnimateToSearchLocation(LatLng latLng, int position) {

    }
}
