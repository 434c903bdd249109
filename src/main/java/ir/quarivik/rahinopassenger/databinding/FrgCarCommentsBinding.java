/*
 * Maps the frg_car_comments layout, rooted at a NestedScrollView, onto typed fields: a
 * ScaleRatingBar, three TextViews and two RecyclerViews. inflate builds the tree and delegates to
 * bind. bind checks the six children in declaration order and returns a holder only if every one
 * exists; a missing child ends in a NullPointerException carrying that child's resource name. The
 * holder keeps no other state, so binding the same tree twice gives two separate objects over the
 * same views.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.ratingbar.ScaleRatingBar;

import ir.quarivik.rahinopassenger.R;

public final class FrgCarCommentsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ScaleRatingBar commentsRatingBar;

  @NonNull
  public final TextView commentsRatingTv;

  @NonNull
  public final RecyclerView rvQuality;

  @NonNull
  public final RecyclerView showCarRvComments;

  @NonNull
  public final TextView tvCommentsGeneralText;

  @NonNull
  public final TextView tvEmptyRv;

  private FrgCarCommentsBinding(@NonNull NestedScrollView rootView,
      @NonNull ScaleRatingBar commentsRatingBar, @NonNull TextView commentsRatingTv,
      @NonNull RecyclerView rvQuality, @NonNull RecyclerView showCarRvComments,
      @NonNull TextView tvCommentsGeneralText, @NonNull TextView tvEmptyRv) {
    this.rootView = rootView;
    this.commentsRatingBar = commentsRatingBar;
    this.commentsRatingTv = commentsRatingTv;
    this.rvQuality = rvQuality;
    this.showCarRvComments = showCarRvComments;
    this.tvCommentsGeneralText = tvCommentsGeneralText;
    this.tvEmptyRv = tvEmptyRv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgCarCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgCarCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only shapes the layout params, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.frg_car_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgCarCommentsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with break,
    // skipping the constructor.
    missingId: {
      id = R.id.comments_rating_bar;
      ScaleRatingBar commentsRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (commentsRatingBar == null) {
        break missingId;
      }

      id = R.id.comments_rating_tv;
      TextView commentsRatingTv = ViewBindings.findChildViewById(rootView, id);
      if (commentsRatingTv == null) {
        break missingId;
      }

      id = R.id.rv_quality;
      RecyclerView rvQuality = ViewBindings.findChildViewById(rootView, id);
      if (rvQuality == null) {
        break missingId;
      }

      id = R.id.show_car_rv_comments;
      RecyclerView showCarRvComments = ViewBindings.findChildViewById(rootView, id);
      if (showCarRvComments == null) {
        break missingId;
      }

      id = R.id.tv_comments_general_text;
      TextView tvCommentsGeneralText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsGeneralText == null) {
        break missingId;
      }

      id = R.id.tv_empty_rv;
      TextView tvEmptyRv = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyRv == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top view is a NestedScrollView; otherwise it
      // throws ClassCastException.
      return new FrgCarCommentsBinding((NestedScrollView) rootView, commentsRatingBar,
          commentsRatingTv, rvQuality, showCarRvComments, tvCommentsGeneralText, tvEmptyRv);
    }
    // The local missingId lives in a different namespace from the block label, so reusing the name
    // is legal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
