/*
 * Binds the activity_last_second_travels layout, rooted at a CoordinatorLayout, to six child
 * views: two ImageButtons, a RecyclerView, a Material FloatingActionButton, a toolbar and its
 * title. inflate builds the tree and passes the root to bind. bind looks up the views by id,
 * back_imgb first and toolbar_title last, and throws on the first one absent, so a returned
 * binding has every field non-null.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.quarivik.rahinopassenger.R;

@SuppressWarnings("unused")
public final class ActivityLastSecondTravelsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton backImgb;

  @NonNull
  public final ImageButton imgCall;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final FloatingActionButton supportCallBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityLastSecondTravelsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton backImgb, @NonNull ImageButton imgCall, @NonNull RecyclerView rvOrders,
      @NonNull FloatingActionButton supportCallBtn, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backImgb = backImgb;
    this.imgCall = imgCall;
    this.rvOrders = rvOrders;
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
  public static ActivityLastSecondTravelsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLastSecondTravelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that bind always receives the inflated root. An
    // attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_last_second_travels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLastSecondTravelsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // findChildViewById searches the root's children, not the root itself, and takes the first
    // match it finds. So a generic id such as toolbar that appears twice in the tree binds
    // whichever occurrence comes first.
    missingId: {
      id = R.id.back_imgb;
      ImageButton backImgb = ViewBindings.findChildViewById(rootView, id);
      if (backImgb == null) {
        break missingId;
      }

      id = R.id.img_call;
      ImageButton imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.rv_orders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.support_call_btn;
      // The assignment casts to FloatingActionButton, so a view of another type under
      // support_call_btn throws ClassCastException rather than breaking out.
      FloatingActionButton supportCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (supportCallBtn == null) {
        break missingId;
      }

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

      return new ActivityLastSecondTravelsBinding((CoordinatorLayout) rootView, backImgb, imgCall,
          rvOrders, supportCallBtn, toolbar, toolbarTitle);
    }
    // Resolves the last id tried to its package:type/entry name for the message, for example
    // ir.quarivik.rahinopassenger:id/img_call when img_call is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
