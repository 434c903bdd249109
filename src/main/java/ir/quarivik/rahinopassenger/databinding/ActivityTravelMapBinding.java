/*
 * Wraps the travel map screen layout and holds typed references to its container, app bar, toolbar
 * and toolbar title under a CoordinatorLayout root. Callers obtain it from inflate, which inflates
 * the layout and delegates to bind, or from bind on an existing tree. bind looks up the four views
 * in turn and returns a fully populated instance, or throws naming the first one it could not
 * find.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ir.quarivik.rahinopassenger.R;

public final class ActivityTravelMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout activityTravelMapContainer;

  @NonNull
  public final AppBarLayout orderAppbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityTravelMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activityTravelMapContainer, @NonNull AppBarLayout orderAppbar,
      @NonNull Toolbar toolbar, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.activityTravelMapContainer = activityTravelMapContainer;
    this.orderAppbar = orderAppbar;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater does not attach the view, and parent only informs the layout
    // parameters. The explicit addView below handles attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_travel_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelMapBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block makes every failed lookup jump to the same error path, with id still
    // holding the failing view. For example, if only tv_toolbar_title is absent, the first three
    // lookups pass and the message names tv_toolbar_title.
    missingId: {
      id = R.id.activity_travel_map_container;
      LinearLayout activityTravelMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityTravelMapContainer == null) {
        break missingId;
      }

      id = R.id.order_appbar;
      AppBarLayout orderAppbar = ViewBindings.findChildViewById(rootView, id);
      if (orderAppbar == null) {
        break missingId;
      }

      // This uses the same R.id.toolbar constant as the support binding; the search is limited to
      // this root's children, so only this layout's toolbar is matched.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout, matching the type that getRoot
      // returns.
      return new ActivityTravelMapBinding((CoordinatorLayout) rootView, activityTravelMapContainer,
          orderAppbar, toolbar, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
