/*
 * Connects CancelAccountActivity's four view fields to views found by id in a source view, and
 * clears them again. The one-argument constructor uses the activity window's decor view as the
 * source. unbind nulls its own target reference first, so a second call throws
 * IllegalStateException.
 */
package com.zenvotro.app.ui.mine.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class CancelAccountActivity_ViewBinding implements Unbinder {
  private CancelAccountActivity target;

  @UiThread
  public CancelAccountActivity_ViewBinding(CancelAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelAccountActivity_ViewBinding(CancelAccountActivity target, View source) {
    this.target = target;

    // A required lookup fails when the id is missing or the view has another type, and the quoted
    // field name identifies which field failed.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.editInput = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'editInput'", EditText.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    target.linear_error = Utils.findRequiredViewAsType(source, R.id.linear_error, "field 'linear_error'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views once unbinding is done.
    target.titleTv = null;
    target.editInput = null;
    target.tvApply = null;
    target.linear_error = null;
  }
}
