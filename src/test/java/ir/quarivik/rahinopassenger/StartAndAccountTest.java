/*
 * Exercises the app's start and account flows under Robolectric against the HTTP server that call
 * and SERVER reach: splash routing for each kind of signed-in user, sign-in with a phone code,
 * profile registration and editing, choosing the taxi mode, logging out, and how
 * WebService.analysisResponse treats response statuses. Each test signs a user in with signIn,
 * builds the activity under test, then waits with waitUntil or idle before reading views, toasts,
 * dialogs or the next started intent. Backend state such as orders and payments is set up directly
 * with call rather than through the screens.
 */
package ir.quarivik.rahinopassenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URL;
import java.time.Duration;
import java.util.List;

import ir.quarivik.rahinopassenger.Activity.ActivityKheft;
import ir.quarivik.rahinopassenger.Activity.ActivityLogin;
import ir.quarivik.rahinopassenger.Activity.ActivityMapsOs;
import ir.quarivik.rahinopassenger.Activity.ActivityProfile;
import ir.quarivik.rahinopassenger.Activity.ActivitySplash;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjUser;
import ir.quarivik.rahinopassenger.connections.WebService;
import ir.quarivik.rahinopassenger.database.Database;
import standin.StandInServer;

/** J1 start, J2 sign in with a phone code, J3 profile, J4 mass/taxi mode, J31 log out. */
public class StartAndAccountTest extends AppTest {

    /**
     * Waits until the activity has asked to start another one and then takes that intent with
     * nextStarted; the result of waitUntil is ignored, so a screen that starts nothing shows up as
     * a failed name comparison in the caller.
     */
    private static Intent routed(Activity a) {
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return nextStarted(a);
    }

    private static String name(Intent i) {
        // The null check lets a missing start fail as an assertion mismatch instead of a
        // NullPointerException.
        return i == null ? null : i.getComponent().getClassName();
    }

    /**
     * Only Integer and Boolean values become extras, so any other type opens the activity with an
     * empty intent; setup() carries it through create, start and resume before it is returned.
     */
    private static <T extends Activity> T open(Class<T> cls, String key, Object value) {
        Intent i = new Intent();
        if (value instanceof Integer) i.putExtra(key, (int) (Integer) value);
        if (value instanceof Boolean) i.putExtra(key, (boolean) (Boolean) value);
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    private static String persian(String digits) {
        StringBuilder b = new StringBuilder();
        // Shifts each ASCII digit by its offset from '0' onto the Persian digit at the same offset
        // from '۰', so "09" becomes "۰۹"; other characters are shifted too and do not land on
        // digits.
        for (char c : digits.toCharArray()) b.append((char) ('۰' + c - '0'));
        return b.toString();
    }

    /** Books a one-way trip for the user and drives it to finished with only the deposit paid. */
    private static void unpaidTrip(ObjUser u) throws Exception {
        // One car of id 1 at tariff 101, count 1; the new order number from the "order" field is
        // kept as a string for the later query parameters.
        String id = "" + call("api/orders/register", "mobile", u.getMobile(), "password", u.getPassword(), "service_type", "1",
                "source_address", "a", "destination_address", "b", "cars[0][id]", "1", "cars[0][tariff]", "101",
                "cars[0][count]", "1").getInt("order");
        // One step on the server before the deposit is charged.
        call("standin/advance", "order", id);
        // The gateway pays only around this one request; the finally block puts it back so later
        // requests see the default.
        StandInServer.setGatewayPays(true);
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(SERVER + "api/payments/charge_wallet?mobile=" + u.getMobile()
                    + "&password=" + u.getPassword() + "&amount=240000&pay_status=pre&order=" + id).openConnection(Proxy.NO_PROXY);
            // Redirects are not followed so the gateway's Location header can be read; reading it
            // sends the request, and Status=OK shows the deposit of 240000 with pay_status=pre was
            // accepted.
            c.setInstanceFollowRedirects(false);
            assertTrue(c.getHeaderField("Location").contains("Status=OK"));
        } finally {
            StandInServer.setGatewayPays(false);
        }
        // Three more steps take the order to finished while only the deposit has been paid.
        for (int i = 0; i < 3; i++) call("standin/advance", "order", id);
    }

