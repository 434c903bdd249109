/*
 * Wraps the dialog_reg_lost layout so callers reach its thirteen child views through typed final
 * fields instead of their own id lookups. Both inflate methods end in bind, and a caller may also
 * pass an already inflated root to bind directly. bind resolves every child by id in one fixed
 * order. It either builds the binding with all of them or throws on the first one it cannot find,
 * so no instance ever holds a null view.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class DialogRegLostBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvObjects;

  @NonNull
  public final CardView cvPerson;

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

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final LinearLayout layoutSuggestedPrice;

  @NonNull
  public final TextView tvObjects;

  @NonNull
  public final TextView tvPerson;

  /**
   * Private, so bind is the only way to create an instance, and it passes only references it has
   * already checked for null.
   */
  private DialogRegLostBinding(@NonNull LinearLayout rootView, @NonNull CardView cvObjects,
      @NonNull CardView cvPerson, @NonNull Button dialogAskAcceptBtn,
      @NonNull Button dialogAskCancelBtn, @NonNull TextView dialogAskMessage,
      @NonNull FrameLayout dialogAskStatusFrame, @NonNull ImageView dialogAskStatusIcon,
      @NonNull EditText etDescription, @NonNull EditText etTitle, @NonNull ImageView ivAddPhoto,
      @NonNull LinearLayout layoutSuggestedPrice, @NonNull TextView tvObjects,
      @NonNull TextView tvPerson) {
    this.rootView = rootView;
    this.cvObjects = cvObjects;
    this.cvPerson = cvPerson;
    this.dialogAskAcceptBtn = dialogAskAcceptBtn;
    this.dialogAskCancelBtn = dialogAskCancelBtn;
    this.dialogAskMessage = dialogAskMessage;
    this.dialogAskStatusFrame = dialogAskStatusFrame;
    this.dialogAskStatusIcon = dialogAskStatusIcon;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.ivAddPhoto = ivAddPhoto;
    this.layoutSuggestedPrice = layoutSuggestedPrice;
    this.tvObjects = tvObjects;
    this.tvPerson = tvPerson;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegLostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so no parent is available to build the root's
    // layout params; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegLostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so the parent only supplies layout params and
    // inflate returns the layout's own root rather than the parent. Attaching is done by hand
    // below, which keeps bind always working on the real root.
    View root = inflater.inflate(R.layout.dialog_reg_lost, parent, false);
    // A true attachToParent requires a non-null parent, because parent is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegLostBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // A full success returns from inside the block, so control reaches the lines after it only
    // through a break.
    missingId: {
      id = R.id.cv_objects;
      CardView cvObjects = ViewBindings.findChildViewById(rootView, id);
      if (cvObjects == null) {
        break missingId;
      }

      // Example: if cv_objects is found but cv_person is not, id still holds R.id.cv_person when
      // the break fires, so the exception names that view and the eleven lookups below are never
      // made.
      id = R.id.cv_person;
      CardView cvPerson = ViewBindings.findChildViewById(rootView, id);
      if (cvPerson == null) {
        break missingId;
      }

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

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_add_photo;
      ImageView ivAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPhoto == null) {
        break missingId;
      }

      id = R.id.layout_suggested_price;
      LinearLayout layoutSuggestedPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuggestedPrice == null) {
        break missingId;
      }

      id = R.id.tv_objects;
      TextView tvObjects = ViewBindings.findChildViewById(rootView, id);
      if (tvObjects == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new DialogRegLostBinding((LinearLayout) rootView, cvObjects, cvPerson,
          dialogAskAcceptBtn, dialogAskCancelBtn, dialogAskMessage, dialogAskStatusFrame,
          dialogAskStatusIcon, etDescription, etTitle, ivAddPhoto, layoutSuggestedPrice, tvObjects,
          tvPerson);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message says
    // which view is absent instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
