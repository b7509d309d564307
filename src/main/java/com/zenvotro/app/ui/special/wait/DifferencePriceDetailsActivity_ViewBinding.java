// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.special.wait;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills eleven TextView fields of DifferencePriceDetailsActivity from its layout. No click
 * listeners are bound, so unbind has nothing to detach and only nulls the fields.
 */
public class DifferencePriceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind relies on that null to refuse a repeat
   * call.
   */
  private DifferencePriceDetailsActivity target;

  @UiThread
  public DifferencePriceDetailsActivity_ViewBinding(DifferencePriceDetailsActivity target) {
    // Delegates with the window's decor view as the root, so every id is searched across the whole
    // window; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DifferencePriceDetailsActivity_ViewBinding(DifferencePriceDetailsActivity target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if its id is missing or the view is not a TextView. A
    // layout change that drops or retypes one of these views therefore fails here at bind time,
    // not later when the field is used.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvWater = Utils.findRequiredViewAsType(source, R.id.tv_water, "field 'tvWater'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DifferencePriceDetailsActivity target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tvPayType = null;
    target.tvType = null;
    target.tvReason = null;
    target.tvOrderNumber = null;
    target.tvDate = null;
    target.tvPayTime = null;
    target.tvWater = null;
    target.tvMoney = null;
    target.tvReturn = null;
    target.tvRemark = null;
  }
}
