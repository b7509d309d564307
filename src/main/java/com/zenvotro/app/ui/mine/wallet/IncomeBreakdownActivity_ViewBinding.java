// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.mine.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the title, the sliding tab layout and the view pager of an IncomeBreakdownActivity, and
 * clears them on unbind.
 */
public class IncomeBreakdownActivity_ViewBinding implements Unbinder {
  private IncomeBreakdownActivity target;

  @UiThread
  public IncomeBreakdownActivity_ViewBinding(IncomeBreakdownActivity target) {
    // Searches the decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeBreakdownActivity_ViewBinding(IncomeBreakdownActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // SlidingTabLayout comes from the flyco tab layout library; the view found must be that class
    // or a subclass.
    target.stlOrder = Utils.findRequiredViewAsType(source, R.id.stl_order, "field 'stlOrder'", SlidingTabLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeBreakdownActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Sets target to null first, so the later field resets run only on the first unbind.
    this.target = null;

    target.titleTv = null;
    target.stlOrder = null;
    target.vpOrder = null;
  }
}