    @Test
    public void splashRoutesEachKindOfLoginAndRetriesAFailedCheck() throws Exception {
        // With no one signed in, splash routes to the login screen.
        assertEquals(ActivityLogin.class.getName(), name(routed(Robolectric.buildActivity(ActivitySplash.class).setup().get())));

        signIn("مریم کاظمی");
        // The extra given to splash is handed on to the map screen, as the next two assertions
        // check.
        Intent map = routed(open(ActivitySplash.class, "show_btm_rahino_activity", true));
        assertEquals(ActivityMapsOs.class.getName(), name(map));
        assertTrue(map.getBooleanExtra("show_btm_rahino_activity", false));

        // A user with an empty name is sent to the profile screen with activity_type 102, the
        // registration form in the profile test.
        signIn("");
        Intent profile = routed(Robolectric.buildActivity(ActivitySplash.class).setup().get());
        assertEquals(ActivityProfile.class.getName(), name(profile));
        assertEquals(102, profile.getIntExtra("activity_type", 0));

        // A finished trip with only the deposit paid sends splash to ActivityKheft.
        unpaidTrip(signIn("رضا نوری"));
        assertEquals(ActivityKheft.class.getName(), name(routed(Robolectric.buildActivity(ActivitySplash.class).setup().get())));

        // the server cannot be reached: every connection goes to a closed port
        signIn("نادر صالحی");
        // The default selector is kept so the finally block can restore it.
        ProxySelector direct = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Every URI is routed through an HTTP proxy at port 9 on the loopback address,
                // where nothing is expected to listen, so the splash check fails to connect.
                return List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
        ActivitySplash splash;
        View retry;
        try {
            splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
            // r is an effectively final copy the lambda can use, while retry outlives the try
            // block for the click below.
            View r = retry = splash.findViewById(R.id.retry_btn);
            assertTrue(waitUntil(() -> r.getVisibility() == View.VISIBLE));
        } finally {
            // Restored before the retry click so that the second check can reach the server.
            ProxySelector.setDefault(direct);
        }
        // A failed check starts no screen; only the retry button and the connection toast appear.
        assertNull(nextStarted(splash));
        assertEquals("ارتباط خود با اینترنت را چک کنید", ShadowToast.getTextOfLatestToast());
        // With the network back, retry repeats the check and the signed-in named user goes to the
        // map.
        retry.performClick();
        assertEquals(ActivityMapsOs.class.getName(), name(routed(splash)));
    }

    @Test
    public void signInWithACodeSentToANumberTypedInPersianDigits() throws Exception {
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        Button send = login.findViewById(R.id.login_btn_send), resend = login.findViewById(R.id.login_btn_resend);
        EditText phone = login.findViewById(R.id.login_et_phone), code = login.findViewById(R.id.login_et_code);
        // Sending stays disabled until the rules switch is turned on.
        assertFalse(send.isEnabled());
        ((Switch) login.findViewById(R.id.rules_switch)).performClick();
        assertTrue(send.isEnabled());

        // Seven digits are rejected, with the invalid_phone text set as the field's error.
        phone.setText("۰۹۱۲۳۴۵");
        send.performClick();
        assertEquals(login.getString(R.string.invalid_phone), String.valueOf(phone.getError()));

        String mobile = freshMobile();
        // The number is typed in Persian digits, yet the code card shows it in ASCII digits, so
        // the screen converts before sending.
        phone.setText(persian(mobile));
        send.performClick();
        View codeCard = login.findViewById(R.id.cv_login);
        assertTrue(waitUntil(() -> codeCard.getVisibility() == View.VISIBLE));
        // The latest toast is taken as the code that was sent, which the code entries below rely
        // on.
        String first = ShadowToast.getTextOfLatestToast();
        assertEquals(mobile, ((TextView) login.findViewById(R.id.login_tv_phone)).getText().toString());
        // Resend is locked right after a send; 61 seconds of main-looper time is enough to unlock
        // it.
        assertFalse(resend.isEnabled());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(resend.isEnabled());
        resend.performClick();
        // Resend locking again marks the second send as done.
        assertTrue(waitUntil(() -> !resend.isEnabled()));
        String second = ShadowToast.getTextOfLatestToast();

        // If the server sent the same code twice, "----" is used so this step still enters a wrong
        // code.
        code.setText(first.equals(second) ? "----" : first); // a replaced code no longer opens the account
        // 500 ms lets any check of the entered code run; nothing may start and no mobile may be
        // saved.
        idle(500);
        assertNull(nextStarted(login));
        assertEquals("", Database.userLoad(ctx).getMobile());

        // Typing the valid code alone signs in, with no further button press; the unnamed new user
        // lands on registration (102).
        code.setText(second);
        Intent next = routed(login);
        assertEquals(ActivityProfile.class.getName(), name(next));
        assertEquals(102, next.getIntExtra("activity_type", 0));
        ObjUser saved = Database.userLoad(ctx);
        assertEquals(mobile, saved.getMobile());
        // The accepted code is stored as the password, and the server accepts that mobile and
        // password pair.
        assertEquals(second, saved.getPassword());
        assertEquals("ok", call("api/users/check_login", "mobile", mobile, "password", second).getString("status"));
    }

