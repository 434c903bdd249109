/*
 * Holds typed references to the views of the layout_rv_reception layout, whose root must be a
 * CardView. Both inflate overloads inflate that layout and pass the root to bind, the one place
 * where the references are found. bind looks up 23 required children by id, takes the root itself
 * for rvReceptionCv, and hands them all to the private constructor. Once an instance exists, every
 * field is non-null and final, so callers can read them without checks, and the binding keeps no
 * other state.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class LayoutRvReceptionBinding implements ViewBinding {
  /**
   * The same object as rvReceptionCv; it stays private and is exposed only through getRoot, which
   * the ViewBinding interface requires.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final LinearLayout layoutBtns;

  @NonNull
  public final LinearLayout layoutCount;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final RelativeLayout layoutReceptionName;

  @NonNull
  public final RelativeLayout layoutReceptionNameUnselected;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout receptionDescription;

  /**
   * Not found by id: bind fills it with the root view, so it and rootView refer to one CardView.
   */
  @NonNull
  public final CardView rvReceptionCv;

  @NonNull
  public final LinearLayout rvReceptionLayout;

  @NonNull
  public final LinearLayout rvReceptionLayoutPerPrice;

  @NonNull
  public final TextView rvReceptionTvName;

  @NonNull
  public final TextView rvReceptionTvNameUnselected;

  @NonNull
  public final TextView rvReceptionTvPerPriceLbl;

  @NonNull
  public final TextView rvReceptionTvPerPriceUnit;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPerPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private so that instances come only from bind, which has already rejected any null view; the
   * constructor just stores the references.
   */
  private LayoutRvReceptionBinding(@NonNull CardView rootView, @NonNull Button btnDelete,
      @NonNull Button btnEdit, @NonNull Button btnSelect, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull LinearLayout layoutBtns,
      @NonNull LinearLayout layoutCount, @NonNull LinearLayout layoutPrice,
      @NonNull RelativeLayout layoutReceptionName,
      @NonNull RelativeLayout layoutReceptionNameUnselected, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout receptionDescription, @NonNull CardView rvReceptionCv,
      @NonNull LinearLayout rvReceptionLayout, @NonNull LinearLayout rvReceptionLayoutPerPrice,
      @NonNull TextView rvReceptionTvName, @NonNull TextView rvReceptionTvNameUnselected,
      @NonNull TextView rvReceptionTvPerPriceLbl, @NonNull TextView rvReceptionTvPerPriceUnit,
      @NonNull Space space, @NonNull TextView tvCount, @NonNull TextView tvPerPrice,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnSelect = btnSelect;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.layoutBtns = layoutBtns;
    this.layoutCount = layoutCount;
    this.layoutPrice = layoutPrice;
    this.layoutReceptionName = layoutReceptionName;
    this.layoutReceptionNameUnselected = layoutReceptionNameUnselected;
    this.layoutTop = layoutTop;
    this.receptionDescription = receptionDescription;
    this.rvReceptionCv = rvReceptionCv;
    this.rvReceptionLayout = rvReceptionLayout;
    this.rvReceptionLayoutPerPrice = rvReceptionLayoutPerPrice;
    this.rvReceptionTvName = rvReceptionTvName;
    this.rvReceptionTvNameUnselected = rvReceptionTvNameUnselected;
    this.rvReceptionTvPerPriceLbl = rvReceptionTvPerPriceLbl;
    this.rvReceptionTvPerPriceUnit = rvReceptionTvPerPriceUnit;
    this.space = space;
    this.tvCount = tvCount;
    this.tvPerPrice = tvPerPrice;
    this.tvPrice = tvPrice;
  }

  /**
   * Declared as CardView rather than View, narrowing the interface's return type so callers can
   * use card methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the layout_ attributes on the root element;
   * use the three-argument overload when the view will be placed in a ViewGroup.
   */
  @NonNull
  public static LayoutRvReceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvReceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so LayoutInflater can build the root's layout params from it;
    // attachToRoot is false here and the attach is done by hand below, which keeps root pointing
    // at the inflated view rather than at the parent.
    View root = inflater.inflate(R.layout.layout_rv_reception, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that rootView holds every required child and builds the binding from them. Lookups run
   * in the order below and stop at the first absent id, so if both btn_edit and tv_price are
   * missing, the exception names only btn_edit. A child found under the right id but of another
   * widget type fails with a ClassCastException at its assignment instead of the
   * NullPointerException.
   */
  @NonNull
  public static LayoutRvReceptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id that was not
    // found, which skips the return; leaving the block without returning is therefore possible
    // only on failure.
    missingId: {
      id = R.id.btn_delete;
      // findChildViewById searches the children of rootView and their descendants but not rootView
      // itself, and returns null when no view has the id.
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_select;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.layout_btns;
      LinearLayout layoutBtns = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtns == null) {
        break missingId;
      }

      id = R.id.layout_count;
      LinearLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_reception_name;
      RelativeLayout layoutReceptionName = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceptionName == null) {
        break missingId;
      }

      id = R.id.layout_reception_name_unselected;
      RelativeLayout layoutReceptionNameUnselected = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceptionNameUnselected == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.reception_description;
      LinearLayout receptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (receptionDescription == null) {
        break missingId;
      }

      // The root is cast rather than looked up because the id search skips it; a root that is not
      // a CardView throws ClassCastException here, after the thirteen lookups above have already
      // run.
      CardView rvReceptionCv = (CardView) rootView;

      id = R.id.rv_reception_layout;
      LinearLayout rvReceptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvReceptionLayout == null) {
        break missingId;
      }

      id = R.id.rv_reception_layout_per_price;
      LinearLayout rvReceptionLayoutPerPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvReceptionLayoutPerPrice == null) {
        break missingId;
      }

      id = R.id.rv_reception_tv_name;
      TextView rvReceptionTvName = ViewBindings.findChildViewById(rootView, id);
      if (rvReceptionTvName == null) {
        break missingId;
      }

      id = R.id.rv_reception_tv_name_unselected;
      TextView rvReceptionTvNameUnselected = ViewBindings.findChildViewById(rootView, id);
      if (rvReceptionTvNameUnselected == null) {
        break missingId;
      }

      id = R.id.rv_reception_tv_per_price_lbl;
      TextView rvReceptionTvPerPriceLbl = ViewBindings.findChildViewById(rootView, id);
      if (rvReceptionTvPerPriceLbl == null) {
        break missingId;
      }

      id = R.id.rv_reception_tv_per_price_unit;
      TextView rvReceptionTvPerPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (rvReceptionTvPerPriceUnit == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_per_price;
      TextView tvPerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPerPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as rvReceptionCv.
      return new LayoutRvReceptionBinding((CardView) rootView, btnDelete, btnEdit, btnSelect,
          divider1, divider2, divider3, layoutBtns, layoutCount, layoutPrice, layoutReceptionName,
          layoutReceptionNameUnselected, layoutTop, receptionDescription, rvReceptionCv,
          rvReceptionLayout, rvReceptionLayoutPerPrice, rvReceptionTvName, rvReceptionTvNameUnselected,
          rvReceptionTvPerPriceLbl, rvReceptionTvPerPriceUnit, space, tvCount, tvPerPrice, tvPrice);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
