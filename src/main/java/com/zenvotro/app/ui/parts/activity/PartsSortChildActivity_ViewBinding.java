/*
 * Binds PartsSortChildActivity's views to its layout. The constructor looks up the RecyclerView
 * field and routes taps on the back and confirm views to clickFinish and clickSure. unbind later
 * detaches all of it. The constructor must run before the fields are used, and unbind may run only
 * once.
 */
package com.zenvotro.app.ui.parts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class PartsSortChildActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private PartsSortChildActivity target;

  /**
   * Kept only so unbind can remove the listener installed on this view.
   */
  private View view2131296851;

  private View view2131298517;

  @UiThread
  public PartsSortChildActivity_ViewBinding(PartsSortChildActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartsSortChildActivity_ViewBinding(final PartsSortChildActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain this RecyclerView.
    target.rvPartsChild = Utils.findRequiredViewAsType(source, R.id.rv_parts_child, "field 'rvPartsChild'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickFinish'");
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'clickSure'");
    view2131298517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSure();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PartsSortChildActivity target = this.target;
    // A second unbind call fails here instead of dereferencing the cleared views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPartsChild = null;

    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131298517.setOnClickListener(null);
    view2131298517 = null;
  }
}
