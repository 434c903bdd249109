/*
 * Gives typed access to the views of the row_address layout: its LinearLayout root and two
 * TextViews. Both inflate overloads build the view tree and pass its root to bind, which finds
 * each required child by id and creates the instance through the private constructor. bind can
 * also be called directly on a view already inflated from this layout.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class RowAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderTvDestinationX;

  @NonNull
  public final TextView orderTvDestinationXLbl;

  private RowAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderTvDestinationX, @NonNull TextView orderTvDestinationXLbl) {
    this.rootView = rootView;
    this.orderTvDestinationX = orderTvDestinationX;
    this.orderTvDestinationXLbl = orderTvDestinationXLbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the view, because with
    // true inflate would return parent and bind would search the wrong root.
    View root = inflater.inflate(R.layout.row_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddressBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves id holding the first missing view in this
    // order, and the code after the block reports it.
    missingId: {
      id = R.id.order_tv_destination_x;
      TextView orderTvDestinationX = ViewBindings.findChildViewById(rootView, id);
      if (orderTvDestinationX == null) {
        break missingId;
      }

      id = R.id.order_tv_destination_x_lbl;
      TextView orderTvDestinationXLbl = ViewBindings.findChildViewById(rootView, id);
      if (orderTvDestinationXLbl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new RowAddressBinding((LinearLayout) rootView, orderTvDestinationX,
          orderTvDestinationXLbl);
    }
    // For example, if order_tv_destination_x_lbl is absent, its full resource name in
    // package:type/entry form is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
