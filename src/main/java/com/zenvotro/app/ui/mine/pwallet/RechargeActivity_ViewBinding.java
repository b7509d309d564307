// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.mine.pwallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the amount input, next label and title of RechargeActivity, and sends taps on the next
 * label to onClicked.
 */
public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * Refers to the next label so unbind can detach its listener.
   */
  private View view2131297396;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Lookups start from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    // Found once, then cast for tvNext and used as the click source.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131297396 = view;
    // The debouncing listener calls onClicked without passing the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Makes a second unbind throw.
    this.target = null;

    target.etMoney = null;
    target.tvNext = null;
    target.titleTv = null;

    // Removing the listener releases the captured activity.
    view2131297396.setOnClickListener(null);
    view2131297396 = null;
  }
}
