// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Assigns seven views of GoodFaultTypeActivity (back bar, title, right image, title bar,
 * RecyclerView and two save texts) with no click handlers, so unbind only has to null the fields.
 */
public class GoodFaultTypeActivity_ViewBinding implements Unbinder {
  private GoodFaultTypeActivity target;

  @UiThread
  public GoodFaultTypeActivity_ViewBinding(GoodFaultTypeActivity target) {
    // Decor-view lookup; the content view has to be set before this constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodFaultTypeActivity_ViewBinding(GoodFaultTypeActivity target, View source) {
    this.target = target;

    // No listener is attached to back here, so it is bound as a field only.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.saveTv = Utils.findRequiredViewAsType(source, R.id.save_tv, "field 'saveTv'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // save_tv and tv_save are separate ids bound to saveTv and tvSave; both must exist, and each
    // lookup throws if its view is missing.
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodFaultTypeActivity target = this.target;
    // target is cleared first, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // unbind nulls the same seven fields the constructor set; a field added to one list has to be
    // added to the other.
    target.back = null;
    target.titleTv = null;
    target.saveTv = null;
    target.imgRight = null;
    target.layoutTitle = null;
    target.mRecyclerView = null;
    target.tvSave = null;
  }
}
