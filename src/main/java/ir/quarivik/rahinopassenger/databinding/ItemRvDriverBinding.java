/*
 * Holds typed references to the views of the item_rv_driver layout: a CardView root with five
 * buttons, the driver photo, the plate parts and several text fields. Callers either inflate the
 * layout through one of the two inflate methods or pass an existing root to bind, and both ways
 * end in bind. bind looks up every required child by id and passes them all to the private
 * constructor. Each reference is final and set once, so a binding stays tied to the one view tree
 * it was built from. A missing child, or a root of the wrong type, makes bind throw instead of
 * returning a partly filled binding.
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
 * Instances come only from bind, because the constructor is private.
 */
public final class ItemRvDriverBinding implements ViewBinding {
  /**
   * The same object as cvItemDriver, because bind stores the root itself in both fields.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAcceptSuggestion;

  @NonNull
  public final Button btnCallDriver;

  @NonNull
  public final Button btnChat;

  @NonNull
  public final Button btnGallery;

  @NonNull
  public final Button btnPayGratuity;

  @NonNull
  public final LinearLayout carModelLayout;

  /**
   * Not looked up by id: bind casts the root view to CardView and stores it here, so this field
   * and getRoot return one view.
   */
  @NonNull
  public final CardView cvItemDriver;

  @NonNull
  public final CardView driverCvPic;

  @NonNull
  public final ImageView driverIvPic;

  /**
   * Declared as SelectableRoundedImageView, so the layout must use that class at iran_plate, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SelectableRoundedImageView iranPlate;

  @NonNull
  public final LinearLayout layoutBtns;

  @NonNull
  public final LinearLayout layoutDriver;

  @NonNull
  public final LinearLayout layoutDriverInfo;

  @NonNull
  public final RelativeLayout licensePlate;

  @NonNull
  public final RelativeLayout licensePlateLeft;

  @NonNull
  public final RelativeLayout licensePlateRight;

  @NonNull
  public final LinearLayout suggestionsPrice;

  @NonNull
  public final TextView tvAnnuciationStatusText;

  @NonNull
  public final TextView tvDriverCar;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvEstimatedTime;

  @NonNull
  public final TextView tvIran;

  @NonNull
  public final TextView tvLicensePlateLeft;

  @NonNull
  public final TextView tvLicensePlateRight;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView txtSuggestionPrice;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. The parameter
   * order must match the call in bind, which passes five Buttons and many TextViews of the same
   * type; swapping two of them would still compile.
   */
  private ItemRvDriverBinding(@NonNull CardView rootView, @NonNull Button btnAcceptSuggestion,
      @NonNull Button btnCallDriver, @NonNull Button btnChat, @NonNull Button btnGallery,
      @NonNull Button btnPayGratuity, @NonNull LinearLayout carModelLayout,
      @NonNull CardView cvItemDriver, @NonNull CardView driverCvPic, @NonNull ImageView driverIvPic,
      @NonNull SelectableRoundedImageView iranPlate, @NonNull LinearLayout layoutBtns,
      @NonNull LinearLayout layoutDriver, @NonNull LinearLayout layoutDriverInfo,
      @NonNull RelativeLayout licensePlate, @NonNull RelativeLayout licensePlateLeft,
      @NonNull RelativeLayout licensePlateRight, @NonNull LinearLayout suggestionsPrice,
      @NonNull TextView tvAnnuciationStatusText, @NonNull TextView tvDriverCar,
      @NonNull TextView tvDriverName, @NonNull TextView tvEstimatedTime, @NonNull TextView tvIran,
      @NonNull TextView tvLicensePlateLeft, @NonNull TextView tvLicensePlateRight,
      @NonNull TextView tvScore, @NonNull TextView txtSuggestionPrice) {
    this.rootView = rootView;
    this.btnAcceptSuggestion = btnAcceptSuggestion;
    this.btnCallDriver = btnCallDriver;
    this.btnChat = btnChat;
    this.btnGallery = btnGallery;
    this.btnPayGratuity = btnPayGratuity;
    this.carModelLayout = carModelLayout;
    this.cvItemDriver = cvItemDriver;
    this.driverCvPic = driverCvPic;
    this.driverIvPic = driverIvPic;
    this.iranPlate = iranPlate;
    this.layoutBtns = layoutBtns;
    this.layoutDriver = layoutDriver;
    this.layoutDriverInfo = layoutDriverInfo;
    this.licensePlate = licensePlate;
    this.licensePlateLeft = licensePlateLeft;
    this.licensePlateRight = licensePlateRight;
    this.suggestionsPrice = suggestionsPrice;
    this.tvAnnuciationStatusText = tvAnnuciationStatusText;
    this.tvDriverCar = tvDriverCar;
    this.tvDriverName = tvDriverName;
    this.tvEstimatedTime = tvEstimatedTime;
    this.tvIran = tvIran;
    this.tvLicensePlateLeft = tvLicensePlateLeft;
    this.tvLicensePlateRight = tvLicensePlateRight;
    this.tvScore = tvScore;
    this.txtSuggestionPrice = txtSuggestionPrice;
  }

