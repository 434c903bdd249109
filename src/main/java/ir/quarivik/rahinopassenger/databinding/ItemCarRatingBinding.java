/*
 * Binds the item_car_rating layout, a LinearLayout root holding a ScaleRatingBar and a TextView.
 * Both inflate overloads end in bind, which checks rating_bar first and tv_quality_attribute
 * second and throws on the first one absent.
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

import com.willy.ratingbar.ScaleRatingBar;

import ir.quarivik.rahinopassenger.R;

public final class ItemCarRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView tvQualityAttribute;

  private ItemCarRatingBinding(@NonNull LinearLayout rootView, @NonNull ScaleRatingBar ratingBar,
      @NonNull TextView tvQualityAttribute) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.tvQualityAttribute = tvQualityAttribute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_rating, parent, false);
    // attachToParent true requires a non-null parent. With the single-argument overload it is
    // false, so parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarRatingBinding bind(@NonNull View rootView) {
    int id;
    // Any break here skips the constructor, so every binding returned has both children set.
    missingId: {
      id = R.id.rating_bar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_quality_attribute;
      TextView tvQualityAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityAttribute == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root, and a different root type throws
      // ClassCastException.
      return new ItemCarRatingBinding((LinearLayout) rootView, ratingBar, tvQualityAttribute);
    }
    // For example, with the rating bar present but tv_quality_attribute absent, id holds
    // R.id.tv_quality_attribute and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
