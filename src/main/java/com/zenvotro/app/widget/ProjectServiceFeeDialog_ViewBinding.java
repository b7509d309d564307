/*
 * Connects the view fields of ProjectServiceFeeDialog to views in its layout and routes clicks on
 * the back view to clickBack. ButterKnife.bind on the dialog creates this object, which looks up
 * every view once in its constructor. unbind nulls the same fields and detaches the listener, and
 * it may run only once per instance.
 */
package com.zenvotro.app.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class ProjectServiceFeeDialog_ViewBinding implements Unbinder {
  private ProjectServiceFeeDialog target;

  private View backView;

  @UiThread
  public ProjectServiceFeeDialog_ViewBinding(ProjectServiceFeeDialog target) {
    // Searches the dialog's decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectServiceFeeDialog_ViewBinding(final ProjectServiceFeeDialog target, View source) {
    this.target = target;

    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    target.tvProServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_pro_service_fee, "field 'tvProServiceFee'", TextView.class);
    target.tvProPrice = Utils.findRequiredViewAsType(source, R.id.tv_pro_price, "field 'tvProPrice'", TextView.class);
    target.tvProServiceContent = Utils.findRequiredViewAsType(source, R.id.tv_pro_service_content, "field 'tvProServiceContent'", TextView.class);
    target.tvProServiceRemined = Utils.findRequiredViewAsType(source, R.id.tv_pro_service_remined, "field 'tvProServiceRemined'", TextView.class);
    target.tvServiceTag = Utils.findRequiredViewAsType(source, R.id.tv_service_tag, "field 'tvServiceTag'", TextView.class);
    target.tvRemindTag = Utils.findRequiredViewAsType(source, R.id.tv_remind_tag, "field 'tvRemindTag'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTvTitle'", TextView.class);
    // The description strings appear in the error that is thrown when a required view is missing
    // from the layout.
    View view = Utils.findRequiredView(source, R.id.back, "method 'clickBack'");
    backView = view;
    // The debouncing listener ignores rapid repeat taps, so one quick double tap calls clickBack
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectServiceFeeDialog target = this.target;
    // A second call finds target already null and throws, which is why the dialog nulls its
    // Unbinder after calling this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProName = null;
    target.tvProServiceFee = null;
    target.tvProPrice = null;
    target.tvProServiceContent = null;
    target.tvProServiceRemined = null;
    target.tvServiceTag = null;
    target.tvRemindTag = null;
    target.mTvTitle = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
