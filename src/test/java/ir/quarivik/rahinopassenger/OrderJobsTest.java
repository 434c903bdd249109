/*
 * Tests the order screen built from a map trip. It covers choosing cars through the car-list and
 * show-car screens, reserved and go-and-return types, taxi stops, discount codes, and registering
 * the order on the server. openOrder seeds the draft trip and opens ActivityOrder through a
 * controller kept in the order field, which chooseCar, submitted and the recreate step all depend
 * on. submitted presses search-for-driver, waits for the search dialog, and reads the first
 * tracked order's details back under the given API base. Each test therefore checks what was sent,
 * not only what was shown.
 */
package ir.quarivik.rahinopassenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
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
import ir.quarivik.rahinopassenger.Activity.ActivityTravels;
import ir.quarivik.rahinopassenger.Pojo.ObjAddress;
import ir.quarivik.rahinopassenger.Pojo.ObjLocation;
import ir.quarivik.rahinopassenger.Pojo.ObjTravel;
import ir.quarivik.rahinopassenger.Pojo.ObjTrip;
import ir.quarivik.rahinopassenger.Pojo.ObjUser;
import ir.quarivik.rahinopassenger.database.Database;

/** J7 and J12: an order built from the map's trip, its car, a discount code, and registering it. */
public class OrderJobsTest extends AppTest {

    /**
     * Set by openOrder and used by chooseCar, submitted and recreate, so openOrder must run first
     * in each test.
     */
    private ActivityController<ActivityOrder> order;

    /** What the map does before it opens the order screen: the Realm draft trip, then the travel extra. */
    private ActivityOrder openOrder(String mode) {
        // The mode string selects mass or taxi behaviour; chooseCar reads it back to pick its
        // path.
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
        // The draft is saved before the activity is built, so it already exists when the screen
        // starts, as it would coming from the map.
        new Database().saveTripInMaps(trip);
        ObjTravel travel = new ObjTravel();
        travel.setStartLocation(new ObjLocation(0, 35.6997, 51.3380, "میدان آزادی", ""));
        travel.setEndLocation(new ObjLocation(1, 35.7575, 51.4100, "میدان ونک", ""));
        // setup runs the activity through create, start and resume, so the screen is ready when it
        // returns.
        order = Robolectric.buildActivity(ActivityOrder.class, new Intent(ctx, ActivityOrder.class).putExtra("travel", travel)).setup();
        return order.get();
    }

