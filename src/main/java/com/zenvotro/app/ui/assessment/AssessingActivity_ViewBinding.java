// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.assessment;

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
 * Binds AssessingActivity's empty-state label and list, and wires the back view so that a tap
 * calls target.back(). unbind must run at most once and detaches that listener.
 */
public class AssessingActivity_ViewBinding implements Unbinder {
  private AssessingActivity target;

  /**
   * Keeps the clickable back view after construction so that unbind can remove its listener. No
   * target field points at it.
   */
  private View view2131296851;

  @UiThread
  public AssessingActivity_ViewBinding(AssessingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessingActivity_ViewBinding(final AssessingActivity target, View source) {
    this.target = target;

    View view;
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Looked up only for its click, not stored on the activity. The message names the handler, so
    // a missing view reports "method 'back'".
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131296851 = view;
    // The listener is debounced, so a second tap that arrives before Butter Knife re-enables
    // clicks on the main thread is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNoData = null;
    target.recyclerView = null;

    // Detaching the listener releases the anonymous class, which captures target.
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
  }
}
