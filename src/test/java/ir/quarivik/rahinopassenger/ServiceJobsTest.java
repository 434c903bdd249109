/*
 * Exercises screens reached from the map: the last-second trip board, support topics and tickets,
 * inviting friends, and spending incentive points. map() opens the map, and drawer() and follow()
 * move from screen to screen by building each activity that the previous one started, so a test
 * navigates the way taps would. row() and topics() wait for lists to fill and scroll before
 * returning a bound row view. otherUser() creates extra accounts directly at the server to supply
 * other people's posts and referral points.
 */
package ir.quarivik.rahinopassenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ir.quarivik.rahinopassenger.Activity.ActivityInviteFriends;
import ir.quarivik.rahinopassenger.Activity.ActivityLastSecondTravels;
import ir.quarivik.rahinopassenger.Activity.ActivityMapsOs;
import ir.quarivik.rahinopassenger.Activity.ActivityMessages;
import ir.quarivik.rahinopassenger.Activity.ActivityScore;
import ir.quarivik.rahinopassenger.Activity.ActivitySupport;
import ir.quarivik.rahinopassenger.Helper.DataProvider;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjUser;

/** J25 last-second board, J27 support, J28 invite friends, J29 incentive points. */
public class ServiceJobsTest extends AppTest {

    static ActivityMapsOs map() {
        ActivityMapsOs map = Robolectric.buildActivity(ActivityMapsOs.class).setup().get();
        // Lets the map finish loading its menu and data before a test taps it.
        idle(300);
        return map;
    }

    /** Taps the drawer row with this menu id and opens the screen it starts. */
    static Activity drawer(ActivityMapsOs map, int id) throws Exception {
        RecyclerView rv = map.findViewById(R.id.maps_rv_menu);
        int pos = 0;
        while (DataProvider.signedInMenu(map, 0).get(pos).getId() != id || DataProvider.signedInMenu(map, 0).get(pos).getType() == 2) pos++;
        // Scrolling first lays the row out, because findViewHolderForAdapterPosition returns null
        // for rows that are not bound.
        rv.scrollToPosition(pos);
        idle(100);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        return follow(map);
    }

    static Activity follow(Activity from) throws Exception {
        Intent next = nextStarted(from);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(cls, next).setup().get();
        // Waits for the shared progress popup to close so the new screen's first load has arrived;
        // the result is ignored, so a timeout does not fail the test here.
        waitUntil(() -> Helper.progress == null || !Helper.progress.isShowing());
        return a;
    }

