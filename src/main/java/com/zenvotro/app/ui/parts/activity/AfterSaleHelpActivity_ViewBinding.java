/*
 * Wires AfterSaleHelpActivity's six views and its back and commit click handlers, and undoes the
 * wiring in unbind. The constructor finds each required view, throwing if the layout lacks one,
 * and assigns it to the activity's fields. It then attaches debounced listeners that call
 * clickFinish and clickCommit. Both clicked views are kept in fields so unbind can remove their
 * listeners.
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

public class AfterSaleHelpActivity_ViewBinding implements Unbinder {
  private AfterSaleHelpActivity target;

  /**
   * Back view, kept so unbind can remove its listener.
   */
  private View view2131296851;

  /**
   * Commit view, kept for the same reason.
   */
  private View view2131298107;

  @UiThread
  public AfterSaleHelpActivity_ViewBinding(AfterSaleHelpActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSaleHelpActivity_ViewBinding(final AfterSaleHelpActivity target, View source) {
    this.target = target;

    View view;
    target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
    target.tv_after_sale_time = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_time, "field 'tv_after_sale_time'", TextView.class);
    target.tv_after_sale_reason = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_reason, "field 'tv_after_sale_reason'", TextView.class);
    target.tv_after_sale_remark = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_remark, "field 'tv_after_sale_remark'", TextView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.rv_after_sale_help_pic = Utils.findRequiredViewAsType(source, R.id.rv_after_sale_help_pic, "field 'rv_after_sale_help_pic'", RecyclerView.class);
    // Views that only take a click handler are still required, so a layout without them fails at
    // bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickFinish'");
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'clickCommit'");
    view2131298107 = view;
    // The debouncing listener filters rapid repeat taps, so the confirmation dialog is not opened
    // twice by one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCommit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleHelpActivity target = this.target;
    // Clearing is allowed only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released with the activity.
    target.tv_order_number = null;
    target.tv_after_sale_time = null;
    target.tv_after_sale_reason = null;
    target.tv_after_sale_remark = null;
    target.et_remark = null;
    target.rv_after_sale_help_pic = null;

    // Removing the listeners drops their references to the activity.
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131298107.setOnClickListener(null);
    view2131298107 = null;
  }
}
