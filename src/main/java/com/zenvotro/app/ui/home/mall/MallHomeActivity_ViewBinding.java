/*
 * Connects MallHomeActivity's view fields and click handlers to its layout. The constructor looks
 * up each required view by id under a root view and assigns it to the activity's field. For
 * clickable views it attaches a debouncing listener that calls one of the activity's handler
 * methods. Those views are also kept in this object so that unbind can later detach their
 * listeners. unbind clears every assigned field on the activity and may be called only once per
 * binding.
 */
package com.zenvotro.app.ui.home.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;
import com.zenvotro.app.widget.AutoHeightViewPager;

public class MallHomeActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null value means the bindings have already been
   * cleared.
   */
  private MallHomeActivity target;

  /**
   * Kept only so unbind can remove the click listeners. The views for search, keep, contact, the
   * reset and confirm buttons and my-order have no field on the activity, so this is the only
   * reference to them.
   */
  private View tvDeleteView;
  private View tvProductView;
  private View tvBrandView;
  private View tvOnclickSearchView;
  private View tvKeepView;
  private View tvContactView;
  private View tvResetView;
  private View tvConfirmView;
  private View tvBrandResetView;
  private View tvBrandConfirmView;
  private View tvMyOrderView;

  @UiThread
  public MallHomeActivity_ViewBinding(MallHomeActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallHomeActivity_ViewBinding(final MallHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has a
    // different type. The quoted description appears in that message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // Views that are both a field and a click target are found once. castView then converts that
    // same View, so the stored field and the listener's view are one object.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'tv_delete'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", ImageView.class);
    tvDeleteView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has finished the
    // current one, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_delete();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.AppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'AppBarLayout'", AppBarLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvHoardsNumber = Utils.findRequiredViewAsType(source, R.id.tv_hoards_number, "field 'tvHoardsNumber'", TextView.class);
    target.llClass = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
    target.ccBrand = Utils.findRequiredViewAsType(source, R.id.cc_brand, "field 'ccBrand'", ConstraintLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // tv_product calls the activity's no-argument onClick(). The reset and confirm views below
    // call the overload onClick(View) instead, even though all of their descriptions say
    // 'onClick'.
    view = Utils.findRequiredView(source, R.id.tv_product, "field 'tvProduct' and method 'onClick'");
    target.tvProduct = Utils.castView(view, R.id.tv_product, "field 'tvProduct'", TextView.class);
    tvProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_brand, "field 'tvBrand' and method 'tv_brand'");
    target.tvBrand = Utils.castView(view, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    tvBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_brand();
      }
    });
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", AutoHeightViewPager.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    // Click-only bindings: no field on the activity receives this view.
    view = Utils.findRequiredView(source, R.id.tv_onclick_search, "method 'tv_onclick_search'");
    tvOnclickSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_onclick_search();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keep, "method 'tv_keep'");
    tvKeepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_keep();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact, "method 'tv_contact'");
    tvContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_contact();
      }
    });
    // tv_reset, tv_confirm, tv_brand_reset and tv_brand_confirm all call onClick(View) and pass
    // the clicked view. The activity tells them apart through that argument.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_brand_reset, "method 'onClick'");
    tvBrandResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_brand_confirm, "method 'onClick'");
    tvBrandConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_order, "method 'tv_my_order'");
    tvMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_my_order();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied and cleared before any work, so a second call throws instead of touching
    // views that were already released.
    MallHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.etSearch = null;
    target.tvDelete = null;
    target.mRecyclerView = null;
    target.toolbar = null;
    target.AppBarLayout = null;
    target.tvType = null;
    target.tvHoardsNumber = null;
    target.llClass = null;
    target.rvBrand = null;
    target.ccBrand = null;
    target.ll = null;
    target.tvProduct = null;
    target.tvBrand = null;
    target.vp = null;
    target.tvPage = null;
    target.flTitle = null;

    // Each listener is removed before its view reference is dropped, so the view no longer holds
    // the anonymous listener, which holds the activity.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvProductView.setOnClickListener(null);
    tvProductView = null;
    tvBrandView.setOnClickListener(null);
    tvBrandView = null;
    tvOnclickSearchView.setOnClickListener(null);
    tvOnclickSearchView = null;
    tvKeepView.setOnClickListener(null);
    tvKeepView = null;
    tvContactView.setOnClickListener(null);
    tvContactView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvBrandResetView.setOnClickListener(null);
    tvBrandResetView = null;
    tvBrandConfirmView.setOnClickListener(null);
    tvBrandConfirmView = null;
    tvMyOrderView.setOnClickListener(null);
    tvMyOrderView = null;
  }
}
