/*
 * Connects AssessResultFragment to its inflated layout by looking up its three price texts and its
 * percentage bar into the fragment's fields. There are no click targets, so unbind only clears
 * those four fields. unbind then throws on any later call.
 */
package com.zenvotro.app.ui.assessment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tu.circlelibrary.CirclePercentBar;
import com.zenvotro.app.R;

public class AssessResultFragment_ViewBinding implements Unbinder {
    private AssessResultFragment target;

    @UiThread
    public AssessResultFragment_ViewBinding(AssessResultFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is absent or the view has
        // another type.
        target.mTvCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_car_price, "field 'mTvCarPrice'", TextView.class);
        target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_car_total_price, "field 'mTvTotalPrice'", TextView.class);
        target.mTvBaozhiPrice = Utils.findRequiredViewAsType(source, R.id.tv_baozhi_price, "field 'mTvBaozhiPrice'", TextView.class);
        target.circlePercentBar = Utils.findRequiredViewAsType(source, R.id.iv_big, "field 'circlePercentBar'", CirclePercentBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssessResultFragment target = this.target;
        // A second unbind throws here, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCarPrice = null;
        target.mTvTotalPrice = null;
        target.mTvBaozhiPrice = null;
        target.circlePercentBar = null;
    }
}
