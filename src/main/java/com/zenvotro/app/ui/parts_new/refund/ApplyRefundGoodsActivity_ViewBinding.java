/*
 * Binds the refund-goods screen's views, found by resource id, into the activity's fields, and
 * clears those fields again on unbind. The one-argument constructor takes the activity window's
 * decor view as the search root and hands off to the two-argument constructor, which does every
 * lookup. The binding keeps the activity until unbind runs. Unbind may be called only once per
 * binding, because a second call throws.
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

public class ApplyRefundGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are already
   * cleared, and unbind tests for that.
   */
  private ApplyRefundGoodsActivity target;

  @UiThread
  public ApplyRefundGoodsActivity_ViewBinding(ApplyRefundGoodsActivity target) {
    // The decor view is searched, so the activity's content must already be inflated, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRefundGoodsActivity_ViewBinding(ApplyRefundGoodsActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing under the source view or the view is not of
    // the given class. The quoted field description goes into that error message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tvStore, "field 'tvStore'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tvPartName, "field 'tvPartName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvOem = Utils.findRequiredViewAsType(source, R.id.tvOem, "field 'tvOem'", TextView.class);
    target.tvBzq = Utils.findRequiredViewAsType(source, R.id.tvBzq, "field 'tvBzq'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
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
    // Bound as a plain View with no class check, so any view type in the layout under this id is
    // accepted.
    target.viewTitleLine = Utils.findRequiredView(source, R.id.viewTitleLine, "field 'viewTitleLine'");
    // The layout id uses an underscore while the field is camel-case; the lookup goes by the id,
    // so the id must match the layout.
    target.tvMust = Utils.findRequiredViewAsType(source, R.id.tv_must, "field 'tvMust'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and nulled before the views are cleared, so a repeated call
    // hits the null check and throws instead of clearing twice.
    ApplyRefundGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so the view tree is not
    // held after unbind; any later use of these fields in the activity sees null.
    target.titleTv = null;
    target.tvStore = null;
    target.tvPartName = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.tvType = null;
    target.tvOem = null;
    target.tvBzq = null;
    target.tvTotalPrice = null;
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
    target.viewTitleLine = null;
    target.tvMust = null;
  }
}
