// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.mine.orderset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds sixteen view fields of OrderSetActivity and sends taps on the order-type label to the
 * no-argument onClick. unbind nulls every field and detaches that one listener.
 */
public class OrderSetActivity_ViewBinding implements Unbinder {
  private OrderSetActivity target;

  /**
   * Refers to the order-type view so unbind can remove its listener.
   */
  private View view2131298005;

  @UiThread
  public OrderSetActivity_ViewBinding(OrderSetActivity target) {
    // Must run after the content view is set, since the search starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSetActivity_ViewBinding(final OrderSetActivity target, View source) {
    this.target = target;

    View view;
    // The start and end time labels are read-only bindings here, with no handlers attached.
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // back must be a RelativeLayout in the layout, or castView throws.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Found once, cast for tvOrderType and kept in the view field for later clean-up.
    view = Utils.findRequiredView(source, R.id.tv_order_type, "field 'tvOrderType' and method 'onClick'");
    target.tvOrderType = Utils.castView(view, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    view2131298005 = view;
    // The debouncing listener drops rapid repeat taps and calls onClick without the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The remaining image and text fields are plain lookups. Any missing id stops binding with an
    // IllegalStateException that names the field.
    target.ivDdsz = Utils.findRequiredViewAsType(source, R.id.iv_ddsz, "field 'ivDdsz'", ImageView.class);
    target.tvDdsz = Utils.findRequiredViewAsType(source, R.id.tv_ddsz, "field 'tvDdsz'", TextView.class);
    target.ivGzjd = Utils.findRequiredViewAsType(source, R.id.iv_gzjd, "field 'ivGzjd'", ImageView.class);
    target.tvGzjd = Utils.findRequiredViewAsType(source, R.id.tv_gzjd, "field 'tvGzjd'", TextView.class);
    target.ivSmyc = Utils.findRequiredViewAsType(source, R.id.iv_smyc, "field 'ivSmyc'", ImageView.class);
    target.tvSmyc = Utils.findRequiredViewAsType(source, R.id.tv_smyc, "field 'tvSmyc'", TextView.class);
    target.tvScpp = Utils.findRequiredViewAsType(source, R.id.tv_scpp, "field 'tvScpp'", TextView.class);
    target.tvScgzlx = Utils.findRequiredViewAsType(source, R.id.tv_scgzlx, "field 'tvScgzlx'", TextView.class);
    target.tvXjbjd = Utils.findRequiredViewAsType(source, R.id.tv_xjbjd, "field 'tvXjbjd'", TextView.class);
    target.tvJxsp = Utils.findRequiredViewAsType(source, R.id.tv_jxsp, "field 'tvJxsp'", TextView.class);
    // The list is bound last. Earlier fields are already set if this lookup throws.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a repeated unbind throws.
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.back = null;
    target.titleTv = null;
    target.tvOrderType = null;
    target.ivDdsz = null;
    target.tvDdsz = null;
    target.ivGzjd = null;
    target.tvGzjd = null;
    target.ivSmyc = null;
    target.tvSmyc = null;
    target.tvScpp = null;
    target.tvScgzlx = null;
    target.tvXjbjd = null;
    target.tvJxsp = null;
    target.mRecyclerView = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    view2131298005.setOnClickListener(null);
    view2131298005 = null;
  }
}
