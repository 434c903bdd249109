/*
 * Wraps the requested-travel list item layout, whose root is a CardView, and exposes each of its
 * 29 required child views as a final field. The static inflate methods build the layout and then
 * hand the root to bind. bind finds every child by ID and passes them all to the private
 * constructor, so a caller can only get an instance with every field filled. If any child is
 * missing, bind throws before any instance exists, naming the first missing ID in lookup order.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class ItemRequestedTravelsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is typed CardView because bind casts the view it receives to
   * CardView, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Every public field below is set once, in the constructor, to a view that bind found by the
   * matching R.id, so none can be null after construction.
   */
  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnShowTravel;

  @NonNull
  public final Button btnWatchOnMap;

  /**
   * Typed as a plain View, so any widget carrying the cost_divider ID satisfies the lookup.
   */
  @NonNull
  public final View costDivider;

  /**
   * A second CardView inside the root, separate from rootView itself; callers must not confuse the
   * two.
   */
  @NonNull
  public final CardView cvPayStatus;

  @NonNull
  public final LinearLayout layoutCostStatus;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final LinearLayout layoutRemaining;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutTravelCost;

  @NonNull
  public final LinearLayout layoutTravelDescription;

  @NonNull
  public final TextView payStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout reqTravelDetailEntryLl;

  @NonNull
  public final TextView requestedTravelsTvCost;

  @NonNull
  public final TextView requestedTravelsTvCostLbl;

  @NonNull
  public final TextView requestedTravelsTvEnd;

  @NonNull
  public final TextView requestedTravelsTvEndLbl;

  @NonNull
  public final TextView requestedTravelsTvServiceType;

  @NonNull
  public final TextView requestedTravelsTvServiceTypeTitle;

  @NonNull
  public final TextView requestedTravelsTvStart;

  @NonNull
  public final TextView requestedTravelsTvStartLbl;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPayWarning;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusLbl;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private ItemRequestedTravelsBinding(@NonNull CardView rootView, @NonNull Button btnPay,
      @NonNull Button btnShowTravel, @NonNull Button btnWatchOnMap, @NonNull View costDivider,
      @NonNull CardView cvPayStatus, @NonNull LinearLayout layoutCostStatus,
      @NonNull LinearLayout layoutFooter, @NonNull LinearLayout layoutRemaining,
      @NonNull RelativeLayout layoutTitle, @NonNull LinearLayout layoutTravelCost,
      @NonNull LinearLayout layoutTravelDescription, @NonNull TextView payStatus,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout reqTravelDetailEntryLl,
      @NonNull TextView requestedTravelsTvCost, @NonNull TextView requestedTravelsTvCostLbl,
      @NonNull TextView requestedTravelsTvEnd, @NonNull TextView requestedTravelsTvEndLbl,
      @NonNull TextView requestedTravelsTvServiceType,
      @NonNull TextView requestedTravelsTvServiceTypeTitle,
      @NonNull TextView requestedTravelsTvStart, @NonNull TextView requestedTravelsTvStartLbl,
      @NonNull TextView tvDate, @NonNull TextView tvPayWarning, @NonNull TextView tvRemaining,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusLbl, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.btnShowTravel = btnShowTravel;
    this.btnWatchOnMap = btnWatchOnMap;
    this.costDivider = costDivider;
    this.cvPayStatus = cvPayStatus;
    this.layoutCostStatus = layoutCostStatus;
    this.layoutFooter = layoutFooter;
    this.layoutRemaining = layoutRemaining;
    this.layoutTitle = layoutTitle;
    this.layoutTravelCost = layoutTravelCost;
    this.layoutTravelDescription = layoutTravelDescription;
    this.payStatus = payStatus;
    this.progressBar = progressBar;
    this.reqTravelDetailEntryLl = reqTravelDetailEntryLl;
    this.requestedTravelsTvCost = requestedTravelsTvCost;
    this.requestedTravelsTvCostLbl = requestedTravelsTvCostLbl;
    this.requestedTravelsTvEnd = requestedTravelsTvEnd;
    this.requestedTravelsTvEndLbl = requestedTravelsTvEndLbl;
    this.requestedTravelsTvServiceType = requestedTravelsTvServiceType;
    this.requestedTravelsTvServiceTypeTitle = requestedTravelsTvServiceTypeTitle;
    this.requestedTravelsTvStart = requestedTravelsTvStart;
    this.requestedTravelsTvStartLbl = requestedTravelsTvStartLbl;
    this.tvDate = tvDate;
    this.tvPayWarning = tvPayWarning;
    this.tvRemaining = tvRemaining;
    this.tvStatus = tvStatus;
    this.tvStatusLbl = tvStatusLbl;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same CardView that bind cast and stored, which is the view to add to a parent or
   * return from an adapter.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * container.
   */
  @NonNull
  public static ItemRequestedTravelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ItemRequestedTravelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to the
    // parent without adding the view yet. Adding it separately below means the inflated root
    // itself is what reaches bind, not the parent.
    View root = inflater.inflate(R.layout.item_requested_travels, parent, false);
    if (attachToParent) {
      // Runs only after the layout params are set, so the item joins the parent with the parent's
      // params.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it has the expected CardView root and all
   * the child IDs below.
   */
  @NonNull
  public static ItemRequestedTravelsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // Each successful lookup falls through to the next. Any null jumps straight past the
    // constructor call to the error code, with id still holding the ID that failed.
    missingId: {
      id = R.id.btn_pay;
      // findChildViewById is generic, so a view found with the right ID but the wrong class fails
      // at this assignment with a ClassCastException, not with the missing-view error.
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_show_travel;
      Button btnShowTravel = ViewBindings.findChildViewById(rootView, id);
      if (btnShowTravel == null) {
        break missingId;
      }

      id = R.id.btn_watch_on_map;
      Button btnWatchOnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchOnMap == null) {
        break missingId;
      }

      id = R.id.cost_divider;
      View costDivider = ViewBindings.findChildViewById(rootView, id);
      if (costDivider == null) {
        break missingId;
      }

      id = R.id.cv_pay_status;
      CardView cvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvPayStatus == null) {
        break missingId;
      }

      id = R.id.layout_cost_status;
      LinearLayout layoutCostStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutCostStatus == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layout_remaining;
      LinearLayout layoutRemaining = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemaining == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_travel_cost;
      LinearLayout layoutTravelCost = ViewBindings.findChildViewById(rootView, id);
      if (layoutTravelCost == null) {
        break missingId;
      }

      id = R.id.layout_travel_description;
      LinearLayout layoutTravelDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutTravelDescription == null) {
        break missingId;
      }

      id = R.id.pay_status;
      TextView payStatus = ViewBindings.findChildViewById(rootView, id);
      if (payStatus == null) {
        break missingId;
      }

      // Check order decides which ID is reported: if both progress_bar and tv_time are absent,
      // progress_bar is named, because it is checked first.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.req_travel_detail_entry_ll;
      LinearLayout reqTravelDetailEntryLl = ViewBindings.findChildViewById(rootView, id);
      if (reqTravelDetailEntryLl == null) {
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

      id = R.id.requested_travels_tv_service_type;
      TextView requestedTravelsTvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (requestedTravelsTvServiceType == null) {
        break missingId;
      }

      id = R.id.requested_travels_tv_service_type_title;
      TextView requestedTravelsTvServiceTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (requestedTravelsTvServiceTypeTitle == null) {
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

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null. The cast of rootView to CardView
      // happens here, after the child checks, so a missing child is reported before a wrong root
      // type.
      return new ItemRequestedTravelsBinding((CardView) rootView, btnPay, btnShowTravel,
          btnWatchOnMap, costDivider, cvPayStatus, layoutCostStatus, layoutFooter, layoutRemaining,
          layoutTitle, layoutTravelCost, layoutTravelDescription, payStatus, progressBar,
          reqTravelDetailEntryLl, requestedTravelsTvCost, requestedTravelsTvCostLbl,
          requestedTravelsTvEnd, requestedTravelsTvEndLbl, requestedTravelsTvServiceType,
          requestedTravelsTvServiceTypeTitle, requestedTravelsTvStart, requestedTravelsTvStartLbl,
          tvDate, tvPayWarning, tvRemaining, tvStatus, tvStatusLbl, tvTime);
    }
    // Turns the failing ID into its full resource name in package:type/entry form, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with that message is the only failure bind reports for a missing
    // child; callers see it at bind time rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
