// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.ask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class SelectCarDetailedActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind nulls it and throws IllegalStateException when called again.
   */
  private SelectCarDetailedActivity target;

  /**
   * Binds against the window's decor view, so the content view must already be set.
   */
  @UiThread
  public SelectCarDetailedActivity_ViewBinding(SelectCarDetailedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds three fields without listeners.
   */
  @UiThread
  public SelectCarDetailedActivity_ViewBinding(SelectCarDetailedActivity target, View source) {
    this.target = target;

    // rlSelectCar is type-checked as a RecyclerView, so the layout must hold a RecyclerView under
    // rl_select_car.
    target.rlSelectCar = Utils.findRequiredViewAsType(source, R.id.rl_select_car, "field 'rlSelectCar'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCarDetailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null and must not be used by the activity.
    target.rlSelectCar = null;
    target.mRecyclerView = null;
    target.titleTv = null;
  }
}
