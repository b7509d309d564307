/*
 * Connects ReceiveGoodsInfosActivity to its layout: it looks up the title and list views, assigns
 * them to the activity's fields, and wires the back and add buttons to clickFinish and clickAdd.
 * The two button views are kept so that unbind can later detach their listeners and clear every
 * field it set.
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

public class ReceiveGoodsInfosActivity_ViewBinding implements Unbinder {
  private ReceiveGoodsInfosActivity target;

  private View viewBack;

  private View viewAdd;

  @UiThread
  public ReceiveGoodsInfosActivity_ViewBinding(ReceiveGoodsInfosActivity target) {
    // Without an explicit root, views are searched for in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveGoodsInfosActivity_ViewBinding(final ReceiveGoodsInfosActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'clickFinish'");
    viewBack = view;
    // Debouncing listeners drop clicks that arrive in quick succession, so a double tap does not
    // open two screens or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'clickAdd'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAdd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveGoodsInfosActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.recyclerView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
