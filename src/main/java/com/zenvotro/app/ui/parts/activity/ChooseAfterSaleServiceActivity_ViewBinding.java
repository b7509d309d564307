/*
 * Connects ChooseAfterSaleServiceActivity's four click handlers to views in its layout, and
 * detaches them again on unbind. The constructor looks up each view by id in the source view,
 * keeps it in a field, and sets a listener that calls the matching activity method. unbind removes
 * those listeners and drops the references. A binding can be unbound only once.
 */
package com.zenvotro.app.ui.parts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class ChooseAfterSaleServiceActivity_ViewBinding implements Unbinder {
  private ChooseAfterSaleServiceActivity target;

  private View view2131296851;

  private View view2131297214;

  private View view2131297256;

  private View view2131297255;

  @UiThread
  public ChooseAfterSaleServiceActivity_ViewBinding(ChooseAfterSaleServiceActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseAfterSaleServiceActivity_ViewBinding(final ChooseAfterSaleServiceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, and its message names the
    // handler method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickFinish'");
    view2131296851 = view;
    // DebouncingOnClickListener ignores extra clicks that come in quick succession, so a double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exchange_goods, "method 'clickExchangeGoods'");
    view2131297214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickExchangeGoods();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_return_money_goods, "method 'clickReturnMoneyGoods'");
    view2131297256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickReturnMoneyGoods();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_return_money, "method 'clickReturnMoney'");
    view2131297255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickReturnMoney();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws. Clearing target first marks this binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous listener's hold on the activity, so the activity
    // can be collected after unbind.
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131297214.setOnClickListener(null);
    view2131297214 = null;
    view2131297256.setOnClickListener(null);
    view2131297256 = null;
    view2131297255.setOnClickListener(null);
    view2131297255 = null;
  }
}
