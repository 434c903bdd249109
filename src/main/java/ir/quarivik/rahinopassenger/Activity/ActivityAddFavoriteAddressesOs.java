/*
 * Hosts a map fragment (FrgOsMaps) under a SimpleSearchView and turns search bar events into
 * FrgOsMaps.State values, sending each one both to this activity's setState and to the fragment.
 * Submitted queries, and typed text of two or more characters, go to the fragment's
 * forwardGeocode. The fragment reports state back through onSetState, which uses the same
 * setState, so MAP and MAP_PIN close the search bar and hide the keyboard whichever side starts
 * them. Any Helper.dialog or Helper.progress still showing is dismissed when the activity is
 * destroyed.
 */
package ir.quarivik.rahinopassenger.Activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.ferfalk.simplesearchview.SimpleSearchViewListener;

import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.fragment.FrgOsMaps;

public class ActivityAddFavoriteAddressesOs extends AppCompatActivity implements View.OnClickListener, FrgOsMaps.SetStateInActivity {

    private FrgOsMaps frgOsMaps;
    private SimpleSearchView searchView;
    private RelativeLayout layoutSearchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_favorite_address);

        // initViews must run first because it assigns searchView, which setHint and setSearchView
        // use straight away.
        initViews();
        SpannableStringBuilder ssb = Helper.spanString("  جستجو", this);
        searchView.setHint(ssb);
        // The listeners registered here read the frgOsMaps field when an event fires, not when
        // they are registered, so creating the fragment a few lines later still works.
        setSearchView();


        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Passing this registers the activity as the fragment's SetStateInActivity callback, which
        // reaches onSetState.
        frgOsMaps = new FrgOsMaps(0,this);
        ft.replace(R.id.container, frgOsMaps);
        ft.commit();

    }

    private void initViews() {
        layoutSearchView = findViewById(R.id.layout_search_view);
        searchView = findViewById(R.id.maps_searchView);


        layoutSearchView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A tap on the search layout only opens the bar, the search icon toggles it open or
        // closed, and the back icon acts as a back press.
        switch (v.getId()){
            case R.id.layout_search_view:
                if (!searchView.isSearchOpen()) {
                    searchView.showSearch();
                }
                break;

            case R.id.maps_iv_search:
                if (searchView.isSearchOpen()) {
                    searchView.closeSearch();
                } else {
                    searchView.showSearch();
                }
                break;

            case R.id.maps_iv_back:
                onBackPressed();
                break;
        }
    }

    private void setSearchView() {
        searchView.setClearIconDrawable(getDrawable(R.drawable.ic_close));
        searchView.setOnSearchViewListener(new SimpleSearchViewListener() {
            @Override
            public void onSearchViewShown() {
                super.onSearchViewShown();
            }

            @Override
            public void onSearchViewClosed() {
                super.onSearchViewClosed();
                // Closing the bar returns both the activity and the fragment to MAP, so the map
                // replaces the search results.
                setState(FrgOsMaps.State.MAP);
                frgOsMaps.setState(FrgOsMaps.State.MAP);

            }

            @Override
            public void onSearchViewShownAnimation() {
                super.onSearchViewShownAnimation();
            }

            @Override
            public void onSearchViewClosedAnimation() {
                super.onSearchViewClosedAnimation();

                setState(FrgOsMaps.State.MAP);
                frgOsMaps.setState(FrgOsMaps.State.MAP);
            }
        });
        searchView.setOnQueryTextListener(new SimpleSearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                setState(FrgOsMaps.State.SEARCHING);
                frgOsMaps.setState(FrgOsMaps.State.SEARCHING);
                frgOsMaps.forwardGeocode(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // matches("") is true only for an empty string. Clearing the text sets
                // EMPTY_SEARCHING and returns false, which leaves the event unhandled.
                if (newText.matches("")) {
                    Helper.logDebug("", "entered on query text change_text=='"+"'");
                    setState(FrgOsMaps.State.EMPTY_SEARCHING);
                    frgOsMaps.setState(FrgOsMaps.State.EMPTY_SEARCHING);
                    return false;

                } else {
                    Helper.logDebug("mapp", "inside search query text is=>" + newText);

                    // A single character such as "a" is logged but not geocoded. "ab" switches
                    // both sides to SEARCHING and starts a lookup, and so does every later
                    // keystroke.
                    if (newText.length() > 1) {
                        setState(FrgOsMaps.State.SEARCHING);
                        frgOsMaps.setState(FrgOsMaps.State.SEARCHING);
                        frgOsMaps.forwardGeocode(newText);
                    }

                }
                return true;
            }

            @Override
            public boolean onQueryTextCleared() {
                setState(FrgOsMaps.State.EMPTY_SEARCHING);
                frgOsMaps.setState(FrgOsMaps.State.EMPTY_SEARCHING);
                return true;
            }
        });

    }

    /**
     * Only MAP and MAP_PIN change anything here, by hiding the keyboard and closing the bar. Every
     * other state is ignored by the activity and handled only by the fragment.
     */
    private void setState(FrgOsMaps.State state) {
        switch (state) {
            case MAP:
            case MAP_PIN:
                Helper.hideKeyboard(this);
                searchView.closeSearch(true);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissProgressDialog();
    }

    /**
     * These are the global dialogs held on Helper. Each is dismissed only if it exists and is
     * showing, so no window is left attached after the activity is gone.
     */
    private void dismissProgressDialog() {
        if (Helper.dialog != null && Helper.dialog.isShowing())
            Helper.dialog.dismiss();
        if (Helper.progress != null && Helper.progress.isShowing())
            Helper.progress.dismiss();

    }

    @Override
    public void onSetState(FrgOsMaps.State state) {
        setState(state);
    }
}
