// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.parts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds MallPaySuccessActivity's title and back views and routes taps on both the order and the
 * home button to the single onClick(View) method.
 */
public class MallPaySuccessActivity_ViewBinding implements Unbinder {
  private MallPaySuccessActivity target;

  /**
   * view2131297461 keeps the order button and view2131297462 the home button, each stored so
   * unbind can detach its listener.
   */
  private View view2131297461;

  private View view2131297462;

  @UiThread
  public MallPaySuccessActivity_ViewBinding(MallPaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallPaySuccessActivity_ViewBinding(final MallPaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_order, "method 'onClick'");
    view2131297461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through, so onClick receives either button and has to tell
        // them apart from its argument.
        target.onClick(p0);
      }
    });
    // The local view variable is reused; it is overwritten only after the order button has been
    // stored in its own field.
    view = Utils.findRequiredView(source, R.id.tv_home, "method 'onClick'");
    view2131297462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MallPaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw before anything else is touched.
    this.target = null;

    target.titleTv = null;
    target.back = null;

    // Both listeners are cleared so neither button can reach onClick on the released activity.
    view2131297461.setOnClickListener(null);
    view2131297461 = null;
    view2131297462.setOnClickListener(null);
    view2131297462 = null;
  }
}
