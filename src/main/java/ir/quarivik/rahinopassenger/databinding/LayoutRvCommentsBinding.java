/*
 * Holds typed references to the views of the comments list item: a CardView root with a layout, a
 * ScaleRatingBar and date, message and name texts. The two-argument inflate creates the tree under
 * an optional parent, and bind resolves each child by id. If a child is absent, bind throws a
 * NullPointerException naming the first missing id instead of returning a partial binding.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.ratingbar.ScaleRatingBar;

import ir.quarivik.rahinopassenger.R;

public final class LayoutRvCommentsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, so both fields point at the one card.
   */
  @NonNull
  public final CardView commentsCv;

  @NonNull
  public final RelativeLayout commentsLayout;

  @NonNull
  public final ScaleRatingBar commentsRatingBar;

  @NonNull
  public final TextView commentsTvDate;

  @NonNull
  public final TextView commentsTvMsg;

  @NonNull
  public final TextView commentsTvName;

  private LayoutRvCommentsBinding(@NonNull CardView rootView, @NonNull CardView commentsCv,
      @NonNull RelativeLayout commentsLayout, @NonNull ScaleRatingBar commentsRatingBar,
      @NonNull TextView commentsTvDate, @NonNull TextView commentsTvMsg,
      @NonNull TextView commentsTvName) {
    this.rootView = rootView;
    this.commentsCv = commentsCv;
    this.commentsLayout = commentsLayout;
    this.commentsRatingBar = commentsRatingBar;
    this.commentsTvDate = commentsTvDate;
    this.commentsTvMsg = commentsTvMsg;
    this.commentsTvName = commentsTvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent LayoutParams to apply against,
   * and nothing is attached.
   */
  @NonNull
  public static LayoutRvCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root, which bind needs; the root is
    // added to the parent afterwards. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_rv_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvCommentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before any id is checked.
      CardView commentsCv = (CardView) rootView;

      id = R.id.comments_layout;
      RelativeLayout commentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsLayout == null) {
        break missingId;
      }

      id = R.id.comments_rating_bar;
      ScaleRatingBar commentsRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (commentsRatingBar == null) {
        break missingId;
      }

      id = R.id.comments_tv_date;
      TextView commentsTvDate = ViewBindings.findChildViewById(rootView, id);
      if (commentsTvDate == null) {
        break missingId;
      }

      id = R.id.comments_tv_msg;
      TextView commentsTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (commentsTvMsg == null) {
        break missingId;
      }

      id = R.id.comments_tv_name;
      TextView commentsTvName = ViewBindings.findChildViewById(rootView, id);
      if (commentsTvName == null) {
        break missingId;
      }

      return new LayoutRvCommentsBinding((CardView) rootView, commentsCv, commentsLayout,
          commentsRatingBar, commentsTvDate, commentsTvMsg, commentsTvName);
    }
    // Reached only through a break, where id is the lookup that returned null. For example, a
    // missing date text gives a message ending in the package:id/entry name of comments_tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
