/*
 * Connects AddNewProductActivity's fields to views in its layout and wires five views' taps to the
 * activity's handler methods, then undoes all of it in unbind. Every lookup is required and fails
 * if the id is missing from the source view, so the layout must be inflated before construction.
 * The five clickable views are kept in this object's own fields, not only on the activity, so
 * unbind can detach their listeners after the activity's fields are cleared. unbind may run once;
 * a second call throws.
 */
package com.zenvotro.app.ui.commodity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AddNewProductActivity_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; unbind sets it to null, which is how it detects a
     * repeated call.
     */
    private AddNewProductActivity target;

    /**
     * Each view that gets a click listener is kept here, including the tv_slt view, which has no
     * activity field, so unbind can still reach it to remove the listener.
     */
    private View tvNextView;
    private View tvSelectUnitView;
    private View tvSelectBrandView;
    private View tvAttributesView;
    private View tvSltView;

    @UiThread
    public AddNewProductActivity_ViewBinding(AddNewProductActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddNewProductActivity_ViewBinding(final AddNewProductActivity target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // The view is fetched once, then cast into the field and given the listener. The
        // description names both the field and the method, so a missing id reports both in the
        // error.
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'tv_next'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextView = view;
        // The debouncing listener filters rapid repeat taps before calling the activity handler,
        // so a quick double tap does not run tv_next twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_next();
            }
        });
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_select_unit, "field 'tvSelectUnit' and method 'tv_select_unit'");
        target.tvSelectUnit = Utils.castView(view, R.id.tv_select_unit, "field 'tvSelectUnit'", TextView.class);
        tvSelectUnitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_select_unit();
            }
        });
        target.tvTipNumber = Utils.findRequiredViewAsType(source, R.id.tv_tip_number, "field 'tvTipNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_select_brand, "field 'tvSelectBrand' and method 'tv_select_brand'");
        target.tvSelectBrand = Utils.castView(view, R.id.tv_select_brand, "field 'tvSelectBrand'", TextView.class);
        tvSelectBrandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_select_brand();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_attributes, "field 'tvAttributes' and method 'tv_attributes'");
        target.tvAttributes = Utils.castView(view, R.id.tv_attributes, "field 'tvAttributes'", TextView.class);
        tvAttributesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_attributes();
            }
        });
        target.etCommodity = Utils.findRequiredViewAsType(source, R.id.et_commodity, "field 'etCommodity'", EditText.class);
        target.etSpecification = Utils.findRequiredViewAsType(source, R.id.et_specification, "field 'etSpecification'", EditText.class);
        target.etBuyNumber = Utils.findRequiredViewAsType(source, R.id.et_buy_number, "field 'etBuyNumber'", EditText.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
        target.cbShelf = Utils.findRequiredViewAsType(source, R.id.cb_shelf, "field 'cbShelf'", CheckBox.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
        target.llAttributes = Utils.findRequiredViewAsType(source, R.id.ll_attributes, "field 'llAttributes'", LinearLayout.class);
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        // tv_slt is bound only for its click handler; no activity field receives this view.
        view = Utils.findRequiredView(source, R.id.tv_slt, "method 'tv_slt'");
        tvSltView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_slt();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddNewProductActivity target = this.target;
        // A second call finds target already null and throws. Clearing this.target before anything
        // else keeps that check working even if a later step throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.tvNext = null;
        target.flowLayout = null;
        target.tvSelectUnit = null;
        target.tvTipNumber = null;
        target.tvSelectBrand = null;
        target.tvAttributes = null;
        target.etCommodity = null;
        target.etSpecification = null;
        target.etBuyNumber = null;
        target.etPrice = null;
        target.cbShelf = null;
        target.tvReason = null;
        target.llReason = null;
        target.llAttributes = null;
        target.view1 = null;

        // The anonymous listeners capture the activity, so removing them stops these views from
        // holding a reference to it after unbind.
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        tvSelectUnitView.setOnClickListener(null);
        tvSelectUnitView = null;
        tvSelectBrandView.setOnClickListener(null);
        tvSelectBrandView = null;
        tvAttributesView.setOnClickListener(null);
        tvAttributesView = null;
        tvSltView.setOnClickListener(null);
        tvSltView = null;
    }
}
