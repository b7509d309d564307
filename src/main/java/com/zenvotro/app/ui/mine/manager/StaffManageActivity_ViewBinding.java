/*
 * Binds StaffManageActivity's fields to views under a root view and routes taps on three views
 * (back, add account and delete) to the activity's handlers. Each required lookup throws if its id
 * is missing or the view has the wrong type. The three clickable views are kept here so that
 * unbind can detach their listeners. unbind clears every bound field on the activity, and calling
 * it a second time throws.
 */
package com.zenvotro.app.ui.mine.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class StaffManageActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind. A null value marks the bindings as already released.
     */
    private StaffManageActivity target;

    /**
     * Held apart from the activity's fields because unbind nulls those before it removes these
     * listeners.
     */
    private View backView;
    private View tvAddCountView;
    private View tvDeleteView;

    @UiThread
    public StaffManageActivity_ViewBinding(StaffManageActivity target) {
        // Uses the window's decor view, so any id in the activity's content can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StaffManageActivity_ViewBinding(final StaffManageActivity target, View source) {
        this.target = target;

        View view;
        // The raw view is needed both for the typed field and for attaching the listener, so it is
        // found first and then cast.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        backView = view;
        // The debouncing listener ignores repeat taps that come in quick succession. Unlike the
        // other two handlers, onBack receives the tapped view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.staffRv = Utils.findRequiredViewAsType(source, R.id.staff_rv, "field 'staffRv'", RecyclerView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.tvLoginTime = Utils.findRequiredViewAsType(source, R.id.tv_login_time, "field 'tvLoginTime'", TextView.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.tvStaffNumber = Utils.findRequiredViewAsType(source, R.id.tv_staff_number, "field 'tvStaffNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_count, "field 'tvAddCount' and method 'setTvAddCount'");
        target.tvAddCount = Utils.castView(view, R.id.tv_add_count, "field 'tvAddCount'", TextView.class);
        tvAddCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTvAddCount();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'setTvDelete'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTvDelete();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StaffManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a later call hits the guard above even if this call
        // fails partway through.
        this.target = null;

        target.back = null;
        target.titleTv = null;
        target.staffRv = null;
        target.tvUserName = null;
        target.tvAccount = null;
        target.tvLoginTime = null;
        target.ivPic = null;
        target.tvStaffNumber = null;
        target.tvAddCount = null;
        target.tvDelete = null;

        // Detaching the listeners releases the anonymous objects that captured the activity.
        backView.setOnClickListener(null);
        backView = null;
        tvAddCountView.setOnClickListener(null);
        tvAddCountView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
    }
}
