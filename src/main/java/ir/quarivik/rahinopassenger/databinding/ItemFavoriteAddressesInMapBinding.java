/*
 * Binds the item_favorite_addresses_in_map layout, a LinearLayout root with a floating action
 * button and a TextView. Both inflate overloads funnel into bind, which looks up fab_fav_address
 * and then item_fav_tv_name and throws on the first one absent.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.quarivik.rahinopassenger.R;

public final class ItemFavoriteAddressesInMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Checked first in bind, so when both children are absent the error names this id.
   */
  @NonNull
  public final FloatingActionButton fabFavAddress;

  @NonNull
  public final TextView itemFavTvName;

  private ItemFavoriteAddressesInMapBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabFavAddress, @NonNull TextView itemFavTvName) {
    this.rootView = rootView;
    this.fabFavAddress = fabFavAddress;
    this.itemFavTvName = itemFavTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteAddressesInMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteAddressesInMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value as the layout root, while passing parent still
    // lets the layout params match that container.
    View root = inflater.inflate(R.layout.item_favorite_addresses_in_map, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteAddressesInMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fab_fav_address;
      FloatingActionButton fabFavAddress = ViewBindings.findChildViewById(rootView, id);
      if (fabFavAddress == null) {
        break missingId;
      }

      id = R.id.item_fav_tv_name;
      TextView itemFavTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemFavTvName == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, so neither field is null. A root that is not a
      // LinearLayout throws ClassCastException at this cast.
      return new ItemFavoriteAddressesInMapBinding((LinearLayout) rootView, fabFavAddress,
          itemFavTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