    @Test
    public void registrationNeedsANameAndThenTheProfileCanBeEdited() throws Exception {
        ObjUser u = signIn("");
        ActivityProfile reg = open(ActivityProfile.class, "activity_type", 102);
        // Waits for the profile's progress dialog to close so the save click is not made while
        // loading.
        assertTrue(waitUntil(() -> !Helper.progress.isShowing()));
        EditText fullName = reg.findViewById(R.id.profile_et_full_name);
        Button save = reg.findViewById(R.id.profile_btn_save);
        // Saving with an empty name sets an error on the name field.
        save.performClick();
        assertNotNull(fullName.getError());
        fullName.setText("سارا رضایی");
        save.performClick();
        Intent map = routed(reg);
        assertEquals(ActivityMapsOs.class.getName(), name(map));
        assertTrue(map.getBooleanExtra("show_btm_rahino_activity", false));
        assertEquals("سارا رضایی", Database.userLoad(ctx).getFullName());

        // Type 101 is the view mode: the name is loaded but disabled and save is hidden until the
        // edit icon is pressed.
        ActivityProfile view = open(ActivityProfile.class, "activity_type", 101);
        EditText shown = view.findViewById(R.id.profile_et_full_name);
        assertTrue(waitUntil(() -> shown.getText().toString().equals("سارا رضایی")));
        assertFalse(shown.isEnabled());
        assertEquals(View.GONE, view.findViewById(R.id.profile_btn_save).getVisibility());
        view.findViewById(R.id.profile_iv_name_edit).performClick();
        shown.setText("سارا احمدی");
        view.findViewById(R.id.profile_btn_save).performClick();
        // Saving in view mode finishes the screen, and the server then returns the new name.
        assertTrue(waitUntil(view::isFinishing));
        assertEquals("سارا احمدی", call("api/users/profile", "mobile", u.getMobile(), "password", u.getPassword())
                .getJSONObject("info").getString("fullname"));
    }

    /**
     * Measuring and laying out the menu at a fixed 800 by 3000 makes it bind view holders for its
     * rows, so findViewHolderForAdapterPosition can return them; a position with no bound row
     * yields null and the call throws.
     */
    private static View drawerRow(Activity map, int position) {
        RecyclerView menu = map.findViewById(R.id.maps_rv_menu);
        menu.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 800, 3000);
        return menu.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void choosingTaxiOnTheMapSendsLaterCallsToTheTaxiServer() throws Exception {
        signIn("کاوه مرادی");
        ActivityMapsOs map = open(ActivityMapsOs.class, "show_btm_rahino_activity", true);
        // 1200 ms lets the service-type bottom sheet reach the expanded state that the extra asks
        // for.
        idle(1200);
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(map.findViewById(R.id.bottom_sheet_rahino_service_type));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());
        // Choosing taxi shows the taxi check mark and hides the mass one.
        map.findViewById(R.id.layoutTaxi).performClick();
        assertEquals(View.VISIBLE, map.findViewById(R.id.img_taxi_check).getVisibility());
        assertEquals(View.GONE, map.findViewById(R.id.img_mass_check).getVisibility());

