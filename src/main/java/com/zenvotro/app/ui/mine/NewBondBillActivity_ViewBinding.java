// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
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
 * Binds NewBondBillActivity's back button, swipe-refresh container, bond_bill_rv list and title;
 * back clicks go to onBack and unbind clears everything.
 */
public class NewBondBillActivity_ViewBinding implements Unbinder {
  private NewBondBillActivity target;

  /**
   * The back view, held so unbind can remove its listener.
   */
  private View view2131297337;

  @UiThread
  public NewBondBillActivity_ViewBinding(NewBondBillActivity target) {
    // Searches the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBondBillActivity_ViewBinding(final NewBondBillActivity target, View source) {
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
    // The refresh container and the list are bound separately; linking refresh to reloading the
    // list is left to the activity.
    target.srlBondBill = Utils.findRequiredViewAsType(source, R.id.srl_bond_bill, "field 'srlBondBill'", SwipeRefreshLayout.class);
    target.bondBillRv = Utils.findRequiredViewAsType(source, R.id.bond_bill_rv, "field 'bondBillRv'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBondBillActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.srlBondBill = null;
    target.bondBillRv = null;
    target.titleTv = null;

    // Removing the listener drops the back view's reference to the activity.
    view2131297337.setOnClickListener(null);
    view2131297337 = null;
  }
}
