/*
 * Links the activity's view fields and click handlers to the layout. The constructor looks up each
 * required view by id in `source` and assigns it to the target's field. For the selector, cancel
 * and next views, it also installs click listeners that call `onClick`, `cancel` and `setTvNext`.
 * `unbind` clears every field and listener and can run only once.
 */
package com.zenvotro.app.ui.mine.newmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class ModifyStaffPermissionsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until `unbind`. Null marks bindings that were already cleared.
   */
  private ModifyStaffPermissionsActivity target;

  /**
   * Kept only so that `unbind` can detach the click listener attached to this view.
   */
  private View view2131298460;

  private View view2131298073;

  private View view2131298290;

  @UiThread
  public ModifyStaffPermissionsActivity_ViewBinding(ModifyStaffPermissionsActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist within the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyStaffPermissionsActivity_ViewBinding(final ModifyStaffPermissionsActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is missing or has another type. The quoted field name is
    // used in that error message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvLoginTime = Utils.findRequiredViewAsType(source, R.id.tv_login_time, "field 'tvLoginTime'", TextView.class);
    target.tvStaffName = Utils.findRequiredViewAsType(source, R.id.tv_staff_name, "field 'tvStaffName'", TextView.class);
    target.tvStaffPhone = Utils.findRequiredViewAsType(source, R.id.tv_staff_phone, "field 'tvStaffPhone'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The view is first fetched untyped, because it serves both as the field and as the host of a
    // click listener. `castView` then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.tv_select_staff, "field 'tvSelectStaff' and method 'onClick'");
    target.tvSelectStaff = Utils.castView(view, R.id.tv_select_staff, "field 'tvSelectStaff'", TextView.class);
    view2131298460 = view;
    // The debouncing listener drops a click that arrives while an earlier bound click is still
    // being handled, so one rapid double tap cannot send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rbLoginPwd = Utils.findRequiredViewAsType(source, R.id.rb_login_pwd, "field 'rbLoginPwd'", CheckBox.class);
    target.rbPayPwd = Utils.findRequiredViewAsType(source, R.id.rb_pay_pwd, "field 'rbPayPwd'", CheckBox.class);
    target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etLoginPwd'", EditText.class);
    target.etPayPwd = Utils.findRequiredViewAsType(source, R.id.et_pay_pwd, "field 'etPayPwd'", EditText.class);
    target.cbPermissions = Utils.findRequiredViewAsType(source, R.id.cb_permissions, "field 'cbPermissions'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'cancel'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131298073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'setTvNext'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131298290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvNext();
      }
    });
    target.cbDel = Utils.findRequiredViewAsType(source, R.id.cb_del, "field 'cbDel'", CheckBox.class);
    target.etOnce = Utils.findRequiredViewAsType(source, R.id.et_once, "field 'etOnce'", EditText.class);
    target.etDay = Utils.findRequiredViewAsType(source, R.id.et_day, "field 'etDay'", EditText.class);
    target.llHide = Utils.findRequiredViewAsType(source, R.id.ll_hide, "field 'llHide'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyStaffPermissionsActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.ivPic = null;
    target.tvNickname = null;
    target.tvAccount = null;
    target.tvLoginTime = null;
    target.tvStaffName = null;
    target.tvStaffPhone = null;
    target.mRecyclerView = null;
    target.tvSelectStaff = null;
    target.rbLoginPwd = null;
    target.rbPayPwd = null;
    target.etLoginPwd = null;
    target.etPayPwd = null;
    target.cbPermissions = null;
    target.tvCancel = null;
    target.tvNext = null;
    target.cbDel = null;
    target.etOnce = null;
    target.etDay = null;
    target.llHide = null;

    // Listeners are removed so the views stop holding a reference to the activity's handlers.
    view2131298460.setOnClickListener(null);
    view2131298460 = null;
    view2131298073.setOnClickListener(null);
    view2131298073 = null;
    view2131298290.setOnClickListener(null);
    view2131298290 = null;
  }
}
