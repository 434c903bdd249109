/*
 * Holds typed references to the views of the facilities list item: a LinearLayout root with an
 * image and name, value and unit texts. Both inflate overloads end in bind, which looks up each
 * child by id among the root's descendants. Bind either returns a complete binding or throws,
 * naming the first id it could not find.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class LayoutRvFacilitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rvFacilitiesIvImage;

  @NonNull
  public final TextView rvFacilitiesTvName;

  @NonNull
  public final TextView rvFacilitiesTvUnit;

  @NonNull
  public final TextView rvFacilitiesTvValue;

  private LayoutRvFacilitiesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rvFacilitiesIvImage, @NonNull TextView rvFacilitiesTvName,
      @NonNull TextView rvFacilitiesTvUnit, @NonNull TextView rvFacilitiesTvValue) {
    this.rootView = rootView;
    this.rvFacilitiesIvImage = rvFacilitiesIvImage;
    this.rvFacilitiesTvName = rvFacilitiesTvName;
    this.rvFacilitiesTvUnit = rvFacilitiesTvUnit;
    this.rvFacilitiesTvValue = rvFacilitiesTvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvFacilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvFacilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the item root. The optional parent only
    // shapes its LayoutParams, and adding the root to the parent is done separately below.
    View root = inflater.inflate(R.layout.layout_rv_facilities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvFacilitiesBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is image, name, unit, value. If both unit and value were absent, only
    // rv_facilities_tv_unit would appear in the message.
    missingId: {
      id = R.id.rv_facilities_iv_image;
      ImageView rvFacilitiesIvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvFacilitiesIvImage == null) {
        break missingId;
      }

      id = R.id.rv_facilities_tv_name;
      TextView rvFacilitiesTvName = ViewBindings.findChildViewById(rootView, id);
      if (rvFacilitiesTvName == null) {
        break missingId;
      }

      id = R.id.rv_facilities_tv_unit;
      TextView rvFacilitiesTvUnit = ViewBindings.findChildViewById(rootView, id);
      if (rvFacilitiesTvUnit == null) {
        break missingId;
      }

      id = R.id.rv_facilities_tv_value;
      TextView rvFacilitiesTvValue = ViewBindings.findChildViewById(rootView, id);
      if (rvFacilitiesTvValue == null) {
        break missingId;
      }

      // Every child is non-null here, so all the @NonNull fields hold. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new LayoutRvFacilitiesBinding((LinearLayout) rootView, rvFacilitiesIvImage,
          rvFacilitiesTvName, rvFacilitiesTvUnit, rvFacilitiesTvValue);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so the exception text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
