/*
 * Finds the shopping-cart screen's views inside a root view, stores eight of them in the
 * activity's fields, and sends taps on five views to the activity's click handlers. Every listener
 * is a debouncing one. All binding happens in the constructor. unbind then clears the activity's
 * fields and detaches every listener, and it works only once. The one-argument constructor
 * searches the window's decor view, so the content view must already be set when it runs, or the
 * required lookups fail.
 */
package com.zenvotro.app.ui.parts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;
import com.zenvotro.app.widget.commonrefresh.CommonRefreshLayout;

public class PartsShopcartActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; a null value marks the binding as cleared.
   */
  private PartsShopcartActivity target;

  /**
   * These views are kept only so that unbind can remove their click listeners later.
   */
  private View tvEditView;
  private View tvPayShopCartView;
  private View tvDelShopCartView;
  private View ivBackView;
  private View llSelAllView;

  @UiThread
  public PartsShopcartActivity_ViewBinding(PartsShopcartActivity target) {
    // The decor view is the top of the window, so every view in the inflated layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartsShopcartActivity_ViewBinding(final PartsShopcartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the description string names the field and
    // the method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'clickEditList'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    tvEditView = view;
    // The debouncing listener drops a second tap that arrives before the first has been
    // dispatched, so a double tap does not run clickEditList twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEditList();
      }
    });
    // Views with no click handler are found and cast in one call, which fails if the view is
    // missing or has the wrong class.
    target.crl_parts_shop_cart = Utils.findRequiredViewAsType(source, R.id.crl_parts_shop_cart, "field 'crl_parts_shop_cart'", CommonRefreshLayout.class);
    target.rv_parts_shop_cart = Utils.findRequiredViewAsType(source, R.id.rv_parts_shop_cart, "field 'rv_parts_shop_cart'", RecyclerView.class);
    target.iv_sel_all = Utils.findRequiredViewAsType(source, R.id.iv_sel_all, "field 'iv_sel_all'", ImageView.class);
    target.tv_sel_count = Utils.findRequiredViewAsType(source, R.id.tv_sel_count, "field 'tv_sel_count'", TextView.class);
    target.tv_shop_cart_price = Utils.findRequiredViewAsType(source, R.id.tv_shop_cart_price, "field 'tv_shop_cart_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_shop_cart, "field 'tv_pay_shop_cart' and method 'clickPayShopCart'");
    target.tv_pay_shop_cart = Utils.castView(view, R.id.tv_pay_shop_cart, "field 'tv_pay_shop_cart'", TextView.class);
    tvPayShopCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPayShopCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del_shop_cart, "field 'tv_del_shop_cart' and method 'clickDelShopCart'");
    target.tv_del_shop_cart = Utils.castView(view, R.id.tv_del_shop_cart, "field 'tv_del_shop_cart'", TextView.class);
    tvDelShopCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDelShopCart();
      }
    });
    // The back view gets only a listener and no activity field, so unbind does not null any field
    // of the target for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickFinish'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sel_all, "method 'clickSelAll'");
    llSelAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSelAll();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PartsShopcartActivity target = this.target;
    // A second unbind call lands here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no references to the destroyed views.
    target.tv_edit = null;
    target.crl_parts_shop_cart = null;
    target.rv_parts_shop_cart = null;
    target.iv_sel_all = null;
    target.tv_sel_count = null;
    target.tv_shop_cart_price = null;
    target.tv_pay_shop_cart = null;
    target.tv_del_shop_cart = null;

    // Each listener captures the target activity, so removing them lets the views stop reaching
    // it.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvPayShopCartView.setOnClickListener(null);
    tvPayShopCartView = null;
    tvDelShopCartView.setOnClickListener(null);
    tvDelShopCartView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llSelAllView.setOnClickListener(null);
    llSelAllView = null;
  }
}
