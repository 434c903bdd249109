/*
 * Tests the car-choice screens against the server's car data. openCars opens the car list as an
 * instant trip. tap clicks a card inside one RecyclerView row, and shows waits until a view tree
 * displays a text. Each next screen is built from the intent the previous one started, read with
 * nextStarted, which removes it. Results between screens are passed by hand with receiveResult.
 * The tests cover filtering by model, class and type, and the details screen's tabs, receptions,
 * tariffs and cost. They also check that selecting needs a tariff unless the car has a fixed
 * price, and adding and removing a second car to compare.
 */
package ir.quarivik.rahinopassenger;

import static ir.quarivik.rahinopassenger.OrderJobsTest.addReception;
import static ir.quarivik.rahinopassenger.OrderJobsTest.dialogText;
import static ir.quarivik.rahinopassenger.OrderJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ir.quarivik.rahinopassenger.Activity.ActivityCarModel;
import ir.quarivik.rahinopassenger.Activity.ActivityCompare;
import ir.quarivik.rahinopassenger.Activity.ActivityOrder;
import ir.quarivik.rahinopassenger.Activity.ActivityShowCar;
import ir.quarivik.rahinopassenger.Pojo.ObjCar;

/** J9 browse cars, J10 car details, J11 compare two cars. */
public class CarChoiceTest extends AppTest {

    /** The car list as the order screen opens it for an instant trip. */
    private ActivityCarModel openCars() {
        // Empty start and end dates and times go with is_quick set, as an instant trip has no
        // schedule.
        return Robolectric.buildActivity(ActivityCarModel.class, new Intent(ctx, ActivityCarModel.class).putExtra("is_quick", true)
                .putExtra("startDate", "").putExtra("startTime", "").putExtra("endDate", "").putExtra("endTime", "")).setup().get();
    }

    /**
     * row comes from OrderJobsTest. The click goes to the card view with the given id inside that
     * row, not to the row itself.
     */
    private static void tap(Activity a, int rv, int pos, int card) {
        row(a, rv, pos).findViewById(card).performClick();
    }

    private static boolean shows(Activity a, int view, String text) {
        // Polls with waitUntil, since the list is filled from the server after the screen opens.
        return waitUntil(() -> shownText(a.findViewById(view)).contains(text));
    }

    private static ActivityShowCar showCar(ActivityCarModel cars, int pos) {
        tap(cars, R.id.car_rv, pos, R.id.carv_cv);
        // The car card starts ActivityShowCar, and that intent is built into a running activity
        // here.
        return Robolectric.buildActivity(ActivityShowCar.class, nextStarted(cars)).setup().get();
    }

    @Test
    public void modelClassAndTypeNarrowTheCarsAndTheCarTakesTheType() {
        ActivityCarModel cars = openCars();
        assertTrue(shows(cars, R.id.car_rv, "تویوتا هایس"));
        // Picking a model reloads the car list with that model's cars and the class list with its
        // classes.
        tap(cars, R.id.car_rv_model, 1, R.id.rv_car_cv);
        assertTrue(shows(cars, R.id.car_rv, "هیوندای کانتی"));
        assertTrue(shows(cars, R.id.car_rv_class, "میدل باس"));
        tap(cars, R.id.car_rv_model, 2, R.id.rv_car_cv); // a model with no classes yet
        // The car list must end up with no visible text, not keep the previous model's cars.
        assertTrue(waitUntil(() -> shownText(cars.findViewById(R.id.car_rv)).isEmpty()));
        tap(cars, R.id.car_rv_model, 0, R.id.rv_car_cv);
        tap(cars, R.id.car_rv_class, 1, R.id.class_cv);
        // Picking class 1 under model 0 must drop the first car shown at the start and show the
        // expected car.
        assertTrue(waitUntil(() -> !shownText(cars.findViewById(R.id.car_rv)).contains("هایس")));
        assertTrue(shows(cars, R.id.car_rv, "بنز اسپرینتر"));
        tap(cars, R.id.car_rv_class, 0, R.id.class_cv);
        assertTrue(shows(cars, R.id.car_rv, "هیوندای اچ وان"));
        // The type filter narrows the class-0 list further, removing the car it had just shown.
        tap(cars, R.id.car_rv_type, 1, R.id.rv_car_cv);
        assertTrue(waitUntil(() -> !shownText(cars.findViewById(R.id.car_rv)).contains("اچ وان")));
        tap(cars, R.id.car_rv, 0, R.id.carv_cv);
        // The tapped car goes to the next screen in the car_intent_key extra. Its id and level
        // show it is the car left after filtering by type.
        ObjCar car = (ObjCar) nextStarted(cars).getSerializableExtra("car_intent_key");
        assertEquals(2, car.getId());
        assertEquals("vip", car.getLevel());
    }

