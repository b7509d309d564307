/*
 * Binds StaffManageActivity's four views by id and routes debounced clicks on the back and
 * add-staff views to onBack and onAddStaff. unbind, which is allowed once, nulls those activity
 * fields and detaches both listeners.
 */
package com.zenvotro.app.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class StaffManageActivity_ViewBinding implements Unbinder {
  private StaffManageActivity target;

  /**
   * Kept only so unbind can detach the listeners from the exact views they were set on.
   */
  private View backView;
  private View addStaffTvView;

  @UiThread
  public StaffManageActivity_ViewBinding(StaffManageActivity target) {
    // Looks views up from the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffManageActivity_ViewBinding(final StaffManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    // titleTv and staffRv get no listener, so no reference to them is stored in this object.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_staff_tv, "field 'addStaffTv' and method 'onAddStaff'");
    target.addStaffTv = Utils.castView(view, R.id.add_staff_tv, "field 'addStaffTv'", TextView.class);
    addStaffTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddStaff(p0);
      }
    });
    target.staffRv = Utils.findRequiredViewAsType(source, R.id.staff_rv, "field 'staffRv'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    StaffManageActivity target = this.target;
    // A second unbind finds target already null and throws before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleTv = null;
    target.addStaffTv = null;
    target.staffRv = null;

    // Removing the listeners drops their hold on the activity.
    backView.setOnClickListener(null);
    backView = null;
    addStaffTvView.setOnClickListener(null);
    addStaffTvView = null;
  }
}
