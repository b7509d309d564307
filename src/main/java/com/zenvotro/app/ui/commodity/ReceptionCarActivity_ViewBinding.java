// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.commodity;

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
 * Binds ReceptionCarActivity's title and its tvNext view. A tap on tvNext calls target.onClick().
 * unbind clears both fields and the listener once.
 */
public class ReceptionCarActivity_ViewBinding implements Unbinder {
  private ReceptionCarActivity target;

  /**
   * Holds tvNext separately so unbind can detach the listener after the activity's field is
   * nulled.
   */
  private View view2131297376;

  @UiThread
  public ReceptionCarActivity_ViewBinding(ReceptionCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceptionCarActivity_ViewBinding(final ReceptionCarActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The same view fills the tvNext field and receives the click handler. The message names both
    // uses.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131297376 = view;
    // The tap is debounced, and onClick receives no view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceptionCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tvNext = null;

    // Detaches the listener so the anonymous class, which holds target, is no longer reachable
    // from the view.
    view2131297376.setOnClickListener(null);
    view2131297376 = null;
  }
}
