/*
 * Gives typed access to the sixteen child views of the activity_compare layout. inflate inflates
 * the layout, optionally adds it to a parent, and then calls bind. bind checks each required id
 * under the root in a fixed sequence and throws as soon as one is absent. Only when every lookup
 * succeeds does it construct the object, so a maintainer adding a view to the layout must also add
 * a field, a constructor parameter and a lookup in bind.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import ir.quarivik.rahinopassenger.R;

/**
 * Each child sits in a public final field set once by the private constructor, and nothing in the
 * class changes any field afterwards.
 */
public final class ActivityCompareBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the incoming root to that class. getRoot returns
   * it with the same type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSeeCar1;

  @NonNull
  public final Button btnSeeCar2;

  @NonNull
  public final ImageView compareIvClose;

  @NonNull
  public final ImageView compareIvImage1;

  @NonNull
  public final ImageView compareIvImage2;

  @NonNull
  public final RelativeLayout compareLayoutImage1;

  /**
   * Both this field and layoutAddSecond are RelativeLayouts under different ids. Each is looked up
   * and null-checked separately.
   */
  @NonNull
  public final RelativeLayout compareLayoutSecondCar;

  @NonNull
  public final RecyclerView compareRv;

  @NonNull
  public final Toolbar compareToolbar;

  @NonNull
  public final TextView compareTvAddSecond;

  @NonNull
  public final TextView compareTvName1;

  @NonNull
  public final TextView compareTvName2;

  @NonNull
  public final TextView compareTvToolbar;

  @NonNull
  public final RelativeLayout layoutAddSecond;

  /**
   * SimpleRatingBar is the view class from the iarcuschin simpleratingbar library. There are two,
   * rating_bar and rating_bar2, and each must be present.
   */
  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final SimpleRatingBar ratingBar2;

  /**
   * Argument order matches the lookup order in bind, which runs alphabetically by id from
   * btn_see_car1 to rating_bar2.
   */
  private ActivityCompareBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnSeeCar1,
      @NonNull Button btnSeeCar2, @NonNull ImageView compareIvClose,
      @NonNull ImageView compareIvImage1, @NonNull ImageView compareIvImage2,
      @NonNull RelativeLayout compareLayoutImage1, @NonNull RelativeLayout compareLayoutSecondCar,
      @NonNull RecyclerView compareRv, @NonNull Toolbar compareToolbar,
      @NonNull TextView compareTvAddSecond, @NonNull TextView compareTvName1,
      @NonNull TextView compareTvName2, @NonNull TextView compareTvToolbar,
      @NonNull RelativeLayout layoutAddSecond, @NonNull SimpleRatingBar ratingBar,
      @NonNull SimpleRatingBar ratingBar2) {
    this.rootView = rootView;
    this.btnSeeCar1 = btnSeeCar1;
    this.btnSeeCar2 = btnSeeCar2;
    this.compareIvClose = compareIvClose;
    this.compareIvImage1 = compareIvImage1;
    this.compareIvImage2 = compareIvImage2;
    this.compareLayoutImage1 = compareLayoutImage1;
    this.compareLayoutSecondCar = compareLayoutSecondCar;
    this.compareRv = compareRv;
    this.compareToolbar = compareToolbar;
    this.compareTvAddSecond = compareTvAddSecond;
    this.compareTvName1 = compareTvName1;
    this.compareTvName2 = compareTvName2;
    this.compareTvToolbar = compareTvToolbar;
    this.layoutAddSecond = layoutAddSecond;
    this.ratingBar = ratingBar;
    this.ratingBar2 = ratingBar2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attaching off, so the caller receives a detached root.
   */
  @NonNull
  public static ActivityCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the code below rather than the inflater. Inflate therefore
    // returns the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.activity_compare, parent, false);
    // A true value with a null parent fails at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView. A failed lookup therefore throws while the root stays attached to
    // the parent.
    return bind(root);
  }

  /**
   * The root must contain all sixteen ids, and each must resolve to its declared class, because
   * the implied cast from findChildViewById throws ClassCastException on a mismatch. When several
   * ids are missing, only the first in alphabetical order is reported.
   */
  @NonNull
  public static ActivityCompareBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // Every lookup sets id before searching, so a break always leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.btn_see_car1;
      Button btnSeeCar1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeCar1 == null) {
        break missingId;
      }

      id = R.id.btn_see_car2;
      Button btnSeeCar2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeCar2 == null) {
        break missingId;
      }

      id = R.id.compare_iv_close;
      ImageView compareIvClose = ViewBindings.findChildViewById(rootView, id);
      if (compareIvClose == null) {
        break missingId;
      }

      id = R.id.compare_iv_image1;
      ImageView compareIvImage1 = ViewBindings.findChildViewById(rootView, id);
      if (compareIvImage1 == null) {
        break missingId;
      }

      id = R.id.compare_iv_image2;
      ImageView compareIvImage2 = ViewBindings.findChildViewById(rootView, id);
      if (compareIvImage2 == null) {
        break missingId;
      }

      id = R.id.compare_layout_image1;
      RelativeLayout compareLayoutImage1 = ViewBindings.findChildViewById(rootView, id);
      if (compareLayoutImage1 == null) {
        break missingId;
      }

      id = R.id.compare_layout_second_car;
      RelativeLayout compareLayoutSecondCar = ViewBindings.findChildViewById(rootView, id);
      if (compareLayoutSecondCar == null) {
        break missingId;
      }

      id = R.id.compare_rv;
      RecyclerView compareRv = ViewBindings.findChildViewById(rootView, id);
      if (compareRv == null) {
        break missingId;
      }

      id = R.id.compare_toolbar;
      Toolbar compareToolbar = ViewBindings.findChildViewById(rootView, id);
      if (compareToolbar == null) {
        break missingId;
      }

      id = R.id.compare_tv_add_second;
      TextView compareTvAddSecond = ViewBindings.findChildViewById(rootView, id);
      if (compareTvAddSecond == null) {
        break missingId;
      }

      id = R.id.compare_tv_name1;
      TextView compareTvName1 = ViewBindings.findChildViewById(rootView, id);
      if (compareTvName1 == null) {
        break missingId;
      }

      id = R.id.compare_tv_name2;
      TextView compareTvName2 = ViewBindings.findChildViewById(rootView, id);
      if (compareTvName2 == null) {
        break missingId;
      }

      id = R.id.compare_tv_toolbar;
      TextView compareTvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (compareTvToolbar == null) {
        break missingId;
      }

      id = R.id.layout_add_second;
      RelativeLayout layoutAddSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddSecond == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      SimpleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_bar2;
      SimpleRatingBar ratingBar2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar2 == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout is the final check and runs only after all sixteen views are
      // found.
      return new ActivityCompareBinding((CoordinatorLayout) rootView, btnSeeCar1, btnSeeCar2,
          compareIvClose, compareIvImage1, compareIvImage2, compareLayoutImage1,
          compareLayoutSecondCar, compareRv, compareToolbar, compareTvAddSecond, compareTvName1,
          compareTvName2, compareTvToolbar, layoutAddSecond, ratingBar, ratingBar2);
    }
    // The resource name turns the numeric id into readable text. With compare_rv missing, the
    // message ends in id/compare_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
