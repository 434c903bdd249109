/*
 * Holds typed references to the views of the car-model list item, whose root is a CardView. Both
 * inflate overloads build the view tree and pass it to bind. Bind looks up each required child by
 * id and returns a binding only when every one is found. Bind also works on a tree that was
 * inflated elsewhere.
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

import ir.quarivik.rahinopassenger.Helper.ImageView4x3;
import ir.quarivik.rahinopassenger.R;

public final class LayoutRvCarModelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final CardView rvCarCv;

  @NonNull
  public final ImageView4x3 rvCarIvImage;

  @NonNull
  public final TextView rvCarTvName;

  private LayoutRvCarModelBinding(@NonNull CardView rootView, @NonNull LinearLayout layout,
      @NonNull CardView rvCarCv, @NonNull ImageView4x3 rvCarIvImage, @NonNull TextView rvCarTvName) {
    this.rootView = rootView;
    this.layout = layout;
    this.rvCarCv = rvCarCv;
    this.rvCarIvImage = rvCarIvImage;
    this.rvCarTvName = rvCarTvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvCarModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvCarModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the item root rather than the parent,
    // while the parent still supplies LayoutParams. If attachToParent is true and the parent is
    // null, the call fails at addView.
    View root = inflater.inflate(R.layout.layout_rv_car_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvCarModelBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried, so the
    // exception reports the first missing view.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // rvCarCv is the root itself. This cast throws ClassCastException if the root is not a
      // CardView, and it runs only after the layout child has been found.
      CardView rvCarCv = (CardView) rootView;

      id = R.id.rv_car_iv_image;
      ImageView4x3 rvCarIvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvCarIvImage == null) {
        break missingId;
      }

      id = R.id.rv_car_tv_name;
      TextView rvCarTvName = ViewBindings.findChildViewById(rootView, id);
      if (rvCarTvName == null) {
        break missingId;
      }

      return new LayoutRvCarModelBinding((CardView) rootView, layout, rvCarCv, rvCarIvImage,
          rvCarTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
