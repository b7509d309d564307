/*
 * Connects OrderSureActivity's annotated fields and click handlers to views in its layout, and
 * undoes that in unbind. The constructor looks up each view by id in the source view and assigns
 * the five view fields. It then attaches debouncing click listeners that call clickFinish,
 * moreAddress and commit. unbind may run once: it nulls the target, its fields and the stored
 * clickable views, and detaches the listeners so the views no longer hold the activity.
 */
package com.zenvotro.app.ui.parts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class OrderSureActivity_ViewBinding implements Unbinder {
  private OrderSureActivity target;

  private View backView;

  private View moreAddressView;

  private View commitView;

  @UiThread
  public OrderSureActivity_ViewBinding(OrderSureActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSureActivity_ViewBinding(final OrderSureActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of another type, fails here with an error naming the field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTvTitle'", TextView.class);
    target.mTvNameNumber = Utils.findRequiredViewAsType(source, R.id.tv_name_number, "field 'mTvNameNumber'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mTvNoAddress = Utils.findRequiredViewAsType(source, R.id.tv_no_address, "field 'mTvNoAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'clickFinish'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address_info, "method 'moreAddress'");
    moreAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.moreAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'commit'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.commit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSureActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvNameNumber = null;
    target.mTvAddress = null;
    target.recyclerView = null;
    target.mTvNoAddress = null;

    // Listeners are removed before the view references are dropped, since each anonymous listener
    // holds the activity.
    backView.setOnClickListener(null);
    backView = null;
    moreAddressView.setOnClickListener(null);
    moreAddressView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