    static View row(RecyclerView rv, int pos) {
        // Waits for the adapter to hold at least pos+1 items; the result is ignored, so a list
        // that is too short fails at the lookup below instead.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > pos);
        rv.scrollToPosition(pos);
        idle(100);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The list of the support level on top. */
    static RecyclerView topics(Activity support) {
        waitUntil(() -> ((AppCompatActivity) support).getSupportFragmentManager().findFragmentByTag("support") != null);
        // The fragment tagged "support" is the level currently shown, and back replaces it, so the
        // list is looked up afresh on every call.
        return ((AppCompatActivity) support).getSupportFragmentManager().findFragmentByTag("support").requireView().findViewById(R.id.rv);
    }

    static void topic(Activity support, int pos) {
        row(topics(support), pos).findViewById(R.id.item_support_question_text).performClick();
    }

    /** Another user made at the server (invited by reagent if not empty): {mobile, password}. */
    static String[] otherUser(String reagent) throws Exception {
        String mobile = freshMobile();
        // The login reply gives an activation code, which is then used both to activate the
        // account and as its password.
        String code = call("api/users/login_or_register", "mobile", mobile).getString("code");
        call("api/users/activation", "code", code, "najva_token", "", "device_token", "");
        // An empty reagent code makes an account with no inviter; a unique code credits that
        // inviter.
        call("api/users/edit_profile", "mobile", mobile, "password", code, "fullname", "دوست", "email", "", "reagent_code", reagent);
        // Callers pass these two values as mobile and password to later API calls.
        return new String[]{mobile, code};
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void lastSecondBoardPostsListsAndCancelsOwnRequest() throws Exception {
        ObjUser me = signIn("مسافر لحظه آخری");
        String[] other = otherUser("");
        // A request from another user gives the board a row whose cancel button must stay hidden.
        call("api/orders/reg_last_second", "mobile", other[0], "password", other[1], "source_province", "البرز", "source_city", "کرج",
                "source_address", "گوهردشت", "destination_province", "تهران", "destination_city", "تهران", "destination_address", "ونک",
                "num_of_people", "2", "day_selected", "today");
        ActivityMapsOs map = map();
        map.findViewById(R.id.layout_last_second).performClick();
        Activity board = follow(map);
        assertEquals(ActivityLastSecondTravels.class, board.getClass());
        // On the board, this button opens the new-request form dialog.
        board.findViewById(R.id.support_call_btn).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        type(d.getWindow().getDecorView(), R.id.atv_source_province, "تهران");
        type(d.getWindow().getDecorView(), R.id.atv_source_city, "تهران");
        type(d.getWindow().getDecorView(), R.id.et_source_address, "میدان آزادی");
        type(d.getWindow().getDecorView(), R.id.atv_destination_province, "اصفهان");
        type(d.getWindow().getDecorView(), R.id.atv_destination_city, "اصفهان");
        type(d.getWindow().getDecorView(), R.id.et_destination_address, "میدان نقش جهان");
        // Tomorrow is chosen here and is checked below as the request_day the server stores.
        d.findViewById(R.id.tv_tomorrow).performClick();
        d.findViewById(R.id.dialog_ask_accept_btn).performClick();
        // People count and offered price are still empty, so the form is refused and stays open.
        assertEquals("لطفا تمامی اطلاعات را وارد نمایید!", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        type(d.getWindow().getDecorView(), R.id.et_num_of_people, "3");
        type(d.getWindow().getDecorView(), R.id.et_offered_price, "1500000");
        d.findViewById(R.id.dialog_ask_accept_btn).performClick();
        assertTrue(waitUntil(() -> !d.isShowing()));
        RecyclerView rv = board.findViewById(R.id.rv_orders);
        View r = row(rv, 0);
        String shown = shownText(r);
        // The user's own new request shows in the first row, with the price formatted as
        // 1,500,000.
        assertTrue(shown, shown.contains("میدان نقش جهان") && shown.contains("1,500,000") && shown.contains("3"));
        assertEquals(View.GONE, row(rv, 1).findViewById(R.id.row_orders_cancel_tv).getVisibility()); // not mine
        JSONArray all = call("api/orders/last_seconds", "mobile", me.getMobile(), "password", me.getPassword()).getJSONArray("orders");
        // The other user's request is for today, so a first entry marked tomorrow is the new
        // request.
        assertEquals("فردا", all.getJSONObject(0).getString("request_day"));
        r.findViewById(R.id.row_orders_cancel_tv).performClick();
        Helper.dialogAsk.findViewById(R.id.dialog_ask_accept_btn).performClick();
        // Cancelling removes exactly one row, leaving one fewer than the server list read before.
        assertTrue(waitUntil(() -> rv.getAdapter().getItemCount() == all.length() - 1));
        assertFalse(call("api/orders/last_seconds", "mobile", me.getMobile(), "password", me.getPassword()).toString()
                .contains("میدان نقش جهان"));
        board.findViewById(R.id.img_call).performClick();
        assertEquals(Intent.ACTION_DIAL, nextStarted(board).getAction());
    }

    @Test
    public void supportTopicsTicketAndReplies() throws Exception {
        ObjUser me = signIn("مسافر پشتیبانی");
        Activity support = drawer(map(), 6);
        assertEquals(ActivitySupport.class, support.getClass());
        // Position 2 is a topic with sub-topics, so tapping it pushes a new level.
        topic(support, 2); // "payment problem" has sub-topics
        assertTrue(waitUntil(() -> shownText(topics(support)).contains("کیف پول")));
        support.findViewById(R.id.back_imgb).performClick(); // back pops one level
        assertTrue(waitUntil(() -> shownText(topics(support)).contains("حساب کاربری")));
        topic(support, 2);
        assertTrue(waitUntil(() -> shownText(topics(support)).contains("کیف پول")));
        topic(support, 1); // "online payment" opens the form
        idle(100);
        // The form title names the chosen topic.
        assertTrue(shownText(support.findViewById(R.id.support_submit_title)).contains("پرداخت آنلاین"));
        support.findViewById(R.id.support_submit_send).performClick();
        // An empty description is refused with a field error and sends nothing.
        assertTrue(((EditText) support.findViewById(R.id.support_submit_description)).getError() != null);
        type(support.getWindow().getDecorView(), R.id.support_submit_description, "پول از حسابم کم شد");
        support.findViewById(R.id.support_submit_send).performClick();
        // A sent ticket closes the screen and is confirmed with a toast.
        assertTrue(waitUntil(support::isFinishing));
        assertEquals("پیام شما با موفقیت ثبت شد", ShadowToast.getTextOfLatestToast());

        Activity again = drawer(map(), 6);
        again.findViewById(R.id.support_call_btn).performClick();
        assertEquals(Intent.ACTION_DIAL, nextStarted(again).getAction());
        topic(again, 6); // the new ticket under "my tickets"
        Activity messages = follow(again);
        assertEquals(ActivityMessages.class, messages.getClass());
        assertTrue(waitUntil(() -> shownText(messages.getWindow().getDecorView()).contains("پول از حسابم کم شد")));
        assertTrue(shownText(messages.getWindow().getDecorView()).contains("پرداخت آنلاین"));
        RecyclerView rv = messages.findViewById(R.id.fr_message_rv);
        int count = rv.getAdapter().getItemCount();
        messages.findViewById(R.id.fr_message_send_btn).performClick();
        idle(300);
        // Sending an empty message adds no row.
        assertEquals(count, rv.getAdapter().getItemCount());
        type(messages.getWindow().getDecorView(), R.id.fr_message_your_text_et, "پیگیری کنید");
        messages.findViewById(R.id.fr_message_send_btn).performClick();
        assertTrue(waitUntil(() -> rv.getAdapter().getItemCount() == count + 1));
        // The conversation id comes from the extra that the support screen put on the intent, or 0
        // if it is missing.
        String conversation = String.valueOf(messages.getIntent().getIntExtra("conversation_id", 0));
        assertTrue(call("api/support/messages", "mobile", me.getMobile(), "password", me.getPassword(), "conversation", conversation)
                .toString().contains("پیگیری کنید"));
    }

    @Test
    public void inviteFriendsShowsCopiesAndSharesTheCode() throws Exception {
        ObjUser me = signIn("مسافر معرف");
        Activity invite = drawer(map(), 7);
        assertEquals(ActivityInviteFriends.class, invite.getClass());
        assertEquals(me.getUnique_code(), ((TextView) invite.findViewById(R.id.tv_unique_code)).getText().toString());
        // The guide text comes from the server and names the points that a friend brings.
        assertTrue(waitUntil(() -> ((TextView) invite.findViewById(R.id.tv_guide)).getText().toString().contains("5 امتیاز")));
        invite.findViewById(R.id.tv_copy_unique_code).performClick();
        ClipboardManager clip = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts exactly the unique code on the clipboard.
        assertEquals(me.getUnique_code(), clip.getPrimaryClip().getItemAt(0).getText().toString());
        invite.findViewById(R.id.ll_sms).performClick();
        Intent sms = nextStarted(invite);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertTrue(sms.getStringExtra("sms_body").contains(me.getUnique_code()));
        invite.findViewById(R.id.ll_telegram).performClick();
        Intent telegram = nextStarted(invite);
        // Sharing targets each app by package name and carries the code in the text extra.
        assertEquals("org.telegram.messenger", telegram.getPackage());
        assertTrue(telegram.getStringExtra(Intent.EXTRA_TEXT).contains(me.getUnique_code()));
        invite.findViewById(R.id.ll_whatsapp).performClick();
        assertEquals("com.whatsapp", nextStarted(invite).getPackage());
    }

    @Test
    public void incentivePointsActivateAnEnabledOfferOnly() throws Exception {
        ObjUser me = signIn("مسافر امتیازدار");
        for (int i = 0; i < 4; i++) otherUser(me.getUnique_code()); // each friend who signs up with my code gives 5 points
        Activity score = Robolectric.buildActivity(ActivityScore.class).setup().get();
        TextView points = score.findViewById(R.id.tv_my_score);
        // Four friends at 5 points each make 20.
        assertTrue(waitUntil(() -> points.getText().toString().equals("20")));
        RecyclerView offers = score.findViewById(R.id.rv_offers);
        assertFalse(row(offers, 1).findViewById(R.id.btn_activate).isEnabled()); // 50 points needed
        View offer = row(offers, 0).findViewById(R.id.btn_activate);
        assertTrue(offer.isEnabled());
        offer.performClick();
        assertTrue(waitUntil(() -> Helper.dialog != null && Helper.dialog.isShowing()));
        assertTrue(shownText(Helper.dialog.getWindow().getDecorView()).contains("OFF10"));
        Helper.dialog.findViewById(R.id.dialog_btn_approve).performClick();
        // Activating the first offer uses up all 20 points and leaves 0.
        assertTrue(waitUntil(() -> points.getText().toString().equals("0")));
        RecyclerView mine = score.findViewById(R.id.rv_my_offers);
        assertTrue(shownText(row(mine, 0)).contains("OFF10"));
        // An offer that is already owned shows its activate button disabled.
        assertFalse(row(mine, 0).findViewById(R.id.btn_activate).isEnabled());
    }
}
