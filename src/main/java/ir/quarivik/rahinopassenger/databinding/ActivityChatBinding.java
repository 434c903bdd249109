/*
 * Binds the activity_chat layout to an object exposing ten typed child views. inflate creates the
 * hierarchy and delegates to bind. bind finds each child by id under the given root, throws naming
 * the first id it cannot find, and otherwise builds the object through the private constructor.
 * getRoot returns the root bind was given, cast to CoordinatorLayout, so one object gives access
 * to the whole screen.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.quarivik.rahinopassenger.R;

/**
 * Only bind can create an instance, so each public field refers to a view that was found under the
 * root.
 */
public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton btnSend;

  @NonNull
  public final RecyclerView chatRv;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText etChatbox;

  @NonNull
  public final CircleImageView ivDriverProfile;

  @NonNull
  public final LinearLayout layoutChatbox;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbar;

  /**
   * Parameters follow the order in which bind looks the views up, which is alphabetical by id.
   */
  private ActivityChatBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageButton btnSend, @NonNull RecyclerView chatRv, @NonNull RelativeLayout container,
      @NonNull EditText etChatbox, @NonNull CircleImageView ivDriverProfile,
      @NonNull LinearLayout layoutChatbox, @NonNull TextView loadingText, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSend = btnSend;
    this.chatRv = chatRv;
    this.container = container;
    this.etChatbox = etChatbox;
    this.ivDriverProfile = ivDriverProfile;
    this.layoutChatbox = layoutChatbox;
    this.loadingText = loadingText;
    this.toolbar = toolbar;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, which leaves the root unattached.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself, so root is always the layout's top view, whatever
    // parent is passed.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // When this is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing the exception comes after the root
    // has already joined the parent.
    return bind(root);
  }

  /**
   * findChildViewById is generic, so each result is assigned with an implied cast. A view found
   * under the right id but of another class throws ClassCastException, not the missing-view
   * message.
   */
  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ImageButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.chat_rv;
      RecyclerView chatRv = ViewBindings.findChildViewById(rootView, id);
      if (chatRv == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_chatbox;
      EditText etChatbox = ViewBindings.findChildViewById(rootView, id);
      if (etChatbox == null) {
        break missingId;
      }

      id = R.id.iv_driver_profile;
      // CircleImageView comes from the hdodenhof circleimageview library. The layout must declare
      // this exact class or a subclass at iv_driver_profile.
      CircleImageView ivDriverProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverProfile == null) {
        break missingId;
      }

      id = R.id.layout_chatbox;
      LinearLayout layoutChatbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatbox == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The root must also be a
      // CoordinatorLayout for this cast to succeed.
      return new ActivityChatBinding((CoordinatorLayout) rootView, appbar, btnSend, chatRv,
          container, etChatbox, ivDriverProfile, layoutChatbox, loadingText, toolbar, tvToolbar);
    }
    // The stored id names the first view not found. If et_chatbox is missing, for example, the
    // message ends in id/et_chatbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
