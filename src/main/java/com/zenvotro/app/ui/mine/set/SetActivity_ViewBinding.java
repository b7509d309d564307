/*
 * Connects SetActivity's annotated fields and click methods to its views. The constructor looks up
 * each required view by id, stores it on the activity and attaches debounced click listeners that
 * call back into the activity. The views that carry listeners are kept in fields so that unbind
 * can detach the listeners and clear the activity's fields again.
 */
package com.zenvotro.app.ui.mine.set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class SetActivity_ViewBinding implements Unbinder {
    private SetActivity target;

    private View view2131296479;
    private View view2131298600;

    @UiThread
    public SetActivity_ViewBinding(SetActivity target) {
        // With no explicit root, lookups start at the window's decor view, so the content view
        // must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetActivity_ViewBinding(final SetActivity target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // change_pay_password is both a bound field and a click source, so it is looked up once
        // and then cast to TextView.
        view = Utils.findRequiredView(source, R.id.change_pay_password, "field 'changePayPassword' and method 'setChangePayPassword'");
        target.changePayPassword = Utils.castView(view, R.id.change_pay_password, "field 'changePayPassword'", TextView.class);
        view2131296479 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setChangePayPassword();
            }
        });
        // tv_ys has no field on the activity, so only its click is wired, to onClick().
        view = Utils.findRequiredView(source, R.id.tv_ys, "method 'onClick'");
        view2131298600 = view;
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
        SetActivity target = this.target;
        // A second unbind throws here instead of dereferencing view fields that were already set
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.changePayPassword = null;

        // Detaching each listener drops that anonymous listener's reference to the activity.
        view2131296479.setOnClickListener(null);
        view2131296479 = null;
        view2131298600.setOnClickListener(null);
        view2131298600 = null;
    }
}
