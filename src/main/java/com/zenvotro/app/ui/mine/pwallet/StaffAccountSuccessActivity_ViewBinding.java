// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.mine.pwallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Puts the single content text view of a StaffAccountSuccessActivity into its tvContent field and
 * sets it back to null on unbind.
 */
public class StaffAccountSuccessActivity_ViewBinding implements Unbinder {
  private StaffAccountSuccessActivity target;

  @UiThread
  public StaffAccountSuccessActivity_ViewBinding(StaffAccountSuccessActivity target) {
    // Uses the decor view as the search root, which works only after the activity has set its
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffAccountSuccessActivity_ViewBinding(StaffAccountSuccessActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException with "field 'tvContent'" in the message if R.id.tv_content is
    // missing or is not a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffAccountSuccessActivity target = this.target;
    // This check makes unbind usable only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
