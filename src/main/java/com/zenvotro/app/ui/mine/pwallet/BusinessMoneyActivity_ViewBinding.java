// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.mine.pwallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import com.zenvotro.app.widget.banner.BannerView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the title, balance label and banner of BusinessMoneyActivity, and routes taps on the
 * recharge view to the no-argument onClick.
 */
public class BusinessMoneyActivity_ViewBinding implements Unbinder {
  private BusinessMoneyActivity target;

  /**
   * The recharge view has no activity field, so this is the only reference unbind can use to
   * remove its listener.
   */
  private View view2131297606;

  @UiThread
  public BusinessMoneyActivity_ViewBinding(BusinessMoneyActivity target) {
    // Looks up views from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessMoneyActivity_ViewBinding(final BusinessMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // The banner must be the app's BannerView class, or castView throws IllegalStateException.
    target.mHomeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'mHomeBanner'", BannerView.class);
    // Bound for its click only, so the description names the method and no field.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onClick'");
    view2131297606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debounced, so rapid repeat taps do not reach onClick.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw.
    this.target = null;

    target.titleTv = null;
    target.tvBalance = null;
    target.mHomeBanner = null;

    // No field is cleared for the recharge view; only its listener is removed.
    view2131297606.setOnClickListener(null);
    view2131297606 = null;
  }
}
