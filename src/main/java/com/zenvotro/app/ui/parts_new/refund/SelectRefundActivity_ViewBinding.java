/*
 * Binds the views of a SelectRefundActivity layout into the activity's fields and clears them on
 * unbind. The one-argument constructor searches the window's decor view and hands off to the
 * two-argument one. That constructor requires every id to be present. viewTitleLine is fetched
 * untyped because its field is a plain View.
 */
package com.zenvotro.app.ui.parts_new.refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class SelectRefundActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which makes a second unbind throw.
   */
  private SelectRefundActivity target;

  @UiThread
  public SelectRefundActivity_ViewBinding(SelectRefundActivity target) {
    // Requires the content view to be set already, since the lookup walks the window's tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectRefundActivity_ViewBinding(SelectRefundActivity target, View view) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(view, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(view, R.id.tvStore, "field 'tvStore'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(view, R.id.tvPartName, "field 'tvPartName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(view, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(view, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(view, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvOem = Utils.findRequiredViewAsType(view, R.id.tvOem, "field 'tvOem'", TextView.class);
    target.tvBzq = Utils.findRequiredViewAsType(view, R.id.tvBzq, "field 'tvBzq'", TextView.class);
    target.linearTK = Utils.findRequiredViewAsType(view, R.id.linearTK, "field 'linearTK'", LinearLayout.class);
    target.linearTH = Utils.findRequiredViewAsType(view, R.id.linearTH, "field 'linearTH'", LinearLayout.class);
    target.linearHh = Utils.findRequiredViewAsType(view, R.id.linearHh, "field 'linearHh'", LinearLayout.class);
    // No type check is needed here, but a missing id still throws.
    target.viewTitleLine = Utils.findRequiredView(view, R.id.viewTitleLine, "field 'viewTitleLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRefundActivity target = this.target;
    // Guards against double unbinding after the target is released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tvStore = null;
    target.tvPartName = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.tvType = null;
    target.tvOem = null;
    target.tvBzq = null;
    target.linearTK = null;
    target.linearTH = null;
    target.linearHh = null;
    target.viewTitleLine = null;
  }
}
