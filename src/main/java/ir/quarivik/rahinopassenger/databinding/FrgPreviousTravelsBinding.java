/*
 * Binds the previous-travels layout, with a RelativeLayout root, to a RecyclerView, a
 * SwipeRefreshLayout and a TextView. inflate creates the tree from R.layout.frg_previous_travels,
 * and bind resolves the three ids in order. bind returns a binding only when all three exist and
 * otherwise throws naming the first missing id.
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

public final class FrgPreviousTravelsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This class sets no adapter or layout manager on it; it is only located.
   */
  @NonNull
  public final RecyclerView previousTravelsRv;

  /**
   * Bound as its own field, separate from the list; this class wires nothing between the two.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEmptyRv;

  private FrgPreviousTravelsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView previousTravelsRv, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvEmptyRv) {
    this.rootView = rootView;
    this.previousTravelsRv = previousTravelsRv;
    this.swipeRefresh = swipeRefresh;
    this.tvEmptyRv = tvEmptyRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgPreviousTravelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgPreviousTravelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_previous_travels, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgPreviousTravelsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is assigned before each lookup so that a break carries the failing id to the error code.
    missingId: {
      id = R.id.previous_travels_rv;
      // The lookup searches every descendant, so the list is still found if it sits inside
      // swipe_refresh rather than directly under the root.
      RecyclerView previousTravelsRv = ViewBindings.findChildViewById(rootView, id);
      if (previousTravelsRv == null) {
        break missingId;
      }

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

      // Assumes the root is a RelativeLayout; otherwise ClassCastException.
      return new FrgPreviousTravelsBinding((RelativeLayout) rootView, previousTravelsRv,
          swipeRefresh, tvEmptyRv);
    }
    // Only the first missing id of the three is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
