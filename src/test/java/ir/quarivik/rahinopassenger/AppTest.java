/*
 * Base class for the Robolectric tests. Before each test it makes sure the local server on port
 * 8089 is running, resets Helper.dialog and creates the manifest's content providers. Helpers then
 * let tests wait for background work by advancing the main looper while real time passes. They can
 * also sign a fresh user in over real HTTP, post forms directly, read the intents an activity
 * started, and collect the visible text of a view tree.
 */
package ir.quarivik.rahinopassenger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjUser;
import ir.quarivik.rahinopassenger.database.Database;
import standin.StandInServer;

/** Shared set-up: the stand-in server on 127.0.0.1:8089 (the url_* settings), the manifest's providers, and waiting for Volley. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Must match the host and port passed to StandInServer.start, since the app's url_* settings
     * point there too.
     */
    static final String SERVER = "http://127.0.0.1:8089/";
    /**
     * Seeded from the clock, modulo 9,000,000, so separate runs start at different numbers and
     * registrations do not collide with users left on the server.
     */
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 9000000));
    protected Context ctx;

    @Before
    public void startStandIns() throws Exception {
        try {
            // The first test in the process binds the port, and later ones get BindException,
            // which is ignored.
            StandInServer.start(8089);
        } catch (BindException alreadyStartedByAnEarlierSandbox) {
            // one server serves every test class
        }
        ctx = RuntimeEnvironment.getApplication();
        Helper.dialog = null; // a popup left by an earlier test in this process is not this test's
        // the host's part of process start: Android creates the providers that the manifest declares
        for (ProviderInfo p : ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Class.forName loads each provider named in the manifest. asSubclass fails fast if a
            // declared class is not a ContentProvider.
            Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class), p.authority);
        }
    }

    /** Runs the main looper while Volley's and Picasso's threads work. */
    protected static void idle(long millis) {
        // Works in 50 ms steps, rounding up: idle(120) runs three steps, 150 ms. Each step
        // advances the main looper's clock, so posted callbacks run, then sleeps so Volley's and
        // Picasso's real threads can progress. idle(0) does nothing.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static boolean waitUntil(BooleanSupplier done) {
        // At most 200 rounds of idle(50), about 10 s, stopping as soon as the condition holds. The
        // last check is returned so callers can assert on it.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) idle(50);
        return done.getAsBoolean();
    }

    protected static String freshMobile() {
        // Always "0912" plus seven digits. The counter value 1234 gives "09120001234". The modulo
        // keeps the suffix at seven digits.
        return "0912" + String.format("%07d", PHONES.incrementAndGet() % 10000000);
    }

    /** Signs a new user in at the server as the login screen does, and stores it as the app does. */
    protected ObjUser signIn(String fullName) throws Exception {
        String mobile = freshMobile();
        // login_or_register returns the activation code in its reply, so the test needs no SMS.
        String code = call("api/users/login_or_register", "mobile", mobile).getString("code");
        // Empty push tokens are sent. The user's id, credit and unique_code are read from info.
        // optInt gives 0 and optString "" when a key is missing.
        JSONObject info = call("api/users/activation", "code", code, "najva_token", "", "device_token", "").getJSONObject("info");
        // The profile is edited only for a non-empty name. The activation code doubles as the
        // password, as the stored user records.
        if (!fullName.isEmpty()) call("api/users/edit_profile", "mobile", mobile, "password", code, "fullname", fullName, "email", "");
        ObjUser user = new ObjUser();
        user.setId(info.optInt("id"));
        user.setMobile(mobile);
        user.setPassword(code);
        user.setFullName(fullName);
        user.setCredit(info.optInt("credit"));
        user.setEmail("");
        user.setAddress("");
        user.setBirthDate("");
        user.setUnique_code(info.optString("unique_code"));
        // Saved through the app's own Database, so screens opened afterwards find a signed-in
        // user.
        Database.userSave(ctx, user);
        return user;
    }

    /** A form POST straight to the stand-in server (set-up and checks of what it holds). */
    protected static JSONObject call(String path, String... keyValues) throws Exception {
        StringBuilder body = new StringBuilder();
        // Arguments are key/value pairs, so their count must be even, or keyValues[i + 1] is out
        // of range. call("p", "a", "1", "b", "x y") sends a=1&b=x+y. Only values are URL-encoded,
        // not keys.
        for (int i = 0; i < keyValues.length; i += 2) {
            if (body.length() > 0) body.append('&');
            body.append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + path).openConnection(Proxy.NO_PROXY);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws here for an HTTP error status. A reply that is not a JSON
        // object fails in the JSONObject constructor.
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    protected static Intent nextStarted(Activity activity) {
        // Robolectric removes the intent it returns, so each started activity is seen once. Later
        // calls return the next one, or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static Class<?> nextStartedClass(Activity activity) throws ClassNotFoundException {
        Intent i = nextStarted(activity);
        // Returns null when nothing was started, so assertions can compare against an expected
        // class without a null check.
        return i == null ? null : Class.forName(i.getComponent().getClassName());
    }

    /** The texts a person sees on a view tree. */
    public static String shownText(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // A view that is INVISIBLE or GONE is skipped together with all its children.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append('\n');
        // Walks depth-first in child order. Each non-empty TextView, buttons included, adds its
        // text and a newline.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
    }
}
