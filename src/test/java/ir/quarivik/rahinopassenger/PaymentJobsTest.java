/*
 * Drives the passenger app's payment screens under Robolectric against the server at SERVER, and
 * checks both what the UI shows and what the server then holds. Each test signs a passenger in,
 * registers a trip with order(), steps its status with advance(), and may buy wallet credit with
 * credit() before opening a screen. server() then reads the result back using the same
 * credentials. Helper.dialog is static and shared between tests, so it is cleared before each test
 * and read through dialogText() and approve(). Gateway calls answer unpaid unless credit() has
 * switched them to paying for its own call.
 */
package ir.quarivik.rahinopassenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;

import ir.quarivik.rahinopassenger.Activity.ActivityKheft;
import ir.quarivik.rahinopassenger.Activity.ActivityMapsOs;
import ir.quarivik.rahinopassenger.Activity.ActivityShowTravel;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjUser;
import ir.quarivik.rahinopassenger.Pojo.ObjectOrder;
import ir.quarivik.rahinopassenger.database.Database;
import ir.quarivik.rahinopassenger.fragment.FragPayMethod;
import standin.StandInServer;

/** J18 pay for a trip, J19 wallet top-up, J20 tip the driver, J22 the unpaid-trip gate. */
public class PaymentJobsTest extends AppTest {

    /** Registers a one-way quick trip with car 4 (fixed price 500,000; deposit 150,000) as ActivityOrder does. */
    static int order(ObjUser u) throws Exception {
        // Returns the "order" id from the register reply; getInt throws JSONException if the reply
        // has no such key, which fails the test at this point.
        return call("api/orders/register", "mobile", u.getMobile(), "password", u.getPassword(), "service_type", "1",
                "source_province", "تهران", "source_city", "تهران", "source_address", "میدان آزادی", "source_glat", "35.6997",
                "source_glng", "51.338", "destination_province", "تهران", "destination_city", "تهران", "destination_address",
                "میدان ونک", "destination_glat", "35.7575", "destination_glng", "51.41", "distance", "9.5", "is_quick", "true",
                "cars[0][id]", "4", "cars[0][level]", "1", "cars[0][count]", "1").getInt("order");
    }

    static void advance(int order, int times) throws Exception {
        // Each call moves the order one status step at the server and must answer "ok"; with times
        // 0 the loop does nothing.
        for (int i = 0; i < times; i++) assertEquals("ok", call("standin/advance", "order", "" + order).getString("status"));
    }

    static JSONObject server(ObjUser u, String path, String... kv) throws Exception {
        // The four extra slots put the credentials ahead of the caller's key-value pairs, so kv
        // {"order","5"} becomes mobile, its number, password, its value, order, 5; kv needs an
        // even count for the pairs to line up.
        String[] all = new String[kv.length + 4];
        all[0] = "mobile"; all[1] = u.getMobile(); all[2] = "password"; all[3] = u.getPassword();
        System.arraycopy(kv, 0, all, 4, kv.length);
        return call("api/" + path, all);
    }

    /** Where the gateway page sends the browser back to. */
    static String follow(String url) throws Exception {
        // NO_PROXY sends the request directly even if the JVM has a proxy configured.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection(Proxy.NO_PROXY);
        // Redirects are not followed, so the gateway's target can be read instead of loaded;
        // getHeaderField sends the request implicitly and returns null when there is no Location
        // header.
        c.setInstanceFollowRedirects(false);
        return c.getHeaderField("Location");
    }

    /** Credit bought through a gateway switched to paying (test set-up only). */
    static void credit(ObjUser u, int amount) throws Exception {
        // The switch is reset in finally so that a failed assertion cannot leave later gateway
        // calls paying; tests that expect an unpaid answer rely on that default.
        StandInServer.setGatewayPays(true);
        try {
            // The redirect must report Status=OK; otherwise the wallet was not charged and the
            // rest of the test would run with no credit.
            assertTrue(follow(SERVER + "api/payments/charge_wallet?mobile=" + u.getMobile() + "&password=" + u.getPassword()
                    + "&amount=" + amount).contains("Status=OK"));
        } finally {
            StandInServer.setGatewayPays(false);
        }
    }

