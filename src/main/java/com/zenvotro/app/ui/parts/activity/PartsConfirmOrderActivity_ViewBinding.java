/*
 * Binds PartsConfirmOrderActivity's address card, add-address row, product list, and its count,
 * price and company labels to the activity's fields. It also routes taps on the address card, the
 * add-address row, the back icon, the company picker and the confirm button to their handlers. The
 * address card and the add-address row are both stored fields and click targets, so each is found
 * once and then cast. Each clickable view is kept in its own field so unbind can detach its
 * listener. unbind also nulls the activity's view fields, and a second call throws
 * IllegalStateException.
 */
package com.zenvotro.app.ui.parts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class PartsConfirmOrderActivity_ViewBinding implements Unbinder {
  private PartsConfirmOrderActivity target;

  private View view2131296679;

  private View view2131297186;

  private View view2131296851;

  private View view2131297205;

  private View view2131298115;

  @UiThread
  public PartsConfirmOrderActivity_ViewBinding(PartsConfirmOrderActivity target) {
    // Searches from the window's decor view, which covers the whole layout set for the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartsConfirmOrderActivity_ViewBinding(final PartsConfirmOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // Found once and used twice: castView checks that it is a FrameLayout for the field, and the
    // same view then receives the click listener.
    view = Utils.findRequiredView(source, R.id.fl_default_address, "field 'fl_default_address' and method 'clickEnterAddressList'");
    target.fl_default_address = Utils.castView(view, R.id.fl_default_address, "field 'fl_default_address'", FrameLayout.class);
    view2131296679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEnterAddressList();
      }
    });
    target.tv_address_receiver = Utils.findRequiredViewAsType(source, R.id.tv_address_receiver, "field 'tv_address_receiver'", TextView.class);
    target.tv_address_info = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tv_address_info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_address, "field 'll_add_address' and method 'clickEnterAddressList2'");
    target.ll_add_address = Utils.castView(view, R.id.ll_add_address, "field 'll_add_address'", LinearLayout.class);
    view2131297186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEnterAddressList2();
      }
    });
    // A missing id or a wrong type throws here with the quoted description, so a layout mismatch
    // fails at bind time.
    target.rv_confirm_order_product = Utils.findRequiredViewAsType(source, R.id.rv_confirm_order_product, "field 'rv_confirm_order_product'", RecyclerView.class);
    target.tv_goods_total_count = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_count, "field 'tv_goods_total_count'", TextView.class);
    target.tv_tv_order_price = Utils.findRequiredViewAsType(source, R.id.tv_tv_order_price, "field 'tv_tv_order_price'", TextView.class);
    target.tv_post_company = Utils.findRequiredViewAsType(source, R.id.tv_post_company, "field 'tv_post_company'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickFinish'");
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_post_company, "method 'clickChoosePostCompany'");
    view2131297205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChoosePostCompany();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_order, "method 'clickConfirmOrder'");
    view2131298115 = view;
    // The debouncing listener ignores taps until it re-enables itself, so a double tap that lands
    // before then starts the confirm-order chain only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConfirmOrder();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PartsConfirmOrderActivity target = this.target;
    // Guards against a second unbind, once target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_default_address = null;
    target.tv_address_receiver = null;
    target.tv_address_info = null;
    target.ll_add_address = null;
    target.rv_confirm_order_product = null;
    target.tv_goods_total_count = null;
    target.tv_tv_order_price = null;
    target.tv_post_company = null;

    // Removing the listeners means these views can no longer call into the activity after
    // unbinding.
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
    view2131297186.setOnClickListener(null);
    view2131297186 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131297205.setOnClickListener(null);
    view2131297205 = null;
    view2131298115.setOnClickListener(null);
    view2131298115 = null;
  }
}
