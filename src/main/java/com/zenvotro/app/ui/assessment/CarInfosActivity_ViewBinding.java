/*
 * Binds CarInfosActivity's thirteen TextView fields to views by id and sends clicks on the back
 * view to back(). unbind reverses both steps. Every lookup is required, so a layout missing any of
 * these ids makes construction throw. Only the back view is kept in a field, because it is the one
 * view with a listener to detach.
 */
package com.zenvotro.app.ui.assessment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class CarInfosActivity_ViewBinding implements Unbinder {
  private CarInfosActivity target;

  private View view2131296359;

  @UiThread
  public CarInfosActivity_ViewBinding(CarInfosActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarInfosActivity_ViewBinding(final CarInfosActivity target, View source) {
    this.target = target;

    View view;
    // The quoted field name is used in the exception message when the id is missing or the view is
    // not a TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTvTitle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_car_price, "field 'mTvPrice'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_car_date, "field 'mTvDate'", TextView.class);
    target.mTvStandard = Utils.findRequiredViewAsType(source, R.id.tv_car_standard, "field 'mTvStandard'", TextView.class);
    target.mTvPaiLiang = Utils.findRequiredViewAsType(source, R.id.tv_car_pailiang, "field 'mTvPaiLiang'", TextView.class);
    target.mTvFunction = Utils.findRequiredViewAsType(source, R.id.tv_car_function, "field 'mTvFunction'", TextView.class);
    target.mTvQuDong = Utils.findRequiredViewAsType(source, R.id.tv_car_qudong, "field 'mTvQuDong'", TextView.class);
    target.mTvBox = Utils.findRequiredViewAsType(source, R.id.tv_car_biansuxiang, "field 'mTvBox'", TextView.class);
    target.mTvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'mTvTop'", TextView.class);
    // tv_1_2 through tv_4_2 are bound to the top city, date, distance and emission-standard rows
    // that setDefault fills.
    target.mTvTopCity = Utils.findRequiredViewAsType(source, R.id.tv_1_2, "field 'mTvTopCity'", TextView.class);
    target.mTvTopDate = Utils.findRequiredViewAsType(source, R.id.tv_2_2, "field 'mTvTopDate'", TextView.class);
    target.mTvTopDistance = Utils.findRequiredViewAsType(source, R.id.tv_3_2, "field 'mTvTopDistance'", TextView.class);
    target.mTvTopForfoml = Utils.findRequiredViewAsType(source, R.id.tv_4_2, "field 'mTvTopForfoml'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    // Kept so unbind can remove this listener later, since the local variable is gone after
    // construction.
    view2131296359 = view;
    // The debouncing listener drops rapid repeated taps, so a double tap calls back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarInfosActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvPrice = null;
    target.mTvDate = null;
    target.mTvStandard = null;
    target.mTvPaiLiang = null;
    target.mTvFunction = null;
    target.mTvQuDong = null;
    target.mTvBox = null;
    target.mTvTop = null;
    target.mTvTopCity = null;
    target.mTvTopDate = null;
    target.mTvTopDistance = null;
    target.mTvTopForfoml = null;

    // Removing the listener leaves the back view holding no reference to the activity once
    // bindings are cleared.
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
  }
}
