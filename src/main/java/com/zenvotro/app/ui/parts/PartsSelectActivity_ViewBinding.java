/*
 * Butter Knife binding for the parts screen: it looks up each required view under a source root,
 * stores it in the activity's fields, and attaches click listeners that call the activity's
 * handlers. The clickable views are also kept here so unbind can detach their listeners. unbind
 * nulls the activity fields and drops the listeners, and it may run only once per binding.
 */
package com.zenvotro.app.ui.parts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;
import com.zenvotro.app.widget.commonrefresh.CommonRefreshLayout;

public class PartsSelectActivity_ViewBinding implements Unbinder {
  private PartsSelectActivity target;

  private View ivBigView;
  private View ivBackView;
  private View tvWaitAskPriceListView;
  private View tvSearchView;

  @UiThread
  public PartsSelectActivity_ViewBinding(PartsSelectActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartsSelectActivity_ViewBinding(final PartsSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // text given names the field in that error.
    target.tv_wait_ask_price_list_count = Utils.findRequiredViewAsType(source, R.id.tv_wait_ask_price_list_count, "field 'tv_wait_ask_price_list_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_big, "field 'mIvBig' and method 'clickShowPic'");
    target.mIvBig = Utils.castView(view, R.id.iv_big, "field 'mIvBig'", ImageView.class);
    ivBigView = view;
    // The debouncing listener ignores a click that follows another click too closely, so one fast
    // double tap calls clickShowPic once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickShowPic();
      }
    });
    target.crl_parts_sel = Utils.findRequiredViewAsType(source, R.id.crl_parts_sel, "field 'crl_parts_sel'", CommonRefreshLayout.class);
    target.rv_parts_sel = Utils.findRequiredViewAsType(source, R.id.rv_parts_sel, "field 'rv_parts_sel'", RecyclerView.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
    // iv_back has no field; only its view is kept here so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickFinish'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wait_ask_price_list, "method 'clickEnterWaitAskPriceList'");
    tvWaitAskPriceListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEnterWaitAskPriceList();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'clickSearchParts'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSearchParts();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PartsSelectActivity target = this.target;
    // A second unbind throws, because the target has already been set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_wait_ask_price_list_count = null;
    target.mIvBig = null;
    target.crl_parts_sel = null;
    target.rv_parts_sel = null;
    target.et_number = null;

    // Detaching the listeners means the views no longer hold inner classes that reference the
    // activity.
    ivBigView.setOnClickListener(null);
    ivBigView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvWaitAskPriceListView.setOnClickListener(null);
    tvWaitAskPriceListView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
