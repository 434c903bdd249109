/*
 * Binds the activity_kheft layout, rooted at a CoordinatorLayout, to five child views: a
 * RecyclerView, a SwipeRefreshLayout, a toolbar with its title and a text view named tv_empty_rv.
 * inflate builds the tree and delegates to bind. bind finds each child by id and either returns a
 * binding with all five public fields non-null or throws, naming the first id it could not find.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

@SuppressWarnings("unused")
public final class ActivityKheftBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView requestedTravelsRv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar travelsToolbar;

  @NonNull
  public final TextView travelsTvToolbarTitle;

  @NonNull
  public final TextView tvEmptyRv;

  private ActivityKheftBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView requestedTravelsRv, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar travelsToolbar, @NonNull TextView travelsTvToolbarTitle,
      @NonNull TextView tvEmptyRv) {
    this.rootView = rootView;
    this.requestedTravelsRv = requestedTravelsRv;
    this.swipeRefresh = swipeRefresh;
    this.travelsToolbar = travelsToolbar;
    this.travelsTvToolbarTitle = travelsTvToolbarTitle;
    this.tvEmptyRv = tvEmptyRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKheftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKheftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater so that the root, not the parent, comes back and reaches
    // bind. An attachToParent of true then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_kheft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKheftBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each assignment to id comes before its lookup, so at any break id names the view just
    // searched for. For example, a missing swipe_refresh leaves id at R.id.swipe_refresh even
    // though requested_travels_rv was found.
    missingId: {
      id = R.id.requested_travels_rv;
      RecyclerView requestedTravelsRv = ViewBindings.findChildViewById(rootView, id);
      if (requestedTravelsRv == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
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

      id = R.id.tv_empty_rv;
      TextView tvEmptyRv = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyRv == null) {
        break missingId;
      }

      return new ActivityKheftBinding((CoordinatorLayout) rootView, requestedTravelsRv,
          swipeRefresh, travelsToolbar, travelsTvToolbarTitle, tvEmptyRv);
    }
    // Thrown as a NullPointerException carrying the full resource name, such as
    // ir.quarivik.rahinopassenger:id/tv_empty_rv, so a crash points straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
