/*
 * Holds typed references to the views of the other-cars list item: a CardView root with image and
 * star icons, capacity, capacity-label, name and score texts, and a plain View. Both inflate
 * overloads hand the new tree to bind, which resolves seven children by id. Bind constructs the
 * binding only after all seven are found; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class LayoutRvOtherCarsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView and is not looked up as a child.
   */
  @NonNull
  public final CardView otherCarsCv;

  @NonNull
  public final ImageView otherCarsIvImage;

  @NonNull
  public final ImageView otherCarsIvStar;

  @NonNull
  public final TextView otherCarsTvCapacity;

  @NonNull
  public final TextView otherCarsTvCapacityLbl;

  @NonNull
  public final TextView otherCarsTvName;

  @NonNull
  public final TextView otherCarsTvScore;

  /**
   * Typed as a plain View, so bind accepts a view of any type with this id.
   */
  @NonNull
  public final View otherCarsView;

  private LayoutRvOtherCarsBinding(@NonNull CardView rootView, @NonNull CardView otherCarsCv,
      @NonNull ImageView otherCarsIvImage, @NonNull ImageView otherCarsIvStar,
      @NonNull TextView otherCarsTvCapacity, @NonNull TextView otherCarsTvCapacityLbl,
      @NonNull TextView otherCarsTvName, @NonNull TextView otherCarsTvScore,
      @NonNull View otherCarsView) {
    this.rootView = rootView;
    this.otherCarsCv = otherCarsCv;
    this.otherCarsIvImage = otherCarsIvImage;
    this.otherCarsIvStar = otherCarsIvStar;
    this.otherCarsTvCapacity = otherCarsTvCapacity;
    this.otherCarsTvCapacityLbl = otherCarsTvCapacityLbl;
    this.otherCarsTvName = otherCarsTvName;
    this.otherCarsTvScore = otherCarsTvScore;
    this.otherCarsView = otherCarsView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes get no parent LayoutParams and the item stays
   * unattached.
   */
  @NonNull
  public static LayoutRvOtherCarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvOtherCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item card rather than the parent.
    // Attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_rv_other_cars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvOtherCarsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the seven lookups, and a break leaves it at the one that
    // failed. For example, a missing score text reports other_cars_tv_score even if
    // other_cars_view is missing too.
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView throws
      // ClassCastException even if every child exists.
      CardView otherCarsCv = (CardView) rootView;

      id = R.id.other_cars_iv_image;
      ImageView otherCarsIvImage = ViewBindings.findChildViewById(rootView, id);
      if (otherCarsIvImage == null) {
        break missingId;
      }

      id = R.id.other_cars_iv_star;
      ImageView otherCarsIvStar = ViewBindings.findChildViewById(rootView, id);
      if (otherCarsIvStar == null) {
        break missingId;
      }

      id = R.id.other_cars_tv_capacity;
      TextView otherCarsTvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (otherCarsTvCapacity == null) {
        break missingId;
      }

      id = R.id.other_cars_tv_capacity_lbl;
      TextView otherCarsTvCapacityLbl = ViewBindings.findChildViewById(rootView, id);
      if (otherCarsTvCapacityLbl == null) {
        break missingId;
      }

      id = R.id.other_cars_tv_name;
      TextView otherCarsTvName = ViewBindings.findChildViewById(rootView, id);
      if (otherCarsTvName == null) {
        break missingId;
      }

      id = R.id.other_cars_tv_score;
      TextView otherCarsTvScore = ViewBindings.findChildViewById(rootView, id);
      if (otherCarsTvScore == null) {
        break missingId;
      }

      id = R.id.other_cars_view;
      View otherCarsView = ViewBindings.findChildViewById(rootView, id);
      if (otherCarsView == null) {
        break missingId;
      }

      return new LayoutRvOtherCarsBinding((CardView) rootView, otherCarsCv, otherCarsIvImage,
          otherCarsIvStar, otherCarsTvCapacity, otherCarsTvCapacityLbl, otherCarsTvName,
          otherCarsTvScore, otherCarsView);
    }
    // Converts the id to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
