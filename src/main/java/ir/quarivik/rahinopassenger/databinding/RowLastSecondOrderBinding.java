/*
 * Gives typed access to the views of the row_last_second_order layout: its CardView root, an inner
 * LinearLayout and the TextViews of an order row. The inflate overloads create the view tree and
 * pass its root to bind, which checks each required child by id in a fixed order and stops at the
 * first one that is absent. The private constructor is reached only through bind, so once a
 * binding exists, every public field has been assigned a found view and cannot change.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class RowLastSecondOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView, because bind takes it from the root itself instead of
   * finding it by id.
   */
  @NonNull
  public final CardView cardMain;

  @NonNull
  public final TextView rowOrdersCancelTv;

  @NonNull
  public final TextView rowOrdersCarModelTv;

  @NonNull
  public final TextView rowOrdersDescriptionTv;

  /**
   * The only child looked up as a LinearLayout; if a view with this id has a different type, the
   * assignment in bind fails with a ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final LinearLayout rowOrdersLayout;

  @NonNull
  public final TextView rowOrdersNumOfPeopleTv;

  @NonNull
  public final TextView rowOrdersProposedPriceTv;

  @NonNull
  public final TextView rowOrdersTimeStartTv;

  @NonNull
  public final TextView rowOrdersTripLocEndTv;

  @NonNull
  public final TextView rowOrdersTripLocStartTv;

  @NonNull
  public final TextView rowOrdersTripTypeTitleTv;

  private RowLastSecondOrderBinding(@NonNull CardView rootView, @NonNull CardView cardMain,
      @NonNull TextView rowOrdersCancelTv, @NonNull TextView rowOrdersCarModelTv,
      @NonNull TextView rowOrdersDescriptionTv, @NonNull LinearLayout rowOrdersLayout,
      @NonNull TextView rowOrdersNumOfPeopleTv, @NonNull TextView rowOrdersProposedPriceTv,
      @NonNull TextView rowOrdersTimeStartTv, @NonNull TextView rowOrdersTripLocEndTv,
      @NonNull TextView rowOrdersTripLocStartTv, @NonNull TextView rowOrdersTripTypeTitleTv) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.rowOrdersCancelTv = rowOrdersCancelTv;
    this.rowOrdersCarModelTv = rowOrdersCarModelTv;
    this.rowOrdersDescriptionTv = rowOrdersDescriptionTv;
    this.rowOrdersLayout = rowOrdersLayout;
    this.rowOrdersNumOfPeopleTv = rowOrdersNumOfPeopleTv;
    this.rowOrdersProposedPriceTv = rowOrdersProposedPriceTv;
    this.rowOrdersTimeStartTv = rowOrdersTimeStartTv;
    this.rowOrdersTripLocEndTv = rowOrdersTripLocEndTv;
    this.rowOrdersTripLocStartTv = rowOrdersTripLocStartTv;
    this.rowOrdersTripTypeTitleTv = rowOrdersTripTypeTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLastSecondOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout parameters declared on the layout's root are not applied, so the
    // caller must attach the view in a way that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLastSecondOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the card rather than the parent, so bind searches the layout's
    // own views.
    View root = inflater.inflate(R.layout.row_last_second_order, parent, false);
    // Attaching here, after inflation, means the root is added as the parent's last child, and
    // bind sees the same root whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLastSecondOrderBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this block skips the constructor and goes to the exception below, with id
    // naming the view that was not found.
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView throws
      // ClassCastException before a missing id could be reported.
      final CardView cardMain = (CardView) rootView;

      id = R.id.row_orders_cancel_tv;
      TextView rowOrdersCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (rowOrdersCancelTv == null) {
        break missingId;
      }

      id = R.id.row_orders_car_model_tv;
      TextView rowOrdersCarModelTv = ViewBindings.findChildViewById(rootView, id);
      if (rowOrdersCarModelTv == null) {
        break missingId;
      }

      id = R.id.row_orders_description_tv;
      TextView rowOrdersDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (rowOrdersDescriptionTv == null) {
        break missingId;
      }

      id = R.id.row_orders_layout;
      LinearLayout rowOrdersLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowOrdersLayout == null) {
        break missingId;
      }

      id = R.id.row_orders_num_of_people_tv;
      TextView rowOrdersNumOfPeopleTv = ViewBindings.findChildViewById(rootView, id);
      if (rowOrdersNumOfPeopleTv == null) {
        break missingId;
      }

      id = R.id.row_orders_proposed_price_tv;
      TextView rowOrdersProposedPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (rowOrdersProposedPriceTv == null) {
        break missingId;
      }

      id = R.id.row_orders_time_start_tv;
      TextView rowOrdersTimeStartTv = ViewBindings.findChildViewById(rootView, id);
      if (rowOrdersTimeStartTv == null) {
        break missingId;
      }

      id = R.id.row_orders_trip_loc_end_tv;
      TextView rowOrdersTripLocEndTv = ViewBindings.findChildViewById(rootView, id);
      if (rowOrdersTripLocEndTv == null) {
        break missingId;
      }

      id = R.id.row_orders_trip_loc_start_tv;
      TextView rowOrdersTripLocStartTv = ViewBindings.findChildViewById(rootView, id);
      if (rowOrdersTripLocStartTv == null) {
        break missingId;
      }

      id = R.id.row_orders_trip_type_title_tv;
      TextView rowOrdersTripTypeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (rowOrdersTripTypeTitleTv == null) {
        break missingId;
      }

      // The root appears twice, as rootView for getRoot and as cardMain, so both refer to one
      // view.
      return new RowLastSecondOrderBinding((CardView) rootView, cardMain, rowOrdersCancelTv,
          rowOrdersCarModelTv, rowOrdersDescriptionTv, rowOrdersLayout, rowOrdersNumOfPeopleTv,
          rowOrdersProposedPriceTv, rowOrdersTimeStartTv, rowOrdersTripLocEndTv,
          rowOrdersTripLocStartTv, rowOrdersTripTypeTitleTv);
    }
    // If several views are missing, only the first in lookup order is named; for example, a layout
    // lacking both row_orders_cancel_tv and row_orders_time_start_tv reports row_orders_cancel_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
