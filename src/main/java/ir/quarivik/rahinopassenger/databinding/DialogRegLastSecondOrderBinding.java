/*
 * Inflates the dialog_reg_last_second_order layout, or wraps a view already inflated from it, and
 * returns a holder of typed references to its LinearLayout root and 23 children: four
 * AutoCompleteTextViews, three CardViews, two Buttons, four TextViews, a FrameLayout, an
 * ImageView, six EditTexts and two LinearLayouts. Both inflate overloads end in bind, which looks
 * each child up by id and builds the holder only when all 23 are found. The children are looked
 * up, passed and assigned in one shared order, sorted by id name, and the constructor matches them
 * purely by position.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class DialogRegLastSecondOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; it is the view passed to bind, cast rather than
   * looked up.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four AutoCompleteTextView fields share one type, so only argument position tells them
   * apart in the constructor.
   */
  @NonNull
  public final AutoCompleteTextView atvDestinationCity;

  @NonNull
  public final AutoCompleteTextView atvDestinationProvince;

  @NonNull
  public final AutoCompleteTextView atvSourceCity;

  @NonNull
  public final AutoCompleteTextView atvSourceProvince;

  /**
   * The three CardViews sort by id name as after_tomorrow, today, tomorrow, so they are looked up
   * and passed in that order rather than in day order.
   */
  @NonNull
  public final CardView cvAfterTomorrow;

  @NonNull
  public final CardView cvToday;

  @NonNull
  public final CardView cvTomorrow;

  @NonNull
  public final Button dialogAskAcceptBtn;

  @NonNull
  public final Button dialogAskCancelBtn;

  @NonNull
  public final TextView dialogAskMessage;

  @NonNull
  public final FrameLayout dialogAskStatusFrame;

  @NonNull
  public final ImageView dialogAskStatusIcon;

  /**
   * The six EditText fields run in id-name order like the rest, from et_car_model to
   * et_source_address. A new EditText has to go into the same place in the fields, the
   * constructor, the lookups and the return, or two of them can end up swapped without a compile
   * error.
   */
  @NonNull
  public final EditText etCarModel;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etDestinationAddress;

  @NonNull
  public final EditText etNumOfPeople;

  @NonNull
  public final EditText etOfferedPrice;

  @NonNull
  public final EditText etSourceAddress;

  /**
   * The root and these two fields are all LinearLayouts, but the root comes from the cast in bind
   * and these two come from lookups under it.
   */
  @NonNull
  public final LinearLayout layoutSuggestedPrice;

  @NonNull
  public final LinearLayout lineDest;

  @NonNull
  public final TextView tvAfterTomorrow;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTomorrow;

  /**
   * Takes 24 views, the root first and then the 23 children in id-name order. With this many
   * parameters of the same type, an argument out of place still compiles, so this list must stay
   * in step with the return call in bind.
   */
  private DialogRegLastSecondOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView atvDestinationCity,
      @NonNull AutoCompleteTextView atvDestinationProvince,
      @NonNull AutoCompleteTextView atvSourceCity,
      @NonNull AutoCompleteTextView atvSourceProvince, @NonNull CardView cvAfterTomorrow,
      @NonNull CardView cvToday, @NonNull CardView cvTomorrow, @NonNull Button dialogAskAcceptBtn,
      @NonNull Button dialogAskCancelBtn, @NonNull TextView dialogAskMessage,
      @NonNull FrameLayout dialogAskStatusFrame, @NonNull ImageView dialogAskStatusIcon,
      @NonNull EditText etCarModel, @NonNull EditText etDescription,
      @NonNull EditText etDestinationAddress, @NonNull EditText etNumOfPeople,
      @NonNull EditText etOfferedPrice, @NonNull EditText etSourceAddress,
      @NonNull LinearLayout layoutSuggestedPrice, @NonNull LinearLayout lineDest,
      @NonNull TextView tvAfterTomorrow, @NonNull TextView tvToday, @NonNull TextView tvTomorrow) {
    this.rootView = rootView;
    this.atvDestinationCity = atvDestinationCity;
    this.atvDestinationProvince = atvDestinationProvince;
    this.atvSourceCity = atvSourceCity;
    this.atvSourceProvince = atvSourceProvince;
    this.cvAfterTomorrow = cvAfterTomorrow;
    this.cvToday = cvToday;
    this.cvTomorrow = cvTomorrow;
    this.dialogAskAcceptBtn = dialogAskAcceptBtn;
    this.dialogAskCancelBtn = dialogAskCancelBtn;
    this.dialogAskMessage = dialogAskMessage;
    this.dialogAskStatusFrame = dialogAskStatusFrame;
    this.dialogAskStatusIcon = dialogAskStatusIcon;
    this.etCarModel = etCarModel;
    this.etDescription = etDescription;
    this.etDestinationAddress = etDestinationAddress;
    this.etNumOfPeople = etNumOfPeople;
    this.etOfferedPrice = etOfferedPrice;
    this.etSourceAddress = etSourceAddress;
    this.layoutSuggestedPrice = layoutSuggestedPrice;
    this.lineDest = lineDest;
    this.tvAfterTomorrow = tvAfterTomorrow;
    this.tvToday = tvToday;
    this.tvTomorrow = tvTomorrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegLastSecondOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegLastSecondOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated root, not the parent, while a given parent
    // still supplies layout params; the addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_reg_last_second_order, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all 23 children in the order below and throws a NullPointerException for the first
   * one missing, e.g. "ir.quarivik.rahinopassenger:id/atv_destination_city". Later children go
   * unchecked once one fails, so restoring one id can bring up the next missing one.
   */
  @NonNull
  public static DialogRegLastSecondOrderBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // Lookups run alphabetically by id name, whatever the views' places in the layout, so the id
    // reported is the first missing one alphabetically. For example, with et_offered_price and
    // tv_today both missing, the 16 lookups before et_offered_price succeed and the exception
    // names et_offered_price.
    missingId: {
      id = R.id.atv_destination_city;
      AutoCompleteTextView atvDestinationCity = ViewBindings.findChildViewById(rootView, id);
      if (atvDestinationCity == null) {
        break missingId;
      }

      id = R.id.atv_destination_province;
      AutoCompleteTextView atvDestinationProvince = ViewBindings.findChildViewById(rootView, id);
      if (atvDestinationProvince == null) {
        break missingId;
      }

      id = R.id.atv_source_city;
      AutoCompleteTextView atvSourceCity = ViewBindings.findChildViewById(rootView, id);
      if (atvSourceCity == null) {
        break missingId;
      }

      id = R.id.atv_source_province;
      AutoCompleteTextView atvSourceProvince = ViewBindings.findChildViewById(rootView, id);
      if (atvSourceProvince == null) {
        break missingId;
      }

      id = R.id.cv_after_tomorrow;
      CardView cvAfterTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (cvAfterTomorrow == null) {
        break missingId;
      }

      id = R.id.cv_today;
      CardView cvToday = ViewBindings.findChildViewById(rootView, id);
      if (cvToday == null) {
        break missingId;
      }

      id = R.id.cv_tomorrow;
      CardView cvTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (cvTomorrow == null) {
        break missingId;
      }

      id = R.id.dialog_ask_accept_btn;
      Button dialogAskAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogAskAcceptBtn == null) {
        break missingId;
      }

      id = R.id.dialog_ask_cancel_btn;
      Button dialogAskCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogAskCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_ask_message;
      TextView dialogAskMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogAskMessage == null) {
        break missingId;
      }

      id = R.id.dialog_ask_status_frame;
      FrameLayout dialogAskStatusFrame = ViewBindings.findChildViewById(rootView, id);
      if (dialogAskStatusFrame == null) {
        break missingId;
      }

      id = R.id.dialog_ask_status_icon;
      ImageView dialogAskStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogAskStatusIcon == null) {
        break missingId;
      }

      id = R.id.et_car_model;
      EditText etCarModel = ViewBindings.findChildViewById(rootView, id);
      if (etCarModel == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_destination_address;
      EditText etDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDestinationAddress == null) {
        break missingId;
      }

      id = R.id.et_num_of_people;
      EditText etNumOfPeople = ViewBindings.findChildViewById(rootView, id);
      if (etNumOfPeople == null) {
        break missingId;
      }

      // Reaching this lookup means all 16 earlier ones returned non-null; id is overwritten at
      // each step, so after a break it holds only the id that failed.
      id = R.id.et_offered_price;
      EditText etOfferedPrice = ViewBindings.findChildViewById(rootView, id);
      if (etOfferedPrice == null) {
        break missingId;
      }

      id = R.id.et_source_address;
      EditText etSourceAddress = ViewBindings.findChildViewById(rootView, id);
      if (etSourceAddress == null) {
        break missingId;
      }

      id = R.id.layout_suggested_price;
      LinearLayout layoutSuggestedPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuggestedPrice == null) {
        break missingId;
      }

      id = R.id.line_dest;
      LinearLayout lineDest = ViewBindings.findChildViewById(rootView, id);
      if (lineDest == null) {
        break missingId;
      }

      id = R.id.tv_after_tomorrow;
      TextView tvAfterTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterTomorrow == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow;
      TextView tvTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrow == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, or ClassCastException is thrown;
      // the remaining arguments must follow the constructor's order exactly.
      return new DialogRegLastSecondOrderBinding((LinearLayout) rootView, atvDestinationCity,
          atvDestinationProvince, atvSourceCity, atvSourceProvince, cvAfterTomorrow, cvToday,
          cvTomorrow, dialogAskAcceptBtn, dialogAskCancelBtn, dialogAskMessage, dialogAskStatusFrame,
          dialogAskStatusIcon, etCarModel, etDescription, etDestinationAddress, etNumOfPeople,
          etOfferedPrice, etSourceAddress, layoutSuggestedPrice, lineDest, tvAfterTomorrow, tvToday,
          tvTomorrow);
    }
    // getResourceName turns the failing int id into its package:type/name form, so the message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
