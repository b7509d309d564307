// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.parts.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import com.zenvotro.app.widget.commonrefresh.CommonRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds AlFinishOrderFragment's refresh layout and order list from the fragment's inflated view,
 * and clears them on unbind.
 */
public class AlFinishOrderFragment_ViewBinding implements Unbinder {
  private AlFinishOrderFragment target;

  @UiThread
  public AlFinishOrderFragment_ViewBinding(AlFinishOrderFragment target, View source) {
    this.target = target;

    // A missing crl_order, or one of another type, makes binding throw with this field's
    // description.
    target.crl_order = Utils.findRequiredViewAsType(source, R.id.crl_order, "field 'crl_order'", CommonRefreshLayout.class);
    target.rv_order = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rv_order'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlFinishOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, unbinding twice throws here.
    this.target = null;

    target.crl_order = null;
    target.rv_order = null;
  }
}
