/*
 * Binds MyAddressListActivity's refresh layout and list to its fields, and routes taps on the back
 * icon and the add-address row to clickFinish and clickAddAddress. The clickable views are kept in
 * fields so unbind can remove their listeners. After unbind the target's view fields are null, and
 * a second unbind throws IllegalStateException.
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
import com.zenvotro.app.widget.commonrefresh.CommonRefreshLayout;

public class MyAddressListActivity_ViewBinding implements Unbinder {
  private MyAddressListActivity target;

  private View view2131296851;

  private View view2131297186;

  @UiThread
  public MyAddressListActivity_ViewBinding(MyAddressListActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAddressListActivity_ViewBinding(final MyAddressListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails here, at bind time, rather than later on first use.
    target.crl_my_address = Utils.findRequiredViewAsType(source, R.id.crl_my_address, "field 'crl_my_address'", CommonRefreshLayout.class);
    target.rv_my_address = Utils.findRequiredViewAsType(source, R.id.rv_my_address, "field 'rv_my_address'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickFinish'");
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_address, "method 'clickAddAddress'");
    view2131297186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddAddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddressListActivity target = this.target;
    // Clearing target first marks the binding as used, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crl_my_address = null;
    target.rv_my_address = null;

    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131297186.setOnClickListener(null);
    view2131297186 = null;
  }
}
