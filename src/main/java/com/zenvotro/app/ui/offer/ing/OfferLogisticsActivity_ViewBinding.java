/*
 * Binds the five view fields of OfferLogisticsActivity by resource id inside a root view, and
 * clears them again in unbind. Utils.findRequiredViewAsType is called for each id, and the
 * field-name text it is given is used in its error when a view is missing or has the wrong type.
 */
package com.zenvotro.app.ui.offer.ing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class OfferLogisticsActivity_ViewBinding implements Unbinder {
  private OfferLogisticsActivity target;

  @UiThread
  public OfferLogisticsActivity_ViewBinding(OfferLogisticsActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfferLogisticsActivity_ViewBinding(OfferLogisticsActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.toUserNickname = Utils.findRequiredViewAsType(source, R.id.to_user_nickname, "field 'toUserNickname'", TextView.class);
    target.toUserPhone = Utils.findRequiredViewAsType(source, R.id.to_user_phone, "field 'toUserPhone'", TextView.class);
    target.toUserAddress = Utils.findRequiredViewAsType(source, R.id.to_user_address, "field 'toUserAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferLogisticsActivity target = this.target;
    // Bindings can be cleared only once; target is nulled next, so a second unbind call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.mRecyclerView = null;
    target.toUserNickname = null;
    target.toUserPhone = null;
    target.toUserAddress = null;
  }
}
