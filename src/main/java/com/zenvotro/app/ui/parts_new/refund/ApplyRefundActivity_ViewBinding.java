/*
 * Connects the views of an ApplyRefundActivity screen to that activity's fields, and later clears
 * them. A constructor looks up each view by its resource id under a root view and stores it on the
 * activity, cast to the field's type. unbind then nulls the same fields and drops the reference to
 * the activity. The binder has to be built after the layout exists, and unbind can succeed only
 * once.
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

public class ApplyRefundActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets this to null, and that is how a second unbind call is
     * detected.
     */
    private ApplyRefundActivity target;

    @UiThread
    public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
        // Uses the window's decor view as the search root, so each id is looked up across the
        // whole content of the activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target, View source) {
        // Every lookup below is required: ButterKnife's Utils throws when an id is not found under
        // source, and the quoted field name goes into that error message. Adding a field means
        // adding both a lookup here and a null assignment in unbind.
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.tvStore = Utils.findRequiredViewAsType(source, R.id.tvStore, "field 'tvStore'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tvPartName, "field 'tvPartName'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        target.tvOem = Utils.findRequiredViewAsType(source, R.id.tvOem, "field 'tvOem'", TextView.class);
        target.tvBzq = Utils.findRequiredViewAsType(source, R.id.tvBzq, "field 'tvBzq'", TextView.class);
        target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tvGoodsType, "field 'tvGoodsType'", TextView.class);
        target.linearSelectType = Utils.findRequiredViewAsType(source, R.id.linearSelectType, "field 'linearSelectType'", LinearLayout.class);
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
        // This field is a plain View, so it is looked up without a type cast.
        target.viewTitleLine = Utils.findRequiredView(source, R.id.viewTitleLine, "field 'viewTitleLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read and cleared before any field is touched, so a repeated call finds
        // null and throws IllegalStateException instead of working on an already released
        // activity.
        ApplyRefundActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field set in the constructor, so the activity holds no references to the
        // bound views after unbind.
        target.titleTv = null;
        target.tvStore = null;
        target.tvPartName = null;
        target.tvNum = null;
        target.tvPrice = null;
        target.tvType = null;
        target.tvOem = null;
        target.tvBzq = null;
        target.tvGoodsType = null;
        target.linearSelectType = null;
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
    }
}
