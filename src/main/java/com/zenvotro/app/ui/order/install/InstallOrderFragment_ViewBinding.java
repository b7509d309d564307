/*
 * Binds InstallOrderFragment's three view fields by id from the fragment's own root view and
 * clears them on unbind.
 */
package com.zenvotro.app.ui.order.install;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenvotro.app.R;

public class InstallOrderFragment_ViewBinding implements Unbinder {
  private InstallOrderFragment target;

  /**
   * Takes the fragment's view as an argument rather than searching a window; each lookup throws if
   * its id is missing or has the wrong class.
   */
  @UiThread
  public InstallOrderFragment_ViewBinding(InstallOrderFragment target, View source) {
    this.target = target;

    target.stlOrder = Utils.findRequiredViewAsType(source, R.id.stl_order, "field 'stlOrder'", SlidingTabLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstallOrderFragment target = this.target;
    // After the first call target is null, so a second unbind throws instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlOrder = null;
    target.vpOrder = null;
    target.iv_search = null;
  }
}
