// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.mine.margin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the title, amount input, tips text, next label and web container of
 * RechargeMarginActivity. Only the next label is clickable, and it calls the no-argument onClick.
 */
public class RechargeMarginActivity_ViewBinding implements Unbinder {
  private RechargeMarginActivity target;

  /**
   * Refers to the next label so unbind can remove its listener.
   */
  private View view2131297396;

  @UiThread
  public RechargeMarginActivity_ViewBinding(RechargeMarginActivity target) {
    // Lookups start from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeMarginActivity_ViewBinding(final RechargeMarginActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // Looked up once, then cast to TextView for tvNext and reused as the click source.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131297396 = view;
    // The debouncing listener drops repeat taps that come in too quickly, then calls onClick
    // without passing the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The web container must be a FrameLayout, or castView throws IllegalStateException.
    target.flWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'flWeb'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeMarginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Throws if unbind has already run.
    this.target = null;

    target.titleTv = null;
    target.etMoney = null;
    target.tvTips = null;
    target.tvNext = null;
    target.flWeb = null;

    view2131297396.setOnClickListener(null);
    view2131297396 = null;
  }
}
