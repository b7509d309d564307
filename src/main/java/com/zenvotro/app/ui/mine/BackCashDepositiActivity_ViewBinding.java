/*
 * Connects BackCashDepositiActivity's cancal_tv view to its field and its click handler, and
 * undoes both in unbind. The constructor finds the view in the decor view, keeps it for cleanup,
 * and attaches a DebouncingOnClickListener that forwards taps to onReturnHome. unbind may run
 * once.
 */
package com.zenvotro.app.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class BackCashDepositiActivity_ViewBinding implements Unbinder {
  private BackCashDepositiActivity target;

  private View view2131230824;

  @UiThread
  public BackCashDepositiActivity_ViewBinding(BackCashDepositiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackCashDepositiActivity_ViewBinding(final BackCashDepositiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout has no view with that id.
    view = Utils.findRequiredView(source, R.id.cancal_tv, "field 'cancalTv' and method 'onReturnHome'");
    target.cancalTv = Utils.castView(view, R.id.cancal_tv, "field 'cancalTv'", TextView.class);
    view2131230824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReturnHome(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BackCashDepositiActivity target = this.target;
    // Nulling target below marks the binding as cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancalTv = null;

    // Removing the listener drops its reference to the activity before the stored view reference
    // is cleared.
    view2131230824.setOnClickListener(null);
    view2131230824 = null;
  }
}
