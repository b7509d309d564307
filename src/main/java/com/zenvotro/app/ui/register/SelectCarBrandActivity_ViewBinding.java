// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import com.zenvotro.app.widget.CarBrandSideLetterBar;
import com.zenvotro.app.widget.CarBrandSortListView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills SelectCarBrandActivity's title bar views, a hover title text, the brand list and its side
 * letter bar, and two save texts, with no click bindings; unbind nulls the same nine fields.
 */
public class SelectCarBrandActivity_ViewBinding implements Unbinder {
  private SelectCarBrandActivity target;

  @UiThread
  public SelectCarBrandActivity_ViewBinding(SelectCarBrandActivity target) {
    // Uses the decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCarBrandActivity_ViewBinding(SelectCarBrandActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.saveTv = Utils.findRequiredViewAsType(source, R.id.save_tv, "field 'saveTv'", TextView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
    // The mixed-case id tv_hoverTitle is matched as written.
    target.tvHoverTitle = Utils.findRequiredViewAsType(source, R.id.tv_hoverTitle, "field 'tvHoverTitle'", TextView.class);
    // The brand list and letter bar are the app's own view classes; the lookup casts to them, so
    // any other class at car_lv or car_nv makes it throw.
    target.carLv = Utils.findRequiredViewAsType(source, R.id.car_lv, "field 'carLv'", CarBrandSortListView.class);
    target.carNv = Utils.findRequiredViewAsType(source, R.id.car_nv, "field 'carNv'", CarBrandSideLetterBar.class);
    // save_tv and tv_save are separate ids bound to saveTv and tvSave; both are required.
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCarBrandActivity target = this.target;
    // A repeated unbind fails here because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the activity drop its references to these views.
    target.back = null;
    target.titleTv = null;
    target.imgRight = null;
    target.saveTv = null;
    target.layoutTitle = null;
    target.tvHoverTitle = null;
    target.carLv = null;
    target.carNv = null;
    target.tvSave = null;
  }
}
