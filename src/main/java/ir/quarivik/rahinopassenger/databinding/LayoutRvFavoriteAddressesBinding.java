/*
 * Holds typed references to the views of the favorite-address list item: a CardView root with edit
 * and map images and name, hint and hint-label texts. Inflate builds the tree and optionally adds
 * it to a parent. Bind then collects the five children by id and returns a binding only when all
 * of them exist.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class LayoutRvFavoriteAddressesBinding implements ViewBinding {
  /**
   * Not exposed as a public field; getRoot returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView favIvEdit;

  @NonNull
  public final ImageView favIvMap;

  @NonNull
  public final TextView favTvHint;

  @NonNull
  public final TextView favTvHintLbl;

  @NonNull
  public final TextView favTvName;

  private LayoutRvFavoriteAddressesBinding(@NonNull CardView rootView,
      @NonNull ImageView favIvEdit, @NonNull ImageView favIvMap, @NonNull TextView favTvHint,
      @NonNull TextView favTvHintLbl, @NonNull TextView favTvName) {
    this.rootView = rootView;
    this.favIvEdit = favIvEdit;
    this.favIvMap = favIvMap;
    this.favTvHint = favTvHint;
    this.favTvHintLbl = favTvHintLbl;
    this.favTvName = favTvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvFavoriteAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvFavoriteAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card itself, which bind needs; the parent, if
    // given, only supplies LayoutParams. If attachToParent is true and the parent is null, the
    // call throws at addView.
    View root = inflater.inflate(R.layout.layout_rv_favorite_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvFavoriteAddressesBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view jumps past the constructor with id left at that view's id. The first
    // absent view in the order edit, map, hint, hint label, name is the one reported.
    missingId: {
      id = R.id.fav_iv_edit;
      ImageView favIvEdit = ViewBindings.findChildViewById(rootView, id);
      if (favIvEdit == null) {
        break missingId;
      }

      id = R.id.fav_iv_map;
      ImageView favIvMap = ViewBindings.findChildViewById(rootView, id);
      if (favIvMap == null) {
        break missingId;
      }

      id = R.id.fav_tv_hint;
      TextView favTvHint = ViewBindings.findChildViewById(rootView, id);
      if (favTvHint == null) {
        break missingId;
      }

      id = R.id.fav_tv_hint_lbl;
      TextView favTvHintLbl = ViewBindings.findChildViewById(rootView, id);
      if (favTvHintLbl == null) {
        break missingId;
      }

      id = R.id.fav_tv_name;
      TextView favTvName = ViewBindings.findChildViewById(rootView, id);
      if (favTvName == null) {
        break missingId;
      }

      // The cast to CardView happens only here, after all lookups, so a wrong root type throws
      // ClassCastException only once every child has been found.
      return new LayoutRvFavoriteAddressesBinding((CardView) rootView, favIvEdit, favIvMap,
          favTvHint, favTvHintLbl, favTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
