/*
 * Binds the frg_btm_rahino_service_type layout to typed fields for two check images and three
 * child LinearLayouts; its LinearLayout root also serves as bottomSheetRahinoServiceType. The
 * inflate overloads create the view tree and hand it to bind. bind resolves each child by ID in a
 * fixed order and either returns a fully populated holder or throws, naming the first ID it could
 * not find.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class FrgBtmRahinoServiceTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout bottomSheetRahinoServiceType;

  @NonNull
  public final ImageView imgMassCheck;

  @NonNull
  public final ImageView imgTaxiCheck;

  @NonNull
  public final LinearLayout layoutMass;

  @NonNull
  public final LinearLayout layoutPull;

  @NonNull
  public final LinearLayout layoutTaxi;

  private FrgBtmRahinoServiceTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetRahinoServiceType, @NonNull ImageView imgMassCheck,
      @NonNull ImageView imgTaxiCheck, @NonNull LinearLayout layoutMass,
      @NonNull LinearLayout layoutPull, @NonNull LinearLayout layoutTaxi) {
    this.rootView = rootView;
    this.bottomSheetRahinoServiceType = bottomSheetRahinoServiceType;
    this.imgMassCheck = imgMassCheck;
    this.imgTaxiCheck = imgTaxiCheck;
    this.layoutMass = layoutMass;
    this.layoutPull = layoutPull;
    this.layoutTaxi = layoutTaxi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgBtmRahinoServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgBtmRahinoServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater; requesting
    // attachment with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.frg_btm_rahino_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgBtmRahinoServiceTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because this cast comes before any lookup, a root of another type fails with
      // ClassCastException before any missing-ID check runs.
      LinearLayout bottomSheetRahinoServiceType = (LinearLayout) rootView;

      // If a view with this ID exists but is of another class, the assignment throws
      // ClassCastException, since findChildViewById returns whatever type the target variable asks
      // for.
      id = R.id.img_mass_check;
      ImageView imgMassCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgMassCheck == null) {
        break missingId;
      }

      id = R.id.img_taxi_check;
      ImageView imgTaxiCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgTaxiCheck == null) {
        break missingId;
      }

      id = R.id.layoutMass;
      LinearLayout layoutMass = ViewBindings.findChildViewById(rootView, id);
      if (layoutMass == null) {
        break missingId;
      }

      id = R.id.layout_pull;
      LinearLayout layoutPull = ViewBindings.findChildViewById(rootView, id);
      if (layoutPull == null) {
        break missingId;
      }

      id = R.id.layoutTaxi;
      LinearLayout layoutTaxi = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaxi == null) {
        break missingId;
      }

      return new FrgBtmRahinoServiceTypeBinding((LinearLayout) rootView,
          bottomSheetRahinoServiceType, imgMassCheck, imgTaxiCheck, layoutMass, layoutPull,
          layoutTaxi);
    }
    // Reached only through a break, so id still holds the failing ID; getResourceName turns it
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
