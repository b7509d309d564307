// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.mine.wallet;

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
 * Binds three text views of a MasterMoneyActivity and sends taps on the withdraw,
 * withdrawal-record and income-breakdown views to one onClick(View) method.
 */
public class MasterMoneyActivity_ViewBinding implements Unbinder {
  private MasterMoneyActivity target;

  /**
   * Holds the withdraw view so its listener can be removed in unbind; the activity has no field
   * for it.
   */
  private View view2131297920;

  private View view2131297921;

  private View view2131297922;

  @UiThread
  public MasterMoneyActivity_ViewBinding(MasterMoneyActivity target) {
    // Resolves every id under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MasterMoneyActivity_ViewBinding(final MasterMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.pocketMoneyTv = Utils.findRequiredViewAsType(source, R.id.pocket_money_tv, "field 'pocketMoneyTv'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    // Looked up for its click handler only; a missing R.id.withdraw_tv throws with "method
    // 'onClick'" in the message.
    view = Utils.findRequiredView(source, R.id.withdraw_tv, "method 'onClick'");
    view2131297920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Reuses the local view after the previous view was saved in its own field, so each listener
    // can still be found at unbind.
    view = Utils.findRequiredView(source, R.id.tv_withdrawals_record, "method 'onClick'");
    view2131297921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All three taps reach the same onClick, which gets the tapped view so it can tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_income_breakdown, "method 'onClick'");
    view2131297922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.pocketMoneyTv = null;
    target.tvTotalMoney = null;

    // Each of the three saved views loses its listener, then its field is nulled, so none keeps a
    // reference to the activity.
    view2131297920.setOnClickListener(null);
    view2131297920 = null;
    view2131297921.setOnClickListener(null);
    view2131297921 = null;
    view2131297922.setOnClickListener(null);
    view2131297922 = null;
  }
}
