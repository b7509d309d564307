/*
 * Binds the signing screen's title, deposit labels and pay-later image from a root view onto the
 * activity. It wires the pay-later image to setIvKeepPay() and the protocol link to onClick(). The
 * protocol link is held only in view7f0900fd for its listener and is not stored on the activity.
 * unbind() clears the activity's fields, detaches both listeners and fails if it is called a
 * second time.
 */
package com.zenvotro.app.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class ProjectOpeningActivity_ViewBinding implements Unbinder {
  private ProjectOpeningActivity target;

  private View view7f0903e4;

  private View view7f0900fd;

  @UiThread
  public ProjectOpeningActivity_ViewBinding(ProjectOpeningActivity target) {
    // Searches from the window's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectOpeningActivity_ViewBinding(final ProjectOpeningActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvKeep = Utils.findRequiredViewAsType(source, R.id.tv_keep, "field 'tvKeep'", TextView.class);
    target.tvKeepNumber = Utils.findRequiredViewAsType(source, R.id.tv_keep_number, "field 'tvKeepNumber'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvAllNumber = Utils.findRequiredViewAsType(source, R.id.tv_all_number, "field 'tvAllNumber'", TextView.class);
    // A missing view, or one of another type, throws at bind time with the quoted field
    // description in the message.
    view = Utils.findRequiredView(source, R.id.iv_keep_pay, "field 'ivKeepPay' and method 'setIvKeepPay'");
    target.ivKeepPay = Utils.castView(view, R.id.iv_keep_pay, "field 'ivKeepPay'", ImageView.class);
    view7f0903e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setIvKeepPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onClick'");
    view7f0900fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectOpeningActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tvKeep = null;
    target.tvKeepNumber = null;
    target.tvAll = null;
    target.tvAllNumber = null;
    target.ivKeepPay = null;

    // Listeners are removed first, so neither view keeps a callback into the released activity.
    view7f0903e4.setOnClickListener(null);
    view7f0903e4 = null;
    view7f0900fd.setOnClickListener(null);
    view7f0900fd = null;
  }
}
