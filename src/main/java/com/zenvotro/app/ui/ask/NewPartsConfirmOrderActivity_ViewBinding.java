/*
 * ButterKnife binding for NewPartsConfirmOrderActivity that sets its address, product-list, total,
 * invoice and title views into the activity's fields. It sends clicks on three views to activity
 * methods. The clickable views are also stored in this binding so that unbind, which may run only
 * once, can remove their listeners after clearing the activity's fields.
 */
package com.zenvotro.app.ui.ask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class NewPartsConfirmOrderActivity_ViewBinding implements Unbinder {
    private NewPartsConfirmOrderActivity target;

    /**
     * The three clickable views whose listeners unbind must remove.
     */
    private View view2131296679;
    private View view2131297186;
    private View view2131298115;

    @UiThread
    public NewPartsConfirmOrderActivity_ViewBinding(NewPartsConfirmOrderActivity target) {
        // Looks up every id under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous click listeners can reach it.
     */
    @UiThread
    public NewPartsConfirmOrderActivity_ViewBinding(final NewPartsConfirmOrderActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type throws here, while the activity starts.
        target.tvAddressReceiver = Utils.findRequiredViewAsType(source, R.id.tv_address_receiver, "field 'tvAddressReceiver'", TextView.class);
        target.tvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tvAddressInfo'", TextView.class);
        // Tapping the default-address block calls clickEnterAddressList.
        view = Utils.findRequiredView(source, R.id.fl_default_address, "field 'flDefaultAddress' and method 'clickEnterAddressList'");
        target.flDefaultAddress = Utils.castView(view, R.id.fl_default_address, "field 'flDefaultAddress'", FrameLayout.class);
        view2131296679 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEnterAddressList();
            }
        });
        // The add-address row goes to a separate method, clickEnterAddressList2, so the activity
        // can treat the two entry points differently.
        view = Utils.findRequiredView(source, R.id.ll_add_address, "field 'llAddAddress' and method 'clickEnterAddressList2'");
        target.llAddAddress = Utils.castView(view, R.id.ll_add_address, "field 'llAddAddress'", LinearLayout.class);
        view2131297186 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEnterAddressList2();
            }
        });
        target.rvConfirmOrderProduct = Utils.findRequiredViewAsType(source, R.id.rv_confirm_order_product, "field 'rvConfirmOrderProduct'", RecyclerView.class);
        target.tvGoodsTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_count, "field 'tvGoodsTotalCount'", TextView.class);
        target.tvTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_tv_order_price, "field 'tvTvOrderPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm_order, "field 'tvConfirmOrder' and method 'confirmOrder'");
        target.tvConfirmOrder = Utils.castView(view, R.id.tv_confirm_order, "field 'tvConfirmOrder'", TextView.class);
        view2131298115 = view;
        // Debounced, so a quick double tap on confirm calls confirmOrder once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirmOrder();
            }
        });
        // The last three views get fields only and no listeners.
        target.tv_fp = Utils.findRequiredViewAsType(source, R.id.tv_fp, "field 'tv_fp'", TextView.class);
        target.iv_fp = Utils.findRequiredViewAsType(source, R.id.iv_fp, "field 'iv_fp'", ImageView.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewPartsConfirmOrderActivity target = this.target;
        // Running unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAddressReceiver = null;
        target.tvAddressInfo = null;
        target.flDefaultAddress = null;
        target.llAddAddress = null;
        target.rvConfirmOrderProduct = null;
        target.tvGoodsTotalCount = null;
        target.tvTvOrderPrice = null;
        target.tvConfirmOrder = null;
        target.tv_fp = null;
        target.iv_fp = null;
        target.title_tv = null;

        // Detaching listeners keeps the views from calling back into the activity once the binding
        // is released.
        view2131296679.setOnClickListener(null);
        view2131296679 = null;
        view2131297186.setOnClickListener(null);
        view2131297186 = null;
        view2131298115.setOnClickListener(null);
        view2131298115 = null;
    }
}
