/*
 * Binds the seekbar dialog layout: a LinearLayout root holding a title, count and price texts, a
 * seekbar, a list and cancel and submit buttons. inflate builds the tree and delegates to bind,
 * which resolves the eight children in a fixed order. bind breaks out at the first missing one and
 * throws NullPointerException with its resource name. The binding is constructed only after every
 * lookup has succeeded, so each field is non-null from the start.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class LayoutDialogSeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogBtnCancel;

  @NonNull
  public final Button dialogBtnSubmit;

  /**
   * The field is typed as the AppCompat seekbar rather than the platform one. The lookup result is
   * assigned to this type, so the view under dialog_seekbar must be this class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatSeekBar dialogSeekbar;

  @NonNull
  public final TextView dialogTvCount;

  @NonNull
  public final TextView dialogTvPerPrice;

  @NonNull
  public final TextView dialogTvTitle;

  @NonNull
  public final TextView dialogTvTotalPrice;

  /**
   * This binding sets neither an adapter nor a layout manager on the list. It only hands back the
   * view found under rv_reception_contents.
   */
  @NonNull
  public final RecyclerView rvReceptionContents;

  /**
   * Private, so bind is the only path to an instance. Its eight child arguments arrive in the same
   * order as the lookups there, each one already checked for null.
   */
  private LayoutDialogSeekbarBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogBtnCancel, @NonNull Button dialogBtnSubmit,
      @NonNull AppCompatSeekBar dialogSeekbar, @NonNull TextView dialogTvCount,
      @NonNull TextView dialogTvPerPrice, @NonNull TextView dialogTvTitle,
      @NonNull TextView dialogTvTotalPrice, @NonNull RecyclerView rvReceptionContents) {
    this.rootView = rootView;
    this.dialogBtnCancel = dialogBtnCancel;
    this.dialogBtnSubmit = dialogBtnSubmit;
    this.dialogSeekbar = dialogSeekbar;
    this.dialogTvCount = dialogTvCount;
    this.dialogTvPerPrice = dialogTvPerPrice;
    this.dialogTvTitle = dialogTvTitle;
    this.dialogTvTotalPrice = dialogTvTotalPrice;
    this.rvReceptionContents = rvReceptionContents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout params for the root.
    // Attaching is left to the check below, which dereferences the parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_dialog_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSeekbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The eight lookups run top to bottom and stop at the first null. For example, if
    // dialog_tv_count and rv_reception_contents are both absent, id is left at
    // R.id.dialog_tv_count, so only that name appears in the exception and the later lookups never
    // run.
    missingId: {
      id = R.id.dialog_btn_cancel;
      Button dialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_btn_submit;
      Button dialogBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_seekbar;
      AppCompatSeekBar dialogSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (dialogSeekbar == null) {
        break missingId;
      }

      id = R.id.dialog_tv_count;
      TextView dialogTvCount = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvCount == null) {
        break missingId;
      }

      id = R.id.dialog_tv_per_price;
      TextView dialogTvPerPrice = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvPerPrice == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      id = R.id.dialog_tv_total_price;
      TextView dialogTvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTotalPrice == null) {
        break missingId;
      }

      id = R.id.rv_reception_contents;
      RecyclerView rvReceptionContents = ViewBindings.findChildViewById(rootView, id);
      if (rvReceptionContents == null) {
        break missingId;
      }

      // Runs only after all eight lookups have returned views. The cast requires a LinearLayout
      // root, and any other root type throws ClassCastException at this point.
      return new LayoutDialogSeekbarBinding((LinearLayout) rootView, dialogBtnCancel, dialogBtnSubmit,
          dialogSeekbar, dialogTvCount, dialogTvPerPrice, dialogTvTitle, dialogTvTotalPrice,
          rvReceptionContents);
    }
    // id holds whichever lookup broke out of the block. Its full resource name is fetched only on
    // this failure path, so a successful bind never touches the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
