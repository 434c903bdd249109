/*
 * Exercises the main map screen in several ways: picking start and destination by centring the map
 * and tapping its pin, finding a destination by search, undoing picks with back, and entering a
 * trip as text without the map. It also covers adding an extra destination from the order screen.
 * Checks go past the screen to the ObjTravel extra handed to the next activity, the draft trip
 * stored through Database, and the distance toasts. tapAt and text are static so other test
 * classes reuse them.
 */
package ir.quarivik.rahinopassenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ir.quarivik.rahinopassenger.Activity.ActivityAddNewDestination;

import ir.quarivik.rahinopassenger.Activity.ActivityMapsOs;
import ir.quarivik.rahinopassenger.Activity.ActivityOrder;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjLocation;
import ir.quarivik.rahinopassenger.Pojo.ObjTravel;
import ir.quarivik.rahinopassenger.Pojo.ObjTrip;
import ir.quarivik.rahinopassenger.database.Database;

/** J5 trip picked on the map, J6 trip without the map, J8 an extra destination. */
@Config(qualifiers = "xxhdpi") // a phone's pixels: the maps fit both points inside a 300-400 px border
public class MapJobsTest extends AppTest {

    /** The map takes a point where its centre pin stands: move the map there, tap the pin. */
    static void tapAt(Activity a, int mapId, double lat, double lng) {
        idle(300);
        ((MapView) a.findViewById(mapId)).getController().setCenter(new GeoPoint(lat, lng));
        // The pin is looked up by the fixed id maps_iv_pin whatever mapId is passed, so every
        // screen given to tapAt must have both views.
        a.findViewById(R.id.maps_iv_pin).performClick();
    }

