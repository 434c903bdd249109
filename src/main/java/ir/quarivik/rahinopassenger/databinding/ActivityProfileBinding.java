/*
 * Holds typed references to every view of the activity_profile layout that has a required id,
 * under a CoordinatorLayout root. Either inflate method builds the tree and hands it to bind; bind
 * can also be called on a tree that is already inflated. bind checks the ids one after another in
 * a fixed order. It builds an instance only when every lookup succeeds, and otherwise throws with
 * the name of the first id it could not find. The fields are final and set once in the private
 * constructor, so a caller can use any of them without checking for null.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting its argument, so it is the same object the
   * caller passed to bind or that inflate produced.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Must be a RelativeLayout in the layout; bind assigns the lookup to this type, so a different
   * container class under birthday_layout throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout birthdayLayout;

  @NonNull
  public final Button profileBtnSave;

  /**
   * The five EditText fields each come from a separate id lookup. Two of them sharing one id would
   * yield the same view in both fields, not an error.
   */
  @NonNull
  public final EditText profileEtAddress;

  @NonNull
  public final EditText profileEtEmail;

  @NonNull
  public final EditText profileEtFullName;

  @NonNull
  public final EditText profileEtPhone;

  @NonNull
  public final EditText profileEtReagentCode;

  @NonNull
  public final ImageView profileIvBdIcon;

  /**
   * profileIvEmailEdit, profileIvNameEdit and profileIvReagentEdit are typed ImageButton, while
   * the icon fields beside them are plain ImageView. The layout must use ImageButton or a subclass
   * at those three ids, or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageButton profileIvEmailEdit;

  @NonNull
  public final ImageView profileIvGenderIcon;

  @NonNull
  public final ImageView profileIvLasAddressIcon;

  @NonNull
  public final ImageView profileIvLasEmailIcon;

  @NonNull
  public final ImageView profileIvLasReagntIcon;

  @NonNull
  public final ImageButton profileIvNameEdit;

  @NonNull
  public final ImageView profileIvNameIcon;

  @NonNull
  public final ImageView profileIvPhoneIcon;

  @NonNull
  public final ImageButton profileIvReagentEdit;

  @NonNull
  public final LinearLayout profileLayoutEdit;

  /**
   * Each radio button is looked up by its own id, not taken from profileRgGender. A caller can
   * read or set either button directly, and the group must still contain both for its
   * single-choice behaviour to cover them.
   */
  @NonNull
  public final RadioButton profileRbGenderFemale;

  @NonNull
  public final RadioButton profileRbGenderMale;

  @NonNull
  public final RadioGroup profileRgGender;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The view at
   * profile_toolbar must be that class or a subclass of it.
   */
  @NonNull
  public final Toolbar profileToolbar;

  @NonNull
  public final TextView profileTvBd;

  @NonNull
  public final TextView profileTvBdTitle;

  @NonNull
  public final TextView profileTvGender;

  @NonNull
  public final TextView profileTvToolbar;

  /**
   * The last view bind looks up; it is checked only after every other id has been found.
   */
  @NonNull
  public final RelativeLayout rlReagent;

  /**
   * Private so that bind, which runs every lookup first, is the only way to build an instance. The
   * constructor checks nothing itself and just copies each argument into its field.
   */
  private ActivityProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout birthdayLayout, @NonNull Button profileBtnSave,
      @NonNull EditText profileEtAddress, @NonNull EditText profileEtEmail,
      @NonNull EditText profileEtFullName, @NonNull EditText profileEtPhone,
      @NonNull EditText profileEtReagentCode, @NonNull ImageView profileIvBdIcon,
      @NonNull ImageButton profileIvEmailEdit, @NonNull ImageView profileIvGenderIcon,
      @NonNull ImageView profileIvLasAddressIcon, @NonNull ImageView profileIvLasEmailIcon,
      @NonNull ImageView profileIvLasReagntIcon, @NonNull ImageButton profileIvNameEdit,
      @NonNull ImageView profileIvNameIcon, @NonNull ImageView profileIvPhoneIcon,
      @NonNull ImageButton profileIvReagentEdit, @NonNull LinearLayout profileLayoutEdit,
      @NonNull RadioButton profileRbGenderFemale, @NonNull RadioButton profileRbGenderMale,
      @NonNull RadioGroup profileRgGender, @NonNull Toolbar profileToolbar,
      @NonNull TextView profileTvBd, @NonNull TextView profileTvBdTitle,
      @NonNull TextView profileTvGender, @NonNull TextView profileTvToolbar,
      @NonNull RelativeLayout rlReagent) {
    this.rootView = rootView;
    this.birthdayLayout = birthdayLayout;
    this.profileBtnSave = profileBtnSave;
    this.profileEtAddress = profileEtAddress;
    this.profileEtEmail = profileEtEmail;
    this.profileEtFullName = profileEtFullName;
    this.profileEtPhone = profileEtPhone;
    this.profileEtReagentCode = profileEtReagentCode;
    this.profileIvBdIcon = profileIvBdIcon;
    this.profileIvEmailEdit = profileIvEmailEdit;
    this.profileIvGenderIcon = profileIvGenderIcon;
    this.profileIvLasAddressIcon = profileIvLasAddressIcon;
    this.profileIvLasEmailIcon = profileIvLasEmailIcon;
    this.profileIvLasReagntIcon = profileIvLasReagntIcon;
    this.profileIvNameEdit = profileIvNameEdit;
    this.profileIvNameIcon = profileIvNameIcon;
    this.profileIvPhoneIcon = profileIvPhoneIcon;
    this.profileIvReagentEdit = profileIvReagentEdit;
    this.profileLayoutEdit = profileLayoutEdit;
    this.profileRbGenderFemale = profileRbGenderFemale;
    this.profileRbGenderMale = profileRbGenderMale;
    this.profileRgGender = profileRgGender;
    this.profileToolbar = profileToolbar;
    this.profileTvBd = profileTvBd;
    this.profileTvBdTitle = profileTvBdTitle;
    this.profileTvGender = profileTvGender;
    this.profileTvToolbar = profileTvToolbar;
    this.rlReagent = rlReagent;
  }

  /**
   * The return type is narrowed to CoordinatorLayout, so callers can use coordinator features of
   * the root without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout parameters and stays detached
    // until the caller adds it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off makes the call return the layout root rather than the parent,
    // which is what bind needs. Attachment, when requested, happens afterwards through addView,
    // and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Control leaves this labelled block only through one of the breaks below or the return at its
    // end. After a break, id names the failed lookup and execution reaches the throw.
    missingId: {
      id = R.id.birthday_layout;
      // The local is typed, so the unchecked generic result of findChildViewById is cast on
      // assignment. A wrong view class here gives ClassCastException, not the missing-view
      // message.
      RelativeLayout birthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.profile_btn_save;
      Button profileBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (profileBtnSave == null) {
        break missingId;
      }

      id = R.id.profile_et_address;
      EditText profileEtAddress = ViewBindings.findChildViewById(rootView, id);
      if (profileEtAddress == null) {
        break missingId;
      }

      id = R.id.profile_et_email;
      EditText profileEtEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileEtEmail == null) {
        break missingId;
      }

      id = R.id.profile_et_full_name;
      EditText profileEtFullName = ViewBindings.findChildViewById(rootView, id);
      if (profileEtFullName == null) {
        break missingId;
      }

      id = R.id.profile_et_phone;
      EditText profileEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (profileEtPhone == null) {
        break missingId;
      }

      id = R.id.profile_et_reagent_code;
      EditText profileEtReagentCode = ViewBindings.findChildViewById(rootView, id);
      if (profileEtReagentCode == null) {
        break missingId;
      }

      id = R.id.profile_iv_bd_icon;
      ImageView profileIvBdIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIvBdIcon == null) {
        break missingId;
      }

      id = R.id.profile_iv_email_edit;
      // Declared as ImageButton, which is stricter than the ImageView icon lookups around it.
      ImageButton profileIvEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileIvEmailEdit == null) {
        break missingId;
      }

      id = R.id.profile_iv_gender_icon;
      ImageView profileIvGenderIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIvGenderIcon == null) {
        break missingId;
      }

      id = R.id.profile_iv_las_address_icon;
      ImageView profileIvLasAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIvLasAddressIcon == null) {
        break missingId;
      }

      id = R.id.profile_iv_las_email_icon;
      ImageView profileIvLasEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIvLasEmailIcon == null) {
        break missingId;
      }

      id = R.id.profile_iv_las_reagnt_icon;
      ImageView profileIvLasReagntIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIvLasReagntIcon == null) {
        break missingId;
      }

      id = R.id.profile_iv_name_edit;
      ImageButton profileIvNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileIvNameEdit == null) {
        break missingId;
      }

      id = R.id.profile_iv_name_icon;
      ImageView profileIvNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIvNameIcon == null) {
        break missingId;
      }

      id = R.id.profile_iv_phone_icon;
      ImageView profileIvPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIvPhoneIcon == null) {
        break missingId;
      }

      id = R.id.profile_iv_reagent_edit;
      ImageButton profileIvReagentEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileIvReagentEdit == null) {
        break missingId;
      }

      id = R.id.profile_layout_edit;
      LinearLayout profileLayoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileLayoutEdit == null) {
        break missingId;
      }

      id = R.id.profile_rb_gender_female;
      RadioButton profileRbGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (profileRbGenderFemale == null) {
        break missingId;
      }

      id = R.id.profile_rb_gender_male;
      RadioButton profileRbGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (profileRbGenderMale == null) {
        break missingId;
      }

      id = R.id.profile_rg_gender;
      // The group is looked up after both of its buttons, so if a button and the group are both
      // missing, the error names the button.
      RadioGroup profileRgGender = ViewBindings.findChildViewById(rootView, id);
      if (profileRgGender == null) {
        break missingId;
      }

      id = R.id.profile_toolbar;
      // The appcompat Toolbar type is checked here by the typed assignment.
      Toolbar profileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbar == null) {
        break missingId;
      }

      id = R.id.profile_tv_bd;
      TextView profileTvBd = ViewBindings.findChildViewById(rootView, id);
      if (profileTvBd == null) {
        break missingId;
      }

      id = R.id.profile_tv_bd_title;
      TextView profileTvBdTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTvBdTitle == null) {
        break missingId;
      }

      id = R.id.profile_tv_gender;
      TextView profileTvGender = ViewBindings.findChildViewById(rootView, id);
      if (profileTvGender == null) {
        break missingId;
      }

      id = R.id.profile_tv_toolbar;
      TextView profileTvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileTvToolbar == null) {
        break missingId;
      }

      id = R.id.rl_reagent;
      RelativeLayout rlReagent = ViewBindings.findChildViewById(rootView, id);
      if (rlReagent == null) {
        break missingId;
      }

      // The root is cast only after all children were found. A root that is not a
      // CoordinatorLayout therefore throws ClassCastException only once every id lookup has
      // passed.
      return new ActivityProfileBinding((CoordinatorLayout) rootView, birthdayLayout,
          profileBtnSave, profileEtAddress, profileEtEmail, profileEtFullName, profileEtPhone,
          profileEtReagentCode, profileIvBdIcon, profileIvEmailEdit, profileIvGenderIcon,
          profileIvLasAddressIcon, profileIvLasEmailIcon, profileIvLasReagntIcon,
          profileIvNameEdit, profileIvNameIcon, profileIvPhoneIcon, profileIvReagentEdit,
          profileLayoutEdit, profileRbGenderFemale, profileRbGenderMale, profileRgGender,
          profileToolbar, profileTvBd, profileTvBdTitle, profileTvGender, profileTvToolbar,
          rlReagent);
    }
    // getResourceName turns the numeric id into its full package, type and entry name. For
    // example, when only profile_et_email is missing, id equals R.id.profile_et_email here and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
