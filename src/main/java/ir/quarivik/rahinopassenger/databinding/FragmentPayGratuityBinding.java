/*
 * Binds the fragment_pay_gratuity layout, a NestedScrollView holding a credit display, a cost
 * field, pay and cancel buttons and a driver name text, to final typed fields. inflate builds the
 * tree and hands it to bind, which resolves eleven child IDs in a fixed order and throws naming
 * the first absent one. The root is exposed twice, through getRoot and through the public field
 * root, and both refer to the same NestedScrollView.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.quarivik.rahinopassenger.R;

public final class FragmentPayGratuityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button creditBtnPay;

  @NonNull
  public final EditText creditEtCost;

  @NonNull
  public final ImageView creditIvCreditIcon;

  @NonNull
  public final RelativeLayout creditLayoutCredit;

  @NonNull
  public final LinearLayout creditLayoutPay;

  @NonNull
  public final TextView creditTvCredit;

  @NonNull
  public final TextView creditTvCreditLbl;

  @NonNull
  public final TextView creditTvCreditUnit;

  @NonNull
  public final CardView layoutCreditInput;

  /**
   * Not looked up by ID: bind fills it and rootView from the same passed view, so it is identical
   * to what getRoot() returns.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final TextView tvDriverName;

  private FragmentPayGratuityBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnCancel, @NonNull Button creditBtnPay, @NonNull EditText creditEtCost,
      @NonNull ImageView creditIvCreditIcon, @NonNull RelativeLayout creditLayoutCredit,
      @NonNull LinearLayout creditLayoutPay, @NonNull TextView creditTvCredit,
      @NonNull TextView creditTvCreditLbl, @NonNull TextView creditTvCreditUnit,
      @NonNull CardView layoutCreditInput, @NonNull NestedScrollView root,
      @NonNull TextView tvDriverName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.creditBtnPay = creditBtnPay;
    this.creditEtCost = creditEtCost;
    this.creditIvCreditIcon = creditIvCreditIcon;
    this.creditLayoutCredit = creditLayoutCredit;
    this.creditLayoutPay = creditLayoutPay;
    this.creditTvCredit = creditTvCredit;
    this.creditTvCreditLbl = creditTvCreditLbl;
    this.creditTvCreditUnit = creditTvCreditUnit;
    this.layoutCreditInput = layoutCreditInput;
    this.root = root;
    this.tvDriverName = tvDriverName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayGratuityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater builds no parent layout params, and the root is left
    // unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayGratuityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done here so that bind always gets
    // the new root, since inflating with attach set returns the parent. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pay_gratuity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayGratuityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before searching, so a break leaves id naming the failed view. Lookups
    // stop at the first miss, so only one missing view is reported per call.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.credit_btn_pay;
      Button creditBtnPay = ViewBindings.findChildViewById(rootView, id);
      if (creditBtnPay == null) {
        break missingId;
      }

      id = R.id.credit_et_cost;
      EditText creditEtCost = ViewBindings.findChildViewById(rootView, id);
      if (creditEtCost == null) {
        break missingId;
      }

      id = R.id.credit_iv_credit_icon;
      ImageView creditIvCreditIcon = ViewBindings.findChildViewById(rootView, id);
      if (creditIvCreditIcon == null) {
        break missingId;
      }

      id = R.id.credit_layout_credit;
      RelativeLayout creditLayoutCredit = ViewBindings.findChildViewById(rootView, id);
      if (creditLayoutCredit == null) {
        break missingId;
      }

      id = R.id.credit_layout_pay;
      LinearLayout creditLayoutPay = ViewBindings.findChildViewById(rootView, id);
      if (creditLayoutPay == null) {
        break missingId;
      }

      id = R.id.credit_tv_credit;
      TextView creditTvCredit = ViewBindings.findChildViewById(rootView, id);
      if (creditTvCredit == null) {
        break missingId;
      }

      id = R.id.credit_tv_credit_lbl;
      TextView creditTvCreditLbl = ViewBindings.findChildViewById(rootView, id);
      if (creditTvCreditLbl == null) {
        break missingId;
      }

      id = R.id.credit_tv_credit_unit;
      TextView creditTvCreditUnit = ViewBindings.findChildViewById(rootView, id);
      if (creditTvCreditUnit == null) {
        break missingId;
      }

      id = R.id.layout_credit_input;
      CardView layoutCreditInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditInput == null) {
        break missingId;
      }

      // This cast sits between two lookups. A root that is not a NestedScrollView throws
      // ClassCastException once layout_credit_input is found, before tv_driver_name is checked,
      // while a miss among the earlier ten still gives the missing-ID error first.
      NestedScrollView root = (NestedScrollView) rootView;

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      return new FragmentPayGratuityBinding((NestedScrollView) rootView, btnCancel, creditBtnPay,
          creditEtCost, creditIvCreditIcon, creditLayoutCredit, creditLayoutPay, creditTvCredit,
          creditTvCreditLbl, creditTvCreditUnit, layoutCreditInput, root, tvDriverName);
    }
    // For example, if credit_et_cost is absent, btn_cancel and credit_btn_pay are found, the third
    // step breaks, and the message names credit_et_cost in getResourceName's package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
