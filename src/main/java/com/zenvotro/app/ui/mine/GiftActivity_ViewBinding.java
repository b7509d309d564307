/*
 * Connects GiftActivity's annotated fields and click handlers to the views in its layout. The
 * constructor looks up each required view by id and casts it to the field's type. For back,
 * fullup_layout and commit_bt it also installs listeners that forward to onBack, onFillupTv and
 * onCommitBt, and keeps those views in its own fields. unbind clears the activity's fields,
 * detaches those listeners and refuses a second call.
 */
package com.zenvotro.app.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class GiftActivity_ViewBinding implements Unbinder {
  private GiftActivity target;

  /**
   * Holds the view that received the back click listener, so unbind can detach it later.
   */
  private View view2131230784;

  private View view2131230933;

  private View view2131230878;

  @UiThread
  public GiftActivity_ViewBinding(GiftActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftActivity_ViewBinding(final GiftActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is absent from the layout; the description string names the field and method
    // in the error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131230784 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so
    // a double tap finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.totalIncomeTv = Utils.findRequiredViewAsType(source, R.id.total_income_tv, "field 'totalIncomeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fullup_layout, "field 'fullupLayout' and method 'onFillupTv'");
    target.fullupLayout = Utils.castView(view, R.id.fullup_layout, "field 'fullupLayout'", RelativeLayout.class);
    view2131230933 = view;
    // A tap on fullup_layout reaches onFillupTv only while the activity keeps that layout
    // clickable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFillupTv(p0);
      }
    });
    target.giftDescription = Utils.findRequiredViewAsType(source, R.id.gift_description, "field 'giftDescription'", WebView.class);
    view = Utils.findRequiredView(source, R.id.commit_bt, "field 'commitBt' and method 'onCommitBt'");
    target.commitBt = Utils.castView(view, R.id.commit_bt, "field 'commitBt'", Button.class);
    view2131230878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitBt(p0);
      }
    });
    target.bondStatusIv = Utils.findRequiredViewAsType(source, R.id.bond_status_iv, "field 'bondStatusIv'", ImageView.class);
    target.bondStatusTv = Utils.findRequiredViewAsType(source, R.id.bond_status_tv, "field 'bondStatusTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleTv = null;
    target.totalIncomeTv = null;
    target.fullupLayout = null;
    target.giftDescription = null;
    target.commitBt = null;
    target.bondStatusIv = null;
    target.bondStatusTv = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131230933.setOnClickListener(null);
    view2131230933 = null;
    view2131230878.setOnClickListener(null);
    view2131230878 = null;
  }
}
