/*
 * Finds four of the part-search screen's views in a root view, stores them in the activity's
 * fields, and wires the ask-price and back views to clickAskPrice and clickFinish through
 * debouncing listeners. unbind clears the fields and both listeners, and throws if it is called a
 * second time.
 */
package com.zenvotro.app.ui.parts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class PartsSortActivity_ViewBinding implements Unbinder {
  private PartsSortActivity target;

  /**
   * Kept only so that unbind can detach the listener of the ask-price view.
   */
  private View askPriceNowView;
  private View backView;

  @UiThread
  public PartsSortActivity_ViewBinding(PartsSortActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set as the content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartsSortActivity_ViewBinding(final PartsSortActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the given description if the id is missing or the view's
    // class does not match.
    target.etPartsName = Utils.findRequiredViewAsType(source, R.id.et_parts_name, "field 'etPartsName'", EditText.class);
    target.rvSelList = Utils.findRequiredViewAsType(source, R.id.rv_sel_list, "field 'rvSelList'", RecyclerView.class);
    target.rvParts = Utils.findRequiredViewAsType(source, R.id.rv_parts, "field 'rvParts'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_ask_price_now, "field 'tvAskPriceNow' and method 'clickAskPrice'");
    target.tvAskPriceNow = Utils.castView(view, R.id.tv_ask_price_now, "field 'tvAskPriceNow'", TextView.class);
    askPriceNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAskPrice();
      }
    });
    // The back view has no field in the activity; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'clickFinish'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PartsSortActivity target = this.target;
    // target is set to null on the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPartsName = null;
    target.rvSelList = null;
    target.rvParts = null;
    target.tvAskPriceNow = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    askPriceNowView.setOnClickListener(null);
    askPriceNowView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
