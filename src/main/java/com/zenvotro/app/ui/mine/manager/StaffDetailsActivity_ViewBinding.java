/*
 * Binds StaffDetailsActivity's fields to views found under a root view and routes taps on four
 * text views to the activity's handlers. ButterKnife's Utils lookups throw when a required id is
 * missing or the view has the wrong type, so the constructor must run after the layout is in
 * place. The clickable views are also kept in this object's own fields, so that unbind can still
 * detach their listeners after it has nulled the activity's fields. Calling unbind a second time
 * throws.
 */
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

public class StaffDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared in unbind. A null value means the bindings are already
     * released, which is what unbind checks for.
     */
    private StaffDetailsActivity target;

    /**
     * Kept separately from the activity's fields because unbind clears those first and still needs
     * these views to remove their click listeners.
     */
    private View tvCloseAccountView;
    private View tvResetPasswordView;
    private View tvModifyPermissionsView;
    private View tvBillView;

    @UiThread
    public StaffDetailsActivity_ViewBinding(StaffDetailsActivity target) {
        // The window's decor view is the search root, so any id in the activity's content view can
        // be resolved.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StaffDetailsActivity_ViewBinding(final StaffDetailsActivity target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        View view;
        // The view is found raw and then cast, rather than looked up as a type, because the
        // untyped view is also needed to attach the listener. The description string names both
        // the field and the method so a lookup failure can report them.
        view = Utils.findRequiredView(source, R.id.tv_close_account, "field 'tvCloseAccount' and method 'setTvCloseAccount'");
        target.tvCloseAccount = Utils.castView(view, R.id.tv_close_account, "field 'tvCloseAccount'", TextView.class);
        tvCloseAccountView = view;
        // ButterKnife's debouncing listener drops repeat taps that come in quick succession, so a
        // double tap calls setTvCloseAccount only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTvCloseAccount();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset_password, "field 'tvResetPassword' and method 'setTvResetPassword'");
        target.tvResetPassword = Utils.castView(view, R.id.tv_reset_password, "field 'tvResetPassword'", TextView.class);
        tvResetPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTvResetPassword();
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // This view is routed to the activity's no-argument onClick, not to a setter-style method
        // like the others.
        view = Utils.findRequiredView(source, R.id.tv_modify_permissions, "field 'tvModifyPermissions' and method 'onClick'");
        target.tvModifyPermissions = Utils.castView(view, R.id.tv_modify_permissions, "field 'tvModifyPermissions'", TextView.class);
        tvModifyPermissionsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bill, "field 'tvBill' and method 'setTvBill'");
        target.tvBill = Utils.castView(view, R.id.tv_bill, "field 'tvBill'", TextView.class);
        tvBillView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTvBill();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StaffDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the views are released, so an exception thrown later in
        // this method still leaves the binding marked as released.
        this.target = null;

        target.titleTv = null;
        target.tvName = null;
        target.tvMoney = null;
        target.tvPhone = null;
        target.tvCloseAccount = null;
        target.tvResetPassword = null;
        target.mRecyclerView = null;
        target.tvModifyPermissions = null;
        target.tvBill = null;

        // Removing each listener drops the anonymous listener that captured the activity, so the
        // views no longer reference it.
        tvCloseAccountView.setOnClickListener(null);
        tvCloseAccountView = null;
        tvResetPasswordView.setOnClickListener(null);
        tvResetPasswordView = null;
        tvModifyPermissionsView.setOnClickListener(null);
        tvModifyPermissionsView = null;
        tvBillView.setOnClickListener(null);
        tvBillView = null;
    }
}
