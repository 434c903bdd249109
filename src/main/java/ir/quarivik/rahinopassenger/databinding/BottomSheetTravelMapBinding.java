/*
 * Wraps the travel map bottom sheet layout, whose LinearLayout root holds a pull handle and a
 * driver list. inflate inflates the layout and calls bind, and bind can also wrap an existing
 * tree. bind takes the root element directly from the root view and looks up only the two
 * children, so it returns a complete instance or throws naming the missing child.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class BottomSheetTravelMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root itself here instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayout bottomSheetTravelMapRootElement;

  @NonNull
  public final LinearLayout layoutPull;

  @NonNull
  public final RecyclerView rvDriver;

  private BottomSheetTravelMapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetTravelMapRootElement, @NonNull LinearLayout layoutPull,
      @NonNull RecyclerView rvDriver) {
    this.rootView = rootView;
    this.bottomSheetTravelMapRootElement = bottomSheetTravelMapRootElement;
    this.layoutPull = layoutPull;
    this.rvDriver = rvDriver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTravelMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTravelMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the check below, so parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.bottom_sheet_travel_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTravelMapBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is not searched for: child lookups would not match it. This cast therefore throws
      // ClassCastException, rather than reaching the missing-id path, when the root is not a
      // LinearLayout.
      LinearLayout bottomSheetTravelMapRootElement = (LinearLayout) rootView;

      // Only these two lookups can break to the throw, and layout_pull is checked first, so it is
      // the one named if both are missing.
      id = R.id.layout_pull;
      LinearLayout layoutPull = ViewBindings.findChildViewById(rootView, id);
      if (layoutPull == null) {
        break missingId;
      }

      id = R.id.rv_driver;
      RecyclerView rvDriver = ViewBindings.findChildViewById(rootView, id);
      if (rvDriver == null) {
        break missingId;
      }

      return new BottomSheetTravelMapBinding((LinearLayout) rootView,
          bottomSheetTravelMapRootElement, layoutPull, rvDriver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
