/*
 * Wraps the ask dialog layout and gives typed access to its title, message, status frame and icon,
 * and accept and cancel buttons under a LinearLayout root. Callers get an instance from inflate,
 * which inflates the layout and calls bind, or from bind on an existing view tree. bind resolves
 * all six views in a fixed order and returns an instance only when every one is present. Otherwise
 * it throws an exception that names the first missing id.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class DialogAskBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts the incoming root to this type, so the
   * layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogAskAcceptBtn;

  @NonNull
  public final Button dialogAskCancelBtn;

  @NonNull
  public final TextView dialogAskMessage;

  @NonNull
  public final FrameLayout dialogAskStatusFrame;

  @NonNull
  public final ImageView dialogAskStatusIcon;

  /**
   * The address-without-map binding reuses the other dialog_ask ids, but this title lookup exists
   * only here, so that layout needs no dialog_ask_title view.
   */
  @NonNull
  public final TextView dialogAskTitle;

  private DialogAskBinding(@NonNull LinearLayout rootView, @NonNull Button dialogAskAcceptBtn,
      @NonNull Button dialogAskCancelBtn, @NonNull TextView dialogAskMessage,
      @NonNull FrameLayout dialogAskStatusFrame, @NonNull ImageView dialogAskStatusIcon,
      @NonNull TextView dialogAskTitle) {
    this.rootView = rootView;
    this.dialogAskAcceptBtn = dialogAskAcceptBtn;
    this.dialogAskCancelBtn = dialogAskCancelBtn;
    this.dialogAskMessage = dialogAskMessage;
    this.dialogAskStatusFrame = dialogAskStatusFrame;
    this.dialogAskStatusIcon = dialogAskStatusIcon;
    this.dialogAskTitle = dialogAskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater only uses parent for layout parameters and does not attach. The
    // check below performs the attach and requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAskBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null from any lookup breaks out of this block to the throw, with id still naming that
    // view. The checks run accept button, cancel button, message, status frame, status icon,
    // title. For example, a layout lacking both the message and the title reports
    // dialog_ask_message.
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

      id = R.id.dialog_ask_message;
      TextView dialogAskMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogAskMessage == null) {
        break missingId;
      }

      id = R.id.dialog_ask_status_frame;
      FrameLayout dialogAskStatusFrame = ViewBindings.findChildViewById(rootView, id);
      if (dialogAskStatusFrame == null) {
        break missingId;
      }

      id = R.id.dialog_ask_status_icon;
      ImageView dialogAskStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogAskStatusIcon == null) {
        break missingId;
      }

      // The title is checked last, so it is reported only when all five earlier views were found.
      id = R.id.dialog_ask_title;
      TextView dialogAskTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogAskTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded. The cast throws if the root is not a
      // LinearLayout, and the arguments must follow the constructor's parameter order, since the
      // two Button and two TextView pairs share types.
      return new DialogAskBinding((LinearLayout) rootView, dialogAskAcceptBtn, dialogAskCancelBtn,
          dialogAskMessage, dialogAskStatusFrame, dialogAskStatusIcon, dialogAskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the missing view by name rather than by number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
