// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.parts_new.refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills WriteRefundLogisticsActivity's title, user-info and address text, the two return inputs
 * and the commit view from its layout, and nulls them in unbind. No click listener is attached
 * here, so whatever tvCommit does on a tap has to be wired by the activity itself.
 */
public class WriteRefundLogisticsActivity_ViewBinding implements Unbinder {
  private WriteRefundLogisticsActivity target;

  @UiThread
  public WriteRefundLogisticsActivity_ViewBinding(WriteRefundLogisticsActivity target) {
    // Uses the decor view as root, so it must run after the activity's content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteRefundLogisticsActivity_ViewBinding(WriteRefundLogisticsActivity target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tvUserInfo, "field 'tvUserInfo'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.inputReturnCom = Utils.findRequiredViewAsType(source, R.id.inputReturnCom, "field 'inputReturnCom'", EditText.class);
    target.inputReturnNum = Utils.findRequiredViewAsType(source, R.id.inputReturnNum, "field 'inputReturnNum'", EditText.class);
    // Bound only as a field; this binding attaches no handler to it.
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tvCommit, "field 'tvCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteRefundLogisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw rather than null the fields again.
    this.target = null;

    target.titleTv = null;
    target.tvUserInfo = null;
    target.tvAddress = null;
    target.inputReturnCom = null;
    target.inputReturnNum = null;
    target.tvCommit = null;
  }
}
