/*
 * Binds the views of a RequestPlatformInfoActivity layout into the activity's fields, and clears
 * them in unbind. The one-argument constructor searches the window's decor view and hands off to
 * the two-argument one. That constructor resolves every id with findRequiredViewAsType, so a
 * missing view or a type mismatch throws during binding. The name, phone and remark views are
 * typed as TextView to match the fields, since this screen only displays them.
 */
package com.zenvotro.app.ui.parts_new.refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvotro.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class RequestPlatformInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind relies on this null to throw.
   */
  private RequestPlatformInfoActivity target;

  @UiThread
  public RequestPlatformInfoActivity_ViewBinding(RequestPlatformInfoActivity target) {
    // Only valid after the content view is set, because the lookup walks the window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestPlatformInfoActivity_ViewBinding(RequestPlatformInfoActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.inputName = Utils.findRequiredViewAsType(source, R.id.inputName, "field 'inputName'", TextView.class);
    target.inputPhone = Utils.findRequiredViewAsType(source, R.id.inputPhone, "field 'inputPhone'", TextView.class);
    target.inputRemark = Utils.findRequiredViewAsType(source, R.id.inputRemark, "field 'inputRemark'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
    target.videoCover = Utils.findRequiredViewAsType(source, R.id.videoCover, "field 'videoCover'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.flSelectVideo = Utils.findRequiredViewAsType(source, R.id.flSelectVideo, "field 'flSelectVideo'", FrameLayout.class);
    // The activity builds its status layout around this view in initView, so it must be bound
    // before initView runs.
    target.nest = Utils.findRequiredViewAsType(source, R.id.nest, "field 'nest'", NestedScrollView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tvVideo, "field 'tvVideo'", TextView.class);
    target.linearPhoto = Utils.findRequiredViewAsType(source, R.id.linearPhoto, "field 'linearPhoto'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestPlatformInfoActivity target = this.target;
    // Prevents a second unbind on an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first so the binder stops holding the activity, and the fields are
    // then nulled one by one.
    this.target = null;

    target.titleTv = null;
    target.tvTips = null;
    target.inputName = null;
    target.inputPhone = null;
    target.inputRemark = null;
    target.flowLayout = null;
    target.videoCover = null;
    target.ivPlay = null;
    target.flSelectVideo = null;
    target.nest = null;
    target.tvVideo = null;
    target.linearPhoto = null;
  }
}
