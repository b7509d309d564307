// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import com.zenvotro.app.widget.QuickIndexBar;
import java.lang.IllegalStateException;
import java.lang.Override;

public class CitySelectActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, non-null from construction until unbind; unbind checks it for null, so a
   * second unbind throws IllegalStateException.
   */
  private CitySelectActivity target;

  /**
   * Binds against the window's decor view, so the activity's content must already be set;
   * otherwise every required lookup below throws.
   */
  @UiThread
  public CitySelectActivity_ViewBinding(CitySelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills nine view fields and attaches no listeners, which is why this binder keeps no view
   * references of its own.
   */
  @UiThread
  public CitySelectActivity_ViewBinding(CitySelectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException quoting the field text when the id is
    // missing from source or the view is of another class; the app's QuickIndexBar is checked the
    // same way as the platform widgets.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.editInput = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'editInput'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.quickIndexBar = Utils.findRequiredViewAsType(source, R.id.quickIndexBar, "field 'quickIndexBar'", QuickIndexBar.class);
    // Two separate RecyclerViews are bound from distinct ids: mRecyclerView and searchRV.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.searchRV = Utils.findRequiredViewAsType(source, R.id.searchRV, "field 'searchRV'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target has been set to null.
    CitySelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so the activity must not touch them
    // once unbind has run.
    target.ivSearch = null;
    target.ivClear = null;
    target.editInput = null;
    target.tvCancel = null;
    target.quickIndexBar = null;
    target.mRecyclerView = null;
    target.rlContent = null;
    target.searchRV = null;
    target.titleTv = null;
  }
}
