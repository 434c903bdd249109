/*
 * Binds fragment_support_submit_form, a NestedScrollView holding a title, a content text, a
 * description field and a send button, to final typed fields. inflate builds the tree and passes
 * it to bind, which looks up the four IDs in order and throws naming the first absent one. bind
 * also accepts a tree inflated elsewhere.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class FragmentSupportSubmitFormBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView supportSubmitContent;

  @NonNull
  public final EditText supportSubmitDescription;

  @NonNull
  public final Button supportSubmitSend;

  @NonNull
  public final TextView supportSubmitTitle;

  private FragmentSupportSubmitFormBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView supportSubmitContent, @NonNull EditText supportSubmitDescription,
      @NonNull Button supportSubmitSend, @NonNull TextView supportSubmitTitle) {
    this.rootView = rootView;
    this.supportSubmitContent = supportSubmitContent;
    this.supportSubmitDescription = supportSubmitDescription;
    this.supportSubmitSend = supportSubmitSend;
    this.supportSubmitTitle = supportSubmitTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportSubmitFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportSubmitFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching by hand keeps the new root, not the
    // parent, as what bind receives. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_support_submit_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportSubmitFormBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is set before each search, so a break leaves it naming the view not found. The lookup
    // order is content, description, send, title.
    missingId: {
      id = R.id.support_submit_content;
      TextView supportSubmitContent = ViewBindings.findChildViewById(rootView, id);
      if (supportSubmitContent == null) {
        break missingId;
      }

      id = R.id.support_submit_description;
      EditText supportSubmitDescription = ViewBindings.findChildViewById(rootView, id);
      if (supportSubmitDescription == null) {
        break missingId;
      }

      id = R.id.support_submit_send;
      Button supportSubmitSend = ViewBindings.findChildViewById(rootView, id);
      if (supportSubmitSend == null) {
        break missingId;
      }

      id = R.id.support_submit_title;
      TextView supportSubmitTitle = ViewBindings.findChildViewById(rootView, id);
      if (supportSubmitTitle == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all four views are found.
      return new FragmentSupportSubmitFormBinding((NestedScrollView) rootView,
          supportSubmitContent, supportSubmitDescription, supportSubmitSend, supportSubmitTitle);
    }
    // For example, a layout lacking support_submit_send passes the first two steps, breaks at the
    // third, and the message names support_submit_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
