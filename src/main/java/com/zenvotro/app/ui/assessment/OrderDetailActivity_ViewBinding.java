/*
 * Connects OrderDetailActivity's sixteen view fields and its two click handlers through
 * ButterKnife lookups on a root view, and clears them again in unbind(). The play image is both a
 * field and a click target, so a single lookup serves both. Every lookup is required, so the
 * binding fails at once if it is built before the layout is inflated or if any id is missing.
 */
package com.zenvotro.app.ui.assessment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null exactly while bound; unbind() uses it as the already-cleared check.
     */
    private OrderDetailActivity target;

    /**
     * Keeps the two clickable views so that unbind() can detach their listeners after the target's
     * fields are nulled.
     */
    private View view2131296966;
    private View view2131296359;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        // The window's decor view is the root, so every id is searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTvTitle'", TextView.class);
        target.mTvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'mTvCarType'", TextView.class);
        target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
        target.mTvCarStation = Utils.findRequiredViewAsType(source, R.id.tv_car_station, "field 'mTvCarStation'", TextView.class);
        target.mTvVinCode = Utils.findRequiredViewAsType(source, R.id.tv_vin_code, "field 'mTvVinCode'", TextView.class);
        target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'mTvCarNumber'", TextView.class);
        target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
        target.mTvCommitTime = Utils.findRequiredViewAsType(source, R.id.tv_commit_time, "field 'mTvCommitTime'", TextView.class);
        target.mTvCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_assess_complete_time, "field 'mTvCompleteTime'", TextView.class);
        target.mTvValidTime = Utils.findRequiredViewAsType(source, R.id.tv_assess_valid_time, "field 'mTvValidTime'", TextView.class);
        target.mTvLocationAddress = Utils.findRequiredViewAsType(source, R.id.tv_local_address, "field 'mTvLocationAddress'", TextView.class);
        target.mTvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'mTvGoodsType'", TextView.class);
        target.mTvMethod = Utils.findRequiredViewAsType(source, R.id.tv_take_method, "field 'mTvMethod'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
        // findRequiredView followed by castView is used instead of one typed lookup, because the
        // same view is also needed untyped to attach the click listener.
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'play'");
        target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
        view2131296966 = view;
        // The debouncing listener drops rapid repeat taps, so a double tap does not fire play()
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.play();
            }
        });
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
        OrderDetailActivity target = this.target;
        // A second unbind() call throws here rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are nulled the activity no longer holds the views, and any later
        // access to them, such as play() touching mIvPlay, would throw NullPointerException.
        target.mTvTitle = null;
        target.mTvCarType = null;
        target.mTvOrderNumber = null;
        target.mTvCarStation = null;
        target.mTvVinCode = null;
        target.mTvCarNumber = null;
        target.mTvDistance = null;
        target.mTvCommitTime = null;
        target.mTvCompleteTime = null;
        target.mTvValidTime = null;
        target.mTvLocationAddress = null;
        target.mTvGoodsType = null;
        target.mTvMethod = null;
        target.recyclerView = null;
        target.videoView = null;
        target.mIvPlay = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the activity.
        view2131296966.setOnClickListener(null);
        view2131296966 = null;
        view2131296359.setOnClickListener(null);
        view2131296359 = null;
    }
}
