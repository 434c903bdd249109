/*
 * Binds the feedback layout to a RelativeLayout root and eight child views: two buttons, a comment
 * field, a circular driver photo, a top image, a button row, a rating bar and a driver-name text.
 * inflate builds the tree from R.layout.frg_feedback and hands it to bind. bind resolves the
 * children in a fixed order and calls the private constructor only after every lookup has
 * succeeded. All fields are final and set once, so a binding stays tied to the one view tree it
 * was bound from.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.quarivik.rahinopassenger.R;

public final class FrgFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnSubmitFeedback;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final CircleImageView ivDriverPhoto;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout layoutBtns;

  /**
   * A ScaleRatingBar from the com.willy.ratingbar library, not android.widget.RatingBar, so its
   * own methods apply.
   */
  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView tvDriverName;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check.
   */
  private FrgFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnSubmitFeedback, @NonNull EditText etComment,
      @NonNull CircleImageView ivDriverPhoto, @NonNull ImageView ivTop,
      @NonNull LinearLayout layoutBtns, @NonNull ScaleRatingBar ratingBar,
      @NonNull TextView tvDriverName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.etComment = etComment;
    this.ivDriverPhoto = ivDriverPhoto;
    this.ivTop = ivTop;
    this.layoutBtns = layoutBtns;
    this.ratingBar = ratingBar;
    this.tvDriverName = tvDriverName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent, even when not attaching, lets the inflater build layout params that match
    // that container.
    View root = inflater.inflate(R.layout.frg_feedback, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgFeedbackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before searching, so a break leaves the failing id behind. Steps run in
    // the listed order: if both et_comment and rating_bar are missing, the error names et_comment.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing has this id.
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

      id = R.id.iv_driver_photo;
      // The result type is inferred from the variable, so a view with this id but another class
      // fails with ClassCastException at this line, not at the null check.
      CircleImageView ivDriverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverPhoto == null) {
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

      id = R.id.rating_bar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      // Assumes frg_feedback's top element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FrgFeedbackBinding((RelativeLayout) rootView, btnBack, btnSubmitFeedback, etComment,
          ivDriverPhoto, ivTop, layoutBtns, ratingBar, tvDriverName);
    }
    // Reports the id as a resource name rather than a bare int, which keeps the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
