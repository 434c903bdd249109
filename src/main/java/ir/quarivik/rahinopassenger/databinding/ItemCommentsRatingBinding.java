/*
 * Binds the item_comments_rating layout, a RelativeLayout root with a ProgressBar and a TextView.
 * inflate creates the view tree and hands it to bind. bind resolves progress_bar and then
 * tv_quality_attribute and throws naming the first id absent, so both fields are non-null in any
 * binding returned.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class ItemCommentsRatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvQualityAttribute;

  private ItemCommentsRatingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvQualityAttribute) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvQualityAttribute = tvQualityAttribute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentsRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentsRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here, and attaching waits for the explicit addView so
    // that bind still receives the RelativeLayout root.
    View root = inflater.inflate(R.layout.item_comments_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentsRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_bar;
      // findChildViewById searches the root's children for this id and yields null when it is
      // absent, which routes to the break.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_quality_attribute;
      TextView tvQualityAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityAttribute == null) {
        break missingId;
      }

      return new ItemCommentsRatingBinding((RelativeLayout) rootView, progressBar,
          tvQualityAttribute);
    }
    // id still holds the lookup that broke out, for example R.id.progress_bar when the bar is
    // absent, because the second lookup never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
