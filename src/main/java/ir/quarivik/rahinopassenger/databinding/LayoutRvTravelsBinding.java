/*
 * Holds typed references to the views of the layout_rv_travels layout, whose root must be a
 * CardView. The inflate overloads inflate that layout and pass the root to bind, which finds nine
 * required children by id, reuses the root as rvtravelCardview, and passes everything to the
 * private constructor. A missing child aborts the bind with a NullPointerException, so a returned
 * binding has all ten public fields set.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class LayoutRvTravelsBinding implements ViewBinding {
  /**
   * Same object as rvtravelCardview, returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnShowTravel;

  /**
   * Filled from the root itself in bind, not from an id lookup.
   */
  @NonNull
  public final CardView rvtravelCardview;

  @NonNull
  public final TextView rvtravelDate;

  @NonNull
  public final ImageView rvtravelIvStaticMap;

  @NonNull
  public final TextView rvtravelTvCost;

  @NonNull
  public final TextView rvtravelTvCostLbl;

  @NonNull
  public final TextView rvtravelTvEnd;

  @NonNull
  public final TextView rvtravelTvEndLbl;

  @NonNull
  public final TextView rvtravelTvStart;

  @NonNull
  public final TextView rvtravelTvStartLbl;

  /**
   * Private so that every instance comes from bind, after each view has passed its null check.
   */
  private LayoutRvTravelsBinding(@NonNull CardView rootView, @NonNull Button btnShowTravel,
      @NonNull CardView rvtravelCardview, @NonNull TextView rvtravelDate,
      @NonNull ImageView rvtravelIvStaticMap, @NonNull TextView rvtravelTvCost,
      @NonNull TextView rvtravelTvCostLbl, @NonNull TextView rvtravelTvEnd,
      @NonNull TextView rvtravelTvEndLbl, @NonNull TextView rvtravelTvStart,
      @NonNull TextView rvtravelTvStartLbl) {
    this.rootView = rootView;
    this.btnShowTravel = btnShowTravel;
    this.rvtravelCardview = rvtravelCardview;
    this.rvtravelDate = rvtravelDate;
    this.rvtravelIvStaticMap = rvtravelIvStaticMap;
    this.rvtravelTvCost = rvtravelTvCost;
    this.rvtravelTvCostLbl = rvtravelTvCostLbl;
    this.rvtravelTvEnd = rvtravelTvEnd;
    this.rvtravelTvEndLbl = rvtravelTvEndLbl;
    this.rvtravelTvStart = rvtravelTvStart;
    this.rvtravelTvStartLbl = rvtravelTvStartLbl;
  }

  /**
   * Returns CardView, narrowing the interface's View return type.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root element's layout_ attributes produce no layout params.
   */
  @NonNull
  public static LayoutRvTravelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvTravelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is left to the lines below so that root stays
    // the inflated view. With attachToParent true, a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_rv_travels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below and the first absent id ends the bind: if both rvtravel_date
   * and rvtravel_tv_cost are missing, the message names rvtravel_date. A view of the wrong type
   * under a required id throws ClassCastException instead.
   */
  @NonNull
  public static LayoutRvTravelsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id set to the missing view's id; normal completion returns from inside the
    // block.
    missingId: {
      id = R.id.btn_show_travel;
      Button btnShowTravel = ViewBindings.findChildViewById(rootView, id);
      if (btnShowTravel == null) {
        break missingId;
      }

      // Cast, not looked up, because findChildViewById searches only below rootView; a root that
      // is not a CardView fails here with ClassCastException.
      CardView rvtravelCardview = (CardView) rootView;

      id = R.id.rvtravel_date;
      TextView rvtravelDate = ViewBindings.findChildViewById(rootView, id);
      if (rvtravelDate == null) {
        break missingId;
      }

      id = R.id.rvtravel_iv_static_map;
      ImageView rvtravelIvStaticMap = ViewBindings.findChildViewById(rootView, id);
      if (rvtravelIvStaticMap == null) {
        break missingId;
      }

      id = R.id.rvtravel_tv_cost;
      TextView rvtravelTvCost = ViewBindings.findChildViewById(rootView, id);
      if (rvtravelTvCost == null) {
        break missingId;
      }

      id = R.id.rvtravel_tv_cost_lbl;
      TextView rvtravelTvCostLbl = ViewBindings.findChildViewById(rootView, id);
      if (rvtravelTvCostLbl == null) {
        break missingId;
      }

      id = R.id.rvtravel_tv_end;
      TextView rvtravelTvEnd = ViewBindings.findChildViewById(rootView, id);
      if (rvtravelTvEnd == null) {
        break missingId;
      }

      id = R.id.rvtravel_tv_end_lbl;
      TextView rvtravelTvEndLbl = ViewBindings.findChildViewById(rootView, id);
      if (rvtravelTvEndLbl == null) {
        break missingId;
      }

      id = R.id.rvtravel_tv_start;
      TextView rvtravelTvStart = ViewBindings.findChildViewById(rootView, id);
      if (rvtravelTvStart == null) {
        break missingId;
      }

      id = R.id.rvtravel_tv_start_lbl;
      TextView rvtravelTvStartLbl = ViewBindings.findChildViewById(rootView, id);
      if (rvtravelTvStartLbl == null) {
        break missingId;
      }

      return new LayoutRvTravelsBinding((CardView) rootView, btnShowTravel, rvtravelCardview,
          rvtravelDate, rvtravelIvStaticMap, rvtravelTvCost, rvtravelTvCostLbl, rvtravelTvEnd,
          rvtravelTvEndLbl, rvtravelTvStart, rvtravelTvStartLbl);
    }
    // getResourceName gives the id's package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
