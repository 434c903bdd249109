/*
 * Drives the favourite-address screens under Robolectric and checks each step twice: on screen,
 * and in the favorite_address list read back from the server. The first test adds a favourite from
 * the main map's strip, which launches the add-favourite map for a result. That result is then
 * handed back to the map so the new entry appears in the strip and can set the start. The second
 * test seeds a favourite through the API and opens the list from the drawer. It renames the entry
 * across a recreate, then builds the list again from the same intent to delete it.
 */
package ir.quarivik.rahinopassenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import ir.quarivik.rahinopassenger.Activity.ActivityAddFavoriteAddressesOs;
import ir.quarivik.rahinopassenger.Activity.ActivityFavoriteAddresses;
import ir.quarivik.rahinopassenger.Activity.ActivityMapsOs;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjUser;
import ir.quarivik.rahinopassenger.database.Database;

/** J24 favourite addresses: added on the map, picked from the map's strip, listed, edited, deleted. */
public class FavoriteAddressesTest extends AppTest {

    /**
     * Returns the row view at an adapter position. findViewHolderForAdapterPosition gives null for
     * a position not yet laid out, and the itemView dereference would then throw instead of
     * failing an assertion, so the idle comes first.
     */
    private static View item(Activity a, int listId, int position) {
        idle(400);
        return ((RecyclerView) a.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Signs in with the same mobile and password the app holds. It is called afresh after each
     * change, so assertions see the server's state rather than the screen's.
     */
    private static JSONArray favourites(ObjUser u) throws Exception {
        return call("api/users/favorite_address", "mobile", u.getMobile(), "password", u.getPassword()).getJSONArray("favorite_address");
    }

    /** Fills the favourite dialog's name and presses its main button, or its second (cancel / delete). */
    private static void dialog(FragmentManager fm, String name, int button) {
        // The fragment may not be attached when the click returns, so it is polled for by tag; a
        // miss fails the assertion instead of reaching a null view below.
        assertTrue(waitUntil(() -> fm.findFragmentByTag("FrgDialogFavAddress") != null));
        View v = fm.findFragmentByTag("FrgDialogFavAddress").getView();
        // A null name keeps whatever the dialog already shows, as in the delete path where only
        // the button matters.
        if (name != null) ((EditText) v.findViewById(R.id.difav_et_name)).setText(name);
        v.findViewById(button).performClick();
    }

    @Test
    public void favouriteAddedFromTheMapIsSavedAndItsStripButtonPicksTheStart() throws Exception {
        ObjUser u = signIn("مسافر منتخب");
        ActivityMapsOs maps = Robolectric.buildActivity(ActivityMapsOs.class).setup().get();
        // Opens the favourites strip. Position 0 is the add entry, whose button starts the
        // add-favourite screen for a result, so a new favourite lands at position 1.
        maps.findViewById(R.id.fab_fav_address).performClick();
        item(maps, R.id.maps_rv_fav_addresses, 0).findViewById(R.id.fab_fav_address).performClick();
        // The captured launch supplies the intent that builds the add screen, and it is answered
        // later through receiveResult.
        ShadowActivity.IntentForResult add = shadowOf(maps).getNextStartedActivityForResult();
        assertEquals(ActivityMapsOs.REQUEST_CODE_ADD_FAV_ADDRESS, add.requestCode);

        ActivityAddFavoriteAddressesOs pick = Robolectric.buildActivity(ActivityAddFavoriteAddressesOs.class, add.intent).setup().get();
        MapJobsTest.tapAt(pick, R.id.mapView, 35.7448, 51.3753);
        // On this screen the map id is R.id.mapView, and the name dialog lives in the child
        // fragment manager of the fragment in R.id.container, not the activity's.
        Fragment map = pick.getSupportFragmentManager().findFragmentById(R.id.container);
        dialog(map.getChildFragmentManager(), "خانه", R.id.difav_btn_edit);
        // Saving finishes the add screen with RESULT_OK. The server then holds the typed name and
        // the tapped latitude to within 1e-4.
        assertTrue(waitUntil(pick::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertEquals("خانه", favourites(u).getJSONObject(0).getString("title"));
        assertEquals(35.7448, favourites(u).getJSONObject(0).getDouble("glat"), 1e-4);

        // The result is delivered by hand for the captured intent. After it, the new favourite is
        // expected at strip position 1.
        shadowOf(maps).receiveResult(add.intent, Activity.RESULT_OK, null);
        View home = item(maps, R.id.maps_rv_fav_addresses, 1);
        assertEquals("خانه\n", shownText(home));
        // Tapping the favourite's own button fills the start field with its address, checked by
        // its leading province and city.
        home.findViewById(R.id.fab_fav_address).performClick();
        assertTrue(waitUntil(() -> MapJobsTest.text(maps, R.id.maps_tv_start).startsWith("تهران تهران")));
    }

    @Test
    public void favouritesListedFromTheDrawerAreEditedAndDeleted() throws Exception {
        ObjUser u = signIn("مسافر فهرست");
        // Seeds one favourite straight on the server, so the list has a known first row.
        call("api/users/add_favorite_address", "mobile", u.getMobile(), "password", u.getPassword(),
                "title", "کار", "address", "خیابان انقلاب", "glat", "35.70", "glng", "51.40");
        ActivityMapsOs maps = Robolectric.buildActivity(ActivityMapsOs.class).setup().get();
        // Drawer menu row 4 opens the favourites list; the started intent is kept to build the
        // list a second time.
        item(maps, R.id.maps_rv_menu, 4).performClick();
        Intent open = nextStarted(maps);
        assertEquals(ActivityFavoriteAddresses.class.getName(), open.getComponent().getClassName());

        ActivityController<ActivityFavoriteAddresses> listing = Robolectric.buildActivity(ActivityFavoriteAddresses.class, open).setup();
        assertTrue(waitUntil(() -> shownText(listing.get().getWindow().getDecorView()).contains("خیابان انقلاب")));
        // What the list loaded is also stored locally and read here through Database.
        assertEquals("کار", new Database().favAddressLoadAll().get(0).getTitle());
        item(listing.get(), R.id.favaddress_recyclerview, 0).findViewById(R.id.fav_iv_edit).performClick();
        assertTrue(waitUntil(() -> listing.get().getSupportFragmentManager().findFragmentByTag("FrgDialogFavAddress") != null));
        // the dialog open when the screen turns is rebuilt for the same address
        ActivityFavoriteAddresses list = listing.recreate().get();
        // The restored dialog belongs to the recreated activity's fragment manager, so the
        // pre-recreate instance is not used again.
        dialog(list.getSupportFragmentManager(), "دفتر", R.id.difav_btn_edit);
        assertTrue(waitUntil(list::isFinishing));
        assertEquals("دفتر", favourites(u).getJSONObject(0).getString("title"));

        // Saving the edit finished the previous list screen, so a fresh one is built from the same
        // intent.
        ActivityFavoriteAddresses again = Robolectric.buildActivity(ActivityFavoriteAddresses.class, open).setup().get();
        assertTrue(waitUntil(() -> shownText(again.getWindow().getDecorView()).contains("دفتر")));
        item(again, R.id.favaddress_recyclerview, 0).findViewById(R.id.fav_iv_edit).performClick();
        // The dialog's second button deletes. It first asks for confirmation through
        // Helper.dialogAsk.
        dialog(again.getSupportFragmentManager(), null, R.id.difav_btn_delete);
        // Accepting the confirmation deletes the entry and finishes the screen, which leaves the
        // server list empty.
        Helper.dialogAsk.findViewById(R.id.dialog_ask_accept_btn).performClick();
        assertTrue(waitUntil(again::isFinishing));
        assertEquals(0, favourites(u).length());
    }
}
