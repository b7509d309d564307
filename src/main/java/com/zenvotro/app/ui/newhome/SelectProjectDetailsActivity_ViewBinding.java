/*
 * Binds SelectProjectDetailsActivity's views to its fields and routes taps on the tv_shopping view
 * to the activity's onClick. The constructor must run on the UI thread once the views exist,
 * because every lookup throws if an id is missing or of the wrong type. The target and the
 * clickable view are stored in fields so that unbind can null every view field in the activity and
 * detach the listener. unbind is allowed only once.
 */
package com.zenvotro.app.ui.newhome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class SelectProjectDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Stays set until unbind, which clears it so that a repeated unbind call can be detected.
     */
    private SelectProjectDetailsActivity target;
    /**
     * The only clickable view, kept so that unbind can remove its listener.
     */
    private View view2131296923;

    @UiThread
    public SelectProjectDetailsActivity_ViewBinding(SelectProjectDetailsActivity target) {
        // Searches from the window's decor view, so every view in the activity's window is
        // reachable.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectProjectDetailsActivity_ViewBinding(final SelectProjectDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the field when the id is absent or the
        // view has another type.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.tvProjectTitle = Utils.findRequiredViewAsType(source, R.id.tv_project_title, "field 'tvProjectTitle'", TextView.class);
        target.tvPrice2g = Utils.findRequiredViewAsType(source, R.id.tv_price2g, "field 'tvPrice2g'", TextView.class);
        target.tvPriceMsg = Utils.findRequiredViewAsType(source, R.id.tv_price_msg, "field 'tvPriceMsg'", TextView.class);
        target.tvServeTitle = Utils.findRequiredViewAsType(source, R.id.tv_serve_title, "field 'tvServeTitle'", TextView.class);
        target.tvServeMsg = Utils.findRequiredViewAsType(source, R.id.tv_serve_msg, "field 'tvServeMsg'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.tvRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_remark_title, "field 'tvRemarkTitle'", TextView.class);
        target.tvRemarkMsg = Utils.findRequiredViewAsType(source, R.id.tv_remark_msg, "field 'tvRemarkMsg'", TextView.class);
        target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.tvAssociateTitle = Utils.findRequiredViewAsType(source, R.id.tv_associate_title, "field 'tvAssociateTitle'", TextView.class);
        target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView2, "field 'mRecyclerView2'", RecyclerView.class);
        target.llAssociate = Utils.findRequiredViewAsType(source, R.id.ll_associate, "field 'llAssociate'", LinearLayout.class);
        target.tvMasterPriceMsg = Utils.findRequiredViewAsType(source, R.id.tv_master_price_msg, "field 'tvMasterPriceMsg'", TextView.class);
        target.tvNewTips = Utils.findRequiredViewAsType(source, R.id.tv_new_tips, "field 'tvNewTips'", TextView.class);
        // tv_shopping has no field in the activity. It is looked up only to attach the click
        // listener, and the description names the method for the error message.
        view = Utils.findRequiredView(source, R.id.tv_shopping, "method 'onClick'");
        view2131296923 = view;
        // Butter Knife's debouncing listener ignores a click that arrives before the previous
        // one's reset has run, so a fast double tap opens the product library once.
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
        SelectProjectDetailsActivity target = this.target;
        // A second unbind throws here instead of dereferencing the cleared listener field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views after unbinding.
        target.titleTv = null;
        target.tvProjectTitle = null;
        target.tvPrice2g = null;
        target.tvPriceMsg = null;
        target.tvServeTitle = null;
        target.tvServeMsg = null;
        target.mRecyclerView = null;
        target.tvRemarkTitle = null;
        target.tvRemarkMsg = null;
        target.llType = null;
        target.tvTips = null;
        target.tvAssociateTitle = null;
        target.mRecyclerView2 = null;
        target.llAssociate = null;
        target.tvMasterPriceMsg = null;
        target.tvNewTips = null;

        // Clearing the listener breaks the link from the view back to the activity through the
        // anonymous class.
        view2131296923.setOnClickListener(null);
        view2131296923 = null;
    }
}
