/*
 * Holds typed references to the three required children of the nav_header layout, whose root is a
 * RelativeLayout. The inflate overloads inflate the layout and pass it to bind, which looks each
 * child up by id and throws a NullPointerException naming the first id it cannot find.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mainNavIvProfile;

  @NonNull
  public final TextView mainNavTvCredit;

  @NonNull
  public final TextView mainNavTvName;

  /**
   * Private; bind calls it only once all three views are found.
   */
  private NavHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mainNavIvProfile,
      @NonNull TextView mainNavTvCredit, @NonNull TextView mainNavTvName) {
    this.rootView = rootView;
    this.mainNavIvProfile = mainNavIvProfile;
    this.mainNavTvCredit = mainNavTvCredit;
    this.mainNavTvName = mainNavTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attachment is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported: with main_nav_tv_credit and main_nav_tv_name both
   * missing, the message names main_nav_tv_credit. The root itself is never searched, and a root
   * that is not a RelativeLayout fails with ClassCastException at the constructor call.
   */
  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.main_nav_iv_profile;
      ImageView mainNavIvProfile = ViewBindings.findChildViewById(rootView, id);
      if (mainNavIvProfile == null) {
        break missingId;
      }

      id = R.id.main_nav_tv_credit;
      TextView mainNavTvCredit = ViewBindings.findChildViewById(rootView, id);
      if (mainNavTvCredit == null) {
        break missingId;
      }

      id = R.id.main_nav_tv_name;
      TextView mainNavTvName = ViewBindings.findChildViewById(rootView, id);
      if (mainNavTvName == null) {
        break missingId;
      }

      return new NavHeaderBinding((RelativeLayout) rootView, mainNavIvProfile, mainNavTvCredit,
          mainNavTvName);
    }
    // Reached only by a break, with id set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
