/*
 * Wires StaffAccountActivity's annotated fields to views found under a root view and routes taps
 * on tv_all_money, tv_next and ll_select_staff to setTvAllMoney, setTvNext and onClick. unbind
 * reverses all of it. Each lookup is required, so a layout lacking one of these ids fails at bind
 * time with a message that quotes the field description.
 */
package com.zenvotro.app.ui.mine.pwallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class StaffAccountActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, where clearing it marks the bindings as released.
     */
    private StaffAccountActivity target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    private View tvAllMoneyView;
    private View tvNextView;
    private View llSelectStaffView;

    @UiThread
    public StaffAccountActivity_ViewBinding(StaffAccountActivity target) {
        // Uses the activity's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StaffAccountActivity_ViewBinding(final StaffAccountActivity target, View source) {
        this.target = target;

        View view;
        // castView checks that the found view is a TextView before assigning it to the field.
        view = Utils.findRequiredView(source, R.id.tv_all_money, "field 'tvAllMoney' and method 'setTvAllMoney'");
        target.tvAllMoney = Utils.castView(view, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
        tvAllMoneyView = view;
        // DebouncingOnClickListener collapses fast repeated taps into a single handler call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTvAllMoney();
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'setTvNext'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTvNext();
            }
        });
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        target.tvStaffName = Utils.findRequiredViewAsType(source, R.id.tv_staff_name, "field 'tvStaffName'", TextView.class);
        target.tvStaffNumber = Utils.findRequiredViewAsType(source, R.id.tv_staff_number, "field 'tvStaffNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_select_staff, "field 'llSelectStaff' and method 'onClick'");
        target.llSelectStaff = Utils.castView(view, R.id.ll_select_staff, "field 'llSelectStaff'", LinearLayout.class);
        llSelectStaffView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.tvCanUserMoney = Utils.findRequiredViewAsType(source, R.id.tv_can_user_money, "field 'tvCanUserMoney'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvExplanation = Utils.findRequiredViewAsType(source, R.id.tv_explanation, "field 'tvExplanation'", TextView.class);
    }

    /**
     * Can run only once; a second call throws because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        StaffAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity no longer references its views after unbinding.
        target.tvAllMoney = null;
        target.titleTv = null;
        target.tvNext = null;
        target.etMoney = null;
        target.tvStaffName = null;
        target.tvStaffNumber = null;
        target.llSelectStaff = null;
        target.tvCanUserMoney = null;
        target.tvContent = null;
        target.tvExplanation = null;

        // Removes each click listener, which also drops its reference to target.
        tvAllMoneyView.setOnClickListener(null);
        tvAllMoneyView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        llSelectStaffView.setOnClickListener(null);
        llSelectStaffView = null;
    }
}
