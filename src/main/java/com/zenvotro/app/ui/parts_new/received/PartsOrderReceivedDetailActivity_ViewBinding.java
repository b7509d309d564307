/*
 * Binds the views of a received parts order detail screen to fields of
 * PartsOrderReceivedDetailActivity with Butter Knife, and clears them again. The one-argument
 * constructor passes the window's decor view to the two-argument one. That constructor looks up
 * each required view by id and assigns it to the activity; Utils throws if a view is missing or
 * has the wrong type. One view also gets a debounced click listener that calls the activity's
 * onClick. unbind undoes all of this: it nulls every bound field and detaches that listener, and
 * it works only once per binding.
 */
package com.zenvotro.app.ui.parts_new.received;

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

public class PartsOrderReceivedDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private PartsOrderReceivedDetailActivity target;

  /**
   * Keeps the clickable order-image view so that unbind can still remove its listener after the
   * target's tvLookOrderImg field has been nulled.
   */
  private View view2131298251;

  @UiThread
  public PartsOrderReceivedDetailActivity_ViewBinding(PartsOrderReceivedDetailActivity target) {
    // The lookup root is the whole window's decor view, so this must run after the activity's
    // content view is set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartsOrderReceivedDetailActivity_ViewBinding(final PartsOrderReceivedDetailActivity target,
      View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.flNoWl = Utils.findRequiredViewAsType(source, R.id.flNoWl, "field 'flNoWl'", FrameLayout.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tvLogistics, "field 'tvLogistics'", TextView.class);
    target.tvShipmentNum = Utils.findRequiredViewAsType(source, R.id.tvShipmentNum, "field 'tvShipmentNum'", TextView.class);
    target.tvCopyWuDh = Utils.findRequiredViewAsType(source, R.id.tvCopyWuDh, "field 'tvCopyWuDh'", TextView.class);
    target.flWl = Utils.findRequiredViewAsType(source, R.id.flWl, "field 'flWl'", FrameLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.flDefaultAddress = Utils.findRequiredViewAsType(source, R.id.fl_default_address, "field 'flDefaultAddress'", FrameLayout.class);
    target.tvZtName = Utils.findRequiredViewAsType(source, R.id.tvZtName, "field 'tvZtName'", TextView.class);
    target.tvZtPhone = Utils.findRequiredViewAsType(source, R.id.tvZtPhone, "field 'tvZtPhone'", TextView.class);
    target.tvZtAddress = Utils.findRequiredViewAsType(source, R.id.tvZtAddress, "field 'tvZtAddress'", TextView.class);
    target.flZT = Utils.findRequiredViewAsType(source, R.id.flZT, "field 'flZT'", FrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvUniqueOrderId = Utils.findRequiredViewAsType(source, R.id.tvUniqueOrderId, "field 'tvUniqueOrderId'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tvCopy, "field 'tvCopy'", TextView.class);
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tvInvoiceType, "field 'tvInvoiceType'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPayTime, "field 'tvPayTime'", TextView.class);
    target.tvDeliTime = Utils.findRequiredViewAsType(source, R.id.tvDeliTime, "field 'tvDeliTime'", TextView.class);
    target.nest = Utils.findRequiredViewAsType(source, R.id.nest, "field 'nest'", NestedScrollView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
    target.linearCall = Utils.findRequiredViewAsType(source, R.id.linearCall, "field 'linearCall'", LinearLayout.class);
    target.linearLXMJ = Utils.findRequiredViewAsType(source, R.id.linearLXMJ, "field 'linearLXMJ'", LinearLayout.class);
    target.linearReceived = Utils.findRequiredViewAsType(source, R.id.linearReceived, "field 'linearReceived'", LinearLayout.class);
    // These two are bound as plain View with no cast, so any view type with these ids is accepted.
    target.viewTitleLine = Utils.findRequiredView(source, R.id.viewTitleLine, "field 'viewTitleLine'");
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    // Looked up once as a plain View and then cast, so the same instance fills tvLookOrderImg and
    // carries the click listener.
    view2131298251 = Utils.findRequiredView(source, R.id.tv_look_order_img, "field 'tvLookOrderImg' and method 'onClick'");
    target.tvLookOrderImg = Utils.castView(view2131298251, R.id.tv_look_order_img, "field 'tvLookOrderImg'", TextView.class);
    // DebouncingOnClickListener ignores further clicks until the previous one has been handled, so
    // a fast double tap calls target.onClick only once.
    view2131298251.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvCourierImg = Utils.findRequiredViewAsType(source, R.id.tv_courierImg, "field 'tvCourierImg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartsOrderReceivedDetailActivity target = this.target;
    // A second unbind finds target null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind hits the guard above.
    this.target = null;

    // From here on, any use of these fields in the activity throws NullPointerException, and the
    // activity no longer holds its views through them.
    target.back = null;
    target.titleTv = null;
    target.flNoWl = null;
    target.tvLogistics = null;
    target.tvShipmentNum = null;
    target.tvCopyWuDh = null;
    target.flWl = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.flDefaultAddress = null;
    target.tvZtName = null;
    target.tvZtPhone = null;
    target.tvZtAddress = null;
    target.flZT = null;
    target.mRecyclerView = null;
    target.tvUniqueOrderId = null;
    target.tvCopy = null;
    target.tvInvoiceType = null;
    target.tvCreateTime = null;
    target.tvPayTime = null;
    target.tvDeliTime = null;
    target.nest = null;
    target.tvPay = null;
    target.linearCall = null;
    target.linearLXMJ = null;
    target.linearReceived = null;
    target.viewTitleLine = null;
    target.viewLine = null;
    target.tvLookOrderImg = null;
    target.tvCourierImg = null;

    // Removing the listener drops the anonymous object that references target, so the view no
    // longer keeps the activity reachable.
    view2131298251.setOnClickListener(null);
    view2131298251 = null;
  }
}
