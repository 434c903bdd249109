/*
 * Binds the info dialog layout: a LinearLayout root with a title, a message and an OK button.
 * inflate creates the view tree and passes it to bind. bind finds each child by id in turn and
 * throws NullPointerException naming the first id it cannot find. The private constructor only
 * ever receives non-null views, so callers can use every field without null checks.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class LayoutDialogInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button infoBtnOk;

  @NonNull
  public final TextView infoTvMessage;

  @NonNull
  public final TextView infoTvTitle;

  /**
   * Called only from bind. The parameter order matches the argument list there, and each value has
   * already been checked for null.
   */
  private LayoutDialogInfoBinding(@NonNull LinearLayout rootView, @NonNull Button infoBtnOk,
      @NonNull TextView infoTvMessage, @NonNull TextView infoTvTitle) {
    this.rootView = rootView;
    this.infoBtnOk = infoBtnOk;
    this.infoTvMessage = infoTvMessage;
    this.infoTvTitle = infoTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params to the root. Attaching happens in the next step and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, if only info_tv_title is missing, both earlier lookups succeed and the break
    // leaves id at R.id.info_tv_title, which then becomes the text of the thrown message.
    missingId: {
      id = R.id.info_btn_ok;
      Button infoBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (infoBtnOk == null) {
        break missingId;
      }

      id = R.id.info_tv_message;
      TextView infoTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (infoTvMessage == null) {
        break missingId;
      }

      id = R.id.info_tv_title;
      TextView infoTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTvTitle == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a LinearLayout. A different root type
      // throws ClassCastException here, after every lookup has passed.
      return new LayoutDialogInfoBinding((LinearLayout) rootView, infoBtnOk, infoTvMessage,
          infoTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
