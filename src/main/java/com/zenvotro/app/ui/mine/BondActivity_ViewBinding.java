/*
 * Connects BondActivity's view fields and its four click handlers to the views of its layout, and
 * removes them again. The constructor finds each required view by id under a root view, checks its
 * type and stores it in the activity. For the back, top-up, gift and withdraw views it also adds a
 * debounced listener that calls the matching activity method. Those four views are kept here as
 * well so unbind can clear their listeners; unbind nulls every bound field and throws if it is
 * called a second time.
 */
package com.zenvotro.app.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class BondActivity_ViewBinding implements Unbinder {
  private BondActivity target;

  private View backView;

  private View fillupTvView;

  private View giftLayoutView;

  private View returnBondLayoutView;

  @UiThread
  public BondActivity_ViewBinding(BondActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BondActivity_ViewBinding(final BondActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.totalIncomeTv = Utils.findRequiredViewAsType(source, R.id.total_income_tv, "field 'totalIncomeTv'", TextView.class);
    // The top-up text is both a bound field and a click target; BondActivity.setView switches it
    // between VISIBLE and GONE, and a GONE view receives no clicks.
    view = Utils.findRequiredView(source, R.id.fillup_tv, "field 'fillupTv' and method 'onFillupTv'");
    target.fillupTv = Utils.castView(view, R.id.fillup_tv, "field 'fillupTv'", TextView.class);
    fillupTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFillupTv(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_layout, "field 'giftLayout' and method 'onGiftLayout'");
    target.giftLayout = Utils.castView(view, R.id.gift_layout, "field 'giftLayout'", RelativeLayout.class);
    giftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGiftLayout(p0);
      }
    });
    // The WebView has no listener, so it is found and type-checked in one call and not kept here.
    target.bondDescription = Utils.findRequiredViewAsType(source, R.id.bond_description, "field 'bondDescription'", WebView.class);
    view = Utils.findRequiredView(source, R.id.return_bond_layout, "field 'returnBondLayout' and method 'onReturnBondLayout'");
    target.returnBondLayout = Utils.castView(view, R.id.return_bond_layout, "field 'returnBondLayout'", RelativeLayout.class);
    returnBondLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReturnBondLayout(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BondActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleTv = null;
    target.totalIncomeTv = null;
    target.fillupTv = null;
    target.giftLayout = null;
    target.bondDescription = null;
    target.returnBondLayout = null;

    // Clearing the listeners drops the anonymous classes that hold the activity; the views are
    // still reachable here because this object kept its own references.
    backView.setOnClickListener(null);
    backView = null;
    fillupTvView.setOnClickListener(null);
    fillupTvView = null;
    giftLayoutView.setOnClickListener(null);
    giftLayoutView = null;
    returnBondLayoutView.setOnClickListener(null);
    returnBondLayoutView = null;
  }
}
