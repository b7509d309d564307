/*
 * Connects ExchangeGoodsActivity's annotated view fields to views found under a root view, and
 * attaches click listeners that call the activity's handlers. unbind undoes both steps. The four
 * views that carry listeners are also kept in fields here so that unbind can detach them. Each
 * lookup uses ButterKnife's Utils, which throws when a required view is missing and names the
 * field in the message.
 */
package com.zenvotro.app.ui.parts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class ExchangeGoodsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. Setting it to null in unbind is how a second unbind is
     * detected.
     */
    private ExchangeGoodsActivity target;

    /**
     * Views that were given click listeners, kept so unbind can remove those listeners.
     */
    private View view2131296851;
    private View view2131297206;
    private View view2131298107;
    private View view2131296883;

    @UiThread
    public ExchangeGoodsActivity_ViewBinding(ExchangeGoodsActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout;
        // the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExchangeGoodsActivity_ViewBinding(final ExchangeGoodsActivity target, View source) {
        this.target = target;

        View view;
        // Views that have handlers are found first and cast afterwards, because the raw View is
        // needed both for the field and for the listener. Plain fields use findRequiredViewAsType
        // in a single step.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'clickFinish'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296851 = view;
        // Each listener is a DebouncingOnClickListener that forwards the click to the matching
        // activity method; here the back icon finishes the screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickFinish();
            }
        });
        target.rvParts = Utils.findRequiredViewAsType(source, R.id.rv_parts, "field 'rvParts'", RecyclerView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_choose_reason, "field 'llChooseReason' and method 'clickChooseReason'");
        target.llChooseReason = Utils.castView(view, R.id.ll_choose_reason, "field 'llChooseReason'", LinearLayout.class);
        view2131297206 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickChooseReason();
            }
        });
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.rvRemark = Utils.findRequiredViewAsType(source, R.id.rv_remark, "field 'rvRemark'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'clickCommit'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        view2131298107 = view;
        // Taps on the commit button run clickCommit, which validates the photos and opens the
        // confirmation dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCommit();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close_reason, "field 'ivCloseReason' and method 'clickCloseReason'");
        target.ivCloseReason = Utils.castView(view, R.id.iv_close_reason, "field 'ivCloseReason'", ImageView.class);
        view2131296883 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCloseReason();
            }
        });
        target.rvReason = Utils.findRequiredViewAsType(source, R.id.rv_reason, "field 'rvReason'", RecyclerView.class);
        // By this point all ten fields are set; any missing id has already thrown, before the
        // activity can use a field.
        target.flReason = Utils.findRequiredViewAsType(source, R.id.fl_reason, "field 'flReason'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExchangeGoodsActivity target = this.target;
        // A second call fails here with IllegalStateException instead of clearing bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the fields so the activity no longer holds its views; any later use of them hits
        // a null reference.
        target.ivBack = null;
        target.rvParts = null;
        target.tvReason = null;
        target.llChooseReason = null;
        target.etRemark = null;
        target.rvRemark = null;
        target.tvCommit = null;
        target.ivCloseReason = null;
        target.rvReason = null;
        target.flReason = null;

        // Removes each listener, because the anonymous listeners refer to the activity and would
        // otherwise keep it reachable from its views.
        view2131296851.setOnClickListener(null);
        view2131296851 = null;
        view2131297206.setOnClickListener(null);
        view2131297206 = null;
        view2131298107.setOnClickListener(null);
        view2131298107 = null;
        view2131296883.setOnClickListener(null);
        view2131296883 = null;
    }
}