    @Test
    public void detailsTabsReceptionAndTariffMakeTheCarsCost() {
        ActivityCarModel cars = openCars();
        tap(cars, R.id.car_rv, 0, R.id.carv_cv);
        // The controller is kept so the screen can be recreated later, as when the device turns.
        ActivityController<ActivityShowCar> turning = Robolectric.buildActivity(ActivityShowCar.class, nextStarted(cars)).setup();
        ActivityShowCar show = turning.get();
        TabLayout tabs = show.findViewById(R.id.tab_layout);
        // The tabs appear once the car's details arrive, so their count is polled.
        assertTrue(waitUntil(() -> tabs.getTabCount() == 3));
        assertTrue(shows(show, R.id.view_pager, "هیوندای اچ وان ۱۲ نفره"));
        assertTrue(shownText(show.findViewById(R.id.view_pager)).contains("هنوز نظری ثبت نشده است"));
        // Tab 2 lists other cars. The adapter count is read because its rows may not be laid out
        // yet.
        tabs.getTabAt(2).select();
        idle(300);
        assertTrue(((RecyclerView) show.findViewById(R.id.show_car_rv_other_cars)).getAdapter().getItemCount() > 0);
        tabs.getTabAt(0).select();
        idle(300);
        // Tapping a tariff title opens a dialog describing it, which is checked through
        // dialogText.
        row(show, R.id.car_info_tarrif_titles_rv, 1).findViewById(R.id.item_tarrif_title_cv).performClick();
        idle(300);
        assertTrue(dialogText().contains("سفر یک روزه"));
        ShadowDialog.getLatestDialog().dismiss();
        // Opens the reception count sheet, which the next step leaves open while the screen is
        // recreated.
        addReception(show);
        // the count sheet open when the screen turns closes, since the row it reports to went with the old screen
        show = turning.recreate().get();
        // Reads turning.get() inside the lambda, so the check always looks at the new activity's
        // fragment manager.
        assertTrue(waitUntil(() -> turning.get().getSupportFragmentManager().findFragmentByTag("SeekBar") == null));
        TabLayout turnedTabs = show.findViewById(R.id.tab_layout);
        assertTrue(waitUntil(() -> turnedTabs.getTabCount() == 3));
        // The same addReception is used on the recreated screen. Adding still works after the
        // turn.
        Dialog sheet = addReception(show);
        // The sheet's total before any change.
        assertEquals("500,000", ((TextView) sheet.findViewById(R.id.dialog_tv_total_price)).getText().toString());
        sheet.findViewById(R.id.dialog_btn_submit).performClick();
        // Edit on the first reception row opens the count sheet again, now for that row.
        row(show, R.id.rv_reception, 0).findViewById(R.id.btn_edit).performClick();
        idle(200);
        sheet = ShadowDialog.getLatestDialog();
        ((SeekBar) sheet.findViewById(R.id.dialog_seekbar)).setProgress(5);
        // Submitting after moving the seek bar to 5 updates that reception's count and price.
        sheet.findViewById(R.id.dialog_btn_submit).performClick();
        // Picking tariff 0 makes the screen compute the cost, which needs the server, hence the
        // longer wait.
        tap(show, R.id.car_info_tarrifs_rv, 0, R.id.item_tarrifs_cv);
        idle(1000);
        // The shown cost includes both the chosen tariff and the edited reception.
        assertEquals("1,550,000", ((TextView) show.findViewById(R.id.tv_tarrif_cost)).getText().toString());
        show.findViewById(R.id.show_car_btn_select_car).performClick();
        ObjCar car = (ObjCar) nextStarted(show).getSerializableExtra("car_intent_key");
        // The car passed on holds the same total as the screen shows, with the reception share
        // stored apart.
        assertEquals(1550000, car.getCarCost().getTotalPrice());
        assertEquals(750000, car.getReceptionPrice());
    }

