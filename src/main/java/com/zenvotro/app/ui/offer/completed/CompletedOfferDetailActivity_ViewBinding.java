/*
 * Binds each annotated view field of CompletedOfferDetailActivity by finding it by id under a
 * source view, and sets those fields back to null in unbind. The one-argument constructor uses the
 * activity's window decor view as the source and hands off to the two-argument constructor, which
 * does all the lookups at once. The fields must be bound before the activity's initView touches
 * them. unbind works only once, and a second call throws.
 */
package com.zenvotro.app.ui.offer.completed;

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

public class CompletedOfferDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private CompletedOfferDetailActivity target;

    @UiThread
    public CompletedOfferDetailActivity_ViewBinding(CompletedOfferDetailActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's layout can
        // be found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompletedOfferDetailActivity_ViewBinding(CompletedOfferDetailActivity target, View source) {
        this.target = target;

        // Each lookup requires a view with that id and the given type; if one is missing or of
        // another type, the lookup fails with an exception, and the quoted string names the field
        // in that message.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.linearWl = Utils.findRequiredViewAsType(source, R.id.linear_wl, "field 'linearWl'", LinearLayout.class);
        target.linearWlStatus = Utils.findRequiredViewAsType(source, R.id.linear_wl_status, "field 'linearWlStatus'", LinearLayout.class);
        target.iv_wl_up = Utils.findRequiredViewAsType(source, R.id.iv_wl_up, "field 'iv_wl_up'", ImageView.class);
        target.po_model = Utils.findRequiredViewAsType(source, R.id.po_model, "field 'po_model'", TextView.class);
        target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.iv_star_1 = Utils.findRequiredViewAsType(source, R.id.iv_star_1, "field 'iv_star_1'", ImageView.class);
        target.iv_star_2 = Utils.findRequiredViewAsType(source, R.id.iv_star_2, "field 'iv_star_2'", ImageView.class);
        target.iv_star_3 = Utils.findRequiredViewAsType(source, R.id.iv_star_3, "field 'iv_star_3'", ImageView.class);
        target.iv_star_4 = Utils.findRequiredViewAsType(source, R.id.iv_star_4, "field 'iv_star_4'", ImageView.class);
        target.iv_star_5 = Utils.findRequiredViewAsType(source, R.id.iv_star_5, "field 'iv_star_5'", ImageView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
        target.po_add_time = Utils.findRequiredViewAsType(source, R.id.po_add_time, "field 'po_add_time'", TextView.class);
        target.po_pay_time = Utils.findRequiredViewAsType(source, R.id.po_pay_time, "field 'po_pay_time'", TextView.class);
        target.linear_comment = Utils.findRequiredViewAsType(source, R.id.linear_comment, "field 'linear_comment'", LinearLayout.class);
        target.iv_phone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
        target.po_contact_name = Utils.findRequiredViewAsType(source, R.id.po_contact_name, "field 'po_contact_name'", TextView.class);
        target.po_contact_phone = Utils.findRequiredViewAsType(source, R.id.po_contact_phone, "field 'po_contact_phone'", TextView.class);
        target.po_appt_way_name = Utils.findRequiredViewAsType(source, R.id.po_appt_way_name, "field 'po_appt_way_name'", TextView.class);
        target.tv_kf = Utils.findRequiredViewAsType(source, R.id.tv_kf, "field 'tv_kf'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompletedOfferDetailActivity target = this.target;
        // A second unbind, or an unbind after a cleared binding, fails here instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are cleared, so this binding cannot clear or
        // touch the activity again.
        this.target = null;

        // Setting every bound field to null releases the activity's references to its views after
        // unbind.
        target.title_tv = null;
        target.mRecyclerView = null;
        target.linearWl = null;
        target.linearWlStatus = null;
        target.iv_wl_up = null;
        target.po_model = null;
        target.tv_remark = null;
        target.tv_time = null;
        target.iv_star_1 = null;
        target.iv_star_2 = null;
        target.iv_star_3 = null;
        target.iv_star_4 = null;
        target.iv_star_5 = null;
        target.tv_content = null;
        target.tv_order_number = null;
        target.po_add_time = null;
        target.po_pay_time = null;
        target.linear_comment = null;
        target.iv_phone = null;
        target.po_contact_name = null;
        target.po_contact_phone = null;
        target.po_appt_way_name = null;
        target.tv_kf = null;
    }
}
