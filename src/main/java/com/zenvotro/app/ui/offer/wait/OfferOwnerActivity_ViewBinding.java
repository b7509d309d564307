// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.offer.wait;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds seven views of OfferOwnerActivity: the title, a brand image, the model and frame-number
 * texts, a list, a next button and a content container.
 */
public class OfferOwnerActivity_ViewBinding implements Unbinder {
  private OfferOwnerActivity target;

  @UiThread
  public OfferOwnerActivity_ViewBinding(OfferOwnerActivity target) {
    // The decor view is searched, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfferOwnerActivity_ViewBinding(OfferOwnerActivity target, View source) {
    // The activity is stored so that unbind can later null the same seven fields.
    this.target = target;

    // Each lookup throws IllegalStateException, quoting the field, if the id is missing or the
    // view has another class. One bad id stops binding at that point.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The brand view is an ImageView, unlike the text fields around it.
    target.appBrands = Utils.findRequiredViewAsType(source, R.id.app_brands, "field 'appBrands'", ImageView.class);
    target.poModel = Utils.findRequiredViewAsType(source, R.id.po_model, "field 'poModel'", TextView.class);
    target.poFrameNum = Utils.findRequiredViewAsType(source, R.id.po_frame_num, "field 'poFrameNum'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The next button and the content container are bound with underscore field names, so the
    // quoted names follow that spelling.
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    // The container must be a LinearLayout to pass the type check.
    target.linear_content = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'linear_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferOwnerActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven fields become null, so the activity must not use them after unbind.
    target.titleTv = null;
    target.appBrands = null;
    target.poModel = null;
    target.poFrameNum = null;
    target.mRecyclerView = null;
    target.tv_next = null;
    target.linear_content = null;
  }
}
