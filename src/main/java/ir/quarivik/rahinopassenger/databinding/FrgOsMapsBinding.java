/*
 * Binds the frg_os_maps layout, whose root is a RelativeLayout, to an osmdroid MapView plus the
 * same five search and pin controls that FrgMapsBinding uses. The ids are the same R.id constants,
 * since each id name has one app-wide value. inflate builds the tree, and bind checks six ids with
 * the map first, building the binding only if all are present. A missing view stops the sequence
 * and throws with that id's resource name.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.quarivik.rahinopassenger.R;

import org.osmdroid.views.MapView;

public final class FrgOsMapsBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An org.osmdroid MapView. This class only locates it and calls none of its lifecycle or
   * configuration methods.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final FloatingActionButton mapsFab;

  @NonNull
  public final ImageView mapsIvPin;

  @NonNull
  public final LinearLayout mapsLayoutSearch;

  @NonNull
  public final ProgressBar mapsProgressSearch;

  @NonNull
  public final RecyclerView mapsSearchRecyclerView;

  /**
   * Private: instances come only from bind, after all six lookups succeed.
   */
  private FrgOsMapsBinding(@NonNull RelativeLayout rootView, @NonNull MapView mapView,
      @NonNull FloatingActionButton mapsFab, @NonNull ImageView mapsIvPin,
      @NonNull LinearLayout mapsLayoutSearch, @NonNull ProgressBar mapsProgressSearch,
      @NonNull RecyclerView mapsSearchRecyclerView) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.mapsFab = mapsFab;
    this.mapsIvPin = mapsIvPin;
    this.mapsLayoutSearch = mapsLayoutSearch;
    this.mapsProgressSearch = mapsProgressSearch;
    this.mapsSearchRecyclerView = mapsSearchRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgOsMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree not attached to any parent; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgOsMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that inflate returns the layout root itself, which bind expects.
    View root = inflater.inflate(R.layout.frg_os_maps, parent, false);
    // A true flag requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgOsMapsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labelled block exits on the first null lookup, leaving id at the failing view.
    missingId: {
      // The map is checked first, so when it and any control are both missing, the error names
      // mapView.
      id = R.id.mapView;
      // If a view with this id is not an osmdroid MapView, assignment throws ClassCastException
      // instead of taking the missing-view path.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.maps_fab;
      FloatingActionButton mapsFab = ViewBindings.findChildViewById(rootView, id);
      if (mapsFab == null) {
        break missingId;
      }

      id = R.id.maps_iv_pin;
      ImageView mapsIvPin = ViewBindings.findChildViewById(rootView, id);
      if (mapsIvPin == null) {
        break missingId;
      }

      id = R.id.maps_layout_search;
      LinearLayout mapsLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (mapsLayoutSearch == null) {
        break missingId;
      }

      id = R.id.maps_progress_search;
      ProgressBar mapsProgressSearch = ViewBindings.findChildViewById(rootView, id);
      if (mapsProgressSearch == null) {
        break missingId;
      }

      id = R.id.maps_search_recyclerView;
      RecyclerView mapsSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mapsSearchRecyclerView == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; another type throws ClassCastException.
      return new FrgOsMapsBinding((RelativeLayout) rootView, mapView, mapsFab, mapsIvPin,
          mapsLayoutSearch, mapsProgressSearch, mapsSearchRecyclerView);
    }
    // getResourceName yields a package:id/name string, so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
