// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.offer.cancel;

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
 * Wires the title, the confirm button and the list of CancelOfferLogisticsActivity to their views
 * and clears them again on unbind.
 */
public class CancelOfferLogisticsActivity_ViewBinding implements Unbinder {
  private CancelOfferLogisticsActivity target;

  @UiThread
  public CancelOfferLogisticsActivity_ViewBinding(CancelOfferLogisticsActivity target) {
    // Searches from the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelOfferLogisticsActivity_ViewBinding(CancelOfferLogisticsActivity target,
      View source) {
    this.target = target;

    // The field name uses underscores, while most sibling activities use titleTv. The text in
    // quotes is the exact field name shown in any binding error.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // Each required lookup throws IllegalStateException if the id is missing or the view is not of
    // the requested class.
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelOfferLogisticsActivity target = this.target;
    // Repeated unbind throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All three fields become null, so the activity must not touch them afterwards.
    target.title_tv = null;
    target.tvSure = null;
    target.mRecyclerView = null;
  }
}
