/*
 * Connects the fragment's refresh layout and RecyclerView fields to views found by id in the
 * inflated layout, and clears them on unbind. Each lookup is required and typed, so a missing or
 * mistyped view fails in the constructor. unbind drops the target reference before nulling the
 * fields, so a second call throws instead of running twice.
 */
package com.zenvotro.app.ui.parts.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvotro.app.R;
import com.zenvotro.app.widget.commonrefresh.CommonRefreshLayout;

public class GetPriceFailOrderListFragment_ViewBinding implements Unbinder {
  private GetPriceFailOrderListFragment target;

  @UiThread
  public GetPriceFailOrderListFragment_ViewBinding(GetPriceFailOrderListFragment target,
      View source) {
    this.target = target;

    target.crl_ask_pricing = Utils.findRequiredViewAsType(source, R.id.crl_ask_pricing, "field 'crl_ask_pricing'", CommonRefreshLayout.class);
    target.rv_ask_pricing = Utils.findRequiredViewAsType(source, R.id.rv_ask_pricing, "field 'rv_ask_pricing'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetPriceFailOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crl_ask_pricing = null;
    target.rv_ask_pricing = null;
  }
}
