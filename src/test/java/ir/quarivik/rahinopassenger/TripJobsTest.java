/*
 * Tests the trip screens, namely the trip list, trip details and their actions, driver offers, and
 * calling and chatting with the driver, against the server that call reaches. Orders are created
 * and moved through their states directly on the server with order, advance and payFull; then
 * ActivityTravels, ActivityShowTravel or ActivityChat is built and its views are compared with
 * what the server reports. Helper.progress, Helper.dialog and Helper.dialogAsk are static and
 * shared by every screen, so the helpers wait on them and a @Before clears Helper.dialog between
 * tests. Which backend answers the details depends on the service stored with
 * Database.setUserActivityChoosen.
 */
package ir.quarivik.rahinopassenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.Arrays;

import ir.quarivik.rahinopassenger.Activity.ActivityChat;
import ir.quarivik.rahinopassenger.Activity.ActivityShowTravel;
import ir.quarivik.rahinopassenger.Activity.ActivityTravels;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjUser;
import ir.quarivik.rahinopassenger.Pojo.ObjectOrder;
import ir.quarivik.rahinopassenger.database.Database;
import standin.StandInServer;

/** J13-J15, J17: my trips, trip details and their actions, driver offers, contacting the driver; status and base-URL rules. */
public class TripJobsTest extends AppTest {

    /** Registers an order as the order screen does (the trip and car fields of Database.loadTripParams). */
    static int order(ObjUser u, boolean taxi, String car, int count, String... more) throws Exception {
        // Taxi orders use taxiclass[0] keys, tariff 201 and taxi/orders/register_taxi; mass orders
        // use cars[0], tariff 101 and api/orders/register.
        String c = taxi ? "taxiclass[0]" : "cars[0]";
        // Alternating key and value entries for one fixed quick trip of 6000 distance; the car
        // fields take the given id and count.
        String[] base = {"mobile", u.getMobile(), "password", u.getPassword(), "service_type", "1",
                "source_province", "تهران", "source_city", "تهران", "source_address", "ونک", "source_glat", "35.757", "source_glng", "51.41",
                "destination_province", "تهران", "destination_city", "تهران", "destination_address", "تجریش",
                "destination_glat", "35.80", "destination_glng", "51.43", "distance", "6000", "start_date", "", "start_time", "",
                "is_quick", "true", c + "[id]", car, c + "[level]", "normal", c + "[count]", "" + count, c + "[tariff]", taxi ? "201" : "101"};
        // Extra pairs are appended after the fixed ones; a reception adds four entries, so all
        // holds base.length + 4.
        String[] all = Arrays.copyOf(base, base.length + more.length);
        System.arraycopy(more, 0, all, base.length, more.length);
        return call(taxi ? "taxi/orders/register_taxi" : "api/orders/register", all).getInt("order");
    }

    /**
     * Calls api/orders/<path> with the user's credentials and the order number, for example
     * "details" or "cancel".
     */
    static JSONObject server(ObjUser u, String path, int order) throws Exception {
        return call("api/orders/" + path, "mobile", u.getMobile(), "password", u.getPassword(), "order", "" + order);
    }

    /**
     * Each call moves the order one state on the server; after one step a fresh order shows status
     * 6 in the header test.
     */
    static void advance(int order, int times) throws Exception {
        for (int i = 0; i < times; i++) call("standin/advance", "order", "" + order);
    }

    /** Pays the whole trip at the bank gateway (switched to paying for this one visit). */
    static void payFull(ObjUser u, int order) throws Exception {
        // The amount is whatever the server says is still remaining, so the payment clears the
        // trip.
        int amount = server(u, "details", order).getJSONObject("info").getInt("remaining");
        StandInServer.setGatewayPays(true);
        try {
            ((HttpURLConnection) new URL(SERVER + "api/payments/charge_wallet?mobile=" + u.getMobile() + "&password=" + u.getPassword()
                    + "&amount=" + amount + "&order=" + order + "&pay_status=full").openConnection(Proxy.NO_PROXY)).getResponseCode();
        } finally {
            StandInServer.setGatewayPays(false);
        }
    }

