// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.parts_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import com.zenvotro.app.widget.DhSlidingTabLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills NewPartsOrderActivity's tab strip, pager and title fields from its layout, and clears them
 * in unbind. The one-argument constructor searches the activity's decor view, while the
 * two-argument one accepts any root. A missing id raises an exception that names the field.
 */
public class NewPartsOrderActivity_ViewBinding implements Unbinder {
  private NewPartsOrderActivity target;

  @UiThread
  public NewPartsOrderActivity_ViewBinding(NewPartsOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPartsOrderActivity_ViewBinding(NewPartsOrderActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", DhSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPartsOrderActivity target = this.target;
    // Each binding can be released once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.titleTv = null;
  }
}
