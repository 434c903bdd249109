/*
 * Gives typed access to the views of the top_sheet_travel_map layout: a LinearLayout root, two
 * inner LinearLayouts for payment information and a remaining amount, and TextViews for cost,
 * unit, options and payment status. The inflate overloads create the tree and pass its root to
 * bind, which finds each required child by id in order and fails on the first that is absent. The
 * private constructor is called only from bind, so every field is assigned a found view and cannot
 * change.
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

public final class TopSheetTravelMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRemaining;

  @NonNull
  public final LinearLayout paymentInfoLayout;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of looking
   * it up by id.
   */
  @NonNull
  public final LinearLayout topSheetLayoutRootElement;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCostUnit;

  @NonNull
  public final TextView tvOptions;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayStatusRemainingLbl;

  @NonNull
  public final TextView tvRemaining;

  private TopSheetTravelMapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRemaining, @NonNull LinearLayout paymentInfoLayout,
      @NonNull LinearLayout topSheetLayoutRootElement, @NonNull TextView tvCost,
      @NonNull TextView tvCostUnit, @NonNull TextView tvOptions, @NonNull TextView tvPayStatus,
      @NonNull TextView tvPayStatusRemainingLbl, @NonNull TextView tvRemaining) {
    this.rootView = rootView;
    this.layoutRemaining = layoutRemaining;
    this.paymentInfoLayout = paymentInfoLayout;
    this.topSheetLayoutRootElement = topSheetLayoutRootElement;
    this.tvCost = tvCost;
    this.tvCostUnit = tvCostUnit;
    this.tvOptions = tvOptions;
    this.tvPayStatus = tvPayStatus;
    this.tvPayStatusRemainingLbl = tvPayStatusRemainingLbl;
    this.tvRemaining = tvRemaining;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopSheetTravelMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopSheetTravelMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root rather than parent, so bind searches the
    // correct tree; attaching happens separately afterward.
    View root = inflater.inflate(R.layout.top_sheet_travel_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopSheetTravelMapBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id set to the view that failed, and control goes to the exception after the
    // block.
    missingId: {
      id = R.id.layout_remaining;
      LinearLayout layoutRemaining = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemaining == null) {
        break missingId;
      }

      id = R.id.payment_info_layout;
      LinearLayout paymentInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoLayout == null) {
        break missingId;
      }

      // The root is cast only after layout_remaining and payment_info_layout are found, so a root
      // that is not a LinearLayout throws ClassCastException at this point unless one of those two
      // is missing first.
      final LinearLayout topSheetLayoutRootElement = (LinearLayout) rootView;

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_cost_unit;
      TextView tvCostUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCostUnit == null) {
        break missingId;
      }

      id = R.id.tv_options;
      TextView tvOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_status_remaining_lbl;
      TextView tvPayStatusRemainingLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatusRemainingLbl == null) {
        break missingId;
      }

      id = R.id.tv_remaining;
      TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      // The root is passed both as rootView and as topSheetLayoutRootElement.
      return new TopSheetTravelMapBinding((LinearLayout) rootView, layoutRemaining,
          paymentInfoLayout, topSheetLayoutRootElement, tvCost, tvCostUnit, tvOptions, tvPayStatus,
          tvPayStatusRemainingLbl, tvRemaining);
    }
    // For example, if tv_cost_unit is missing but every view before it is present, the message
    // ends with tv_cost_unit's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