        drawerRow(map, 1).performClick(); // wallet: its gateway link is a later call
        idle(300);
        View pay = ShadowDialog.getLatestDialog().findViewById(R.id.credit_btn_pay);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.credit_et_cost)).setText("5000");
        pay.performClick();
        // The gateway link starts with url_main_taxi, so the taxi choice changes the base URL of
        // calls made afterwards.
        assertTrue(nextStarted(map).getDataString().startsWith(map.getString(R.string.url_main_taxi) + "payments/charge_wallet?"));
    }

    @Test
    public void logOutFromTheDrawerAfterConfirming() throws Exception {
        signIn("لیلا امینی");
        ActivityMapsOs map = open(ActivityMapsOs.class, "show_btm_rahino_activity", false);
        // Row 8 of the drawer is log out; the confirm dialog must be accepted before anything
        // happens.
        drawerRow(map, 8).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ask_accept_btn).performClick();
        assertEquals(ActivityLogin.class.getName(), name(nextStarted(map)));
        assertTrue(map.isFinishing());
        // Logging out clears the stored mobile and password, opens login and finishes the map.
        assertTrue(Database.mobilePassword(ctx).isEmpty());
    }

    @Test
    public void serverStatusesFollowTheirRules() throws Exception {
        // error: the message is toasted and the screen stays (a referral code nobody has)
        signIn("");
        ActivityProfile reg = open(ActivityProfile.class, "activity_type", 102);
        // The referral row shows only once the registration form has loaded.
        assertTrue(waitUntil(() -> reg.findViewById(R.id.rl_reagent).getVisibility() == View.VISIBLE));
        ((EditText) reg.findViewById(R.id.profile_et_full_name)).setText("بهرام تقوی");
        ((EditText) reg.findViewById(R.id.profile_et_reagent_code)).setText("0000000");
        reg.findViewById(R.id.profile_btn_save).performClick();
        // A referral code no user has is answered with an error status, whose message is toasted
        // while the form stays open.
        assertTrue(waitUntil(() -> "کد معرف معتبر نیست".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(nextStarted(reg));
        assertFalse(reg.isFinishing());

        // re_login: the stored password went stale when the number signed in elsewhere
        ObjUser u = signIn("بهرام تقوی");
        // A second login_or_register and activation for the same number gives it a new password on
        // the server, so the one stored on the device is stale.
        String code = call("api/users/login_or_register", "mobile", u.getMobile()).getString("code");
        call("api/users/activation", "code", code, "najva_token", "", "device_token", "");
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // Splash then gets re_login: it routes to login, finishes and clears the stored
        // credentials.
        assertEquals(ActivityLogin.class.getName(), name(routed(splash)));
        assertTrue(splash.isFinishing());
        assertTrue(Database.mobilePassword(ctx).isEmpty());

        // deactive still succeeds, with a notice; an unknown status fails with server_error
        Boolean[] result = new Boolean[1];
        WebService web = new WebService(ctx);
        // The callback runs before analysisResponse returns, as the assertion right after it
        // relies on; deactive counts as success but toasts the deactive_user text.
        web.analysisResponse("u", "{\"status\":\"deactive\"}", (ok, r) -> result[0] = ok);
        assertTrue(result[0]);
        assertEquals(ctx.getString(R.string.deactive_user), ShadowToast.getTextOfLatestToast());
        // A status with no rule counts as failure and toasts server_error.
        web.analysisResponse("u", "{\"status\":\"odd\"}", (ok, r) -> result[0] = ok);
        assertFalse(result[0]);
        assertEquals(ctx.getString(R.string.server_error), ShadowToast.getTextOfLatestToast());
    }
}
