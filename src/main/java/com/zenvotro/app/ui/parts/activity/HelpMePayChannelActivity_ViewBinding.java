/*
 * ButterKnife binding for HelpMePayChannelActivity. The constructor finds the six required views,
 * stores them in the activity's fields, and puts debounced listeners on the two payment rows that
 * call setLlWx and onClick. unbind clears those six fields and both listeners, and it throws if
 * called a second time.
 */
package com.zenvotro.app.ui.parts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class HelpMePayChannelActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings were already cleared.
   */
  private HelpMePayChannelActivity target;

  /**
   * The two clickable rows are kept so that unbind can remove their listeners.
   */
  private View llWxView;

  private View llScanCodeView;

  @UiThread
  public HelpMePayChannelActivity_ViewBinding(HelpMePayChannelActivity target) {
    // Binds against the window's decor view, so the lookups span the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpMePayChannelActivity_ViewBinding(final HelpMePayChannelActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    // This row is both a field and a click source, so the view is found once and then cast to
    // LinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'setLlWx'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    llWxView = view;
    // Debouncing keeps a quick double tap from opening the channel screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setLlWx();
      }
    });
    target.ivScanCode = Utils.findRequiredViewAsType(source, R.id.iv_scan_code, "field 'ivScanCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_scan_code, "field 'llScanCode' and method 'onClick'");
    target.llScanCode = Utils.castView(view, R.id.ll_scan_code, "field 'llScanCode'", LinearLayout.class);
    llScanCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpMePayChannelActivity target = this.target;
    // Calling unbind twice fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.ivWx = null;
    target.llWx = null;
    target.ivScanCode = null;
    target.llScanCode = null;
    target.tvOrderNumber = null;

    // Detaching the listeners removes each row's reference to the activity through the anonymous
    // listener.
    llWxView.setOnClickListener(null);
    llWxView = null;
    llScanCodeView.setOnClickListener(null);
    llScanCodeView = null;
  }
}
