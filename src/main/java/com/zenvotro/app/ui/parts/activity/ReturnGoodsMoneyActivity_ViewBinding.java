/*
 * Binds ReturnGoodsMoneyActivity's eleven annotated views to its fields and attaches debounced
 * click handlers to four of them: back, choose reason, commit and close reason. The constructor
 * looks up each required view by id, checks its type, stores it on the activity and, for the
 * clickable ones, keeps the view locally. unbind() first clears target, then nulls every activity
 * field, then detaches the four listeners so the views no longer hold the activity. A second
 * unbind() throws.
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

public class ReturnGoodsMoneyActivity_ViewBinding implements Unbinder {

    private ReturnGoodsMoneyActivity target;
    private View view2131296851;
    private View view2131297206;
    private View view2131298107;
    private View view2131296883;


    @UiThread
    public ReturnGoodsMoneyActivity_ViewBinding(ReturnGoodsMoneyActivity target) {
        // Without an explicit root, lookups run against the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReturnGoodsMoneyActivity_ViewBinding(final ReturnGoodsMoneyActivity target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click target is found once with findRequiredView, then
        // cast to the field type with castView, so one lookup serves both bindings.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'clickFinish'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296851 = view;
        // The debouncing listener ignores taps that come right after another, which keeps a quick
        // double tap from running clickFinish() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickFinish();
            }
        });
        // Views without click handlers are found and type-checked in one step, since no listener
        // needs the untyped view.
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
        target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.rvRemark = Utils.findRequiredViewAsType(source, R.id.rv_remark, "field 'rvRemark'", RecyclerView.class);
        // The commit button goes through debouncing too, so a double tap does not open two confirm
        // dialogs from clickCommit().
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'clickCommit'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        view2131298107 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCommit();
            }
        });
        // Closing the reason panel is bound like the other clickable views: field, kept view and
        // debounced call to clickCloseReason().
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
        target.flReason = Utils.findRequiredViewAsType(source, R.id.fl_reason, "field 'flReason'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReturnGoodsMoneyActivity target = this.target;
        // Calling unbind() on an already cleared binding throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the binding is marked as released even if a
        // later step throws.
        this.target = null;

        target.ivBack = null;
        target.rvParts = null;
        target.tvReason = null;
        target.llChooseReason = null;
        target.tvOrderPrice = null;
        target.etRemark = null;
        target.rvRemark = null;
        target.tvCommit = null;
        target.ivCloseReason = null;
        target.rvReason = null;
        target.flReason = null;

        // Detaching each listener drops the anonymous classes' references to the activity before
        // the kept views are released.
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
