/*
 * Binds the activity's layout views into its package-private fields. The constructor looks up each
 * required id in source and casts it to the expected type, which fails if a view is missing or has
 * a different type. unbind nulls every bound field and the stored target.
 */
package com.zenvotro.app.ui.mine.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class FullUserInfoActivity_ViewBinding implements Unbinder {
  private FullUserInfoActivity target;

  @UiThread
  public FullUserInfoActivity_ViewBinding(FullUserInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullUserInfoActivity_ViewBinding(FullUserInfoActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.ivSfzZ = Utils.findRequiredViewAsType(source, R.id.iv_sfz_z, "field 'ivSfzZ'", ImageView.class);
    target.ivSfzZDel = Utils.findRequiredViewAsType(source, R.id.iv_sfz_z_del, "field 'ivSfzZDel'", ImageView.class);
    target.ivSfzF = Utils.findRequiredViewAsType(source, R.id.iv_sfz_f, "field 'ivSfzF'", ImageView.class);
    target.ivSfzFDel = Utils.findRequiredViewAsType(source, R.id.iv_sfz_f_del, "field 'ivSfzFDel'", ImageView.class);
    target.ivSfzB = Utils.findRequiredViewAsType(source, R.id.iv_sfz_b, "field 'ivSfzB'", ImageView.class);
    target.ivSfzBDel = Utils.findRequiredViewAsType(source, R.id.iv_sfz_b_del, "field 'ivSfzBDel'", ImageView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullUserInfoActivity target = this.target;
    // A second unbind throws, because the first one cleared target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.ivSfzZ = null;
    target.ivSfzZDel = null;
    target.ivSfzF = null;
    target.ivSfzFDel = null;
    target.ivSfzB = null;
    target.ivSfzBDel = null;
    target.tvNext = null;
    target.edit_name = null;
  }
}
