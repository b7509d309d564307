// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.parts_new.wait;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills PartsOrderWaitDetailActivity's header, status area, scroll view, item list, address and
 * price fields from its layout. It also routes taps on tv_look_order_img to the activity's
 * onClick. That view fills a field and receives a listener, and it is kept separately in
 * view2131297518 so unbind can detach the listener. Every lookup is required, so the layout must
 * contain all eighteen bound ids or construction throws with the failing field's name. unbind
 * releases the binding once: it nulls each field, then removes the listener.
 */
public class PartsOrderWaitDetailActivity_ViewBinding implements Unbinder {
  private PartsOrderWaitDetailActivity target;

  private View view2131297518;

  @UiThread
  public PartsOrderWaitDetailActivity_ViewBinding(PartsOrderWaitDetailActivity target) {
    // Searches the window's decor view, so it works only once the activity's content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartsOrderWaitDetailActivity_ViewBinding(final PartsOrderWaitDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Typed lookups fail at bind time if an id belongs to a view of another class, not later when
    // the activity uses the field.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.linearStatus = Utils.findRequiredViewAsType(source, R.id.linearStatus, "field 'linearStatus'", LinearLayout.class);
    target.nest = Utils.findRequiredViewAsType(source, R.id.nest, "field 'nest'", NestedScrollView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvRuPrice = Utils.findRequiredViewAsType(source, R.id.tvRuPrice, "field 'tvRuPrice'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
    target.tvUniqueOrderId = Utils.findRequiredViewAsType(source, R.id.tvUniqueOrderId, "field 'tvUniqueOrderId'", TextView.class);
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tvInvoiceType, "field 'tvInvoiceType'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tvCopy, "field 'tvCopy'", TextView.class);
    target.flDefaultAddress = Utils.findRequiredViewAsType(source, R.id.fl_default_address, "field 'flDefaultAddress'", FrameLayout.class);
    // Looked up untyped once, so the same instance can be cast into tvLookOrderImg and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.tv_look_order_img, "field 'tvLookOrderImg' and method 'onClick'");
    target.tvLookOrderImg = Utils.castView(view, R.id.tv_look_order_img, "field 'tvLookOrderImg'", TextView.class);
    view2131297518 = view;
    // The debouncing listener ignores quick repeat taps, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no view argument, so the clicked view is not passed on.
        target.onClick();
      }
    });
    // Bound after the clickable view; the order does not matter, since each lookup searches the
    // same root on its own.
    target.tvOriginTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginTotalPrice, "field 'tvOriginTotalPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartsOrderWaitDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared first, a repeated unbind throws instead of nulling fields of a released
    // activity.
    this.target = null;

    target.back = null;
    target.titleTv = null;
    target.linearStatus = null;
    target.nest = null;
    target.mRecyclerView = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvTotalPrice = null;
    target.tvRuPrice = null;
    target.tvPay = null;
    target.tvUniqueOrderId = null;
    target.tvInvoiceType = null;
    target.tvCreateTime = null;
    target.tvCopy = null;
    target.flDefaultAddress = null;
    target.tvLookOrderImg = null;
    target.tvOriginTotalPrice = null;

    // Detaching the listener ends the view's reference to the activity through the anonymous
    // listener.
    view2131297518.setOnClickListener(null);
    view2131297518 = null;
  }
}
