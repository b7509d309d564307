/*
 * Binds the three text views and the two button clicks of OrderConfirmSuccessActivity to the
 * activity, and undoes all of it in unbind. The one-argument constructor uses the window's decor
 * view as the root to search.
 */
package com.zenvotro.app.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class OrderConfirmSuccessActivity_ViewBinding implements Unbinder {
  private OrderConfirmSuccessActivity target;

  private View leftView;
  private View rightView;

  @UiThread
  public OrderConfirmSuccessActivity_ViewBinding(OrderConfirmSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderConfirmSuccessActivity_ViewBinding(final OrderConfirmSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is absent or of the wrong type, and puts the
    // quoted name in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'left'");
    leftView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap calls left only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.left();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "method 'right'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.right();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmSuccessActivity target = this.target;
    // unbind can run only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvOrderNumber = null;
    target.mTvMoney = null;

    // leftView and rightView are kept only so their listeners can be removed here, which drops the
    // listeners' hold on the activity.
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
