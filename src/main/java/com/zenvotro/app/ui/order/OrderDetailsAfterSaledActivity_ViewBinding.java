/*
 * Connects OrderDetailsAfterSaledActivity to its layout. The constructor looks up each bound view
 * by id under a root view, casts it to the field's type and stores it in the activity. For the
 * back, precautions and phone rows it also keeps the view and attaches a click listener that calls
 * the matching handler. unbind reverses this by nulling every field and removing the three
 * listeners, and it may run only once per binding.
 */
package com.zenvotro.app.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class OrderDetailsAfterSaledActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value is how a second unbind is detected.
   */
  private OrderDetailsAfterSaledActivity target;

  /**
   * These three views are kept only so that unbind can detach their click listeners.
   */
  private View backView;
  private View precautionsLayoutView;
  private View carPhoneLayoutView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  @UiThread
  public OrderDetailsAfterSaledActivity_ViewBinding(OrderDetailsAfterSaledActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsAfterSaledActivity_ViewBinding(final OrderDetailsAfterSaledActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field and method if the layout lacks the
    // id, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, then forwards to onBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step for fields that need no
    // listener.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.completedTimeTv = Utils.findRequiredViewAsType(source, R.id.completed_time_tv, "field 'completedTimeTv'", TextView.class);
    target.projectTv = Utils.findRequiredViewAsType(source, R.id.project_tv, "field 'projectTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.precautions_layout, "field 'precautionsLayout' and method 'onPrecautions'");
    target.precautionsLayout = Utils.castView(view, R.id.precautions_layout, "field 'precautionsLayout'", LinearLayout.class);
    precautionsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrecautions(p0);
      }
    });
    target.carModelTv = Utils.findRequiredViewAsType(source, R.id.car_model_tv, "field 'carModelTv'", TextView.class);
    target.totlaMoney = Utils.findRequiredViewAsType(source, R.id.totla_money, "field 'totlaMoney'", TextView.class);
    target.serviceType = Utils.findRequiredViewAsType(source, R.id.service_type, "field 'serviceType'", TextView.class);
    target.carOwnerTv = Utils.findRequiredViewAsType(source, R.id.car_owner_tv, "field 'carOwnerTv'", TextView.class);
    target.carOwnerPhoneTv = Utils.findRequiredViewAsType(source, R.id.car_owner_phone_tv, "field 'carOwnerPhoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_phone_layout, "field 'carPhoneLayout' and method 'onCallPhone'");
    target.carPhoneLayout = Utils.castView(view, R.id.car_phone_layout, "field 'carPhoneLayout'", LinearLayout.class);
    carPhoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallPhone(p0);
      }
    });
    target.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarksTv'", TextView.class);
    target.aftersaleDescTv = Utils.findRequiredViewAsType(source, R.id.aftersale_desc_tv, "field 'aftersaleDescTv'", TextView.class);
    target.photosRv = Utils.findRequiredViewAsType(source, R.id.photos_rv, "field 'photosRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsAfterSaledActivity target = this.target;
    // A second call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleTv = null;
    target.completedTimeTv = null;
    target.projectTv = null;
    target.precautionsLayout = null;
    target.carModelTv = null;
    target.totlaMoney = null;
    target.serviceType = null;
    target.carOwnerTv = null;
    target.carOwnerPhoneTv = null;
    target.carPhoneLayout = null;
    target.remarksTv = null;
    target.aftersaleDescTv = null;
    target.photosRv = null;

    // Removing the listeners means these views no longer hold handlers that call into the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    precautionsLayoutView.setOnClickListener(null);
    precautionsLayoutView = null;
    carPhoneLayoutView.setOnClickListener(null);
    carPhoneLayoutView = null;
  }
}
