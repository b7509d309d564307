// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds YouMaChatFragment's flWeb container and nulls it on unbind. There is no one-argument
 * constructor, so the caller must pass the fragment's inflated root view as source.
 */
public class YouMaChatFragment_ViewBinding implements Unbinder {
  private YouMaChatFragment target;

  @UiThread
  public YouMaChatFragment_ViewBinding(YouMaChatFragment target, View source) {
    this.target = target;

    target.flWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'flWeb'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouMaChatFragment target = this.target;
    // A second unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flWeb = null;
  }
}
