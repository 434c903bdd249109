/*
 * Gives field access to the views of the frg_dialog_hourly_service layout: a LinearLayout root,
 * two buttons, two LinearLayouts, two CardViews and six TextViews. Either inflate overload builds
 * the tree and hands its root to bind. bind resolves the twelve child ids one after another and
 * constructs the binding only if none is missing; the first absent id ends the search and is named
 * in a NullPointerException. The fields are final and set once, so each binding stays tied to the
 * single tree it was made from.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class FrgDialogHourlyServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout layout2hours;

  @NonNull
  public final LinearLayout layout3hours;

  @NonNull
  public final CardView showCarCvService2hours;

  @NonNull
  public final CardView showCarCvService3hours;

  @NonNull
  public final TextView showCarTvServiceThreeHoursLbl;

  @NonNull
  public final TextView showCarTvServiceThreeHoursPriceLbl;

  @NonNull
  public final TextView showCarTvServiceTwoHoursLbl;

  @NonNull
  public final TextView showCarTvServiceTwoHoursPriceUnit;

  @NonNull
  public final TextView tv2hourPrice;

  @NonNull
  public final TextView tv3hourPrice;

  private FrgDialogHourlyServiceBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull LinearLayout layout2hours,
      @NonNull LinearLayout layout3hours, @NonNull CardView showCarCvService2hours,
      @NonNull CardView showCarCvService3hours, @NonNull TextView showCarTvServiceThreeHoursLbl,
      @NonNull TextView showCarTvServiceThreeHoursPriceLbl,
      @NonNull TextView showCarTvServiceTwoHoursLbl,
      @NonNull TextView showCarTvServiceTwoHoursPriceUnit, @NonNull TextView tv2hourPrice,
      @NonNull TextView tv3hourPrice) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.layout2hours = layout2hours;
    this.layout3hours = layout3hours;
    this.showCarCvService2hours = showCarCvService2hours;
    this.showCarCvService3hours = showCarCvService3hours;
    this.showCarTvServiceThreeHoursLbl = showCarTvServiceThreeHoursLbl;
    this.showCarTvServiceThreeHoursPriceLbl = showCarTvServiceThreeHoursPriceLbl;
    this.showCarTvServiceTwoHoursLbl = showCarTvServiceTwoHoursLbl;
    this.showCarTvServiceTwoHoursPriceUnit = showCarTvServiceTwoHoursPriceUnit;
    this.tv2hourPrice = tv2hourPrice;
    this.tv3hourPrice = tv3hourPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout attributes are not applied to a container
   * and the view is returned unattached.
   */
  @NonNull
  public static FrgDialogHourlyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgDialogHourlyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. parent, when given, is used only for layout parameters,
    // and attaching happens solely through addView below.
    View root = inflater.inflate(R.layout.frg_dialog_hourly_service, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView throws a
    // NullPointerException. Otherwise the root becomes the parent's last child before bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a root obtained elsewhere, if it is a LinearLayout whose tree holds all twelve ids; a
   * different root type fails at the cast with ClassCastException.
   */
  @NonNull
  public static FrgDialogHourlyServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and each one assigns id first. A null result breaks out
    // with id still set to the view that failed. If show_car_cv_service_3hours is missing, the six
    // lookups before it succeed, the block exits, and the thrown message names
    // show_car_cv_service_3hours.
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

      id = R.id.layout_2hours;
      LinearLayout layout2hours = ViewBindings.findChildViewById(rootView, id);
      if (layout2hours == null) {
        break missingId;
      }

      id = R.id.layout_3hours;
      LinearLayout layout3hours = ViewBindings.findChildViewById(rootView, id);
      if (layout3hours == null) {
        break missingId;
      }

      id = R.id.show_car_cv_service_2hours;
      CardView showCarCvService2hours = ViewBindings.findChildViewById(rootView, id);
      if (showCarCvService2hours == null) {
        break missingId;
      }

      id = R.id.show_car_cv_service_3hours;
      CardView showCarCvService3hours = ViewBindings.findChildViewById(rootView, id);
      if (showCarCvService3hours == null) {
        break missingId;
      }

      id = R.id.show_car_tv_service_three_hours_lbl;
      TextView showCarTvServiceThreeHoursLbl = ViewBindings.findChildViewById(rootView, id);
      if (showCarTvServiceThreeHoursLbl == null) {
        break missingId;
      }

      id = R.id.show_car_tv_service_three_hours_price_lbl;
      TextView showCarTvServiceThreeHoursPriceLbl = ViewBindings.findChildViewById(rootView, id);
      if (showCarTvServiceThreeHoursPriceLbl == null) {
        break missingId;
      }

      id = R.id.show_car_tv_service_two_hours_lbl;
      TextView showCarTvServiceTwoHoursLbl = ViewBindings.findChildViewById(rootView, id);
      if (showCarTvServiceTwoHoursLbl == null) {
        break missingId;
      }

      id = R.id.show_car_tv_service_two_hours_price_unit;
      TextView showCarTvServiceTwoHoursPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (showCarTvServiceTwoHoursPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_2hour_price;
      TextView tv2hourPrice = ViewBindings.findChildViewById(rootView, id);
      if (tv2hourPrice == null) {
        break missingId;
      }

      id = R.id.tv_3hour_price;
      TextView tv3hourPrice = ViewBindings.findChildViewById(rootView, id);
      if (tv3hourPrice == null) {
        break missingId;
      }

      // Reached only after all twelve lookups have returned non-null.
      return new FrgDialogHourlyServiceBinding((LinearLayout) rootView, btnCancel, btnSave,
          layout2hours, layout3hours, showCarCvService2hours, showCarCvService3hours,
          showCarTvServiceThreeHoursLbl, showCarTvServiceThreeHoursPriceLbl,
          showCarTvServiceTwoHoursLbl, showCarTvServiceTwoHoursPriceUnit, tv2hourPrice,
          tv3hourPrice);
    }
    // Converts the failing integer id into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
