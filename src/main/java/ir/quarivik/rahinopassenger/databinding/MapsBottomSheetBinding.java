/*
 * Holds typed references to the views of the maps_bottom_sheet layout, whose root must be a
 * LinearLayout. The inflate overloads inflate that layout and hand the root to bind, which finds
 * nine required children by id, reuses the root as mapsBottomSheetLayout, and passes them to the
 * private constructor. If any child is absent, bind throws a NullPointerException naming the first
 * missing id, so an instance never has a null field.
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

public final class MapsBottomSheetBinding implements ViewBinding {
  /**
   * Same LinearLayout as mapsBottomSheetLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvStartEnd;

  /**
   * Set from the root view in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout mapsBottomSheetLayout;

  @NonNull
  public final Button mapsBtnCancel;

  @NonNull
  public final Button mapsBtnContinue;

  @NonNull
  public final RelativeLayout mapsEndLayout;

  @NonNull
  public final RelativeLayout mapsStartLayout;

  @NonNull
  public final TextView mapsTvDestination;

  @NonNull
  public final TextView mapsTvDestinationLbl;

  @NonNull
  public final TextView mapsTvStart;

  @NonNull
  public final TextView mapsTvStartLbl;

  /**
   * Only bind builds instances, after checking each view for null.
   */
  private MapsBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull CardView cvStartEnd,
      @NonNull LinearLayout mapsBottomSheetLayout, @NonNull Button mapsBtnCancel,
      @NonNull Button mapsBtnContinue, @NonNull RelativeLayout mapsEndLayout,
      @NonNull RelativeLayout mapsStartLayout, @NonNull TextView mapsTvDestination,
      @NonNull TextView mapsTvDestinationLbl, @NonNull TextView mapsTvStart,
      @NonNull TextView mapsTvStartLbl) {
    this.rootView = rootView;
    this.cvStartEnd = cvStartEnd;
    this.mapsBottomSheetLayout = mapsBottomSheetLayout;
    this.mapsBtnCancel = mapsBtnCancel;
    this.mapsBtnContinue = mapsBtnContinue;
    this.mapsEndLayout = mapsEndLayout;
    this.mapsStartLayout = mapsStartLayout;
    this.mapsTvDestination = mapsTvDestination;
    this.mapsTvDestinationLbl = mapsTvDestinationLbl;
    this.mapsTvStart = mapsTvStart;
    this.mapsTvStartLbl = mapsTvStartLbl;
  }

  /**
   * Narrowed to LinearLayout so that callers get the root's real type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the root element's layout_ attributes; pass a
   * parent through the other overload to keep them.
   */
  @NonNull
  public static MapsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create the root's layout params; attachment happens below so that
    // root is the inflated view, not the parent. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.maps_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in the order below and the first missing one ends the search; for
   * example, with both maps_btn_cancel and maps_tv_start absent, the message names
   * maps_btn_cancel. A view of the wrong class under a required id throws ClassCastException
   * instead.
   */
  @NonNull
  public static MapsBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id holding the id that was not found; completing every lookup returns from
    // inside the block.
    missingId: {
      id = R.id.cv_start_end;
      CardView cvStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (cvStartEnd == null) {
        break missingId;
      }

      // Taken from the root because findChildViewById never matches rootView itself; this throws
      // ClassCastException if the root is not a LinearLayout, after cv_start_end has already been
      // found.
      LinearLayout mapsBottomSheetLayout = (LinearLayout) rootView;

      id = R.id.maps_btn_cancel;
      Button mapsBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (mapsBtnCancel == null) {
        break missingId;
      }

      id = R.id.maps_btn_continue;
      Button mapsBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (mapsBtnContinue == null) {
        break missingId;
      }

      id = R.id.maps_end_layout;
      RelativeLayout mapsEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapsEndLayout == null) {
        break missingId;
      }

      id = R.id.maps_start_layout;
      RelativeLayout mapsStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapsStartLayout == null) {
        break missingId;
      }

      id = R.id.maps_tv_destination;
      TextView mapsTvDestination = ViewBindings.findChildViewById(rootView, id);
      if (mapsTvDestination == null) {
        break missingId;
      }

      id = R.id.maps_tv_destination_lbl;
      TextView mapsTvDestinationLbl = ViewBindings.findChildViewById(rootView, id);
      if (mapsTvDestinationLbl == null) {
        break missingId;
      }

      id = R.id.maps_tv_start;
      TextView mapsTvStart = ViewBindings.findChildViewById(rootView, id);
      if (mapsTvStart == null) {
        break missingId;
      }

      id = R.id.maps_tv_start_lbl;
      TextView mapsTvStartLbl = ViewBindings.findChildViewById(rootView, id);
      if (mapsTvStartLbl == null) {
        break missingId;
      }

      return new MapsBottomSheetBinding((LinearLayout) rootView, cvStartEnd, mapsBottomSheetLayout,
          mapsBtnCancel, mapsBtnContinue, mapsEndLayout, mapsStartLayout, mapsTvDestination,
          mapsTvDestinationLbl, mapsTvStart, mapsTvStartLbl);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
