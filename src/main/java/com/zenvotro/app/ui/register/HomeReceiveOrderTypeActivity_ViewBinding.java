// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the back bar, title, next text, three selectable rows with three indicator images and a
 * tips text into HomeReceiveOrderTypeActivity; no listeners are attached, so unbind only clears
 * fields.
 */
public class HomeReceiveOrderTypeActivity_ViewBinding implements Unbinder {
  private HomeReceiveOrderTypeActivity target;

  @UiThread
  public HomeReceiveOrderTypeActivity_ViewBinding(HomeReceiveOrderTypeActivity target) {
    // Searches the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeReceiveOrderTypeActivity_ViewBinding(HomeReceiveOrderTypeActivity target,
      View source) {
    this.target = target;

    // Each lookup is required and typed: a missing id or a view of another class throws before the
    // activity can use the field.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    // The three row lookups and the three image lookups use numbered ids, and all six are
    // required.
    target.linearSelect1 = Utils.findRequiredViewAsType(source, R.id.linear_select_1, "field 'linearSelect1'", LinearLayout.class);
    target.linearSelect2 = Utils.findRequiredViewAsType(source, R.id.linear_select_2, "field 'linearSelect2'", LinearLayout.class);
    target.linearSelect3 = Utils.findRequiredViewAsType(source, R.id.linear_select_3, "field 'linearSelect3'", LinearLayout.class);
    target.ivSelect1 = Utils.findRequiredViewAsType(source, R.id.iv_select_1, "field 'ivSelect1'", ImageView.class);
    // tv_tips is looked up between ivSelect1 and ivSelect2; since each lookup is independent,
    // their order has no effect.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.ivSelect2 = Utils.findRequiredViewAsType(source, R.id.iv_select_2, "field 'ivSelect2'", ImageView.class);
    target.ivSelect3 = Utils.findRequiredViewAsType(source, R.id.iv_select_3, "field 'ivSelect3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeReceiveOrderTypeActivity target = this.target;
    // Guards against a second unbind: target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // unbind clears the same ten fields the constructor set; keeping both lists in step avoids
    // leaving a view referenced.
    target.back = null;
    target.titleTv = null;
    target.tvNext = null;
    target.linearSelect1 = null;
    target.linearSelect2 = null;
    target.linearSelect3 = null;
    target.ivSelect1 = null;
    target.tvTips = null;
    target.ivSelect2 = null;
    target.ivSelect3 = null;
  }
}
