/*
 * Holds typed references to the views of the frg_add_comment layout: a CardView root with cancel
 * and submit buttons, a message EditText and a ScaleRatingBar. Both inflate overloads lead into
 * bind. bind looks up each child by ID and builds the holder only when all four are found;
 * otherwise it throws with the resource name of the first missing ID.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.ratingbar.ScaleRatingBar;

import ir.quarivik.rahinopassenger.R;

public final class FrgAddCommentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button submitCommentBtnCancel;

  @NonNull
  public final Button submitCommentBtnSubmit;

  @NonNull
  public final EditText submitCommentEtMessage;

  @NonNull
  public final ScaleRatingBar submitCommentRatingBar;

  private FrgAddCommentBinding(@NonNull CardView rootView,
      @NonNull Button submitCommentBtnCancel, @NonNull Button submitCommentBtnSubmit,
      @NonNull EditText submitCommentEtMessage, @NonNull ScaleRatingBar submitCommentRatingBar) {
    this.rootView = rootView;
    this.submitCommentBtnCancel = submitCommentBtnCancel;
    this.submitCommentBtnSubmit = submitCommentBtnSubmit;
    this.submitCommentEtMessage = submitCommentEtMessage;
    this.submitCommentRatingBar = submitCommentRatingBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so parent only supplies layout params and
    // the addView below does the attaching; attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.frg_add_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgAddCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id naming the view that
    // was not found; lookups run in the order shown and the first missing one is the one reported.
    missingId: {
      id = R.id.submit_comment_btn_cancel;
      Button submitCommentBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (submitCommentBtnCancel == null) {
        break missingId;
      }

      id = R.id.submit_comment_btn_submit;
      Button submitCommentBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (submitCommentBtnSubmit == null) {
        break missingId;
      }

      id = R.id.submit_comment_et_message;
      EditText submitCommentEtMessage = ViewBindings.findChildViewById(rootView, id);
      if (submitCommentEtMessage == null) {
        break missingId;
      }

      id = R.id.submit_comment_rating_bar;
      ScaleRatingBar submitCommentRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (submitCommentRatingBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a CardView.
      return new FrgAddCommentBinding((CardView) rootView, submitCommentBtnCancel,
          submitCommentBtnSubmit, submitCommentEtMessage, submitCommentRatingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
