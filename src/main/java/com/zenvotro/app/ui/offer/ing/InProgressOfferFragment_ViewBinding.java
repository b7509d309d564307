// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.offer.ing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the refresh layout, the list and a notice container of InProgressOfferFragment from the
 * fragment's own root view.
 */
public class InProgressOfferFragment_ViewBinding implements Unbinder {
  private InProgressOfferFragment target;

  @UiThread
  public InProgressOfferFragment_ViewBinding(InProgressOfferFragment target, View source) {
    // The source passed in is the only tree searched, so it must be the fragment's inflated
    // layout.
    this.target = target;

    // Each required lookup throws IllegalStateException, naming the field, when the id is missing
    // or of the wrong type.
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.mSwipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The notice container must be a LinearLayout.
    target.linearNotify = Utils.findRequiredViewAsType(source, R.id.linear_notify, "field 'linearNotify'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InProgressOfferFragment target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All three fields are nulled so the fragment keeps no references to its old views.
    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.linearNotify = null;
  }
}
