/*
 * Binds the about-us layout's views to typed fields, so callers reach its toolbar and title
 * without looking them up by id. Either inflate overload builds the view tree and passes its root
 * to bind, and bind can also take a root inflated elsewhere. bind looks up both ids and throws on
 * the first one it cannot find. A binding that is returned therefore never holds a null field.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar aboutusToolbar;

  @NonNull
  public final TextView aboutusTvToolbarTitle;

  private ActivityAboutUsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar aboutusToolbar, @NonNull TextView aboutusTvToolbarTitle) {
    this.rootView = rootView;
    this.aboutusToolbar = aboutusToolbar;
    this.aboutusTvToolbarTitle = aboutusTvToolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build layout params from
    // the parent without attaching the root; attaching is done by hand below. When attachToParent
    // is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.aboutus_toolbar;
      Toolbar aboutusToolbar = ViewBindings.findChildViewById(rootView, id);
      if (aboutusToolbar == null) {
        break missingId;
      }

      id = R.id.aboutus_tv_toolbar_title;
      TextView aboutusTvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutusTvToolbarTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a
      // CoordinatorLayout throws ClassCastException here instead of reporting a missing view.
      return new ActivityAboutUsBinding((CoordinatorLayout) rootView, aboutusToolbar,
          aboutusTvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
