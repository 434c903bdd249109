/*
 * Checks how the app reacts to push messages delivered through NajvaClient, to rating a trip, and
 * to opening the notification screen. push() builds a message JSON whose title and body are
 * derived from its type, so assertions can predict them. posted() then fetches the resulting
 * notification by its noti_id from the shadow NotificationManager. Orders are created, stepped and
 * paid through the helpers of PaymentJobsTest, so these tests use the same server and the same
 * static popup.
 */
package ir.quarivik.rahinopassenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.najva.sdk.NajvaClient;
import com.willy.ratingbar.BaseRatingBar;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import ir.quarivik.rahinopassenger.Activity.ActivityMapsOs;
import ir.quarivik.rahinopassenger.Activity.ActivityNotification;
import ir.quarivik.rahinopassenger.Activity.ActivityShowTravel;
import ir.quarivik.rahinopassenger.Pojo.ObjUser;
import ir.quarivik.rahinopassenger.fragment.ActivityPolls;

/** J30 push messages through the Najva receive listener, J23 rating a trip, J32 the notification screen. */
public class PushJobsTest extends AppTest {

    private static void push(String type, int notiId, String... kv) throws Exception {
        // Title and body are a fixed prefix plus the type, so a "move_driver" message has the
        // title "عنوان move_driver".
        JSONObject m = new JSONObject().put("fcm_message", type).put("noti_id", notiId)
                .put("notifTitle", "عنوان " + type).put("notifBody", "متن " + type);
        // kv is read in pairs; an odd count throws ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        NajvaClient.getInstance().deliver(m.toString());
    }

    private Notification posted(int id) {
        Notification n = shadowOf(ctx.getSystemService(NotificationManager.class)).getNotification(id);
        // Fails at once if nothing was posted under that id, instead of causing a
        // NullPointerException later.
        assertNotNull(n);
        return n;
    }

    @Test
    public void pollTimePushOpensThePollOfItsOrderAndPostsANotification() throws Exception {
        ObjUser u = signIn("مسافر نظرسنجی");
        int id = PaymentJobsTest.order(u);
        ActivityController<ActivityMapsOs> map = Robolectric.buildActivity(ActivityMapsOs.class).setup();
        // Gives the map's start-up work time to finish before the push arrives.
        idle(500);
        shadowOf(map.get()).clearNextStartedActivities(); // the location permission, asked on start
        push("poll_time", 71, "action", "" + id);
        Notification n = posted(71);
        assertEquals("عنوان poll_time", shadowOf(n).getContentTitle());
        // The notification's tap intent carries the order from "action" as its "order" extra.
        assertEquals("" + id, shadowOf(n.contentIntent).getSavedIntent().getStringExtra("order"));
        // The screen in front opens the poll by itself, with no tap.
        assertPollStarted(map.get(), id);
        // Once the poll has opened, the notification under id 71 is cancelled.
        assertNull(shadowOf(ctx.getSystemService(NotificationManager.class)).getNotification(71));

        // Pausing the map makes the trip screen the one in front, so the second push must be
        // handled there.
        map.pause();
        Activity details = PaymentJobsTest.showTravel(id);
        push("poll_time", 74, "action", "" + id);
        assertPollStarted(details, id);
    }

    private static void assertPollStarted(Activity shown, int order) {
        // The poll is started asynchronously after delivery, hence the wait.
        assertTrue(waitUntil(() -> shadowOf(shown).peekNextStartedActivity() != null));
        Intent polls = nextStarted(shown);
        assertEquals(ActivityPolls.class.getName(), polls.getComponent().getClassName());
        assertEquals("" + order, polls.getStringExtra("order"));
    }

    @Test
    public void moveDriverPushReloadsTheShownTrip() throws Exception {
        ObjUser u = signIn("مسافر حرکت");
        int id = PaymentJobsTest.order(u);
        PaymentJobsTest.advance(id, 1);
        PaymentJobsTest.credit(u, 200000);
        PaymentJobsTest.server(u, "orders/pay", "order", "" + id, "pay_status", "pre", "pay_method", "wallet");
        ActivityShowTravel a = PaymentJobsTest.showTravel(id);
        TextView status = a.findViewById(R.id.tv_status);
        // Before the extra step, the paid trip shows its waiting-for-start status.
        assertEquals("در انتظار شروع سفر", status.getText().toString());
        PaymentJobsTest.advance(id, 1);
        push("move_driver", 72, "order_id", "" + id);
        // The push carries only the order id, so the screen has to reload the trip from the server
        // for the label to change.
        assertTrue(waitUntil(() -> status.getText().toString().equals("راننده به سمت مسافران حرکت کرده است")));
        assertEquals("عنوان move_driver", shadowOf(posted(72)).getContentTitle());
    }

    @Test
    public void pollRatesAreSentAndHeldByTheServer() throws Exception {
        ObjUser u = signIn("مسافر امتیاز");
        int id = PaymentJobsTest.order(u);
        JSONObject before = PaymentJobsTest.server(u, "cars/details", "car", "4").getJSONObject("polls");
        Activity polls = Robolectric.buildActivity(ActivityPolls.class, new Intent(ctx, ActivityPolls.class).putExtra("order", "" + id))
                .setup().get();
        RecyclerView rv = polls.findViewById(R.id.rv_rate_car);
        assertTrue(waitUntil(() -> rv.getChildCount() == 6));
        assertTrue(shownText(rv).contains("رفتار سفیر"));
        ((BaseRatingBar) rv.getChildAt(1).findViewById(R.id.rating_bar)).setRating(2);
        polls.findViewById(R.id.btn_submit_feedback).performClick();
        assertTrue(waitUntil(() -> PaymentJobsTest.dialogText().contains("نظر شما با موفقیت ثبت شد")));
        PaymentJobsTest.approve();
        assertTrue(polls.isFinishing());
        JSONObject after = PaymentJobsTest.server(u, "cars/details", "car", "4").getJSONObject("polls");
        String text = before.getJSONObject("general").getString("text");
        // The general text starts with the voter count when votes exist; otherwise the count is
        // taken as 0.
        int voters = Character.isDigit(text.charAt(0)) ? Integer.parseInt(text.split(" ")[0]) : 0;
        double kind = before.getJSONArray("items").getJSONObject(0).getDouble("rate");
        // The rating set on row 1 lands on the first item as a running average: with 3 voters at
        // 4.0 and a new 2, the rate becomes (12+2)/4 = 3.5.
        assertEquals((kind * voters + 2) / (voters + 1), after.getJSONArray("items").getJSONObject(0).getDouble("rate"), 1e-9);
        assertEquals((voters + 1) + " نظر ثبت شده", after.getJSONObject("general").getString("text"));

        // Without the "order" extra the poll screen cannot load, and it reports this in a toast.
        Robolectric.buildActivity(ActivityPolls.class).setup();
        assertEquals("خطا در دریافت باندل", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void infoPushOpensTheNotificationScreenWithItsTitleAndBody() throws Exception {
        push("notification_info", 73);
        // Opening the screen with the notification's own saved intent shows what a tap would show.
        Intent tap = shadowOf(posted(73).contentIntent).getSavedIntent();
        Activity shown = Robolectric.buildActivity(ActivityNotification.class, tap).setup().get();
        assertEquals("عنوان notification_info", ((TextView) shown.findViewById(R.id.notif_title)).getText().toString());
        assertEquals("متن notification_info", ((TextView) shown.findViewById(R.id.notif_body)).getText().toString());
    }
}
