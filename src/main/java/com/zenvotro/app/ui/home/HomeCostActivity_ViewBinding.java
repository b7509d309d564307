/*
 * Looks up the cost screen's text labels, back and contact icons and three order-type rows inside
 * a root view, stores them on the activity, and routes their taps to the activity's click
 * handlers. The constructor must run on the UI thread after the layout is set, because every
 * lookup is required and fails if a view is missing or has the wrong type. The five view fields
 * keep the clickable views so that unbind() can detach their listeners and then drop every
 * reference. After that the binding cannot be used again.
 */
package com.zenvotro.app.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class HomeCostActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null here marks the binding as already released.
   */
  private HomeCostActivity target;

  private View view7f0903de;

  private View view7f0903b6;

  private View view7f0903c0;

  private View view7f0903b4;

  private View view7f0903af;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be inflated.
   */
  @UiThread
  public HomeCostActivity_ViewBinding(HomeCostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeCostActivity_ViewBinding(final HomeCostActivity target, View source) {
    this.target = target;

    View view;
    target.insOrder = Utils.findRequiredViewAsType(source, R.id.ins_order, "field 'insOrder'", TextView.class);
    target.accOrder = Utils.findRequiredViewAsType(source, R.id.acc_order, "field 'accOrder'", TextView.class);
    target.quoOrder = Utils.findRequiredViewAsType(source, R.id.quo_order, "field 'quoOrder'", TextView.class);
    target.projectActivationFee = Utils.findRequiredViewAsType(source, R.id.project_activation_fee, "field 'projectActivationFee'", TextView.class);
    target.insurance = Utils.findRequiredViewAsType(source, R.id.insurance, "field 'insurance'", TextView.class);
    // The back icon calls the no-argument onViewClicked(), while the contact icon below passes the
    // tapped view to the one-argument overload.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0903c0 = view;
    // This listener ignores further taps on any debounced view until the main thread re-enables
    // clicks, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_contact, "field 'ivContact' and method 'onViewClicked'");
    target.ivContact = Utils.castView(view, R.id.iv_contact, "field 'ivContact'", ImageView.class);
    view7f0903de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // All three order rows share onClicked(View), so the activity must tell them apart by the id
    // of the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_order_install, "field 'tvOrderInstall' and method 'onClicked'");
    target.tvOrderInstall = Utils.castView(view, R.id.tv_order_install, "field 'tvOrderInstall'", LinearLayout.class);
    view7f0903b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_accessories, "field 'tvOrderAccessories' and method 'onClicked'");
    target.tvOrderAccessories = Utils.castView(view, R.id.tv_order_accessories, "field 'tvOrderAccessories'", LinearLayout.class);
    view7f0903af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_offer, "field 'tvOrderOffer' and method 'onClicked'");
    target.tvOrderOffer = Utils.castView(view, R.id.tv_order_offer, "field 'tvOrderOffer'", LinearLayout.class);
    view7f0903b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCostActivity target = this.target;
    // A second unbind() call fails fast here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.insOrder = null;
    target.accOrder = null;
    target.quoOrder = null;
    target.projectActivationFee = null;
    target.insurance = null;
    target.ivBack = null;
    target.ivContact = null;
    target.tvSelect = null;
    target.tvType = null;
    target.tvOrderInstall = null;
    target.tvOrderAccessories = null;
    target.tvOrderOffer = null;

    // Listeners are detached before the references are dropped, so the views no longer hold
    // callbacks into the released activity.
    view7f0903c0.setOnClickListener(null);
    view7f0903c0 = null;
    view7f0903de.setOnClickListener(null);
    view7f0903de = null;
    view7f0903b4.setOnClickListener(null);
    view7f0903b4 = null;
    view7f0903af.setOnClickListener(null);
    view7f0903af = null;
    view7f0903b6.setOnClickListener(null);
    view7f0903b6 = null;
  }
}
