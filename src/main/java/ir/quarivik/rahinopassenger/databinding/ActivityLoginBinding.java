/*
 * Binds the activity_login layout, rooted at a CoordinatorLayout, to sixteen typed views: two
 * cards, an app bar, a toolbar with its title, four buttons, phone and code inputs, a phone label,
 * a rules text, a rules layout and a rules Switch, plus the root itself again as loginRootlayout.
 * inflate builds the tree and hands the root to bind. bind looks up fifteen of these views by id
 * in declaration order and throws on the first one absent. A binding that exists therefore has all
 * its public fields non-null, and loginRootlayout and getRoot return the same object.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ir.quarivik.rahinopassenger.R;

@SuppressWarnings("unused")
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Same object as loginRootlayout; kept private and exposed through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView cvLogin;

  @NonNull
  public final CardView cvSend;

  @NonNull
  public final AppBarLayout loginAppbar;

  @NonNull
  public final Button loginBtnChangePhone;

  @NonNull
  public final Button loginBtnLogin;

  @NonNull
  public final Button loginBtnResend;

  @NonNull
  public final Button loginBtnSend;

  @NonNull
  public final EditText loginEtCode;

  @NonNull
  public final EditText loginEtPhone;

  /**
   * Not looked up by id: bind assigns the root view here, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final CoordinatorLayout loginRootlayout;

  @NonNull
  public final Toolbar loginToolbar;

  @NonNull
  public final TextView loginTvPhone;

  @NonNull
  public final TextView loginTvToolbar;

  @NonNull
  public final TextView profileIvRules;

  @NonNull
  public final LinearLayout rulesLayout;

  /**
   * Typed as the framework android.widget.Switch, so callers get that class's API rather than an
   * AppCompat or Material switch.
   */
  @NonNull
  public final Switch rulesSwitch;

  /**
   * Private; only bind calls it, after all fifteen lookups succeed. bind passes the root twice,
   * once as rootView and once as loginRootlayout.
   */
  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView, @NonNull CardView cvLogin,
      @NonNull CardView cvSend, @NonNull AppBarLayout loginAppbar,
      @NonNull Button loginBtnChangePhone, @NonNull Button loginBtnLogin,
      @NonNull Button loginBtnResend, @NonNull Button loginBtnSend, @NonNull EditText loginEtCode,
      @NonNull EditText loginEtPhone, @NonNull CoordinatorLayout loginRootlayout,
      @NonNull Toolbar loginToolbar, @NonNull TextView loginTvPhone, @NonNull TextView loginTvToolbar,
      @NonNull TextView profileIvRules, @NonNull LinearLayout rulesLayout,
      @NonNull Switch rulesSwitch) {
    this.rootView = rootView;
    this.cvLogin = cvLogin;
    this.cvSend = cvSend;
    this.loginAppbar = loginAppbar;
    this.loginBtnChangePhone = loginBtnChangePhone;
    this.loginBtnLogin = loginBtnLogin;
    this.loginBtnResend = loginBtnResend;
    this.loginBtnSend = loginBtnSend;
    this.loginEtCode = loginEtCode;
    this.loginEtPhone = loginEtPhone;
    this.loginRootlayout = loginRootlayout;
    this.loginToolbar = loginToolbar;
    this.loginTvPhone = loginTvPhone;
    this.loginTvToolbar = loginTvToolbar;
    this.profileIvRules = profileIvRules;
    this.rulesLayout = rulesLayout;
    this.rulesSwitch = rulesSwitch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params with attaching turned off, so the inflater returns
    // the root itself for bind. Attaching with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cv_login;
      CardView cvLogin = ViewBindings.findChildViewById(rootView, id);
      if (cvLogin == null) {
        break missingId;
      }

      id = R.id.cv_send;
      CardView cvSend = ViewBindings.findChildViewById(rootView, id);
      if (cvSend == null) {
        break missingId;
      }

      id = R.id.login_appbar;
      AppBarLayout loginAppbar = ViewBindings.findChildViewById(rootView, id);
      if (loginAppbar == null) {
        break missingId;
      }

      id = R.id.login_btn_change_phone;
      Button loginBtnChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnChangePhone == null) {
        break missingId;
      }

      id = R.id.login_btn_login;
      Button loginBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnLogin == null) {
        break missingId;
      }

      id = R.id.login_btn_resend;
      Button loginBtnResend = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnResend == null) {
        break missingId;
      }

      id = R.id.login_btn_send;
      Button loginBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnSend == null) {
        break missingId;
      }

      id = R.id.login_et_code;
      EditText loginEtCode = ViewBindings.findChildViewById(rootView, id);
      if (loginEtCode == null) {
        break missingId;
      }

      id = R.id.login_et_phone;
      EditText loginEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginEtPhone == null) {
        break missingId;
      }

      // findChildViewById only searches the root's children, so the root's own id could not be
      // found that way, and the root is taken directly instead. id is not changed here, so a later
      // failure still reports the view that was actually looked up.
      CoordinatorLayout loginRootlayout = (CoordinatorLayout) rootView;

      id = R.id.login_toolbar;
      Toolbar loginToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loginToolbar == null) {
        break missingId;
      }

      id = R.id.login_tv_phone;
      TextView loginTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginTvPhone == null) {
        break missingId;
      }

      id = R.id.login_tv_toolbar;
      TextView loginTvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loginTvToolbar == null) {
        break missingId;
      }

      id = R.id.profile_iv_rules;
      // The generic result is cast to TextView on assignment. If the view under profile_iv_rules
      // is of another class, this throws ClassCastException instead of reaching the missing-view
      // error.
      TextView profileIvRules = ViewBindings.findChildViewById(rootView, id);
      if (profileIvRules == null) {
        break missingId;
      }

      id = R.id.rules_layout;
      LinearLayout rulesLayout = ViewBindings.findChildViewById(rootView, id);
      if (rulesLayout == null) {
        break missingId;
      }

      id = R.id.rules_switch;
      Switch rulesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rulesSwitch == null) {
        break missingId;
      }

      return new ActivityLoginBinding((CoordinatorLayout) rootView, cvLogin, cvSend, loginAppbar,
          loginBtnChangePhone, loginBtnLogin, loginBtnResend, loginBtnSend, loginEtCode,
          loginEtPhone, loginRootlayout, loginToolbar, loginTvPhone, loginTvToolbar, profileIvRules,
          rulesLayout, rulesSwitch);
    }
    // Names the first missing view by its full resource name. For example, if only the switch were
    // absent, the message would show ir.quarivik.rahinopassenger:id/rules_switch, after all
    // fourteen earlier lookups had passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
