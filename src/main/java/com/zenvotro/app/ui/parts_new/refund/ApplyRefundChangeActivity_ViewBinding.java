/*
 * Binds the views of an ApplyRefundChangeActivity layout to that activity's fields and later
 * clears them. A constructor looks up each listed view id under a source view, which defaults to
 * the window's decor view, casts it to the field's type and assigns it. unbind then nulls each of
 * those fields and forgets the target, so each binding can be released once.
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

public class ApplyRefundChangeActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null value afterwards marks the binding as released and is what a
   * second unbind call detects.
   */
  private ApplyRefundChangeActivity target;

  /**
   * Searches the activity's whole window decor view, so the layout must already be set when this
   * runs, or the required lookups below throw.
   */
  @UiThread
  public ApplyRefundChangeActivity_ViewBinding(ApplyRefundChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks views up under source rather than the activity itself, so any view that contains the
   * layout can be passed. findRequiredViewAsType throws if an id is absent or the view has another
   * type. The quoted field name is only used in that error message.
   */
  @UiThread
  public ApplyRefundChangeActivity_ViewBinding(ApplyRefundChangeActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tvStore, "field 'tvStore'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tvPartName, "field 'tvPartName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvOem = Utils.findRequiredViewAsType(source, R.id.tvOem, "field 'tvOem'", TextView.class);
    target.tvBzq = Utils.findRequiredViewAsType(source, R.id.tvBzq, "field 'tvBzq'", TextView.class);
    target.tvSelectRemark = Utils.findRequiredViewAsType(source, R.id.tvSelectRemark, "field 'tvSelectRemark'", TextView.class);
    target.linearSelectRemark = Utils.findRequiredViewAsType(source, R.id.linearSelectRemark, "field 'linearSelectRemark'", LinearLayout.class);
    target.inputRemark = Utils.findRequiredViewAsType(source, R.id.inputRemark, "field 'inputRemark'", EditText.class);
    target.tvInputNum = Utils.findRequiredViewAsType(source, R.id.tvInputNum, "field 'tvInputNum'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
    target.linearUploadVideo = Utils.findRequiredViewAsType(source, R.id.linearUploadVideo, "field 'linearUploadVideo'", LinearLayout.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tvCommit, "field 'tvCommit'", TextView.class);
    target.ivJian = Utils.findRequiredViewAsType(source, R.id.ivJian, "field 'ivJian'", ImageView.class);
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tvSelectNum, "field 'tvSelectNum'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
    target.flSelectVideo = Utils.findRequiredViewAsType(source, R.id.flSelectVideo, "field 'flSelectVideo'", FrameLayout.class);
    target.videoCover = Utils.findRequiredViewAsType(source, R.id.videoCover, "field 'videoCover'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.ivDelVideo = Utils.findRequiredViewAsType(source, R.id.ivDelVideo, "field 'ivDelVideo'", ImageView.class);
    target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tvStoreAddress, "field 'tvStoreAddress'", TextView.class);
    // findRequiredView does no cast, so any view type found under this id is accepted.
    target.viewTitleLine = Utils.findRequiredView(source, R.id.viewTitleLine, "field 'viewTitleLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRefundChangeActivity target = this.target;
    // A second call throws rather than quietly doing nothing, because target is already null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here the binding keeps no reference to the activity. The nulling below then releases
    // the activity's references to its views.
    this.target = null;

    target.titleTv = null;
    target.tvStore = null;
    target.tvPartName = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.tvType = null;
    target.tvOem = null;
    target.tvBzq = null;
    target.tvSelectRemark = null;
    target.linearSelectRemark = null;
    target.inputRemark = null;
    target.tvInputNum = null;
    target.flowLayout = null;
    target.linearUploadVideo = null;
    target.tvCommit = null;
    target.ivJian = null;
    target.tvSelectNum = null;
    target.ivAdd = null;
    target.flSelectVideo = null;
    target.videoCover = null;
    target.ivPlay = null;
    target.ivDelVideo = null;
    target.tvStoreAddress = null;
    target.viewTitleLine = null;
  }
}
