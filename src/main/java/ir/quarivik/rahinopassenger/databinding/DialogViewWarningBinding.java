/*
 * Wraps the dialog_view_warning layout, whose root is a CardView, and exposes its four child views
 * as final fields. Both inflate methods end in bind. bind finds each child in a fixed order and
 * either builds the binding or throws, naming the first missing view.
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

public final class DialogViewWarningBinding implements ViewBinding {
  /**
   * Private, returned by getRoot, and cast from the root given to bind, so the layout's top
   * element must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button dialogBtnApprove;

  @NonNull
  public final ImageButton dialogCloseIb;

  @NonNull
  public final TextView dialogMessageTv;

  @NonNull
  public final TextView dialogTitleTv;

  /**
   * Private, so only bind creates instances, and only after every argument has been checked for
   * null.
   */
  private DialogViewWarningBinding(@NonNull CardView rootView, @NonNull Button dialogBtnApprove,
      @NonNull ImageButton dialogCloseIb, @NonNull TextView dialogMessageTv,
      @NonNull TextView dialogTitleTv) {
    this.rootView = rootView;
    this.dialogBtnApprove = dialogBtnApprove;
    this.dialogCloseIb = dialogCloseIb;
    this.dialogMessageTv = dialogMessageTv;
    this.dialogTitleTv = dialogTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root rather than the parent,
    // which bind needs for its CardView cast.
    View root = inflater.inflate(R.layout.dialog_view_warning, parent, false);
    // parent is dereferenced here, so attachToParent may be true only when a parent is given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewWarningBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Example: if dialog_message_tv is missing, the approve button and close button are found
    // first, dialog_title_tv is never searched, and the exception names dialog_message_tv.
    missingId: {
      id = R.id.dialog_btn_approve;
      Button dialogBtnApprove = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnApprove == null) {
        break missingId;
      }

      id = R.id.dialog_close_ib;
      ImageButton dialogCloseIb = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseIb == null) {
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

      // The cast runs only after all four lookups; a root that is not a CardView fails here with
      // ClassCastException.
      return new DialogViewWarningBinding((CardView) rootView, dialogBtnApprove, dialogCloseIb,
          dialogMessageTv, dialogTitleTv);
    }
    // id still holds the failed lookup, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
