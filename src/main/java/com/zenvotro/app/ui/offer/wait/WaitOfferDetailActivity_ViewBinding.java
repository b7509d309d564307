/*
 * Binds WaitOfferDetailActivity's views by id into its @BindView fields and clears them again on
 * unbind. The one-argument constructor searches the activity's window decor view, while the
 * two-argument one takes any root view. findRequiredViewAsType fails when a view is missing or has
 * the wrong type, and its message names the field. unbind may run only once: a second call throws
 * IllegalStateException because target is already null.
 */
package com.zenvotro.app.ui.offer.wait;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class WaitOfferDetailActivity_ViewBinding implements Unbinder {
  private WaitOfferDetailActivity target;

  @UiThread
  public WaitOfferDetailActivity_ViewBinding(WaitOfferDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitOfferDetailActivity_ViewBinding(WaitOfferDetailActivity target, View source) {
    this.target = target;

    // Only the annotated fields are set here; the footer and empty-view TextViews are found in
    // initView instead.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.linearTitle = Utils.findRequiredViewAsType(source, R.id.linearTitle, "field 'linearTitle'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.appBrands = Utils.findRequiredViewAsType(source, R.id.app_brands, "field 'appBrands'", ImageView.class);
    target.poModel = Utils.findRequiredViewAsType(source, R.id.po_model, "field 'poModel'", TextView.class);
    target.poFrameNum = Utils.findRequiredViewAsType(source, R.id.po_frame_num, "field 'poFrameNum'", TextView.class);
    target.linear_1 = Utils.findRequiredViewAsType(source, R.id.linear_1, "field 'linear_1'", FrameLayout.class);
    target.linear_2 = Utils.findRequiredViewAsType(source, R.id.linear_2, "field 'linear_2'", FrameLayout.class);
    target.linear_3 = Utils.findRequiredViewAsType(source, R.id.linear_3, "field 'linear_3'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared first, so a repeated unbind hits the check above; the fields are then
    // nulled so the activity no longer holds references to the views.
    WaitOfferDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.linearTitle = null;
    target.mRecyclerView = null;
    target.appBrands = null;
    target.poModel = null;
    target.poFrameNum = null;
    target.linear_1 = null;
    target.linear_2 = null;
    target.linear_3 = null;
  }
}
