/*
 * Connects UpgradePayImgActivity's fields and click methods to its views. The constructor finds
 * each required view by id, assigns titleTv, tvTips, ivOne and ivTwo, and attaches debounced
 * listeners to the four clickable views. unbind clears those fields, detaches the listeners and
 * releases the activity, and it can run only once.
 */
package com.zenvotro.app.ui.mine.upgrade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class UpgradePayImgActivity_ViewBinding implements Unbinder {
    private UpgradePayImgActivity target;

    private View view2131296953;
    private View view2131297029;
    private View view2131298290;
    private View view2131297023;

    @UiThread
    public UpgradePayImgActivity_ViewBinding(UpgradePayImgActivity target) {
        // Lookups start at the window's decor view, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpgradePayImgActivity_ViewBinding(final UpgradePayImgActivity target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        // ivOne and ivTwo both route to onClick(View), which tells them apart by the view id.
        view = Utils.findRequiredView(source, R.id.iv_one, "field 'ivOne' and method 'onClick'");
        target.ivOne = Utils.castView(view, R.id.iv_one, "field 'ivOne'", ImageView.class);
        view2131296953 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_two, "field 'ivTwo' and method 'onClick'");
        target.ivTwo = Utils.castView(view, R.id.iv_two, "field 'ivTwo'", ImageView.class);
        view2131297029 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_next and iv_tip are click-only and have no matching field on the activity.
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'tv_next'");
        view2131298290 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_next();
            }
        });
        // iv_tip calls the no-argument onClick overload, not the View overload used by the two
        // image slots.
        view = Utils.findRequiredView(source, R.id.iv_tip, "method 'onClick'");
        view2131297023 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UpgradePayImgActivity target = this.target;
        // Calling unbind a second time throws instead of touching view fields that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.tvTips = null;
        target.ivOne = null;
        target.ivTwo = null;

        // Removing each listener drops that anonymous listener's reference to target.
        view2131296953.setOnClickListener(null);
        view2131296953 = null;
        view2131297029.setOnClickListener(null);
        view2131297029 = null;
        view2131298290.setOnClickListener(null);
        view2131298290 = null;
        view2131297023.setOnClickListener(null);
        view2131297023 = null;
    }
}
