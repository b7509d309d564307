/*
 * Connects the views of the waiting-order detail screen to the activity's fields and sends taps on
 * five of them to the activity's onClick. The constructor looks up each view by id under a source
 * view, casts it and stores it in the activity. It also attaches a debouncing listener to the
 * views that need a click handler and keeps those five views in its own fields. unbind may run
 * once; afterwards the activity's view fields are null and the five listeners are detached.
 */
package com.zenvotro.app.ui.special.wait;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class SpecialWaitOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets this to null, and that is how a second unbind
     * is detected.
     */
    private SpecialWaitOrderDetailsActivity target;

    /**
     * Views that got click listeners, kept only so unbind can remove those listeners; the other
     * views get no listener and need no such handle.
     */
    private View ownerPhoneClickable;
    private View tvCopyClickable;
    private View tvTakeCarClickable;
    private View tvDifferencePriceClickable;
    private View tvReceiptClickable;

    @UiThread
    public SpecialWaitOrderDetailsActivity_ViewBinding(SpecialWaitOrderDetailsActivity activity) {
        // Uses the window's decor view as the root for every id lookup, so the activity's layout
        // must already be set, or the required lookups below throw.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SpecialWaitOrderDetailsActivity_ViewBinding(final SpecialWaitOrderDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type, and
        // the quoted text names the field in that error. Lookups run in this order, so a missing
        // id stops binding there and later fields stay unset.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.statusName = Utils.findRequiredViewAsType(source, R.id.status_name, "field 'statusName'", TextView.class);
        target.tvHeardTime = Utils.findRequiredViewAsType(source, R.id.tv_heard_time, "field 'tvHeardTime'", TextView.class);
        target.licensePlate = Utils.findRequiredViewAsType(source, R.id.license_plate, "field 'licensePlate'", TextView.class);
        target.ownerName = Utils.findRequiredViewAsType(source, R.id.owner_name, "field 'ownerName'", TextView.class);
        View view;
        // For clickable views the view is fetched once, then cast for the field and kept for
        // unbind; the same View object serves both roles.
        view = Utils.findRequiredView(source, R.id.owner_phone, "field 'ownerPhone' and method 'onClick'");
        target.ownerPhone = Utils.castView(view, R.id.owner_phone, "field 'ownerPhone'", TextView.class);
        ownerPhoneClickable = view;
        // The debouncing listener ignores a click that arrives before an earlier debounced click
        // has been re-enabled, so a quick double tap reaches onClick once. All five views share
        // the one onClick, which must tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.brandnameDetail = Utils.findRequiredViewAsType(source, R.id.brandname_detail, "field 'brandnameDetail'", TextView.class);
        target.vin = Utils.findRequiredViewAsType(source, R.id.vin, "field 'vin'", TextView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.inStoreTime = Utils.findRequiredViewAsType(source, R.id.in_store_time, "field 'inStoreTime'", TextView.class);
        target.appDepReturnTime = Utils.findRequiredViewAsType(source, R.id.app_dep_return_time, "field 'appDepReturnTime'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.owner = Utils.findRequiredViewAsType(source, R.id.owner, "field 'owner'", TextView.class);
        target.platform = Utils.findRequiredViewAsType(source, R.id.platform, "field 'platform'", TextView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
        target.sum = Utils.findRequiredViewAsType(source, R.id.sum, "field 'sum'", TextView.class);
        target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
        target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        tvCopyClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_take_car, "field 'tvTakeCar' and method 'onClick'");
        target.tvTakeCar = Utils.castView(view, R.id.tv_take_car, "field 'tvTakeCar'", TextView.class);
        tvTakeCarClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_difference_price, "field 'tvDifferencePrice' and method 'onClick'");
        target.tvDifferencePrice = Utils.castView(view, R.id.tv_difference_price, "field 'tvDifferencePrice'", TextView.class);
        tvDifferencePriceClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_receipt, "field 'tvReceipt' and method 'onClick'");
        target.tvReceipt = Utils.castView(view, R.id.tv_receipt, "field 'tvReceipt'", TextView.class);
        tvReceiptClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recStTime = Utils.findRequiredViewAsType(source, R.id.rec_st_time, "field 'recStTime'", TextView.class);
        target.gapTime = Utils.findRequiredViewAsType(source, R.id.gap_time, "field 'gapTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialWaitOrderDetailsActivity target = this.target;
        // A second unbind finds target null and throws rather than clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling this field first is what marks the binding as used for the check above.
        this.target = null;

        // Clears every field the constructor set, so activity code that touches a view after
        // unbind gets null rather than a detached view.
        target.titleTv = null;
        target.statusName = null;
        target.tvHeardTime = null;
        target.licensePlate = null;
        target.ownerName = null;
        target.ownerPhone = null;
        target.brandnameDetail = null;
        target.vin = null;
        target.ivImg = null;
        target.inStoreTime = null;
        target.appDepReturnTime = null;
        target.mRecyclerView = null;
        target.owner = null;
        target.platform = null;
        target.recyclerView2 = null;
        target.sum = null;
        target.no = null;
        target.tvCopy = null;
        target.createTime = null;
        target.tvTakeCar = null;
        target.tvDifferencePrice = null;
        target.tvReceipt = null;
        target.recStTime = null;
        target.gapTime = null;

        // The listeners are anonymous classes that capture the activity, so removing them breaks
        // the path from each view back to it; this is why the constructor kept these five views.
        ownerPhoneClickable.setOnClickListener(null);
        ownerPhoneClickable = null;
        tvCopyClickable.setOnClickListener(null);
        tvCopyClickable = null;
        tvTakeCarClickable.setOnClickListener(null);
        tvTakeCarClickable = null;
        tvDifferencePriceClickable.setOnClickListener(null);
        tvDifferencePriceClickable = null;
        tvReceiptClickable.setOnClickListener(null);
        tvReceiptClickable = null;
    }
}
