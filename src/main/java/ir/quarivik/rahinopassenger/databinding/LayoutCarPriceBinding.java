/*
 * Gives typed access to the views of the car price layout, so callers can fill in prices without
 * looking up ids again. A caller either inflates the layout through inflate, which hands the new
 * root to bind, or passes an already inflated root to bind directly. bind looks up all twenty-nine
 * child views in a fixed order and stops at the first one that is missing, turning it into a
 * NullPointerException that names that id. The private constructor runs only when every lookup
 * succeeds, so a binding object never has a null field.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Implements ViewBinding so code that works with any binding can reach this layout through
 * getRoot. Every field is final, so an instance keeps pointing at the same views for its whole
 * life.
 */
public final class LayoutCarPriceBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout, exposed only through getRoot. bind fills it by
   * casting the view it was given to CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Eight card containers follow. Like every public field here, each one is assigned once in the
   * constructor. Callers can change a view's state but cannot swap which view a field points to.
   */
  @NonNull
  public final CardView cvAroundTown;

  @NonNull
  public final CardView cvDailyService;

  @NonNull
  public final CardView cvDistanceService;

  @NonNull
  public final CardView cvExtraHourService;

  @NonNull
  public final CardView cvInsideTown;

  @NonNull
  public final CardView cvOutsideTown;

  @NonNull
  public final CardView cvThreeHourlyService;

  @NonNull
  public final CardView cvTwoHourlyService;

  /**
   * These text views carry the price labels and values. All of them are TextView, so setText can
   * be called on them directly.
   */
  @NonNull
  public final TextView dailyCostLbl;

  @NonNull
  public final TextView distanceCostLbl;

  @NonNull
  public final TextView hourlyCostExtraHour;

  @NonNull
  public final TextView hourlyCostFirstThreeHours;

  @NonNull
  public final TextView hourlyCostFirstThreeHoursLbl;

  @NonNull
  public final TextView hourlyCostFirstTwoHours;

  @NonNull
  public final TextView hourlyCostFirstTwoHoursLbl;

  /**
   * These are the row containers. Most are RelativeLayout, but layoutExtraHourlyService is a
   * LinearLayout, so code that treats the rows alike must use the shared ViewGroup type.
   */
  @NonNull
  public final RelativeLayout layout2hours;

  @NonNull
  public final RelativeLayout layout3hours;

  @NonNull
  public final RelativeLayout layoutAroundTown;

  @NonNull
  public final RelativeLayout layoutDailyService;

  @NonNull
  public final RelativeLayout layoutDistanceService;

  @NonNull
  public final LinearLayout layoutExtraHourlyService;

  @NonNull
  public final RelativeLayout layoutInsideTown;

  @NonNull
  public final RelativeLayout layoutOutsideTown;

  @NonNull
  public final TextView showCarTvTotalCost;

  @NonNull
  public final TextView showCarTvTotalCostUnit;

  @NonNull
  public final TextView tvDailyCost;

  @NonNull
  public final TextView tvDailyWarning;

  @NonNull
  public final TextView tvDistanceCost;

  /**
   * This field is typed as LinearLayout even though its name reads like a text label, so TextView
   * methods such as setText will not compile on it.
   */
  @NonNull
  public final LinearLayout tvExtraHourLbl;

  /**
   * The constructor is private, so instances come only from bind, which passes in views it has
   * already checked for null. The parameter order must match the argument list in bind. Two
   * adjacent parameters of the same type, if swapped, would still compile but would wire the wrong
   * views.
   */
  private LayoutCarPriceBinding(@NonNull CardView rootView, @NonNull CardView cvAroundTown,
      @NonNull CardView cvDailyService, @NonNull CardView cvDistanceService,
      @NonNull CardView cvExtraHourService, @NonNull CardView cvInsideTown,
      @NonNull CardView cvOutsideTown, @NonNull CardView cvThreeHourlyService,
      @NonNull CardView cvTwoHourlyService, @NonNull TextView dailyCostLbl,
      @NonNull TextView distanceCostLbl, @NonNull TextView hourlyCostExtraHour,
      @NonNull TextView hourlyCostFirstThreeHours, @NonNull TextView hourlyCostFirstThreeHoursLbl,
      @NonNull TextView hourlyCostFirstTwoHours, @NonNull TextView hourlyCostFirstTwoHoursLbl,
      @NonNull RelativeLayout layout2hours, @NonNull RelativeLayout layout3hours,
      @NonNull RelativeLayout layoutAroundTown, @NonNull RelativeLayout layoutDailyService,
      @NonNull RelativeLayout layoutDistanceService,
      @NonNull LinearLayout layoutExtraHourlyService, @NonNull RelativeLayout layoutInsideTown,
      @NonNull RelativeLayout layoutOutsideTown, @NonNull TextView showCarTvTotalCost,
      @NonNull TextView showCarTvTotalCostUnit, @NonNull TextView tvDailyCost,
      @NonNull TextView tvDailyWarning, @NonNull TextView tvDistanceCost,
      @NonNull LinearLayout tvExtraHourLbl) {
    this.rootView = rootView;
    this.cvAroundTown = cvAroundTown;
    this.cvDailyService = cvDailyService;
    this.cvDistanceService = cvDistanceService;
    this.cvExtraHourService = cvExtraHourService;
    this.cvInsideTown = cvInsideTown;
    this.cvOutsideTown = cvOutsideTown;
    this.cvThreeHourlyService = cvThreeHourlyService;
    this.cvTwoHourlyService = cvTwoHourlyService;
    this.dailyCostLbl = dailyCostLbl;
    this.distanceCostLbl = distanceCostLbl;
    this.hourlyCostExtraHour = hourlyCostExtraHour;
    this.hourlyCostFirstThreeHours = hourlyCostFirstThreeHours;
    this.hourlyCostFirstThreeHoursLbl = hourlyCostFirstThreeHoursLbl;
    this.hourlyCostFirstTwoHours = hourlyCostFirstTwoHours;
    this.hourlyCostFirstTwoHoursLbl = hourlyCostFirstTwoHoursLbl;
    this.layout2hours = layout2hours;
    this.layout3hours = layout3hours;
    this.layoutAroundTown = layoutAroundTown;
    this.layoutDailyService = layoutDailyService;
    this.layoutDistanceService = layoutDistanceService;
    this.layoutExtraHourlyService = layoutExtraHourlyService;
    this.layoutInsideTown = layoutInsideTown;
    this.layoutOutsideTown = layoutOutsideTown;
    this.showCarTvTotalCost = showCarTvTotalCost;
    this.showCarTvTotalCostUnit = showCarTvTotalCostUnit;
    this.tvDailyCost = tvDailyCost;
    this.tvDailyWarning = tvDailyWarning;
    this.tvDistanceCost = tvDistanceCost;
    this.tvExtraHourLbl = tvExtraHourLbl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_car_price, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws, the view stays attached to the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block is the single exit for every failed lookup. A break skips the return and
    // falls through to the throw, with id still holding the id that failed. For example, if
    // cv_around_town is found but cv_daily_service is not, id equals R.id.cv_daily_service when
    // the message is built, and no later lookups are tried.
    missingId: {
      id = R.id.cv_around_town;
      // findChildViewById returns null when no view under rootView has this id. The result is
      // assigned to the declared type without a check, so a view of another class under the same
      // id fails with ClassCastException rather than the missing-view error.
      CardView cvAroundTown = ViewBindings.findChildViewById(rootView, id);
      if (cvAroundTown == null) {
        break missingId;
      }

      id = R.id.cv_daily_service;
      CardView cvDailyService = ViewBindings.findChildViewById(rootView, id);
      if (cvDailyService == null) {
        break missingId;
      }

      id = R.id.cv_distance_service;
      CardView cvDistanceService = ViewBindings.findChildViewById(rootView, id);
      if (cvDistanceService == null) {
        break missingId;
      }

      id = R.id.cv_extra_hour_service;
      CardView cvExtraHourService = ViewBindings.findChildViewById(rootView, id);
      if (cvExtraHourService == null) {
        break missingId;
      }

      id = R.id.cv_inside_town;
      CardView cvInsideTown = ViewBindings.findChildViewById(rootView, id);
      if (cvInsideTown == null) {
        break missingId;
      }

      id = R.id.cv_outside_town;
      CardView cvOutsideTown = ViewBindings.findChildViewById(rootView, id);
      if (cvOutsideTown == null) {
        break missingId;
      }

      id = R.id.cv_three_hourly_service;
      CardView cvThreeHourlyService = ViewBindings.findChildViewById(rootView, id);
      if (cvThreeHourlyService == null) {
        break missingId;
      }

      id = R.id.cv_two_hourly_service;
      CardView cvTwoHourlyService = ViewBindings.findChildViewById(rootView, id);
      if (cvTwoHourlyService == null) {
        break missingId;
      }

      id = R.id.daily_cost_lbl;
      TextView dailyCostLbl = ViewBindings.findChildViewById(rootView, id);
      if (dailyCostLbl == null) {
        break missingId;
      }

      id = R.id.distance_cost_lbl;
      TextView distanceCostLbl = ViewBindings.findChildViewById(rootView, id);
      if (distanceCostLbl == null) {
        break missingId;
      }

      id = R.id.hourly_cost_extra_hour;
      TextView hourlyCostExtraHour = ViewBindings.findChildViewById(rootView, id);
      if (hourlyCostExtraHour == null) {
        break missingId;
      }

      id = R.id.hourly_cost_first_three_hours;
      TextView hourlyCostFirstThreeHours = ViewBindings.findChildViewById(rootView, id);
      if (hourlyCostFirstThreeHours == null) {
        break missingId;
      }

      id = R.id.hourly_cost_first_three_hours_lbl;
      TextView hourlyCostFirstThreeHoursLbl = ViewBindings.findChildViewById(rootView, id);
      if (hourlyCostFirstThreeHoursLbl == null) {
        break missingId;
      }

      id = R.id.hourly_cost_first_two_hours;
      TextView hourlyCostFirstTwoHours = ViewBindings.findChildViewById(rootView, id);
      if (hourlyCostFirstTwoHours == null) {
        break missingId;
      }

      id = R.id.hourly_cost_first_two_hours_lbl;
      TextView hourlyCostFirstTwoHoursLbl = ViewBindings.findChildViewById(rootView, id);
      if (hourlyCostFirstTwoHoursLbl == null) {
        break missingId;
      }

      id = R.id.layout_2hours;
      RelativeLayout layout2hours = ViewBindings.findChildViewById(rootView, id);
      if (layout2hours == null) {
        break missingId;
      }

      id = R.id.layout_3hours;
      RelativeLayout layout3hours = ViewBindings.findChildViewById(rootView, id);
      if (layout3hours == null) {
        break missingId;
      }

      id = R.id.layout_around_town;
      RelativeLayout layoutAroundTown = ViewBindings.findChildViewById(rootView, id);
      if (layoutAroundTown == null) {
        break missingId;
      }

      id = R.id.layout_daily_service;
      RelativeLayout layoutDailyService = ViewBindings.findChildViewById(rootView, id);
      if (layoutDailyService == null) {
        break missingId;
      }

      id = R.id.layout_distance_service;
      RelativeLayout layoutDistanceService = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistanceService == null) {
        break missingId;
      }

      id = R.id.layout_extra_hourly_service;
      LinearLayout layoutExtraHourlyService = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtraHourlyService == null) {
        break missingId;
      }

      id = R.id.layout_inside_town;
      RelativeLayout layoutInsideTown = ViewBindings.findChildViewById(rootView, id);
      if (layoutInsideTown == null) {
        break missingId;
      }

      id = R.id.layout_outside_town;
      RelativeLayout layoutOutsideTown = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutsideTown == null) {
        break missingId;
      }

      id = R.id.show_car_tv_total_cost;
      TextView showCarTvTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (showCarTvTotalCost == null) {
        break missingId;
      }

      id = R.id.show_car_tv_total_cost_unit;
      TextView showCarTvTotalCostUnit = ViewBindings.findChildViewById(rootView, id);
      if (showCarTvTotalCostUnit == null) {
        break missingId;
      }

      id = R.id.tv_daily_cost;
      TextView tvDailyCost = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyCost == null) {
        break missingId;
      }

      id = R.id.tv_daily_warning;
      TextView tvDailyWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyWarning == null) {
        break missingId;
      }

      id = R.id.tv_distance_cost;
      TextView tvDistanceCost = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceCost == null) {
        break missingId;
      }

      id = R.id.tv_extra_hour_lbl;
      // This is the last lookup. Order decides which id is reported when several are missing, so
      // reordering these steps changes the reported name but not whether bind succeeds.
      LinearLayout tvExtraHourLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraHourLbl == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups returned non-null. The cast of rootView to
      // CardView is the one check left, and it throws ClassCastException if the layout's root is
      // of another type.
      return new LayoutCarPriceBinding((CardView) rootView, cvAroundTown, cvDailyService,
          cvDistanceService, cvExtraHourService, cvInsideTown, cvOutsideTown, cvThreeHourlyService,
          cvTwoHourlyService, dailyCostLbl, distanceCostLbl, hourlyCostExtraHour,
          hourlyCostFirstThreeHours, hourlyCostFirstThreeHoursLbl, hourlyCostFirstTwoHours,
          hourlyCostFirstTwoHoursLbl, layout2hours, layout3hours, layoutAroundTown,
          layoutDailyService, layoutDistanceService, layoutExtraHourlyService, layoutInsideTown,
          layoutOutsideTown, showCarTvTotalCost, showCarTvTotalCostUnit, tvDailyCost, tvDailyWarning,
          tvDistanceCost, tvExtraHourLbl);
    }
    // getResourceName turns the numeric id back into its full package, type and entry name for the
    // message. It can itself throw Resources.NotFoundException if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception is unchecked, so nothing forces callers to handle it, and a layout that lacks
    // one of these ids fails at runtime on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
