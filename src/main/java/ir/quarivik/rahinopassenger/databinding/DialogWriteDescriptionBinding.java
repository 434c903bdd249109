/*
 * Gives typed access to the views of the dialog_write_description layout: a CardView root holding
 * accept and cancel buttons, a close image button, a title and a text field. Both inflate
 * overloads build the view tree and pass it to bind, which can also be called on a tree inflated
 * elsewhere. bind looks each child up by ID and throws naming the first one absent. The fields are
 * final, so an instance stays tied to the tree it was bound to.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class DialogWriteDescriptionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to CardView only after all five lookups
   * succeed, so a root of another type fails with ClassCastException rather than with the
   * missing-ID error.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button dialogAskAcceptBtn;

  @NonNull
  public final Button dialogAskCancelBtn;

  @NonNull
  public final ImageButton dialogCloseIb;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final EditText etReportMsg;

  private DialogWriteDescriptionBinding(@NonNull CardView rootView,
      @NonNull Button dialogAskAcceptBtn, @NonNull Button dialogAskCancelBtn,
      @NonNull ImageButton dialogCloseIb, @NonNull TextView dialogTitleTv,
      @NonNull EditText etReportMsg) {
    this.rootView = rootView;
    this.dialogAskAcceptBtn = dialogAskAcceptBtn;
    this.dialogAskCancelBtn = dialogAskCancelBtn;
    this.dialogCloseIb = dialogCloseIb;
    this.dialogTitleTv = dialogTitleTv;
    this.etReportMsg = etReportMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWriteDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWriteDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make layout params for it. Attachment is done by hand
    // because inflating with attach set returns the parent, not the new root that bind needs.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_write_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWriteDescriptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_ask_accept_btn;
      Button dialogAskAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogAskAcceptBtn == null) {
        break missingId;
      }

      id = R.id.dialog_ask_cancel_btn;
      Button dialogAskCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogAskCancelBtn == null) {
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

      id = R.id.et_report_msg;
      EditText etReportMsg = ViewBindings.findChildViewById(rootView, id);
      if (etReportMsg == null) {
        break missingId;
      }

      return new DialogWriteDescriptionBinding((CardView) rootView, dialogAskAcceptBtn,
          dialogAskCancelBtn, dialogCloseIb, dialogTitleTv, etReportMsg);
    }
    // Reached only through a break, with id naming the failed lookup; getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
