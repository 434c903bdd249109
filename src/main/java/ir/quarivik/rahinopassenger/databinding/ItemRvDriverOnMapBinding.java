/*
 * Holds typed references to the views of the item_rv_driver_on_map layout: a CardView root holding
 * a call button, a pay button, the driver photo, the name and car text, and the plate views. The
 * inflate methods load the layout and hand its root to bind. bind finds each child by id, casts
 * the root itself for cvItemDriver, and builds the binding through the private constructor. Every
 * field is final and set once. If a child is absent, bind throws with the name of the first
 * missing id instead of returning.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.joooonho.SelectableRoundedImageView;

import ir.quarivik.rahinopassenger.R;

/**
 * Only bind creates instances, so every field refers to a view that was found.
 */
public final class ItemRvDriverOnMapBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnPay;

  /**
   * Filled from the root view, not by an id lookup, so it is the same object that getRoot returns.
   */
  @NonNull
  public final CardView cvItemDriver;

  @NonNull
  public final CardView driverCvPic;

  @NonNull
  public final ImageView driverIvPic;

  @NonNull
  public final SelectableRoundedImageView iranPlate;

  @NonNull
  public final LinearLayout layoutBtn;

  /**
   * Here layout_driver is a RelativeLayout, while item_rv_driver binds the same id as a
   * LinearLayout. The declared type must follow this layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutDriver;

  @NonNull
  public final LinearLayout layoutDriverInfo;

  @NonNull
  public final RelativeLayout licensePlate;

  @NonNull
  public final RelativeLayout licensePlateLeft;

  @NonNull
  public final RelativeLayout licensePlateRight;

  @NonNull
  public final TextView tvDriverCar;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvIran;

  @NonNull
  public final TextView tvLicensePlateLeft;

  @NonNull
  public final TextView tvLicensePlateRight;

  /**
   * The argument order must match the call in bind. Several arguments share a type (two Buttons,
   * two CardViews, three RelativeLayouts for the plate), so a swap would compile and bind the
   * wrong view.
   */
  private ItemRvDriverOnMapBinding(@NonNull CardView rootView, @NonNull Button btnCall,
      @NonNull Button btnPay, @NonNull CardView cvItemDriver, @NonNull CardView driverCvPic,
      @NonNull ImageView driverIvPic, @NonNull SelectableRoundedImageView iranPlate,
      @NonNull LinearLayout layoutBtn, @NonNull RelativeLayout layoutDriver,
      @NonNull LinearLayout layoutDriverInfo, @NonNull RelativeLayout licensePlate,
      @NonNull RelativeLayout licensePlateLeft, @NonNull RelativeLayout licensePlateRight,
      @NonNull TextView tvDriverCar, @NonNull TextView tvDriverName, @NonNull TextView tvIran,
      @NonNull TextView tvLicensePlateLeft, @NonNull TextView tvLicensePlateRight) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnPay = btnPay;
    this.cvItemDriver = cvItemDriver;
    this.driverCvPic = driverCvPic;
    this.driverIvPic = driverIvPic;
    this.iranPlate = iranPlate;
    this.layoutBtn = layoutBtn;
    this.layoutDriver = layoutDriver;
    this.layoutDriverInfo = layoutDriverInfo;
    this.licensePlate = licensePlate;
    this.licensePlateLeft = licensePlateLeft;
    this.licensePlateRight = licensePlateRight;
    this.tvDriverCar = tvDriverCar;
    this.tvDriverName = tvDriverName;
    this.tvIran = tvIran;
    this.tvLicensePlateLeft = tvLicensePlateLeft;
    this.tvLicensePlateRight = tvLicensePlateRight;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent nothing is attached, and the root's layout parameters are not resolved
   * against a container.
   */
  @NonNull
  public static ItemRvDriverOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters during inflation; attaching happens through addView
   * afterwards. A null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static ItemRvDriverOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_driver_on_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and the first absent id ends the search. For example, if both
   * btn_pay and tv_iran are missing, only btn_pay is reported.
   */
  @NonNull
  public static ItemRvDriverOnMapBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btn_call;
      // A view found at this id but of another type throws ClassCastException on assignment, not
      // the missing-view exception.
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // The root cast comes after btn_call and btn_pay, so those two are reported as missing
      // before a wrong root class can throw ClassCastException.
      CardView cvItemDriver = (CardView) rootView;

      id = R.id.driver_cv_pic;
      CardView driverCvPic = ViewBindings.findChildViewById(rootView, id);
      if (driverCvPic == null) {
        break missingId;
      }

      id = R.id.driver_iv_pic;
      ImageView driverIvPic = ViewBindings.findChildViewById(rootView, id);
      if (driverIvPic == null) {
        break missingId;
      }

      id = R.id.iran_plate;
      SelectableRoundedImageView iranPlate = ViewBindings.findChildViewById(rootView, id);
      if (iranPlate == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_driver;
      RelativeLayout layoutDriver = ViewBindings.findChildViewById(rootView, id);
      if (layoutDriver == null) {
        break missingId;
      }

      id = R.id.layout_driver_info;
      LinearLayout layoutDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDriverInfo == null) {
        break missingId;
      }

      id = R.id.license_plate;
      RelativeLayout licensePlate = ViewBindings.findChildViewById(rootView, id);
      if (licensePlate == null) {
        break missingId;
      }

      id = R.id.license_plate_left;
      RelativeLayout licensePlateLeft = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateLeft == null) {
        break missingId;
      }

      id = R.id.license_plate_right;
      RelativeLayout licensePlateRight = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateRight == null) {
        break missingId;
      }

      id = R.id.tv_driver_car;
      TextView tvDriverCar = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverCar == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_iran;
      TextView tvIran = ViewBindings.findChildViewById(rootView, id);
      if (tvIran == null) {
        break missingId;
      }

      id = R.id.tv_license_plate_left;
      TextView tvLicensePlateLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlateLeft == null) {
        break missingId;
      }

      id = R.id.tv_license_plate_right;
      TextView tvLicensePlateRight = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlateRight == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, so rootView and cvItemDriver
      // are one object.
      return new ItemRvDriverOnMapBinding((CardView) rootView, btnCall, btnPay, cvItemDriver,
          driverCvPic, driverIvPic, iranPlate, layoutBtn, layoutDriver, layoutDriverInfo,
          licensePlate, licensePlateLeft, licensePlateRight, tvDriverCar, tvDriverName, tvIran,
          tvLicensePlateLeft, tvLicensePlateRight);
    }
    // id keeps the value of the failed lookup, because each break leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
