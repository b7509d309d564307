/*
 * Wires PaySucActivity's three views to its fields in the ButterKnife style: each required view is
 * looked up by id and cast to its field type. unbind() clears those fields and can run only once.
 */
package com.zenvotro.app.ui.parts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class PaySucActivity_ViewBinding implements Unbinder {
  private PaySucActivity target;

  @UiThread
  public PaySucActivity_ViewBinding(PaySucActivity target) {
    // When no root is given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySucActivity_ViewBinding(PaySucActivity target, View source) {
    this.target = target;

    target.tvBackHome = Utils.findRequiredViewAsType(source, R.id.tv_back_home, "field 'tvBackHome'", TextView.class);
    target.tvToOrderDetail = Utils.findRequiredViewAsType(source, R.id.tv_to_order_detail, "field 'tvToOrderDetail'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySucActivity target = this.target;
    // A second unbind() throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() fail fast, even if a later step throws.
    this.target = null;

    target.tvBackHome = null;
    target.tvToOrderDetail = null;
    target.ivBack = null;
  }
}
