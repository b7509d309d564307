/*
 * Wires CommitAskPriceActivity's ButterKnife annotations. It finds the bound RecyclerView and
 * attaches debounced click listeners that call clickFinish and clickCommitAskPrice, and unbind
 * clears them again. The one-argument constructor uses the window's decor view as the search root.
 */
package com.zenvotro.app.ui.parts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class CommitAskPriceActivity_ViewBinding implements Unbinder {
  private CommitAskPriceActivity target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  private View view2131296851;

  private View view2131298108;

  @UiThread
  public CommitAskPriceActivity_ViewBinding(CommitAskPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitAskPriceActivity_ViewBinding(final CommitAskPriceActivity target, View source) {
    this.target = target;

    View view;
    target.rv_commit_ask_price = Utils.findRequiredViewAsType(source, R.id.rv_commit_ask_price, "field 'rv_commit_ask_price'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickFinish'");
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit_ask_price, "method 'clickCommitAskPrice'");
    view2131298108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCommitAskPrice();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitAskPriceActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_commit_ask_price = null;

    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131298108.setOnClickListener(null);
    view2131298108 = null;
  }
}
