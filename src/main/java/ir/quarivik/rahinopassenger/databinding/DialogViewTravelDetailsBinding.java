/*
 * Wraps the dialog_view_travel_details layout, whose root is a CardView, and exposes its
 * twenty-four child views as final fields. The children are three dialog controls, seven
 * RelativeLayouts and fourteen TextViews, where each TextView name appears once plain and once
 * with a Lbl suffix. Both inflate methods end in bind. bind looks up every child by id in the same
 * order the fields are declared, and returns a complete binding only if all of them are found.
 * Otherwise it throws, naming the first missing id, so an instance never carries a null field.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class DialogViewTravelDetailsBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. bind casts the root it is given to CardView, so the
   * layout's top element must be one.
   */
  @NonNull
  private final CardView rootView;

  /**
   * This id, dialog_close_ib and dialog_title_tv are shared with DialogViewServerMessageBinding
   * and DialogViewWarningBinding. Each binding searches only its own root, so the shared ids do
   * not clash.
   */
  @NonNull
  public final Button dialogBtnApprove;

  @NonNull
  public final ImageButton dialogCloseIb;

  @NonNull
  public final TextView dialogTitleTv;

  /**
   * The seven RelativeLayout fields are typed as such, so each id must resolve to a
   * RelativeLayout. A view of another class with the same id makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutEnd2;

  @NonNull
  public final RelativeLayout layoutRequestDate;

  @NonNull
  public final RelativeLayout layoutStart2;

  @NonNull
  public final RelativeLayout layoutStartDate2;

  @NonNull
  public final RelativeLayout layoutTravelCode;

  @NonNull
  public final RelativeLayout layoutTravelType2;

  @NonNull
  public final RelativeLayout requestedTravelsLayoutEndDate;

  /**
   * The TextView fields come in pairs, a plain name and the same name with Lbl. bind treats both
   * halves as required, so a layout missing either one cannot be bound.
   */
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
   * Private, so bind is the only caller. The parameter order matches the field order and bind's
   * lookup order. Adding a view means changing the field, this parameter list, the assignments,
   * the lookup and the constructor call in bind together.
   */
  private DialogViewTravelDetailsBinding(@NonNull CardView rootView,
      @NonNull Button dialogBtnApprove, @NonNull ImageButton dialogCloseIb,
      @NonNull TextView dialogTitleTv, @NonNull RelativeLayout layoutEnd2,
      @NonNull RelativeLayout layoutRequestDate, @NonNull RelativeLayout layoutStart2,
      @NonNull RelativeLayout layoutStartDate2, @NonNull RelativeLayout layoutTravelCode,
      @NonNull RelativeLayout layoutTravelType2,
      @NonNull RelativeLayout requestedTravelsLayoutEndDate,
      @NonNull TextView requestedTravelsTvEnd, @NonNull TextView requestedTravelsTvEndLbl,
      @NonNull TextView requestedTravelsTvRequestDate,
      @NonNull TextView requestedTravelsTvRequestDateLbl, @NonNull TextView requestedTravelsTvStart,
      @NonNull TextView requestedTravelsTvStartLbl, @NonNull TextView requestedTravelsTvTravelCode,
      @NonNull TextView requestedTravelsTvTravelCodeLbl,
      @NonNull TextView requestedTravelsTvTravelEndDate,
      @NonNull TextView requestedTravelsTvTravelEndDateLbl,
      @NonNull TextView requestedTravelsTvTravelStartDate,
      @NonNull TextView requestedTravelsTvTravelStartDateLbl,
      @NonNull TextView requestedTravelsTvTravelType,
      @NonNull TextView requestedTravelsTvTravelTypeLbl) {
    this.rootView = rootView;
    this.dialogBtnApprove = dialogBtnApprove;
    this.dialogCloseIb = dialogCloseIb;
    this.dialogTitleTv = dialogTitleTv;
    this.layoutEnd2 = layoutEnd2;
    this.layoutRequestDate = layoutRequestDate;
    this.layoutStart2 = layoutStart2;
    this.layoutStartDate2 = layoutStartDate2;
    this.layoutTravelCode = layoutTravelCode;
    this.layoutTravelType2 = layoutTravelType2;
    this.requestedTravelsLayoutEndDate = requestedTravelsLayoutEndDate;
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
  }

  /**
   * Narrows ViewBinding's View return type to CardView, so callers can use card methods without a
   * cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewTravelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so no parent is available to build the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewTravelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false, so inflate returns the layout's root instead of the
    // parent, and bind can cast it to CardView; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_view_travel_details, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewTravelDetailsBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // A full success returns from inside the block, so the code after it runs only after a break,
    // with id set to the lookup that failed.
    missingId: {
      id = R.id.dialog_btn_approve;
      // findChildViewById returns a generic type, so a view with this id but of another class
      // throws ClassCastException at the assignment instead of yielding null.
      Button dialogBtnApprove = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnApprove == null) {
        break missingId;
      }

      id = R.id.dialog_close_ib;
      ImageButton dialogCloseIb = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseIb == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      // From here the seven RelativeLayout lookups run in field order, ending with
      // requested_travels_layout_end_date.
      id = R.id.layout_end2;
      RelativeLayout layoutEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnd2 == null) {
        break missingId;
      }

      id = R.id.layout_request_date;
      RelativeLayout layoutRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequestDate == null) {
        break missingId;
      }

      // Example: if this lookup fails, the five above have succeeded, id holds R.id.layout_start2,
      // and the eighteen lookups below are skipped, so the exception names layout_start2 even if
      // later views are absent too.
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

      id = R.id.layout_travel_code;
      RelativeLayout layoutTravelCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutTravelCode == null) {
        break missingId;
      }

      id = R.id.layout_travel_type2;
      RelativeLayout layoutTravelType2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTravelType2 == null) {
        break missingId;
      }

      id = R.id.requested_travels_layout_end_date;
      RelativeLayout requestedTravelsLayoutEndDate = ViewBindings.findChildViewById(rootView, id);
      if (requestedTravelsLayoutEndDate == null) {
        break missingId;
      }

      // Each plain TextView is looked up just before its Lbl partner, so the id in a failure shows
      // which half of a pair is absent.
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

      // For the end-date pair, the order of lookups is requested_travels_layout_end_date above,
      // then this view, then its Lbl partner.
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

      // This is the twenty-fourth and last lookup, so reaching the return below means every child
      // was found.
      id = R.id.requested_travels_tv_travel_type_lbl;
      TextView requestedTravelsTvTravelTypeLbl = ViewBindings.findChildViewById(rootView, id);
      if (requestedTravelsTvTravelTypeLbl == null) {
        break missingId;
      }

      // The root is cast to CardView only after all lookups have passed; a root of another type
      // fails here with ClassCastException.
      return new DialogViewTravelDetailsBinding((CardView) rootView, dialogBtnApprove, dialogCloseIb,
          dialogTitleTv, layoutEnd2, layoutRequestDate, layoutStart2, layoutStartDate2,
          layoutTravelCode, layoutTravelType2, requestedTravelsLayoutEndDate,
          requestedTravelsTvEnd, requestedTravelsTvEndLbl, requestedTravelsTvRequestDate,
          requestedTravelsTvRequestDateLbl, requestedTravelsTvStart, requestedTravelsTvStartLbl,
          requestedTravelsTvTravelCode, requestedTravelsTvTravelCodeLbl,
          requestedTravelsTvTravelEndDate, requestedTravelsTvTravelEndDateLbl,
          requestedTravelsTvTravelStartDate, requestedTravelsTvTravelStartDateLbl,
          requestedTravelsTvTravelType, requestedTravelsTvTravelTypeLbl);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
