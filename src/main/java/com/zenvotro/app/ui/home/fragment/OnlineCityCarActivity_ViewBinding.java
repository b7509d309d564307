/*
 * Binds the OnlineCityCarActivity's views into its fields and connects five clickable views to the
 * activity's handler methods. The clickable views are kept in fields so that unbind() can remove
 * their listeners. The constructors must run on the UI thread. unbind() may be called only once.
 */
package com.zenvotro.app.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class OnlineCityCarActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(). A null here marks the bindings as cleared.
   */
  private OnlineCityCarActivity target;

  private View deleteClick;
  private View keepClick;
  private View fansClick;
  private View askPriceClick;
  private View orderClick;

  @UiThread
  public OnlineCityCarActivity_ViewBinding(OnlineCityCarActivity target) {
    // Uses the window's decor view as the root. The activity's layout must be set before this
    // runs, or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineCityCarActivity_ViewBinding(final OnlineCityCarActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rvAutoPartsCity = Utils.findRequiredViewAsType(source, R.id.rv_auto_parts_city, "field 'rvAutoPartsCity'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
    // The field named AppBarLayout has the same name as its type and is assigned like any other
    // field.
    target.AppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'AppBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPp = Utils.findRequiredViewAsType(source, R.id.tv_pp, "field 'tvPp'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // tvDelete is both a field and a click target. It is looked up once, cast to ImageView, and
    // calls setTvDelete() when tapped.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'setTvDelete'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", ImageView.class);
    deleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvDelete();
      }
    });
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvFollowNumber = Utils.findRequiredViewAsType(source, R.id.tv_follow_number, "field 'tvFollowNumber'", TextView.class);
    // tvFansNumber only shows text. Taps on the separate tv_fans view call setTvFansNumber()
    // below.
    target.tvFansNumber = Utils.findRequiredViewAsType(source, R.id.tv_fans_number, "field 'tvFansNumber'", TextView.class);
    // tv_keep calls the target's no-argument onClick(). Debouncing drops rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.tv_keep, "method 'onClick'");
    keepClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fans, "method 'setTvFansNumber'");
    fansClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvFansNumber();
      }
    });
    // tv_ask_price and tv_order below are click-only, so the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.tv_ask_price, "method 'tv_ask_price'");
    askPriceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_ask_price();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "method 'tv_order'");
    orderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_order();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy allows this.target to be cleared first. A repeated call then throws
    // IllegalStateException.
    OnlineCityCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.rvAutoPartsCity = null;
    target.mRecyclerView = null;
    target.rvBrand = null;
    target.AppBarLayout = null;
    target.toolbar = null;
    target.tvType = null;
    target.tvPp = null;
    target.etSearch = null;
    target.tvDelete = null;
    target.tvCity = null;
    target.tvFollowNumber = null;
    target.tvFansNumber = null;

    // Removing each listener drops the view's reference to the activity, which the anonymous
    // listener captured. Nulling the field releases the view itself.
    deleteClick.setOnClickListener(null);
    deleteClick = null;
    keepClick.setOnClickListener(null);
    keepClick = null;
    fansClick.setOnClickListener(null);
    fansClick = null;
    askPriceClick.setOnClickListener(null);
    askPriceClick = null;
    orderClick.setOnClickListener(null);
    orderClick = null;
  }
}
