/*
 * Connects PartsAskPriceFragment's annotated fields and click handlers to views in its root
 * layout. The constructor looks up each id in source, casts the view to the field's type and
 * stores it on the target. tv_edit and iv_back get debounced listeners that call
 * clickEnterWaitAskPriceList and clickFinish. unbind undoes all of this and may run only once per
 * binding.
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

public class PartsAskPriceFragment_ViewBinding implements Unbinder {
  private PartsAskPriceFragment target;

  private View tvEditView;
  private View ivBackView;

  @UiThread
  public PartsAskPriceFragment_ViewBinding(final PartsAskPriceFragment target, View source) {
    this.target = target;

    View view;
    // tv_edit is both a field and a click target, so it is fetched first and cast separately. The
    // raw view is kept in tvEditView so unbind can detach its listener. A missing id makes the
    // lookup throw, naming the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'clickEnterWaitAskPriceList'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEnterWaitAskPriceList();
      }
    });
    // Each of these calls finds and casts in one step; a missing id or a view of the wrong type
    // throws with the field name in the message.
    target.tv_wait_ask_price_list_count = Utils.findRequiredViewAsType(source, R.id.tv_wait_ask_price_list_count, "field 'tv_wait_ask_price_list_count'", TextView.class);
    target.tv_no_inquiry_count = Utils.findRequiredViewAsType(source, R.id.tv_no_inquiry_count, "field 'tv_no_inquiry_count'", TextView.class);
    target.tv_inquiry_count = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_count, "field 'tv_inquiry_count'", TextView.class);
    target.tv_quoted_count = Utils.findRequiredViewAsType(source, R.id.tv_quoted_count, "field 'tv_quoted_count'", TextView.class);
    target.tv_quoted_fail_count = Utils.findRequiredViewAsType(source, R.id.tv_quoted_fail_count, "field 'tv_quoted_fail_count'", TextView.class);
    target.stl_parts_ask_price = Utils.findRequiredViewAsType(source, R.id.stl_parts_ask_price, "field 'stl_parts_ask_price'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // iv_back has no field, so only its listener is bound, and the view is held in ivBackView for
    // unbind.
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
    PartsAskPriceFragment target = this.target;
    // A second call throws instead of clearing again, because target is set to null right after
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the references to the view tree, so any fragment code that touches
    // them after unbind reads null.
    target.tv_edit = null;
    target.tv_wait_ask_price_list_count = null;
    target.tv_no_inquiry_count = null;
    target.tv_inquiry_count = null;
    target.tv_quoted_count = null;
    target.tv_quoted_fail_count = null;
    target.stl_parts_ask_price = null;
    target.viewPager = null;

    // Detaching the listeners stops a late click from calling into the fragment after unbind.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
