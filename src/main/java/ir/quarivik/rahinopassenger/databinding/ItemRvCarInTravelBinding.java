/*
 * Wraps the car-in-travel list item layout, whose root is a CardView, and holds eight required
 * child views as final fields. The flow matches the other item binding: inflate builds the layout,
 * bind looks up each child by ID in a fixed order, and the private constructor stores the views.
 * The first ID that cannot be found stops bind with a NullPointerException naming it, and no
 * instance is created.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class ItemRvCarInTravelBinding implements ViewBinding {
  /**
   * Typed CardView because bind casts its argument to CardView; a root of another type fails with
   * a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final RelativeLayout layoutReceptionCost;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvPriceCost;

  @NonNull
  public final TextView tvPriceCostUnit;

  @NonNull
  public final TextView tvReceptionCost;

  @NonNull
  public final TextView tvReceptionCostUnit;

  @NonNull
  public final TextView tvSeeReception;

  /**
   * Private, so the only way in is bind, after all eight views have been found.
   */
  private ItemRvCarInTravelBinding(@NonNull CardView rootView, @NonNull ImageView carImage,
      @NonNull RelativeLayout layoutReceptionCost, @NonNull TextView tvCarName,
      @NonNull TextView tvPriceCost, @NonNull TextView tvPriceCostUnit,
      @NonNull TextView tvReceptionCost, @NonNull TextView tvReceptionCostUnit,
      @NonNull TextView tvSeeReception) {
    this.rootView = rootView;
    this.carImage = carImage;
    this.layoutReceptionCost = layoutReceptionCost;
    this.tvCarName = tvCarName;
    this.tvPriceCost = tvPriceCost;
    this.tvPriceCostUnit = tvPriceCostUnit;
    this.tvReceptionCost = tvReceptionCost;
    this.tvReceptionCostUnit = tvReceptionCostUnit;
    this.tvSeeReception = tvSeeReception;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvCarInTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCarInTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets LayoutInflater apply the parent's layout
    // params, while the returned view stays the CardView root that bind needs. With attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_rv_car_in_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCarInTravelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.car_image;
      // A view found under car_image that is not an ImageView fails here with a
      // ClassCastException, not the missing-view error.
      ImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.layout_reception_cost;
      RelativeLayout layoutReceptionCost = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceptionCost == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_price_cost;
      TextView tvPriceCost = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCost == null) {
        break missingId;
      }

      id = R.id.tv_price_cost_unit;
      TextView tvPriceCostUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCostUnit == null) {
        break missingId;
      }

      id = R.id.tv_reception_cost;
      TextView tvReceptionCost = ViewBindings.findChildViewById(rootView, id);
      if (tvReceptionCost == null) {
        break missingId;
      }

      id = R.id.tv_reception_cost_unit;
      TextView tvReceptionCostUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvReceptionCostUnit == null) {
        break missingId;
      }

      id = R.id.tv_see_reception;
      TextView tvSeeReception = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeReception == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeeded; the root cast comes after them.
      return new ItemRvCarInTravelBinding((CardView) rootView, carImage, layoutReceptionCost,
          tvCarName, tvPriceCost, tvPriceCostUnit, tvReceptionCost, tvReceptionCostUnit,
          tvSeeReception);
    }
    // Converts the last value of id, the first child not found, into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
