/*
 * Connects a PartsBuyActivity to its layout. The constructor looks up five TextViews by id and
 * stores them in the activity's fields, then puts debounced click listeners on the back and buy
 * views that call back() and buy() on the activity. unbind() undoes this by clearing the
 * activity's view fields and removing both listeners, and it may succeed only once.
 */
package com.zenvotro.app.ui.parts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class PartsBuyActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind() sets it to null, which is how a second unbind() is
     * detected.
     */
    private PartsBuyActivity target;
    /**
     * Kept only so that unbind() can remove the click listener from the back view.
     */
    private View view2131296359;
    private View view2131296415;

    @UiThread
    public PartsBuyActivity_ViewBinding(PartsBuyActivity target) {
        // Uses the window's decor view as the search root, so every id looked up below must
        // already exist in the activity's content when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartsBuyActivity_ViewBinding(final PartsBuyActivity target, View source) {
        this.target = target;

        View view;
        target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'mTv1'", TextView.class);
        target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'mTv2'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'mTvName'", TextView.class);
        target.mTvOme = Utils.findRequiredViewAsType(source, R.id.tv_part_ome, "field 'mTvOme'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTvTitle'", TextView.class);
        // Throws if no view has this id; the description string only names the target method in
        // that error.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        view2131296359 = view;
        // The debouncing listener drops a rapid second tap, so back() is not called twice in a row
        // from one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_buy, "method 'buy'");
        view2131296415 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buy();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PartsBuyActivity target = this.target;
        // A second call fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTv1 = null;
        target.mTv2 = null;
        target.mTvName = null;
        target.mTvOme = null;
        target.mTvTitle = null;

        // Removing the listeners drops the anonymous classes' captured references to the activity.
        view2131296359.setOnClickListener(null);
        view2131296359 = null;
        view2131296415.setOnClickListener(null);
        view2131296415 = null;
    }
}
