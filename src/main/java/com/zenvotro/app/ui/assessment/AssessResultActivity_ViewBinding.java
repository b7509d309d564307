/*
 * Connects AssessResultActivity to its view tree. The constructor looks up eight required views
 * into the activity's fields and gives four views a debouncing click listener that forwards to
 * clickFinish, toDetail, left or right. unbind clears those fields and detaches each listener. It
 * may run only once, and a second call throws.
 */
package com.zenvotro.app.ui.assessment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenvotro.app.R;

public class AssessResultActivity_ViewBinding implements Unbinder {
    private AssessResultActivity target;

    private View view2131296359;
    private View view2131298153;
    private View view2131297230;
    private View view2131297257;

    @UiThread
    public AssessResultActivity_ViewBinding(AssessResultActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssessResultActivity_ViewBinding(final AssessResultActivity target, View source) {
        this.target = target;

        // Every lookup is required: a layout lacking any of these ids fails here, before initView
        // runs.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTvTitle'", TextView.class);
        target.mTvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'mTvTop'", TextView.class);
        target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_1_2, "field 'mTvCity'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_2_2, "field 'mTvDate'", TextView.class);
        target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_3_2, "field 'mTvDistance'", TextView.class);
        target.mTvStandard = Utils.findRequiredViewAsType(source, R.id.tv_4_2, "field 'mTvStandard'", TextView.class);
        target.stlOrder = Utils.findRequiredViewAsType(source, R.id.stl, "field 'stlOrder'", SlidingTabLayout.class);
        target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_bottom, "field 'vpOrder'", ViewPager.class);
        // The back view is found by id and bound only as a click target, so it gets no field.
        view2131296359 = Utils.findRequiredView(source, R.id.back, "method 'clickFinish'");
        view2131296359.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickFinish();
            }
        });
        view2131298153 = Utils.findRequiredView(source, R.id.tv_detail_info, "method 'toDetail'");
        view2131298153.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toDetail();
            }
        });
        view2131297230 = Utils.findRequiredView(source, R.id.ll_left, "method 'left'");
        view2131297230.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.left();
            }
        });
        view2131297257 = Utils.findRequiredView(source, R.id.ll_right, "method 'right'");
        view2131297257.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.right();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AssessResultActivity target = this.target;
        // Guards against a double unbind, which would otherwise null out views a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvTop = null;
        target.mTvCity = null;
        target.mTvDate = null;
        target.mTvDistance = null;
        target.mTvStandard = null;
        target.stlOrder = null;
        target.vpOrder = null;

        // Each listener is detached before its reference is dropped, because the listeners capture
        // the activity.
        view2131296359.setOnClickListener(null);
        view2131296359 = null;
        view2131298153.setOnClickListener(null);
        view2131298153 = null;
        view2131297230.setOnClickListener(null);
        view2131297230 = null;
        view2131297257.setOnClickListener(null);
        view2131297257 = null;
    }
}
