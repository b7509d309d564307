// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.mine;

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
 * Binds NewBondProjectActivity's back button, title and bond_project_rv list, sending back clicks
 * to onBack; unbind clears fields and the listener.
 */
public class NewBondProjectActivity_ViewBinding implements Unbinder {
  private NewBondProjectActivity target;

  /**
   * The back view, held so unbind can remove its listener.
   */
  private View view2131297337;

  @UiThread
  public NewBondProjectActivity_ViewBinding(NewBondProjectActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBondProjectActivity_ViewBinding(final NewBondProjectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131297337 = view;
    // Debounced: a click arriving before the previous click's posted re-enable has run is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Throws IllegalStateException if bond_project_rv is missing or is not a RecyclerView.
    target.bondProjectRv = Utils.findRequiredViewAsType(source, R.id.bond_project_rv, "field 'bondProjectRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBondProjectActivity target = this.target;
    // Only the first unbind proceeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleTv = null;
    target.bondProjectRv = null;

    // Detaching the listener frees the view from a listener that references the activity.
    view2131297337.setOnClickListener(null);
    view2131297337 = null;
  }
}
