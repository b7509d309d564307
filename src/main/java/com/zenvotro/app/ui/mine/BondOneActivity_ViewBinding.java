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
 * Binds BondOneActivity's back button, title and bond_one_rv list into its fields and sends back
 * clicks to onBack; unbind clears them.
 */
public class BondOneActivity_ViewBinding implements Unbinder {
  private BondOneActivity target;

  /**
   * The back view, held so unbind can remove its listener.
   */
  private View view2131297337;

  @UiThread
  public BondOneActivity_ViewBinding(BondOneActivity target) {
    // Searches the window's decor view, so the layout must be set before this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BondOneActivity_ViewBinding(final BondOneActivity target, View source) {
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
    // Throws IllegalStateException if bond_one_rv is missing or is not a RecyclerView.
    target.bondOneRv = Utils.findRequiredViewAsType(source, R.id.bond_one_rv, "field 'bondOneRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BondOneActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleTv = null;
    target.bondOneRv = null;

    view2131297337.setOnClickListener(null);
    view2131297337 = null;
  }
}
