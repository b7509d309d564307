// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.mine.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the nine view fields of WithdrawalDetailsActivity from its layout when constructed and
 * sets them back to null in unbind. Each instance covers one bind-then-unbind cycle.
 */
public class WithdrawalDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind. Afterwards it is null, which marks
   * the binding as cleared.
   */
  private WithdrawalDetailsActivity target;

  @UiThread
  public WithdrawalDetailsActivity_ViewBinding(WithdrawalDetailsActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content view
    // must already be set. Otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalDetailsActivity_ViewBinding(WithdrawalDetailsActivity target, View source) {
    // The target is stored before the lookups run, so unbind can later find the same activity.
    this.target = target;

    // Each lookup throws IllegalStateException, quoting the field text, if the id is missing under
    // the source or the view is not a TextView. The layout must therefore contain all of these
    // ids.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tvMemo'", TextView.class);
    target.tvDatetime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'tvDatetime'", TextView.class);
    target.tvAppearTime = Utils.findRequiredViewAsType(source, R.id.tv_appear_time, "field 'tvAppearTime'", TextView.class);
    target.tvDatetime2 = Utils.findRequiredViewAsType(source, R.id.tv_datetime2, "field 'tvDatetime2'", TextView.class);
    target.tvMoneyId = Utils.findRequiredViewAsType(source, R.id.tv_money_id, "field 'tvMoneyId'", TextView.class);
    // The list is found under an id spelled exactly like the field and must be a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalDetailsActivity target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding keeps no hold on the activity
    // after this call.
    this.target = null;

    // After this point the activity must not read any of these fields, because they are all null.
    target.titleTv = null;
    target.tvStatus = null;
    target.tvRemark = null;
    target.tvMemo = null;
    target.tvDatetime = null;
    target.tvAppearTime = null;
    target.tvDatetime2 = null;
    target.tvMoneyId = null;
    target.mRecyclerView = null;
  }
}
