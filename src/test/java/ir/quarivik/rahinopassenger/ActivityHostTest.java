/*
 * Opens ActivityHost with ACTION_VIEW intents on the payment link, then checks the message it
 * shows and the screen its approve button opens. open builds and sets up the activity for a query
 * string, and message reads its text view. One test covers a failed charge, another a paid tip and
 * a query with none of the expected keys.
 */
package ir.quarivik.rahinopassenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import ir.quarivik.rahinopassenger.Activity.ActivityMapsOs;
import ir.quarivik.rahinopassenger.Activity.ActivityShowTravel;
import ir.quarivik.rahinopassenger.Pojo.ObjectOrder;

/** J21: coming back from the bank gateway through the quarivik://payment deep link. */
public class ActivityHostTest extends AppTest {

    private ActivityHost open(String query) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("quarivik://payment" + query));
        // setup runs the activity through create, start and resume, so the message is already
        // shown when this returns.
        return Robolectric.buildActivity(ActivityHost.class, link).setup().get();
    }

    private static String message(ActivityHost host) {
        return ((TextView) host.findViewById(R.id.host_message_tv)).getText().toString();
    }

    @Test
    public void unpaidReturnShowsTheFailureAndApproveGoesBackToTheMap() throws Exception {
        // Status NOK with zero credit is the failed-payment case.
        ActivityHost host = open("?Status=NOK&credit=0&type=charge");
        assertTrue(message(host).contains("پرداخت انجام نشد"));
        host.findViewById(R.id.host_btn_approve).performClick();
        // Approve after a failed payment must start the map screen.
        assertEquals(ActivityMapsOs.class, nextStartedClass(host));
    }

    @Test
    public void paidTipOpensItsTripAndMalformedReturnsAskForSupport() throws Exception {
        // The link carries order 861 (7 * 123), and the trip opened must have id 7. So the host is
        // expected to turn the link's order value back into the trip id, not to use it as is.
        ActivityHost host = open("?Status=OK&credit=5000&type=gratuity&order=" + 7 * 123);
        assertTrue(message(host).contains("انعام"));
        host.findViewById(R.id.host_btn_approve).performClick();
        Intent next = nextStarted(host);
        assertEquals(ActivityShowTravel.class.getName(), next.getComponent().getClassName());
        // The trip reaches ActivityShowTravel as a whole ObjectOrder in the "travel" extra.
        assertEquals(7, ((ObjectOrder) next.getSerializableExtra("travel")).getId());

        // A query without Status, credit, type or order must still show the support text rather
        // than fail.
        assertTrue(message(open("?foo=bar")).contains("پشتیبانی"));
    }
}
