/*
 * Binds the frg_maps layout, with a RelativeLayout root, to five views: a floating action button,
 * a pin image, a search layout, a search progress bar and a search RecyclerView. No map widget is
 * bound here, only these five ids. inflate produces the tree and bind verifies all five ids in
 * order, throwing on the first absent one. Because the constructor is private, every instance
 * comes from a successful bind.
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

public final class FrgMapsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A Material FloatingActionButton; bind locates it but sets no click handling.
   */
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

  private FrgMapsBinding(@NonNull RelativeLayout rootView, @NonNull FloatingActionButton mapsFab,
      @NonNull ImageView mapsIvPin, @NonNull LinearLayout mapsLayoutSearch,
      @NonNull ProgressBar mapsProgressSearch, @NonNull RecyclerView mapsSearchRecyclerView) {
    this.rootView = rootView;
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
  public static FrgMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false flag give a detached tree with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_maps, parent, false);
    // Needs a non-null parent when true; addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgMapsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is updated before every lookup so the break target always knows which view was absent.
    missingId: {
      id = R.id.maps_fab;
      // The search covers descendants of rootView at any depth but skips rootView itself.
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

      // The resource id is spelled maps_search_recyclerView. Renaming it in the layout changes the
      // R.id constant, and this line stops compiling.
      id = R.id.maps_search_recyclerView;
      RecyclerView mapsSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mapsSearchRecyclerView == null) {
        break missingId;
      }

      // Casting assumes a RelativeLayout root; a different root class throws ClassCastException.
      return new FrgMapsBinding((RelativeLayout) rootView, mapsFab, mapsIvPin, mapsLayoutSearch,
          mapsProgressSearch, mapsSearchRecyclerView);
    }
    // For example, if maps_iv_pin is missing, id was set to R.id.maps_iv_pin just before its
    // lookup, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
