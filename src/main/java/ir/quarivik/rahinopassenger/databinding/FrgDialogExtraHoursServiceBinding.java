/*
 * Holds typed references to the frg_dialog_extra_hours_service tree: a LinearLayout root plus
 * thirteen children, including two buttons, two ImageViews, a RelativeLayout and eight TextViews.
 * The inflate overloads create the tree and pass its root to bind. bind checks each id in a fixed
 * sequence and returns a binding only when all are present; otherwise it throws, naming the first
 * absent id. After bind returns, the fields never change, and they all point into that one tree.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class FrgDialogExtraHoursServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivCountMinus;

  @NonNull
  public final ImageView ivCountPlus;

  @NonNull
  public final RelativeLayout numberPickerMoving;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDaysCountLbl;

  @NonNull
  public final TextView tvExtraHourCost;

  @NonNull
  public final TextView tvExtraHourCostUnit;

  @NonNull
  public final TextView tvExtraHourCostUnitLbl;

  @NonNull
  public final TextView tvPerPrice;

  @NonNull
  public final TextView tvPerPriceLbl;

  @NonNull
  public final TextView tvPerPriceUnit;

  /**
   * Called only from bind, after all thirteen lookups have succeeded, so no argument reaching it
   * is null.
   */
  private FrgDialogExtraHoursServiceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSave, @NonNull ImageView ivCountMinus,
      @NonNull ImageView ivCountPlus, @NonNull RelativeLayout numberPickerMoving,
      @NonNull TextView tvCount, @NonNull TextView tvDaysCountLbl,
      @NonNull TextView tvExtraHourCost, @NonNull TextView tvExtraHourCostUnit,
      @NonNull TextView tvExtraHourCostUnitLbl, @NonNull TextView tvPerPrice,
      @NonNull TextView tvPerPriceLbl, @NonNull TextView tvPerPriceUnit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.ivCountMinus = ivCountMinus;
    this.ivCountPlus = ivCountPlus;
    this.numberPickerMoving = numberPickerMoving;
    this.tvCount = tvCount;
    this.tvDaysCountLbl = tvDaysCountLbl;
    this.tvExtraHourCost = tvExtraHourCost;
    this.tvExtraHourCostUnit = tvExtraHourCostUnit;
    this.tvExtraHourCostUnitLbl = tvExtraHourCostUnitLbl;
    this.tvPerPrice = tvPerPrice;
    this.tvPerPriceLbl = tvPerPriceLbl;
    this.tvPerPriceUnit = tvPerPriceUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The returned root is not in any view hierarchy
   * until the caller adds getRoot() to one.
   */
  @NonNull
  public static FrgDialogExtraHoursServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgDialogExtraHoursServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-wired to false. A non-null parent only supplies layout parameters here,
    // and joining the parent is done separately by addView.
    View root = inflater.inflate(R.layout.frg_dialog_extra_hours_service, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException. With a
    // parent, the root is added at the end of its children before the lookups run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated by other means too, provided it is a LinearLayout and contains every
   * required id.
   */
  @NonNull
  public static FrgDialogExtraHoursServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup. When a lookup returns null, the break leaves this
    // block with id still naming that view. For example, if tv_extra_hour_cost_unit is missing,
    // the ten lookups before it succeed, the block exits, and the message reports
    // tv_extra_hour_cost_unit.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_count_minus;
      ImageView ivCountMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivCountMinus == null) {
        break missingId;
      }

      id = R.id.iv_count_plus;
      ImageView ivCountPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivCountPlus == null) {
        break missingId;
      }

      id = R.id.number_picker_moving;
      RelativeLayout numberPickerMoving = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerMoving == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_days_count_lbl;
      TextView tvDaysCountLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysCountLbl == null) {
        break missingId;
      }

      id = R.id.tv_extra_hour_cost;
      TextView tvExtraHourCost = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraHourCost == null) {
        break missingId;
      }

      id = R.id.tv_extra_hour_cost_unit;
      TextView tvExtraHourCostUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraHourCostUnit == null) {
        break missingId;
      }

      id = R.id.tv_extra_hour_cost_unit_lbl;
      TextView tvExtraHourCostUnitLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraHourCostUnitLbl == null) {
        break missingId;
      }

      id = R.id.tv_per_price;
      TextView tvPerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPerPrice == null) {
        break missingId;
      }

      id = R.id.tv_per_price_lbl;
      TextView tvPerPriceLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvPerPriceLbl == null) {
        break missingId;
      }

      id = R.id.tv_per_price_unit;
      TextView tvPerPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPerPriceUnit == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FrgDialogExtraHoursServiceBinding((LinearLayout) rootView, btnCancel, btnSave,
          ivCountMinus, ivCountPlus, numberPickerMoving, tvCount, tvDaysCountLbl, tvExtraHourCost,
          tvExtraHourCostUnit, tvExtraHourCostUnitLbl, tvPerPrice, tvPerPriceLbl, tvPerPriceUnit);
    }
    // getResourceName turns the integer id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
