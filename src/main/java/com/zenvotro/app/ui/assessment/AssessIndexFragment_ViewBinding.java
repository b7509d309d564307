/*
 * Connects AssessIndexFragment to its inflated layout. The constructor looks up two required views
 * into the fragment's fields and gives six views a debouncing click listener, each of which
 * forwards to one fragment method. unbind undoes all of this by clearing the fragment fields and
 * detaching every listener. The constructor must run against the view hierarchy before any click
 * can arrive, and unbind may run only once per binding.
 */
package com.zenvotro.app.ui.assessment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class AssessIndexFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; a null value marks the binding as already cleared.
     */
    private AssessIndexFragment target;

    /**
     * Each viewNNN field keeps a clicked view so that unbind can later detach its listener.
     */
    private View view2131297568;
    private View view2131297562;
    private View view2131297549;
    private View view2131297550;
    private View view2131296428;
    private View view2131296433;

    @UiThread
    public AssessIndexFragment_ViewBinding(final AssessIndexFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field when the id is missing
        // from the layout or the view has another type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTvTitle'", TextView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mIvBack'", RelativeLayout.class);
        view2131297568 = Utils.findRequiredView(source, R.id.rl_my_order, "method 'myOrder'");
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // released, so a fast double tap opens a single screen.
        view2131297568.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myOrder();
            }
        });
        view2131297562 = Utils.findRequiredView(source, R.id.rl_edit, "method 'edit'");
        view2131297562.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.edit();
            }
        });
        view2131297549 = Utils.findRequiredView(source, R.id.rl_assess, "method 'assess'");
        view2131297549.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.assess();
            }
        });
        view2131297550 = Utils.findRequiredView(source, R.id.rl_assess_complete, "method 'assessComplete'");
        view2131297550.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.assessComplete();
            }
        });
        view2131296428 = Utils.findRequiredView(source, R.id.btn_rule, "method 'clickRule'");
        view2131296428.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickRule();
            }
        });
        view2131296433 = Utils.findRequiredView(source, R.id.btn_video, "method 'clickVideo'");
        view2131296433.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickVideo();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AssessIndexFragment target = this.target;
        // A second unbind throws here instead of dereferencing views that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so any later unbind call hits the check above.
        this.target = null;

        target.mTvTitle = null;
        target.mIvBack = null;

        // Each listener is detached before its view reference is dropped. Otherwise the anonymous
        // listener, which captures the fragment, would keep the fragment reachable from the view.
        view2131297568.setOnClickListener(null);
        view2131297568 = null;
        view2131297562.setOnClickListener(null);
        view2131297562 = null;
        view2131297549.setOnClickListener(null);
        view2131297549 = null;
        view2131297550.setOnClickListener(null);
        view2131297550 = null;
        view2131296428.setOnClickListener(null);
        view2131296428 = null;
        view2131296433.setOnClickListener(null);
        view2131296433 = null;
    }
}
