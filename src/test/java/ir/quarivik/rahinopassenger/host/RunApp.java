package ir.quarivik.rahinopassenger.host;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import ir.quarivik.rahinopassenger.Activity.ActivitySplash;
import ir.quarivik.rahinopassenger.AppTest;

/**
 * The host's part of starting the app (README "Run"): opens the launcher activity as a user would, follows the
 * activities it starts, and prints what the screen it lands on shows. -Duser="Name" starts with a stored, signed-in user.
 */
public class RunApp extends AppTest {

    @Test
    public void run() throws Exception {
        String user = System.getProperty("user", "");
        if (!user.isEmpty()) signIn(user);
        Intent intent = new Intent(ctx, ActivitySplash.class).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity shown = null;
        for (int hop = 0; intent != null && intent.getComponent() != null && hop < 5; hop++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            shown = Robolectric.buildActivity(cls, intent).setup().get();
            idle(3000);
            System.out.println("opened " + cls.getSimpleName());
            intent = nextStarted(shown);
        }
        if (intent != null && intent.getComponent() == null) System.out.println("asks the system: " + intent);
        System.out.println("=== " + shown.getClass().getSimpleName() + " shows:\n"
                + shownText(shown.getWindow().getDecorView())
                + (ShadowToast.getTextOfLatestToast() == null ? "" : "toast: " + ShadowToast.getTextOfLatestToast()));
    }
}
