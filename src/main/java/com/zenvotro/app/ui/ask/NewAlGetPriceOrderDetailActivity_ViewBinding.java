/*
 * ButterKnife binding for NewAlGetPriceOrderDetailActivity that sets its view fields from the
 * layout and sends four views' clicks to activity methods. Each clickable view is also kept in a
 * field of this binding, so unbind can remove its listener after the activity fields are cleared.
 * The constructors fill the fields and unbind reverses them, and unbind can run only once.
 */
package com.zenvotro.app.ui.ask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class NewAlGetPriceOrderDetailActivity_ViewBinding implements Unbinder {
    private NewAlGetPriceOrderDetailActivity target;

    /**
     * These four fields hold the clickable views so unbind can detach their listeners; they are
     * the only state this binding keeps besides target.
     */
    private View view2131296915;
    private View view2131298252;
    private View view2131298355;
    private View view2131296851;

    @UiThread
    public NewAlGetPriceOrderDetailActivity_ViewBinding(NewAlGetPriceOrderDetailActivity target) {
        // Binds against the decor view, so all ids must be present in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewAlGetPriceOrderDetailActivity_ViewBinding(final NewAlGetPriceOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvCarModeName = Utils.findRequiredViewAsType(source, R.id.tv_car_mode_name, "field 'tvCarModeName'", TextView.class);
        target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
        // findRequiredView followed by castView both fills the field and gets the view that takes
        // the click listener.
        view = Utils.findRequiredView(source, R.id.iv_is_show_invoice_price, "field 'ivIsShowInvoicePrice' and method 'changeInvoicePrice'");
        target.ivIsShowInvoicePrice = Utils.castView(view, R.id.iv_is_show_invoice_price, "field 'ivIsShowInvoicePrice'", ImageView.class);
        view2131296915 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so fast repeat taps call changeInvoicePrice once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeInvoicePrice();
            }
        });
        target.rvPartsName = Utils.findRequiredViewAsType(source, R.id.rv_parts_name, "field 'rvPartsName'", RecyclerView.class);
        target.rvPartsPrice = Utils.findRequiredViewAsType(source, R.id.rv_parts_price, "field 'rvPartsPrice'", RecyclerView.class);
        target.tvCarOwnerPay = Utils.findRequiredViewAsType(source, R.id.tv_car_owner_pay, "field 'tvCarOwnerPay'", TextView.class);
        // Taps on the pay button go to payNow, with the same debouncing, so a double tap does not
        // start two payments.
        view = Utils.findRequiredView(source, R.id.tv_pay_now, "field 'tvPayNow' and method 'payNow'");
        target.tvPayNow = Utils.castView(view, R.id.tv_pay_now, "field 'tvPayNow'", TextView.class);
        view2131298355 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.payNow();
            }
        });
        target.tvOrderSize = Utils.findRequiredViewAsType(source, R.id.tv_orderSize, "field 'tvOrderSize'", TextView.class);
        target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.linearNotify = Utils.findRequiredViewAsType(source, R.id.linear_notify, "field 'linearNotify'", LinearLayout.class);
        target.iconCar = Utils.findRequiredViewAsType(source, R.id.icon_car, "field 'iconCar'", ImageView.class);
        target.linearContact = Utils.findRequiredViewAsType(source, R.id.linear_contact, "field 'linearContact'", LinearLayout.class);
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.srl_order, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        // tvLookPhoto calls the activity's no-argument onClick, not View.OnClickListener.onClick.
        view = Utils.findRequiredView(source, R.id.tv_look_photo, "field 'tvLookPhoto' and method 'onClick'");
        target.tvLookPhoto = Utils.castView(view, R.id.tv_look_photo, "field 'tvLookPhoto'", TextView.class);
        view2131298252 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.tvCarDetails = Utils.findRequiredViewAsType(source, R.id.tv_car_details, "field 'tvCarDetails'", TextView.class);
        // The back button has no field in the activity; it is kept only here so its listener can
        // be removed.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickFinish'");
        view2131296851 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickFinish();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewAlGetPriceOrderDetailActivity target = this.target;
        // A second unbind throws, so the owner must call it only once, usually when the activity
        // is destroyed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCarModeName = null;
        target.tvCarNumber = null;
        target.ivIsShowInvoicePrice = null;
        target.rvPartsName = null;
        target.rvPartsPrice = null;
        target.tvCarOwnerPay = null;
        target.tvPayNow = null;
        target.tvOrderSize = null;
        target.tvRefresh = null;
        target.ivClose = null;
        target.linearNotify = null;
        target.iconCar = null;
        target.linearContact = null;
        target.mSwipeRefresh = null;
        target.flContent = null;
        target.tvLookPhoto = null;
        target.tvCarDetails = null;

        // Listeners are removed before the references are dropped, so a view that outlives the
        // activity can no longer call into it.
        view2131296915.setOnClickListener(null);
        view2131296915 = null;
        view2131298355.setOnClickListener(null);
        view2131298355 = null;
        view2131298252.setOnClickListener(null);
        view2131298252 = null;
        view2131296851.setOnClickListener(null);
        view2131296851 = null;
    }
}
