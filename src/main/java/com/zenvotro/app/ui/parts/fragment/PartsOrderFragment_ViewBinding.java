/*
 * Connects PartsOrderFragment's seven annotated fields to views in its root layout by id and wires
 * iv_back to clickFinish through a debounced listener. unbind clears all of them and may run only
 * once per binding.
 */
package com.zenvotro.app.ui.parts.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenvotro.app.R;

public class PartsOrderFragment_ViewBinding implements Unbinder {
  private PartsOrderFragment target;

  private View ivBackView;

  @UiThread
  public PartsOrderFragment_ViewBinding(final PartsOrderFragment target, View source) {
    this.target = target;

    View view;
    // Each call finds and casts in one step; a missing id or a view of the wrong type throws with
    // the field name in the message.
    target.tv_wait_pay_order_count = Utils.findRequiredViewAsType(source, R.id.tv_wait_pay_order_count, "field 'tv_wait_pay_order_count'", TextView.class);
    target.tv_wait_post_order_count = Utils.findRequiredViewAsType(source, R.id.tv_wait_post_order_count, "field 'tv_wait_post_order_count'", TextView.class);
    target.tv_wait_receive_order_count = Utils.findRequiredViewAsType(source, R.id.tv_wait_receive_order_count, "field 'tv_wait_receive_order_count'", TextView.class);
    target.tv_finish_order_count = Utils.findRequiredViewAsType(source, R.id.tv_finish_order_count, "field 'tv_finish_order_count'", TextView.class);
    target.tv_after_sale_order_count = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_order_count, "field 'tv_after_sale_order_count'", TextView.class);
    target.stl_parts_order = Utils.findRequiredViewAsType(source, R.id.stl_parts_order, "field 'stl_parts_order'", SlidingTabLayout.class);
    target.vp_parts_order = Utils.findRequiredViewAsType(source, R.id.vp_parts_order, "field 'vp_parts_order'", ViewPager.class);
    // iv_back has no field, so only its listener is bound, and the view is kept in ivBackView so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickFinish'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PartsOrderFragment target = this.target;
    // A second call throws instead of clearing again, because target is set to null right after
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the references to the view tree, so setCurItem's null check then
    // skips the pager.
    target.tv_wait_pay_order_count = null;
    target.tv_wait_post_order_count = null;
    target.tv_wait_receive_order_count = null;
    target.tv_finish_order_count = null;
    target.tv_after_sale_order_count = null;
    target.stl_parts_order = null;
    target.vp_parts_order = null;

    // Detaching the listener stops a late back click from calling clickFinish after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
