/*
 * Holds typed references to the views of the item_rv_search layout, a LinearLayout root with four
 * TextViews. Both inflate methods end in bind. bind looks up the four text views by id in a fixed
 * order and hands them, with the root, to the private constructor. A missing view makes bind throw
 * with its resource name.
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

import ir.quarivik.rahinopassenger.R;

public final class ItemRvSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchViewListCity;

  @NonNull
  public final TextView searchViewListItemLocality;

  @NonNull
  public final TextView searchViewListItemName;

  @NonNull
  public final TextView searchViewListItemType;

  /**
   * Only bind calls this, once all four lookups have returned a view.
   */
  private ItemRvSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchViewListCity, @NonNull TextView searchViewListItemLocality,
      @NonNull TextView searchViewListItemName, @NonNull TextView searchViewListItemType) {
    this.rootView = rootView;
    this.searchViewListCity = searchViewListCity;
    this.searchViewListItemLocality = searchViewListItemLocality;
    this.searchViewListItemName = searchViewListItemName;
    this.searchViewListItemType = searchViewListItemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Nothing is attached, and the root's layout parameters stay unresolved because there is no
   * parent.
   */
  @NonNull
  public static ItemRvSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true throws NullPointerException at addView; with
   * attachToParent false, parent only supplies layout parameters.
   */
  @NonNull
  public static ItemRvSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first absent id in the order below is the one reported. For example, with both locality
   * and type missing, the message names search_view_list_item_locality.
   */
  @NonNull
  public static ItemRvSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.search_view_list_city;
      TextView searchViewListCity = ViewBindings.findChildViewById(rootView, id);
      if (searchViewListCity == null) {
        break missingId;
      }

      id = R.id.search_view_list_item_locality;
      TextView searchViewListItemLocality = ViewBindings.findChildViewById(rootView, id);
      if (searchViewListItemLocality == null) {
        break missingId;
      }

      id = R.id.search_view_list_item_name;
      TextView searchViewListItemName = ViewBindings.findChildViewById(rootView, id);
      if (searchViewListItemName == null) {
        break missingId;
      }

      id = R.id.search_view_list_item_type;
      TextView searchViewListItemType = ViewBindings.findChildViewById(rootView, id);
      if (searchViewListItemType == null) {
        break missingId;
      }

      // No field stores the root under a child name here. The cast throws ClassCastException if
      // the root is not a LinearLayout, but only after all four lookups have succeeded.
      return new ItemRvSearchBinding((LinearLayout) rootView, searchViewListCity,
          searchViewListItemLocality, searchViewListItemName, searchViewListItemType);
    }
    // Each break leaves id at the value of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