    static ActivityShowTravel showTravel(int id) {
        // Only the id is set on the order passed as the "travel" extra, and the screen loads the
        // rest from the server.
        ObjectOrder o = new ObjectOrder();
        o.setId(id);
        ActivityShowTravel a = Robolectric.buildActivity(ActivityShowTravel.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityShowTravel.class).putExtra("travel", o)).setup().get();
        TextView code = a.findViewById(R.id.requested_travels_tv_travel_code);
        // The code label reads "TR" plus the id only after the details have arrived, so waiting on
        // it keeps callers away from half-filled views.
        assertTrue(waitUntil(() -> code.getText().toString().equals("TR" + id)));
        return a;
    }

    static View sheet(AppCompatActivity a, String tag) {
        // A fragment can be added before its view is created, so both are awaited; requireView
        // below would throw otherwise.
        assertTrue(waitUntil(() -> a.getSupportFragmentManager().findFragmentByTag(tag) != null
                && a.getSupportFragmentManager().findFragmentByTag(tag).getView() != null));
        return a.getSupportFragmentManager().findFragmentByTag(tag).requireView();
    }

    @Before
    public void forgetEarlierPopups() {
        // Helper.dialog is static, so a popup left over from an earlier test would otherwise
        // satisfy the dialogText() checks in the next one.
        Helper.dialog = null;
    }

    /** The app's own popup (Helper.dialog) as shown. */
    static String dialogText() {
        Dialog d = Helper.dialog;
        // An absent or dismissed popup reads as an empty string, so contains() checks on it stay
        // false while waitUntil keeps polling.
        return d == null || !d.isShowing() ? "" : shownText(d.getWindow().getDecorView());
    }

    static void approve() {
        // A popup must be present: with Helper.dialog null this throws NullPointerException.
        Helper.dialog.findViewById(R.id.dialog_btn_approve).performClick();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void tripPaidFromWalletWhenCreditCovers() throws Exception {
        ObjUser u = signIn("مسافر کیف پول");
        int id = order(u);
        // One step puts the trip in a state where paying is allowed; an order that was never
        // advanced is refused, as the gateway test shows.
        advance(id, 1);
        // 200,000 covers the 150,000 deposit, so the sheet should offer deducting from the wallet
        // instead of a gateway top-up.
        credit(u, 200000);
        ActivityController<ActivityShowTravel> turning = TripJobsTest.details(id);
        turning.get().findViewById(R.id.btn_pay).performClick();
        sheet(turning.get(), FragPayMethod.TAG);
        // the sheet open when the screen turns is rebuilt with its order
        ActivityShowTravel a = turning.recreate().get();
        View s = sheet(a, FragPayMethod.TAG);
        // When credit covers the deposit, the button carries the plain wallet-deduct label with no
        // shortfall amount in it.
        assertEquals("کسر از کیف پول", text(s, R.id.credit_btn_pay));
        s.findViewById(R.id.credit_btn_pay).performClick();
        assertTrue(waitUntil(() -> dialogText().contains("پرداخت با موفقیت انجام شد")));
        // 200,000 minus the 150,000 deposit leaves 50,000 in the locally stored user, so the app
        // must update its own copy after paying.
        assertEquals(50000, Database.userLoad(ctx).getCredit());
        JSONObject info = server(u, "orders/details", "order", "" + id).getJSONObject("info");
        // Status 7 and pay_type 1 are what the server records after this wallet payment.
        assertEquals(7, info.getInt("status"));
        assertEquals(1, info.getInt("pay_type"));
    }

    @Test
    public void shortCreditGoesToTheGatewayWhichAnswersUnpaidAndUnacceptedTripsAreRefused() throws Exception {
        ObjUser u = signIn("مسافر درگاه");
        int id = order(u);
        advance(id, 1);
        ActivityShowTravel a = showTravel(id);
        a.findViewById(R.id.btn_pay).performClick();
        View s = sheet(a, FragPayMethod.TAG);
        // With no credit, the button shows the shortfall, here the whole 150,000 deposit,
        // formatted with thousands separators.
        assertTrue(text(s, R.id.credit_btn_pay).contains("150,000"));
        s.findViewById(R.id.credit_btn_pay).performClick();
        Intent browser = nextStarted(a);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        String url = browser.getDataString();
        // The gateway URL must carry the amount, the order and pay_status=pre so that the server
        // can tie the charge to this trip's deposit.
        assertTrue(url, url.contains("payments/charge_wallet") && url.contains("amount=150000") && url.contains("order=" + id)
                && url.contains("pay_status=pre"));
        // The trip screen closes itself as soon as the browser is launched.
        assertTrue(a.isFinishing());

        // The gateway's redirect target is fed to ActivityHost as a VIEW intent, the way a browser
        // returning to the app would deliver it.
        ActivityHost host = Robolectric.buildActivity(ActivityHost.class, new Intent(Intent.ACTION_VIEW, Uri.parse(follow(url))))
                .setup().get();
        assertTrue(text(host.getWindow().getDecorView(), R.id.host_message_tv).contains("پرداخت انجام نشد"));
        host.findViewById(R.id.host_btn_approve).performClick();
        // Approving the result goes back to the same trip, identified by the id of the serialized
        // order.
        assertEquals(id, ((ObjectOrder) nextStarted(host).getSerializableExtra("travel")).getId());
        // Because the gateway answered unpaid, the trip stays at status 6, the value that the
        // single advance step gave it.
        assertEquals(6, server(u, "orders/details", "order", "" + id).getJSONObject("info").getInt("status"));

        // This new trip was never advanced, so it is not accepted yet and paying is refused with a
        // popup.
        ActivityShowTravel fresh = showTravel(order(u));
        fresh.findViewById(R.id.btn_pay).performClick();
        assertTrue(waitUntil(() -> dialogText().contains("امکان پرداخت قبل از تایید سفر")));
        approve();
        sheet(fresh, FragPayMethod.TAG).findViewById(R.id.credit_btn_pay).performClick();
        // Even after the refusal is dismissed, tapping pay on the sheet must start no gateway and
        // must keep the screen open.
        assertNull(nextStarted(fresh));
        assertFalse(fresh.isFinishing());
    }

    @Test
    public void walletTopUpBelowTheMinimumIsRefusedOtherwiseTheGatewayOpens() throws Exception {
        ObjUser u = signIn("مسافر شارژ");
        ActivityMapsOs a = Robolectric.buildActivity(ActivityMapsOs.class).setup().get();
        RecyclerView menu = a.findViewById(R.id.maps_rv_menu);
        assertTrue(waitUntil(() -> menu.getChildCount() > 1));
        // Row 1 of the drawer menu opens the wallet top-up sheet.
        menu.getChildAt(1).performClick();
        View s = sheet(a, FragPayMethod.TAG);
        EditText cost = s.findViewById(R.id.credit_et_cost);
        cost.setText("500");
        s.findViewById(R.id.credit_btn_pay).performClick();
        // 500 is under the minimum top-up, so only a toast appears and the screen stays open.
        assertEquals("مبلغ شارژ کمتر از حد مجاز می باشد", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        cost.setText("25000");
        // The amount field formats as it is typed, turning 25000 into "25,000", while the URL
        // below still carries the plain number.
        assertEquals("25,000", cost.getText().toString());
        s.findViewById(R.id.credit_btn_pay).performClick();
        String url = nextStarted(a).getDataString();
        assertTrue(url, url.contains("payments/charge_wallet") && url.contains("amount=25000"));
        assertTrue(a.isFinishing());
        // The gateway is not switched to paying here, so it redirects with Status=NOK and the
        // server credit stays 0.
        assertTrue(follow(url).contains("Status=NOK"));
        assertEquals(0, server(u, "users/profile").getJSONObject("info").getInt("credit"));
    }

    @Test
    public void tipFromCreditBelowTheMinimumRefusedAndServerRefusalShown() throws Exception {
        ObjUser u = signIn("مسافر انعام");
        int id = order(u);
        advance(id, 1);
        credit(u, 200000);
        // The deposit is paid directly at the server from the wallet, which leaves 50,000 of the
        // 200,000 there.
        server(u, "orders/pay", "order", "" + id, "pay_status", "pre", "pay_method", "wallet");
        // Two more steps bring the trip to the point where the driver row offers a tip.
        advance(id, 2);
        // The payment above bypassed the app, so the local copy is set to match the server's
        // 50,000.
        Database.userUpdateCredit(ctx, 50000);
        ActivityController<ActivityShowTravel> turning = TripJobsTest.details(id);
        RecyclerView before = turning.get().findViewById(R.id.rv_driver);
        assertTrue(waitUntil(() -> before.getChildCount() > 0));
        before.getChildAt(0).findViewById(R.id.btn_pay_gratuity).performClick();
        sheet(turning.get(), "GratuityDialog");
        // the sheet open when the screen turns is rebuilt for the same driver and trip
        ActivityShowTravel a = turning.recreate().get();
        RecyclerView drivers = a.findViewById(R.id.rv_driver);
        assertTrue(waitUntil(() -> drivers.getChildCount() > 0));
        View tip = drivers.getChildAt(0).findViewById(R.id.btn_pay_gratuity);
        assertEquals(View.VISIBLE, tip.getVisibility());
        View s = sheet(a, "GratuityDialog");
        EditText amount = s.findViewById(R.id.credit_et_cost);
        amount.setText("500");
        s.findViewById(R.id.credit_btn_pay).performClick();
        // 500 is below the 1,000 minimum and is refused before any server call.
        assertEquals("حداقل مبلغ انعام 1000 تومان میباشد", ShadowToast.getTextOfLatestToast());
        amount.setText("5000");
        s.findViewById(R.id.credit_btn_pay).performClick();
        assertTrue(waitUntil(() -> dialogText().contains("انعام با موفیت پرداخت شد")));
        // 50,000 minus the 5,000 tip gives 45,000, and the local copy and the server must agree on
        // it.
        assertEquals(45000, Database.userLoad(ctx).getCredit());
        assertEquals(45000, server(u, "users/profile").getJSONObject("info").getInt("credit"));

        approve();
        // The first tip sheet must be gone before the second tip, so that sheet() below finds the
        // new instance and not the old one.
        assertTrue(waitUntil(() -> a.getSupportFragmentManager().findFragmentByTag("GratuityDialog") == null));
        Database.userUpdateCredit(ctx, 1000000); // a credit shown before it was spent elsewhere
        tip.performClick();
        View again = sheet(a, "GratuityDialog");
        ((EditText) again.findViewById(R.id.credit_et_cost)).setText("100000");
        again.findViewById(R.id.credit_btn_pay).performClick();
        // The local credit of 1,000,000 would cover 100,000, but the server holds 45,000 and
        // refuses; the server's refusal message must reach the popup.
        assertTrue(waitUntil(() -> dialogText().contains("موجودی کیف پول کافی نیست")));
    }

    @Test
    public void unpaidTripGateHoldsBackUntilSettledThenOpensTheMap() throws Exception {
        ObjUser u = signIn("مسافر بدهکار");
        int id = order(u);
        advance(id, 1);
        // 500,000 leaves 350,000 after the 150,000 deposit, enough to settle the rest of the trip
        // from the wallet.
        credit(u, 500000);
        server(u, "orders/pay", "order", "" + id, "pay_status", "pre", "pay_method", "wallet");
        // Three more steps bring the trip to a state where it counts as unpaid, so it is listed on
        // the unpaid-trip screen.
        advance(id, 3);
        Activity k = Robolectric.buildActivity(ActivityKheft.class).setup().get();
        RecyclerView list = k.findViewById(R.id.requested_travels_rv);
        assertTrue(waitUntil(() -> list.getChildCount() == 1));
        // The unpaid-trip screen ignores back while a trip is still owed.
        k.onBackPressed();
        assertFalse(k.isFinishing());
        list.getChildAt(0).findViewById(R.id.btn_pay).performClick();
        View s = sheet((AppCompatActivity) k, FragPayMethod.TAG);
        assertEquals("کسر از کیف پول", text(s, R.id.credit_btn_pay));
        s.findViewById(R.id.credit_btn_pay).performClick();
        assertTrue(waitUntil(() -> dialogText().contains("پرداخت با موفقیت انجام شد")));
        approve();
        // Once the trip is settled and the popup approved, the screen closes itself and opens the
        // map.
        assertTrue(waitUntil(k::isFinishing));
        assertEquals(ActivityMapsOs.class.getName(), nextStarted(k).getComponent().getClassName());
        // The server's unpaid list must now be empty.
        assertEquals(0, server(u, "orders/get_unpayed_orders").getJSONArray("orders").length());
    }
}
