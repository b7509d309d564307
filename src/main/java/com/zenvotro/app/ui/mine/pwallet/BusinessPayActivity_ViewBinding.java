/*
 * Connects BusinessPayActivity's fields and click methods to the views of its layout, and undoes
 * that in unbind. ButterKnife.bind(activity) builds this class. The constructor looks up each view
 * under the given root, casts it to the field's type, and installs DebouncingOnClickListener
 * wrappers that forward clicks to clickPay, onViewClicked, clickAliPay and clickWxPay. The four
 * view fields keep the clickable views so that unbind can remove their listeners.
 */
package com.zenvotro.app.ui.mine.pwallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class BusinessPayActivity_ViewBinding implements Unbinder {
  private BusinessPayActivity target;

  private View view2131297190;

  private View view2131297295;

  private View view2131298354;

  private View view2131296851;

  @UiThread
  public BusinessPayActivity_ViewBinding(BusinessPayActivity target) {
    // Views are searched under the window's decor view, so the content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessPayActivity_ViewBinding(final BusinessPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the requested type;
    // the quoted text names the field in that error.
    target.tv_pay_price = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tv_pay_price'", TextView.class);
    target.iv_ali_pay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'iv_ali_pay'", ImageView.class);
    target.iv_wx_pay = Utils.findRequiredViewAsType(source, R.id.iv_wx_pay, "field 'iv_wx_pay'", ImageView.class);
    target.iv_wallet_pay = Utils.findRequiredViewAsType(source, R.id.iv_wallet_pay, "field 'iv_wallet_pay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'clickPay'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    view2131298354 = view;
    // The debouncing wrapper drops repeat clicks that arrive before the previous one has been
    // released, so one tap reaches clickPay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The two option rows have no field of their own; only their view is kept so unbind can detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.ll_ali_pay, "method 'clickAliPay'");
    view2131297190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAliPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx_pay, "method 'clickWxPay'");
    view2131297295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWxPay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessPayActivity target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields and the held views releases the references this binding and
    // the activity hold to the layout.
    target.tv_pay_price = null;
    target.iv_ali_pay = null;
    target.iv_wx_pay = null;
    target.iv_wallet_pay = null;
    target.tv_pay = null;
    target.ivBack = null;

    // Detaching each listener removes the wrapper, along with its reference to target, from the
    // view.
    view2131298354.setOnClickListener(null);
    view2131298354 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131297190.setOnClickListener(null);
    view2131297190 = null;
    view2131297295.setOnClickListener(null);
    view2131297295 = null;
  }
}
