/*
 * Holds typed references to the views of the compare list item: a LinearLayout root with a title
 * text and two content texts, each paired with a unit text. Inflate creates the tree and passes it
 * to bind, which requires all five texts. Bind stops at the first missing text with a
 * NullPointerException, and it casts the root only after every child is found.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class LayoutRvCompareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rvCompareTvContent1;

  @NonNull
  public final TextView rvCompareTvContent1Unit;

  @NonNull
  public final TextView rvCompareTvContent2;

  @NonNull
  public final TextView rvCompareTvContent2Unit;

  @NonNull
  public final TextView rvCompareTvTitle;

  private LayoutRvCompareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rvCompareTvContent1, @NonNull TextView rvCompareTvContent1Unit,
      @NonNull TextView rvCompareTvContent2, @NonNull TextView rvCompareTvContent2Unit,
      @NonNull TextView rvCompareTvTitle) {
    this.rootView = rootView;
    this.rvCompareTvContent1 = rvCompareTvContent1;
    this.rvCompareTvContent1Unit = rvCompareTvContent1Unit;
    this.rvCompareTvContent2 = rvCompareTvContent2;
    this.rvCompareTvContent2Unit = rvCompareTvContent2Unit;
    this.rvCompareTvTitle = rvCompareTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the item stays detached and its root layout attributes are not
   * resolved against any container.
   */
  @NonNull
  public static LayoutRvCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps the return value as the item root while
    // letting the parent build its LayoutParams. If attachToParent is true, a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.layout_rv_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvCompareBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    // Lookups run in the order content1, content1 unit, content2, content2 unit, title, and only
    // the first absent view is reported.
    missingId: {
      id = R.id.rv_compare_tv_content1;
      TextView rvCompareTvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (rvCompareTvContent1 == null) {
        break missingId;
      }

      id = R.id.rv_compare_tv_content1_unit;
      TextView rvCompareTvContent1Unit = ViewBindings.findChildViewById(rootView, id);
      if (rvCompareTvContent1Unit == null) {
        break missingId;
      }

      id = R.id.rv_compare_tv_content2;
      TextView rvCompareTvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (rvCompareTvContent2 == null) {
        break missingId;
      }

      id = R.id.rv_compare_tv_content2_unit;
      TextView rvCompareTvContent2Unit = ViewBindings.findChildViewById(rootView, id);
      if (rvCompareTvContent2Unit == null) {
        break missingId;
      }

      id = R.id.rv_compare_tv_title;
      TextView rvCompareTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvCompareTvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind was given a tree with a different
      // root type.
      return new LayoutRvCompareBinding((LinearLayout) rootView, rvCompareTvContent1,
          rvCompareTvContent1Unit, rvCompareTvContent2, rvCompareTvContent2Unit, rvCompareTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
