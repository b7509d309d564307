/*
 * Connects CarDetailActivity's annotated fields to views under a root view and routes clicks on
 * the back, submit and select-all views to onBack, onCommitBt and onChooseAll. Each clickable view
 * is kept in its own field so unbind can remove the listener set on it. Every lookup is required,
 * so a missing id fails during construction.
 */
package com.zenvotro.app.ui.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class CarDetailActivity_ViewBinding implements Unbinder {
  private CarDetailActivity target;

  private View view2131230784;

  private View view2131230878;

  private View view2131230857;

  @UiThread
  public CarDetailActivity_ViewBinding(CarDetailActivity target) {
    // Given only the activity, ids are searched under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarDetailActivity_ViewBinding(final CarDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131230784 = view;
    // Each listener is a debouncing one that drops rapid repeat clicks before forwarding to the
    // activity, so a quick double tap on submit reaches onCommitBt once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.carRv = Utils.findRequiredViewAsType(source, R.id.car_rv, "field 'carRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.commit_bt, "field 'commitBt' and method 'onCommitBt'");
    target.commitBt = Utils.castView(view, R.id.commit_bt, "field 'commitBt'", Button.class);
    view2131230878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitBt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_all, "field 'chooseAll' and method 'onChooseAll'");
    target.chooseAll = Utils.castView(view, R.id.choose_all, "field 'chooseAll'", RelativeLayout.class);
    view2131230857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseAll(p0);
      }
    });
    // chooseAllIv is only looked up and gets no listener, so no view needs to be stored for it.
    target.chooseAllIv = Utils.findRequiredViewAsType(source, R.id.choose_all_iv, "field 'chooseAllIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDetailActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleTv = null;
    target.carRv = null;
    target.commitBt = null;
    target.chooseAll = null;
    target.chooseAllIv = null;

    // Removing the three listeners drops the references to the activity that those views held.
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131230878.setOnClickListener(null);
    view2131230878 = null;
    view2131230857.setOnClickListener(null);
    view2131230857 = null;
  }
}
