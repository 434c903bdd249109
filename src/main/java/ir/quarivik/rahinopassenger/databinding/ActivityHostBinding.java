/*
 * Binds the activity_host layout, exposing four child views as typed fields. inflate inflates the
 * layout and hands the root to bind. bind looks up ark_tv_toolbar, host_btn_approve,
 * host_message_tv and toolbar in that order, throws naming the first one missing, and otherwise
 * builds the object through the private constructor.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

/**
 * Instances come only from bind, so all four child fields are non-null once an object exists.
 */
public final class ActivityHostBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView arkTvToolbar;

  @NonNull
  public final Button hostBtnApprove;

  @NonNull
  public final TextView hostMessageTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow the alphabetical id order used by bind.
   */
  private ActivityHostBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView arkTvToolbar,
      @NonNull Button hostBtnApprove, @NonNull TextView hostMessageTv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.arkTvToolbar = arkTvToolbar;
    this.hostBtnApprove = hostBtnApprove;
    this.hostMessageTv = hostMessageTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind then casts.
    View root = inflater.inflate(R.layout.activity_host, parent, false);
    // Requires a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found under one of these ids but of a different class throws ClassCastException on
   * assignment, not the missing-view message.
   */
  @NonNull
  public static ActivityHostBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      id = R.id.ark_tv_toolbar;
      TextView arkTvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (arkTvToolbar == null) {
        break missingId;
      }

      id = R.id.host_btn_approve;
      Button hostBtnApprove = ViewBindings.findChildViewById(rootView, id);
      if (hostBtnApprove == null) {
        break missingId;
      }

      id = R.id.host_message_tv;
      TextView hostMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (hostMessageTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout. The cast is checked only after all four lookups
      // succeed.
      return new ActivityHostBinding((CoordinatorLayout) rootView, arkTvToolbar, hostBtnApprove,
          hostMessageTv, toolbar);
    }
    // With host_message_tv missing, the resulting message ends in id/host_message_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
