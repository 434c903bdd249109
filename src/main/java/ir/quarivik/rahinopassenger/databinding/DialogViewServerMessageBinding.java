/*
 * Wraps the dialog_view_server_message layout, whose root is a CardView, and exposes its six child
 * views as final fields. Both inflate methods end in bind. bind finds each child by id in a fixed
 * order and returns a complete binding, or throws naming the first view it could not find.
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

import ir.quarivik.rahinopassenger.R;

public final class DialogViewServerMessageBinding implements ViewBinding {
  /**
   * Private and typed as CardView; bind casts the given root to that type, so the layout's top
   * element must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button dialogBtnApprove;

  @NonNull
  public final ImageButton dialogCloseIb;

  @NonNull
  public final TextView dialogMessageCodeTv;

  @NonNull
  public final TextView dialogMessageHtmlTv;

  @NonNull
  public final TextView dialogMessageTv;

  @NonNull
  public final TextView dialogTitleTv;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private DialogViewServerMessageBinding(@NonNull CardView rootView,
      @NonNull Button dialogBtnApprove, @NonNull ImageButton dialogCloseIb,
      @NonNull TextView dialogMessageCodeTv, @NonNull TextView dialogMessageHtmlTv,
      @NonNull TextView dialogMessageTv, @NonNull TextView dialogTitleTv) {
    this.rootView = rootView;
    this.dialogBtnApprove = dialogBtnApprove;
    this.dialogCloseIb = dialogCloseIb;
    this.dialogMessageCodeTv = dialogMessageCodeTv;
    this.dialogMessageHtmlTv = dialogMessageHtmlTv;
    this.dialogMessageTv = dialogMessageTv;
    this.dialogTitleTv = dialogTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewServerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built for the root; pass a parent to the three-argument
    // form when one exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewServerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind expects, not
    // the parent; attaching happens by hand below.
    View root = inflater.inflate(R.layout.dialog_view_server_message, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent may be true only with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewServerMessageBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // The ids dialog_btn_approve, dialog_close_ib and dialog_title_tv are also bound by the
    // travel-details and warning bindings. Each lookup searches only under this rootView, so the
    // same id in another layout does not interfere.
    missingId: {
      id = R.id.dialog_btn_approve;
      // findChildViewById has a generic return type, so a view that has this id but is not a
      // Button fails with ClassCastException at this assignment, not with a null.
      Button dialogBtnApprove = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnApprove == null) {
        break missingId;
      }

      id = R.id.dialog_close_ib;
      ImageButton dialogCloseIb = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseIb == null) {
        break missingId;
      }

      id = R.id.dialog_message_code_tv;
      TextView dialogMessageCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageCodeTv == null) {
        break missingId;
      }

      id = R.id.dialog_message_html_tv;
      TextView dialogMessageHtmlTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageHtmlTv == null) {
        break missingId;
      }

      id = R.id.dialog_message_tv;
      TextView dialogMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageTv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      // The cast comes after all six lookups; a root of another type fails here with
      // ClassCastException.
      return new DialogViewServerMessageBinding((CardView) rootView, dialogBtnApprove,
          dialogCloseIb, dialogMessageCodeTv, dialogMessageHtmlTv, dialogMessageTv, dialogTitleTv);
    }
    // The id still holds the first lookup that failed, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
