/*
 * Binds the views of the activity_maps layout to typed fields so callers reach them without
 * looking each one up. Either inflate overload builds the tree from R.layout.activity_maps and
 * hands its root to bind, and bind can also be called directly on a tree that already exists. bind
 * searches for each required child by id in a fixed order and takes the drawer from the root
 * itself. It stops at the first id it cannot find and throws NullPointerException naming that id.
 * An instance exists only when every lookup succeeded, and its fields never change after that.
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

public final class ActivityMapsBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind passes this same object as mapsDrawer, so both
   * refer to one DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CardView cvRequestedTravel;

  @NonNull
  public final FloatingActionButton fabFavAddress;

  @NonNull
  public final TextView itemFavTvName;

  @NonNull
  public final RelativeLayout layoutRequestedTravel;

  @NonNull
  public final RelativeLayout layoutSearchView;

  @NonNull
  public final LinearLayout layoutShowFavAddress;

  @NonNull
  public final CoordinatorLayout mapsCoordinator;

  /**
   * Not looked up by id: bind assigns the root view cast to DrawerLayout, so this is the same
   * object that getRoot() returns.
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
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a view.
   */
  private ActivityMapsBinding(@NonNull DrawerLayout rootView, @NonNull CardView cvRequestedTravel,
      @NonNull FloatingActionButton fabFavAddress, @NonNull TextView itemFavTvName,
      @NonNull RelativeLayout layoutRequestedTravel, @NonNull RelativeLayout layoutSearchView,
      @NonNull LinearLayout layoutShowFavAddress, @NonNull CoordinatorLayout mapsCoordinator,
      @NonNull DrawerLayout mapsDrawer, @NonNull FloatingActionButton mapsFab,
      @NonNull ImageView mapsIvMenu, @NonNull ImageView mapsIvPin, @NonNull ImageView mapsIvSearch,
      @NonNull LinearLayout mapsLayoutSearch, @NonNull NavigationView mapsNavigation,
      @NonNull ProgressBar mapsProgressBar, @NonNull ProgressBar mapsProgressSearch,
      @NonNull RecyclerView mapsRvFavAddresses, @NonNull RecyclerView mapsRvMenu,
      @NonNull RecyclerView mapsSearchRecyclerView, @NonNull SimpleSearchView mapsSearchView,
      @NonNull CardView mapsToolbar, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.cvRequestedTravel = cvRequestedTravel;
    this.fabFavAddress = fabFavAddress;
    this.itemFavTvName = itemFavTvName;
    this.layoutRequestedTravel = layoutRequestedTravel;
    this.layoutSearchView = layoutSearchView;
    this.layoutShowFavAddress = layoutShowFavAddress;
    this.mapsCoordinator = mapsCoordinator;
    this.mapsDrawer = mapsDrawer;
    this.mapsFab = mapsFab;
    this.mapsIvMenu = mapsIvMenu;
    this.mapsIvPin = mapsIvPin;
    this.mapsIvSearch = mapsIvSearch;
    this.mapsLayoutSearch = mapsLayoutSearch;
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

  /**
   * Overrides ViewBinding's View return type with DrawerLayout, so callers can use drawer methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; with a null parent, the layout params
   * declared on the layout's root element are not applied.
   */
  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent.
    // The parent is still passed so that the root gets layout params made for that container.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    // Attaching happens after inflation, so root is still the layout's top view, which is what
    // bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a DrawerLayout, or the casts below throw ClassCastException
   * unless an earlier lookup has already failed. Each lookup searches only beneath rootView.
   */
  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first is reported.
      // For example, with cv_requested_travel and maps_fab both missing, the message names
      // cv_requested_travel.
      id = R.id.cv_requested_travel;
      // The result takes the type of this variable, so a view found under this id but of another
      // class throws ClassCastException instead of breaking out.
      CardView cvRequestedTravel = ViewBindings.findChildViewById(rootView, id);
      if (cvRequestedTravel == null) {
        break missingId;
      }

      id = R.id.fab_fav_address;
      FloatingActionButton fabFavAddress = ViewBindings.findChildViewById(rootView, id);
      if (fabFavAddress == null) {
        break missingId;
      }

      id = R.id.item_fav_tv_name;
      TextView itemFavTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemFavTvName == null) {
        break missingId;
      }

      id = R.id.layout_requested_travel;
      RelativeLayout layoutRequestedTravel = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequestedTravel == null) {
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

      // The drawer is the root view itself, and findChildViewById searches only its descendants,
      // so the drawer is taken by a cast instead of a lookup.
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

      // Reached only when all 21 lookups returned a view; the root is passed both as rootView and
      // as mapsDrawer.
      return new ActivityMapsBinding((DrawerLayout) rootView, cvRequestedTravel, fabFavAddress,
          itemFavTvName, layoutRequestedTravel, layoutSearchView, layoutShowFavAddress,
          mapsCoordinator, mapsDrawer, mapsFab, mapsIvMenu, mapsIvPin, mapsIvSearch,
          mapsLayoutSearch, mapsNavigation, mapsProgressBar, mapsProgressSearch, mapsRvFavAddresses,
          mapsRvMenu, mapsSearchRecyclerView, mapsSearchView, mapsToolbar, tvToolbarTitle);
    }
    // getResourceName gives the full name, for example "ir.quarivik.rahinopassenger:id/maps_fab". The
    // message then reads "Missing required view with ID: ir.quarivik.rahinopassenger:id/maps_fab".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id still holding the lookup that returned null; on
    // success the method returns inside the block instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
