// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.commodity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ReceptionResultActivity's title and list and wires two views without fields. tv_cancel
 * calls tv_cancel() and tv_next calls onClick(). unbind nulls the fields, then detaches both
 * listeners.
 */
public class ReceptionResultActivity_ViewBinding implements Unbinder {
  private ReceptionResultActivity target;

  /**
   * Stores the cancel and next views, the only references to them here, so unbind can clear their
   * listeners.
   */
  private View view2131297751;

  private View view2131297376;

  @UiThread
  public ReceptionResultActivity_ViewBinding(ReceptionResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceptionResultActivity_ViewBinding(final ReceptionResultActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The cancel view is bound to a method named tv_cancel, not onClick. A missing id reports
    // "method 'tv_cancel'".
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'tv_cancel'");
    view2131297751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Debounced, so a quick double tap on cancel runs tv_cancel() once.
      @Override
      public void doClick(View p0) {
        target.tv_cancel();
      }
    });
    // The next view calls onClick() with no argument, so that handler cannot tell which view
    // fired.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    view2131297376 = view;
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
    ReceptionResultActivity target = this.target;
    // A repeated unbind throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.mRecyclerView = null;

    // Both listeners are cleared before the references are dropped, so neither view keeps the
    // activity reachable.
    view2131297751.setOnClickListener(null);
    view2131297751 = null;
    view2131297376.setOnClickListener(null);
    view2131297376 = null;
  }
}
