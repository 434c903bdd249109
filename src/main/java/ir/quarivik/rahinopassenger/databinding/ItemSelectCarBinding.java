/*
 * Binds the item_select_car layout to typed references for its fifteen named child views, so
 * callers need no lookups of their own. Either inflate overload inflates the layout and passes the
 * root to bind, and callers that already hold an inflated view can call bind directly. bind looks
 * up every child by ID in a fixed order and throws, naming the ID, at the first one that is
 * absent. If all are found it wraps the root as a CardView and returns an object that holds only
 * final references into that view tree.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

/**
 * Each public field is set once by the constructor and points into the same view tree that getRoot
 * returns, so changing a field's view changes the inflated layout itself.
 */
public final class ItemSelectCarBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose CardView return type narrows the View declared
   * by ViewBinding.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView countLbl;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutCost;

  @NonNull
  public final LinearLayout lineReception;

  /**
   * Found by its own ID, like the add, minus and number views below. Those three are looked up
   * from the root, not from inside this layout, so bind does not check that they sit within it.
   */
  @NonNull
  public final RelativeLayout numberPickerCarCount;

  @NonNull
  public final ImageView numberPickerIvAddCarCount;

  @NonNull
  public final ImageView numberPickerIvMinusCarCount;

  @NonNull
  public final TextView numberPickerTvNumberCarCount;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvCarCost;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvReceptionCost;

  @NonNull
  public final TextView tvTotalPriceOfThisCar;

  /**
   * Private so that instances come only from bind, which passes each argument only after its
   * lookup returned non-null.
   */
  private ItemSelectCarBinding(@NonNull CardView rootView, @NonNull LinearLayout content,
      @NonNull TextView countLbl, @NonNull ImageView ivCar, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutCost, @NonNull LinearLayout lineReception,
      @NonNull RelativeLayout numberPickerCarCount,
      @NonNull ImageView numberPickerIvAddCarCount, @NonNull ImageView numberPickerIvMinusCarCount,
      @NonNull TextView numberPickerTvNumberCarCount, @NonNull TextView tvCapacity,
      @NonNull TextView tvCarCost, @NonNull TextView tvCarName, @NonNull TextView tvReceptionCost,
      @NonNull TextView tvTotalPriceOfThisCar) {
    this.rootView = rootView;
    this.content = content;
    this.countLbl = countLbl;
    this.ivCar = ivCar;
    this.ivClose = ivClose;
    this.layoutCost = layoutCost;
    this.lineReception = lineReception;
    this.numberPickerCarCount = numberPickerCarCount;
    this.numberPickerIvAddCarCount = numberPickerIvAddCarCount;
    this.numberPickerIvMinusCarCount = numberPickerIvMinusCarCount;
    this.numberPickerTvNumberCarCount = numberPickerTvNumberCarCount;
    this.tvCapacity = tvCapacity;
    this.tvCarCost = tvCarCost;
    this.tvCarName = tvCarName;
    this.tvReceptionCost = tvReceptionCost;
    this.tvTotalPriceOfThisCar = tvTotalPriceOfThisCar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params derived from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater itself never attaches the root, while a
    // non-null parent is still used to build the root's layout params. When attachToParent is true
    // the root is added afterwards, and a parent must then be supplied.
    View root = inflater.inflate(R.layout.item_select_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if content is found but count_lbl is not, the block is left with id set to
   * R.id.count_lbl, the remaining lookups are skipped and the exception names count_lbl.
   */
  @NonNull
  public static ItemSelectCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several views are missing:
      // only the earliest one in this sequence is named.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.count_lbl;
      TextView countLbl = ViewBindings.findChildViewById(rootView, id);
      if (countLbl == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_cost;
      LinearLayout layoutCost = ViewBindings.findChildViewById(rootView, id);
      if (layoutCost == null) {
        break missingId;
      }

      id = R.id.line_reception;
      LinearLayout lineReception = ViewBindings.findChildViewById(rootView, id);
      if (lineReception == null) {
        break missingId;
      }

      id = R.id.number_picker_car_count;
      RelativeLayout numberPickerCarCount = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerCarCount == null) {
        break missingId;
      }

      id = R.id.number_picker_iv_add_car_count;
      ImageView numberPickerIvAddCarCount = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerIvAddCarCount == null) {
        break missingId;
      }

      id = R.id.number_picker_iv_minus_car_count;
      ImageView numberPickerIvMinusCarCount = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerIvMinusCarCount == null) {
        break missingId;
      }

      id = R.id.number_picker_tv_number_car_count;
      TextView numberPickerTvNumberCarCount = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerTvNumberCarCount == null) {
        break missingId;
      }

      id = R.id.tv_capacity;
      TextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tv_car_cost;
      TextView tvCarCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCost == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_reception_cost;
      TextView tvReceptionCost = ViewBindings.findChildViewById(rootView, id);
      if (tvReceptionCost == null) {
        break missingId;
      }

      id = R.id.tv_total_price_of_this_car;
      TextView tvTotalPriceOfThisCar = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceOfThisCar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a CardView, even when every
      // child was found.
      return new ItemSelectCarBinding((CardView) rootView, content, countLbl, ivCar, ivClose,
          layoutCost, lineReception, numberPickerCarCount, numberPickerIvAddCarCount,
          numberPickerIvMinusCarCount, numberPickerTvNumberCarCount, tvCapacity, tvCarCost,
          tvCarName, tvReceptionCost, tvTotalPriceOfThisCar);
    }
    // getResourceName gives the ID in package:type/entry form and throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
