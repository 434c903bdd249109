/*
 * Binds the item_reception layout, a CardView root holding two TextViews, an ImageView and a
 * LinearLayout. The inflate overloads inflate the layout detached, attach it only on request and
 * then call bind. bind resolves item_reception_count, item_reception_icon, item_reception_title
 * and layout_cake in that order and throws naming the first one absent, so a returned binding
 * never carries a null view.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class ItemReceptionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemReceptionCount;

  @NonNull
  public final ImageView itemReceptionIcon;

  @NonNull
  public final TextView itemReceptionTitle;

  /**
   * Like every field here, it is set only by the private constructor, which bind calls after all
   * four lookups succeed.
   */
  @NonNull
  public final LinearLayout layoutCake;

  private ItemReceptionBinding(@NonNull CardView rootView, @NonNull TextView itemReceptionCount,
      @NonNull ImageView itemReceptionIcon, @NonNull TextView itemReceptionTitle,
      @NonNull LinearLayout layoutCake) {
    this.rootView = rootView;
    this.itemReceptionCount = itemReceptionCount;
    this.itemReceptionIcon = itemReceptionIcon;
    this.itemReceptionTitle = itemReceptionTitle;
    this.layoutCake = layoutCake;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the card root because attachToParent is false here. Passing true to inflate would
    // return parent instead and break the cast in bind.
    View root = inflater.inflate(R.layout.item_reception, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_reception_count;
      TextView itemReceptionCount = ViewBindings.findChildViewById(rootView, id);
      if (itemReceptionCount == null) {
        break missingId;
      }

      id = R.id.item_reception_icon;
      ImageView itemReceptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemReceptionIcon == null) {
        break missingId;
      }

      id = R.id.item_reception_title;
      TextView itemReceptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemReceptionTitle == null) {
        break missingId;
      }

      id = R.id.layout_cake;
      LinearLayout layoutCake = ViewBindings.findChildViewById(rootView, id);
      if (layoutCake == null) {
        break missingId;
      }

      return new ItemReceptionBinding((CardView) rootView, itemReceptionCount, itemReceptionIcon,
          itemReceptionTitle, layoutCake);
    }
    // For example, if only layout_cake is absent, the first three lookups pass, id ends as
    // R.id.layout_cake and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
