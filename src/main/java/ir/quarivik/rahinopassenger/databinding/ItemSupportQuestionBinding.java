/*
 * Binds the item_support_question layout, a LinearLayout root holding one text view with ID
 * item_support_question_text. inflate inflates the layout and hands the root to bind. bind fetches
 * that single child and either returns the binding or throws a NullPointerException naming the
 * missing ID.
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

public final class ItemSupportQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSupportQuestionText;

  private ItemSupportQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSupportQuestionText) {
    this.rootView = rootView;
    this.itemSupportQuestionText = itemSupportQuestionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params during inflation. If attachToParent is
    // true, the root is joined to it afterwards by addView.
    View root = inflater.inflate(R.layout.item_support_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.item_support_question_text;
      TextView itemSupportQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (itemSupportQuestionText == null) {
        break missingId;
      }

      // With a single lookup, item_support_question_text is the only ID the exception path can
      // report; a root other than a LinearLayout fails this cast instead.
      return new ItemSupportQuestionBinding((LinearLayout) rootView, itemSupportQuestionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
