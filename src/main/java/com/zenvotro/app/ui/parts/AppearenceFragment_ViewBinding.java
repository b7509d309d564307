// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.parts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds AppearenceFragment's single RecyclerView from the fragment's root view into its
 * recyclerView field, and nulls it on unbind. A layout without the recyclerView id makes the
 * constructor throw.
 */
public class AppearenceFragment_ViewBinding implements Unbinder {
  private AppearenceFragment target;

  @UiThread
  public AppearenceFragment_ViewBinding(AppearenceFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppearenceFragment target = this.target;
    // A second unbind throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
