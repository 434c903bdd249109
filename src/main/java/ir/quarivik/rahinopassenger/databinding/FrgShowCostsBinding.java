/*
 * Binds the show-costs layout, with a LinearLayout root, to a Material TabLayout and the app's
 * WrapContentViewPager. inflate creates the tree from R.layout.frg_show_costs and passes it to
 * bind. bind resolves the tab strip and then the pager, throwing on the first one absent. The
 * binding only holds the two views; it does not connect the tabs to the pager.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import ir.quarivik.rahinopassenger.Helper.WrapContentViewPager;
import ir.quarivik.rahinopassenger.R;

public final class FrgShowCostsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Declared with the app's own Helper.WrapContentViewPager type, so the view with this id must be
   * that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WrapContentViewPager viewPager;

  private FrgShowCostsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull WrapContentViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgShowCostsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller chooses where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgShowCostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_show_costs, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgShowCostsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run tab layout first, so if both views are missing the error names tab_layout.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      WrapContentViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new FrgShowCostsBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
