/*
 * Wires RuleActivity's annotated fields and click handlers to views in its layout, and undoes that
 * in unbind. Each lookup is required, so a layout missing one of these ids fails at bind time with
 * a message naming the field or method.
 */
package com.zenvotro.app.ui.assessment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class RuleActivity_ViewBinding implements Unbinder {
  private RuleActivity target;

  private View btnReadOkView;
  private View backView;

  @UiThread
  public RuleActivity_ViewBinding(RuleActivity target) {
    // With no explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RuleActivity_ViewBinding(final RuleActivity target, View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_read_ok, "field 'button' and method 'read'");
    target.button = Utils.castView(view, R.id.btn_read_ok, "field 'button'", Button.class);
    btnReadOkView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling read().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.read();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'clickFinish'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RuleActivity target = this.target;
    // A second unbind throws; target is cleared first so the binding counts as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mTvTitle = null;
    target.button = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // handlers.
    btnReadOkView.setOnClickListener(null);
    btnReadOkView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
