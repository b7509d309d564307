/*
 * Connects ReturnMoneyActivity to its layout. The constructors look up each annotated view by id,
 * store it in the activity's field, and attach click listeners that call clickFinish,
 * clickChooseReason, clickCloseReason and clickCommit. Each clickable view is also kept in a field
 * of its own so unbind can later detach its listener. unbind reverses all of this once and throws
 * if called again.
 */
package com.zenvotro.app.ui.parts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class ReturnMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ReturnMoneyActivity target;

  private View view2131296851;

  private View view2131297206;

  private View view2131296883;

  private View view2131298107;

  @UiThread
  public ReturnMoneyActivity_ViewBinding(ReturnMoneyActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnMoneyActivity_ViewBinding(final ReturnMoneyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type stops binding with an
    // error that names the field.
    target.tv_car_mode_name = Utils.findRequiredViewAsType(source, R.id.tv_car_mode_name, "field 'tv_car_mode_name'", TextView.class);
    target.tv_oem = Utils.findRequiredViewAsType(source, R.id.tv_oem, "field 'tv_oem'", TextView.class);
    target.tv_parts_name = Utils.findRequiredViewAsType(source, R.id.tv_parts_name, "field 'tv_parts_name'", TextView.class);
    target.tv_parts_quality = Utils.findRequiredViewAsType(source, R.id.tv_parts_quality, "field 'tv_parts_quality'", TextView.class);
    target.tv_purchase_price = Utils.findRequiredViewAsType(source, R.id.tv_purchase_price, "field 'tv_purchase_price'", TextView.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    target.et_return_money = Utils.findRequiredViewAsType(source, R.id.et_return_money, "field 'et_return_money'", EditText.class);
    target.fl_reason = Utils.findRequiredViewAsType(source, R.id.fl_reason, "field 'fl_reason'", FrameLayout.class);
    target.rv_reason = Utils.findRequiredViewAsType(source, R.id.rv_reason, "field 'rv_reason'", RecyclerView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.rv_remark = Utils.findRequiredViewAsType(source, R.id.rv_remark, "field 'rv_remark'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickFinish'");
    view2131296851 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_reason, "method 'clickChooseReason'");
    view2131297206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChooseReason();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_reason, "method 'clickCloseReason'");
    view2131296883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCloseReason();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'clickCommit'");
    view2131298107 = view;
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
    ReturnMoneyActivity target = this.target;
    // Guards against a second call, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_car_mode_name = null;
    target.tv_oem = null;
    target.tv_parts_name = null;
    target.tv_parts_quality = null;
    target.tv_purchase_price = null;
    target.tv_reason = null;
    target.et_return_money = null;
    target.fl_reason = null;
    target.rv_reason = null;
    target.et_remark = null;
    target.rv_remark = null;

    // Removing the listeners drops the views' references to the activity.
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131297206.setOnClickListener(null);
    view2131297206 = null;
    view2131296883.setOnClickListener(null);
    view2131296883 = null;
    view2131298107.setOnClickListener(null);
    view2131298107 = null;
  }
}
