/*
 * Signs in, places an order and moves it on, pays it, then taps the watch button on its details
 * screen and builds the map activity from the intent that started. The first driver card and the
 * three markers are checked, and the order moves on once more. After ten seconds of main-looper
 * time, the first marker must have moved south and the estimated time must be hidden.
 */
package ir.quarivik.rahinopassenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ir.quarivik.rahinopassenger.Activity.ActivityShowTravel;
import ir.quarivik.rahinopassenger.Activity.ActivityTravelMap;
import ir.quarivik.rahinopassenger.Pojo.ObjUser;

/** J16: following the trip live on the map (orders/show_on_map, then the 10 s drivers poll). */
public class TripMapTest extends AppTest {

    /**
     * Keeps only the Marker overlays, in overlay order, so index 0 is the first marker on the map.
     */
    private static List<Marker> markers(MapView map) {
        List<Marker> out = new ArrayList<>();
        for (Overlay o : map.getOverlays()) if (o instanceof Marker) out.add((Marker) o);
        return out;
    }

    @Test
    public void movingDriverIsShownAndPolledEveryTenSeconds() throws Exception {
        ObjUser user = signIn("پویا");
        int id = TripJobsTest.order(user, false, "1", 1);
        TripJobsTest.advance(id, 1);
        TripJobsTest.payFull(user, id);
        TripJobsTest.advance(id, 1);
        ActivityShowTravel show = TripJobsTest.details(id).get();
        show.findViewById(R.id.btn_watch_on_map).performClick();
        Intent open = nextStarted(show);
        // A missing "intent_key" extra reads as 0 and fails this check.
        assertEquals(id, open.getIntExtra("intent_key", 0));

        ActivityTravelMap map = Robolectric.buildActivity(ActivityTravelMap.class, open).setup().get();
        MapView mapView = map.findViewById(R.id.map_view);
        RecyclerView drivers = map.findViewById(R.id.rv_driver);
        View card = TripJobsTest.item(drivers, 0);
        assertTrue(card.findViewById(R.id.tv_estimated_time).getVisibility() == View.VISIBLE);
        assertEquals(3, markers(mapView).size());
        assertTrue(markers(mapView).get(0).getPosition().getLatitude() > 35.765);

        TripJobsTest.advance(id, 1);
        // Moves the paused main looper's clock on ten seconds and runs what falls due, so the
        // delayed poll fires without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(waitUntil(() -> markers(mapView).get(0).getPosition().getLatitude() < 35.765));
        // Still three markers after the poll, so the redraw replaces them instead of adding to
        // them.
        assertEquals(3, markers(mapView).size());
        assertTrue(TripJobsTest.item(drivers, 0).findViewById(R.id.tv_estimated_time).getVisibility() == View.GONE);
    }
}
