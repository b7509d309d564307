/*
 * Connects the activity's fields and click handlers to the views in its layout. The constructor
 * looks up each view by id under a root view, checks its type and assigns it to the target's
 * field, failing at bind time if a view is missing or of the wrong type. Three views also get
 * debounced click listeners that call clickFinish, clickCopyPostNumber and
 * clickGetServiceAfterSale. Those three views are kept in fields so unbind can detach their
 * listeners. unbind clears the target's fields and may be called only once.
 */
package com.zenvotro.app.ui.parts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class AlFinishOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind is detected.
     */
    private AlFinishOrderDetailActivity target;

    /**
     * Kept only so unbind can remove this view's click listener.
     */
    private View ivBackView;
    private View tvCopyPostNumberView;
    private View tvGetServiceAfterSaleView;

    @UiThread
    public AlFinishOrderDetailActivity_ViewBinding(AlFinishOrderDetailActivity target) {
        // Searches from the window's decor view, so any view in the activity's window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AlFinishOrderDetailActivity_ViewBinding(final AlFinishOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used in the error message if the id is not found.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'clickFinish'");
        // castView checks that the found view is an ImageView before it is stored in the field.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap calls clickFinish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickFinish();
            }
        });
        // Each plain field is found and type-checked in one call; a missing or mistyped view
        // throws here, not later when the activity uses the field.
        target.tvAddressReceiver = Utils.findRequiredViewAsType(source, R.id.tv_address_receiver, "field 'tvAddressReceiver'", TextView.class);
        target.tvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tvAddressInfo'", TextView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.rvParts = Utils.findRequiredViewAsType(source, R.id.rv_parts, "field 'rvParts'", RecyclerView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
        target.tvPostTime = Utils.findRequiredViewAsType(source, R.id.tv_post_time, "field 'tvPostTime'", TextView.class);
        target.tvPostCompany = Utils.findRequiredViewAsType(source, R.id.tv_post_company, "field 'tvPostCompany'", TextView.class);
        target.tvPostNumber = Utils.findRequiredViewAsType(source, R.id.tv_post_number, "field 'tvPostNumber'", TextView.class);

        // Same pattern as the back button: assign the field, keep the view, attach a debounced
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_copy_post_number, "field 'tvCopyPostNumber' and method 'clickCopyPostNumber'");
        target.tvCopyPostNumber = Utils.castView(view, R.id.tv_copy_post_number, "field 'tvCopyPostNumber'", TextView.class);
        tvCopyPostNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCopyPostNumber();
            }
        });
        target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
        target.tvAfterSaleType = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_type, "field 'tvAfterSaleType'", TextView.class);
        target.llAfterSaleType = Utils.findRequiredViewAsType(source, R.id.ll_after_sale_type, "field 'llAfterSaleType'", LinearLayout.class);
        target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
        target.tv_after_sale_finish_time = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_finish_time, "field 'tv_after_sale_finish_time'", TextView.class);
        target.ll_after_sale_finish_time = Utils.findRequiredViewAsType(source, R.id.ll_after_sale_finish_time, "field 'll_after_sale_finish_time'", LinearLayout.class);
        // The after-sale button follows the same pattern; the activity shows it only for order
        // type 4.
        view = Utils.findRequiredView(source, R.id.tv_get_service_after_sale, "field 'tv_get_service_after_sale' and method 'clickGetServiceAfterSale'");
        target.tv_get_service_after_sale = Utils.castView(view, R.id.tv_get_service_after_sale, "field 'tv_get_service_after_sale'", TextView.class);
        tvGetServiceAfterSaleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickGetServiceAfterSale();
            }
        });
        target.llRefundMoney = Utils.findRequiredViewAsType(source, R.id.ll_refund_money, "field 'llRefundMoney'", LinearLayout.class);
        target.tv_po_extract_address = Utils.findRequiredViewAsType(source, R.id.tv_po_extract_address, "field 'tv_po_extract_address'", TextView.class);
        target.tv_po_extract_phone = Utils.findRequiredViewAsType(source, R.id.tv_po_extract_phone, "field 'tv_po_extract_phone'", TextView.class);
        target.tv_ru_price = Utils.findRequiredViewAsType(source, R.id.tv_ru_price, "field 'tv_ru_price'", TextView.class);
        target.linear_ru_price = Utils.findRequiredViewAsType(source, R.id.linear_ru_price, "field 'linear_ru_price'", LinearLayout.class);
        // These four rows are the ones the activity hides by delivery method.
        target.llLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.ll_logistics_company, "field 'llLogisticsCompany'", LinearLayout.class);
        target.llLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.ll_logistics_number, "field 'llLogisticsNumber'", LinearLayout.class);
        target.llPickUpAddress = Utils.findRequiredViewAsType(source, R.id.ll_pick_up_address, "field 'llPickUpAddress'", LinearLayout.class);
        target.llPickUpPhone = Utils.findRequiredViewAsType(source, R.id.ll_pick_up_phone, "field 'llPickUpPhone'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared before the target's fields are.
        AlFinishOrderDetailActivity target = this.target;
        // A second call finds null here and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the views.
        target.ivBack = null;
        target.tvAddressReceiver = null;
        target.tvAddressInfo = null;
        target.tvNickname = null;
        target.rvParts = null;
        target.tvPrice = null;
        target.tvOrderId = null;
        target.tvOrderTime = null;
        target.tvPayTime = null;
        target.tvPostTime = null;
        target.tvPostCompany = null;
        target.tvPostNumber = null;
        target.tvCopyPostNumber = null;
        target.tvFinishTime = null;
        target.tvAfterSaleType = null;
        target.llAfterSaleType = null;
        target.tvRefundMoney = null;
        target.tv_after_sale_finish_time = null;
        target.ll_after_sale_finish_time = null;
        target.tv_get_service_after_sale = null;
        target.llRefundMoney = null;
        target.tv_po_extract_address = null;
        target.tv_po_extract_phone = null;
        target.tv_ru_price = null;
        target.linear_ru_price = null;
        target.llLogisticsCompany = null;
        target.llLogisticsNumber = null;
        target.llPickUpAddress = null;
        target.llPickUpPhone = null;

        // Removing the listeners drops the anonymous listeners, which hold the target, from the
        // views.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvCopyPostNumberView.setOnClickListener(null);
        tvCopyPostNumberView = null;
        tvGetServiceAfterSaleView.setOnClickListener(null);
        tvGetServiceAfterSaleView = null;
    }
}
