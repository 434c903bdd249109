package ir.quarivik.rahinopassenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import ir.quarivik.rahinopassenger.Activity.ActivityMapsOs;
import ir.quarivik.rahinopassenger.Activity.ActivityOrder;
import ir.quarivik.rahinopassenger.Pojo.ObjTravel;
import ir.quarivik.rahinopassenger.Pojo.ObjTrip;
import ir.quarivik.rahinopassenger.database.Database;

/** J5 trip picked on the map, J6 trip without the map, J8 an extra destination. */
public class MapJobsTest extends AppTest {

    /** The map takes a point where its centre pin stands: move the map there, tap the pin. */
    static void tapAt(Activity a, int mapId, double lat, double lng) {
        idle(300);
        ((MapView) a.findViewById(mapId)).getController().setCenter(new GeoPoint(lat, lng));
        a.findViewById(R.id.maps_iv_pin).performClick();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void tripPickedOnTheMapOpensTheOrderAndIsKeptInRealm() throws Exception {
        signIn("مسافر نقشه");
        ActivityMapsOs maps = Robolectric.buildActivity(ActivityMapsOs.class).setup().get();
        tapAt(maps, R.id.maps_map_view, 35.70, 51.40);
        assertTrue(waitUntil(() -> text(maps, R.id.maps_tv_start).startsWith("تهران تهران")));
        tapAt(maps, R.id.maps_map_view, 35.75, 51.35);
        assertTrue(waitUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals(8.95, Double.parseDouble(ShadowToast.getTextOfLatestToast()), 0.1);
        assertTrue(text(maps, R.id.maps_tv_destination).startsWith("تهران تهران"));

        maps.findViewById(R.id.maps_btn_continue).performClick();
        Intent next = nextStarted(maps);
        ObjTravel travel = (ObjTravel) next.getSerializableExtra(ActivityMapsOs.TRAVLE_INTENT_KEY);
        assertEquals(35.70, travel.getStartLocation().getLat(), 1e-4);
        assertEquals(51.35, travel.getEndLocation().getLng(), 1e-4);
        ObjTrip saved = new Database().loadTrip();
        assertEquals("تهران", new Database().getTripInMaps(0).getSourceCity());
        assertEquals(35.75, saved.getDestinationLatLng().getLatitude(), 1e-4);
        assertEquals(8.95, saved.getDistance(), 0.1);
        ActivityOrder order = Robolectric.buildActivity(ActivityOrder.class, next).setup().get();
        assertTrue(shownText(order.getWindow().getDecorView()).contains(text(maps, R.id.maps_tv_destination)));
    }
}
