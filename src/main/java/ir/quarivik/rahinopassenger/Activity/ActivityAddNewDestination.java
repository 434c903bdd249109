/*
 * Lets a passenger pick one more trip destination on an osmdroid map and returns it to the calling
 * screen. The existing stops arrive in the intent as an index-keyed map and are drawn after a
 * delay as a start marker plus numbered end markers, while a centered pin shows the icon the new
 * stop will get. A destination is chosen either from the map center when the pin is tapped or from
 * a favourite address; a Nominatim search only moves the map. Three reverse-geocoding requests at
 * different zoom levels then fill the trip's destination fields, and a taxi-mode city check runs.
 * If it passes, the marker is placed, an OSRM route distance is stored on the trip and the bottom
 * sheet opens; the continue button returns the address with RESULT_OK.
 */
package ir.quarivik.rahinopassenger.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.ferfalk.simplesearchview.SimpleSearchViewListener;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.android.core.permissions.PermissionsManager;
import com.mapbox.mapboxsdk.geometry.LatLng;

import ir.quarivik.rahinopassenger.Adapter.AdapterRvFavAddressesInMap;
import ir.quarivik.rahinopassenger.Adapter.AdapterRvSearchOS;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjAddress;
import ir.quarivik.rahinopassenger.Pojo.ObjLocation;
import ir.quarivik.rahinopassenger.Pojo.ObjMarker;
import ir.quarivik.rahinopassenger.Pojo.ObjTrip;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.connections.WebService;
import ir.quarivik.rahinopassenger.database.Database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.CustomZoomButtonsController;
import org.osmdroid.views.MapController;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

public class ActivityAddNewDestination extends AppCompatActivity implements View.OnClickListener, AdapterRvFavAddressesInMap.ShowAddress {

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult to retry
     * the location lookup.
     */
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
    public static final String TAG = "ActivityAddNewDestination";
    public static final String TAG_TEST = "Direction";
    /**
     * Matched in onActivityResult to reopen the favourites panel, which reloads the list from the
     * database.
     */
    public static final int REQUEST_CODE_ADD_FAV_ADDRESS = 307 ;

    private MapView mapView;
    /**
     * Each of these two fields holds only the latest marker created with its icon type, because
     * addSecondMarkerToMapViewAtPosition overwrites it on every call; cancelMarkers can therefore
     * remove only the most recent end marker.
     */
    Marker startMarker ;
    Marker endMarker ;
    private ImageView maps_iv_menu;
    private ImageView pin;
    private ProgressBar progressBar;
    private ProgressBar progressBarSearch;
    private FloatingActionButton fabMyLocation;
    private FusedLocationProviderClient fusedLocationProviderClient;

    private TextView tv_end;


    private RelativeLayout layoutSearchView;
    private LinearLayout layoutSearch;
    private RecyclerView rvSearch;
    private RelativeLayout maps_start_layout      ;

    private CardView        toolbar;
    private LinearLayout     sheetLayout;
    private BottomSheetBehavior sheetBehavior;

    private PermissionsManager permissionsManager;
    /**
     * Zoom used whenever the map is moved to a single point: the device location, a favourite, a
     * search result or the last existing stop.
     */
    public static final int DEFAULT_ZOOM_LEVEL = 14;


    private MapController mMapController;
    /**
     * Trip start taken from the intent's startLat/startLng extras (0,0 when absent); it is the
     * origin of the OSRM route and the place cancelMarkers returns to.
     */
    private LatLng mapStartLatLng;
    /**
     * Null until selectEnd runs; the continue button reads it, so it must be set before that
     * button is pressed.
     */
    private LatLng mapEndLatLng;

    private Database db         = new Database() ;
    private ObjTrip myTrip ;
    /**
     * Map zoom captured when a destination is selected, reused by cancelMarkers to restore the
     * view.
     */
    private double endZoom;

    /**
     * Marker descriptor for the new stop, whose id is the number of stops already in the list.
     */
    private ObjMarker markerEnd;
    private SimpleSearchView searchView;

    /**
     * True only after after_get_address_destination has placed the new end marker; cancelMarkers
     * removes that marker only in this case.
     */
    private boolean endIsSelected            = false ;
    /**
     * Mirrors whether the favourites panel is open; onClick uses it to toggle between openFavFab
     * and closeFavFab.
     */
    private boolean isfavAddressShowing      = false;


    private int bottomSheetPermanentHeight;
    private int bottomSheetTotalHeight;
    private boolean bottomSheetFirstTime = true;
    /**
     * Stops received from the caller, keyed 0, 1, 2 and so on, with key 0 the start; handleIntent,
     * initMap and the icon lookups read keys up to size - 1, so the keys must be contiguous from
     * 0.
     */
    private HashMap<Integer,ObjAddress> source_destinations_list ;


    private LinearLayout layoutShowFavAddress;
    private TextView     tvShowFavAddress ;
    private RecyclerView rvFavAddress ;
    private LayoutAnimationController layoutAnimationController;
    private FloatingActionButton fabShowAddress;

