/*
 * Binds the activity_favorite_addresses layout, exposing its floating action button, list, toolbar
 * and two text views as typed fields. inflate produces the view tree and passes it to bind. bind
 * checks the five ids in turn and either throws with the first missing one or builds the object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.quarivik.rahinopassenger.R;

/**
 * The private constructor means an instance exists only after bind has found all five children.
 */
public final class ActivityFavoriteAddressesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton favaddressFab;

  @NonNull
  public final RecyclerView favaddressRecyclerview;

  @NonNull
  public final Toolbar favaddressToolbar;

  @NonNull
  public final TextView favaddressTvToolbarTitle;

  @NonNull
  public final TextView tvEmptyRv;

  /**
   * Parameters arrive in the same alphabetical-by-id order bind uses for its lookups.
   */
  private ActivityFavoriteAddressesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton favaddressFab, @NonNull RecyclerView favaddressRecyclerview,
      @NonNull Toolbar favaddressToolbar, @NonNull TextView favaddressTvToolbarTitle,
      @NonNull TextView tvEmptyRv) {
    this.rootView = rootView;
    this.favaddressFab = favaddressFab;
    this.favaddressRecyclerview = favaddressRecyclerview;
    this.favaddressToolbar = favaddressToolbar;
    this.favaddressTvToolbarTitle = favaddressTvToolbarTitle;
    this.tvEmptyRv = tvEmptyRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater here, so the returned view is the layout's own
    // top view.
    View root = inflater.inflate(R.layout.activity_favorite_addresses, parent, false);
    // The parent is dereferenced only on this branch, so it must be non-null whenever this flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run favaddress_fab, favaddress_recyclerview, favaddress_toolbar,
   * favaddress_tv_toolbar_title, tv_empty_rv. If both the toolbar and tv_empty_rv are missing, the
   * message names favaddress_toolbar.
   */
  @NonNull
  public static ActivityFavoriteAddressesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      id = R.id.favaddress_fab;
      FloatingActionButton favaddressFab = ViewBindings.findChildViewById(rootView, id);
      if (favaddressFab == null) {
        break missingId;
      }

      id = R.id.favaddress_recyclerview;
      RecyclerView favaddressRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (favaddressRecyclerview == null) {
        break missingId;
      }

      id = R.id.favaddress_toolbar;
      Toolbar favaddressToolbar = ViewBindings.findChildViewById(rootView, id);
      if (favaddressToolbar == null) {
        break missingId;
      }

      id = R.id.favaddress_tv_toolbar_title;
      TextView favaddressTvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (favaddressTvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_empty_rv;
      TextView tvEmptyRv = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyRv == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, and this cast runs only after all five views are
      // found.
      return new ActivityFavoriteAddressesBinding((CoordinatorLayout) rootView, favaddressFab,
          favaddressRecyclerview, favaddressToolbar, favaddressTvToolbarTitle, tvEmptyRv);
    }
    // Converts the stored id into its full resource name, so the message ends in id/tv_empty_rv
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
