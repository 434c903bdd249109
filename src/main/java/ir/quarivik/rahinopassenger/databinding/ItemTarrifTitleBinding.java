/*
 * Binds the item_tarrif_title layout, whose root is a CardView with a RelativeLayout and a text
 * view found beneath it. inflate passes the inflated root to bind, which looks up those two
 * children by ID and throws a NullPointerException naming the first one missing. The root itself
 * fills both rootView and itemTarrifTitleCv, so callers reach the same card through either.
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

public final class ItemTarrifTitleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView itemTarrifTitleCv;

  @NonNull
  public final RelativeLayout itemTarrifTitleLayout;

  @NonNull
  public final TextView itemTarrifTitleTv;

  private ItemTarrifTitleBinding(@NonNull CardView rootView, @NonNull CardView itemTarrifTitleCv,
      @NonNull RelativeLayout itemTarrifTitleLayout, @NonNull TextView itemTarrifTitleTv) {
    this.rootView = rootView;
    this.itemTarrifTitleCv = itemTarrifTitleCv;
    this.itemTarrifTitleLayout = itemTarrifTitleLayout;
    this.itemTarrifTitleTv = itemTarrifTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTarrifTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTarrifTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tarrif_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTarrifTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // No lookup is needed because the card is the root view itself. The cast happens before any
      // ID is set, so a wrong root type throws ClassCastException rather than the missing-view
      // exception.
      CardView itemTarrifTitleCv = (CardView) rootView;

      id = R.id.item_tarrif_title_layout;
      RelativeLayout itemTarrifTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTarrifTitleLayout == null) {
        break missingId;
      }

      // Checked after the layout, so if both views are missing only item_tarrif_title_layout is
      // named.
      id = R.id.item_tarrif_title_tv;
      TextView itemTarrifTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTarrifTitleTv == null) {
        break missingId;
      }

      // rootView and itemTarrifTitleCv receive the same object, so getRoot() == itemTarrifTitleCv
      // holds for every binding this method returns.
      return new ItemTarrifTitleBinding((CardView) rootView, itemTarrifTitleCv,
          itemTarrifTitleLayout, itemTarrifTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
