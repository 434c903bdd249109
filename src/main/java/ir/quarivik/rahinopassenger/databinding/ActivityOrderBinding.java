/*
 * Binds the activity_order layout to typed view references. inflate builds the view tree from
 * R.layout.activity_order and passes its root to bind. bind looks up 60 views by id and hands
 * them, with the root, to the private constructor. bind can also be called alone on a tree the
 * caller already inflated. Data moves one way, from the tree into final fields that are set once,
 * so the binding keeps no other state. bind fails as a whole: the first id it cannot find stops
 * all further lookups and is reported by name in a NullPointerException.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ir.quarivik.rahinopassenger.R;

/**
 * Each instance belongs to one inflated view tree and points into it, so holding a binding keeps
 * every bound view, and the root, reachable for as long as the binding lives.
 */
public final class ActivityOrderBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts it from View to CoordinatorLayout, so
   * the root of the layout must be that type or binding fails before construction.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  /**
   * The fields are ordered by name in ASCII order, which says nothing about where the views sit on
   * screen; that is why lineAddresses follows linRezerv, since 'R' sorts before 'e'. The eleven
   * CardView fields run from here through cvTypeGoReturnVip.
   */
  @NonNull
  public final CardView cvEndDate;

  @NonNull
  public final CardView cvEndTime;

  @NonNull
  public final CardView cvFori;

  @NonNull
  public final CardView cvPassengerMySelf;

  @NonNull
  public final CardView cvPassengerOther;

  @NonNull
  public final CardView cvRezerv;

  @NonNull
  public final CardView cvStartDate;

  @NonNull
  public final CardView cvStartTime;

  @NonNull
  public final CardView cvTypeGo;

  @NonNull
  public final CardView cvTypeGoReturn;

  @NonNull
  public final CardView cvTypeGoReturnVip;

  /**
   * One of the three EditText fields, with otherMobile and otherName; these are the only editable
   * text views bound here, and reading or checking their text is left to callers.
   */
  @NonNull
  public final EditText description;

  @NonNull
  public final ImageView goIcon;

  @NonNull
  public final ImageView imgAddDest;

  /**
   * LinearLayout is the most common bound type here, with sixteen fields, each found by its own id
   * rather than through a parent's children.
   */
  @NonNull
  public final LinearLayout layoutTravelCost;

  @NonNull
  public final LinearLayout linFori;

  @NonNull
  public final LinearLayout linGeneralPassengerOther;

  @NonNull
  public final LinearLayout linPassengerMySelf;

  @NonNull
  public final LinearLayout linPassengerOther;

  @NonNull
  public final LinearLayout linRezerv;

  @NonNull
  public final LinearLayout lineAddresses;

  /**
   * The two Button fields; no click listeners are set by this class, so any behaviour must be
   * attached by the caller after binding.
   */
  @NonNull
  public final Button orderBtnBack;

  @NonNull
  public final Button orderBtnSearchForDriver;

  /**
   * Slots 0, 1 and 2 each have an ImageView, a LinearLayout and a TextView (orderIvTypeN,
   * orderLayoutTypeN, orderTvTypeN), all looked up separately, so renaming one slot's id affects
   * only that field.
   */
  @NonNull
  public final ImageView orderIvType0;

  @NonNull
  public final ImageView orderIvType1;

  @NonNull
  public final ImageView orderIvType2;

  @NonNull
  public final LinearLayout orderLayoutType0;

  @NonNull
  public final LinearLayout orderLayoutType1;

  @NonNull
  public final LinearLayout orderLayoutType2;

  /**
   * bind only finds this RecyclerView; it sets no adapter or layout manager, so it shows no items
   * until the caller supplies both.
   */
  @NonNull
  public final RecyclerView orderRvCars;

  /**
   * Typed as the androidx NestedScrollView, so callers can use its nested-scrolling APIs without a
   * cast.
   */
  @NonNull
  public final NestedScrollView orderScrollview;

  @NonNull
  public final TextView orderTvCar;

  @NonNull
  public final TextView orderTvEnd;

  @NonNull
  public final TextView orderTvEndLbl;

  @NonNull
  public final TextView orderTvStart;

  @NonNull
  public final TextView orderTvStartLbl;

  @NonNull
  public final TextView orderTvType0;

  @NonNull
  public final TextView orderTvType1;

  @NonNull
  public final TextView orderTvType2;

  @NonNull
  public final TextView orderTvTypeInfo;

  @NonNull
  public final TextView orderTvTypeTitle;

  /**
   * No input type or filter is applied here; any limits on what can be typed come from the layout,
   * not from this binding.
   */
  @NonNull
  public final EditText otherMobile;

  @NonNull
  public final EditText otherName;

  @NonNull
  public final LinearLayout searchDriverLayout;

  @NonNull
  public final LinearLayout timeDate;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so only APIs that accept
   * the appcompat type can take it directly.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddNewDestination;

  @NonNull
  public final TextView tvDiscountCode;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTravelCost;

  @NonNull
  public final TextView txtFori;

  @NonNull
  public final TextView txtPassengerMySelf;

  @NonNull
  public final TextView txtPassengerOther;

  @NonNull
  public final TextView txtRezerv;

  /**
   * Private, so instances come only from bind. It performs no checks, because bind has already
   * found every view and cast the root. Its parameters follow the field order.
   */
  private ActivityOrderBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView backIcon, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull CardView cvEndDate, @NonNull CardView cvEndTime, @NonNull CardView cvFori,
      @NonNull CardView cvPassengerMySelf, @NonNull CardView cvPassengerOther,
      @NonNull CardView cvRezerv, @NonNull CardView cvStartDate, @NonNull CardView cvStartTime,
      @NonNull CardView cvTypeGo, @NonNull CardView cvTypeGoReturn,
      @NonNull CardView cvTypeGoReturnVip, @NonNull EditText description,
      @NonNull ImageView goIcon, @NonNull ImageView imgAddDest,
      @NonNull LinearLayout layoutTravelCost, @NonNull LinearLayout linFori,
      @NonNull LinearLayout linGeneralPassengerOther, @NonNull LinearLayout linPassengerMySelf,
      @NonNull LinearLayout linPassengerOther, @NonNull LinearLayout linRezerv,
      @NonNull LinearLayout lineAddresses, @NonNull Button orderBtnBack,
      @NonNull Button orderBtnSearchForDriver, @NonNull ImageView orderIvType0,
      @NonNull ImageView orderIvType1, @NonNull ImageView orderIvType2,
      @NonNull LinearLayout orderLayoutType0, @NonNull LinearLayout orderLayoutType1,
      @NonNull LinearLayout orderLayoutType2, @NonNull RecyclerView orderRvCars,
      @NonNull NestedScrollView orderScrollview, @NonNull TextView orderTvCar,
      @NonNull TextView orderTvEnd, @NonNull TextView orderTvEndLbl, @NonNull TextView orderTvStart,
      @NonNull TextView orderTvStartLbl, @NonNull TextView orderTvType0,
      @NonNull TextView orderTvType1, @NonNull TextView orderTvType2,
      @NonNull TextView orderTvTypeInfo, @NonNull TextView orderTvTypeTitle,
      @NonNull EditText otherMobile, @NonNull EditText otherName,
      @NonNull LinearLayout searchDriverLayout, @NonNull LinearLayout timeDate,
      @NonNull Toolbar toolbar, @NonNull TextView tvAddNewDestination,
      @NonNull TextView tvDiscountCode, @NonNull TextView tvEndDate, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartTime, @NonNull TextView tvTravelCost,
      @NonNull TextView txtFori, @NonNull TextView txtPassengerMySelf,
      @NonNull TextView txtPassengerOther, @NonNull TextView txtRezerv) {
    // Each final field must be assigned exactly once here, which the Java compiler enforces.
    // Adding a field without a matching parameter and assignment will not compile.
    this.rootView = rootView;
    this.appbar = appbar;
    this.backIcon = backIcon;
    this.collapsing = collapsing;
    this.cvEndDate = cvEndDate;
    this.cvEndTime = cvEndTime;
    this.cvFori = cvFori;
    this.cvPassengerMySelf = cvPassengerMySelf;
    this.cvPassengerOther = cvPassengerOther;
    this.cvRezerv = cvRezerv;
    this.cvStartDate = cvStartDate;
    this.cvStartTime = cvStartTime;
    this.cvTypeGo = cvTypeGo;
    this.cvTypeGoReturn = cvTypeGoReturn;
    this.cvTypeGoReturnVip = cvTypeGoReturnVip;
    this.description = description;
    this.goIcon = goIcon;
    this.imgAddDest = imgAddDest;
    this.layoutTravelCost = layoutTravelCost;
    this.linFori = linFori;
    this.linGeneralPassengerOther = linGeneralPassengerOther;
    this.linPassengerMySelf = linPassengerMySelf;
    this.linPassengerOther = linPassengerOther;
    this.linRezerv = linRezerv;
    this.lineAddresses = lineAddresses;
    this.orderBtnBack = orderBtnBack;
    this.orderBtnSearchForDriver = orderBtnSearchForDriver;
    this.orderIvType0 = orderIvType0;
    this.orderIvType1 = orderIvType1;
    this.orderIvType2 = orderIvType2;
    this.orderLayoutType0 = orderLayoutType0;
    this.orderLayoutType1 = orderLayoutType1;
    this.orderLayoutType2 = orderLayoutType2;
    this.orderRvCars = orderRvCars;
    this.orderScrollview = orderScrollview;
    this.orderTvCar = orderTvCar;
    this.orderTvEnd = orderTvEnd;
    this.orderTvEndLbl = orderTvEndLbl;
    this.orderTvStart = orderTvStart;
    this.orderTvStartLbl = orderTvStartLbl;
    this.orderTvType0 = orderTvType0;
    this.orderTvType1 = orderTvType1;
    this.orderTvType2 = orderTvType2;
    this.orderTvTypeInfo = orderTvTypeInfo;
    this.orderTvTypeTitle = orderTvTypeTitle;
    this.otherMobile = otherMobile;
    this.otherName = otherName;
    this.searchDriverLayout = searchDriverLayout;
    this.timeDate = timeDate;
    this.toolbar = toolbar;
    this.tvAddNewDestination = tvAddNewDestination;
    this.tvDiscountCode = tvDiscountCode;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvTravelCost = tvTravelCost;
    this.txtFori = txtFori;
    this.txtPassengerMySelf = txtPassengerMySelf;
    this.txtPassengerOther = txtPassengerOther;
    this.txtRezerv = txtRezerv;
  }

  /**
   * The return type is narrowed from View to CoordinatorLayout, which the ViewBinding interface
   * allows as a covariant return, so callers get the concrete root type without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes have no parent to produce LayoutParams
   * from; the root is left unattached for the caller to place, for example as an activity's
   * content view.
   */
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or the addView call throws
   * a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than the parent. bind needs that root to cast it to CoordinatorLayout. A non-null parent is
    // still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    // Attaching here, after inflation, gives the same result as letting the inflater attach, while
    // root still refers to the layout's root view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs all lookups against the new tree; if a view is missing, the exception comes after the
    // root may already have been added to parent.
    return bind(root);
  }

  /**
   * Usable on any tree built from this layout. It returns a complete binding or throws; it never
   * returns null and never returns a binding with some fields unset.
   */
  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block acts as a single exit for failure: any break skips the constructor call
    // and falls through to the error report after the block.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that could not be
      // found; the error message after the block depends on this order.
      id = R.id.appbar;
      // The generic return type is inferred from the variable, so if the view with this id has
      // another class, the implicit cast on assignment throws ClassCastException rather than
      // producing null.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        // The first missing view stops the search, so only that one is reported, even if later ids
        // are also missing.
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.cv_end_date;
      CardView cvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (cvEndDate == null) {
        break missingId;
      }

      id = R.id.cv_end_time;
      CardView cvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (cvEndTime == null) {
        break missingId;
      }

      id = R.id.cv_fori;
      CardView cvFori = ViewBindings.findChildViewById(rootView, id);
      if (cvFori == null) {
        break missingId;
      }

      id = R.id.cv_passenger_my_self;
      CardView cvPassengerMySelf = ViewBindings.findChildViewById(rootView, id);
      if (cvPassengerMySelf == null) {
        break missingId;
      }

      id = R.id.cv_passenger_other;
      CardView cvPassengerOther = ViewBindings.findChildViewById(rootView, id);
      if (cvPassengerOther == null) {
        break missingId;
      }

      id = R.id.cv_rezerv;
      CardView cvRezerv = ViewBindings.findChildViewById(rootView, id);
      if (cvRezerv == null) {
        break missingId;
      }

      id = R.id.cv_start_date;
      CardView cvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (cvStartDate == null) {
        break missingId;
      }

      id = R.id.cv_start_time;
      CardView cvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (cvStartTime == null) {
        break missingId;
      }

      id = R.id.cv_type_go;
      CardView cvTypeGo = ViewBindings.findChildViewById(rootView, id);
      if (cvTypeGo == null) {
        break missingId;
      }

      id = R.id.cv_type_go_return;
      CardView cvTypeGoReturn = ViewBindings.findChildViewById(rootView, id);
      if (cvTypeGoReturn == null) {
        break missingId;
      }

      id = R.id.cv_type_go_return_vip;
      CardView cvTypeGoReturnVip = ViewBindings.findChildViewById(rootView, id);
      if (cvTypeGoReturnVip == null) {
        break missingId;
      }

      // The same pattern of setting id, looking up the view, and breaking on null repeats for
      // every view. Adding a view means adding a block here, a field, a constructor parameter and
      // an argument at the constructor call.
      id = R.id.description;
      EditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.go_icon;
      ImageView goIcon = ViewBindings.findChildViewById(rootView, id);
      if (goIcon == null) {
        break missingId;
      }

      id = R.id.img_add_dest;
      ImageView imgAddDest = ViewBindings.findChildViewById(rootView, id);
      if (imgAddDest == null) {
        break missingId;
      }

      id = R.id.layout_travel_cost;
      LinearLayout layoutTravelCost = ViewBindings.findChildViewById(rootView, id);
      if (layoutTravelCost == null) {
        break missingId;
      }

      id = R.id.lin_fori;
      LinearLayout linFori = ViewBindings.findChildViewById(rootView, id);
      if (linFori == null) {
        break missingId;
      }

      id = R.id.lin_general_passenger_other;
      LinearLayout linGeneralPassengerOther = ViewBindings.findChildViewById(rootView, id);
      if (linGeneralPassengerOther == null) {
        break missingId;
      }

      id = R.id.lin_passenger_my_self;
      LinearLayout linPassengerMySelf = ViewBindings.findChildViewById(rootView, id);
      if (linPassengerMySelf == null) {
        break missingId;
      }

      id = R.id.lin_passenger_other;
      LinearLayout linPassengerOther = ViewBindings.findChildViewById(rootView, id);
      if (linPassengerOther == null) {
        break missingId;
      }

      id = R.id.lin_rezerv;
      LinearLayout linRezerv = ViewBindings.findChildViewById(rootView, id);
      if (linRezerv == null) {
        break missingId;
      }

      id = R.id.line_addresses;
      LinearLayout lineAddresses = ViewBindings.findChildViewById(rootView, id);
      if (lineAddresses == null) {
        break missingId;
      }

      id = R.id.order_btn_back;
      Button orderBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnBack == null) {
        break missingId;
      }

      id = R.id.order_btn_search_for_driver;
      Button orderBtnSearchForDriver = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnSearchForDriver == null) {
        break missingId;
      }

      // The three type-slot images are looked up in index order 0, 1, 2; a missing slot 1 image is
      // reported before any slot 2 lookup runs.
      id = R.id.order_iv_type_0;
      ImageView orderIvType0 = ViewBindings.findChildViewById(rootView, id);
      if (orderIvType0 == null) {
        break missingId;
      }

      id = R.id.order_iv_type_1;
      ImageView orderIvType1 = ViewBindings.findChildViewById(rootView, id);
      if (orderIvType1 == null) {
        break missingId;
      }

      id = R.id.order_iv_type_2;
      ImageView orderIvType2 = ViewBindings.findChildViewById(rootView, id);
      if (orderIvType2 == null) {
        break missingId;
      }

      id = R.id.order_layout_type_0;
      LinearLayout orderLayoutType0 = ViewBindings.findChildViewById(rootView, id);
      if (orderLayoutType0 == null) {
        break missingId;
      }

      id = R.id.order_layout_type_1;
      LinearLayout orderLayoutType1 = ViewBindings.findChildViewById(rootView, id);
      if (orderLayoutType1 == null) {
        break missingId;
      }

      id = R.id.order_layout_type_2;
      LinearLayout orderLayoutType2 = ViewBindings.findChildViewById(rootView, id);
      if (orderLayoutType2 == null) {
        break missingId;
      }

      // Finds the RecyclerView by id without touching its state, so calling bind again on the same
      // tree yields a second binding over the same views.
      id = R.id.order_rv_cars;
      RecyclerView orderRvCars = ViewBindings.findChildViewById(rootView, id);
      if (orderRvCars == null) {
        break missingId;
      }

      id = R.id.order_scrollview;
      NestedScrollView orderScrollview = ViewBindings.findChildViewById(rootView, id);
      if (orderScrollview == null) {
        break missingId;
      }

      id = R.id.order_tv_car;
      TextView orderTvCar = ViewBindings.findChildViewById(rootView, id);
      if (orderTvCar == null) {
        break missingId;
      }

      id = R.id.order_tv_end;
      TextView orderTvEnd = ViewBindings.findChildViewById(rootView, id);
      if (orderTvEnd == null) {
        break missingId;
      }

      id = R.id.order_tv_end_lbl;
      TextView orderTvEndLbl = ViewBindings.findChildViewById(rootView, id);
      if (orderTvEndLbl == null) {
        break missingId;
      }

      id = R.id.order_tv_start;
      TextView orderTvStart = ViewBindings.findChildViewById(rootView, id);
      if (orderTvStart == null) {
        break missingId;
      }

      id = R.id.order_tv_start_lbl;
      TextView orderTvStartLbl = ViewBindings.findChildViewById(rootView, id);
      if (orderTvStartLbl == null) {
        break missingId;
      }

      id = R.id.order_tv_type_0;
      TextView orderTvType0 = ViewBindings.findChildViewById(rootView, id);
      if (orderTvType0 == null) {
        break missingId;
      }

      id = R.id.order_tv_type_1;
      TextView orderTvType1 = ViewBindings.findChildViewById(rootView, id);
      if (orderTvType1 == null) {
        break missingId;
      }

      id = R.id.order_tv_type_2;
      TextView orderTvType2 = ViewBindings.findChildViewById(rootView, id);
      if (orderTvType2 == null) {
        break missingId;
      }

      id = R.id.order_tv_type_info;
      TextView orderTvTypeInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderTvTypeInfo == null) {
        break missingId;
      }

      id = R.id.order_tv_type_title;
      TextView orderTvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTvTypeTitle == null) {
        break missingId;
      }

      // The lookups follow the same ASCII order as the fields, so other_mobile is searched before
      // other_name.
      id = R.id.other_mobile;
      EditText otherMobile = ViewBindings.findChildViewById(rootView, id);
      if (otherMobile == null) {
        break missingId;
      }

      id = R.id.other_name;
      EditText otherName = ViewBindings.findChildViewById(rootView, id);
      if (otherName == null) {
        break missingId;
      }

      id = R.id.search_driver_layout;
      LinearLayout searchDriverLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchDriverLayout == null) {
        break missingId;
      }

      id = R.id.time_date;
      LinearLayout timeDate = ViewBindings.findChildViewById(rootView, id);
      if (timeDate == null) {
        break missingId;
      }

      // The Toolbar is located by id like any other view; nothing here links it to the activity's
      // action bar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_new_destination;
      TextView tvAddNewDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewDestination == null) {
        break missingId;
      }

      id = R.id.tv_discount_code;
      TextView tvDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCode == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_travel_cost;
      TextView tvTravelCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelCost == null) {
        break missingId;
      }

      id = R.id.txt_fori;
      TextView txtFori = ViewBindings.findChildViewById(rootView, id);
      if (txtFori == null) {
        break missingId;
      }

      id = R.id.txt_passenger_my_self;
      TextView txtPassengerMySelf = ViewBindings.findChildViewById(rootView, id);
      if (txtPassengerMySelf == null) {
        break missingId;
      }

      id = R.id.txt_passenger_other;
      TextView txtPassengerOther = ViewBindings.findChildViewById(rootView, id);
      if (txtPassengerOther == null) {
        break missingId;
      }

      // This is the last of the 60 lookups; passing this check means every required view exists
      // with the expected type.
      id = R.id.txt_rezerv;
      TextView txtRezerv = ViewBindings.findChildViewById(rootView, id);
      if (txtRezerv == null) {
        break missingId;
      }

      // Reached only when all 60 lookups succeed. The cast of rootView to CoordinatorLayout is the
      // one check not covered by the missing-id path, and it throws ClassCastException if the root
      // has another type.
      return new ActivityOrderBinding((CoordinatorLayout) rootView, appbar, backIcon, collapsing,
          cvEndDate, cvEndTime, cvFori, cvPassengerMySelf, cvPassengerOther, cvRezerv, cvStartDate,
          cvStartTime, cvTypeGo, cvTypeGoReturn, cvTypeGoReturnVip, description, goIcon, imgAddDest,
          layoutTravelCost, linFori, linGeneralPassengerOther, linPassengerMySelf,
          linPassengerOther, linRezerv, lineAddresses, orderBtnBack, orderBtnSearchForDriver,
          orderIvType0, orderIvType1, orderIvType2, orderLayoutType0, orderLayoutType1,
          orderLayoutType2, orderRvCars, orderScrollview, orderTvCar, orderTvEnd, orderTvEndLbl,
          orderTvStart, orderTvStartLbl, orderTvType0, orderTvType1, orderTvType2, orderTvTypeInfo,
          orderTvTypeTitle, otherMobile, otherName, searchDriverLayout, timeDate, toolbar,
          tvAddNewDestination, tvDiscountCode, tvEndDate, tvEndTime, tvStartDate, tvStartTime,
          tvTravelCost, txtFori, txtPassengerMySelf, txtPassengerOther, txtRezerv);
    }
    // id holds the id of the failed lookup. For example, if the description view is absent, id is
    // R.id.description, and getResourceName gives its full name of the form package:id/description
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, not returning null, is what makes bind's @NonNull return and the @NonNull
    // fields hold. A caller sees either a full binding or this exception naming the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
