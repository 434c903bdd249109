/*
 * Binds the item_car_rating_title layout, a LinearLayout root with one TextView, using the same
 * tv_quality_attribute id as the car rating row. Callers inflate it through either inflate
 * overload or hand an existing root to bind.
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

public final class ItemCarRatingTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQualityAttribute;

  private ItemCarRatingTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvQualityAttribute) {
    this.rootView = rootView;
    this.tvQualityAttribute = tvQualityAttribute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarRatingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarRatingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards, so the returned view is the row root
    // even when a parent is given.
    View root = inflater.inflate(R.layout.item_car_rating_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarRatingTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the single failure path sit after it and read id.
    missingId: {
      id = R.id.tv_quality_attribute;
      TextView tvQualityAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityAttribute == null) {
        break missingId;
      }

      return new ItemCarRatingTitleBinding((LinearLayout) rootView, tvQualityAttribute);
    }
    // Only one lookup can fail, so the message always names tv_quality_attribute.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
