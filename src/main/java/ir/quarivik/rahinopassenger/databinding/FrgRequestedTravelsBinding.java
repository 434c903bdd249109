/*
 * Binds the requested-travels layout to a RecyclerView, a SwipeRefreshLayout, a TextView and its
 * own RelativeLayout root, which is exposed a second time as rootElement. inflate builds the tree
 * from R.layout.frg_requested_travels and calls bind. bind looks up the three child ids in order
 * and throws on the first missing one. rootElement is taken from the root directly, with no
 * lookup.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class FrgRequestedTravelsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView requestedTravelsRv;

  /**
   * The same object as rootView, exposed publicly where rootView is private.
   */
  @NonNull
  public final RelativeLayout rootElement;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEmptyRv;

  private FrgRequestedTravelsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView requestedTravelsRv, @NonNull RelativeLayout rootElement,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvEmptyRv) {
    this.rootView = rootView;
    this.requestedTravelsRv = requestedTravelsRv;
    this.rootElement = rootElement;
    this.swipeRefresh = swipeRefresh;
    this.tvEmptyRv = tvEmptyRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgRequestedTravelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached tree; no parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgRequestedTravelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_requested_travels, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgRequestedTravelsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The break path relies on id holding the last id tried, so each lookup sets it first.
    missingId: {
      id = R.id.requested_travels_rv;
      RecyclerView requestedTravelsRv = ViewBindings.findChildViewById(rootView, id);
      if (requestedTravelsRv == null) {
        break missingId;
      }

      // rootElement is the root itself, so it is not searched for: findChildViewById skips
      // rootView and would never match the root's own id. The cast runs before the remaining
      // lookups, so a non-RelativeLayout root throws ClassCastException even when a later child is
      // missing.
      RelativeLayout rootElement = (RelativeLayout) rootView;

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_empty_rv;
      TextView tvEmptyRv = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyRv == null) {
        break missingId;
      }

      // rootView is cast again here; both constructor arguments refer to the same view.
      return new FrgRequestedTravelsBinding((RelativeLayout) rootView, requestedTravelsRv,
          rootElement, swipeRefresh, tvEmptyRv);
    }
    // For example, a missing tv_empty_rv leaves id at R.id.tv_empty_rv, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
