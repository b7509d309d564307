// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.ask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Holds the bound activity until unbind, which sets it to null and rejects any second call with
 * IllegalStateException.
 */
public class NewCommitAskPriceActivity_ViewBinding implements Unbinder {
  private NewCommitAskPriceActivity target;

  /**
   * Binds against the window's decor view, so the activity's content view must be set before this
   * runs.
   */
  @UiThread
  public NewCommitAskPriceActivity_ViewBinding(NewCommitAskPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds seven view fields with no click handlers, so this binder keeps no view references of its
   * own.
   */
  @UiThread
  public NewCommitAskPriceActivity_ViewBinding(NewCommitAskPriceActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException quoting the field text when the id is absent or the
    // view is not of the given class, so a layout change to any of these ids fails at bind time.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    // iv_brand keeps the underscore name that the activity declares.
    target.iv_brand = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'iv_brand'", ImageView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
    target.tvCarModeName = Utils.findRequiredViewAsType(source, R.id.tv_car_mode_name, "field 'tvCarModeName'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCommitAskPriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once unbind has run these seven fields are null, so code in the activity must not read them
    // afterwards.
    target.titleTv = null;
    target.mRecyclerView = null;
    target.tvSure = null;
    target.iv_brand = null;
    target.tvCar = null;
    target.tvCarModeName = null;
    target.tvCarNumber = null;
  }
}
