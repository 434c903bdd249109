/*
 * Binds the item_tarrifs layout: a CardView root with a RelativeLayout and three text views below
 * it, with IDs item_tarrifs_description_tv, item_tarrifs_price_tv and item_tarrifs_tv. Both
 * inflate overloads go through bind, which checks the four children in a fixed order and throws a
 * NullPointerException naming the first one absent. itemTarrifsCv is the root itself rather than a
 * child found by ID.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class ItemTarrifsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView; bind assigns it from the root and does not look it up by ID.
   */
  @NonNull
  public final CardView itemTarrifsCv;

  @NonNull
  public final TextView itemTarrifsDescriptionTv;

  @NonNull
  public final RelativeLayout itemTarrifsLayout;

  @NonNull
  public final TextView itemTarrifsPriceTv;

  @NonNull
  public final TextView itemTarrifsTv;

  private ItemTarrifsBinding(@NonNull CardView rootView, @NonNull CardView itemTarrifsCv,
      @NonNull TextView itemTarrifsDescriptionTv, @NonNull RelativeLayout itemTarrifsLayout,
      @NonNull TextView itemTarrifsPriceTv, @NonNull TextView itemTarrifsTv) {
    this.rootView = rootView;
    this.itemTarrifsCv = itemTarrifsCv;
    this.itemTarrifsDescriptionTv = itemTarrifsDescriptionTv;
    this.itemTarrifsLayout = itemTarrifsLayout;
    this.itemTarrifsPriceTv = itemTarrifsPriceTv;
    this.itemTarrifsTv = itemTarrifsTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTarrifsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTarrifsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tarrifs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTarrifsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView throws
      // ClassCastException before any missing-view check runs.
      CardView itemTarrifsCv = (CardView) rootView;

      // The lookup order is description, layout, price, then item_tarrifs_tv. If the price and
      // item_tarrifs_tv views are both absent, the exception names item_tarrifs_price_tv.
      id = R.id.item_tarrifs_description_tv;
      TextView itemTarrifsDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTarrifsDescriptionTv == null) {
        break missingId;
      }

      id = R.id.item_tarrifs_layout;
      RelativeLayout itemTarrifsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTarrifsLayout == null) {
        break missingId;
      }

      id = R.id.item_tarrifs_price_tv;
      TextView itemTarrifsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTarrifsPriceTv == null) {
        break missingId;
      }

      id = R.id.item_tarrifs_tv;
      TextView itemTarrifsTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTarrifsTv == null) {
        break missingId;
      }

      // The root is cast again for rootView, so both CardView arguments refer to one view.
      return new ItemTarrifsBinding((CardView) rootView, itemTarrifsCv, itemTarrifsDescriptionTv,
          itemTarrifsLayout, itemTarrifsPriceTv, itemTarrifsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
