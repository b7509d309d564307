/*
 * Binds the views of the in-progress offer detail screen to fields of
 * InProgressOfferDetailActivity and clears them again. The constructor looks up each view by id
 * under a root view and casts it to the field's type. unbind() then sets every one of those fields
 * back to null and drops the link to the activity. The two calls pair up: bind once, then unbind
 * once, after which the binding cannot be reused.
 */
package com.zenvotro.app.ui.offer.ing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

/**
 * Holds the activity for the binding's lifetime; a second unbind() is rejected because target is
 * null by then.
 */
public class InProgressOfferDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind(); its null value is what marks the
     * binding as spent.
     */
    private InProgressOfferDetailActivity target;

    @UiThread
    public InProgressOfferDetailActivity_ViewBinding(InProgressOfferDetailActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's whole
        // window hierarchy can be found by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InProgressOfferDetailActivity_ViewBinding(InProgressOfferDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the id under source and casts it to the given class; the
        // quoted field name only serves the error message when the view is absent.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.linearWl = Utils.findRequiredViewAsType(source, R.id.linear_wl, "field 'linearWl'", LinearLayout.class);
        target.linearWlStatus = Utils.findRequiredViewAsType(source, R.id.linear_wl_status, "field 'linearWlStatus'", LinearLayout.class);
        target.iv_wl_up = Utils.findRequiredViewAsType(source, R.id.iv_wl_up, "field 'iv_wl_up'", ImageView.class);
        target.po_model = Utils.findRequiredViewAsType(source, R.id.po_model, "field 'po_model'", TextView.class);
        target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
        target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", TextView.class);
        target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
        target.po_add_time = Utils.findRequiredViewAsType(source, R.id.po_add_time, "field 'po_add_time'", TextView.class);
        target.po_pay_time = Utils.findRequiredViewAsType(source, R.id.po_pay_time, "field 'po_pay_time'", TextView.class);
        target.linear_comment = Utils.findRequiredViewAsType(source, R.id.linear_comment, "field 'linear_comment'", LinearLayout.class);
        target.linear_add = Utils.findRequiredViewAsType(source, R.id.linear_add, "field 'linear_add'", TextView.class);
        target.tv_complete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tv_complete'", TextView.class);
        // The step-indicator dots and connecting lines are bound as plain View, with no cast,
        // because only base View behaviour is needed for them.
        target.viewPoint1 = Utils.findRequiredView(source, R.id.view_point_1, "field 'viewPoint1'");
        target.viewLine1 = Utils.findRequiredView(source, R.id.view_line_1, "field 'viewLine1'");
        target.tvStep1 = Utils.findRequiredViewAsType(source, R.id.tv_step_1, "field 'tvStep1'", TextView.class);
        target.viewLine2 = Utils.findRequiredView(source, R.id.view_line_2, "field 'viewLine2'");
        target.viewPoint2 = Utils.findRequiredView(source, R.id.view_point_2, "field 'viewPoint2'");
        target.viewLine3 = Utils.findRequiredView(source, R.id.view_line_3, "field 'viewLine3'");
        target.tvStep2 = Utils.findRequiredViewAsType(source, R.id.tv_step_2, "field 'tvStep2'", TextView.class);
        target.viewLine4 = Utils.findRequiredView(source, R.id.view_line_4, "field 'viewLine4'");
        target.viewPoint3 = Utils.findRequiredView(source, R.id.view_point_3, "field 'viewPoint3'");
        target.tvStep3 = Utils.findRequiredViewAsType(source, R.id.tv_step_3, "field 'tvStep3'", TextView.class);
        target.iv_phone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
        target.po_contact_name = Utils.findRequiredViewAsType(source, R.id.po_contact_name, "field 'po_contact_name'", TextView.class);
        target.po_contact_phone = Utils.findRequiredViewAsType(source, R.id.po_contact_phone, "field 'po_contact_phone'", TextView.class);
        target.po_appt_way_name = Utils.findRequiredViewAsType(source, R.id.po_appt_way_name, "field 'po_appt_way_name'", TextView.class);
        target.tv_kf = Utils.findRequiredViewAsType(source, R.id.tv_kf, "field 'tv_kf'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target to a local first so that the field can be cleared before the views are
        // released.
        InProgressOfferDetailActivity target = this.target;
        // Guards against a double unbind: the second call finds target already null and throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the old view tree be collected once the activity outlives its
        // views; fields are cleared in the same order they were bound.
        target.title_tv = null;
        target.mRecyclerView = null;
        target.linearWl = null;
        target.linearWlStatus = null;
        target.iv_wl_up = null;
        target.po_model = null;
        target.tv_remark = null;
        target.edit_code = null;
        target.tv_order_number = null;
        target.po_add_time = null;
        target.po_pay_time = null;
        target.linear_comment = null;
        target.linear_add = null;
        target.tv_complete = null;
        target.viewPoint1 = null;
        target.viewLine1 = null;
        target.tvStep1 = null;
        target.viewLine2 = null;
        target.viewPoint2 = null;
        target.viewLine3 = null;
        target.tvStep2 = null;
        target.viewLine4 = null;
        target.viewPoint3 = null;
        target.tvStep3 = null;
        target.iv_phone = null;
        target.po_contact_name = null;
        target.po_contact_phone = null;
        target.po_appt_way_name = null;
        target.tv_kf = null;
    }
}
