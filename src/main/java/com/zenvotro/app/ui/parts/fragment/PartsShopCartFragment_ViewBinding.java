/*
 * Binds the fragment's layout views to its fields by id and attaches click listeners that call its
 * handler methods. The constructor looks up each required view in source and keeps five of them so
 * their listeners can be removed later. unbind clears the fragment's view fields and detaches
 * those listeners. It can run only once, because a second call finds target null and throws.
 */
package com.zenvotro.app.ui.parts.fragment;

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

public class PartsShopCartFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PartsShopCartFragment target;

  /**
   * These views are kept only so unbind can detach their click listeners.
   */
  private View tvEditView;
  private View tvPayShopCartView;
  private View tvDelShopCartView;
  private View ivBackView;
  private View llSelAllView;

  @UiThread
  public PartsShopCartFragment_ViewBinding(final PartsShopCartFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent from source, naming the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'clickEditList'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    tvEditView = view;
    // Clicks reach the handler through DebouncingOnClickListener, which drops repeated clicks that
    // arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEditList();
      }
    });
    // These views have no click handler, so a single typed lookup assigns each one directly.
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
    // The back and select-all views bind a method but no field, so only their listener references
    // are stored.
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
    PartsShopCartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to its views.
    target.tv_edit = null;
    target.crl_parts_shop_cart = null;
    target.rv_parts_shop_cart = null;
    target.iv_sel_all = null;
    target.tv_sel_count = null;
    target.tv_shop_cart_price = null;
    target.tv_pay_shop_cart = null;
    target.tv_del_shop_cart = null;

    // Detaching each listener stops the views from calling into the fragment after unbinding.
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
