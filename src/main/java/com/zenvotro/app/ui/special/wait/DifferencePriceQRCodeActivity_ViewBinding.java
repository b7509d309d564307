// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.special.wait;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds eleven views of DifferencePriceQRCodeActivity, ivQrCode as an ImageView and the rest as
 * TextViews, and sends clicks on tv_wx to onClick.
 */
public class DifferencePriceQRCodeActivity_ViewBinding implements Unbinder {
  private DifferencePriceQRCodeActivity target;

  /**
   * Keeps the tv_wx view so unbind can remove its listener after the activity's tvWx field is
   * nulled.
   */
  private View view2131297434;

  @UiThread
  public DifferencePriceQRCodeActivity_ViewBinding(DifferencePriceQRCodeActivity target) {
    // Uses the window's decor view as the search root; call it only after the content view is set,
    // or a required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DifferencePriceQRCodeActivity_ViewBinding(final DifferencePriceQRCodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // tv_wx is both a field and a click source, so one findRequiredView result feeds castView and
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tvWx' and method 'onClick'");
    target.tvWx = Utils.castView(view, R.id.tv_wx, "field 'tvWx'", TextView.class);
    view2131297434 = view;
    // Debounced: rapid repeat taps are dropped before doClick calls target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DifferencePriceQRCodeActivity target = this.target;
    // A second unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrCode = null;
    target.tvMoney = null;
    target.tvPayType = null;
    target.tvReason = null;
    target.tvOrderNumber = null;
    target.tvDate = null;
    target.tvType = null;
    target.tvWx = null;
    target.tvRemark = null;
    target.titleTv = null;
    target.tvReturn = null;

    // Removing the listener drops the view's reference to the activity, which it holds through the
    // captured final target.
    view2131297434.setOnClickListener(null);
    view2131297434 = null;
  }
}
