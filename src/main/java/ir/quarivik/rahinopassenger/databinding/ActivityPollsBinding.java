/*
 * Holds typed references to the views of the activity_polls layout, whose root is a
 * NestedScrollView. Callers get an instance from either inflate method, which builds the view tree
 * and passes it to bind, or by calling bind directly on a tree that is already inflated. bind
 * looks up each required child by id in a fixed order and throws at the first one that is absent,
 * so a constructed instance never holds a null view.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class ActivityPollsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind fills it with the view it was given, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnSubmitFeedback;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout layoutBtns;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView rvRateCar;

  /**
   * Private, so every instance has passed the lookups in bind; it only stores the references it is
   * given.
   */
  private ActivityPollsBinding(@NonNull NestedScrollView rootView, @NonNull Button btnBack,
      @NonNull Button btnSubmitFeedback, @NonNull EditText etComment, @NonNull ImageView ivTop,
      @NonNull LinearLayout layoutBtns, @NonNull ProgressBar loadingBar,
      @NonNull RecyclerView rvRateCar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.etComment = etComment;
    this.ivTop = ivTop;
    this.layoutBtns = layoutBtns;
    this.loadingBar = loadingBar;
    this.rvRateCar = rvRateCar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPollsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call, so inflate returns the layout's own top view rather
    // than the parent. The parent still supplies layout parameters, and the view is attached by
    // hand below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_polls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPollsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break leaves this block with id still set to the failed lookup, so control falls through
    // to the throw. Only when all seven lookups succeed does the return inside the block run.
    missingId: {
      id = R.id.btn_back;
      // The result goes into a typed local, so a view of another class under this id throws
      // ClassCastException here instead of being treated as missing.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_submit_feedback;
      Button btnSubmitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.layout_btns;
      LinearLayout layoutBtns = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtns == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.rv_rate_car;
      RecyclerView rvRateCar = ViewBindings.findChildViewById(rootView, id);
      if (rvRateCar == null) {
        break missingId;
      }

      // Assumes the given root is a NestedScrollView; any other root type throws
      // ClassCastException even when every child was found.
      return new ActivityPollsBinding((NestedScrollView) rootView, btnBack, btnSubmitFeedback,
          etComment, ivTop, layoutBtns, loadingBar, rvRateCar);
    }
    // For example, if btn_back and btn_submit_feedback are found but et_comment is not, id still
    // equals R.id.et_comment, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
