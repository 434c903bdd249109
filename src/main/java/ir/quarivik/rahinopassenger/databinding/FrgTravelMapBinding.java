/*
 * Binds the frg_travel_map layout: a CoordinatorLayout root holding two floating action buttons, a
 * LinearLayout and an osmdroid MapView. Both inflate overloads funnel into bind. bind looks up
 * each child by id in a fixed order and fails fast on the first one absent, so a binding never
 * holds a null view.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.quarivik.rahinopassenger.R;

import org.osmdroid.views.MapView;

public final class FrgTravelMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FloatingActionButton fabTestLocation;

  @NonNull
  public final FloatingActionButton fabToggleLocation;

  @NonNull
  public final LinearLayout layoutMapViewParent;

  @NonNull
  public final MapView mapView;

  private FrgTravelMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull FloatingActionButton fabTestLocation,
      @NonNull FloatingActionButton fabToggleLocation, @NonNull LinearLayout layoutMapViewParent,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.fabTestLocation = fabTestLocation;
    this.fabToggleLocation = fabToggleLocation;
    this.layoutMapViewParent = layoutMapViewParent;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgTravelMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgTravelMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false still lets the parent supply layout params, but
    // it returns the layout root rather than the parent, which is what bind needs. Attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.frg_travel_map, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgTravelMapBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor and reaches the error path with id
    // still holding the lookup that failed.
    missingId: {
      // The root doubles as the coordinator field, so no lookup is done for it.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.fab_test_location;
      FloatingActionButton fabTestLocation = ViewBindings.findChildViewById(rootView, id);
      if (fabTestLocation == null) {
        break missingId;
      }

      id = R.id.fab_toggle_location;
      FloatingActionButton fabToggleLocation = ViewBindings.findChildViewById(rootView, id);
      if (fabToggleLocation == null) {
        break missingId;
      }

      id = R.id.layout_map_view_parent;
      LinearLayout layoutMapViewParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapViewParent == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new FrgTravelMapBinding((CoordinatorLayout) rootView, coordinator, fabTestLocation,
          fabToggleLocation, layoutMapViewParent, mapView);
    }
    // For example, if map_view is the only child absent, id still holds R.id.map_view, and
    // getResourceName turns it into the full package:id/map_view name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
