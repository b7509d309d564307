/*
 * Connects MyCarPriceActivity's title, tab strip and view pager fields to views under a root view,
 * and gives the back button a listener that calls clickFinish. unbind clears those fields and the
 * listener, and it can run only once per instance.
 */
package com.zenvotro.app.ui.parts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenvotro.app.R;

public class MyCarPriceActivity_ViewBinding implements Unbinder {
  private MyCarPriceActivity target;

  private View view2131296359;

  @UiThread
  public MyCarPriceActivity_ViewBinding(MyCarPriceActivity target) {
    // The decor view is the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCarPriceActivity_ViewBinding(final MyCarPriceActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
    // type, so the layout must contain all three views.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTvTitle'", TextView.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.stl_car, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'clickFinish'");
    view2131296359 = view;
    // The debouncing listener ignores quick repeat taps on the back button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCarPriceActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.slidingTabLayout = null;
    target.viewPager = null;

    // The back button is kept in a field only so its listener can be removed here.
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
  }
}
