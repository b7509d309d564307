/*
 * Connects AddStaffActivity's view fields and its two click methods to the views under a given
 * root, and undoes that in unbind. Each lookup is required, so a missing id fails at bind time
 * rather than as a null field later. Clicks go through DebouncingOnClickListener, which drops
 * rapid repeat clicks, so a double tap on the submit view triggers onClick once. unbind nulls
 * every field and detaches both listeners, and it works only once per instance.
 */
package com.zenvotro.app.ui.mine.newmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class AddStaffActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private AddStaffActivity target;

  /**
   * Kept only so unbind can remove the click listener on the role selector.
   */
  private View view2131298460;

  /**
   * Kept only so unbind can remove the click listener on the submit view.
   */
  private View view2131298290;

  @UiThread
  public AddStaffActivity_ViewBinding(AddStaffActivity target) {
    // With no root given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStaffActivity_ViewBinding(final AddStaffActivity target, View source) {
    this.target = target;

    View view;
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvLoginTime = Utils.findRequiredViewAsType(source, R.id.tv_login_time, "field 'tvLoginTime'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // tv_select_staff is both a field and a click target, so it is found once, cast for the field
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_select_staff, "field 'tvSelectStaff' and method 'setTvSelectStaff'");
    target.tvSelectStaff = Utils.castView(view, R.id.tv_select_staff, "field 'tvSelectStaff'", TextView.class);
    view2131298460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvSelectStaff();
      }
    });
    target.etStaffName = Utils.findRequiredViewAsType(source, R.id.et_staff_name, "field 'etStaffName'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
    target.etPayPassword = Utils.findRequiredViewAsType(source, R.id.et_pay_password, "field 'etPayPassword'", EditText.class);
    target.etOnce = Utils.findRequiredViewAsType(source, R.id.et_once, "field 'etOnce'", EditText.class);
    target.etDay = Utils.findRequiredViewAsType(source, R.id.et_day, "field 'etDay'", EditText.class);
    target.llHide = Utils.findRequiredViewAsType(source, R.id.ll_hide, "field 'llHide'", LinearLayout.class);
    // tv_next has no field; it is found only to attach the submit click.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    view2131298290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddStaffActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvNickname = null;
    target.tvAccount = null;
    target.tvLoginTime = null;
    target.titleTv = null;
    target.tvSelectStaff = null;
    target.etStaffName = null;
    target.mRecyclerView = null;
    target.etPhone = null;
    target.etLoginPassword = null;
    target.etPayPassword = null;
    target.etOnce = null;
    target.etDay = null;
    target.llHide = null;

    // Clearing the listeners drops the anonymous classes that point back to the activity.
    view2131298460.setOnClickListener(null);
    view2131298460 = null;
    view2131298290.setOnClickListener(null);
    view2131298290 = null;
  }
}
