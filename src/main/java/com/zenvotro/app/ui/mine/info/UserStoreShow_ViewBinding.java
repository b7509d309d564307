// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.mine.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds UserStoreShow's demo image and tip text, back view, two title texts and next text into its
 * fields, with no click handlers.
 */
public class UserStoreShow_ViewBinding implements Unbinder {
  private UserStoreShow target;

  @UiThread
  public UserStoreShow_ViewBinding(UserStoreShow target) {
    // Searches the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserStoreShow_ViewBinding(UserStoreShow target, View source) {
    this.target = target;

    // Lookups run in order; the first missing or mistyped view throws and the fields after it stay
    // unset.
    target.ivShowDemo = Utils.findRequiredViewAsType(source, R.id.iv_show_demo, "field 'ivShowDemo'", ImageView.class);
    target.showDemoTips = Utils.findRequiredViewAsType(source, R.id.show_demo_tips, "field 'showDemoTips'", TextView.class);
    // back is only a field here; any click handling belongs to the activity.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserStoreShow target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the six fields are cleared, since no listeners exist.
    target.ivShowDemo = null;
    target.showDemoTips = null;
    target.back = null;
    target.titleTv = null;
    target.tvTitle = null;
    target.tvNext = null;
  }
}