    /**
     * Reads a TextView's current text; the cast fails if the id belongs to another kind of view.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void tripPickedOnTheMapOpensTheOrderAndIsKeptInRealm() throws Exception {
        signIn("مسافر نقشه");
        ActivityMapsOs maps = Robolectric.buildActivity(ActivityMapsOs.class).setup().get();
        // The first tap sets the start. The start text only fills once its address is known, hence
        // the wait.
        tapAt(maps, R.id.maps_map_view, 35.70, 51.40);
        assertTrue(waitUntil(() -> text(maps, R.id.maps_tv_start).startsWith("تهران تهران")));
        maps.findViewById(R.id.maps_btn_continue).performClick(); // no destination yet
        assertEquals("لطفا مبدا و مقصد را انتخاب کنید", ShadowToast.getTextOfLatestToast());
        // Clears the refusal toast so the later non-null wait sees only the distance toast.
        ShadowToast.reset();
        maps.findViewById(R.id.layout_search_view).performClick(); // the destination is found by name
        ((EditText) ((ViewGroup) ((ViewGroup) maps.findViewById(R.id.maps_searchView)).getChildAt(0)).getChildAt(0)).setText("Milad");
        // Search results arrive asynchronously, so the list is polled until it has a child.
        assertTrue(waitUntil(() -> ((RecyclerView) maps.findViewById(R.id.maps_search_recyclerView)).getChildCount() > 0));
        ((RecyclerView) maps.findViewById(R.id.maps_search_recyclerView)).getChildAt(0).performClick();
        // The chosen result recentres the map on the found place, which the pin click then takes
        // as the destination. The stored destination below is 35.7448, 51.3753.
        idle(1500);
        maps.findViewById(R.id.maps_iv_pin).performClick();
        assertTrue(waitUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        // The toast text is the trip distance as a plain decimal, about 6.82 for these two points.
        assertEquals(6.82, Double.parseDouble(ShadowToast.getTextOfLatestToast()), 0.1);
        assertTrue(text(maps, R.id.maps_tv_destination).startsWith("تهران تهران"));

        maps.findViewById(R.id.maps_btn_continue).performClick();
        // Continue with both points starts the next screen with an ObjTravel extra holding both
        // locations.
        Intent next = nextStarted(maps);
        ObjTravel travel = (ObjTravel) next.getSerializableExtra(ActivityMapsOs.TRAVLE_INTENT_KEY);
        assertEquals(35.70, travel.getStartLocation().getLat(), 1e-4);
        assertEquals(51.3753, travel.getEndLocation().getLng(), 1e-4);
        // The same trip is kept through Database, both as the loaded trip and at index 0 of the
        // map trips, with the distance the toast showed.
        ObjTrip saved = new Database().loadTrip();
        assertEquals("تهران", new Database().getTripInMaps(0).getSourceCity());
        assertEquals(35.7448, saved.getDestinationLatLng().getLatitude(), 1e-4);
        assertEquals(6.82, saved.getDistance(), 0.1);
        // The order screen built from that intent must show the destination text as the map had
        // it.
        ActivityOrder order = Robolectric.buildActivity(ActivityOrder.class, next).setup().get();
        assertTrue(shownText(order.getWindow().getDecorView()).contains(text(maps, R.id.maps_tv_destination)));
    }

    @Test
    public void backUndoesTheDestinationThenTheStartThenLeavesOnASecondPress() throws Exception {
        signIn("مسافر بازگشت");
        ActivityMapsOs maps = Robolectric.buildActivity(ActivityMapsOs.class).setup().get();
        tapAt(maps, R.id.maps_map_view, 35.70, 51.40);
        assertTrue(waitUntil(() -> text(maps, R.id.maps_tv_start).startsWith("تهران")));
        // The second tap sets the destination, which shows exactly one distance toast.
        tapAt(maps, R.id.maps_map_view, 35.83, 50.97);
        assertTrue(waitUntil(() -> ShadowToast.shownToastCount() == 1));
        // Back first drops only the destination and shows the pin again for a new pick.
        maps.onBackPressed();
        assertEquals(View.VISIBLE, maps.findViewById(R.id.maps_iv_pin).getVisibility());
        tapAt(maps, R.id.maps_map_view, 35.75, 51.35); // the start stays, a new destination is taken
        assertTrue(waitUntil(() -> ShadowToast.shownToastCount() == 2));
        // The second toast, about 8.95 from the kept start at 35.70, 51.40, shows that only the
        // destination was replaced.
        assertEquals(8.95, Double.parseDouble(ShadowToast.getTextOfLatestToast()), 0.1);

        // These two presses drop the destination, then the start.
        maps.onBackPressed();
        maps.onBackPressed();
        tapAt(maps, R.id.maps_map_view, 35.83, 50.97); // the start was dropped: this tap is a new start
        // The start text now names the new province and city.
        assertTrue(waitUntil(() -> text(maps, R.id.maps_tv_start).startsWith("البرز کرج")));
        // No new distance toast, since there is no destination yet.
        assertEquals(2, ShadowToast.shownToastCount());
        // With only a start set, these presses undo it and then bring up the prompt checked below.
        // Only a further press finishes the screen.
        maps.onBackPressed();
        maps.onBackPressed();
        assertTrue(waitUntil(() -> shownText(maps.getWindow().getDecorView()).contains("دوباره")));
        assertTrue(!maps.isFinishing());
        maps.onBackPressed();
        assertTrue(maps.isFinishing());
    }

    @Test
    public void tripWithoutTheMapNeedsAllSixFieldsThenOpensTheOrder() throws Exception {
        signIn("مسافر بی نقشه");
        ActivityMapsOs maps = Robolectric.buildActivity(ActivityMapsOs.class).setup().get();
        // The permission request is the first started intent. Taking it here means the later
        // nextStarted calls see only what the form starts.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(maps).getAction()); // location, asked on start
        maps.findViewById(R.id.layout_reg_without_map).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        int[] ids = {R.id.atv_source_province, R.id.atv_source_city, R.id.et_source_address,
                R.id.atv_destination_province, R.id.atv_destination_city, R.id.et_destination_address};
        String[] values = {"تهران", "تهران", "خیابان ولیعصر", "البرز", "کرج", "بلوار جمهوری"};
        // Only the first five fields are filled, leaving the destination address empty.
        for (int i = 0; i < 5; i++) ((TextView) d.findViewById(ids[i])).setText(values[i]);
        d.findViewById(R.id.dialog_ask_accept_btn).performClick();
        assertEquals("لطفا تمامی اطلاعات را وارد نمایید!", ShadowToast.getTextOfLatestToast());
        // A refused form starts nothing.
        assertNull(nextStarted(maps));

        ((TextView) d.findViewById(ids[5])).setText(values[5]);
        d.findViewById(R.id.dialog_ask_accept_btn).performClick();
        // The full form starts the order screen and closes. Each address is its province, city and
        // text joined by single spaces.
        ObjTravel travel = (ObjTravel) nextStarted(maps).getSerializableExtra(ActivityMapsOs.TRAVLE_INTENT_KEY);
        assertFalse(d.isShowing());
        assertEquals("تهران تهران خیابان ولیعصر", travel.getStartLocation().getAddress());
        assertEquals("البرز کرج بلوار جمهوری", travel.getEndLocation().getAddress());
        assertEquals("کرج", new Database().loadTrip().getDestinationCity());
    }

    @Test
    public void extraDestinationGoesBackToTheOrderAndTaxiRefusesAnotherCity() throws Exception {
        signIn("مسافر چند مقصد");
        // The order screen is opened the way the map does it: a Tehran draft trip saved through
        // Database, plus an ObjTravel extra under TRAVLE_INTENT_KEY.
        ObjTrip trip = new ObjTrip(0);
        trip.setSourceProvince("تهران");
        trip.setSourceCity("تهران");
        new Database().saveTripInMaps(trip);
        ObjTravel travel = new ObjTravel();
        travel.setStartLocation(new ObjLocation(0, 35.70, 51.40, "مبدا", ""));
        travel.setEndLocation(new ObjLocation(1, 35.75, 51.35, "مقصد", ""));
        ActivityOrder order = Robolectric.buildActivity(ActivityOrder.class,
                new Intent(ctx, ActivityOrder.class).putExtra(ActivityMapsOs.TRAVLE_INTENT_KEY, travel)).setup().get();
        order.findViewById(R.id.tv_add_new_destination).performClick();
        // The add-destination link starts ActivityAddNewDestination; its intent is reused for the
        // taxi case below.
        Intent open = nextStarted(order);

        ActivityAddNewDestination add = Robolectric.buildActivity(ActivityAddNewDestination.class, open).setup().get();
        tapAt(add, R.id.maps_map_view, 35.72, 51.42);
        // The pin hides once the point is taken, which marks the pick as done.
        assertTrue(waitUntil(() -> add.findViewById(R.id.maps_iv_pin).getVisibility() == View.GONE));
        add.findViewById(R.id.maps_btn_continue).performClick();
        // Continue finishes with RESULT_OK. Its data is then passed to the order screen by hand.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        shadowOf(order).receiveResult(open, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        String shown = shownText(order.getWindow().getDecorView());
        // The order screen now lists a second destination carrying the new address.
        assertTrue(shown.contains("مقصد 2") && shown.contains(text(add, R.id.maps_tv_destination)));

        // In taxi mode a point in another city is refused.
        Database.setUserActivityChoosen(ctx, "taxi");
        ActivityAddNewDestination taxi = Robolectric.buildActivity(ActivityAddNewDestination.class, open).setup().get();
        // 35.83, 50.97 is the point the back test shows as البرز کرج, outside the Tehran start.
        tapAt(taxi, R.id.maps_map_view, 35.83, 50.97);
        // The refusal appears in Helper.dialog, and the pin stays visible, so no point was taken.
        assertTrue(waitUntil(() -> Helper.dialog != null && Helper.dialog.isShowing()));
        assertTrue(shownText(Helper.dialog.getWindow().getDecorView()).contains("درون شهری"));
        assertEquals(View.VISIBLE, taxi.findViewById(R.id.maps_iv_pin).getVisibility());
    }
}
