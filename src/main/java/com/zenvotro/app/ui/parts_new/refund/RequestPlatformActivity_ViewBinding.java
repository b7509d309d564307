/*
 * Copies the views of a RequestPlatformActivity layout into that activity's fields, and later
 * clears them. The one-argument constructor takes views from the window's decor view and hands off
 * to the two-argument one. That constructor looks up each id with Butter Knife's
 * findRequiredViewAsType, so a missing id or a wrong widget type fails while the binding is being
 * built. Call unbind once, after construction; a second call throws.
 */
package com.zenvotro.app.ui.parts_new.refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvotro.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class RequestPlatformActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private RequestPlatformActivity target;

  @UiThread
  public RequestPlatformActivity_ViewBinding(RequestPlatformActivity target) {
    // Uses the whole window as the search root, so this form only works once setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestPlatformActivity_ViewBinding(RequestPlatformActivity target, View view) {
    this.target = target;

    // Each description string is used only in the exception message when the lookup fails.
    target.titleTv = Utils.findRequiredViewAsType(view, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.inputName = Utils.findRequiredViewAsType(view, R.id.inputName, "field 'inputName'", EditText.class);
    target.inputPhone = Utils.findRequiredViewAsType(view, R.id.inputPhone, "field 'inputPhone'", EditText.class);
    target.inputRemark = Utils.findRequiredViewAsType(view, R.id.inputRemark, "field 'inputRemark'", EditText.class);
    target.flowLayout = Utils.findRequiredViewAsType(view, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
    target.linearUploadVideo = Utils.findRequiredViewAsType(view, R.id.linearUploadVideo, "field 'linearUploadVideo'", LinearLayout.class);
    target.videoCover = Utils.findRequiredViewAsType(view, R.id.videoCover, "field 'videoCover'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(view, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.ivDelVideo = Utils.findRequiredViewAsType(view, R.id.ivDelVideo, "field 'ivDelVideo'", ImageView.class);
    target.flSelectVideo = Utils.findRequiredViewAsType(view, R.id.flSelectVideo, "field 'flSelectVideo'", FrameLayout.class);
    target.tvCommit = Utils.findRequiredViewAsType(view, R.id.tvCommit, "field 'tvCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestPlatformActivity target = this.target;
    // Guards against double unbinding, because the target reference is gone after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the binder no longer holds the
    // activity even if a later step fails.
    this.target = null;

    target.titleTv = null;
    target.inputName = null;
    target.inputPhone = null;
    target.inputRemark = null;
    target.flowLayout = null;
    target.linearUploadVideo = null;
    target.videoCover = null;
    target.ivPlay = null;
    target.ivDelVideo = null;
    target.flSelectVideo = null;
    target.tvCommit = null;
  }
}
