/*
 * Inflates the dialog_get_date layout, or wraps a view already inflated from it, and returns a
 * holder with typed references to its CardView root and seven children: two Buttons, an
 * ImageButton, three PersianDatePicker views and a TextView. Each inflate overload hands the
 * inflated root to bind. bind looks the children up by id in a fixed order and builds the holder
 * only once all seven are found; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.Helper.PersianDatePicker;
import ir.quarivik.rahinopassenger.R;

public final class DialogGetDateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button dialogBtnApprove;

  @NonNull
  public final Button dialogBtnCancel;

  @NonNull
  public final ImageButton dialogCloseIb;

  @NonNull
  public final PersianDatePicker dialogDateDay;

  @NonNull
  public final PersianDatePicker dialogDateMonth;

  @NonNull
  public final PersianDatePicker dialogDateYear;

  @NonNull
  public final TextView dialogTitleTv;

  private DialogGetDateBinding(@NonNull CardView rootView, @NonNull Button dialogBtnApprove,
      @NonNull Button dialogBtnCancel, @NonNull ImageButton dialogCloseIb,
      @NonNull PersianDatePicker dialogDateDay, @NonNull PersianDatePicker dialogDateMonth,
      @NonNull PersianDatePicker dialogDateYear, @NonNull TextView dialogTitleTv) {
    this.rootView = rootView;
    this.dialogBtnApprove = dialogBtnApprove;
    this.dialogBtnCancel = dialogBtnCancel;
    this.dialogCloseIb = dialogCloseIb;
    this.dialogDateDay = dialogDateDay;
    this.dialogDateMonth = dialogDateMonth;
    this.dialogDateYear = dialogDateYear;
    this.dialogTitleTv = dialogTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the call returns the inflated root, not the parent; a
    // given parent still supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_get_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetDateBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // For example, if dialog_date_month is missing, the first four lookups succeed, id is left at
    // R.id.dialog_date_month, and the break jumps to the throw without building the holder.
    missingId: {
      id = R.id.dialog_btn_approve;
      Button dialogBtnApprove = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnApprove == null) {
        break missingId;
      }

      id = R.id.dialog_btn_cancel;
      Button dialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_close_ib;
      ImageButton dialogCloseIb = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseIb == null) {
        break missingId;
      }

      id = R.id.dialog_date_day;
      // The lookup's generic return is cast to PersianDatePicker on assignment, so a view of
      // another class under this id throws ClassCastException rather than breaking out.
      PersianDatePicker dialogDateDay = ViewBindings.findChildViewById(rootView, id);
      if (dialogDateDay == null) {
        break missingId;
      }

      id = R.id.dialog_date_month;
      PersianDatePicker dialogDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (dialogDateMonth == null) {
        break missingId;
      }

      id = R.id.dialog_date_year;
      PersianDatePicker dialogDateYear = ViewBindings.findChildViewById(rootView, id);
      if (dialogDateYear == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      return new DialogGetDateBinding((CardView) rootView, dialogBtnApprove, dialogBtnCancel,
          dialogCloseIb, dialogDateDay, dialogDateMonth, dialogDateYear, dialogTitleTv);
    }
    // getResourceName returns the full name, e.g. "ir.quarivik.rahinopassenger:id/dialog_btn_approve".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
