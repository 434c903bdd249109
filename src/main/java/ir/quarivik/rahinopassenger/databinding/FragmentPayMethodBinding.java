/*
 * Binds the fragment_pay_method layout to final typed fields: a NestedScrollView with full- and
 * semi-payment cards, a suggested price area, a toll price text and a credit entry section.
 * inflate builds the tree and passes it to bind, which looks up twenty-one child IDs in a fixed
 * order, casts the root, and throws naming the first absent ID. The cancel button, the eight
 * credit_ views and layout_credit_input use the same IDs and types that FragmentPayGratuityBinding
 * binds. The root is reachable both through getRoot and through the public field root.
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

public final class FragmentPayMethodBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it holds the same object as the public root field.
   */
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
  public final CardView cvFullPay;

  @NonNull
  public final CardView cvSemiPay;

  @NonNull
  public final CardView layoutCreditInput;

  @NonNull
  public final RelativeLayout layoutFullPay;

  @NonNull
  public final RelativeLayout layoutSemiPay;

  @NonNull
  public final LinearLayout layoutSuggestedPrice;

  /**
   * Filled by a cast of the passed view, not by an ID lookup, so it is the same object as
   * rootView.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final TextView tollPriceTv;

  @NonNull
  public final TextView tvFullPayAmount;

  @NonNull
  public final TextView tvFullPayLbl;

  @NonNull
  public final TextView tvSemiPayAmount;

  @NonNull
  public final TextView tvSemiPayAmountUnit;

  @NonNull
  public final TextView tvSemiPayLbl;

  /**
   * Arguments are positional and nine of them are TextViews, so swapping two in the call from bind
   * would still compile. Keep this order in step with the argument list at the end of bind.
   */
  private FragmentPayMethodBinding(@NonNull NestedScrollView rootView, @NonNull Button btnCancel,
      @NonNull Button creditBtnPay, @NonNull EditText creditEtCost,
      @NonNull ImageView creditIvCreditIcon, @NonNull RelativeLayout creditLayoutCredit,
      @NonNull LinearLayout creditLayoutPay, @NonNull TextView creditTvCredit,
      @NonNull TextView creditTvCreditLbl, @NonNull TextView creditTvCreditUnit,
      @NonNull CardView cvFullPay, @NonNull CardView cvSemiPay,
      @NonNull CardView layoutCreditInput, @NonNull RelativeLayout layoutFullPay,
      @NonNull RelativeLayout layoutSemiPay, @NonNull LinearLayout layoutSuggestedPrice,
      @NonNull NestedScrollView root, @NonNull TextView tollPriceTv,
      @NonNull TextView tvFullPayAmount, @NonNull TextView tvFullPayLbl,
      @NonNull TextView tvSemiPayAmount, @NonNull TextView tvSemiPayAmountUnit,
      @NonNull TextView tvSemiPayLbl) {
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
    this.cvFullPay = cvFullPay;
    this.cvSemiPay = cvSemiPay;
    this.layoutCreditInput = layoutCreditInput;
    this.layoutFullPay = layoutFullPay;
    this.layoutSemiPay = layoutSemiPay;
    this.layoutSuggestedPrice = layoutSuggestedPrice;
    this.root = root;
    this.tollPriceTv = tollPriceTv;
    this.tvFullPayAmount = tvFullPayAmount;
    this.tvFullPayLbl = tvFullPayLbl;
    this.tvSemiPayAmount = tvSemiPayAmount;
    this.tvSemiPayAmountUnit = tvSemiPayAmountUnit;
    this.tvSemiPayLbl = tvSemiPayLbl;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached; the caller adds
    // getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is done separately so the inflated
    // root goes to bind, since inflate with attach set would return the parent instead.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayMethodBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step stores its ID before searching, so breaking out of this block leaves id naming the
    // first missing view. Later views are not checked, so one call reports one missing ID.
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

      // The two payment-option cards are bound here. A layout lacking either one stops binding at
      // this point even if every credit view was present.
      id = R.id.cv_full_pay;
      CardView cvFullPay = ViewBindings.findChildViewById(rootView, id);
      if (cvFullPay == null) {
        break missingId;
      }

      id = R.id.cv_semi_pay;
      CardView cvSemiPay = ViewBindings.findChildViewById(rootView, id);
      if (cvSemiPay == null) {
        break missingId;
      }

      id = R.id.layout_credit_input;
      CardView layoutCreditInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditInput == null) {
        break missingId;
      }

      id = R.id.layout_full_pay;
      RelativeLayout layoutFullPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutFullPay == null) {
        break missingId;
      }

      id = R.id.layout_semi_pay;
      RelativeLayout layoutSemiPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutSemiPay == null) {
        break missingId;
      }

      id = R.id.layout_suggested_price;
      LinearLayout layoutSuggestedPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuggestedPrice == null) {
        break missingId;
      }

      // Cast between lookups: a root that is not a NestedScrollView throws ClassCastException
      // after layout_suggested_price is found and before toll_price_tv is checked. Any missing ID
      // among the first fifteen is still reported first.
      NestedScrollView root = (NestedScrollView) rootView;

      id = R.id.toll_price_tv;
      TextView tollPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (tollPriceTv == null) {
        break missingId;
      }

      id = R.id.tv_full_pay_amount;
      TextView tvFullPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFullPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_full_pay_lbl;
      TextView tvFullPayLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvFullPayLbl == null) {
        break missingId;
      }

      id = R.id.tv_semi_pay_amount;
      TextView tvSemiPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSemiPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_semi_pay_amount_unit;
      TextView tvSemiPayAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSemiPayAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_semi_pay_lbl;
      TextView tvSemiPayLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvSemiPayLbl == null) {
        break missingId;
      }

      // Only reached when all twenty-one lookups and the cast succeed, so every field of the new
      // binding is non-null.
      return new FragmentPayMethodBinding((NestedScrollView) rootView, btnCancel, creditBtnPay,
          creditEtCost, creditIvCreditIcon, creditLayoutCredit, creditLayoutPay, creditTvCredit,
          creditTvCreditLbl, creditTvCreditUnit, cvFullPay, cvSemiPay, layoutCreditInput,
          layoutFullPay, layoutSemiPay, layoutSuggestedPrice, root, tollPriceTv, tvFullPayAmount,
          tvFullPayLbl, tvSemiPayAmount, tvSemiPayAmountUnit, tvSemiPayLbl);
    }
    // For example, if tv_semi_pay_amount_unit is absent, the twenty earlier steps succeed and its
    // step breaks with id still set to R.id.tv_semi_pay_amount_unit. getResourceName turns that ID
    // into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
