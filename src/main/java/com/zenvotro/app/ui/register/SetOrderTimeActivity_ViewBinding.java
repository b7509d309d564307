// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
 * Binds SetOrderTimeActivity's back bar, title, commit text and three RecyclerViews, sending back
 * clicks to onBack and commit clicks to onSave; unbind clears the fields and both listeners.
 */
public class SetOrderTimeActivity_ViewBinding implements Unbinder {
  private SetOrderTimeActivity target;

  /**
   * Holds the back view so its listener can be removed in unbind.
   */
  private View view2131296293;

  /**
   * Holds the commit view for the same reason.
   */
  private View view2131297345;

  @UiThread
  public SetOrderTimeActivity_ViewBinding(SetOrderTimeActivity target) {
    // Decor-view lookup; the activity's layout must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetOrderTimeActivity_ViewBinding(final SetOrderTimeActivity target, View source) {
    this.target = target;

    View view;
    // The back view is fetched once as a View and cast for the field; a view of another class
    // makes castView throw.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296293 = view;
    // Each listener captures the final target and forwards the tapped view; the debouncing base
    // drops a click arriving before the main thread has run after an earlier one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // commit_bt is cast to TextView, so the layout must hold a TextView, or a subclass of it, at
    // that id.
    view = Utils.findRequiredView(source, R.id.commit_bt, "field 'commitBt' and method 'onSave'");
    target.commitBt = Utils.castView(view, R.id.commit_bt, "field 'commitBt'", TextView.class);
    view2131297345 = view;
    // Taps on the commit view go to onSave with the tapped view as argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave(p0);
      }
    });
    // The three RecyclerViews have separate ids and are all required.
    target.rowTotalRv = Utils.findRequiredViewAsType(source, R.id.row_total_rv, "field 'rowTotalRv'", RecyclerView.class);
    target.columnTotalRv = Utils.findRequiredViewAsType(source, R.id.column_total_rv, "field 'columnTotalRv'", RecyclerView.class);
    target.orderTimeRv = Utils.findRequiredViewAsType(source, R.id.order_time_rv, "field 'orderTimeRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetOrderTimeActivity target = this.target;
    // A second unbind throws because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleTv = null;
    target.commitBt = null;
    target.rowTotalRv = null;
    target.columnTotalRv = null;
    target.orderTimeRv = null;

    // Both stored views drop their listeners, releasing the captured activity.
    view2131296293.setOnClickListener(null);
    view2131296293 = null;
    view2131297345.setOnClickListener(null);
    view2131297345 = null;
  }
}
