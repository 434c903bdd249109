/*
 * Binds the frg_dialog_discount layout, whose root is a NestedScrollView, to typed fields for two
 * buttons, an EditText, a LinearLayout and the root itself. inflate loads the layout and hands it
 * to bind. bind looks up the four child ids in order and throws, naming the first one missing.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class FrgDialogDiscountBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LinearLayout layoutBtns;

  /**
   * Holds the same NestedScrollView object as rootView and getRoot(); both come from the cast in
   * bind.
   */
  @NonNull
  public final NestedScrollView root;

  private FrgDialogDiscountBinding(@NonNull NestedScrollView rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull EditText etCode, @NonNull LinearLayout layoutBtns,
      @NonNull NestedScrollView root) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.layoutBtns = layoutBtns;
    this.root = root;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgDialogDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgDialogDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. It happens only through the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frg_dialog_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgDialogDiscountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.layout_btns;
      LinearLayout layoutBtns = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtns == null) {
        break missingId;
      }

      // No lookup is needed here because the view passed in is itself the root. A rootView that is
      // not a NestedScrollView fails here with ClassCastException, before the constructor runs.
      NestedScrollView root = (NestedScrollView) rootView;

      return new FrgDialogDiscountBinding((NestedScrollView) rootView, btnCancel, btnSubmit, etCode,
          layoutBtns, root);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
