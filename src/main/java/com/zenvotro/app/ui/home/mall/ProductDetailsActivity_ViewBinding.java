/*
 * Connects ProductDetailsActivity's annotated fields and click handlers to the views of its
 * layout. The constructor looks up each view by id, assigns it into the activity's fields and
 * attaches debounced click listeners that call the activity's handler methods. The views that
 * carry listeners are kept in fields so unbind can detach them; unbind then clears every field,
 * and a second call throws.
 */
package com.zenvotro.app.ui.home.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;
import com.zenvotro.app.widget.banner.BannerView;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
    private ProductDetailsActivity target;

    /**
     * Views holding click listeners, kept only so unbind can remove those listeners later.
     */
    private View view2131296899;
    private View view2131298290;
    private View view2131298239;
    private View view2131298119;

    /**
     * Uses the window's decor view as the root, so every id is searched in the whole activity
     * layout.
     */
    @UiThread
    public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if its id is missing from the source view or has the wrong type,
     * so a layout change shows up when the screen opens, not as a null later.
     */
    @UiThread
    public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.mHomeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'mHomeBanner'", BannerView.class);
        // This view is both stored in ivFollowed and wired to iv_followed, so it is looked up once
        // and then cast.
        view = Utils.findRequiredView(source, R.id.iv_followed, "field 'ivFollowed' and method 'iv_followed'");
        target.ivFollowed = Utils.castView(view, R.id.iv_followed, "field 'ivFollowed'", ImageView.class);
        view2131296899 = view;
        // A debouncing listener drops a click arriving right after another, which keeps a double
        // tap from sending two favorite requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_followed();
            }
        });
        target.tvRetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_retail_price, "field 'tvRetailPrice'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvModelName = Utils.findRequiredViewAsType(source, R.id.tv_model_name, "field 'tvModelName'", TextView.class);
        target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        view2131298290 = view;
        // The clicked view is forwarded, matching onClick(View) in the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvProductNumber = Utils.findRequiredViewAsType(source, R.id.tv_product_number, "field 'tvProductNumber'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.tvReturns = Utils.findRequiredViewAsType(source, R.id.tv_returns, "field 'tvReturns'", TextView.class);
        target.tvWarranty = Utils.findRequiredViewAsType(source, R.id.tv_warranty, "field 'tvWarranty'", TextView.class);
        target.tvBrandData = Utils.findRequiredViewAsType(source, R.id.tv_brand_data, "field 'tvBrandData'", TextView.class);
        // tv_list and tv_contact have no field in the activity; they are looked up only to attach
        // their click handlers.
        view = Utils.findRequiredView(source, R.id.tv_list, "method 'tv_list'");
        view2131298239 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_list();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_contact, "method 'tv_contact'");
        view2131298119 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_contact();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductDetailsActivity target = this.target;
        // target is cleared first, so a second unbind fails here instead of clearing views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.mHomeBanner = null;
        target.ivFollowed = null;
        target.tvRetailPrice = null;
        target.tvPrice = null;
        target.tvModelName = null;
        target.tvBrandName = null;
        target.tvNext = null;
        target.tvProductNumber = null;
        target.tvName = null;
        target.mRecyclerView = null;
        target.tvReturns = null;
        target.tvWarranty = null;
        target.tvBrandData = null;

        // Removing the listeners stops the views from keeping the activity reachable after
        // unbinding.
        view2131296899.setOnClickListener(null);
        view2131296899 = null;
        view2131298290.setOnClickListener(null);
        view2131298290 = null;
        view2131298239.setOnClickListener(null);
        view2131298239 = null;
        view2131298119.setOnClickListener(null);
        view2131298119 = null;
    }
}
