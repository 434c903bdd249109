/*
 * Gives typed, non-null references to the 56 child views of the activity_show_travel layout, plus
 * its CoordinatorLayout root, so screen code can reach them without its own ID lookups. The
 * inflate overloads build the view tree from that layout, optionally add it to a parent, and hand
 * the root to bind. bind looks up every required ID under that root in a fixed order, stops at the
 * first one not found and throws, and otherwise passes every found view to the private
 * constructor. The result holds final references into that single tree; inflating again yields a
 * new tree and a new binding.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class ActivityShowTravelBinding implements ViewBinding {
  /**
   * The view bind received, cast to CoordinatorLayout; it is private, reachable only through
   * getRoot, and is not one of the looked-up children.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView arkTvToolbar;

  /**
   * Bound from R.id.btn_cancel_travel as a TextView, not a Button, so only TextView members are
   * available here; changing the element type in the layout means changing this field type and the
   * matching local in bind together.
   */
  @NonNull
  public final TextView btnCancelTravel;

  /**
   * Looked up independently of cardConfirmTravelWithLessDriver, so hiding that card leaves this
   * Button reference valid and unchanged.
   */
  @NonNull
  public final Button btnConfirmTravelWithLessDriver;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnRepeatTravel;

  @NonNull
  public final Button btnReturnRequest;

  /**
   * An ImageButton, the one button-named field that is neither a Button nor a TextView.
   */
  @NonNull
  public final ImageButton btnShareTravel;

  /**
   * Like btnCancelTravel, typed as TextView despite its name, because bind looks up
   * btn_travel_receipt with that type.
   */
  @NonNull
  public final TextView btnTravelReceipt;

  @NonNull
  public final Button btnWatchOnMap;

  @NonNull
  public final CardView cardConfirmTravelWithLessDriver;

  /**
   * Named after the layout ID R.id.container; its type is NestedScrollView, so scrolling the
   * screen content goes through this field.
   */
  @NonNull
  public final NestedScrollView container;

  /**
   * Declared as plain View, so only base View members such as setVisibility are reachable;
   * layoutDiscountDivider is typed the same way.
   */
  @NonNull
  public final View costDivider;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final LinearLayout layoutCostStatus;

  @NonNull
  public final RelativeLayout layoutDiscount;

  @NonNull
  public final View layoutDiscountDivider;

  @NonNull
  public final RelativeLayout layoutEnd2;

  @NonNull
  public final LinearLayout layoutRemaining;

  @NonNull
  public final RelativeLayout layoutRequestDate;

  @NonNull
  public final RelativeLayout layoutStart2;

  @NonNull
  public final RelativeLayout layoutStartDate2;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutTravelCode;

  @NonNull
  public final LinearLayout layoutTravelCost;

  @NonNull
  public final RelativeLayout layoutTravelDescription;

  @NonNull
  public final RelativeLayout layoutTravelDescription2;

  @NonNull
  public final RelativeLayout layoutTravelType2;

  @NonNull
  public final TextView payStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView requestedTravelsIvStaticMap;

  @NonNull
  public final RelativeLayout requestedTravelsLayoutEndDate;

  /**
   * Value and label views are separate fields, for example requestedTravelsTvCost and
   * requestedTravelsTvCostLbl, so text and visibility must be set on each view on its own.
   */
  @NonNull
  public final TextView requestedTravelsTvCost;

  @NonNull
  public final TextView requestedTravelsTvCostLbl;

  @NonNull
  public final TextView requestedTravelsTvDiscount;

  @NonNull
  public final TextView requestedTravelsTvEnd;

  @NonNull
  public final TextView requestedTravelsTvEndLbl;

  @NonNull
  public final TextView requestedTravelsTvRequestDate;

  @NonNull
  public final TextView requestedTravelsTvRequestDateLbl;

  @NonNull
  public final TextView requestedTravelsTvStart;

  @NonNull
  public final TextView requestedTravelsTvStartLbl;

  @NonNull
  public final TextView requestedTravelsTvTravelCode;

  @NonNull
  public final TextView requestedTravelsTvTravelCodeLbl;

  @NonNull
  public final TextView requestedTravelsTvTravelEndDate;

  @NonNull
  public final TextView requestedTravelsTvTravelEndDateLbl;

  @NonNull
  public final TextView requestedTravelsTvTravelStartDate;

  @NonNull
  public final TextView requestedTravelsTvTravelStartDateLbl;

  @NonNull
  public final TextView requestedTravelsTvTravelType;

  @NonNull
  public final TextView requestedTravelsTvTravelTypeLbl;

  /**
   * The binding gives neither RecyclerView an adapter or a layout manager; the caller must attach
   * both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvCars;

  @NonNull
  public final RecyclerView rvDriver;

  /**
   * This is androidx.appcompat.widget.Toolbar, not android.widget.Toolbar, which is the type
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConfirmTravelWithLessDriver;

  @NonNull
  public final TextView tvPayWarning;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusLbl;

  /**
   * Only bind calls this, and only after every lookup returned non-null; the constructor checks
   * nothing and copies its 57 arguments in order. Parameter order must match the argument list at
   * the end of bind, because many parameters share a type and a swap would still compile but bind
   * the wrong view to a field.
   */
  private ActivityShowTravelBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView arkTvToolbar, @NonNull TextView btnCancelTravel,
      @NonNull Button btnConfirmTravelWithLessDriver, @NonNull Button btnPay,
      @NonNull Button btnRepeatTravel, @NonNull Button btnReturnRequest,
      @NonNull ImageButton btnShareTravel, @NonNull TextView btnTravelReceipt,
      @NonNull Button btnWatchOnMap, @NonNull CardView cardConfirmTravelWithLessDriver,
      @NonNull NestedScrollView container, @NonNull View costDivider,
      @NonNull ImageView ivChevron, @NonNull LinearLayout layoutCostStatus,
      @NonNull RelativeLayout layoutDiscount, @NonNull View layoutDiscountDivider,
      @NonNull RelativeLayout layoutEnd2, @NonNull LinearLayout layoutRemaining,
      @NonNull RelativeLayout layoutRequestDate, @NonNull RelativeLayout layoutStart2,
      @NonNull RelativeLayout layoutStartDate2, @NonNull RelativeLayout layoutTitle,
      @NonNull RelativeLayout layoutTravelCode, @NonNull LinearLayout layoutTravelCost,
      @NonNull RelativeLayout layoutTravelDescription,
      @NonNull RelativeLayout layoutTravelDescription2,
      @NonNull RelativeLayout layoutTravelType2, @NonNull TextView payStatus,
      @NonNull ProgressBar progressBar, @NonNull ImageView requestedTravelsIvStaticMap,
      @NonNull RelativeLayout requestedTravelsLayoutEndDate,
      @NonNull TextView requestedTravelsTvCost, @NonNull TextView requestedTravelsTvCostLbl,
      @NonNull TextView requestedTravelsTvDiscount, @NonNull TextView requestedTravelsTvEnd,
      @NonNull TextView requestedTravelsTvEndLbl, @NonNull TextView requestedTravelsTvRequestDate,
      @NonNull TextView requestedTravelsTvRequestDateLbl,
      @NonNull TextView requestedTravelsTvStart, @NonNull TextView requestedTravelsTvStartLbl,
      @NonNull TextView requestedTravelsTvTravelCode,
      @NonNull TextView requestedTravelsTvTravelCodeLbl,
      @NonNull TextView requestedTravelsTvTravelEndDate,
      @NonNull TextView requestedTravelsTvTravelEndDateLbl,
      @NonNull TextView requestedTravelsTvTravelStartDate,
      @NonNull TextView requestedTravelsTvTravelStartDateLbl,
      @NonNull TextView requestedTravelsTvTravelType,
      @NonNull TextView requestedTravelsTvTravelTypeLbl, @NonNull RecyclerView rvCars,
      @NonNull RecyclerView rvDriver, @NonNull Toolbar toolbar,
      @NonNull TextView tvConfirmTravelWithLessDriver, @NonNull TextView tvPayWarning,
      @NonNull TextView tvRemaining, @NonNull TextView tvStatus, @NonNull TextView tvStatusLbl) {
    this.rootView = rootView;
    this.arkTvToolbar = arkTvToolbar;
    this.btnCancelTravel = btnCancelTravel;
    this.btnConfirmTravelWithLessDriver = btnConfirmTravelWithLessDriver;
    this.btnPay = btnPay;
    this.btnRepeatTravel = btnRepeatTravel;
    this.btnReturnRequest = btnReturnRequest;
    this.btnShareTravel = btnShareTravel;
    this.btnTravelReceipt = btnTravelReceipt;
    this.btnWatchOnMap = btnWatchOnMap;
    this.cardConfirmTravelWithLessDriver = cardConfirmTravelWithLessDriver;
    this.container = container;
    this.costDivider = costDivider;
    this.ivChevron = ivChevron;
    this.layoutCostStatus = layoutCostStatus;
    this.layoutDiscount = layoutDiscount;
    this.layoutDiscountDivider = layoutDiscountDivider;
    this.layoutEnd2 = layoutEnd2;
    this.layoutRemaining = layoutRemaining;
    this.layoutRequestDate = layoutRequestDate;
    this.layoutStart2 = layoutStart2;
    this.layoutStartDate2 = layoutStartDate2;
    this.layoutTitle = layoutTitle;
    this.layoutTravelCode = layoutTravelCode;
    this.layoutTravelCost = layoutTravelCost;
    this.layoutTravelDescription = layoutTravelDescription;
    this.layoutTravelDescription2 = layoutTravelDescription2;
    this.layoutTravelType2 = layoutTravelType2;
    this.payStatus = payStatus;
    this.progressBar = progressBar;
    this.requestedTravelsIvStaticMap = requestedTravelsIvStaticMap;
    this.requestedTravelsLayoutEndDate = requestedTravelsLayoutEndDate;
    this.requestedTravelsTvCost = requestedTravelsTvCost;
    this.requestedTravelsTvCostLbl = requestedTravelsTvCostLbl;
    this.requestedTravelsTvDiscount = requestedTravelsTvDiscount;
    this.requestedTravelsTvEnd = requestedTravelsTvEnd;
    this.requestedTravelsTvEndLbl = requestedTravelsTvEndLbl;
    this.requestedTravelsTvRequestDate = requestedTravelsTvRequestDate;
    this.requestedTravelsTvRequestDateLbl = requestedTravelsTvRequestDateLbl;
    this.requestedTravelsTvStart = requestedTravelsTvStart;
    this.requestedTravelsTvStartLbl = requestedTravelsTvStartLbl;
    this.requestedTravelsTvTravelCode = requestedTravelsTvTravelCode;
    this.requestedTravelsTvTravelCodeLbl = requestedTravelsTvTravelCodeLbl;
    this.requestedTravelsTvTravelEndDate = requestedTravelsTvTravelEndDate;
    this.requestedTravelsTvTravelEndDateLbl = requestedTravelsTvTravelEndDateLbl;
    this.requestedTravelsTvTravelStartDate = requestedTravelsTvTravelStartDate;
    this.requestedTravelsTvTravelStartDateLbl = requestedTravelsTvTravelStartDateLbl;
    this.requestedTravelsTvTravelType = requestedTravelsTvTravelType;
    this.requestedTravelsTvTravelTypeLbl = requestedTravelsTvTravelTypeLbl;
    this.rvCars = rvCars;
    this.rvDriver = rvDriver;
    this.toolbar = toolbar;
    this.tvConfirmTravelWithLessDriver = tvConfirmTravelWithLessDriver;
    this.tvPayWarning = tvPayWarning;
    this.tvRemaining = tvRemaining;
    this.tvStatus = tvStatus;
    this.tvStatusLbl = tvStatusLbl;
  }

  /**
   * Returns the same CoordinatorLayout on every call; this is the view to display or attach, and
   * every field belongs to its subtree.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, LayoutInflater does not resolve the
   * root's layout_* attributes against any container, and the tree stays detached until the caller
   * places it.
   */
  @NonNull
  public static ActivityShowTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets LayoutInflater turn the root's layout_* attributes into LayoutParams
   * for that parent's type. When attachToParent is true, parent must be non-null, otherwise
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityShowTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true: with true, LayoutInflater would
    // return parent rather than the inflated root, and bind needs the root itself, so attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_show_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when a required view is missing the exception is
    // thrown with the inflated root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any root view, whether it came from inflate or from a tree inflated some other way, as
   * long as every required ID sits beneath it and the root is a CoordinatorLayout.
   */
  @NonNull
  public static ActivityShowTravelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block stands in for nested ifs: each failed lookup leaves the block with break
    // missingId, skipping the return and falling through to the throw below. The variable id
    // always holds the ID of the lookup in progress, so at the throw it names the one that failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first null; if ark_tv_toolbar and btn_pay
      // were both absent, only ark_tv_toolbar is reported, because id still holds
      // R.id.ark_tv_toolbar when the block is left. ViewBindings.findChildViewById searches the
      // children of rootView, not rootView itself, and returns null when rootView is not a
      // ViewGroup.
      id = R.id.ark_tv_toolbar;
      TextView arkTvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (arkTvToolbar == null) {
        break missingId;
      }

      id = R.id.btn_cancel_travel;
      // The generic result is cast to the declared type at this assignment, so a view with the
      // right ID but the wrong class throws ClassCastException here instead of being reported as
      // missing; every lookup below behaves the same way.
      TextView btnCancelTravel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelTravel == null) {
        break missingId;
      }

      id = R.id.btn_confirm_travel_with_less_driver;
      Button btnConfirmTravelWithLessDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmTravelWithLessDriver == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_repeat_travel;
      Button btnRepeatTravel = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeatTravel == null) {
        break missingId;
      }

      id = R.id.btn_return_request;
      Button btnReturnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnRequest == null) {
        break missingId;
      }

      id = R.id.btn_share_travel;
      ImageButton btnShareTravel = ViewBindings.findChildViewById(rootView, id);
      if (btnShareTravel == null) {
        break missingId;
      }

      id = R.id.btn_travel_receipt;
      TextView btnTravelReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnTravelReceipt == null) {
        break missingId;
      }

      id = R.id.btn_watch_on_map;
      Button btnWatchOnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchOnMap == null) {
        break missingId;
      }

      id = R.id.card_confirm_travel_with_less_driver;
      CardView cardConfirmTravelWithLessDriver = ViewBindings.findChildViewById(rootView, id);
      if (cardConfirmTravelWithLessDriver == null) {
        break missingId;
      }

      // Found views live only in locals; nothing is stored until every lookup has passed, so a
      // failure part way through leaves no partly filled binding behind.
      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cost_divider;
      View costDivider = ViewBindings.findChildViewById(rootView, id);
      if (costDivider == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.layout_cost_status;
      LinearLayout layoutCostStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutCostStatus == null) {
        break missingId;
      }

      id = R.id.layout_discount;
      RelativeLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.layout_discount_divider;
      View layoutDiscountDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountDivider == null) {
        break missingId;
      }

      id = R.id.layout_end2;
      RelativeLayout layoutEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnd2 == null) {
        break missingId;
      }

      id = R.id.layout_remaining;
      LinearLayout layoutRemaining = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemaining == null) {
        break missingId;
      }

      id = R.id.layout_request_date;
      RelativeLayout layoutRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequestDate == null) {
        break missingId;
      }

      id = R.id.layout_start2;
      RelativeLayout layoutStart2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart2 == null) {
        break missingId;
      }

      id = R.id.layout_start_date2;
      RelativeLayout layoutStartDate2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartDate2 == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_travel_code;
      RelativeLayout layoutTravelCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutTravelCode == null) {
        break missingId;
      }

      id = R.id.layout_travel_cost;
      LinearLayout layoutTravelCost = ViewBindings.findChildViewById(rootView, id);
      if (layoutTravelCost == null) {
        break missingId;
      }

      id = R.id.layout_travel_description;
      RelativeLayout layoutTravelDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutTravelDescription == null) {
        break missingId;
      }

      id = R.id.layout_travel_description2;
      RelativeLayout layoutTravelDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTravelDescription2 == null) {
        break missingId;
      }

      id = R.id.layout_travel_type2;
      RelativeLayout layoutTravelType2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTravelType2 == null) {
        break missingId;
      }

      id = R.id.pay_status;
      TextView payStatus = ViewBindings.findChildViewById(rootView, id);
      if (payStatus == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.requested_travels_iv_static_map;
      ImageView requestedTravelsIvStaticMap = ViewBindings.findChildViewById(rootView, id);
      if (requestedTravelsIvStaticMap == null) {
        break missingId;
      }

      id = R.id.requested_travels_layout_end_date;
      RelativeLayout requestedTravelsLayoutEndDate = ViewBindings.findChildViewById(rootView, id);
      if (requestedTravelsLayoutEndDate == null) {
        break missingId;
      }

      id = R.id.requested_travels_tv_cost;
      TextView requestedTravelsTvCost = ViewBindings.findChildViewById(rootView, id);
      if (requestedTravelsTvCost == null) {
        break missingId;
      }

      id = R.id.requested_travels_tv_cost_lbl;
      TextView requestedTravelsTvCostLbl = ViewBindings.findChildViewById(rootView, id);
      if (requestedTravelsTvCostLbl == null) {
        break missingId;
      }

      id = R.id.requested_travels_tv_discount;
      TextView requestedTravelsTvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (requestedTravelsTvDiscount == null) {
        break missingId;
      }

      id = R.id.requested_travels_tv_end;
      TextView requestedTravelsTvEnd = ViewBindings.findChildViewById(rootView, id);
      if (requestedTravelsTvEnd == null) {
        break missingId;
      }

      id = R.id.requested_travels_tv_end_lbl;
      TextView requestedTravelsTvEndLbl = ViewBindings.findChildViewById(rootView, id);
      if (requestedTravelsTvEndLbl == null) {
        break missingId;
      }

      id = R.id.requested_travels_tv_request_date;
      TextView requestedTravelsTvRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (requestedTravelsTvRequestDate == null) {
        break missingId;
      }

      id = R.id.requested_travels_tv_request_date_lbl;
      TextView requestedTravelsTvRequestDateLbl = ViewBindings.findChildViewById(rootView, id);
      if (requestedTravelsTvRequestDateLbl == null) {
        break missingId;
      }

      id = R.id.requested_travels_tv_start;
      TextView requestedTravelsTvStart = ViewBindings.findChildViewById(rootView, id);
      if (requestedTravelsTvStart == null) {
        break missingId;
      }

      id = R.id.requested_travels_tv_start_lbl;
      TextView requestedTravelsTvStartLbl = ViewBindings.findChildViewById(rootView, id);
      if (requestedTravelsTvStartLbl == null) {
        break missingId;
      }

      id = R.id.requested_travels_tv_travel_code;
      TextView requestedTravelsTvTravelCode = ViewBindings.findChildViewById(rootView, id);
      if (requestedTravelsTvTravelCode == null) {
        break missingId;
      }

      id = R.id.requested_travels_tv_travel_code_lbl;
      TextView requestedTravelsTvTravelCodeLbl = ViewBindings.findChildViewById(rootView, id);
      if (requestedTravelsTvTravelCodeLbl == null) {
        break missingId;
      }

      id = R.id.requested_travels_tv_travel_end_date;
      TextView requestedTravelsTvTravelEndDate = ViewBindings.findChildViewById(rootView, id);
      if (requestedTravelsTvTravelEndDate == null) {
        break missingId;
      }

      id = R.id.requested_travels_tv_travel_end_date_lbl;
      TextView requestedTravelsTvTravelEndDateLbl = ViewBindings.findChildViewById(rootView, id);
      if (requestedTravelsTvTravelEndDateLbl == null) {
        break missingId;
      }

      id = R.id.requested_travels_tv_travel_start_date;
      TextView requestedTravelsTvTravelStartDate = ViewBindings.findChildViewById(rootView, id);
      if (requestedTravelsTvTravelStartDate == null) {
        break missingId;
      }

      id = R.id.requested_travels_tv_travel_start_date_lbl;
      TextView requestedTravelsTvTravelStartDateLbl = ViewBindings.findChildViewById(rootView, id);
      if (requestedTravelsTvTravelStartDateLbl == null) {
        break missingId;
      }

      id = R.id.requested_travels_tv_travel_type;
      TextView requestedTravelsTvTravelType = ViewBindings.findChildViewById(rootView, id);
      if (requestedTravelsTvTravelType == null) {
        break missingId;
      }

      id = R.id.requested_travels_tv_travel_type_lbl;
      TextView requestedTravelsTvTravelTypeLbl = ViewBindings.findChildViewById(rootView, id);
      if (requestedTravelsTvTravelTypeLbl == null) {
        break missingId;
      }

      id = R.id.rv_cars;
      RecyclerView rvCars = ViewBindings.findChildViewById(rootView, id);
      if (rvCars == null) {
        break missingId;
      }

      id = R.id.rv_driver;
      RecyclerView rvDriver = ViewBindings.findChildViewById(rootView, id);
      if (rvDriver == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_confirm_travel_with_less_driver;
      TextView tvConfirmTravelWithLessDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTravelWithLessDriver == null) {
        break missingId;
      }

      id = R.id.tv_pay_warning;
      TextView tvPayWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWarning == null) {
        break missingId;
      }

      id = R.id.tv_remaining;
      TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_lbl;
      TextView tvStatusLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLbl == null) {
        break missingId;
      }

      // Reached only when all 56 locals are non-null. The cast of rootView to CoordinatorLayout
      // happens here, last, so a root of another type passes every ID lookup and only then fails
      // with ClassCastException. Arguments follow the constructor's parameter order exactly.
      return new ActivityShowTravelBinding((CoordinatorLayout) rootView, arkTvToolbar,
          btnCancelTravel, btnConfirmTravelWithLessDriver, btnPay, btnRepeatTravel,
          btnReturnRequest, btnShareTravel, btnTravelReceipt, btnWatchOnMap,
          cardConfirmTravelWithLessDriver, container, costDivider, ivChevron, layoutCostStatus,
          layoutDiscount, layoutDiscountDivider, layoutEnd2, layoutRemaining, layoutRequestDate,
          layoutStart2, layoutStartDate2, layoutTitle, layoutTravelCode, layoutTravelCost,
          layoutTravelDescription, layoutTravelDescription2, layoutTravelType2, payStatus,
          progressBar, requestedTravelsIvStaticMap, requestedTravelsLayoutEndDate,
          requestedTravelsTvCost, requestedTravelsTvCostLbl, requestedTravelsTvDiscount,
          requestedTravelsTvEnd, requestedTravelsTvEndLbl, requestedTravelsTvRequestDate,
          requestedTravelsTvRequestDateLbl, requestedTravelsTvStart, requestedTravelsTvStartLbl,
          requestedTravelsTvTravelCode, requestedTravelsTvTravelCodeLbl,
          requestedTravelsTvTravelEndDate, requestedTravelsTvTravelEndDateLbl,
          requestedTravelsTvTravelStartDate, requestedTravelsTvTravelStartDateLbl,
          requestedTravelsTvTravelType, requestedTravelsTvTravelTypeLbl, rvCars, rvDriver, toolbar,
          tvConfirmTravelWithLessDriver, tvPayWarning, tvRemaining, tvStatus, tvStatusLbl);
    }
    // This is reached only via break missingId. The resource name has the form package:type/entry,
    // for example "ir.quarivik.rahinopassenger:id/btn_pay" when btn_pay is absent. getResourceName
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and both inflate overloads declare no exceptions,
    // and a caller that must survive a layout lacking some ID has to catch it explicitly. The
    // message is the fixed prefix followed directly by the resource name, with nothing between
    // them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
