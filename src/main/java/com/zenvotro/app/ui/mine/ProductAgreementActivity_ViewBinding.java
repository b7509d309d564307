// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.mine;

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
 * Binds ProductAgreementActivity's back view, title and rl_agreement list with no click handlers,
 * so unbind only nulls fields.
 */
public class ProductAgreementActivity_ViewBinding implements Unbinder {
  private ProductAgreementActivity target;

  @UiThread
  public ProductAgreementActivity_ViewBinding(ProductAgreementActivity target) {
    // Searches the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductAgreementActivity_ViewBinding(ProductAgreementActivity target, View source) {
    this.target = target;

    // back is bound only as a RelativeLayout field; any click behavior must be set by the activity
    // itself.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Throws IllegalStateException if rl_agreement is missing or is not a RecyclerView.
    target.rlAgreement = Utils.findRequiredViewAsType(source, R.id.rl_agreement, "field 'rlAgreement'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAgreementActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleTv = null;
    target.rlAgreement = null;
  }
}
