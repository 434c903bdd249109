/*
 * Binds the item_reception_content layout, a CardView root with an ImageView and a TextView. Both
 * inflate overloads end in bind, which looks up iv_reception_content_icon and then
 * tv_reception_content_name and throws on the first one absent, so both fields of a returned
 * binding are set.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class ItemReceptionContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivReceptionContentIcon;

  @NonNull
  public final TextView tvReceptionContentName;

  private ItemReceptionContentBinding(@NonNull CardView rootView,
      @NonNull ImageView ivReceptionContentIcon, @NonNull TextView tvReceptionContentName) {
    this.rootView = rootView;
    this.ivReceptionContentIcon = ivReceptionContentIcon;
    this.tvReceptionContentName = tvReceptionContentName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceptionContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-supplied layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceptionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the card root rather than parent, which keeps the CardView cast
    // in bind valid.
    View root = inflater.inflate(R.layout.item_reception_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceptionContentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and leaves id set to the lookup that
    // failed.
    missingId: {
      id = R.id.iv_reception_content_icon;
      ImageView ivReceptionContentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReceptionContentIcon == null) {
        break missingId;
      }

      id = R.id.tv_reception_content_name;
      TextView tvReceptionContentName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceptionContentName == null) {
        break missingId;
      }

      return new ItemReceptionContentBinding((CardView) rootView, ivReceptionContentIcon,
          tvReceptionContentName);
    }
    // getResourceName turns the int id into a package:id/name string, for example one ending in
    // id/iv_reception_content_icon when the icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
