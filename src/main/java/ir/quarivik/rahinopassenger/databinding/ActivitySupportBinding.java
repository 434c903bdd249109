/*
 * Wraps the support screen layout and exposes its back button, content container, call button,
 * toolbar and toolbar title as typed fields under a CoordinatorLayout root. inflate creates the
 * tree and passes it to bind, or bind is called on an existing tree. bind resolves all five views
 * in a fixed order and either returns an instance with every field set or throws.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.quarivik.rahinopassenger.R;

public final class ActivitySupportBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton backImgb;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FloatingActionButton supportCallBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivitySupportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton backImgb, @NonNull FrameLayout container,
      @NonNull FloatingActionButton supportCallBtn, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backImgb = backImgb;
    this.container = container;
    this.supportCallBtn = supportCallBtn;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout parameters. attachToParent is handled just below,
    // and it needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break lands at the throw with id naming the view
    // that failed. Views are checked in the order back_imgb, container, support_call_btn, toolbar,
    // toolbar_title, and only the first missing one is reported.
    missingId: {
      id = R.id.back_imgb;
      ImageButton backImgb = ViewBindings.findChildViewById(rootView, id);
      if (backImgb == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.support_call_btn;
      FloatingActionButton supportCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (supportCallBtn == null) {
        break missingId;
      }

      // R.id.toolbar is also used by the travel map binding; each binding searches only beneath
      // its own root, so the same id does not clash.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws if the root is not a
      // CoordinatorLayout, for example when bind is given a view from a different layout.
      return new ActivitySupportBinding((CoordinatorLayout) rootView, backImgb, container,
          supportCallBtn, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
