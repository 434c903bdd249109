/*
 * Posts a lost item through the lost-and-found screen, reached from the map's drawer, with a photo
 * taken from the gallery, then reports that item. The form is first submitted with only a title to
 * check the missing-fields toast. The photo travels through ActivityImagePicker, whose ACTION_PICK
 * result is fed back by hand: first to the picker, then from the picker to the lost screen. The
 * server copy is checked twice, once for its description through the API and once by fetching the
 * stored image and comparing it byte for byte with the written file. Finally the report dialog
 * refuses an empty message and accepts a filled one.
 */
package ir.quarivik.rahinopassenger;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.Proxy;
import java.net.URL;
import java.nio.file.Files;

import ir.quarivik.rahinopassenger.Activity.ActivityImagePicker;
import ir.quarivik.rahinopassenger.Activity.LostActivity;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjUser;

/** J26 lost and found: list, post a loss with a photo from the gallery, report an item. */
public class LostAndFoundTest extends AppTest {

    @Test
    public void postALossWithAPhotoThenReportIt() throws Exception {
        ObjUser me = signIn("مسافر گم شده");
        // ServiceJobsTest.map and drawer are shared helpers; drawer entry 9 is the one expected to
        // open LostActivity.
        Activity lost = ServiceJobsTest.drawer(ServiceJobsTest.map(), 9);
        assertEquals(LostActivity.class, lost.getClass());
        // On this screen support_call_btn opens the new-loss form, which is then read as the
        // latest dialog.
        lost.findViewById(R.id.support_call_btn).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        // Only the title is typed, so the first submit must be refused.
        ServiceJobsTest.type(form.getWindow().getDecorView(), R.id.et_title, "کیف مدارک");
        form.findViewById(R.id.dialog_ask_accept_btn).performClick();
        assertEquals("لطفا تمامی اطلاعات را وارد نمایید!", ShadowToast.getTextOfLatestToast());
        ServiceJobsTest.type(form.getWindow().getDecorView(), R.id.et_description, "کیف مشکی در صندلی عقب جا ماند");

        byte[] photo = new byte[70000]; // every byte value, CRLFs and "--" included
        for (int i = 0; i < photo.length; i++) photo[i] = (byte) (i * 7 + i / 256);
        // The file is written to the app cache so the file Uri below points at bytes the app can
        // read.
        File file = new File(ctx.getCacheDir(), "gallery_photo.jpg");
        Files.write(file.toPath(), photo);
        // tv_person picks the item's kind; the row later shows the person string for it.
        form.findViewById(R.id.tv_person).performClick();
        form.findViewById(R.id.iv_add_photo).performClick();
        // Choosing the gallery in the source dialog starts ActivityImagePicker, which in turn
        // starts ACTION_PICK.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_gallery).performClick();
        Intent toPicker = nextStarted(lost);
        assertEquals(ActivityImagePicker.class.getName(), toPicker.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(ActivityImagePicker.class, toPicker).setup().get();
        Intent pick = nextStarted(picker);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked file is returned by hand and the picker finishes at once. Its result code and
        // intent are then passed on to the lost screen as its own result.
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertTrue(picker.isFinishing());
        shadowOf(lost).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The second submit carries the title, description, kind and photo; success is seen as the
        // form closing.
        form.findViewById(R.id.dialog_ask_accept_btn).performClick();
        assertTrue(waitUntil(() -> !form.isShowing()));

        RecyclerView rv = lost.findViewById(R.id.rv_orders);
        View row = ServiceJobsTest.row(rv, 0);
        assertTrue(shownText(row).contains("کیف مدارک") && shownText(row).contains(ctx.getString(R.string.person)));
        // Reads this user's first lost entry back from the server.
        JSONObject item = call("api/lost_things", "mobile", me.getMobile(), "password", me.getPassword())
                .getJSONArray("content").getJSONObject(0);
        assertEquals("کیف مشکی در صندلی عقب جا ماند", item.getString("desc"));
        // Proxy.NO_PROXY keeps the fetch direct to the test server. The download must equal the
        // written bytes exactly, so any change in how the upload is encoded shows up here.
        try (InputStream in = new URL(SERVER + "images/lost_things/" + item.getString("image")).openConnection(Proxy.NO_PROXY).getInputStream()) {
            assertArrayEquals(photo, in.readAllBytes());
        }

        row.findViewById(R.id.btn_report).performClick();
        Helper.dialog.findViewById(R.id.dialog_ask_accept_btn).performClick();
        // An empty report message is refused by toast. The message field is then filled through
        // Helper.reportMessageEditText and the dialog accepted again.
        assertEquals("لطفا مشکل را شرح دهید!", ShadowToast.getTextOfLatestToast());
        Helper.reportMessageEditText.setText("این کیف مال من است");
        Helper.dialog.findViewById(R.id.dialog_ask_accept_btn).performClick();
        // The success toast appears only after the server answers, so it is polled for.
        assertTrue(waitUntil(() -> "با تشکر. گزارش شما با موفقیت ثبت شد.".equals(ShadowToast.getTextOfLatestToast())));
    }
}
