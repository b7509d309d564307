/*
 * Looks up the fragment's refresh layout and recycler view in the inflated view by id and assigns
 * them to its fields. findRequiredViewAsType fails if either view is missing or has the wrong
 * type, and unbind sets both fields back to null.
 */
package com.zenvotro.app.ui.parts.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvotro.app.R;
import com.zenvotro.app.widget.commonrefresh.CommonRefreshLayout;

public class WaitPostOrderFragment_ViewBinding implements Unbinder {
    private WaitPostOrderFragment target;

    @UiThread
    public WaitPostOrderFragment_ViewBinding(WaitPostOrderFragment target, View source) {
        this.target = target;

        target.crl_order = Utils.findRequiredViewAsType(source, R.id.crl_order, "field 'crl_order'", CommonRefreshLayout.class);
        target.rv_order = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rv_order'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaitPostOrderFragment target = this.target;
        // Because target is nulled on the first call, a second unbind throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.crl_order = null;
        target.rv_order = null;
    }
}
