/*
 * ButterKnife binding for OldNewPartsConfirmOrderActivity. It binds nearly the same views and
 * click methods as the NewPartsConfirmOrderActivity binding, but it also has a back button field
 * wired to clickFinish and has no title field. Four clickable views are stored in this binding.
 * unbind clears every activity field, removes those four listeners and may run only once.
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

public class OldNewPartsConfirmOrderActivity_ViewBinding implements Unbinder {
    private OldNewPartsConfirmOrderActivity target;

    /**
     * These hold the views that have click listeners, so unbind can reach them after the activity
     * fields are cleared.
     */
    private View view2131296851;
    private View view2131296679;
    private View view2131297186;
    private View view2131298115;

    @UiThread
    public OldNewPartsConfirmOrderActivity_ViewBinding(OldNewPartsConfirmOrderActivity target) {
        // Binds from the decor view, so the ids must exist in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final for capture by the anonymous listeners.
     */
    @UiThread
    public OldNewPartsConfirmOrderActivity_ViewBinding(final OldNewPartsConfirmOrderActivity target,
                                                       View source) {
        this.target = target;

        View view;
        // Unlike the other confirm-order binding, iv_back here is also set as the activity field
        // ivBack.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'clickFinish'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296851 = view;
        // DebouncingOnClickListener ignores a tap that comes before the previous click is handled,
        // so clickFinish is not called twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickFinish();
            }
        });
        target.tvAddressReceiver = Utils.findRequiredViewAsType(source, R.id.tv_address_receiver, "field 'tvAddressReceiver'", TextView.class);
        target.tvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tvAddressInfo'", TextView.class);
        // The default-address block and the add-address row call two different methods,
        // clickEnterAddressList and clickEnterAddressList2.
        view = Utils.findRequiredView(source, R.id.fl_default_address, "field 'flDefaultAddress' and method 'clickEnterAddressList'");
        target.flDefaultAddress = Utils.castView(view, R.id.fl_default_address, "field 'flDefaultAddress'", FrameLayout.class);
        view2131296679 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEnterAddressList();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add_address, "field 'llAddAddress' and method 'clickEnterAddressList2'");
        target.llAddAddress = Utils.castView(view, R.id.ll_add_address, "field 'llAddAddress'", LinearLayout.class);
        view2131297186 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEnterAddressList2();
            }
        });
        // These lookups throw if the id is absent or the view has another type.
        target.rvConfirmOrderProduct = Utils.findRequiredViewAsType(source, R.id.rv_confirm_order_product, "field 'rvConfirmOrderProduct'", RecyclerView.class);
        target.tvGoodsTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_count, "field 'tvGoodsTotalCount'", TextView.class);
        target.tvTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_tv_order_price, "field 'tvTvOrderPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm_order, "field 'tvConfirmOrder' and method 'confirmOrder'");
        target.tvConfirmOrder = Utils.castView(view, R.id.tv_confirm_order, "field 'tvConfirmOrder'", TextView.class);
        view2131298115 = view;
        // The confirm button is debounced like the others, so a fast double tap reaches
        // confirmOrder once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirmOrder();
            }
        });
        // The invoice views are bound as fields only and get no click handling here.
        target.tv_fp = Utils.findRequiredViewAsType(source, R.id.tv_fp, "field 'tv_fp'", TextView.class);
        target.iv_fp = Utils.findRequiredViewAsType(source, R.id.iv_fp, "field 'iv_fp'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OldNewPartsConfirmOrderActivity target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so adding a binding means adding its
        // line here as well.
        target.ivBack = null;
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

        // Each stored view loses its listener before the reference is dropped.
        view2131296851.setOnClickListener(null);
        view2131296851 = null;
        view2131296679.setOnClickListener(null);
        view2131296679 = null;
        view2131297186.setOnClickListener(null);
        view2131297186 = null;
        view2131298115.setOnClickListener(null);
        view2131298115 = null;
    }
}
