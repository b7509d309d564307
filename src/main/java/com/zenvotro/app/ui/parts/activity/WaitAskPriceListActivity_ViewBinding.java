/*
 * Connects WaitAskPriceListActivity's bound fields and click methods to views found in a source
 * view, and undoes the link in unbind. The edit, select-all, delete and commit views are each
 * stored on the target and given a debounced listener. The back view only gets a listener that
 * calls clickFinish. Each clicked view is also kept in a field of this binding, so unbind can
 * remove its listener after the target's fields are nulled.
 */
package com.zenvotro.app.ui.parts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;
import com.zenvotro.app.widget.commonrefresh.CommonRefreshLayout;

public class WaitAskPriceListActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and acts as the flag that rejects a second unbind.
   */
  private WaitAskPriceListActivity target;

  private View view2131298161;

  private View view2131297261;

  private View view2131298146;

  private View view2131298108;

  /**
   * The back view has no target field, so only this reference lets unbind detach its listener.
   */
  private View view2131296851;

  @UiThread
  public WaitAskPriceListActivity_ViewBinding(WaitAskPriceListActivity target) {
    // Looks views up under the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitAskPriceListActivity_ViewBinding(final WaitAskPriceListActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves two purposes: castView checks that the view is a TextView before filling
    // tv_edit, and the same view receives the click listener. A missing id or a wrong class throws
    // here.
    target.tv_edit = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'clickEditList'"), R.id.tv_edit, "field 'tv_edit'", TextView.class);
    view2131298161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEditList();
      }
    });
    // Views without a click method are found and type-checked in a single call.
    target.crl_wait_ask_price = Utils.findRequiredViewAsType(source, R.id.crl_wait_ask_price, "field 'crl_wait_ask_price'", CommonRefreshLayout.class);
    target.rv_wait_ask_price = Utils.findRequiredViewAsType(source, R.id.rv_wait_ask_price, "field 'rv_wait_ask_price'", RecyclerView.class);
    target.tv_sel_count = Utils.findRequiredViewAsType(source, R.id.tv_sel_count, "field 'tv_sel_count'", TextView.class);
    // The whole select-all row is the click target, so taps on its icon or its text both call
    // clickSelAll.
    target.ll_sel_all = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_sel_all, "field 'll_sel_all' and method 'clickSelAll'"), R.id.ll_sel_all, "field 'll_sel_all'", LinearLayout.class);
    view2131297261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSelAll();
      }
    });
    target.iv_sel_all = Utils.findRequiredViewAsType(source, R.id.iv_sel_all, "field 'iv_sel_all'", ImageView.class);
    target.tv_del_wait_ask_price = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_del_wait_ask_price, "field 'tv_del_wait_ask_price' and method 'clickDelList'"), R.id.tv_del_wait_ask_price, "field 'tv_del_wait_ask_price'", TextView.class);
    view2131298146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDelList();
      }
    });
    target.tv_commit_ask_price = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_commit_ask_price, "field 'tv_commit_ask_price' and method 'clickCommitAskPrice'"), R.id.tv_commit_ask_price, "field 'tv_commit_ask_price'", TextView.class);
    view2131298108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCommitAskPrice();
      }
    });
    // Found without a cast, since nothing on the target stores it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickFinish'");
    view2131296851 = view;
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
    WaitAskPriceListActivity target = this.target;
    // Calling unbind twice throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so that the activity no longer holds the views.
    target.tv_edit = null;
    target.crl_wait_ask_price = null;
    target.rv_wait_ask_price = null;
    target.tv_sel_count = null;
    target.ll_sel_all = null;
    target.iv_sel_all = null;
    target.tv_del_wait_ask_price = null;
    target.tv_commit_ask_price = null;

    // Listeners are removed through this binding's own references, because the target's fields
    // were just nulled and the back view never had one.
    view2131298161.setOnClickListener(null);
    view2131298161 = null;
    view2131297261.setOnClickListener(null);
    view2131297261 = null;
    view2131298146.setOnClickListener(null);
    view2131298146 = null;
    view2131298108.setOnClickListener(null);
    view2131298108 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
  }
}
