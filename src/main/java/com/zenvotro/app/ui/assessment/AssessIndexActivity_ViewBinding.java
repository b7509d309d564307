/*
 * Connects AssessIndexActivity's layout to its click handlers. The constructor finds seven views
 * by id and gives each a debouncing listener that calls one activity method, keeping the view so
 * unbind can detach that listener. Nothing is stored in activity fields, so unbind only checks it
 * has not already run, drops the target and clears the listeners.
 */
package com.zenvotro.app.ui.assessment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class AssessIndexActivity_ViewBinding implements Unbinder {
  private AssessIndexActivity target;

  /**
   * Each kept view exists only so unbind can remove its listener.
   */
  private View viewIvBack;

  private View viewRlMyOrder;

  private View viewRlEdit;

  private View viewRlAssess;

  private View viewRlAssessComplete;

  private View viewBtnRule;

  private View viewBtnVideo;

  @UiThread
  public AssessIndexActivity_ViewBinding(AssessIndexActivity target) {
    // Searches the whole window from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessIndexActivity_ViewBinding(final AssessIndexActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the string names the handler in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickFinish'");
    viewIvBack = view;
    // Debouncing drops a second tap that arrives before the first one's reset, so one tap opens
    // one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_order, "method 'myOrder'");
    viewRlMyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edit, "method 'edit'");
    viewRlEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.edit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_assess, "method 'assess'");
    viewRlAssess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.assess();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_assess_complete, "method 'assessComplete'");
    viewRlAssessComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.assessComplete();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rule, "method 'clickRule'");
    viewBtnRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRule();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_video, "method 'clickVideo'");
    viewBtnVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickVideo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind a second time throws. There are no view fields in the activity to clear, so
    // only the target reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Removing the listeners releases their references to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlMyOrder.setOnClickListener(null);
    viewRlMyOrder = null;
    viewRlEdit.setOnClickListener(null);
    viewRlEdit = null;
    viewRlAssess.setOnClickListener(null);
    viewRlAssess = null;
    viewRlAssessComplete.setOnClickListener(null);
    viewRlAssessComplete = null;
    viewBtnRule.setOnClickListener(null);
    viewBtnRule = null;
    viewBtnVideo.setOnClickListener(null);
    viewBtnVideo = null;
  }
}
