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
 * Binds HelpMePayCopyActivity's title and message views and routes taps on the copy button to
 * clickCopy, undoing both in unbind.
 */
public class HelpMePayCopyActivity_ViewBinding implements Unbinder {
  private HelpMePayCopyActivity target;

  /**
   * Holds the copy button only so unbind can detach its listener, since the activity keeps no
   * field for it.
   */
  private View view2131297472;

  @UiThread
  public HelpMePayCopyActivity_ViewBinding(HelpMePayCopyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpMePayCopyActivity_ViewBinding(final HelpMePayCopyActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvCopyContent = Utils.findRequiredViewAsType(source, R.id.tv_copy_content, "field 'tvCopyContent'", TextView.class);
    // The description names the method, not a field, because this view is looked up just to
    // receive clicks.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'clickCopy'");
    view2131297472 = view;
    // A debouncing listener ignores a repeat tap until the previous tap's handling has been
    // finished on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCopy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpMePayCopyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tvCopyContent = null;

    // Taking the listener off keeps a late tap from calling clickCopy on the released activity.
    view2131297472.setOnClickListener(null);
    view2131297472 = null;
  }
}
