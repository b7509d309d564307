/*
 * Binds SelectProjectActivity's views to its fields and routes three clickable views to activity
 * methods, then undoes all of it in unbind. The constructor must run on the UI thread once the
 * activity's views exist, because each lookup throws if an id is missing or has the wrong type.
 * The target and the three clickable views are stored in fields so that unbind can null the
 * activity's view fields and detach each listener. unbind works only once.
 */
package com.zenvotro.app.ui.newhome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class SelectProjectActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind, which sets it to null so that a second unbind call can
     * detect it and throw.
     */
    private SelectProjectActivity target;
    /**
     * These views are kept only so that unbind can remove their click listeners.
     */
    private View view2131296574;
    private View view2131296931;
    private View view2131296583;

    @UiThread
    public SelectProjectActivity_ViewBinding(SelectProjectActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's window
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectProjectActivity_ViewBinding(final SelectProjectActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife throws IllegalStateException naming the field when the id is absent or the
        // view is of another type, so a layout change fails here rather than later.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", TextView.class);
        target.mRvHeader = Utils.findRequiredViewAsType(source, R.id.mRvHeader, "field 'mRvHeader'", RecyclerView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", ExpandableListView.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
        target.linearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'linearContent'", LinearLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
        // The view is looked up once as a plain View, so the same instance gets the field cast and
        // the click listener.
        view = Utils.findRequiredView(source, R.id.tv_set_price, "field 'tvSetPrice' and method 'onClick'");
        target.tvSetPrice = Utils.castView(view, R.id.tv_set_price, "field 'tvSetPrice'", TextView.class);
        view2131296931 = view;
        // Butter Knife's debouncing listener drops a click that arrives before the previous
        // click's reset has run, so a fast double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_show_all, "field 'tvShowAll' and method 'tv_show_all'");
        target.tvShowAll = Utils.castView(view, R.id.tv_show_all, "field 'tvShowAll'", TextView.class);
        view2131296583 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_show_all();
            }
        });
        // This view has no field in the activity and is kept only in view2131296574, so its
        // listener can be removed later.
        view = Utils.findRequiredView(source, R.id.ll_project_update, "method 'll_project_update'");
        view2131296574 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_project_update();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectProjectActivity target = this.target;
        // Guards against a second unbind, which would otherwise dereference the cleared view
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.imgRight = null;
        target.mRvHeader = null;
        target.mRecyclerView = null;
        target.tvNext = null;
        target.linearContent = null;
        target.etSearch = null;
        target.tvSelect = null;
        target.tvSetPrice = null;
        target.tvShowAll = null;

        // Removing the listeners drops each view's reference to the anonymous listener, which
        // captures the activity.
        view2131296931.setOnClickListener(null);
        view2131296931 = null;
        view2131296583.setOnClickListener(null);
        view2131296583 = null;
        view2131296574.setOnClickListener(null);
        view2131296574 = null;
    }
}
