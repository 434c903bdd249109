/*
 * Wraps one inflated frg_dialog_daily_service tree in an object whose final fields hold its root
 * LinearLayout and thirteen child views. Both inflate overloads build the tree and pass its root
 * to bind. bind resolves every child id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find. The private constructor sets every field once, so a
 * binding always refers to the single tree it was bound from.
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

public final class FrgDialogDailyServiceBinding implements ViewBinding {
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
  public final TextView tvPerPrice;

  @NonNull
  public final TextView tvPerPriceLbl;

  @NonNull
  public final TextView tvPerPriceUnit;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceLbl;

  private FrgDialogDailyServiceBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull ImageView ivCountMinus, @NonNull ImageView ivCountPlus,
      @NonNull RelativeLayout numberPickerMoving, @NonNull TextView tvCount,
      @NonNull TextView tvDaysCountLbl, @NonNull TextView tvPerPrice,
      @NonNull TextView tvPerPriceLbl, @NonNull TextView tvPerPriceUnit,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalPriceLbl) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.ivCountMinus = ivCountMinus;
    this.ivCountPlus = ivCountPlus;
    this.numberPickerMoving = numberPickerMoving;
    this.tvCount = tvCount;
    this.tvDaysCountLbl = tvDaysCountLbl;
    this.tvPerPrice = tvPerPrice;
    this.tvPerPriceLbl = tvPerPriceLbl;
    this.tvPerPriceUnit = tvPerPriceUnit;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceLbl = tvTotalPriceLbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not applied to any container and the view
   * stays detached, so the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static FrgDialogDailyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgDialogDailyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is still passed so the root's layout
    // parameters are built for it, and attaching, if requested, is done by the addView below
    // instead.
    View root = inflater.inflate(R.layout.frg_dialog_daily_service, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    // The root is appended as the parent's last child before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose tree holds all thirteen ids. The root itself must be a LinearLayout,
   * or the cast when building the binding throws ClassCastException.
   */
  @NonNull
  public static FrgDialogDailyServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup and leaves this block on null, so after a break id
    // holds the failing one. If btn_save is absent, the lookups stop there and the message names
    // btn_save, not a later id.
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

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price_lbl;
      TextView tvTotalPriceLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceLbl == null) {
        break missingId;
      }

      return new FrgDialogDailyServiceBinding((LinearLayout) rootView, btnCancel, btnSave,
          ivCountMinus, ivCountPlus, numberPickerMoving, tvCount, tvDaysCountLbl, tvPerPrice,
          tvPerPriceLbl, tvPerPriceUnit, tvPriceUnit, tvTotalPrice, tvTotalPriceLbl);
    }
    // Maps the numeric id back to its resource name, so the message shows a readable name rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
