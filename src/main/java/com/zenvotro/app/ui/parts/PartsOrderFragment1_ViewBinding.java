// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.parts;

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
 * Fills PartsOrderFragment1's list and no-data text from the view the fragment inflated, and
 * empties both fields again on unbind.
 */
public class PartsOrderFragment1_ViewBinding implements Unbinder {
  private PartsOrderFragment1 target;

  @UiThread
  public PartsOrderFragment1_ViewBinding(PartsOrderFragment1 target, View source) {
    this.target = target;

    // If source lacks the id or the view there isn't of the asked type, the lookup throws an
    // exception quoting the description string.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartsOrderFragment1 target = this.target;
    // target is nulled before the fields, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mTvNoData = null;
  }
}
