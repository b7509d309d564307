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
 * Fills SelectCarSystemActivity's title, car label and two RecyclerView fields from its layout and
 * nulls them again in unbind. target is non-null only between construction and the first unbind.
 */
public class SelectCarSystemActivity_ViewBinding implements Unbinder {
  private SelectCarSystemActivity target;

  @UiThread
  public SelectCarSystemActivity_ViewBinding(SelectCarSystemActivity target) {
    // Searches the whole window from the decor view, so the activity must already have set its
    // content view. A missing id makes the lookup throw IllegalStateException naming the field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCarSystemActivity_ViewBinding(SelectCarSystemActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
    target.rlSelectCar = Utils.findRequiredViewAsType(source, R.id.rl_select_car, "field 'rlSelectCar'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCarSystemActivity target = this.target;
    // A second unbind fails here because the first one nulled target. The view fields are cleared
    // afterwards so the activity stops holding the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tvCar = null;
    target.rlSelectCar = null;
    target.mRecyclerView = null;
  }
}
