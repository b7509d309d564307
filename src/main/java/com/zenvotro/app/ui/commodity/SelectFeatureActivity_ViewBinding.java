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
 * Binds SelectFeatureActivity's title and RecyclerView, and routes taps on tv_next to
 * target.onClick(). unbind clears the fields and that one listener.
 */
public class SelectFeatureActivity_ViewBinding implements Unbinder {
  private SelectFeatureActivity target;

  /**
   * Keeps the next view after construction purely so unbind can remove its click listener.
   */
  private View view2131297366;

  @UiThread
  public SelectFeatureActivity_ViewBinding(SelectFeatureActivity target) {
    // The decor view must already contain the layout, so construct this only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectFeatureActivity_ViewBinding(final SelectFeatureActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The next view is required but gets no activity field. Its absence throws
    // IllegalStateException naming "method 'onClick'".
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    view2131297366 = view;
    // The debounced listener calls the no-argument onClick, dropping taps that arrive before
    // clicks are re-enabled.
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
    SelectFeatureActivity target = this.target;
    // Fails on a second unbind, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.mRecyclerView = null;

    // Clearing the listener releases the anonymous class that captures target.
    view2131297366.setOnClickListener(null);
    view2131297366 = null;
  }
}
