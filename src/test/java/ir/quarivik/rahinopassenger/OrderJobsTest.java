package ir.quarivik.rahinopassenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.mapboxsdk.geometry.LatLng;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ir.quarivik.rahinopassenger.Activity.ActivityCarModel;
import ir.quarivik.rahinopassenger.Activity.ActivityOrder;
import ir.quarivik.rahinopassenger.Activity.ActivityShowCar;
import ir.quarivik.rahinopassenger.Pojo.ObjLocation;
import ir.quarivik.rahinopassenger.Pojo.ObjTravel;
import ir.quarivik.rahinopassenger.Pojo.ObjTrip;
import ir.quarivik.rahinopassenger.Pojo.ObjUser;
import ir.quarivik.rahinopassenger.database.Database;
import ir.quarivik.rahinopassenger.fragment.FrgDialogSearchForDriver;

/** J7, J12: the order built from the map's trip, its cars, a discount code, and registering it. */
public class OrderJobsTest extends AppTest {

    private ActivityController<ActivityOrder> order;

    /** What the map does before it opens the order screen: the Realm draft trip, then the travel extra. */
    private ActivityOrder openOrder(String mode) {
        Database.setUserActivityChoosen(ctx, mode);
        ObjTrip trip = new ObjTrip(0);
        trip.setSourceProvince("تهران");
        trip.setSourceCity("تهران");
        trip.setSourceAddress("میدان آزادی");
        trip.setDestinationProvince("تهران");
        trip.setDestinationCity("تهران");
        trip.setDestination_address("میدان ونک");
        trip.setSourceLatLng(new LatLng(35.6997, 51.3380));
        trip.setDestinationLatLng(new LatLng(35.7575, 51.4100));
        trip.setDistance(9.5);
        new Database().saveTripInMaps(trip);
        ObjTravel travel = new ObjTravel();
        travel.setStartLocation(new ObjLocation(0, 35.6997, 51.3380, "میدان آزادی", ""));
        travel.setEndLocation(new ObjLocation(1, 35.7575, 51.4100, "میدان ونک", ""));
        order = Robolectric.buildActivity(ActivityOrder.class, new Intent(ctx, ActivityOrder.class).putExtra("travel", travel)).setup();
        return order.get();
    }

    private static View row(Activity a, int rv, int pos) {
        RecyclerView list = a.findViewById(rv);
        assertTrue(waitUntil(() -> list.getChildCount() > pos));
        return list.getChildAt(pos);
    }

    /** Add-car row → car list → first car → its details → first tariff → select; back on the order screen. */
    private void chooseCar(ActivityOrder a) {
        row(a, R.id.order_rv_cars, 0).performClick();
        ActivityCarModel models = Robolectric.buildActivity(ActivityCarModel.class, nextStarted(a)).setup().get();
        row(models, R.id.car_rv, 0).findViewById(R.id.carv_cv).performClick();
        ActivityShowCar show = Robolectric.buildActivity(ActivityShowCar.class, nextStarted(models)).setup().get();
        View tariff = row(show, R.id.car_info_tarrifs_rv, 0);
        tariff.findViewById(R.id.item_tarrifs_cv).performClick();
        show.findViewById(R.id.show_car_btn_select_car).performClick();
        Intent back = nextStarted(show);
        assertEquals(ActivityOrder.class.getName(), back.getComponent().getClassName());
        order.newIntent(back);
    }

    @Test
    public void massOrderIsRegisteredWithItsCar() throws Exception {
        ObjUser user = signIn("مسافر سفارش");
        ActivityOrder a = openOrder("mass");
        chooseCar(a);
        idle(200);
        System.out.println("ROWS:" + shownText(a.findViewById(R.id.order_rv_cars)) + "#" + ((RecyclerView) a.findViewById(R.id.order_rv_cars)).getAdapter().getItemCount());
        assertTrue(shownText(a.findViewById(R.id.order_rv_cars)).contains("هیوندای"));
        a.findViewById(R.id.order_btn_search_for_driver).performClick();
        assertTrue(waitUntil(() -> a.getSupportFragmentManager().findFragmentByTag("FrgDialogSearchForDriver") != null));
        JSONObject tracking = call("api/orders/travel_tracking", "mobile", user.getMobile(), "password", user.getPassword())
                .getJSONArray("tracking").getJSONObject(0);
        JSONObject details = call("api/orders/details", "mobile", user.getMobile(), "password", user.getPassword(),
                "order", tracking.getString("id"));
        assertEquals(1, details.getJSONArray("cars").getJSONObject(0).getInt("id"));
    }
}
