/*
 * Connects a NewPayActivity to its layout. The constructor looks up each view by id, stores it in
 * the activity's fields, and attaches debounced click listeners that forward to the activity's
 * onBack, onChooseAlipay, onChooseWeixinpay and onCommitBt methods. Views that carry a listener
 * are also kept in this object's own fields so that unbind can detach those listeners later.
 * unbind may be called only once: it clears the activity's fields and the listeners, and a second
 * call throws.
 */
package com.zenvotro.app.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class NewPayActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which sets it to null; that null is how a
     * repeated unbind is detected.
     */
    private NewPayActivity target;

    /**
     * Kept only so unbind can remove the click listener from the same view instance it was
     * attached to.
     */
    private View backView;
    private View chooseAlipayLayoutView;
    private View chooseWeixinpayLayoutView;
    private View commitBtView;

    @UiThread
    public NewPayActivity_ViewBinding(NewPayActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // activity window, and the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewPayActivity_ViewBinding(final NewPayActivity target, View source) {
        this.target = target;

        View view;
        // Throws an exception quoting this description if the layout has no view with this id;
        // castView does the same if the view found is not a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        backView = view;
        // The debouncing wrapper ignores a second tap that arrives before the first has been
        // handled, so a quick double tap does not call onBack twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack(p0);
            }
        });
        // Views without a click handler are bound in one step and need no field here, since unbind
        // only has to null the activity's reference to them.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.totalIncomeTv = Utils.findRequiredViewAsType(source, R.id.total_income_tv, "field 'totalIncomeTv'", TextView.class);
        target.chooseAlipayIv = Utils.findRequiredViewAsType(source, R.id.choose_alipay_iv, "field 'chooseAlipayIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.choose_alipay_layout, "field 'chooseAlipayLayout' and method 'onChooseAlipay'");
        target.chooseAlipayLayout = Utils.castView(view, R.id.choose_alipay_layout, "field 'chooseAlipayLayout'", RelativeLayout.class);
        chooseAlipayLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChooseAlipay(p0);
            }
        });
        target.chooseWeixinpayIv = Utils.findRequiredViewAsType(source, R.id.choose_weixinpay_iv, "field 'chooseWeixinpayIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.choose_weixinpay_layout, "field 'chooseWeixinpayLayout' and method 'onChooseWeixinpay'");
        target.chooseWeixinpayLayout = Utils.castView(view, R.id.choose_weixinpay_layout, "field 'chooseWeixinpayLayout'", RelativeLayout.class);
        chooseWeixinpayLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChooseWeixinpay(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.commit_bt, "field 'commitBt' and method 'onCommitBt'");
        target.commitBt = Utils.castView(view, R.id.commit_bt, "field 'commitBt'", Button.class);
        commitBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCommitBt(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        NewPayActivity target = this.target;
        // Copying target to a local first lets this check reject a repeated unbind before any
        // field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.titleTv = null;
        target.totalIncomeTv = null;
        target.chooseAlipayIv = null;
        target.chooseAlipayLayout = null;
        target.chooseWeixinpayIv = null;
        target.chooseWeixinpayLayout = null;
        target.commitBt = null;

        // The listeners can still be removed after the activity fields are nulled, because these
        // view references belong to this object rather than to the activity.
        backView.setOnClickListener(null);
        backView = null;
        chooseAlipayLayoutView.setOnClickListener(null);
        chooseAlipayLayoutView = null;
        chooseWeixinpayLayoutView.setOnClickListener(null);
        chooseWeixinpayLayoutView = null;
        commitBtView.setOnClickListener(null);
        commitBtView = null;
    }
}
