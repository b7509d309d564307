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

/**
 * Binds SelectCarYearActivity's title and two RecyclerViews into its fields and clears them in
 * unbind. No listeners are registered, so unbind only has fields to null.
 */
public class SelectCarYearActivity_ViewBinding implements Unbinder {
  private SelectCarYearActivity target;

  @UiThread
  public SelectCarYearActivity_ViewBinding(SelectCarYearActivity target) {
    // The decor view holds the inflated content only after setContentView, so this form must be
    // called after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCarYearActivity_ViewBinding(SelectCarYearActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rlSelectCar = Utils.findRequiredViewAsType(source, R.id.rl_select_car, "field 'rlSelectCar'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCarYearActivity target = this.target;
    // Only the first unbind succeeds; any later call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.rlSelectCar = null;
    target.mRecyclerView = null;
  }
}
