/*
 * Connects ShoppingCartActivity to its layout. It assigns the title, list, refresh, check-all,
 * total, edit and bottom button views to the activity's fields. It then wires four clicks
 * (check-all, edit, bottom button and back) to the matching activity methods. The four clicked
 * views are kept in their own fields so that unbind can remove their listeners after clearing the
 * activity's fields.
 */
package com.zenvotro.app.ui.parts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
  private ShoppingCartActivity target;

  private View viewCheckAll;

  private View viewBack;

  private View viewOk;

  private View viewEdit;

  @UiThread
  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
    // The activity's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The check-all view is both a bound field and a click target, so it is looked up once, cast
    // to ImageView and reused for the listener; the edit label and the bottom button follow the
    // same pattern.
    view = Utils.findRequiredView(source, R.id.iv_check_all, "field 'mIvCheckAll' and method 'clickCheckAll'");
    target.mIvCheckAll = Utils.castView(view, R.id.iv_check_all, "field 'mIvCheckAll'", ImageView.class);
    viewCheckAll = view;
    // Each listener calls through the captured target, which is why unbind must remove the
    // listeners and not only null the fields.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCheckAll();
      }
    });
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'mTvEdit' and method 'clickEdit'");
    target.mTvEdit = Utils.castView(view, R.id.save_tv, "field 'mTvEdit'", TextView.class);
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn' and method 'clickBtn'");
    target.btn = Utils.castView(view, R.id.btn_ok, "field 'btn'", Button.class);
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'clickFinish'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.mIvCheckAll = null;
    target.mTvTotal = null;
    target.mTvEdit = null;
    target.btn = null;

    // Listeners are removed after the fields are cleared; the saved view references are what make
    // this possible once the activity's fields are null.
    viewCheckAll.setOnClickListener(null);
    viewCheckAll = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