  /**
   * The CardView that every other field sits under; when the binding was inflated without
   * attaching, this is the view the caller adds to a container.
   */
  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root's XML layout parameters are not
   * resolved against a container; the caller must add getRoot itself.
   */
  @NonNull
  public static ItemRvDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attach fixed to false, so parent only supplies layout parameters;
   * the root is then added by hand when attachToParent is true. A null parent with attachToParent
   * true throws NullPointerException at addView.
   */
  @NonNull
  public static ItemRvDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and stops at the first missing one, so only that id appears
   * in the error. For example, if btn_chat and tv_score are both absent, the message names
   * btn_chat, because its lookup runs first. rootView must carry the same ids with the same view
   * types as item_rv_driver.
   */
  @NonNull
  public static ItemRvDriverBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btn_accept_suggestion;
      // The search covers the views beneath rootView, not the root itself. The result is cast to
      // the declared type on assignment, so a view of another type at this id throws
      // ClassCastException instead of breaking out.
      Button btnAcceptSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptSuggestion == null) {
        break missingId;
      }

      id = R.id.btn_call_driver;
      Button btnCallDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnCallDriver == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      Button btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      Button btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btn_pay_gratuity;
      Button btnPayGratuity = ViewBindings.findChildViewById(rootView, id);
      if (btnPayGratuity == null) {
        break missingId;
      }

      id = R.id.car_model_layout;
      LinearLayout carModelLayout = ViewBindings.findChildViewById(rootView, id);
      if (carModelLayout == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here, but only after the six lookups
      // above have all succeeded.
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

      id = R.id.layout_btns;
      LinearLayout layoutBtns = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtns == null) {
        break missingId;
      }

      id = R.id.layout_driver;
      LinearLayout layoutDriver = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.suggestions_price;
      LinearLayout suggestionsPrice = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsPrice == null) {
        break missingId;
      }

      id = R.id.tv_annuciation_status_text;
      TextView tvAnnuciationStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnuciationStatusText == null) {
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

      id = R.id.tv_estimated_time;
      TextView tvEstimatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedTime == null) {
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

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.txt_suggestion_price;
      TextView txtSuggestionPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtSuggestionPrice == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and cvItemDriver hold one
      // object.
      return new ItemRvDriverBinding((CardView) rootView, btnAcceptSuggestion, btnCallDriver,
          btnChat, btnGallery, btnPayGratuity, carModelLayout, cvItemDriver, driverCvPic,
          driverIvPic, iranPlate, layoutBtns, layoutDriver, layoutDriverInfo, licensePlate,
          licensePlateLeft, licensePlateRight, suggestionsPrice, tvAnnuciationStatusText,
          tvDriverCar, tvDriverName, tvEstimatedTime, tvIran, tvLicensePlateLeft,
          tvLicensePlateRight, tvScore, txtSuggestionPrice);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // turns it into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a binding with empty
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
