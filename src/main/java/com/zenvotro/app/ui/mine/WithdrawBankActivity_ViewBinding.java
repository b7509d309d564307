/*
 * Connects the bank withdraw screen's ten fields to views found by id under a root view and routes
 * clicks on the back, withdraw and modify views to onBack, onWithdraw and onBankCard. The
 * constructor does all lookups and wiring. unbind undoes this once: it clears every field,
 * including the seven text labels, and removes the three click listeners. A second unbind throws.
 */
package com.zenvotro.app.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class WithdrawBankActivity_ViewBinding implements Unbinder {
  private WithdrawBankActivity target;

  /**
   * Keeps the clickable back view so unbind can remove its listener; the two fields below do the
   * same for the withdraw button and the modify text.
   */
  private View view2131230784;

  private View view2131231353;

  private View view2131231043;

  @UiThread
  public WithdrawBankActivity_ViewBinding(WithdrawBankActivity target) {
    // The one-argument form searches the window's decor view, so the activity's layout must
    // already be set before binding or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawBankActivity_ViewBinding(final WithdrawBankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131230784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    // The plain text views need no listener, so they are looked up and cast in one call and not
    // kept for unbind.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.cardholderTv = Utils.findRequiredViewAsType(source, R.id.cardholder_tv, "field 'cardholderTv'", TextView.class);
    target.cardnumberTv = Utils.findRequiredViewAsType(source, R.id.cardnumber_tv, "field 'cardnumberTv'", TextView.class);
    target.bankTv = Utils.findRequiredViewAsType(source, R.id.bank_tv, "field 'bankTv'", TextView.class);
    target.accountBankTv = Utils.findRequiredViewAsType(source, R.id.account_bank_tv, "field 'accountBankTv'", TextView.class);
    target.accountAreaTv = Utils.findRequiredViewAsType(source, R.id.account_area_tv, "field 'accountAreaTv'", TextView.class);
    target.moneyEt = Utils.findRequiredViewAsType(source, R.id.money_et, "field 'moneyEt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdraw_bt, "field 'withdrawBt' and method 'onWithdraw'");
    target.withdrawBt = Utils.castView(view, R.id.withdraw_bt, "field 'withdrawBt'", Button.class);
    view2131231353 = view;
    // The debouncing listener ignores a second click arriving before the next frame, so a fast
    // double tap does not start two authorisation requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdraw(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_bank_card_tv, "field 'modifyBankCardTv' and method 'onBankCard'");
    target.modifyBankCardTv = Utils.castView(view, R.id.modify_bank_card_tv, "field 'modifyBankCardTv'", TextView.class);
    view2131231043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBankCard(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawBankActivity target = this.target;
    // Clearing target first makes unbind work only once; a second call fails here instead of
    // touching views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleTv = null;
    target.cardholderTv = null;
    target.cardnumberTv = null;
    target.bankTv = null;
    target.accountBankTv = null;
    target.accountAreaTv = null;
    target.moneyEt = null;
    target.withdrawBt = null;
    target.modifyBankCardTv = null;

    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131231353.setOnClickListener(null);
    view2131231353 = null;
    view2131231043.setOnClickListener(null);
    view2131231043 = null;
  }
}
