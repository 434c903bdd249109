/*
 * Binds the views of the add-new-destination layout to twenty-one typed public fields. Its root is
 * a DrawerLayout, and the fields cover an osmdroid MapView, a NavigationView, three RecyclerView
 * lists, two progress bars, two floating action buttons, a search view, and the toolbar card with
 * its title. Either inflate overload builds the tree and passes its root to bind, which can also
 * take a root inflated elsewhere. bind resolves twenty ids one at a time in a fixed order and
 * throws on the first that is absent. mapsDrawer is not looked up but taken from the root, so it
 * and getRoot return the same object.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import ir.quarivik.rahinopassenger.R;

import org.osmdroid.views.MapView;

public final class ActivityAddNewDestinationBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FloatingActionButton fabFavAddress;

  @NonNull
  public final TextView itemFavTvName;

  @NonNull
  public final RelativeLayout layoutSearchView;

  @NonNull
  public final LinearLayout layoutShowFavAddress;

  /**
   * Looked up by the maps_coordinator id, unlike mapsDrawer, which bind takes from the root
   * itself.
   */
  @NonNull
  public final CoordinatorLayout mapsCoordinator;

  /**
   * Filled by casting the root in bind, not by an id lookup, so it always equals rootView.
   */
  @NonNull
  public final DrawerLayout mapsDrawer;

  @NonNull
  public final FloatingActionButton mapsFab;

  @NonNull
  public final ImageView mapsIvMenu;

  @NonNull
  public final ImageView mapsIvPin;

  @NonNull
  public final ImageView mapsIvSearch;

  @NonNull
  public final LinearLayout mapsLayoutSearch;

  @NonNull
  public final MapView mapsMapView;

  @NonNull
  public final NavigationView mapsNavigation;

  @NonNull
  public final ProgressBar mapsProgressBar;

  @NonNull
  public final ProgressBar mapsProgressSearch;

  @NonNull
  public final RecyclerView mapsRvFavAddresses;

  @NonNull
  public final RecyclerView mapsRvMenu;

  @NonNull
  public final RecyclerView mapsSearchRecyclerView;

  @NonNull
  public final SimpleSearchView mapsSearchView;

  @NonNull
  public final CardView mapsToolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Arguments are matched only by position. Several parameters share a type: three RecyclerView,
   * three ImageView, two ProgressBar, two FloatingActionButton and two LinearLayout. Any order
   * that differs from the call in bind still compiles but puts views in the wrong fields, so both
   * lists must change together.
   */
  private ActivityAddNewDestinationBinding(@NonNull DrawerLayout rootView,
      @NonNull FloatingActionButton fabFavAddress, @NonNull TextView itemFavTvName,
      @NonNull RelativeLayout layoutSearchView, @NonNull LinearLayout layoutShowFavAddress,
      @NonNull CoordinatorLayout mapsCoordinator, @NonNull DrawerLayout mapsDrawer,
      @NonNull FloatingActionButton mapsFab, @NonNull ImageView mapsIvMenu,
      @NonNull ImageView mapsIvPin, @NonNull ImageView mapsIvSearch,
      @NonNull LinearLayout mapsLayoutSearch, @NonNull MapView mapsMapView,
      @NonNull NavigationView mapsNavigation, @NonNull ProgressBar mapsProgressBar,
      @NonNull ProgressBar mapsProgressSearch, @NonNull RecyclerView mapsRvFavAddresses,
      @NonNull RecyclerView mapsRvMenu, @NonNull RecyclerView mapsSearchRecyclerView,
      @NonNull SimpleSearchView mapsSearchView, @NonNull CardView mapsToolbar,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.fabFavAddress = fabFavAddress;
    this.itemFavTvName = itemFavTvName;
    this.layoutSearchView = layoutSearchView;
    this.layoutShowFavAddress = layoutShowFavAddress;
    this.mapsCoordinator = mapsCoordinator;
    this.mapsDrawer = mapsDrawer;
    this.mapsFab = mapsFab;
    this.mapsIvMenu = mapsIvMenu;
    this.mapsIvPin = mapsIvPin;
    this.mapsIvSearch = mapsIvSearch;
    this.mapsLayoutSearch = mapsLayoutSearch;
    this.mapsMapView = mapsMapView;
    this.mapsNavigation = mapsNavigation;
    this.mapsProgressBar = mapsProgressBar;
    this.mapsProgressSearch = mapsProgressSearch;
    this.mapsRvFavAddresses = mapsRvFavAddresses;
    this.mapsRvMenu = mapsRvMenu;
    this.mapsSearchRecyclerView = mapsSearchRecyclerView;
    this.mapsSearchView = mapsSearchView;
    this.mapsToolbar = mapsToolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root stays detached from any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false, so the inflater can create layout params from
    // it without attaching the root. The branch below does the attaching, and it calls addView on
    // parent, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_new_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewDestinationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id. Only a
    // run in which all twenty lookups succeed reaches the return inside the block.
    missingId: {
      id = R.id.fab_fav_address;
      // The found view is cast to the declared type, so a view of another class under this id
      // throws ClassCastException instead of breaking out as missing.
      FloatingActionButton fabFavAddress = ViewBindings.findChildViewById(rootView, id);
      if (fabFavAddress == null) {
        break missingId;
      }

      id = R.id.item_fav_tv_name;
      TextView itemFavTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemFavTvName == null) {
        break missingId;
      }

      id = R.id.layout_search_view;
      RelativeLayout layoutSearchView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchView == null) {
        break missingId;
      }

      id = R.id.layout_show_fav_address;
      LinearLayout layoutShowFavAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowFavAddress == null) {
        break missingId;
      }

      id = R.id.maps_coordinator;
      CoordinatorLayout mapsCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (mapsCoordinator == null) {
        break missingId;
      }

      // The cast happens here, after five lookups, so a root that is not a DrawerLayout throws
      // ClassCastException before the remaining fifteen ids are checked.
      DrawerLayout mapsDrawer = (DrawerLayout) rootView;

      id = R.id.maps_fab;
      FloatingActionButton mapsFab = ViewBindings.findChildViewById(rootView, id);
      if (mapsFab == null) {
        break missingId;
      }

      id = R.id.maps_iv_menu;
      ImageView mapsIvMenu = ViewBindings.findChildViewById(rootView, id);
      if (mapsIvMenu == null) {
        break missingId;
      }

      id = R.id.maps_iv_pin;
      ImageView mapsIvPin = ViewBindings.findChildViewById(rootView, id);
      if (mapsIvPin == null) {
        break missingId;
      }

      id = R.id.maps_iv_search;
      ImageView mapsIvSearch = ViewBindings.findChildViewById(rootView, id);
      if (mapsIvSearch == null) {
        break missingId;
      }

      id = R.id.maps_layout_search;
      LinearLayout mapsLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (mapsLayoutSearch == null) {
        break missingId;
      }

      id = R.id.maps_map_view;
      MapView mapsMapView = ViewBindings.findChildViewById(rootView, id);
      if (mapsMapView == null) {
        break missingId;
      }

      id = R.id.maps_navigation;
      NavigationView mapsNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mapsNavigation == null) {
        break missingId;
      }

      id = R.id.maps_progress_bar;
      ProgressBar mapsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mapsProgressBar == null) {
        break missingId;
      }

      id = R.id.maps_progress_search;
      ProgressBar mapsProgressSearch = ViewBindings.findChildViewById(rootView, id);
      if (mapsProgressSearch == null) {
        break missingId;
      }

      id = R.id.maps_rv_fav_addresses;
      RecyclerView mapsRvFavAddresses = ViewBindings.findChildViewById(rootView, id);
      if (mapsRvFavAddresses == null) {
        break missingId;
      }

      id = R.id.maps_rv_menu;
      RecyclerView mapsRvMenu = ViewBindings.findChildViewById(rootView, id);
      if (mapsRvMenu == null) {
        break missingId;
      }

      id = R.id.maps_search_recyclerView;
      RecyclerView mapsSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mapsSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.maps_searchView;
      SimpleSearchView mapsSearchView = ViewBindings.findChildViewById(rootView, id);
      if (mapsSearchView == null) {
        break missingId;
      }

      id = R.id.maps_toolbar;
      CardView mapsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mapsToolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mapsDrawer, which is already the
      // same object cast from it.
      return new ActivityAddNewDestinationBinding((DrawerLayout) rootView, fabFavAddress,
          itemFavTvName, layoutSearchView, layoutShowFavAddress, mapsCoordinator, mapsDrawer,
          mapsFab, mapsIvMenu, mapsIvPin, mapsIvSearch, mapsLayoutSearch, mapsMapView,
          mapsNavigation, mapsProgressBar, mapsProgressSearch, mapsRvFavAddresses, mapsRvMenu,
          mapsSearchRecyclerView, mapsSearchView, mapsToolbar, tvToolbarTitle);
    }
    // Gives the full name, such as "ir.quarivik.rahinopassenger:id/maps_fab" for a missing maps_fab.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in the lookup order is named; views later in the order are never
    // checked, so fixing one missing view can expose the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
