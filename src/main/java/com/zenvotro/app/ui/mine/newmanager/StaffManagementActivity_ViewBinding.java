/*
 * Wires StaffManagementActivity's view fields to views found under a root view, and routes clicks
 * on four views to the activity's single onClick method. The constructor looks up each required
 * view by id and casts the ones that back fields. It keeps a private reference to every clickable
 * view and attaches a debouncing listener to each. unbind reverses all of this and can run only
 * once, because it clears the target reference and a second call throws.
 */
package com.zenvotro.app.ui.mine.newmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

/**
 * @desc | 职员管理
 */
public class StaffManagementActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind runs; after that it is null, which marks the bindings as
     * cleared.
     */
    private StaffManagementActivity target;

    /**
     * These references let unbind detach listeners even from the two clickable views that have no
     * field on the target (my staff and close account).
     */
    private View viewMyStaff;
    private View viewAddStaff;
    private View viewDeleteStaff;
    private View viewCloseAccount;

    @UiThread
    public StaffManagementActivity_ViewBinding(StaffManagementActivity target) {
        // The window decor view is used as the root, so any view in the activity's layout can be
        // found from it.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public StaffManagementActivity_ViewBinding(final StaffManagementActivity target, View source) {
        this.target = target;

        View view;
        target.titleTv=Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.ivPic=Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.tvNickname=Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvAccount=Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.tvLoginTime=Utils.findRequiredViewAsType(source, R.id.tv_login_time, "field 'tvLoginTime'", TextView.class);
        // tv_add_staff is both a field and a click source. The view is looked up once, cast for
        // the field, and then reused for the listener.
        view=Utils.findRequiredView(source, R.id.tv_add_staff, "field 'tvAddStaff' and method 'onClick'");
        target.tvAddStaff=Utils.castView(view, R.id.tv_add_staff, "field 'tvAddStaff'", TextView.class);
        viewAddStaff=view;
        // ButterKnife's debouncing listener drops a click that arrives right after another, so a
        // quick double tap opens one screen rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view=Utils.findRequiredView(source, R.id.tv_delete_staff, "field 'tvDelete' and method 'onClick'");
        target.tvDelete=Utils.castView(view, R.id.tv_delete_staff, "field 'tvDelete'", TextView.class);
        viewDeleteStaff=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // tv_my_staff has no field on the target, so only the private reference and the listener
        // are kept.
        view=Utils.findRequiredView(source, R.id.tv_my_staff, "method 'onClick'");
        viewMyStaff=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view=Utils.findRequiredView(source, R.id.tv_close_account, "method 'onClick'");
        viewCloseAccount=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StaffManagementActivity target = this.target;
        // Throwing here makes a second unbind fail loudly instead of silently nulling fields that
        // are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv=null;
        target.ivPic=null;
        target.tvNickname=null;
        target.tvAccount=null;
        target.tvLoginTime=null;
        target.tvAddStaff=null;
        target.tvDelete=null;

        // Listeners are removed so these views no longer hold a route back to the activity after
        // unbinding.
        viewAddStaff.setOnClickListener(null);
        viewAddStaff=null;
        viewDeleteStaff.setOnClickListener(null);
        viewDeleteStaff=null;
        viewMyStaff.setOnClickListener(null);
        viewMyStaff=null;
        viewCloseAccount.setOnClickListener(null);
        viewCloseAccount=null;
    }
}
