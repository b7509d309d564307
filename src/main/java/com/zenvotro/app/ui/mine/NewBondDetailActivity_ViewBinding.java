/*
 * Binds NewBondDetailActivity's layout views to its fields and wires its click handlers, matching
 * the ButterKnife annotations on the activity. The constructor looks up each view by id, casting
 * it to the field's type and failing if it is absent. Each clickable view is also kept in a field
 * of this class so unbind can detach its listener. unbind clears every field and listener and
 * throws if called a second time.
 */
package com.zenvotro.app.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class NewBondDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private NewBondDetailActivity target;

  /**
   * The six view fields hold the clickable views whose listeners unbind must remove.
   */
  private View view2131230784;

  private View view2131231092;

  private View view2131231129;

  private View view2131230780;

  private View view2131230935;

  private View view2131231166;

  @UiThread
  public NewBondDetailActivity_ViewBinding(NewBondDetailActivity target) {
    // Uses the window's decor view as root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBondDetailActivity_ViewBinding(final NewBondDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131230784 = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a fast
    // double tap calls onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    // Views without click handlers use findRequiredViewAsType, which finds and casts in one call
    // and is not kept in a view field.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.payWayTv = Utils.findRequiredViewAsType(source, R.id.pay_way_tv, "field 'payWayTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_way_right, "field 'payWayRight' and method 'onPayWay'");
    target.payWayRight = Utils.castView(view, R.id.pay_way_right, "field 'payWayRight'", TextView.class);
    view2131231092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayWay(p0);
      }
    });
    target.projectSumTv = Utils.findRequiredViewAsType(source, R.id.project_sum_tv, "field 'projectSumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.project_sum_right, "field 'projectSumRight' and method 'onProjectSum'");
    target.projectSumRight = Utils.castView(view, R.id.project_sum_right, "field 'projectSumRight'", TextView.class);
    view2131231129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProjectSum(p0);
      }
    });
    target.alreadyPayTv = Utils.findRequiredViewAsType(source, R.id.already_pay_tv, "field 'alreadyPayTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.already_pay_right, "field 'alreadyPayRight' and method 'onAlreadyPay'");
    target.alreadyPayRight = Utils.castView(view, R.id.already_pay_right, "field 'alreadyPayRight'", TextView.class);
    view2131230780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlreadyPay(p0);
      }
    });
    target.needPayTv = Utils.findRequiredViewAsType(source, R.id.need_pay_tv, "field 'needPayTv'", TextView.class);
    // needPayRight is bound as a field only; it has no click handler, unlike the other right-hand
    // views.
    target.needPayRight = Utils.findRequiredViewAsType(source, R.id.need_pay_right, "field 'needPayRight'", TextView.class);
    target.getGiftTv = Utils.findRequiredViewAsType(source, R.id.get_gift_tv, "field 'getGiftTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_gift_right, "field 'getGiftRight' and method 'onGetGift'");
    target.getGiftRight = Utils.castView(view, R.id.get_gift_right, "field 'getGiftRight'", TextView.class);
    view2131230935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetGift(p0);
      }
    });
    // ruleTv is both a bound field and the trigger for onRule, so it goes through findRequiredView
    // and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.rule_tv, "field 'ruleTv' and method 'onRule'");
    target.ruleTv = Utils.castView(view, R.id.rule_tv, "field 'ruleTv'", TextView.class);
    view2131231166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRule(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBondDetailActivity target = this.target;
    // Guards against a second call, when the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so later access fails visibly instead of using
    // detached views.
    target.back = null;
    target.titleTv = null;
    target.payWayTv = null;
    target.payWayRight = null;
    target.projectSumTv = null;
    target.projectSumRight = null;
    target.alreadyPayTv = null;
    target.alreadyPayRight = null;
    target.needPayTv = null;
    target.needPayRight = null;
    target.getGiftTv = null;
    target.getGiftRight = null;
    target.ruleTv = null;

    // Removing each listener breaks the link from the view back to the activity held by the
    // anonymous listener.
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131231092.setOnClickListener(null);
    view2131231092 = null;
    view2131231129.setOnClickListener(null);
    view2131231129 = null;
    view2131230780.setOnClickListener(null);
    view2131230780 = null;
    view2131230935.setOnClickListener(null);
    view2131230935 = null;
    view2131231166.setOnClickListener(null);
    view2131231166 = null;
  }
}
