/*
 * Inflates the dialog_fav_address layout, or wraps a view already inflated from it, and returns a
 * holder of typed references to its LinearLayout root and six children: two Buttons, two
 * EditTexts, an ImageView and a TextView. Both inflate overloads end in bind, which looks up every
 * child by id and builds the holder only when all six are found. A caller therefore gets either a
 * full set of non-null views or a NullPointerException naming the first id that could not be
 * found.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class DialogFavAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button difavBtnDelete;

  @NonNull
  public final Button difavBtnEdit;

  @NonNull
  public final EditText difavEtHint;

  @NonNull
  public final EditText difavEtName;

  @NonNull
  public final ImageView difavIvIcon;

  @NonNull
  public final TextView difavTvTitle;

  /**
   * Private, so bind is the only caller, and it passes in only views it has already checked for
   * null.
   */
  private DialogFavAddressBinding(@NonNull LinearLayout rootView, @NonNull Button difavBtnDelete,
      @NonNull Button difavBtnEdit, @NonNull EditText difavEtHint, @NonNull EditText difavEtName,
      @NonNull ImageView difavIvIcon, @NonNull TextView difavTvTitle) {
    this.rootView = rootView;
    this.difavBtnDelete = difavBtnDelete;
    this.difavBtnEdit = difavBtnEdit;
    this.difavEtHint = difavEtHint;
    this.difavEtName = difavEtName;
    this.difavIvIcon = difavIvIcon;
    this.difavTvTitle = difavTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFavAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFavAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so LayoutInflater returns the inflated root rather than
    // the parent, and bind needs that root; a parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_fav_address, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFavAddressBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // For example, if difav_et_hint is absent, the two button lookups succeed, id is left at
    // R.id.difav_et_hint, and the break skips the constructor and goes straight to the throw.
    missingId: {
      id = R.id.difav_btn_delete;
      Button difavBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (difavBtnDelete == null) {
        break missingId;
      }

      id = R.id.difav_btn_edit;
      Button difavBtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (difavBtnEdit == null) {
        break missingId;
      }

      id = R.id.difav_et_hint;
      EditText difavEtHint = ViewBindings.findChildViewById(rootView, id);
      if (difavEtHint == null) {
        break missingId;
      }

      id = R.id.difav_et_name;
      EditText difavEtName = ViewBindings.findChildViewById(rootView, id);
      if (difavEtName == null) {
        break missingId;
      }

      id = R.id.difav_iv_icon;
      ImageView difavIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (difavIvIcon == null) {
        break missingId;
      }

      id = R.id.difav_tv_title;
      TextView difavTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (difavTvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogFavAddressBinding((LinearLayout) rootView, difavBtnDelete, difavBtnEdit,
          difavEtHint, difavEtName, difavIvIcon, difavTvTitle);
    }
    // The resource name is the full name, e.g. "ir.quarivik.rahinopassenger:id/difav_btn_delete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