    /**
     * Only the id is set on the ObjectOrder, so the screen must fetch everything else; a filled
     * travel code with the progress closed marks that fetch as done. The controller is returned so
     * tests can recreate, pause or resume.
     */
    static ActivityController<ActivityShowTravel> details(int id) {
        ObjectOrder o = new ObjectOrder();
        o.setId(id);
        ActivityController<ActivityShowTravel> c = Robolectric.buildActivity(ActivityShowTravel.class,
                new Intent().putExtra(ActivityShowTravel.TRAVEL_INTENT_KEY, o)).setup();
        TextView code = c.get().findViewById(R.id.requested_travels_tv_travel_code);
        assertTrue(waitUntil(() -> code.getText().length() > 0 && !Helper.progress.isShowing()));
        return c;
    }

    static View item(RecyclerView rv, int i) {
        // Waits until the row at position i is bound; the assertion fails if it never is.
        assertTrue(waitUntil(() -> rv.findViewHolderForAdapterPosition(i) != null));
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The message of the popup now showing; its button is then pressed. */
    static String popup() {
        // The message is read before approving, since the click may dismiss the dialog.
        assertTrue(waitUntil(() -> Helper.dialog != null && Helper.dialog.isShowing()));
        String msg = ((TextView) Helper.dialog.findViewById(R.id.dialog_message_tv)).getText().toString();
        Helper.dialog.findViewById(R.id.dialog_btn_approve).performClick();
        return msg;
    }

    /**
     * Presses accept on the current question without waiting, so it must follow the click that
     * opened that question.
     */
    static void yes() {
        Helper.dialogAsk.findViewById(R.id.dialog_ask_accept_btn).performClick();
    }

    /**
     * Waits for the fragment with that tag and returns null if it never appears.
     */
    static DialogFragment dialog(ActivityShowTravel a, String tag) {
        waitUntil(() -> a.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static int colour(ActivityShowTravel a) {
        // The header background is expected to be a ColorDrawable; any other drawable throws
        // ClassCastException.
        return ((ColorDrawable) a.findViewById(R.id.layout_title).getBackground()).getColor();
    }

    private static boolean shown(ActivityShowTravel a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private ObjUser user;

    /**
     * Helper.dialog is static, so without this popup() could read a dialog left open by an earlier
     * test.
     */
    @Before
    public void noStalePopup() {
        Helper.dialog = null;
    }

    @Test
    public void myTripsShowTrackedAndPreviousOrders() throws Exception {
        user = signIn("سارا");
        int tracked = order(user, false, "1", 1);
        int cancelled = order(user, false, "2", 1);
        server(user, "cancel", cancelled);
        ActivityTravels travels = Robolectric.buildActivity(ActivityTravels.class).setup().get();
        ViewPager pager = travels.findViewById(R.id.travels_view_pager);
        assertTrue(waitUntil(() -> pager.getAdapter() != null));
        // The list opens on page 1, the tracked trips.
        assertEquals(1, pager.getCurrentItem());
        RecyclerView trackedRv = travels.findViewById(R.id.requested_travels_rv);
        View card = item(trackedRv, 0);
        assertEquals(1, trackedRv.getAdapter().getItemCount());
        assertTrue(shownText(card).contains("ونک"));
        card.findViewById(R.id.btn_show_travel).performClick();
        Intent show = nextStarted(travels);
        assertEquals(ActivityShowTravel.class.getName(), show.getComponent().getClassName());
        // The details screen receives the order under the "travel" extra.
        assertEquals(tracked, ((ObjectOrder) show.getSerializableExtra("travel")).getId());

        pager.setCurrentItem(0);
        RecyclerView previousRv = travels.findViewById(R.id.previous_travels_rv);
        assertEquals(1, previousRv.getAdapter().getItemCount());
        item(previousRv, 0).findViewById(R.id.btn_show_travel).performClick();
        assertEquals(cancelled, ((ObjectOrder) nextStarted(travels).getSerializableExtra("travel")).getId());

        // A card that showed the searching trip, bound again once its driver is on the way, takes that state's colour.
        RecyclerView.ViewHolder searching = trackedRv.findViewHolderForAdapterPosition(0);
        advance(tracked, 1);
        payFull(user, tracked);
        advance(tracked, 2);
        ActivityTravels again = Robolectric.buildActivity(ActivityTravels.class).setup().get();
        assertTrue(waitUntil(() -> again.findViewById(R.id.requested_travels_rv) != null));
        RecyclerView moving = again.findViewById(R.id.requested_travels_rv);
        item(moving, 0);
        moving.getAdapter().onBindViewHolder(searching, 0);
        assertEquals(travels.getColor(R.color.whileTraveling),
                ((ColorDrawable) searching.itemView.findViewById(R.id.layout_title).getBackground()).getColor());
    }

    @Test
    public void tripDetailsShowReceptionsRepeatReturnAndCancel() throws Exception {
        user = signIn("نادر");
        // Adds one reception of id 1, count 2, to the car.
        int id = order(user, false, "1", 1, "cars[0][reception][0][id]", "1", "cars[0][reception][0][count]", "2");
        ActivityController<ActivityShowTravel> c = details(id);
        item(c.get().findViewById(R.id.rv_cars), 0).findViewById(R.id.tv_see_reception).performClick();
        dialog(c.get(), "FrgShowSelectedReception");
        // the list open when the screen turns is rebuilt with the same receptions
        ActivityShowTravel show = c.recreate().get();
        TextView code = show.findViewById(R.id.requested_travels_tv_travel_code);
        assertTrue(waitUntil(() -> code.getText().length() > 0 && !Helper.progress.isShowing()));
        assertEquals(server(user, "details", id).getJSONObject("info").getString("status_text"),
                ((TextView) show.findViewById(R.id.tv_status)).getText().toString());
        DialogFragment receptions = dialog(show, "FrgShowSelectedReception");
        assertTrue(shownText(receptions.requireView()).contains("پذیرایی ساده"));
        receptions.dismiss();

        show.findViewById(R.id.btn_repeat_travel).performClick();
        yes();
        // Repeating opens the driver search, which is cancelled before the return request opens it
        // again.
        dialog(show, "FrgDialogSearchForDriver").requireView().findViewById(R.id.btn_cancel).performClick();
        idle(100);
        show.findViewById(R.id.btn_return_request).performClick();
        yes();
        assertTrue(dialog(show, "FrgDialogSearchForDriver").isVisible());
        JSONArray tracking = call("api/orders/travel_tracking", "mobile", user.getMobile(), "password", user.getPassword())
                .getJSONArray("tracking");
        // The account now holds three orders: the original, the repeat and the return; the first
        // entry starts at the original destination.
        assertEquals(3, tracking.length());
        assertEquals("تجریش", tracking.getJSONObject(0).getString("source_address"));
        assertEquals("ونک", tracking.getJSONObject(1).getString("source_address"));

        show.findViewById(R.id.btn_cancel_travel).performClick();
        yes();
        assertEquals("سفر با موفقیت لغو شد", popup());
        assertTrue(show.isFinishing());
        // After cancelling, the popup is approved, the screen finishes and the server reports
        // status 3.
        assertEquals(3, server(user, "details", id).getJSONObject("info").getInt("status"));
    }

    @Test
    public void tripWithFewerDriversIsConfirmed() throws Exception {
        user = signIn("لیلا");
        // Four cars are asked for; after one step the confirm card asks the user to accept fewer
        // drivers.
        int id = order(user, false, "1", 4);
        advance(id, 1);
        ActivityShowTravel show = details(id).get();
        assertTrue(shown(show, R.id.card_confirm_travel_with_less_driver));
        show.findViewById(R.id.btn_confirm_travel_with_less_driver).performClick();
        // The popup gives the number of drivers found, 3, and once confirmed the card hides and
        // the server moves to status 6.
        assertTrue(popup().contains("3 سفیر"));
        assertTrue(waitUntil(() -> !shown(show, R.id.card_confirm_travel_with_less_driver)));
        assertEquals(6, server(user, "details", id).getJSONObject("info").getInt("status"));
    }

    @Test
    public void acceptingADriverOfferBindsThatDriver() throws Exception {
        user = signIn("رضا");
        // The taxi service is chosen so the details come from the taxi backend.
        Database.setUserActivityChoosen(ctx, "taxi");
        int id = order(user, true, "12", 1);
        advance(id, 1);
        ActivityShowTravel show = details(id).get();
        RecyclerView drivers = show.findViewById(R.id.rv_driver);
        // One step leaves three driver offers on the taxi order.
        assertEquals(3, drivers.getAdapter().getItemCount());
        View card = item(drivers, 0);
        String name = ((TextView) card.findViewById(R.id.tv_driver_name)).getText().toString();
        assertTrue(shownText(card).contains("پیشنهاد"));
        card.findViewById(R.id.btn_accept_suggestion).performClick();
        yes();
        assertEquals("پیشنهاد با موفقیت قبول شد", popup());
        // Accepting one offer keeps only that driver in the list and ends the auction on the
        // server.
        assertTrue(waitUntil(() -> drivers.getAdapter().getItemCount() == 1));
        assertEquals(name, ((TextView) item(drivers, 0).findViewById(R.id.tv_driver_name)).getText().toString());
        JSONObject now = call("taxi/orders/details", "mobile", user.getMobile(), "password", user.getPassword(), "order", "" + id);
        assertFalse(now.getBoolean("auction"));
        assertEquals(name, now.getJSONArray("drivers").getJSONObject(0).getString("driver_name"));
    }

    @Test
    public void driverIsCalledChattedWithAndHisCarPhotosShownOnceTheTripIsPaid() throws Exception {
        user = signIn("مینا");
        int id = order(user, false, "1", 1);
        advance(id, 1);
        JSONObject driver = server(user, "details", id).getJSONArray("drivers").getJSONObject(0);
        ActivityController<ActivityShowTravel> c = details(id);
        ActivityShowTravel show = c.get();
        View card = item(show.findViewById(R.id.rv_driver), 0);
        // Before payment, calling and chatting start nothing; the chat answers with a popup about
        // the prepayment.
        card.findViewById(R.id.btn_call_driver).performClick();
        card.findViewById(R.id.btn_chat).performClick();
        assertTrue(popup().contains("پیش پرداخت"));
        assertNull(nextStarted(show));
        card.findViewById(R.id.btn_gallery).performClick();
        View gallery = dialog(show, "FrgDialogShowGallery").requireView().findViewById(R.id.carousel_view);
        // The gallery's first child is a ViewPager whose page count matches the comma-separated
        // image_gallery entries.
        assertEquals(driver.getString("image_gallery").split(",").length,
                ((ViewPager) ((android.view.ViewGroup) gallery).getChildAt(0)).getAdapter().getCount());

        payFull(user, id);
        // Pausing and resuming reloads the details, after which the pay button is hidden.
        c.pause().resume();
        assertTrue(waitUntil(() -> !Helper.progress.isShowing() && !shown(show, R.id.btn_pay)));
        card = item(show.findViewById(R.id.rv_driver), 0);
        card.findViewById(R.id.btn_call_driver).performClick();
        Intent dial = nextStarted(show);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Once paid, calling dials the driver's mobile, and chat opens with the driver's id as the
        // "driver" extra.
        assertEquals("tel:" + driver.getString("mobile"), dial.getDataString());
        card.findViewById(R.id.btn_chat).performClick();
        Intent open = nextStarted(show);
        assertEquals(driver.getInt("id"), open.getIntExtra("driver", 0));

        ActivityChat chat = Robolectric.buildActivity(ActivityChat.class, open).setup().get();
        RecyclerView messages = chat.findViewById(R.id.chat_rv);
        assertTrue(waitUntil(() -> chat.findViewById(R.id.loading_text).getVisibility() == View.GONE));
        // Sending with an empty box adds no message, so exactly one message exists afterwards,
        // both on screen and on the server.
        chat.findViewById(R.id.btn_send).performClick();
        ((EditText) chat.findViewById(R.id.et_chatbox)).setText("کجا هستید؟");
        chat.findViewById(R.id.btn_send).performClick();
        assertTrue(shownText(item(messages, 0)).contains("کجا هستید؟"));
        assertEquals(1, messages.getAdapter().getItemCount());
        JSONArray held = call("api/orders/get_chat", "mobile", user.getMobile(), "password", user.getPassword(), "order", "" + id,
                "driver", driver.getString("id")).getJSONArray("messages");
        assertEquals(1, held.length());
        assertEquals("کجا هستید؟", held.getJSONObject(0).getString("message"));
    }

    @Test
    public void headerColourTextsAndActionsFollowTheTripStatus() throws Exception {
        user = signIn("کاوه");
        int id = order(user, false, "1", 1);
        ActivityController<ActivityShowTravel> c = details(id);
        ActivityShowTravel show = c.get();
        // Each row pairs a server status with the header colour it should show: 0 on a new order,
        // 6 after one step, 1 after full payment and two more steps, 2 after one further step.
        int[][] expect = {{0, R.color.searchForDriver}, {6, R.color.waitingToPay}, {1, R.color.whileTraveling}, {2, R.color.done}};
        for (int[] e : expect) {
            if (e[0] == 6) advance(id, 1);
            if (e[0] == 1) {
                payFull(user, id);
                advance(id, 2);
            }
            if (e[0] == 2) advance(id, 1);
            // Pausing and resuming makes the screen fetch the details again for the new status.
            c.pause().resume();
            assertTrue(waitUntil(() -> !Helper.progress.isShowing()));
            JSONObject info = server(user, "details", id).getJSONObject("info");
            assertEquals(e[0], info.getInt("status"));
            assertEquals(info.getString("status_text"), ((TextView) show.findViewById(R.id.tv_status)).getText().toString());
            assertEquals(show.getColor(e[1]), colour(show));
            // Cancel shows only at statuses 0 and 6, the map only at 1, the receipt only at 2 and
            // the pay warning only at 6.
            assertEquals(e[0] == 0 || e[0] == 6, shown(show, R.id.btn_cancel_travel));
            assertEquals(e[0] == 1, shown(show, R.id.btn_watch_on_map));
            assertEquals(e[0] == 2, shown(show, R.id.btn_travel_receipt));
            assertEquals(e[0] == 6, shown(show, R.id.tv_pay_warning));
        }
        int cancelled = order(user, false, "1", 1);
        server(user, "cancel", cancelled);
        ActivityShowTravel other = details(cancelled).get();
        // A cancelled order is painted in the canceled colour and offers no pay button.
        assertEquals(other.getColor(R.color.canceled), colour(other));
        assertFalse(shown(other, R.id.btn_pay));
    }

    @Test
    public void detailsComeFromTheBackendOfTheChosenService() throws Exception {
        user = signIn("تینا");
        int taxi = order(user, true, "11", 1);
        // With mass chosen, the details of a taxi order are requested from the mass backend, and
        // the code stays empty.
        Database.setUserActivityChoosen(ctx, "mass");
        ObjectOrder o = new ObjectOrder();
        o.setId(taxi);
        ActivityShowTravel wrong = Robolectric.buildActivity(ActivityShowTravel.class, new Intent().putExtra("travel", o)).setup().get();
        assertTrue(waitUntil(() -> !Helper.progress.isShowing()));
        assertEquals("", ((TextView) wrong.findViewById(R.id.requested_travels_tv_travel_code)).getText().toString());
        Database.setUserActivityChoosen(ctx, "taxi");
        String code = call("taxi/orders/details", "mobile", user.getMobile(), "password", user.getPassword(), "order", "" + taxi)
                .getJSONObject("info").getString("order_code");
        // With taxi chosen, the same order shows the order_code the taxi backend returns.
        assertEquals(code, ((TextView) details(taxi).get().findViewById(R.id.requested_travels_tv_travel_code)).getText().toString());
    }
}
