// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.mine.wallet;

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
 * Binds the single recycler view of a NewInstallationFeeFragment from a root view the caller
 * supplies and nulls it on unbind.
 */
public class NewInstallationFeeFragment_ViewBinding implements Unbinder {
  private NewInstallationFeeFragment target;

  /**
   * Only this two-argument form exists, so the caller must pass a root that contains
   * R.id.mRecyclerView, or the lookup throws.
   */
  @UiThread
  public NewInstallationFeeFragment_ViewBinding(NewInstallationFeeFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewInstallationFeeFragment target = this.target;
    // The null check makes unbind a one-time call; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
