/*
 * Binds the frg_dialog_search_for_driver layout: a LinearLayout root with two required buttons.
 * inflate builds the tree and passes it to bind, which looks up btn_cancel and then btn_seek, and
 * throws, naming whichever is missing first.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class FrgDialogSearchForDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSeek;

  private FrgDialogSearchForDriverBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSeek) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSeek = btnSeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgDialogSearchForDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgDialogSearchForDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater. parent only supplies layout parameters, and addView
    // below attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.frg_dialog_search_for_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgDialogSearchForDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If btn_cancel is absent, btn_seek is never looked up and the message names btn_cancel.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_seek;
      Button btnSeek = ViewBindings.findChildViewById(rootView, id);
      if (btnSeek == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new FrgDialogSearchForDriverBinding((LinearLayout) rootView, btnCancel, btnSeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
