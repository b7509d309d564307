/*
 * Connects the views of an AddPartsSortActivity layout to that activity's fields and its click
 * handlers. The constructor looks up each view by id under a root view, assigns it to a target
 * field, and wraps the clickable ones in debouncing listeners that call a method on the target.
 * Every clickable view is also kept in a private field of this binding, so that unbind() can later
 * remove its listener. unbind() must be called at most once: it nulls the target's view fields,
 * detaches every listener, and throws if the bindings were already cleared.
 */
package com.zenvotro.app.ui.ask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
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

public class AddPartsSortActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is non-null from construction until unbind(), and unbind() uses
     * it as the "already cleared" flag.
     */
    private AddPartsSortActivity target;

    /**
     * These fields keep each view that got a click listener, including ll_show_add_pic, which has
     * no field on the target, so unbind() can reach and clear every listener.
     */
    private View view2131297223;
    private View view2131297224;
    private View view2131297225;
    private View view2131297226;
    private View view2131297227;
    private View view2131296844;
    private View view2131298518;
    private View view2131298517;
    private View view2131298519;
    private View view2131298451;
    private View view2131297267;

    @UiThread
    public AddPartsSortActivity_ViewBinding(AddPartsSortActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole window. The activity must already have its content view set, or the required
        // lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddPartsSortActivity_ViewBinding(final AddPartsSortActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredView* call fails with an exception naming the field in its description
        // string if the id is missing or the view has the wrong type. Binding therefore stops at
        // the first layout mismatch.
        target.ivBrand = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'ivBrand'", ImageView.class);
        target.tvCarModeName = Utils.findRequiredViewAsType(source, R.id.tv_car_mode_name, "field 'tvCarModeName'", TextView.class);
        target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.rvSelList = Utils.findRequiredViewAsType(source, R.id.rv_sel_list, "field 'rvSelList'", RecyclerView.class);
        target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item1, "field 'tvItem1'", TextView.class);
        target.ivItem1 = Utils.findRequiredViewAsType(source, R.id.iv_item1, "field 'ivItem1'", ImageView.class);
        // Views that are both a field and a click target are found untyped first. This lets the
        // same reference be cast for the field and also be stored here for listener cleanup.
        view = Utils.findRequiredView(source, R.id.ll_item1, "field 'llItem1' and method 'showItem1'");
        target.llItem1 = Utils.castView(view, R.id.ll_item1, "field 'llItem1'", LinearLayout.class);
        // Kept so unbind() can set this view's listener back to null.
        view2131297223 = view;
        // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself,
        // so a fast double tap on an item header calls showItem1 only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showItem1();
            }
        });
        target.rvItem1 = Utils.findRequiredViewAsType(source, R.id.rv_item1, "field 'rvItem1'", RecyclerView.class);
        // The divider view is bound as a plain View, so no type check is done.
        target.vItem1 = Utils.findRequiredView(source, R.id.v_item1, "field 'vItem1'");
        target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.tv_item2, "field 'tvItem2'", TextView.class);
        target.ivItem2 = Utils.findRequiredViewAsType(source, R.id.iv_item_2, "field 'ivItem2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_item2, "field 'llItem2' and method 'showItem2'");
        target.llItem2 = Utils.castView(view, R.id.ll_item2, "field 'llItem2'", LinearLayout.class);
        view2131297224 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showItem2();
            }
        });
        target.rvItem2 = Utils.findRequiredViewAsType(source, R.id.rv_item2, "field 'rvItem2'", RecyclerView.class);
        target.vItem2 = Utils.findRequiredView(source, R.id.v_item2, "field 'vItem2'");
        target.tvItem3 = Utils.findRequiredViewAsType(source, R.id.tv_item3, "field 'tvItem3'", TextView.class);
        target.ivItem3 = Utils.findRequiredViewAsType(source, R.id.iv_item_3, "field 'ivItem3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_item3, "field 'llItem3' and method 'showItem3'");
        target.llItem3 = Utils.castView(view, R.id.ll_item3, "field 'llItem3'", LinearLayout.class);
        view2131297225 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showItem3();
            }
        });
        target.rvItem3 = Utils.findRequiredViewAsType(source, R.id.rv_item3, "field 'rvItem3'", RecyclerView.class);
        target.vItem3 = Utils.findRequiredView(source, R.id.v_item3, "field 'vItem3'");
        target.tvItem4 = Utils.findRequiredViewAsType(source, R.id.tv_item4, "field 'tvItem4'", TextView.class);
        target.ivItem4 = Utils.findRequiredViewAsType(source, R.id.iv_item_4, "field 'ivItem4'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_item4, "field 'llItem4' and method 'showItem4'");
        target.llItem4 = Utils.castView(view, R.id.ll_item4, "field 'llItem4'", LinearLayout.class);
        view2131297226 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showItem4();
            }
        });
        target.rvItem4 = Utils.findRequiredViewAsType(source, R.id.rv_item4, "field 'rvItem4'", RecyclerView.class);
        target.vItem4 = Utils.findRequiredView(source, R.id.v_item4, "field 'vItem4'");
        target.tvItem5 = Utils.findRequiredViewAsType(source, R.id.tv_item5, "field 'tvItem5'", TextView.class);
        target.ivItem5 = Utils.findRequiredViewAsType(source, R.id.iv_item_5, "field 'ivItem5'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_item5, "field 'llItem5' and method 'showItem5'");
        target.llItem5 = Utils.castView(view, R.id.ll_item5, "field 'llItem5'", LinearLayout.class);
        view2131297227 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showItem5();
            }
        });
        target.rvItem5 = Utils.findRequiredViewAsType(source, R.id.rv_item5, "field 'rvItem5'", RecyclerView.class);
        target.vItem5 = Utils.findRequiredView(source, R.id.v_item5, "field 'vItem5'");
        target.llSelPicTitle = Utils.findRequiredViewAsType(source, R.id.ll_sel_pic_title, "field 'llSelPicTitle'", LinearLayout.class);
        target.cvSelPic = Utils.findRequiredViewAsType(source, R.id.cv_sel_pic, "field 'cvSelPic'", CardView.class);
        // Tapping the add-picture image calls selPic, and tv_sure_add_pic below calls sureAddPic.
        // The two handlers are separate methods on the target.
        view = Utils.findRequiredView(source, R.id.iv_add_pic, "field 'ivAddPic' and method 'selPic'");
        target.ivAddPic = Utils.castView(view, R.id.iv_add_pic, "field 'ivAddPic'", ImageView.class);
        view2131296844 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selPic();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure_add_pic, "field 'tvSureAddPic' and method 'sureAddPic'");
        target.tvSureAddPic = Utils.castView(view, R.id.tv_sure_add_pic, "field 'tvSureAddPic'", TextView.class);
        view2131298518 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sureAddPic();
            }
        });
        target.nsvParts = Utils.findRequiredViewAsType(source, R.id.nsv_parts, "field 'nsvParts'", NestedScrollView.class);
        target.fl_parts_info = Utils.findRequiredViewAsType(source, R.id.fl_parts_info, "field 'fl_parts_info'", FrameLayout.class);
        target.ll_input_parts = Utils.findRequiredViewAsType(source, R.id.ll_input_parts, "field 'll_input_parts'", LinearLayout.class);
        // The tv_sure button routes to nextSkip, and tv_switch further down routes to the target's
        // no-argument onClick.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'nextSkip'");
        target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
        view2131298517 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextSkip();
            }
        });
        target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onClick'");
        target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
        view2131298519 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'setTvSearch'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view2131298451 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTvSearch();
            }
        });
        target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.rightRecyclerView, "field 'rightRecyclerView'", RecyclerView.class);
        target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
        // This view is bound only for its click. Nothing is written to the target, so this binding
        // holds the only reference to it.
        view2131297267 = Utils.findRequiredView(source, R.id.ll_show_add_pic, "method 'showAddPic'");
        view2131297267.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showAddPic();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddPartsSortActivity target = this.target;
        // A second unbind() fails here instead of silently nulling the fields of an activity that
        // may have been bound again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so any later unbind() hits the check above.
        this.target = null;

        // Nulling every view field drops the activity's references to the view hierarchy after
        // unbinding. Code in the activity that touches these fields afterwards will see null.
        target.ivBrand = null;
        target.tvCarModeName = null;
        target.tvCarNumber = null;
        target.etSearch = null;
        target.rvSelList = null;
        target.tvItem1 = null;
        target.ivItem1 = null;
        target.llItem1 = null;
        target.rvItem1 = null;
        target.vItem1 = null;
        target.tvItem2 = null;
        target.ivItem2 = null;
        target.llItem2 = null;
        target.rvItem2 = null;
        target.vItem2 = null;
        target.tvItem3 = null;
        target.ivItem3 = null;
        target.llItem3 = null;
        target.rvItem3 = null;
        target.vItem3 = null;
        target.tvItem4 = null;
        target.ivItem4 = null;
        target.llItem4 = null;
        target.rvItem4 = null;
        target.vItem4 = null;
        target.tvItem5 = null;
        target.ivItem5 = null;
        target.llItem5 = null;
        target.rvItem5 = null;
        target.vItem5 = null;
        target.llSelPicTitle = null;
        target.cvSelPic = null;
        target.ivAddPic = null;
        target.tvSureAddPic = null;
        target.nsvParts = null;
        target.fl_parts_info = null;
        target.ll_input_parts = null;
        target.tv_sure = null;
        target.tvCar = null;
        target.titleTv = null;
        target.tvSwitch = null;
        target.tvSearch = null;
        target.rightRecyclerView = null;
        target.iv_clear = null;

        // Each anonymous listener captures the target, so detaching it stops the views from
        // holding the activity. These fields cannot be null here, because the constructor's
        // required lookups throw rather than store null.
        view2131297223.setOnClickListener(null);
        view2131297223 = null;
        view2131297224.setOnClickListener(null);
        view2131297224 = null;
        view2131297225.setOnClickListener(null);
        view2131297225 = null;
        view2131297226.setOnClickListener(null);
        view2131297226 = null;
        view2131297227.setOnClickListener(null);
        view2131297227 = null;
        view2131296844.setOnClickListener(null);
        view2131296844 = null;
        view2131298518.setOnClickListener(null);
        view2131298518 = null;
        view2131298517.setOnClickListener(null);
        view2131298517 = null;
        view2131298519.setOnClickListener(null);
        view2131298519 = null;
        view2131298451.setOnClickListener(null);
        view2131298451 = null;
        view2131297267.setOnClickListener(null);
        view2131297267 = null;
    }
}
