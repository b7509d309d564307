/*
 * Connects OrderTimeActivity to its layout for ButterKnife. The constructor looks up each bound id
 * under the source view, casts the view to its field type and assigns it to the activity's
 * package-visible fields. It also wires seven clickable views to the activity's @OnClick methods
 * through DebouncingOnClickListener. unbind reverses both: it clears every field, detaches every
 * listener and refuses a second call. The binding must be made after the layout is inflated,
 * because each lookup requires its view to exist.
 */
package com.zenvotro.app.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class OrderTimeActivity_ViewBinding implements Unbinder {
  /**
   * target is set to null in unbind, and that null is what detects a repeated unbind.
   */
  private OrderTimeActivity target;

  /**
   * The clickable views are kept separately so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View backView;
  private View toDoorLayoutView;
  private View toStoreLayoutView;
  private View explainLayoutView;
  private View chooseOderTimeView;
  private View chooseOderDateView;
  private View nextBtView;

  @UiThread
  public OrderTimeActivity_ViewBinding(OrderTimeActivity target) {
    // The window's decor view is used as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderTimeActivity_ViewBinding(final OrderTimeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted description names the field
    // and method in that error; castView checks the type in the same way.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // released, so a quick double tap runs onBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one step.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tbOrder = Utils.findRequiredViewAsType(source, R.id.tb_order, "field 'tbOrder'", ToggleButton.class);
    target.toDoorIv = Utils.findRequiredViewAsType(source, R.id.to_door_iv, "field 'toDoorIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.to_door_layout, "field 'toDoorLayout' and method 'onToDoor'");
    target.toDoorLayout = Utils.castView(view, R.id.to_door_layout, "field 'toDoorLayout'", LinearLayout.class);
    toDoorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToDoor(p0);
      }
    });
    target.toStoreIv = Utils.findRequiredViewAsType(source, R.id.to_store_iv, "field 'toStoreIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.to_store_layout, "field 'toStoreLayout' and method 'onToStore'");
    target.toStoreLayout = Utils.castView(view, R.id.to_store_layout, "field 'toStoreLayout'", LinearLayout.class);
    toStoreLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToStore(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.explain_layout, "field 'explainLayout' and method 'onExplainLayout'");
    target.explainLayout = Utils.castView(view, R.id.explain_layout, "field 'explainLayout'", RelativeLayout.class);
    explainLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExplainLayout(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_oder_time, "field 'chooseOderTime' and method 'onChooseOderTime'");
    target.chooseOderTime = Utils.castView(view, R.id.choose_oder_time, "field 'chooseOderTime'", Button.class);
    chooseOderTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseOderTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_oder_date, "field 'chooseOderDate' and method 'onChooseOderDate'");
    target.chooseOderDate = Utils.castView(view, R.id.choose_oder_date, "field 'chooseOderDate'", Button.class);
    chooseOderDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseOderDate(p0);
      }
    });
    target.orderOff = Utils.findRequiredViewAsType(source, R.id.order_off, "field 'orderOff'", RelativeLayout.class);
    target.orderOn = Utils.findRequiredViewAsType(source, R.id.order_on, "field 'orderOn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.next_bt, "field 'nextBt' and method 'onRegisterNext'");
    target.nextBt = Utils.castView(view, R.id.next_bt, "field 'nextBt'", Button.class);
    nextBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterNext(p0);
      }
    });
    target.refuseOrdersSetRv = Utils.findRequiredViewAsType(source, R.id.refuse_orders_set_rv, "field 'refuseOrdersSetRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTimeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds references to the views after
    // unbinding.
    target.back = null;
    target.titleTv = null;
    target.tbOrder = null;
    target.toDoorIv = null;
    target.toDoorLayout = null;
    target.toStoreIv = null;
    target.toStoreLayout = null;
    target.explainLayout = null;
    target.chooseOderTime = null;
    target.chooseOderDate = null;
    target.orderOff = null;
    target.orderOn = null;
    target.nextBt = null;
    target.refuseOrdersSetRv = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // handlers that reach the activity.
    backView.setOnClickListener(null);
    backView = null;
    toDoorLayoutView.setOnClickListener(null);
    toDoorLayoutView = null;
    toStoreLayoutView.setOnClickListener(null);
    toStoreLayoutView = null;
    explainLayoutView.setOnClickListener(null);
    explainLayoutView = null;
    chooseOderTimeView.setOnClickListener(null);
    chooseOderTimeView = null;
    chooseOderDateView.setOnClickListener(null);
    chooseOderDateView = null;
    nextBtView.setOnClickListener(null);
    nextBtView = null;
  }
}
