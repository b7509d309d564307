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
 * Binds the title, a return action, a second text action and an amount text of
 * QuoteOrderCodeSuccessActivity, and releases them on unbind.
 */
public class QuoteOrderCodeSuccessActivity_ViewBinding implements Unbinder {
  private QuoteOrderCodeSuccessActivity target;

  @UiThread
  public QuoteOrderCodeSuccessActivity_ViewBinding(QuoteOrderCodeSuccessActivity target) {
    // The decor view is the lookup root, so the activity must already have its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuoteOrderCodeSuccessActivity_ViewBinding(QuoteOrderCodeSuccessActivity target,
      View source) {
    // The target is kept so that unbind can null these exact fields.
    this.target = target;

    // Every lookup is required and throws IllegalStateException on a missing id or a view that is
    // not a TextView.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // These fields use underscores; the quoted names must match them exactly, because they appear
    // in any binding error.
    target.tv_return = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tv_return'", TextView.class);
    target.tv_look_qb = Utils.findRequiredViewAsType(source, R.id.tv_look_qb, "field 'tv_look_qb'", TextView.class);
    // The amount is bound as a TextView. What it shows is left to the activity.
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuoteOrderCodeSuccessActivity target = this.target;
    // Throws if unbind has already been called.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four fields are set to null, matching the constructor one for one.
    target.titleTv = null;
    target.tv_return = null;
    target.tv_look_qb = null;
    target.tv_money = null;
  }
}
