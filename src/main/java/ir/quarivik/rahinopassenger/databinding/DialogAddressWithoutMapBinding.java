/*
 * Wraps the address-without-map dialog layout and exposes twelve views under a LinearLayout root:
 * source and destination province and city pickers, free-text source and destination addresses, a
 * destination line container, an accept button, a cancel button, a message, and a status frame
 * with its icon. inflate inflates the layout and hands the tree to bind, or bind is called on an
 * existing tree. bind looks up the twelve views one by one and either builds an instance with all
 * of them or throws naming the first one missing. The accept, cancel, message and status ids are
 * the same constants that the ask dialog binding uses, but this layout has no title view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class DialogAddressWithoutMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four AutoCompleteTextView fields share one type, so the compiler cannot detect them being
   * swapped. Each is bound to its own id in bind and must be passed to the constructor in matching
   * order.
   */
  @NonNull
  public final AutoCompleteTextView atvDestinationCity;

  @NonNull
  public final AutoCompleteTextView atvDestinationProvince;

  @NonNull
  public final AutoCompleteTextView atvSourceCity;

  @NonNull
  public final AutoCompleteTextView atvSourceProvince;

  @NonNull
  public final Button dialogAskAcceptBtn;

  @NonNull
  public final Button dialogAskCancelBtn;

  @NonNull
  public final TextView dialogAskMessage;

  /**
   * The status frame and status icon are separate fields; the frame is bound as a FrameLayout and
   * the icon as an ImageView, each under its own id.
   */
  @NonNull
  public final FrameLayout dialogAskStatusFrame;

  @NonNull
  public final ImageView dialogAskStatusIcon;

  @NonNull
  public final EditText etDestinationAddress;

  @NonNull
  public final EditText etSourceAddress;

  /**
   * Bound from line_dest as a LinearLayout; it is a container, not an input.
   */
  @NonNull
  public final LinearLayout lineDest;

  /**
   * The arguments are assigned in declaration order, and because several share a type, their
   * position alone decides which field each view fills.
   */
  private DialogAddressWithoutMapBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView atvDestinationCity,
      @NonNull AutoCompleteTextView atvDestinationProvince,
      @NonNull AutoCompleteTextView atvSourceCity, @NonNull AutoCompleteTextView atvSourceProvince,
      @NonNull Button dialogAskAcceptBtn, @NonNull Button dialogAskCancelBtn,
      @NonNull TextView dialogAskMessage, @NonNull FrameLayout dialogAskStatusFrame,
      @NonNull ImageView dialogAskStatusIcon, @NonNull EditText etDestinationAddress,
      @NonNull EditText etSourceAddress, @NonNull LinearLayout lineDest) {
    this.rootView = rootView;
    this.atvDestinationCity = atvDestinationCity;
    this.atvDestinationProvince = atvDestinationProvince;
    this.atvSourceCity = atvSourceCity;
    this.atvSourceProvince = atvSourceProvince;
    this.dialogAskAcceptBtn = dialogAskAcceptBtn;
    this.dialogAskCancelBtn = dialogAskCancelBtn;
    this.dialogAskMessage = dialogAskMessage;
    this.dialogAskStatusFrame = dialogAskStatusFrame;
    this.dialogAskStatusIcon = dialogAskStatusIcon;
    this.etDestinationAddress = etDestinationAddress;
    this.etSourceAddress = etSourceAddress;
    this.lineDest = lineDest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressWithoutMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressWithoutMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, while parent still provides layout parameters.
    // addView below then attaches when asked, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_address_without_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressWithoutMapBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each of the twelve lookups sets id first, then breaks on null. A failure therefore leaves id
    // at the failing view, and the throw reports it by resource name. Lookups run in the order
    // destination city, destination province, source city, source province, buttons, message,
    // status frame, status icon, destination address, source address, line_dest. If, for example,
    // both address fields are absent, the message names et_destination_address, because it is
    // checked earlier.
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

      // These ids are shared with the ask dialog layout, but each binding searches only its own
      // root, so they resolve to this dialog's views.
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

      id = R.id.et_destination_address;
      EditText etDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDestinationAddress == null) {
        break missingId;
      }

      id = R.id.et_source_address;
      EditText etSourceAddress = ViewBindings.findChildViewById(rootView, id);
      if (etSourceAddress == null) {
        break missingId;
      }

      id = R.id.line_dest;
      LinearLayout lineDest = ViewBindings.findChildViewById(rootView, id);
      if (lineDest == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameters exactly. Passing atvSourceCity
      // where atvDestinationCity belongs would compile and bind the wrong picker to the field. The
      // cast requires a LinearLayout root.
      return new DialogAddressWithoutMapBinding((LinearLayout) rootView, atvDestinationCity,
          atvDestinationProvince, atvSourceCity, atvSourceProvince, dialogAskAcceptBtn,
          dialogAskCancelBtn, dialogAskMessage, dialogAskStatusFrame, dialogAskStatusIcon,
          etDestinationAddress, etSourceAddress, lineDest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
