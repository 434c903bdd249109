/*
 * Gives typed access to the frg_car_info layout: a NestedScrollView root holding 22 child views,
 * namely four RecyclerViews, two buttons, two CardViews, two ExpandableRelativeLayouts, two
 * ImageViews, a ScaleRatingBar and nine TextViews. inflate creates the tree and passes it to bind.
 * bind resolves every child by ID in one fixed sequence and passes the results by position to the
 * private constructor. If any lookup fails, no holder is created and a NullPointerException names
 * the first missing ID; a found view of the wrong class fails with ClassCastException instead.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.willy.ratingbar.ScaleRatingBar;

import ir.quarivik.rahinopassenger.R;

public final class FrgCarInfoBinding implements ViewBinding {
  /**
   * The layout's top element, exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView carInfoTarrifTitlesRv;

  @NonNull
  public final RecyclerView carInfoTarrifsRv;

  @NonNull
  public final RecyclerView rvReception;

  @NonNull
  public final Button showCarBtnCompareCar;

  @NonNull
  public final Button showCarBtnSelectCar;

  @NonNull
  public final CardView showCarCvFacilities;

  @NonNull
  public final CardView showCarCvReceptionCost;

  @NonNull
  public final ExpandableRelativeLayout showCarExpFacilities;

  @NonNull
  public final ExpandableRelativeLayout showCarExpReception;

  @NonNull
  public final ImageView showCarIvFacilitiesChevron;

  /**
   * Typed as TextView, so the view with ID show_car_iv_reception_info must be a TextView or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView showCarIvReceptionInfo;

  @NonNull
  public final ImageView showCarIvReceptionsChevron;

  /**
   * Requires the view with ID show_car_rating_bar to be this library class, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ScaleRatingBar showCarRatingBar;

  @NonNull
  public final RecyclerView showCarRvFacilities;

  @NonNull
  public final TextView showCarTvCarModel;

  @NonNull
  public final TextView showCarTvCarName;

  @NonNull
  public final TextView tarrifTextTv;

  @NonNull
  public final TextView tvReceptionCost;

  @NonNull
  public final TextView tvReceptionCostLbl;

  @NonNull
  public final TextView tvReceptionLbl;

  @NonNull
  public final TextView tvTarrifCost;

  @NonNull
  public final TextView tvTarrifCostLbl;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The argument order must match the call in bind exactly: several adjacent parameters
   * share a type, so a swap would still compile.
   */
  private FrgCarInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView carInfoTarrifTitlesRv, @NonNull RecyclerView carInfoTarrifsRv,
      @NonNull RecyclerView rvReception, @NonNull Button showCarBtnCompareCar,
      @NonNull Button showCarBtnSelectCar, @NonNull CardView showCarCvFacilities,
      @NonNull CardView showCarCvReceptionCost,
      @NonNull ExpandableRelativeLayout showCarExpFacilities,
      @NonNull ExpandableRelativeLayout showCarExpReception,
      @NonNull ImageView showCarIvFacilitiesChevron, @NonNull TextView showCarIvReceptionInfo,
      @NonNull ImageView showCarIvReceptionsChevron, @NonNull ScaleRatingBar showCarRatingBar,
      @NonNull RecyclerView showCarRvFacilities, @NonNull TextView showCarTvCarModel,
      @NonNull TextView showCarTvCarName, @NonNull TextView tarrifTextTv,
      @NonNull TextView tvReceptionCost, @NonNull TextView tvReceptionCostLbl,
      @NonNull TextView tvReceptionLbl, @NonNull TextView tvTarrifCost,
      @NonNull TextView tvTarrifCostLbl) {
    // Plain field copies; no validation happens here because bind has already rejected any missing
    // view.
    this.rootView = rootView;
    this.carInfoTarrifTitlesRv = carInfoTarrifTitlesRv;
    this.carInfoTarrifsRv = carInfoTarrifsRv;
    this.rvReception = rvReception;
    this.showCarBtnCompareCar = showCarBtnCompareCar;
    this.showCarBtnSelectCar = showCarBtnSelectCar;
    this.showCarCvFacilities = showCarCvFacilities;
    this.showCarCvReceptionCost = showCarCvReceptionCost;
    this.showCarExpFacilities = showCarExpFacilities;
    this.showCarExpReception = showCarExpReception;
    this.showCarIvFacilitiesChevron = showCarIvFacilitiesChevron;
    this.showCarIvReceptionInfo = showCarIvReceptionInfo;
    this.showCarIvReceptionsChevron = showCarIvReceptionsChevron;
    this.showCarRatingBar = showCarRatingBar;
    this.showCarRvFacilities = showCarRvFacilities;
    this.showCarTvCarModel = showCarTvCarModel;
    this.showCarTvCarName = showCarTvCarName;
    this.tarrifTextTv = tarrifTextTv;
    this.tvReceptionCost = tvReceptionCost;
    this.tvReceptionCostLbl = tvReceptionCostLbl;
    this.tvReceptionLbl = tvReceptionLbl;
    this.tvTarrifCost = tvTarrifCost;
    this.tvTarrifCostLbl = tvTarrifCostLbl;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes from the XML are not resolved
    // against any container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; the inflater returns the bare root and the explicit
    // addView does the attaching, which throws NullPointerException if attachment is requested
    // with a null parent.
    View root = inflater.inflate(R.layout.frg_car_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the root goes through the same bind checks.
    return bind(root);
  }

  @NonNull
  public static FrgCarInfoBinding bind(@NonNull View rootView) {
    int id;
    // Twenty-two lookups follow, each setting id first so that a break leaves it pointing at the
    // missing view; for example, if tv_reception_cost is absent, the first seventeen lookups
    // succeed and the message names tv_reception_cost.
    missingId: {
      id = R.id.car_info_tarrif_titles_rv;
      RecyclerView carInfoTarrifTitlesRv = ViewBindings.findChildViewById(rootView, id);
      if (carInfoTarrifTitlesRv == null) {
        break missingId;
      }

      id = R.id.car_info_tarrifs_rv;
      RecyclerView carInfoTarrifsRv = ViewBindings.findChildViewById(rootView, id);
      if (carInfoTarrifsRv == null) {
        break missingId;
      }

      id = R.id.rv_reception;
      RecyclerView rvReception = ViewBindings.findChildViewById(rootView, id);
      if (rvReception == null) {
        break missingId;
      }

      id = R.id.show_car_btn_compare_car;
      Button showCarBtnCompareCar = ViewBindings.findChildViewById(rootView, id);
      if (showCarBtnCompareCar == null) {
        break missingId;
      }

      id = R.id.show_car_btn_select_car;
      Button showCarBtnSelectCar = ViewBindings.findChildViewById(rootView, id);
      if (showCarBtnSelectCar == null) {
        break missingId;
      }

      id = R.id.show_car_cv_facilities;
      CardView showCarCvFacilities = ViewBindings.findChildViewById(rootView, id);
      if (showCarCvFacilities == null) {
        break missingId;
      }

      id = R.id.show_car_cv_reception_cost;
      CardView showCarCvReceptionCost = ViewBindings.findChildViewById(rootView, id);
      if (showCarCvReceptionCost == null) {
        break missingId;
      }

      id = R.id.show_car_exp_facilities;
      ExpandableRelativeLayout showCarExpFacilities = ViewBindings.findChildViewById(rootView, id);
      if (showCarExpFacilities == null) {
        break missingId;
      }

      id = R.id.show_car_exp_reception;
      ExpandableRelativeLayout showCarExpReception = ViewBindings.findChildViewById(rootView, id);
      if (showCarExpReception == null) {
        break missingId;
      }

      id = R.id.show_car_iv_facilities_chevron;
      ImageView showCarIvFacilitiesChevron = ViewBindings.findChildViewById(rootView, id);
      if (showCarIvFacilitiesChevron == null) {
        break missingId;
      }

      id = R.id.show_car_iv_reception_info;
      TextView showCarIvReceptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (showCarIvReceptionInfo == null) {
        break missingId;
      }

      id = R.id.show_car_iv_receptions_chevron;
      ImageView showCarIvReceptionsChevron = ViewBindings.findChildViewById(rootView, id);
      if (showCarIvReceptionsChevron == null) {
        break missingId;
      }

      id = R.id.show_car_rating_bar;
      ScaleRatingBar showCarRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (showCarRatingBar == null) {
        break missingId;
      }

      id = R.id.show_car_rv_facilities;
      RecyclerView showCarRvFacilities = ViewBindings.findChildViewById(rootView, id);
      if (showCarRvFacilities == null) {
        break missingId;
      }

      id = R.id.show_car_tv_car_model;
      TextView showCarTvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (showCarTvCarModel == null) {
        break missingId;
      }

      id = R.id.show_car_tv_car_name;
      TextView showCarTvCarName = ViewBindings.findChildViewById(rootView, id);
      if (showCarTvCarName == null) {
        break missingId;
      }

      id = R.id.tarrif_text_tv;
      TextView tarrifTextTv = ViewBindings.findChildViewById(rootView, id);
      if (tarrifTextTv == null) {
        break missingId;
      }

      id = R.id.tv_reception_cost;
      TextView tvReceptionCost = ViewBindings.findChildViewById(rootView, id);
      if (tvReceptionCost == null) {
        break missingId;
      }

      id = R.id.tv_reception_cost_lbl;
      TextView tvReceptionCostLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvReceptionCostLbl == null) {
        break missingId;
      }

      // This ID is camel case while most others use underscores; the R.id constant must be spelled
      // exactly as the id in the layout XML.
      id = R.id.tvReceptionLbl;
      TextView tvReceptionLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvReceptionLbl == null) {
        break missingId;
      }

      id = R.id.tv_tarrif_cost;
      TextView tvTarrifCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTarrifCost == null) {
        break missingId;
      }

      id = R.id.tv_tarrif_cost_lbl;
      TextView tvTarrifCostLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvTarrifCostLbl == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, not any grouping by type; the root
      // cast fails with ClassCastException unless the top view is a NestedScrollView.
      return new FrgCarInfoBinding((NestedScrollView) rootView, carInfoTarrifTitlesRv,
          carInfoTarrifsRv, rvReception, showCarBtnCompareCar, showCarBtnSelectCar,
          showCarCvFacilities, showCarCvReceptionCost, showCarExpFacilities, showCarExpReception,
          showCarIvFacilitiesChevron, showCarIvReceptionInfo, showCarIvReceptionsChevron,
          showCarRatingBar, showCarRvFacilities, showCarTvCarModel, showCarTvCarName,
          tarrifTextTv, tvReceptionCost, tvReceptionCostLbl, tvReceptionLbl, tvTarrifCost,
          tvTarrifCostLbl);
    }
    // Reachable only by break. getResourceName turns the int ID into its full resource name; an ID
    // unknown to the resources throws Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
