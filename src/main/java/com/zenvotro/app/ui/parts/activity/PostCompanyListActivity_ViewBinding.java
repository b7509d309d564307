/*
 * Binds PostCompanyListActivity's two RecyclerViews and its back button in the ButterKnife style.
 * A tap on the back button calls the activity's clickFinish(). The constructor looks up the views
 * and attaches the listener. unbind() nulls the list fields, detaches the click listener and can
 * run only once.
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

public class PostCompanyListActivity_ViewBinding implements Unbinder {
  private PostCompanyListActivity target;

  /**
   * Keeps the back-button view so unbind() can remove its listener later, since the activity has
   * no field for that view.
   */
  private View view2131296851;

  @UiThread
  public PostCompanyListActivity_ViewBinding(PostCompanyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostCompanyListActivity_ViewBinding(final PostCompanyListActivity target, View source) {
    this.target = target;

    View view;
    target.rv_post_company = Utils.findRequiredViewAsType(source, R.id.rv_post_company, "field 'rv_post_company'", RecyclerView.class);
    target.rv_initials = Utils.findRequiredViewAsType(source, R.id.rv_initials, "field 'rv_initials'", RecyclerView.class);
    // The view is required but stored on no activity field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickFinish'");
    view2131296851 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so clickFinish() is not triggered twice
    // by a double tap.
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
    PostCompanyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_post_company = null;
    target.rv_initials = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
  }
}
