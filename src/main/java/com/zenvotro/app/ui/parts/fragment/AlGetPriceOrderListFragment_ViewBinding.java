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
 * Looks up the refresh layout and the list of AlGetPriceOrderListFragment inside a given view
 * tree, stores them in the fragment's fields, and nulls them again in unbind. There is only the
 * two-argument constructor, so the caller must pass the fragment's inflated root view. A lookup
 * whose id is missing from that layout fails with an exception that names the field.
 */
public class AlGetPriceOrderListFragment_ViewBinding implements Unbinder {
  private AlGetPriceOrderListFragment target;

  @UiThread
  public AlGetPriceOrderListFragment_ViewBinding(AlGetPriceOrderListFragment target, View source) {
    this.target = target;

    target.crl_ask_pricing = Utils.findRequiredViewAsType(source, R.id.crl_ask_pricing, "field 'crl_ask_pricing'", CommonRefreshLayout.class);
    target.rv_ask_pricing = Utils.findRequiredViewAsType(source, R.id.rv_ask_pricing, "field 'rv_ask_pricing'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlGetPriceOrderListFragment target = this.target;
    // Clearing target before the fields means a second unbind finds null and throws, so each
    // binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crl_ask_pricing = null;
    target.rv_ask_pricing = null;
  }
}
