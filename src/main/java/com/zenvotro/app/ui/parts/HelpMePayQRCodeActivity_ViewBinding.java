// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.parts;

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
 * Binds HelpMePayQRCodeActivity's title, tip text, order-number and money texts and QR image from
 * a source view into the activity's fields. The tip text is also clickable: its debouncing
 * listener calls the activity's no-argument onClick. unbind removes that listener after nulling
 * the fields.
 */
public class HelpMePayQRCodeActivity_ViewBinding implements Unbinder {
  private HelpMePayQRCodeActivity target;

  /**
   * Kept only so unbind can detach the tip text's listener.
   */
  private View view2131297364;

  @UiThread
  public HelpMePayQRCodeActivity_ViewBinding(HelpMePayQRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpMePayQRCodeActivity_ViewBinding(final HelpMePayQRCodeActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The view is found once and used both as the tvTip field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'onClick'");
    target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view2131297364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no view argument, so the tapped view is not passed on.
        target.onClick();
      }
    });
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpMePayQRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tvTip = null;
    target.tvOrderNumber = null;
    target.tvMoney = null;
    target.ivQrCode = null;

    // Removing the listener releases the anonymous class that captured the activity.
    view2131297364.setOnClickListener(null);
    view2131297364 = null;
  }
}
