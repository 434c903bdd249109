/*
 * Binds the default dialog layout: a RelativeLayout root holding a message TextView and two
 * Buttons, reached through inflate or bind. bind looks up the three views in order and throws
 * NullPointerException with the resource name of the first one missing. It builds the binding only
 * when all three are present, so no field is ever null.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class LayoutDefaultDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogBtnNegative;

  @NonNull
  public final Button dialogBtnPositive;

  @NonNull
  public final TextView dialogMsg;

  /**
   * Private, because bind is the only caller and passes in views it has already checked for null.
   */
  private LayoutDefaultDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogBtnNegative, @NonNull Button dialogBtnPositive,
      @NonNull TextView dialogMsg) {
    this.rootView = rootView;
    this.dialogBtnNegative = dialogBtnNegative;
    this.dialogBtnPositive = dialogBtnPositive;
    this.dialogMsg = dialogMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefaultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params, since attaching is done below. That step needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_default_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefaultDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If dialog_btn_negative is missing, the block exits with id still set to it. That name is
    // reported even when the other two views are missing as well.
    missingId: {
      id = R.id.dialog_btn_negative;
      Button dialogBtnNegative = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnNegative == null) {
        break missingId;
      }

      id = R.id.dialog_btn_positive;
      Button dialogBtnPositive = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnPositive == null) {
        break missingId;
      }

      id = R.id.dialog_msg;
      TextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Otherwise ClassCastException
      // is thrown, but only after all three lookups have succeeded.
      return new LayoutDefaultDialogBinding((RelativeLayout) rootView, dialogBtnNegative,
          dialogBtnPositive, dialogMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
