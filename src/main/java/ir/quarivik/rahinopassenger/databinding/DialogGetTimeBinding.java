/*
 * Inflates the dialog_get_time layout, or wraps a view already inflated from it, and returns a
 * holder of typed references to its CardView root and six children: two Buttons, an ImageButton,
 * two PersianDatePicker views and a TextView. Both inflate overloads lead into bind, and only bind
 * calls the private constructor, so every instance has all six views found. Four of the id names
 * also appear in dialog_get_date, so they resolve to the same R.id constants there.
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

public final class DialogGetTimeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button dialogBtnApprove;

  @NonNull
  public final Button dialogBtnCancel;

  @NonNull
  public final ImageButton dialogCloseIb;

  @NonNull
  public final PersianDatePicker dialogDateHour;

  @NonNull
  public final PersianDatePicker dialogDateMinute;

  @NonNull
  public final TextView dialogTitleTv;

  /**
   * Arguments are matched by position, and the two PersianDatePicker parameters share a type.
   * Swapping hour and minute here or in the call in bind would still compile and would bind each
   * field to the wrong view.
   */
  private DialogGetTimeBinding(@NonNull CardView rootView, @NonNull Button dialogBtnApprove,
      @NonNull Button dialogBtnCancel, @NonNull ImageButton dialogCloseIb,
      @NonNull PersianDatePicker dialogDateHour, @NonNull PersianDatePicker dialogDateMinute,
      @NonNull TextView dialogTitleTv) {
    this.rootView = rootView;
    this.dialogBtnApprove = dialogBtnApprove;
    this.dialogBtnCancel = dialogBtnCancel;
    this.dialogCloseIb = dialogCloseIb;
    this.dialogDateHour = dialogDateHour;
    this.dialogDateMinute = dialogDateMinute;
    this.dialogTitleTv = dialogTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated root instead of the parent, while a given
    // parent still supplies layout params; the addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_get_time, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException for the first of the six children not found, in the order below.
   * The message carries the resource name, e.g. "ir.quarivik.rahinopassenger:id/dialog_date_hour".
   */
  @NonNull
  public static DialogGetTimeBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // If dialog_date_minute is missing, for instance, the first four lookups succeed, id stays at
    // R.id.dialog_date_minute, and the break skips the return.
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

      id = R.id.dialog_date_hour;
      PersianDatePicker dialogDateHour = ViewBindings.findChildViewById(rootView, id);
      if (dialogDateHour == null) {
        break missingId;
      }

      id = R.id.dialog_date_minute;
      PersianDatePicker dialogDateMinute = ViewBindings.findChildViewById(rootView, id);
      if (dialogDateMinute == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      return new DialogGetTimeBinding((CardView) rootView, dialogBtnApprove, dialogBtnCancel,
          dialogCloseIb, dialogDateHour, dialogDateMinute, dialogTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
