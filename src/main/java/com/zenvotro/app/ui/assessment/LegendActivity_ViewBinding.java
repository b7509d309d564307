/*
 * Binds LegendActivity's image and title fields and its back click through ButterKnife lookups,
 * and undoes all of it in unbind(). Each lookup fails when a required view id is absent, so the
 * constructor must run after the layout is set. unbind() may run only once per binding.
 */
package com.zenvotro.app.ui.assessment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class LegendActivity_ViewBinding implements Unbinder {
    private LegendActivity target;

    /**
     * Holds the back view so that unbind() can remove its click listener.
     */
    private View view2131296359;

    @UiThread
    public LegendActivity_ViewBinding(LegendActivity target) {
        // With no explicit root, lookups start from the window's decor view, which covers the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LegendActivity_ViewBinding(final LegendActivity target, View source) {
        this.target = target;

        View view;
        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'imageView'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        view2131296359 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LegendActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.mTvTitle = null;

        view2131296359.setOnClickListener(null);
        view2131296359 = null;
    }
}
