// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.home.fragment;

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
 * Binds OnlineCityFavoritesActivity's title and RecyclerView into its fields and clears them on
 * unbind. Neither view gets a listener, so there is nothing else to detach.
 */
public class OnlineCityFavoritesActivity_ViewBinding implements Unbinder {
  private OnlineCityFavoritesActivity target;

  @UiThread
  public OnlineCityFavoritesActivity_ViewBinding(OnlineCityFavoritesActivity target) {
    // Uses the decor view as the root, so both required views must be in the layout already set on
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineCityFavoritesActivity_ViewBinding(OnlineCityFavoritesActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineCityFavoritesActivity target = this.target;
    // A second unbind throws at this point, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.mRecyclerView = null;
  }
}
