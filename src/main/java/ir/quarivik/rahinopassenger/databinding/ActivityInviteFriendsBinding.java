/*
 * Binds the activity_invite_friends layout, rooted at a CoordinatorLayout, to nine typed child
 * views: a toolbar and its title, four LinearLayouts (sms, telegram, whatsapp, profile edit) and
 * three text views for the unique code, its copy action and a guide. inflate builds the view tree
 * and hands its root to bind, and bind can also be called on a root inflated elsewhere. bind looks
 * up each view by id in a fixed order and throws on the first one absent, so every public field of
 * a returned binding is non-null.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

@SuppressWarnings("unused")
public final class ActivityInviteFriendsBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it with the narrower CoordinatorLayout return type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView favaddressTvToolbarTitle;

  @NonNull
  public final Toolbar inviteToolbar;

  @NonNull
  public final LinearLayout llSms;

  @NonNull
  public final LinearLayout llTelegram;

  @NonNull
  public final LinearLayout llWhatsapp;

  @NonNull
  public final LinearLayout profileLayoutEdit;

  @NonNull
  public final TextView tvCopyUniqueCode;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvUniqueCode;

  /**
   * Private so that a binding only comes out of bind, after every view has been found.
   */
  private ActivityInviteFriendsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView favaddressTvToolbarTitle, @NonNull Toolbar inviteToolbar,
      @NonNull LinearLayout llSms, @NonNull LinearLayout llTelegram,
      @NonNull LinearLayout llWhatsapp, @NonNull LinearLayout profileLayoutEdit,
      @NonNull TextView tvCopyUniqueCode, @NonNull TextView tvGuide,
      @NonNull TextView tvUniqueCode) {
    this.rootView = rootView;
    this.favaddressTvToolbarTitle = favaddressTvToolbarTitle;
    this.inviteToolbar = inviteToolbar;
    this.llSms = llSms;
    this.llTelegram = llTelegram;
    this.llWhatsapp = llWhatsapp;
    this.profileLayoutEdit = profileLayoutEdit;
    this.tvCopyUniqueCode = tvCopyUniqueCode;
    this.tvGuide = tvGuide;
    this.tvUniqueCode = tvUniqueCode;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups follow field order. If ll_sms and tv_guide were both absent, id would hold ll_sms's
    // id at the break, and only that view would be named.
    missingId: {
      id = R.id.favaddress_tv_toolbar_title;
      TextView favaddressTvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (favaddressTvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.invite_toolbar;
      Toolbar inviteToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inviteToolbar == null) {
        break missingId;
      }

      id = R.id.ll_sms;
      LinearLayout llSms = ViewBindings.findChildViewById(rootView, id);
      if (llSms == null) {
        break missingId;
      }

      id = R.id.ll_telegram;
      LinearLayout llTelegram = ViewBindings.findChildViewById(rootView, id);
      if (llTelegram == null) {
        break missingId;
      }

      id = R.id.ll_whatsapp;
      LinearLayout llWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsapp == null) {
        break missingId;
      }

      id = R.id.profile_layout_edit;
      LinearLayout profileLayoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileLayoutEdit == null) {
        break missingId;
      }

      id = R.id.tv_copy_unique_code;
      TextView tvCopyUniqueCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyUniqueCode == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_unique_code;
      TextView tvUniqueCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUniqueCode == null) {
        break missingId;
      }

      // If the root is not a CoordinatorLayout, this cast throws ClassCastException instead of the
      // missing-view error below.
      return new ActivityInviteFriendsBinding((CoordinatorLayout) rootView,
          favaddressTvToolbarTitle, inviteToolbar, llSms, llTelegram, llWhatsapp, profileLayoutEdit,
          tvCopyUniqueCode, tvGuide, tvUniqueCode);
    }
    // getResourceName gives the package:type/entry form, for example
    // ir.quarivik.rahinopassenger:id/tv_unique_code, so the message names the exact view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
