/*
 * Connects the views of the activity's layout to AppearenceActivity's fields and its back button
 * to clickFinish, and undoes both on unbind. The one-argument constructor searches the window's
 * decor view, while the two-argument one accepts any root view.
 */
package com.zenvotro.app.ui.parts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenvotro.app.R;

public class AppearenceActivity_ViewBinding implements Unbinder {
  private AppearenceActivity target;

  private View viewIvBack;

  @UiThread
  public AppearenceActivity_ViewBinding(AppearenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppearenceActivity_ViewBinding(final AppearenceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field, when the id is missing from the
    // layout or the view has the wrong type.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.stl_order, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'viewPager'", ViewPager.class);
    target.mIvBigV = Utils.findRequiredViewAsType(source, R.id.iv_big_v, "field 'mIvBigV'", ImageView.class);
    target.mIvBigH = Utils.findRequiredViewAsType(source, R.id.iv_big_h, "field 'mIvBigH'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickFinish'");
    viewIvBack = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so a double tap
    // calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppearenceActivity target = this.target;
    // Clearing target first marks the binding as used up, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.viewPager = null;
    target.mIvBigV = null;
    target.mIvBigH = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
