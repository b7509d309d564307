// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.parts.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import com.zenvotro.app.widget.banner.BannerView;
import com.zenvotro.app.widget.commonrefresh.CommonRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills NewPartsAskPriceFragment's banner, refresh layout and list from the fragment's view, and
 * routes taps on iv_back to clickFinish. The back view has no field of its own, so it is kept in
 * view2131296851 for unbind to detach its listener. unbind throws if run twice; otherwise it nulls
 * the three fields and the saved view.
 */
public class NewPartsAskPriceFragment_ViewBinding implements Unbinder {
  private NewPartsAskPriceFragment target;

  private View view2131296851;

  @UiThread
  public NewPartsAskPriceFragment_ViewBinding(final NewPartsAskPriceFragment target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerView.class);
    target.crl_ask_price = Utils.findRequiredViewAsType(source, R.id.crl_ask_price, "field 'crl_ask_price'", CommonRefreshLayout.class);
    target.rv_ask_price = Utils.findRequiredViewAsType(source, R.id.rv_ask_price, "field 'rv_ask_price'", RecyclerView.class);
    // Found untyped because only its click is bound, not a field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickFinish'");
    view2131296851 = view;
    // The debouncing listener ignores repeat taps in quick succession, so a double tap calls
    // clickFinish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPartsAskPriceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.crl_ask_price = null;
    target.rv_ask_price = null;

    // Removing the listener ends the view's hold on the fragment through the anonymous class after
    // unbinding.
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
  }
}
