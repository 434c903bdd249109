/*
 * Gives typed access to the views of the select_image_layout layout: a RelativeLayout root, two
 * Buttons for camera and gallery, and a message TextView. Both inflate overloads create the tree
 * and pass its root to bind, which finds each child by id in a fixed order and builds the instance
 * through the private constructor.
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

public final class SelectImageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogCamera;

  @NonNull
  public final Button dialogGallery;

  @NonNull
  public final TextView dialogMessage;

  private SelectImageLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button dialogCamera,
      @NonNull Button dialogGallery, @NonNull TextView dialogMessage) {
    this.rootView = rootView;
    this.dialogCamera = dialogCamera;
    this.dialogGallery = dialogGallery;
    this.dialogMessage = dialogMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root rather than parent, so bind searches the
    // right views; attaching is done separately below.
    View root = inflater.inflate(R.layout.select_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run camera, gallery, then message, and id always holds the id being checked, so
    // after a break it names the first absent view.
    missingId: {
      id = R.id.dialog_camera;
      Button dialogCamera = ViewBindings.findChildViewById(rootView, id);
      if (dialogCamera == null) {
        break missingId;
      }

      id = R.id.dialog_gallery;
      Button dialogGallery = ViewBindings.findChildViewById(rootView, id);
      if (dialogGallery == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new SelectImageLayoutBinding((RelativeLayout) rootView, dialogCamera, dialogGallery,
          dialogMessage);
    }
    // getResourceName converts the numeric id to its package:type/entry name, so the exception
    // names a resource rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
