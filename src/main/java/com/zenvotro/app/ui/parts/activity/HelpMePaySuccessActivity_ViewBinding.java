// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.parts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds HelpMePaySuccessActivity's title and sends taps on the home button to clickHome, removing
 * both on unbind.
 */
public class HelpMePaySuccessActivity_ViewBinding implements Unbinder {
  private HelpMePaySuccessActivity target;

  /**
   * Kept solely so unbind can take the listener off the home button again.
   */
  private View view2131297449;

  @UiThread
  public HelpMePaySuccessActivity_ViewBinding(HelpMePaySuccessActivity target) {
    // The activity's decor view serves as the root, so the lookup covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpMePaySuccessActivity_ViewBinding(final HelpMePaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // No field receives this view; it is found only to attach the click handler, hence the method
    // description.
    view = Utils.findRequiredView(source, R.id.tv_home, "method 'clickHome'");
    view2131297449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHome();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpMePaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, calling unbind again throws.
    this.target = null;

    target.titleTv = null;

    view2131297449.setOnClickListener(null);
    view2131297449 = null;
  }
}
