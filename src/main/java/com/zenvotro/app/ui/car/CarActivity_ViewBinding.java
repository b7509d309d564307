/*
 * Connects CarActivity's annotated fields to views found under a root view and routes clicks on
 * the back view to onBack; unbind undoes both. It must be built after the layout is set, because
 * every lookup is required and fails when the id is absent.
 */
package com.zenvotro.app.ui.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;
import com.zenvotro.app.widget.SideLetterBar;
import com.zenvotro.app.widget.SortListView;

public class CarActivity_ViewBinding implements Unbinder {
  private CarActivity target;

  private View view2131230784;

  @UiThread
  public CarActivity_ViewBinding(CarActivity target) {
    // Given only the activity, its window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarActivity_ViewBinding(final CarActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131230784 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.hoverTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_hoverTitle, "field 'hoverTitleTv'", TextView.class);
    target.letterOverlayTv = Utils.findRequiredViewAsType(source, R.id.tv_letter_overlay, "field 'letterOverlayTv'", TextView.class);
    target.sideLetterBar = Utils.findRequiredViewAsType(source, R.id.car_nv, "field 'sideLetterBar'", SideLetterBar.class);
    target.sortListView = Utils.findRequiredViewAsType(source, R.id.car_lv, "field 'sortListView'", SortListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleTv = null;
    target.hoverTitleTv = null;
    target.letterOverlayTv = null;
    target.sideLetterBar = null;
    target.sortListView = null;

    // Removing the click listener stops the kept view from holding a reference back to the
    // activity.
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
  }
}
