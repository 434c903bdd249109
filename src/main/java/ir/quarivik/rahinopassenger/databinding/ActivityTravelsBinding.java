/*
 * Wraps the travels screen layout and exposes its tab strip, toolbar, toolbar title and view pager
 * as typed fields beneath a CoordinatorLayout root. inflate inflates the layout and passes the
 * result to bind, and bind can also wrap a tree created elsewhere. bind resolves each view once
 * and returns an instance only if all four exist. Nothing here connects the tab layout to the view
 * pager, so callers must do that themselves.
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

import com.google.android.material.tabs.TabLayout;

import ir.quarivik.rahinopassenger.R;

public final class ActivityTravelsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout travelsTabLayout;

  @NonNull
  public final Toolbar travelsToolbar;

  @NonNull
  public final TextView travelsTvToolbarTitle;

  @NonNull
  public final ViewPager travelsViewPager;

  private ActivityTravelsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout travelsTabLayout, @NonNull Toolbar travelsToolbar,
      @NonNull TextView travelsTvToolbarTitle, @NonNull ViewPager travelsViewPager) {
    this.rootView = rootView;
    this.travelsTabLayout = travelsTabLayout;
    this.travelsToolbar = travelsToolbar;
    this.travelsTvToolbarTitle = travelsTvToolbarTitle;
    this.travelsViewPager = travelsViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent still shapes the layout parameters.
    // Attaching is done explicitly below and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_travels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from any null check skips construction and reaches the throw, with id left at the
    // view that was missing. Lookups run in the order tab layout, toolbar, title, pager, so that
    // order decides which id is reported when several are absent.
    missingId: {
      id = R.id.travels_tab_layout;
      TabLayout travelsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (travelsTabLayout == null) {
        break missingId;
      }

      id = R.id.travels_toolbar;
      Toolbar travelsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (travelsToolbar == null) {
        break missingId;
      }

      id = R.id.travels_tv_toolbar_title;
      TextView travelsTvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (travelsTvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.travels_view_pager;
      ViewPager travelsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (travelsViewPager == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast throws if the root view is not a
      // CoordinatorLayout.
      return new ActivityTravelsBinding((CoordinatorLayout) rootView, travelsTabLayout,
          travelsToolbar, travelsTvToolbarTitle, travelsViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