    /**
     * Waits until the layout manager has placed the row, so rows the adapter fills later are still
     * found; a row that never appears fails the wait.
     */
    static View row(Activity a, int rv, int pos) {
        RecyclerView list = a.findViewById(rv);
        assertTrue(waitUntil(() -> list.getLayoutManager() != null && list.getLayoutManager().findViewByPosition(pos) != null));
        return list.getLayoutManager().findViewByPosition(pos);
    }

    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Gives an empty string when no dialog is showing, so contains checks fail cleanly instead
        // of throwing.
        return d != null && d.isShowing() ? shownText(d.getWindow().getDecorView()) : "";
    }

    /** Add-car row → car list → (taxi: the second class; mass: first car, a catering) → first tariff → select; back here. */
    private void chooseCar(ActivityOrder a) {
        row(a, R.id.order_rv_cars, 0).performClick();
        ActivityCarModel cars = Robolectric.buildActivity(ActivityCarModel.class, nextStarted(a)).setup().get();
        // Taxi hides the car list and works by class: class row 1 is tapped, then complte_order
        // continues. Mass taps the first car directly.
        boolean taxi = Database.getUserActivityChoosen(ctx).equals("taxi");
        if (taxi) {
            assertEquals(View.GONE, cars.findViewById(R.id.car_rv).getVisibility());
            row(cars, R.id.car_rv_class, 1).findViewById(R.id.class_cv).performClick();
            cars.findViewById(R.id.complte_order).performClick();
        } else {
            row(cars, R.id.car_rv, 0).findViewById(R.id.carv_cv).performClick();
        }
        ActivityShowCar show = Robolectric.buildActivity(ActivityShowCar.class, nextStarted(cars)).setup().get();
        row(show, R.id.car_info_tarrifs_rv, 0).findViewById(R.id.item_tarrifs_cv).performClick();
        // The catering card shows only for mass. There a catering is added and its sheet submitted
        // before the car is selected.
        assertEquals(taxi ? View.GONE : View.VISIBLE, show.findViewById(R.id.show_car_cv_reception_cost).getVisibility());
        if (!taxi) addReception(show).findViewById(R.id.dialog_btn_submit).performClick();
        show.findViewById(R.id.show_car_btn_select_car).performClick();
        // The show-car screen's started intent is delivered to the order screen as a new intent,
        // which carries the selection back.
        order.newIntent(nextStarted(show));
        idle(300);
    }

    /** Opens the first catering's count sheet (J10). */
    static Dialog addReception(ActivityShowCar show) {
        show.findViewById(R.id.show_car_cv_reception_cost).performClick();
        row(show, R.id.rv_reception, 0).findViewById(R.id.btn_select).performClick();
        idle(200);
        return ShadowDialog.getLatestDialog();
    }

    private JSONObject submitted(ObjUser user, String base) throws Exception {
        order.get().findViewById(R.id.order_btn_search_for_driver).performClick();
        // The search dialog appearing marks the order as sent. The server is then asked for
        // tracking with the same credentials, and the first entry's id fetches the full details.
        assertTrue(waitUntil(() -> order.get().getSupportFragmentManager().findFragmentByTag("FrgDialogSearchForDriver") != null));
        String id = call(base + "orders/travel_tracking", "mobile", user.getMobile(), "password", user.getPassword())
                .getJSONArray("tracking").getJSONObject(0).getString("id");
        return call(base + "orders/details", "mobile", user.getMobile(), "password", user.getPassword(), "order", id);
    }

    @Test
    public void massOrderNeedsACarAndIsRegisteredWithIt() throws Exception {
        ObjUser user = signIn("مسافر سفارش");
        ActivityOrder a = openOrder("mass");
        // With no car chosen, the order is refused by a dialog instead of being sent.
        a.findViewById(R.id.order_btn_search_for_driver).performClick();
        assertTrue(dialogText().contains("حداقل یک خودرو"));
        ShadowDialog.getLatestDialog().dismiss();
        chooseCar(a);
        assertTrue(shownText(a.findViewById(R.id.order_rv_cars)).contains("هیوندای اچ وان"));
        // Row 1 holds the chosen car, while row 0 stays the add-car row. Raising its count to two
        // gives 2 × 800,000 plus 1,000,000 of catering, twice the 500,000 a single car carries in
        // the discount test's 1,300,000.
        row(a, R.id.order_rv_cars, 1).findViewById(R.id.number_picker_iv_add_car_count).performClick();
        assertEquals("2,600,000", ((TextView) a.findViewById(R.id.tv_travel_cost)).getText().toString());
        JSONObject details = submitted(user, "api/");
        JSONObject car = details.getJSONArray("cars").getJSONObject(0);
        // The server's details echo the car id, count, tariff, the catering count of 10 and the
        // total.
        assertEquals(1, car.getInt("id"));
        assertEquals(2, car.getInt("count"));
        assertEquals(800000, car.getInt("tariff_price"));
        assertEquals(10, car.getJSONArray("receptions").getJSONObject(0).getInt("count"));
        assertEquals(2600000, details.getJSONObject("info").getInt("price"));
        assertEquals("میدان ونک", details.getJSONObject("info").getString("destination_address"));
        ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("FrgDialogSearchForDriver")).requireView()
                .findViewById(R.id.btn_seek).performClick();
        // The search dialog's seek button opens the travels list with recently set, and the order
        // screen finishes.
        Intent travels = nextStarted(a);
        assertEquals(ActivityTravels.class.getName(), travels.getComponent().getClassName());
        assertTrue(travels.getBooleanExtra("recently", false) && a.isFinishing());
    }

    @Test
    public void reservedTripSendsItsDatesAndChangingTheTypeDropsTheCars() throws Exception {
        ObjUser user = signIn("مسافر رزرو");
        ActivityOrder a = openOrder("mass");
        a.findViewById(R.id.cv_rezerv).performClick();
        // Reserved type needs a date and time first, so tapping the add-car row is refused and
        // starts nothing.
        row(a, R.id.order_rv_cars, 0).performClick();
        assertTrue(dialogText().contains("تاریخ و ساعت"));
        assertNull(nextStarted(a));
        ShadowDialog.getLatestDialog().dismiss();
        a.findViewById(R.id.cv_start_date).performClick();
        // Approving each picker unchanged keeps its default. The joined value must match
        // yyyy/mm/dd hh:mm.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_approve).performClick();
        a.findViewById(R.id.cv_start_time).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_approve).performClick();
        String when = ((TextView) a.findViewById(R.id.tv_start_date)).getText() + " " + ((TextView) a.findViewById(R.id.tv_start_time)).getText();
        assertTrue(when, when.matches("\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d"));
        chooseCar(a);
        // The server stores the start date exactly as it is shown.
        assertEquals(when, submitted(user, "api/").getJSONObject("info").getString("start_date"));

        // Switching to go-and-return and confirming clears the chosen cars. The list is left with
        // only the add-car row, the stored draft has no cars, and the end date appears.
        a.findViewById(R.id.cv_type_go_return).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        idle(200);
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.order_rv_cars)).getAdapter().getItemCount());
        assertTrue(new Database().loadTrip().getCars().isEmpty());
        assertEquals(View.VISIBLE, a.findViewById(R.id.cv_end_date).getVisibility());
    }

    @Test
    public void taxiOrderTakesTheTappedClassToRegisterTaxi() throws Exception {
        ObjUser user = signIn("مسافر تاکسی");
        ActivityOrder a = openOrder("taxi");
        // img_add_dest starts a stop picker; its answer is faked as an ObjAddress under
        // source_destinations_list.
        a.findViewById(R.id.img_add_dest).performClick();
        Intent toStop = nextStarted(a);
        shadowOf(a).receiveResult(toStop, Activity.RESULT_OK,
                new Intent().putExtra("source_destinations_list", new ObjAddress(35.8, 51.45, "تهران", "تهران", "تجریش")));
        assertTrue(shownText(a.findViewById(R.id.line_addresses)).contains("تجریش"));
        chooseCar(a);
        // Taxi orders use the taxi/ base. Class row 1 arrives as car id 12, and the stop is sent
        // as latitude and longitude joined by a dash.
        JSONObject details = submitted(user, "taxi/");
        assertEquals(12, details.getJSONArray("cars").getJSONObject(0).getInt("id"));
        assertEquals("35.8-51.45", details.getJSONObject("info").getString("destination_locs"));
    }

    /**
     * Opens the code sheet, submits a code, waits for the answer dialog with the expected text,
     * then approves it; valid and refused codes both end this way.
     */
    private void applyCode(ActivityOrder a, String code, String answer) {
        a.findViewById(R.id.tv_discount_code).performClick();
        idle(200);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_code)).setText(code);
        sheet.findViewById(R.id.btn_submit).performClick();
        assertTrue(waitUntil(() -> dialogText().contains(answer)));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_approve).performClick();
        idle(200);
    }

    @Test
    public void discountCodeLowersTheCostAndAnUnknownOneIsRefused() throws Exception {
        ObjUser user = signIn("مسافر تخفیف");
        ActivityOrder a = openOrder("mass");
        // the sheet open when the screen turns is rebuilt with the typed code, and its cancel reaches the new screen
        String label = ((TextView) a.findViewById(R.id.tv_discount_code)).getText().toString();
        a.findViewById(R.id.tv_discount_code).performClick();
        idle(200);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_code)).setText("off10");
        // a is reassigned because recreate destroys the old activity; later lookups must use the
        // new one.
        a = order.recreate().get();
        idle(200);
        Dialog rebuilt = ShadowDialog.getLatestDialog();
        assertEquals("off10", ((EditText) rebuilt.findViewById(R.id.et_code)).getText().toString());
        rebuilt.findViewById(R.id.btn_cancel).performClick();
        assertEquals(label, ((TextView) a.findViewById(R.id.tv_discount_code)).getText().toString());
        chooseCar(a);
        TextView cost = a.findViewById(R.id.tv_travel_cost);
        // One car at 800,000 plus the catering added in chooseCar gives 1,300,000.
        assertEquals("1,300,000", cost.getText().toString());
        applyCode(a, "NOPE", "کد تخفیف معتبر نمی باشد");
        // The refused code leaves the cost unchanged.
        assertEquals("1,300,000", cost.getText().toString());
        // 10% of 1,300,000 is capped at the code's 100,000
        applyCode(a, "off10", "تبریک");
        assertEquals("1,200,000", cost.getText().toString());
        // The server stores the discounted price, not the original one.
        assertEquals(1200000, submitted(user, "api/").getJSONObject("info").getInt("price"));
    }
}