    @Test
    public void selectNeedsATariffUnlessTheCarHasAFixedPrice() {
        ActivityShowCar show = showCar(openCars(), 0);
        assertTrue(waitUntil(() -> show.findViewById(R.id.show_car_btn_select_car) != null));
        // No tariff has been picked for this car, so select must refuse.
        show.findViewById(R.id.show_car_btn_select_car).performClick();
        assertEquals("انتخاب تعرفه الزامیست!", ShadowToast.getTextOfLatestToast());
        // No screen may start when select is refused.
        assertNull(nextStarted(show));

        ActivityCarModel cars = openCars();
        // Model 1's first car has a fixed price, so it needs no tariff.
        tap(cars, R.id.car_rv_model, 1, R.id.rv_car_cv);
        assertTrue(shows(cars, R.id.car_rv, "هیوندای کانتی"));
        ActivityShowCar fixed = showCar(cars, 0);
        assertTrue(waitUntil(() -> fixed.findViewById(R.id.show_car_btn_select_car) != null));
        // Select on the fixed-price car goes straight to the order screen.
        fixed.findViewById(R.id.show_car_btn_select_car).performClick();
        Intent next = nextStarted(fixed);
        assertEquals(ActivityOrder.class.getName(), next.getComponent().getClassName());
        // The car's total is its fixed price, with no tariff added.
        assertEquals(500000, ((ObjCar) next.getSerializableExtra("car_intent_key")).getCarCost().getTotalPrice());
    }

    @Test
    public void compareShowsASecondCarsFacilitiesAndRemovesIt() {
        ActivityShowCar show = showCar(openCars(), 0);
        assertTrue(waitUntil(() -> show.findViewById(R.id.show_car_btn_compare_car) != null));
        // Compare opens ActivityCompare for the car shown, with its name in the first column.
        show.findViewById(R.id.show_car_btn_compare_car).performClick();
        Intent toCompare = nextStarted(show);
        ActivityCompare compare = Robolectric.buildActivity(ActivityCompare.class, toCompare).setup().get();
        assertTrue(shows(compare, R.id.compare_tv_name1, "هیوندای اچ وان"));
        compare.findViewById(R.id.compare_tv_add_second).performClick();
        Intent toCars = nextStarted(compare);
        // Adding a second car opens the car list in compare mode, flagged by COMPARE_MODE.
        assertTrue(toCars.getBooleanExtra(ActivityCarModel.COMPARE_MODE, false));
        ActivityCarModel cars = Robolectric.buildActivity(ActivityCarModel.class, toCars).setup().get();
        tap(cars, R.id.car_rv_class, 1, R.id.class_cv);
        assertTrue(shows(cars, R.id.car_rv, "بنز اسپرینتر"));
        tap(cars, R.id.car_rv, 0, R.id.carv_cv);
        // In compare mode, tapping a car finishes the list with a result instead of opening
        // details.
        assertTrue(cars.isFinishing());
        // Robolectric does not route results between activities on its own, so the list's result
        // intent is handed to compare as the answer to toCars.
        shadowOf(compare).receiveResult(toCars, Activity.RESULT_OK, shadowOf(cars).getResultIntent());
        assertTrue(shows(compare, R.id.compare_tv_name2, "بنز اسپرینتر"));
        assertTrue(shows(compare, R.id.compare_rv, "وای فای"));
        assertTrue(shownText(compare.findViewById(R.id.compare_rv)).contains("صندلی"));
        // Seeing the second car ends compare with a result naming that car.
        compare.findViewById(R.id.btn_see_car2).performClick();
        // show receives compare's answer and must open the second car's details, then finish
        // itself.
        shadowOf(show).receiveResult(toCompare, Activity.RESULT_OK, shadowOf(compare).getResultIntent());
        Intent other = nextStarted(show);
        // The intent read here is the one started after the result, because nextStarted already
        // removed the earlier compare intent.
        assertEquals(3, ((ObjCar) other.getSerializableExtra("car_intent_key")).getId());
        assertTrue(show.isFinishing());
        // Closing the second column hides its layout.
        compare.findViewById(R.id.compare_iv_close).performClick();
        assertEquals(View.GONE, compare.findViewById(R.id.compare_layout_second_car).getVisibility());
        // The facility shown only for the second car must leave the comparison list.
        assertTrue(waitUntil(() -> !shownText(compare.findViewById(R.id.compare_rv)).contains("وای فای")));
    }
}
