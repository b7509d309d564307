// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.mine.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the next text, the add-bank list, the title and the back container of a
 * BankImproveInformation screen; it attaches no click handlers.
 */
public class BankImproveInformation_ViewBinding implements Unbinder {
  private BankImproveInformation target;

  @UiThread
  public BankImproveInformation_ViewBinding(BankImproveInformation target) {
    // Needs a getWindow call on the target, so the target has to have its layout in place before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankImproveInformation_ViewBinding(BankImproveInformation target, View source) {
    this.target = target;

    // tvNext is only a field here, so any tap handling for it has to be set up by the activity
    // itself.
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlAddBank = Utils.findRequiredViewAsType(source, R.id.rl_add_bank, "field 'rlAddBank'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // back must be a RelativeLayout or a subclass; any other view type with id R.id.back makes the
    // cast check throw.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankImproveInformation target = this.target;
    // Guards against a double unbind; the first call sets target to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNext = null;
    target.rlAddBank = null;
    target.titleTv = null;
    target.back = null;
  }
}
