/*
 * Gives typed access to the views of the row_lost_things layout: a CardView root holding an image,
 * a report control, a LinearLayout and text fields for title, type, date and description. The
 * inflate overloads create the tree and pass its root to bind, which finds each required child by
 * id and fails on the first one that is absent. Fields are assigned once, by the private
 * constructor called from bind.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class RowLostThingsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnReport;

  /**
   * This is the root view itself, not a separate child.
   */
  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout rowOrdersLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private RowLostThingsBinding(@NonNull CardView rootView, @NonNull TextView btnReport,
      @NonNull CardView cardMain, @NonNull ImageView ivImage,
      @NonNull LinearLayout rowOrdersLayout, @NonNull TextView tvDate, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.cardMain = cardMain;
    this.ivImage = ivImage;
    this.rowOrdersLayout = rowOrdersLayout;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLostThingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLostThingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the card instead of parent, so bind searches the layout's
    // own views while parent still provides layout parameters.
    View root = inflater.inflate(R.layout.row_lost_things, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLostThingsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break tells the code after the block which view was
    // missing.
    missingId: {
      id = R.id.btn_report;
      TextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      // The cast comes after the btn_report check, so a missing btn_report is reported as a
      // missing view even when the root is not a CardView; otherwise the cast throws
      // ClassCastException.
      final CardView cardMain = (CardView) rootView;

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.row_orders_layout;
      LinearLayout rowOrdersLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowOrdersLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // rootView and cardMain receive the same root object.
      return new RowLostThingsBinding((CardView) rootView, btnReport, cardMain, ivImage,
          rowOrdersLayout, tvDate, tvDesc, tvTitle, tvType);
    }
    // For example, a layout without tv_type ends here with that id's full resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
