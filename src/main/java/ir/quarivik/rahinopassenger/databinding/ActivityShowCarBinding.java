/*
 * Holds typed references to the views of the activity_show_car layout, whose root is a
 * CoordinatorLayout. Either inflate method builds the tree and calls bind, and bind can also wrap
 * a tree inflated elsewhere. bind looks up the required child ids in order and throws at the first
 * absent one. It also stores the root a second time as showCarCoordinator, so that field and
 * getRoot return the same object.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.synnapps.carouselview.CarouselView;

import ir.quarivik.rahinopassenger.R;

public final class ActivityShowCarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout showCarAppbar;

  @NonNull
  public final CollapsingToolbarLayout showCarCollapsing;

  /**
   * Not looked up by id; bind fills it with the root view itself, so it always equals the value of
   * getRoot.
   */
  @NonNull
  public final CoordinatorLayout showCarCoordinator;

  /**
   * Uses the CarouselView class from the com.synnapps.carouselview library. The layout must use
   * that class at show_car_slider, or the typed lookup throws ClassCastException.
   */
  @NonNull
  public final CarouselView showCarSlider;

  @NonNull
  public final Toolbar showCarToolbar;

  @NonNull
  public final TextView showCarToolbarTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes from bind after its checks have passed. It takes the root and
   * showCarCoordinator as separate arguments even though bind passes the same object for both.
   */
  private ActivityShowCarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout showCarAppbar,
      @NonNull CollapsingToolbarLayout showCarCollapsing,
      @NonNull CoordinatorLayout showCarCoordinator, @NonNull CarouselView showCarSlider,
      @NonNull Toolbar showCarToolbar, @NonNull TextView showCarToolbarTitle,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.showCarAppbar = showCarAppbar;
    this.showCarCollapsing = showCarCollapsing;
    this.showCarCoordinator = showCarCoordinator;
    this.showCarSlider = showCarSlider;
    this.showCarToolbar = showCarToolbar;
    this.showCarToolbarTitle = showCarToolbarTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowCarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here so that the call returns the layout root for bind. If attachToParent
    // is true, the view is added to parent below, and parent must not be null.
    View root = inflater.inflate(R.layout.activity_show_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each break jumps past the return to the throw, with id holding the failed lookup. The root
    // needs no id because it is taken by cast.
    missingId: {
      id = R.id.show_car_appbar;
      AppBarLayout showCarAppbar = ViewBindings.findChildViewById(rootView, id);
      if (showCarAppbar == null) {
        break missingId;
      }

      id = R.id.show_car_collapsing;
      CollapsingToolbarLayout showCarCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (showCarCollapsing == null) {
        break missingId;
      }

      // This cast runs after the first two lookups. A root that is not a CoordinatorLayout throws
      // ClassCastException here only if show_car_appbar and show_car_collapsing were both found.
      // Otherwise the missing-view exception comes first.
      CoordinatorLayout showCarCoordinator = (CoordinatorLayout) rootView;

      id = R.id.show_car_slider;
      // The typed assignment casts the generic result, so a view of another class at this id fails
      // here rather than being reported as missing.
      CarouselView showCarSlider = ViewBindings.findChildViewById(rootView, id);
      if (showCarSlider == null) {
        break missingId;
      }

      id = R.id.show_car_toolbar;
      Toolbar showCarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (showCarToolbar == null) {
        break missingId;
      }

      id = R.id.show_car_toolbar_title;
      TextView showCarToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (showCarToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the same root again; this cannot fail, because the cast of the same object above
      // already succeeded.
      return new ActivityShowCarBinding((CoordinatorLayout) rootView, showCarAppbar,
          showCarCollapsing, showCarCoordinator, showCarSlider, showCarToolbar, showCarToolbarTitle,
          tabLayout, viewPager);
    }
    // For example, if the appbar and collapsing views exist but show_car_slider does not, id still
    // equals R.id.show_car_slider and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