    /**
     * Moves the map to the tapped favourite and selects it as the destination. Passing the
     * coordinate with true makes selectEnd use it directly instead of the map center, which may
     * still be animating when the 500 ms delay ends.
     */
    @Override
    public void onShowAddress(ObjLocation addressLatLng) {

        Helper.logDebug(TAG,"ObjLocation: "+addressLatLng.getLat()+","+addressLatLng.getLng());
        LatLng favLocation=new LatLng(addressLatLng.getLat(),addressLatLng.getLng());
        animateToCoordinate(favLocation,DEFAULT_ZOOM_LEVEL) ;


            // The pin shows the icon for the next stop number, which equals the current list size
            // because key 0 is the start.
            pin.setImageResource(end_marker_list.get(source_destinations_list.size()));

        Helper.logDebug(TAG,"location: "+favLocation.getLatitude()+","+favLocation.getLongitude());
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                selectEnd(favLocation,true);
            }
        },500) ;

    }

    /**
     * Called by the favourites adapter when its add item is tapped; only the panel is closed here.
     */
    @Override
    public void onAddAddressClick()
    {
        closeFavFab() ;
    }



    /**
     * Wires the floating button that recenters the map on the device's current location.
     */
    private void setupCurrentLocationButton() {
        // Enable Current Location Button
        fabMyLocation = findViewById(R.id.maps_fab);
        fabMyLocation.setOnClickListener(view -> get_location_device());
    }

    /**
     * Requests permission when neither fine nor coarse location is granted; otherwise it fetches a
     * fix only if the GPS provider is on, and it only logs when GPS is off. Any exception is
     * logged and swallowed.
     */
    private void get_location_device()
    {
        try
        {
            if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            {
                get_permission() ;
            }
            else
            {
                Helper.logDebug(TAG,"get_location");
                LocationManager locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
                boolean gps_enabled;
                gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (!gps_enabled)
                {
                    Helper.logDebug(TAG,"GPS_PROVIDER OFF");

                }
                else
                {
                    get_location_first() ;
                }
            }
        }
        catch (Exception rx)
        {
            Helper.logError(TAG+"|get_location_device",rx.toString() ) ;
        }
    }

    /**
     * Asks the fused provider for a single high-accuracy fix and centers the map on it. Because
     * the listener is registered with this activity, Play services drops it when the activity
     * stops. A failed task or a null location leaves the map where it is.
     */
    private void get_location_first()
    {
        Helper.logDebug(TAG,"get_location_first") ;
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
            Helper.logDebug(TAG, "wait for get location");
            @SuppressLint("MissingPermission")
            Task<Location> task = fusedLocationProviderClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, null);
            task.addOnCompleteListener(this, completedTask ->
            {
                Helper.logDebug(TAG + "|TASK=>", completedTask.toString());
                if (completedTask.isSuccessful())
                {
                    Location locationNow = completedTask.getResult();
                    if (locationNow != null)
                    {
                        animateToCoordinate(new LatLng(locationNow.getLatitude(), locationNow.getLongitude()), DEFAULT_ZOOM_LEVEL);
                    }
                }
            });

    }

    /**
     * Asks for both location permissions when either one is missing; the answer arrives in
     * onRequestPermissionsResult.
     */
    public void get_permission()
    {
        Helper.logDebug(TAG,"get_permission") ;
        try
        {
            if (ContextCompat.checkSelfPermission(ActivityAddNewDestination.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(ActivityAddNewDestination.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            {
                ActivityCompat.requestPermissions(ActivityAddNewDestination.this
                        , new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
            }
        }
        catch (SecurityException e)
        {
            Helper.logError(TAG,e.getMessage());
        }
    }

    /**
     * The result is also passed to permissionsManager when that field is set. For this screen's
     * own request code, a grant of the first permission, fine location, restarts
     * get_location_device so the fix is fetched without another tap.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionsManager != null)
            permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION && grantResults.length > 0)
        {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
              get_location_device();
            }
        }
    }

    /**
     * Continue returns the selected end as a single ObjAddress, under the same extra key used for
     * the incoming list, built from mapEndLatLng and the trip's destination fields that the
     * reverse-geocoding step filled in.
     */
    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.maps_btn_continue:
                Intent intent=new Intent(this,ActivityOrder.class) ;
                intent.putExtra("source_destinations_list",new ObjAddress(mapEndLatLng.getLatitude(),mapEndLatLng.getLongitude(),myTrip.getDestinationProvince(),myTrip.getDestinationCity(),myTrip.getDestination_address()));
                setResult(RESULT_OK,intent) ;
                finish() ;
                break;
            case R.id.maps_iv_pin:
                // The LatLng passed here is ignored because false makes selectEnd read the map
                // center.
                selectEnd(new LatLng(),false);
                break;
            case R.id.layout_search_view:
                if(!searchView.isSearchOpen())
                {
                    searchView.showSearch();
                }
                break;

            case R.id.maps_btn_cancel:
                cancelMarkers();
                break;
            case R.id.fab_fav_address:
                if(isfavAddressShowing)
                    closeFavFab() ;
                else
                    openFavFab() ;
                break;


            default:
                break;
        }
    }
    /**
     * Expands the favourites panel: it swaps the star for a rotated plus icon, aligns the panel to
     * the parent's end and loads every favourite from the database into a horizontal, reversed
     * list. The my-location button loses its anchor to the bottom sheet and is hidden. The adapter
     * is attached and the list shown 300 ms later, after the delayed transition started here.
     */
    private void openFavFab()
    {
        isfavAddressShowing   =  true ;

        TransitionManager.beginDelayedTransition(layoutShowFavAddress);
        fabShowAddress.setImageResource(R.drawable.ic_add_plus_button);
        fabShowAddress.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.surface));
        RelativeLayout.LayoutParams params=( RelativeLayout.LayoutParams) layoutShowFavAddress.getLayoutParams() ;
        params.addRule(RelativeLayout.ALIGN_PARENT_END) ;
        params.removeRule(RelativeLayout.CENTER_HORIZONTAL) ;
        layoutShowFavAddress.setLayoutParams(params);

        AdapterRvFavAddressesInMap adapterAddress = new AdapterRvFavAddressesInMap(ActivityAddNewDestination.this, db.favAddressLoadAll(),this);
        rvFavAddress.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true));
        rvFavAddress.setLayoutAnimation(layoutAnimationController);

        CoordinatorLayout.LayoutParams params1 = (CoordinatorLayout.LayoutParams)fabMyLocation.getLayoutParams();
        params1.setAnchorId(View.NO_ID);
        fabMyLocation.setLayoutParams(params1);
        fabMyLocation.hide();

        fabShowAddress.setRotation(45);
        tvShowFavAddress.setText("");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rvFavAddress.setAdapter(adapterAddress) ;
                rvFavAddress.setVisibility(View.VISIBLE);
            }
        },300) ;

    }
    /**
     * Reverses openFavFab: it recenters the panel, restores the star icon, tint, label and
     * rotation, hides the list and re-anchors the my-location button to the bottom sheet before
     * showing it again.
     */
    private void closeFavFab()
    {
        isfavAddressShowing = false ;
        TransitionManager.beginDelayedTransition(layoutShowFavAddress);
        fabShowAddress.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.colorPrimary));
        fabShowAddress.setImageResource(R.drawable.ic_star_gold);
        RelativeLayout.LayoutParams params=( RelativeLayout.LayoutParams)layoutShowFavAddress.getLayoutParams() ;
        params.removeRule(RelativeLayout.ALIGN_PARENT_END) ;
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutShowFavAddress.setLayoutParams(params);
        tvShowFavAddress.setText("آدرس های منتخب");
        rvFavAddress.setVisibility(View.GONE);


        CoordinatorLayout.LayoutParams params1 = (CoordinatorLayout.LayoutParams)fabMyLocation.getLayoutParams();
        params1.setAnchorId(R.id.maps_bottom_sheet_layout);
        fabMyLocation.setLayoutParams(params1);
        fabMyLocation.show();
        fabShowAddress.setRotation(0);
    }

    /**
     * Returns the screen to pin-selection mode: it shows the pin, toolbar and favourites panel,
     * hides the bottom sheet and removes the placed end marker if one exists. The map then moves
     * back to the start point at the zoom recorded when the destination was chosen.
     */
    private void cancelMarkers()
    {
        pin.setVisibility(View.VISIBLE);
        toolbar.setVisibility(View.VISIBLE);
        sheetBehavior.setHideable(true);
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        layoutShowFavAddress.setVisibility(View.VISIBLE);
        if (endIsSelected && endMarker != null)
        {
            mapView.getOverlays().remove(endMarker);
            mapView.invalidate();
        }
        endIsSelected           = false ;
        resetToInitialState() ;


            // endZoom is still 0 if no destination was ever selected; this line relies on
            // selectEnd having run first.
            animateToCoordinate(mapStartLatLng,endZoom);
            pin.setImageResource(end_marker_list.get(source_destinations_list.size()));

    }

    /**
     * Converts the Mapbox LatLng to an osmdroid GeoPoint, since the map view and its controller
     * are osmdroid types.
     */
    public void animateToCoordinate(LatLng coordinate, final double zoom)
    {
        Helper.logDebug("animateToCoordinate", coordinate.toString()) ;
        GeoPoint     coordinateOSM = new GeoPoint(coordinate.getLatitude(), coordinate.getLongitude());
        mMapController.animateTo(coordinateOSM); //move point
        mMapController.setZoom(zoom);//change zoom level
    }

    @Override
    protected void onResume() {
        super.onResume();
        // osmdroid's MapView must receive the activity's resume and pause calls to manage its tile
        // loading.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells osmdroid to release the map's resources when the view is detached during teardown.
        mapView.setDestroyMode(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Icons for end stops 1 to 5 by stop number. Every lookup, whether by loop index or by
        // list size, needs a key in this range, so the list can hold at most five stops.
        end_marker_list.put(1,R.drawable.ic_end_standing);
        end_marker_list.put(2,R.drawable.ic_end_standing2);
        end_marker_list.put(3,R.drawable.ic_end_standing3);
        end_marker_list.put(4,R.drawable.ic_end_standing4);
        end_marker_list.put(5,R.drawable.ic_end_standing5);
        setContentView(R.layout.activity_add_new_destination);

        myTrip = new ObjTrip(0) ;
        // Trip record kept in the database; its source city is compared with the new destination
        // city in after_get_address_destination.
        myTrip=db.getTripInMaps(0) ;
        Helper.logDebug("continue1 in new destination",myTrip.getSourceProvince());
        Helper.logDebug("continue2 in new destination",myTrip.getSourceCity());
        // get Intent
        handleIntent();

        // handleIntent must run before initViews, initilization and initMap, because all three
        // read the size of source_destinations_list; initBottomSheet needs sheetLayout from
        // initViews.
        initViews() ;
        initilization() ;
        initBottomSheet();
        initMap() ;
    }


    /**
     * Reads the start point and the existing stops from the extras, which must be present. The
     * stops are drawn 3 s later, after onCreate has set up the map. Key 0 gets the start icon and
     * each key i ≥ 1 gets end icon i; for example, a list with a start and one destination draws
     * end icon 1 and leaves icon 2 for the new stop.
     */
    private void handleIntent()
    {
        Bundle extras = getIntent().getExtras();
        mapStartLatLng  = new LatLng(extras.getDouble("startLat", 0), extras.getDouble("startLng", 0));
        source_destinations_list= (HashMap<Integer,ObjAddress> )  extras.getSerializable("source_destinations_list") ;



            new Handler().postDelayed(() -> {


                for(int i=0;i<source_destinations_list.size();i++){




                    addSecondMarkerToMapViewAtPosition(
                            new LatLng(source_destinations_list.get(i).getGlat(),source_destinations_list.get(i).getGlng()),
                            new ObjMarker(i, i==0?"start":"end"),
                            i==0?IconType.START:IconType.END,
                            i==0?R.drawable.ic_start_standing:end_marker_list.get(i)
                    );



                    Helper.logDebug("animateToCoordinate", "=====>"+i);

                    Helper.logDebug("animateToCoordinate", ""+source_destinations_list.get(i).getGlat());


                }



                Helper.logDebug("animateToCoordinate", "=====>LAST");
      Helper.logDebug("animateToCoordinate", "=====>"+(source_destinations_list.size() - 1));

                Helper.logDebug("animateToCoordinate", ""+source_destinations_list.get(source_destinations_list.size() - 1).getGlat());

            },3000);


    }


    /**
     * The sheet starts hidden and only expands once a destination passes the checks in
     * after_get_address_destination.
     */
    private void initBottomSheet()
    {
        sheetBehavior = BottomSheetBehavior.from(sheetLayout);
        sheetLayout.setGravity(Gravity.BOTTOM) ;
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Binds views and sizes the search-results panel to half the value from Helper.height(this)
     * minus 40 dp; for example, a height of 1600 px and a dpToPx result of 80 px give 720 px.
     */
    private void initViews()
    {
        maps_iv_menu          = findViewById(R.id.maps_iv_menu) ;
        maps_iv_menu        .setVisibility(View.INVISIBLE);
        progressBar         = findViewById(R.id.maps_progress_bar) ;

        mapView             = findViewById(R.id.maps_map_view) ;
        pin                 = findViewById(R.id.maps_iv_pin) ;
        pin             .setVisibility(View.VISIBLE);
        pin.setOnClickListener(this) ;
        tv_end              = findViewById(R.id.maps_tv_destination) ;

        layoutShowFavAddress = findViewById(R.id.layout_show_fav_address) ;

        sheetLayout         = findViewById(R.id.maps_bottom_sheet_layout) ;
        toolbar             = findViewById(R.id.maps_toolbar) ;

        maps_start_layout   = findViewById(R.id.maps_start_layout) ;
        maps_start_layout   .setVisibility(View.GONE);
         progressBarSearch   = findViewById(R.id.maps_progress_search) ;
        layoutSearchView     = findViewById(R.id.layout_search_view) ;
        layoutSearch           = findViewById(R.id.maps_layout_search) ;
        searchView            = findViewById(R.id.maps_searchView) ;
        rvSearch            = findViewById(R.id.maps_search_recyclerView) ;
        layoutSearchView.setOnClickListener(this) ;
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) layoutSearch.getLayoutParams();
        params.height = Helper.height(this)/2-Helper.dpToPx(40,this);
        layoutSearch.setLayoutParams(params);
        setSearchView() ;
        SpannableStringBuilder builder=Helper.spanString("  جستجو",this);
        searchView.setHint(builder);
        layoutAnimationController = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_fav_rv_animation);

        tvShowFavAddress   = findViewById(R.id.item_fav_tv_name) ;
        rvFavAddress       = findViewById(R.id.maps_rv_fav_addresses) ;
        fabShowAddress= findViewById(R.id.fab_fav_address);

        // Requires one to five stops in the list, as the icon map holds keys 1 to 5 only.
        pin.setImageResource(end_marker_list.get(source_destinations_list.size()));
    }

    private void initilization()
    {
        Database db = new Database() ;




            // The new stop's id is the current list size, which is one past the last existing key.
            markerEnd   =new ObjMarker(source_destinations_list.size(),"end") ;


    }



    /**
     * Links search-view events to setState: closing the search returns to MAP, clearing or
     * emptying the text hides the results, and submitting or typing starts a geocode.
     */
    private void setSearchView()
    {
        searchView.setClearIconDrawable(getDrawable(R.drawable.ic_close));
        searchView.setOnSearchViewListener(new SimpleSearchViewListener() {
            @Override
            public void onSearchViewShown()
            {
                super.onSearchViewShown();
            }

            @Override
            public void onSearchViewClosed() {
                super.onSearchViewClosed();
                setState(State.MAP) ;
            }



            @Override
            public void onSearchViewShownAnimation() {
                super.onSearchViewShownAnimation();
            }

            @Override
            public void onSearchViewClosedAnimation() {
                super.onSearchViewClosedAnimation();
                setState(State.MAP) ;
            }
        });
        searchView.setOnQueryTextListener(new SimpleSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                setState(State.SEARCHING);
                forwardGeocode(query);

                return true;
            }

            // Every non-empty change sends a new request, so results can arrive for earlier text.
            // Returning false for empty text lets the search view apply its default handling.
            @Override
            public boolean onQueryTextChange(String newText) {
                if (newText.matches("")) {
                    Helper.logDebug("", "entered on query text change_text==''");

                    setState(State.EMPTY_SEARCHING);
                    return false;
                } else {
                    Helper.logDebug("mapp", "inside search query text is" + newText);
                    setState(State.SEARCHING);
                    forwardGeocode(newText);
                }
                return true;
            }

            @Override
            public boolean onQueryTextCleared() {
                setState(State.EMPTY_SEARCHING);
                return true;
            }
        });
    }


    /**
     * Searches Nominatim for the query, limited to Iran, and fills the results list. Tapping a
     * result only moves the map and closes the search; the pin must still be tapped to choose it.
     * An empty array leaves the list with no adapter, and a parse error still switches to RESULTS
     * so the spinner stops.
     */
    public void forwardGeocode(String city)
    {
        WebService ws = new WebService(this);
        String url = getString(R.string.url_nominatim) + "search?q=" + Uri.encode(city) + "&country=iran&format=json&polygon=1&addressdetails=1"  ;
        Helper.logDebug(TAG,url);
        ws.RequestGetUtf8(url,(resStatus, result) ->
        {
            try
            {
                Helper.logDebug(TAG+"|RES_SEARCH=>",""+result.toString());
                JSONArray resultArray   =   new JSONArray(result.toString()) ;
                Helper.logDebug(TAG+"|RES_SEARCH_LENGTH=>",""+resultArray.length());

                if (resultArray.length()>0)
                {

                    setState(State.RESULTS);
                    AdapterRvSearchOS adapterAddress=new AdapterRvSearchOS(resultArray, (latLng, position) -> {
                        animateToCoordinate(latLng, DEFAULT_ZOOM_LEVEL);
                        setState(State.MAP);
                    });
                    rvSearch.setAdapter(adapterAddress);
                    Helper.addDividerToRecyclerView(rvSearch,this);
                }
                else
                {
                    setState(State.RESULTS);
                    rvSearch.setAdapter(null);
                }

            }

            catch (JSONException e)
            {
                setState(State.RESULTS);
                Helper.logError(TAG, e.toString());
                e.printStackTrace();
            }

        }) ;
    }

    /**
     * MAP and MAP_PIN share one branch: the results panel is hidden, the keyboard dismissed and
     * the search view closed. SEARCHING shows the panel with a spinner in place of the list,
     * RESULTS shows the list without the spinner, and EMPTY_SEARCHING hides all three.
     */
    private void setState(State STATE) {
        switch (STATE) {
            case MAP_PIN:
            case MAP:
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
    private enum State {MAP, MAP_PIN, SEARCHING, RESULTS, EMPTY_SEARCHING}
    /**
     * Centers the map 0.02° of latitude north of the last stop in the list, which places that stop
     * below the screen center.
     */
    private void initMap()
    {
        mapView         = findViewById(R.id.maps_map_view) ;
        mMapController  = (MapController) mapView.getController();
        mapView.setMultiTouchControls(true);
        mapView.getZoomController().setVisibility(CustomZoomButtonsController.Visibility.NEVER);
        setupCurrentLocationButton();
        int d = source_destinations_list.size() - 1;

        animateToCoordinate(new LatLng(source_destinations_list.get(d).getGlat()+0.02,source_destinations_list.get(d).getGlng()),DEFAULT_ZOOM_LEVEL);

    }

    /**
     * Records the current zoom for cancelMarkers and picks the end point, either the given
     * coordinate for a favourite or the map center under the pin, then starts the reverse geocode
     * that eventually calls after_get_address_destination.
     */
    private void selectEnd(LatLng latLng,boolean isSelectedFav)
    {

        endZoom                 = mapView.getZoomLevelDouble() ;
        if(isSelectedFav)
        {
            mapEndLatLng=latLng;
        }
        else
        {

            mapEndLatLng        = new LatLng(mapView.getMapCenter().getLatitude(), mapView.getMapCenter().getLongitude());
        }
        reverseGeocodeFromLatLng(mapEndLatLng,tv_end,false);


    }
    /**
     * In taxi mode, a source city that String.matches does not fully match against the destination
     * city, which is treated as a regular expression, stops the flow with a warning. Otherwise the
     * new marker is placed, the pin is locked, the route request is sent and the view is fitted to
     * the start and end.
     */
    private void after_get_address_destination() {
        Helper.logError("NEW DESTINATION app type=>", Database.getUserActivityChoosen(ActivityAddNewDestination.this));
        Helper.logError("NEW DESTINATION source city=>", myTrip.getSourceCity());
        Helper.logError("NEW DESTINATION destination city", myTrip.getDestinationCity());
        if (Database.getUserActivityChoosen(ActivityAddNewDestination.this).matches("taxi") && !myTrip.getSourceCity().matches(myTrip.getDestinationCity())) {

            Helper.popUpWarning(ActivityAddNewDestination.this, "خطا", "در حال حاضر تاکسی اینترنتی فقط قادر به انجام سفرهای درون شهری میباشد.", "خب", 24, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Helper.dialog.dismiss();
                }
            });

        } else {
                addSecondMarkerToMapViewAtPosition(mapEndLatLng, markerEnd, IconType.END, end_marker_list.get(source_destinations_list.size()));
                pin.setVisibility(View.GONE); // lock end point
                endIsSelected = true;
                // performClick runs the onClick toggle, which calls closeFavFab and clears the
                // flag.
                if (isfavAddressShowing ) {
                    fabShowAddress.performClick() ;
                    isfavAddressShowing = false ;
                }
            layoutShowFavAddress.setVisibility(View.GONE);

                computeDirection(mapStartLatLng, mapEndLatLng);


                sheetBehavior.setHideable(false);
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                sheetLayout.setVisibility(View.VISIBLE);

                // The sheet's height is captured only on the first selection, right after it is
                // made visible.
                if (bottomSheetFirstTime) {
                    bottomSheetTotalHeight = sheetLayout.getHeight();
                    bottomSheetPermanentHeight = bottomSheetTotalHeight;
                    bottomSheetFirstTime = false;
                }

                Helper.logDebug("LatLngBounds", "bottom sheet height is " + bottomSheetPermanentHeight);
                Helper.logDebug("LatLngBounds", "default padding is " + Helper.dpToPx(100, this));

                Helper.logDebug(TAG_TEST, mapStartLatLng.toString());
                Helper.logDebug(TAG_TEST, mapEndLatLng.toString());
                try {


                    positions=new ArrayList<>() ;
                    positions.clear();
                    GeoPoint point = new GeoPoint(mapEndLatLng.getLatitude(),mapEndLatLng.getLongitude()) ;
                    GeoPoint point_source = new GeoPoint(mapStartLatLng.getLatitude(),mapStartLatLng.getLongitude()) ;
                    positions.add(point);
                    positions.add(point_source);


                    // The bounds start inverted so the first point sets every edge. For example,
                    // end (35.70, 51.40) and start (35.75, 51.35) give north 35.75, south 35.70,
                    // west 51.35 and east 51.40.
                    if (!positions.isEmpty()) {
                        // bounding box that contains both start and end points
                        double north = -90, south = 90, west = 180, east = -180;
                        for (GeoPoint geoPoint : positions) {
                            north = Math.max(geoPoint.getLatitude(), north);
                            south = Math.min(geoPoint.getLatitude(), south);
                            west = Math.min(geoPoint.getLongitude(), west);
                            east = Math.max(geoPoint.getLongitude(), east);
                        }

                        Helper.logDebug(TAG_TEST, String.format("North %f, south %f, west %f, east %f", north, south, west, east));
                        Helper.logDebug(TAG_TEST, "bottomSheetPermanentHeight=>" + bottomSheetPermanentHeight);
                        // osmdroid's BoundingBox takes north, east, south, west in that order; the
                        // 400 passed to zoomToBoundingBox is the border in pixels kept around the
                        // box.
                        BoundingBox boundingBox = new BoundingBox(north, east, south, west);
                        mapView.zoomToBoundingBox(boundingBox, true, 400);

                    // As in initMap, the center moves 0.02° north so the route appears lower on
                    // screen.
                    GeoPoint pointCenter = new GeoPoint(mapView.getMapCenter().getLatitude()+0.02, mapView.getMapCenter().getLongitude());
                        mMapController.animateTo(pointCenter);

                }




                } catch (Exception exception) {
                    Helper.logError(TAG, exception.toString());
                }
                toolbar.setVisibility(View.GONE);

        }
    }



    /**
     * Asks OSRM for a driving route, with coordinates in longitude,latitude order as its URL
     * format requires, and stores the first route's distance on the trip in kilometres; for
     * example, 12345.6 m becomes 12.3456. On a JSON error the spinner is hidden and the distance
     * is not changed.
     */
    private void computeDirection(LatLng startPoint, LatLng endPoint) {
        progressBar.setVisibility(View.VISIBLE);

        WebService ws = new WebService(this);
        String URL_DIRECTION = getString(R.string.url_osrm) + "route/v1/driving/";
        String finalUrl = URL_DIRECTION + startPoint.getLongitude() + "," + startPoint.getLatitude() + ";" + endPoint.getLongitude() + "," + endPoint.getLatitude() + "?overview=false";
        Helper.logDebug(TAG, finalUrl);
        ws.RequestGet(finalUrl, (resStatus, result) -> {
            try {

                progressBar.clearAnimation();
                progressBar.setVisibility(View.GONE);

                JSONObject resultObject = new JSONObject(result.toString());
                JSONArray array = resultObject.getJSONArray("routes");
                String distance = array.getJSONObject(0).getString("distance");
                String duration = array.getJSONObject(0).getString("duration"); // seconds
                Helper.logDebug(TAG_TEST, "computeDirection================" + distance + "==============");
                if (distance == null) {
                    myTrip.setDistance(0d);
                } else {
                    Double dd = Double.parseDouble(distance);
                    dd = dd / 1000;
                    myTrip.setDistance(dd);
                }

            } catch (JSONException e) {
                progressBar.clearAnimation();
                resetToInitialState();
                e.printStackTrace();
            }
        });
    }


    /**
     * Only hides the progress bar; the null check covers calls made before initViews.
     */
    private void resetToInitialState() {
        if(progressBar != null)
            progressBar.setVisibility(View.GONE);

    }



    /**
     * Filled in onCreate; being initialised at declaration, it exists before any of those puts.
     */
    private HashMap<Integer, Integer> end_marker_list = new HashMap<>() ;

    /**
     * Adds an osmdroid marker anchored at its bottom center so the icon's tip sits on the point.
     * START always uses the fixed start drawable and ignores iconId; END uses iconId; any other
     * type adds nothing.
     */
    private void addSecondMarkerToMapViewAtPosition(LatLng position, ObjMarker objMarker, IconType iconType, int iconId) {
        GeoPoint point = new GeoPoint(position.getLatitude(), position.getLongitude());
        objMarker.getValue() ;
        objMarker.getId();
        switch (iconType)
        {
            case START:
                startMarker = new Marker(mapView);
                startMarker.setPosition(point);
                startMarker.setIcon(getResources().getDrawable(R.drawable.ic_start_standing));
                startMarker.setAnchor(Marker.ANCHOR_CENTER,Marker.ANCHOR_BOTTOM);
                mapView.getOverlays().add(startMarker) ;
                mapView.invalidate();
                break;
            case END:
                endMarker = new Marker(mapView);
                endMarker.setPosition(point);
                endMarker.setIcon(getResources().getDrawable(iconId));
                endMarker.setAnchor(Marker.ANCHOR_CENTER,Marker.ANCHOR_BOTTOM);
                mapView.getOverlays().add(endMarker) ;
                mapView.invalidate();
                break;
            default:
                break;
        }
    }

    private enum IconType {START, END, LAST}
    /**
     * Rebuilt on every selection with the new end and the start, and used only to compute the
     * bounding box.
     */
    ArrayList<GeoPoint> positions;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==REQUEST_CODE_ADD_FAV_ADDRESS&&resultCode==RESULT_OK){
            openFavFab() ;
        }

    }

    /**
     * Single-request reverse geocode at zoom 18 that joins city, suburb, neighbourhood and road;
     * the country value goes into the province fields. Only the source flag decides whether the
     * trip's source or destination fields are written.
     */
    private void reverseGeocodeFromLatLngold(LatLng point, TextView tvSource, boolean source) {
        progressBar.setVisibility(View.VISIBLE);

        WebService ws = new WebService(ActivityAddNewDestination.this);
        String URL = getString(R.string.url_nominatim) + "reverse?format=json&lat=" + Double.toString(point.getLatitude()) + "&lon=" + Double.toString(point.getLongitude()) + "&zoom=18&addressdetails=1"; // zoom showing information in detail
        ws.RequestGetUtf8(URL, (resStatus, result) -> {
            try {

                progressBar.setVisibility(View.GONE);
                JSONObject resultObject = new JSONObject(result.toString());
                JSONObject address = resultObject.optJSONObject("address");

                String road = address.optString("road", "");
                String neighbourhood = address.optString("neighbourhood", "");
                String suburb = address.optString("suburb", "");
                String city_name = address.optString("city", "");
                String state_name = address.optString("state", "");
                String county_name = address.optString("county", "");
                String country_name = address.optString("country", "");
                Helper.logDebug(TAG+"|ADDRESS==>",address.toString());
                Helper.logDebug(TAG+"|FULL ADDRESS==>",country_name + "\n" + state_name + "\n" + city_name + "\n" + suburb + "\n" + neighbourhood + "\n" + road);

                String full_address = city_name + " " + suburb + " " + neighbourhood + " " + road;
                tvSource.setText(full_address);
                if (source) {
                            myTrip.setSourceCity(city_name);
                            myTrip.setSourceProvince(country_name);
                            myTrip.setSourceAddress(full_address);
                } else {
                            myTrip.setDestinationCity(city_name);
                            myTrip.setDestinationProvince(country_name);
                            myTrip.setDestination_address(full_address);

                }
                if (!source) {
                    after_get_address_destination();
                }

            } catch (JSONException e) {
                progressBar.setVisibility(View.GONE);
                tvSource.setText("");
                e.printStackTrace();
            }

        });

    }

    // the zoom value is appended by infoServer
    private String generateNominatimApi(double lat, double lon, int zoom) {

        // For example, lat 35.7 and lon 51.4 give
        // ".../reverse?format=jsonv2&lat=35.7&lon=51.4&addressdetails=1&zoom=", and infoServer
        // then appends the digits.
        String url = getString(R.string.url_nominatim) + "reverse?format=jsonv2";
        url = url + "&lat=" + lat;
        url = url + "&lon=" + lon;
        url = url + "&addressdetails=1";
        url = url + "&zoom=";

        return url;
    }

    /**
     * Runs once all three zoom responses are stored. It replaces each cached response with its
     * address object, then takes province (or state) from zoom 5, city (or town) from zoom 10, and
     * neighbourhood and road from zoom 18. Missing parts become empty strings, so "P", "C", "" and
     * "R" give "P C  R". An exception, such as a response without an address object, is logged and
     * leaves the text and trip unchanged.
     */
    private void getCompleteAddress(TextView view, boolean source) {
        try {
            if (addressWithZoom5 != null) {
                progressBar.setVisibility(View.GONE);
                addressWithZoom5 = addressWithZoom5.optJSONObject("address");
                addressWithZoom10 = addressWithZoom10.optJSONObject("address");
                addressWithZoom18 = addressWithZoom18.optJSONObject("address");
                Helper.logError(TAG + "|ADDRESS==> RESULT", "OK");

                Helper.logError(TAG + "|ADDRESS==> RESULT", addressWithZoom5.toString());
                Helper.logError(TAG + "|ADDRESS==> RESULT", addressWithZoom10.toString());
                Helper.logError(TAG + "|ADDRESS==> RESULT", addressWithZoom18.toString());

                String province = addressWithZoom5.optString("province", "");
                if (province.equals(""))
                    province = addressWithZoom5.optString("state", "");
                String city = addressWithZoom10.optString("city", "");
                if (city.equals(""))
                    city = addressWithZoom10.optString("town", "");
                String neighbourhood = addressWithZoom18.optString("neighbourhood", "");
                String road = addressWithZoom18.optString("road", "");

                String full_address = province + " " + city + " " + neighbourhood + " " + road;
                Helper.logError(TAG + "|ADDRESS==> Final", full_address);
                view.setText(full_address);
                Helper.logError("NEW DESTINATION city", "" + city);
                if (source) {
                    Helper.logError("NEW DESTINATION city", "" + city);
                    myTrip.setSourceCity( city);
                    myTrip.setSourceProvince(province);
                    myTrip.setSourceAddress(full_address);
                } else {

                    myTrip.setDestinationCity(city);
                    myTrip.setDestinationProvince(province);
                    myTrip.setDestination_address(full_address);
                }
                // For a destination, this is where the flow continues to the city check and marker
                // placement.
                if (!source) {
                    after_get_address_destination();
                }

            }
        } catch (Exception e) {
            Helper.logError(TAG + "|ADDRESS==>", e.toString());
        }
    }

    /**
     * Fresh flag objects are created for each lookup; their identity tags the lookup, and their
     * values record which of the three responses have arrived.
     */
    AtomicBoolean zoom5Loaded, zoom10Loaded, zoom18Loaded;
    JSONObject addressWithZoom5 = null;
    JSONObject addressWithZoom10 = null;
    JSONObject addressWithZoom18 = null;

    /**
     * Sends one reverse-geocode request at the given zoom and stores the response in the matching
     * field; only 5, 10 and 18 are recognised. The last of the three to arrive triggers
     * getCompleteAddress. A parse error leaves that zoom's flag false, so this lookup never
     * completes.
     */
    void infoServer(String server_url, int zoom, TextView view, boolean source) {
        String URL = server_url + zoom;
        WebService ws = new WebService(this);
        final AtomicBoolean lookupZoom5Loaded = zoom5Loaded;
        ws.RequestGetUtf8(URL, (resStatus, result) -> {
            // An answer for an earlier point is ignored once a newer lookup has started.
            if (lookupZoom5Loaded != zoom5Loaded)
                return;
            try {

                switch (zoom) {
                    case 5:
                        zoom5Loaded.set(true);
                        addressWithZoom5 = new JSONObject(result.toString());
                        break;
                    case 10:
                        zoom10Loaded.set(true);
                        addressWithZoom10 = new JSONObject(result.toString());
                        break;
                    case 18:
                        zoom18Loaded.set(true);
                        addressWithZoom18 = new JSONObject(result.toString());
                        break;
                }
                if (zoom5Loaded.get() && zoom10Loaded.get() && zoom18Loaded.get()) {
                    getCompleteAddress(view, source);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                progressBar.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Clears the cached responses and replaces the three flags before sending any request, because
     * each infoServer call captures the current zoom5Loaded object. Callbacks from an earlier
     * point then see a different object and are dropped. All three requests share one base URL,
     * since infoServer appends the zoom.
     */
    private void reverseGeocodeFromLatLng(LatLng point, TextView tvSource, boolean source) {
        progressBar.setVisibility(View.VISIBLE);
        addressWithZoom5 = null;
        addressWithZoom10 = null;
        addressWithZoom18 = null;

        WebService ws = new WebService(ActivityAddNewDestination.this);

        progressBar.setVisibility(View.VISIBLE);
        String base_url = generateNominatimApi(point.getLatitude(), point.getLongitude(), 5);
        generateNominatimApi(point.getLatitude(), point.getLongitude(), 10);
        generateNominatimApi(point.getLatitude(), point.getLongitude(), 18);
        zoom5Loaded = new AtomicBoolean(false);
        zoom10Loaded = new AtomicBoolean(false);
        zoom18Loaded = new AtomicBoolean(false);
        infoServer(base_url, 5, tvSource, source);
        infoServer(base_url, 10, tvSource, source);
        infoServer(base_url, 18, tvSource, source);

    }








}
