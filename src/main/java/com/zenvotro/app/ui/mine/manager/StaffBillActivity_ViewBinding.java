// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.mine.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects the fields of StaffBillActivity to views in its layout and sends taps on the date label
 * to setTvDate. unbind later clears both the fields and that listener.
 */
public class StaffBillActivity_ViewBinding implements Unbinder {
  private StaffBillActivity target;

  /**
   * Holds the date view only so that unbind can detach its listener after the activity's tvDate
   * field has been set to null.
   */
  private View view2131297703;

  @UiThread
  public StaffBillActivity_ViewBinding(StaffBillActivity target) {
    // Searches from the window's decor view, so this constructor only works after the activity has
    // set its content view. Before that, the required lookups below throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffBillActivity_ViewBinding(final StaffBillActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // findRequiredView throws if R.id.tv_date is absent, and castView throws if that view is not a
    // TextView. Both use the quoted description in the message.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'setTvDate'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    view2131297703 = view;
    // The debouncing base class filters out rapid repeat taps before doClick reaches setTvDate.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvDate();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffBillActivity target = this.target;
    // Makes a second unbind fail loudly rather than silently running over fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tvName = null;
    target.tvDate = null;
    target.mRecyclerView = null;

    view2131297703.setOnClickListener(null);
    view2131297703 = null;
  }
}
