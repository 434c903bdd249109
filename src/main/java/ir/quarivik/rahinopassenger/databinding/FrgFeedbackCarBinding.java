/*
 * Binds the car feedback layout, whose root is a NestedScrollView, to nine child views: back and
 * submit buttons, a comment field, a circular driver photo, a top image, a button row, a loading
 * bar, a RecyclerView and a car-name text. Either inflate overload builds the tree from
 * R.layout.frg_feedback_car and passes it to bind. bind checks the nine ids one after another and
 * stops at the first missing one. The binding is created only when all nine resolve, so callers
 * may use every public field without null checks.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.quarivik.rahinopassenger.R;

public final class FrgFeedbackCarBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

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
   * Held as a plain ProgressBar; this class never changes its visibility or progress.
   */
  @NonNull
  public final ProgressBar loadingBar;

  /**
   * This class sets no adapter or layout manager on the list; bind only locates it.
   */
  @NonNull
  public final RecyclerView rvRateCar;

  @NonNull
  public final TextView tvCarName;

  /**
   * Takes the views already resolved by bind, in the same order as the lookups.
   */
  private FrgFeedbackCarBinding(@NonNull NestedScrollView rootView, @NonNull Button btnBack,
      @NonNull Button btnSubmitFeedback, @NonNull EditText etComment,
      @NonNull CircleImageView ivDriverPhoto, @NonNull ImageView ivTop,
      @NonNull LinearLayout layoutBtns, @NonNull ProgressBar loadingBar,
      @NonNull RecyclerView rvRateCar, @NonNull TextView tvCarName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.etComment = etComment;
    this.ivDriverPhoto = ivDriverPhoto;
    this.ivTop = ivTop;
    this.layoutBtns = layoutBtns;
    this.loadingBar = loadingBar;
    this.rvRateCar = rvRateCar;
    this.tvCarName = tvCarName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgFeedbackCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgFeedbackCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the returned view is the layout's own
    // root, ready for bind.
    View root = inflater.inflate(R.layout.frg_feedback_car, parent, false);
    // A true flag needs a real parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgFeedbackCarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A labelled block lets any failed lookup jump straight to the error code with id still set to
    // the failing view.
    missingId: {
      id = R.id.btn_back;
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
      // CircleImageView comes from the de.hdodenhof library. A view with this id of a different
      // class throws ClassCastException on assignment rather than being treated as missing.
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

      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.rv_rate_car;
      // For example, if rv_rate_car is absent while all earlier ids resolve, the break leaves id
      // equal to R.id.rv_rate_car, and the message names that resource.
      RecyclerView rvRateCar = ViewBindings.findChildViewById(rootView, id);
      if (rvRateCar == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      // Requires the layout root to be a NestedScrollView; any other type throws
      // ClassCastException.
      return new FrgFeedbackCarBinding((NestedScrollView) rootView, btnBack, btnSubmitFeedback,
          etComment, ivDriverPhoto, ivTop, layoutBtns, loadingBar, rvRateCar, tvCarName);
    }
    // Only the first missing id is reported; later ids are never checked once one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
