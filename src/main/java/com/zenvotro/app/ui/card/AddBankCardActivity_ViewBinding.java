/*
 * Attaches AddBankCardActivity's layout views to its annotated fields and wires its four click
 * handlers, each through a DebouncingOnClickListener that forwards to onBack, onBankEt,
 * onCityPickerView or onCommitBt. Construction does all lookups up front, so a missing or mistyped
 * view fails immediately rather than on first use. The four views that carry listeners are also
 * kept in this object's own fields so unbind can detach them. unbind clears the activity's fields
 * and listeners and may be called only once.
 */
package com.zenvotro.app.ui.card;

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

public class AddBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; its state doubles as the "already unbound" flag.
   */
  private AddBankCardActivity target;

  private View view2131296359;

  private View view2131296368;

  private View view2131296307;

  private View view2131296497;

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296359 = view;
    // The debouncing listener drops extra clicks that land before the current one has been
    // handled, so a double tap on commit sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack(v);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.cardholderEt = Utils.findRequiredViewAsType(source, R.id.cardholder_et, "field 'cardholderEt'", EditText.class);
    target.cardnumberEt = Utils.findRequiredViewAsType(source, R.id.cardnumber_et, "field 'cardnumberEt'", EditText.class);
    target.bankLayout = Utils.findRequiredViewAsType(source, R.id.bank_layout, "field 'bankLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bank_et, "field 'bankEt' and method 'onBankEt'");
    target.bankEt = Utils.castView(view, R.id.bank_et, "field 'bankEt'", TextView.class);
    view2131296368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBankEt(v);
      }
    });
    target.accountBankEt = Utils.findRequiredViewAsType(source, R.id.account_bank_et, "field 'accountBankEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.account_area_tv, "field 'accountAreaTv' and method 'onCityPickerView'");
    target.accountAreaTv = Utils.castView(view, R.id.account_area_tv, "field 'accountAreaTv'", TextView.class);
    view2131296307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCityPickerView(v);
      }
    });
    target.idCardEt = Utils.findRequiredViewAsType(source, R.id.id_card_et, "field 'idCardEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit_bt, "field 'commitBt' and method 'onCommitBt'");
    target.commitBt = Utils.castView(view, R.id.commit_bt, "field 'commitBt'", Button.class);
    view2131296497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommitBt(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardActivity target = this.target;
    // A second unbind throws instead of silently failing on the already-nulled fields.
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

    // Listeners are removed so the views no longer reference this binding or the activity.
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
    view2131296307.setOnClickListener(null);
    view2131296307 = null;
    view2131296497.setOnClickListener(null);
    view2131296497 = null;
  }
}
