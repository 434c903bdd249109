/*
 * Binds the layout_ark layout, a RelativeLayout root holding one image view with ID main_iv_ark.
 * inflate inflates the layout and hands its root to bind. bind looks up that image and either
 * returns the binding or throws a NullPointerException naming main_iv_ark.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class LayoutArkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mainIvArk;

  private LayoutArkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mainIvArk) {
    this.rootView = rootView;
    this.mainIvArk = mainIvArk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches the root. addView does it when
    // attachToParent is true, and a parent is then required.
    View root = inflater.inflate(R.layout.layout_ark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArkBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.main_iv_ark;
      ImageView mainIvArk = ViewBindings.findChildViewById(rootView, id);
      if (mainIvArk == null) {
        break missingId;
      }

      // Reached only after main_iv_ark was found; the root must be a RelativeLayout for this cast
      // to succeed.
      return new LayoutArkBinding((RelativeLayout) rootView, mainIvArk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
