// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.offer.ing;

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
 * Binds the title and a single text action of AddPartsSuccessActivity, and clears both on unbind.
 */
public class AddPartsSuccessActivity_ViewBinding implements Unbinder {
  private AddPartsSuccessActivity target;

  @UiThread
  public AddPartsSuccessActivity_ViewBinding(AddPartsSuccessActivity target) {
    // The search root is the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPartsSuccessActivity_ViewBinding(AddPartsSuccessActivity target, View source) {
    this.target = target;

    // Both lookups throw IllegalStateException if the id is absent or the view is not a TextView.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPartsSuccessActivity target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, both fields are null and must not be used.
    target.titleTv = null;
    target.tvLook = null;
  }
}
