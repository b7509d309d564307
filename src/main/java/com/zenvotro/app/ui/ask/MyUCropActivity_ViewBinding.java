/*
 * ButterKnife binding for MyUCropActivity that finds its seven views and sets them into the
 * activity's fields, then clears them again on unbind. It attaches no click listeners because the
 * activity sets its own in initView.
 */
package com.zenvotro.app.ui.ask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvotro.app.R;
import com.zenvotro.app.widget.CropImageView;

public class MyUCropActivity_ViewBinding implements Unbinder {
    private MyUCropActivity target;

    @UiThread
    public MyUCropActivity_ViewBinding(MyUCropActivity target) {
        // Uses the window's decor view as the root, so every id must exist in the activity's
        // content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyUCropActivity_ViewBinding(MyUCropActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout change shows up as a crash while the activity starts.
        target.photoView = Utils.findRequiredViewAsType(source, R.id.photoView, "field 'photoView'", CropImageView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.rlCut = Utils.findRequiredViewAsType(source, R.id.rl_cut, "field 'rlCut'", RelativeLayout.class);
        target.linearZx = Utils.findRequiredViewAsType(source, R.id.linear_zx, "field 'linearZx'", LinearLayout.class);
        target.linearYx = Utils.findRequiredViewAsType(source, R.id.linear_yx, "field 'linearYx'", LinearLayout.class);
        target.ivSure = Utils.findRequiredViewAsType(source, R.id.iv_sure, "field 'ivSure'", ImageView.class);
        target.linear_tips = Utils.findRequiredViewAsType(source, R.id.linear_tips, "field 'linear_tips'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyUCropActivity target = this.target;
        // unbind may run only once: a second call throws instead of running silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity stop holding its views once they are released.
        target.photoView = null;
        target.ivClose = null;
        target.rlCut = null;
        target.linearZx = null;
        target.linearYx = null;
        target.ivSure = null;
        target.linear_tips = null;
    }
}
