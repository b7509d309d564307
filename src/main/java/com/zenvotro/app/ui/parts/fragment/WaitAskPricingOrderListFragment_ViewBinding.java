/*
 * Looks up the fragment's seven view fields by resource id and wires the select-all, delete and
 * commit views to the fragment's click methods. The three clickable views are kept in fields so
 * that unbind can detach their listeners after it has cleared the fragment's fields. Each lookup
 * is a required one, so a missing view or a view of the wrong type fails during construction
 * instead of leaving a null field.
 */
package com.zenvotro.app.ui.parts.fragment;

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
import com.zenvotro.app.widget.commonrefresh.CommonRefreshLayout;

public class WaitAskPricingOrderListFragment_ViewBinding implements Unbinder {
    private WaitAskPricingOrderListFragment target;

    /**
     * These hold the views that have click listeners, so unbind can remove the listeners. The
     * field names are used as they stand.
     */
    private View view2131297261;
    private View view2131298146;
    private View view2131298108;

    @UiThread
    public WaitAskPricingOrderListFragment_ViewBinding(final WaitAskPricingOrderListFragment target, View source) {
        this.target = target;

        View view;
        target.crl_wait_ask_price = Utils.findRequiredViewAsType(source, R.id.crl_wait_ask_price, "field 'crl_wait_ask_price'", CommonRefreshLayout.class);
        target.rv_wait_ask_price = Utils.findRequiredViewAsType(source, R.id.rv_wait_ask_price, "field 'rv_wait_ask_price'", RecyclerView.class);
        target.tv_sel_count = Utils.findRequiredViewAsType(source, R.id.tv_sel_count, "field 'tv_sel_count'", TextView.class);
        // The view is looked up once untyped because it serves both as a field and as a click
        // source, and it is then cast to the field's type.
        view = Utils.findRequiredView(source, R.id.ll_sel_all, "field 'll_sel_all' and method 'clickSelAll'");
        target.ll_sel_all = Utils.castView(view, R.id.ll_sel_all, "field 'll_sel_all'", LinearLayout.class);
        view2131297261 = view;
        // The debouncing listener filters rapid repeat clicks before calling clickSelAll.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSelAll();
            }
        });
        target.iv_sel_all = Utils.findRequiredViewAsType(source, R.id.iv_sel_all, "field 'iv_sel_all'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_del_wait_ask_price, "field 'tv_del_wait_ask_price' and method 'clickDelList'");
        target.tv_del_wait_ask_price = Utils.castView(view, R.id.tv_del_wait_ask_price, "field 'tv_del_wait_ask_price'", TextView.class);
        view2131298146 = view;
        // Clicking calls clickDelList, which opens the delete confirmation dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickDelList();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit_ask_price, "field 'tv_commit_ask_price' and method 'clickCommitAskPrice'");
        target.tv_commit_ask_price = Utils.castView(view, R.id.tv_commit_ask_price, "field 'tv_commit_ask_price'", TextView.class);
        view2131298108 = view;
        // Clicking calls clickCommitAskPrice, which checks selList before navigating.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCommitAskPrice();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WaitAskPricingOrderListFragment target = this.target;
        // A second unbind throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields drops its references to the destroyed layout.
        target.crl_wait_ask_price = null;
        target.rv_wait_ask_price = null;
        target.tv_sel_count = null;
        target.ll_sel_all = null;
        target.iv_sel_all = null;
        target.tv_del_wait_ask_price = null;
        target.tv_commit_ask_price = null;

        // Removing the listeners stops the views from reaching back into the fragment.
        view2131297261.setOnClickListener(null);
        view2131297261 = null;
        view2131298146.setOnClickListener(null);
        view2131298146 = null;
        view2131298108.setOnClickListener(null);
        view2131298108 = null;
    }
}
