/*
 * Binds the add-favorite-address layout's views to typed fields. The root is a CoordinatorLayout
 * holding a toolbar with its title, a search view with back and search icons, and two
 * RelativeLayout containers. Callers use an inflate overload or pass an already inflated root to
 * bind. bind resolves seven ids in a fixed order and throws on the first one that is absent. The
 * root is stored twice, as rootView behind getRoot and as the coordinator field, so both refer to
 * the same object.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ferfalk.simplesearchview.SimpleSearchView;

import ir.quarivik.rahinopassenger.R;

public final class ActivityAddFavoriteAddressBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout container;

  /**
   * Not looked up by id: bind fills this field with the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RelativeLayout layoutSearchView;

  @NonNull
  public final ImageView mapsIvBack;

  @NonNull
  public final ImageView mapsIvSearch;

  @NonNull
  public final SimpleSearchView mapsSearchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Arguments are matched by position, and pairs of RelativeLayout and ImageView parameters share
   * a type. Any order that differs from the call in bind still compiles but wires the wrong views
   * into these fields.
   */
  private ActivityAddFavoriteAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout container, @NonNull CoordinatorLayout coordinator,
      @NonNull RelativeLayout layoutSearchView, @NonNull ImageView mapsIvBack,
      @NonNull ImageView mapsIvSearch, @NonNull SimpleSearchView mapsSearchView,
      @NonNull Toolbar toolbar, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.container = container;
    this.coordinator = coordinator;
    this.layoutSearchView = layoutSearchView;
    this.mapsIvBack = mapsIvBack;
    this.mapsIvSearch = mapsIvSearch;
    this.mapsSearchView = mapsSearchView;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFavoriteAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is not attached to any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFavoriteAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can take layout params from it
    // while the root stays detached. Adding the root is left to the branch below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_favorite_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFavoriteAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container;
      // The found view is cast to the declared type. A view of another class under this id
      // therefore throws ClassCastException instead of breaking out as missing.
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast happens here, between lookups, so a root of the wrong type fails with
      // ClassCastException before any later missing id can be reported.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.layout_search_view;
      RelativeLayout layoutSearchView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchView == null) {
        break missingId;
      }

      id = R.id.maps_iv_back;
      ImageView mapsIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mapsIvBack == null) {
        break missingId;
      }

      id = R.id.maps_iv_search;
      ImageView mapsIvSearch = ViewBindings.findChildViewById(rootView, id);
      if (mapsIvSearch == null) {
        break missingId;
      }

      id = R.id.maps_searchView;
      SimpleSearchView mapsSearchView = ViewBindings.findChildViewById(rootView, id);
      if (mapsSearchView == null) {
        break missingId;
      }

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

      return new ActivityAddFavoriteAddressBinding((CoordinatorLayout) rootView, container,
          coordinator, layoutSearchView, mapsIvBack, mapsIvSearch, mapsSearchView, toolbar,
          tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id gets reported, for example a message ending in id/toolbar; lookups
    // after it in the order are never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
