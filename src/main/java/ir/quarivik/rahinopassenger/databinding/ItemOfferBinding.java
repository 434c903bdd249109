/*
 * Binds the item_offer layout, a CardView root holding a button, four TextViews and two
 * containers, one LinearLayout and one RelativeLayout. inflate builds the view tree and passes it
 * to bind, which resolves the seven children in a fixed order and stops at the first missing one.
 * Callers read the public fields directly after a successful bind.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class ItemOfferBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnActivate;

  @NonNull
  public final TextView costLbl;

  @NonNull
  public final LinearLayout layoutDes;

  @NonNull
  public final RelativeLayout layoutPrice;

  @NonNull
  public final TextView offerContent;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final TextView tvCost;

  private ItemOfferBinding(@NonNull CardView rootView, @NonNull Button btnActivate,
      @NonNull TextView costLbl, @NonNull LinearLayout layoutDes,
      @NonNull RelativeLayout layoutPrice, @NonNull TextView offerContent,
      @NonNull TextView offerTitle, @NonNull TextView tvCost) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.costLbl = costLbl;
    this.layoutDes = layoutDes;
    this.layoutPrice = layoutPrice;
    this.offerContent = offerContent;
    this.offerTitle = offerTitle;
    this.tvCost = tvCost;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the card root. The parent, when given, only informs
    // layout params until the explicit addView.
    View root = inflater.inflate(R.layout.item_offer, parent, false);
    // A caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it runs, so a break leaves id naming the exact child that
    // was absent.
    missingId: {
      id = R.id.btn_activate;
      // Lookups run in alphabetical order of id name, and only the first absent child is reported
      // even if several are missing.
      Button btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.cost_lbl;
      TextView costLbl = ViewBindings.findChildViewById(rootView, id);
      if (costLbl == null) {
        break missingId;
      }

      id = R.id.layout_des;
      LinearLayout layoutDes = ViewBindings.findChildViewById(rootView, id);
      if (layoutDes == null) {
        break missingId;
      }

      id = R.id.layout_price;
      RelativeLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.offer_content;
      TextView offerContent = ViewBindings.findChildViewById(rootView, id);
      if (offerContent == null) {
        break missingId;
      }

      id = R.id.offer_title;
      TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      // The cast to CardView assumes the layout root type, and any other root throws
      // ClassCastException.
      return new ItemOfferBinding((CardView) rootView, btnActivate, costLbl, layoutDes, layoutPrice,
          offerContent, offerTitle, tvCost);
    }
    // For example, if layout_price and tv_cost are both absent, the break happens at layout_price,
    // so the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
