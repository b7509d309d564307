/*
 * Connects a BankCardActivity's annotated view fields and click handlers to the views of its
 * layout, and later undoes that wiring. The constructor looks up each required view by id under a
 * root view, checks its type and stores it in the activity's field. For the back, bank, area and
 * commit views it also adds a debounced click listener that forwards to the matching activity
 * method. Those four views are kept in this object's own fields so that unbind can detach their
 * listeners; unbind works once, and after it every bound field of the activity is null.
 */
package com.zenvotro.app.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class BankCardActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null here means the bindings are already
   * gone.
   */
  private BankCardActivity target;

  /**
   * Views that carry a click listener are kept here only so unbind can remove that listener again.
   */
  private View backView;

  private View bankEtView;

  private View accountAreaTvView;

  private View commitBtView;

  @UiThread
  public BankCardActivity_ViewBinding(BankCardActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardActivity_ViewBinding(final BankCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error; castView then checks that the view really is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // DebouncingOnClickListener drops taps that come in quick succession, so a fast double tap
    // calls onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call and are not kept here,
    // because unbind has no listener to take off them.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.cardholderEt = Utils.findRequiredViewAsType(source, R.id.cardholder_et, "field 'cardholderEt'", EditText.class);
    target.cardnumberEt = Utils.findRequiredViewAsType(source, R.id.cardnumber_et, "field 'cardnumberEt'", EditText.class);
    target.bankLayout = Utils.findRequiredViewAsType(source, R.id.bank_layout, "field 'bankLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bank_et, "field 'bankEt' and method 'onBankEt'");
    target.bankEt = Utils.castView(view, R.id.bank_et, "field 'bankEt'", TextView.class);
    bankEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBankEt(p0);
      }
    });
    target.accountBankEt = Utils.findRequiredViewAsType(source, R.id.account_bank_et, "field 'accountBankEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.account_area_tv, "field 'accountAreaTv' and method 'onCityPickerView'");
    target.accountAreaTv = Utils.castView(view, R.id.account_area_tv, "field 'accountAreaTv'", TextView.class);
    accountAreaTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityPickerView(p0);
      }
    });
    target.idCardEt = Utils.findRequiredViewAsType(source, R.id.id_card_et, "field 'idCardEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit_bt, "field 'commitBt' and method 'onCommitBt'");
    target.commitBt = Utils.castView(view, R.id.commit_bt, "field 'commitBt'", Button.class);
    commitBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitBt(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardActivity target = this.target;
    // A second call finds target already null and throws instead of repeating the clean-up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleTv = null;
    target.cardholderEt = null;
    target.cardnumberEt = null;
    target.bankLayout = null;
    target.bankEt = null;
    target.accountBankEt = null;
    target.accountAreaTv = null;
    target.idCardEt = null;
    target.commitBt = null;

    // The listeners are anonymous classes that capture target, so removing them stops these views
    // from keeping the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    bankEtView.setOnClickListener(null);
    bankEtView = null;
    accountAreaTvView.setOnClickListener(null);
    accountAreaTvView = null;
    commitBtView.setOnClickListener(null);
    commitBtView = null;
  }
}
