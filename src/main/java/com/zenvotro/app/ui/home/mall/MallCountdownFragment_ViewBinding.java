// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.home.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Puts the six views of MallCountdownFragment's layout, an image and the day, hour, minute and
 * second texts, into its fields, and nulls them all in unbind.
 */
public class MallCountdownFragment_ViewBinding implements Unbinder {
  private MallCountdownFragment target;

  /**
   * A fragment has no window of its own, so only this form exists and the caller passes the
   * fragment's inflated root view as source.
   */
  @UiThread
  public MallCountdownFragment_ViewBinding(MallCountdownFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has the wrong
    // class, so all six views must be in the layout.
    target.imageView19 = Utils.findRequiredViewAsType(source, R.id.imageView19, "field 'imageView19'", ImageView.class);
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tvText1'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallCountdownFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws, because target is already null.
    this.target = null;

    // After unbind these fields are null, so code that updates the countdown texts later must not
    // run past this point.
    target.imageView19 = null;
    target.tvText1 = null;
    target.tvDay = null;
    target.tvHour = null;
    target.tvMin = null;
    target.tvSecond = null;
  }
}
