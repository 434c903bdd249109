/*
 * Binds the views of the activity_ark layout, whose root is a CoordinatorLayout, to twelve typed
 * public fields. They are a card, four images, three RelativeLayout rows, a toolbar, two text
 * views and one plain View. Both inflate overloads build the tree and hand its root to bind, which
 * can also take a root inflated elsewhere. bind looks up the twelve ids in the order the fields
 * are declared and throws on the first that is missing, so a returned binding never holds a null
 * field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class ActivityArkBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView arkCvOne;

  @NonNull
  public final ImageView arkIvLogo;

  @NonNull
  public final ImageView arkIvMobile;

  @NonNull
  public final ImageView arkIvTelephone;

  @NonNull
  public final ImageView arkIvWebsite;

  @NonNull
  public final RelativeLayout arkLayoutPhone;

  @NonNull
  public final RelativeLayout arkLayoutTelephone;

  @NonNull
  public final RelativeLayout arkLayoutWebsite;

  @NonNull
  public final Toolbar arkToolbar;

  @NonNull
  public final TextView arkTvContact;

  @NonNull
  public final TextView arkTvToolbar;

  /**
   * Typed only as View, so bind accepts any view class found under ark_view without a narrowing
   * cast.
   */
  @NonNull
  public final View arkView;

  /**
   * Arguments are matched by position, and four ImageView, three RelativeLayout and two TextView
   * parameters share types. Any order that differs from the call in bind still compiles but wires
   * the wrong views.
   */
  private ActivityArkBinding(@NonNull CoordinatorLayout rootView, @NonNull CardView arkCvOne,
      @NonNull ImageView arkIvLogo, @NonNull ImageView arkIvMobile,
      @NonNull ImageView arkIvTelephone, @NonNull ImageView arkIvWebsite,
      @NonNull RelativeLayout arkLayoutPhone, @NonNull RelativeLayout arkLayoutTelephone,
      @NonNull RelativeLayout arkLayoutWebsite, @NonNull Toolbar arkToolbar,
      @NonNull TextView arkTvContact, @NonNull TextView arkTvToolbar, @NonNull View arkView) {
    this.rootView = rootView;
    this.arkCvOne = arkCvOne;
    this.arkIvLogo = arkIvLogo;
    this.arkIvMobile = arkIvMobile;
    this.arkIvTelephone = arkIvTelephone;
    this.arkIvWebsite = arkIvWebsite;
    this.arkLayoutPhone = arkLayoutPhone;
    this.arkLayoutTelephone = arkLayoutTelephone;
    this.arkLayoutWebsite = arkLayoutWebsite;
    this.arkToolbar = arkToolbar;
    this.arkTvContact = arkTvContact;
    this.arkTvToolbar = arkTvToolbar;
    this.arkView = arkView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is not attached to any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can take layout params from it
    // while the root stays detached. The branch below attaches the root by hand and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id. Only a
    // complete set of twelve views reaches the return inside the block.
    missingId: {
      id = R.id.ark_cv_one;
      // The found view is cast to the declared type, so a view of another class under this id
      // throws ClassCastException instead of breaking out as missing.
      CardView arkCvOne = ViewBindings.findChildViewById(rootView, id);
      if (arkCvOne == null) {
        break missingId;
      }

      id = R.id.ark_iv_logo;
      ImageView arkIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (arkIvLogo == null) {
        break missingId;
      }

      id = R.id.ark_iv_mobile;
      ImageView arkIvMobile = ViewBindings.findChildViewById(rootView, id);
      if (arkIvMobile == null) {
        break missingId;
      }

      id = R.id.ark_iv_telephone;
      ImageView arkIvTelephone = ViewBindings.findChildViewById(rootView, id);
      if (arkIvTelephone == null) {
        break missingId;
      }

      id = R.id.ark_iv_website;
      ImageView arkIvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (arkIvWebsite == null) {
        break missingId;
      }

      id = R.id.ark_layout_phone;
      RelativeLayout arkLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (arkLayoutPhone == null) {
        break missingId;
      }

      id = R.id.ark_layout_telephone;
      RelativeLayout arkLayoutTelephone = ViewBindings.findChildViewById(rootView, id);
      if (arkLayoutTelephone == null) {
        break missingId;
      }

      id = R.id.ark_layout_website;
      RelativeLayout arkLayoutWebsite = ViewBindings.findChildViewById(rootView, id);
      if (arkLayoutWebsite == null) {
        break missingId;
      }

      id = R.id.ark_toolbar;
      Toolbar arkToolbar = ViewBindings.findChildViewById(rootView, id);
      if (arkToolbar == null) {
        break missingId;
      }

      id = R.id.ark_tv_contact;
      TextView arkTvContact = ViewBindings.findChildViewById(rootView, id);
      if (arkTvContact == null) {
        break missingId;
      }

      id = R.id.ark_tv_toolbar;
      TextView arkTvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (arkTvToolbar == null) {
        break missingId;
      }

      id = R.id.ark_view;
      View arkView = ViewBindings.findChildViewById(rootView, id);
      if (arkView == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a CoordinatorLayout passes every lookup and
      // only then throws ClassCastException.
      return new ActivityArkBinding((CoordinatorLayout) rootView, arkCvOne, arkIvLogo, arkIvMobile,
          arkIvTelephone, arkIvWebsite, arkLayoutPhone, arkLayoutTelephone, arkLayoutWebsite,
          arkToolbar, arkTvContact, arkTvToolbar, arkView);
    }
    // Gives the full name, such as "ir.quarivik.rahinopassenger:id/ark_view" for a missing ark_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named, because lookups after it in the order are never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
