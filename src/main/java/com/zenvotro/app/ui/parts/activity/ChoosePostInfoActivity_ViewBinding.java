/*
 * Binds ChoosePostInfoActivity's two view fields and three click handlers to its layout, and
 * clears them on unbind. The constructor fills the activity's tv_post_company and et_post_number
 * from the source view. It then finds the back, company-picker and save views and sets debounced
 * listeners that call clickFinish, clickChoosePostCompany and clickChangePostInfo. unbind nulls
 * those fields, removes the listeners, and throws if it is called a second time.
 */
package com.zenvotro.app.ui.parts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class ChoosePostInfoActivity_ViewBinding implements Unbinder {
  private ChoosePostInfoActivity target;

  private View view2131296851;

  private View view2131297245;

  private View view2131298445;

  @UiThread
  public ChoosePostInfoActivity_ViewBinding(ChoosePostInfoActivity target) {
    // Looks views up under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePostInfoActivity_ViewBinding(final ChoosePostInfoActivity target, View source) {
    this.target = target;

    View view;
    // Assigns the two @BindView fields and throws if either id is missing or is not of the
    // requested type.
    target.tv_post_company = Utils.findRequiredViewAsType(source, R.id.tv_post_company, "field 'tv_post_company'", TextView.class);
    target.et_post_number = Utils.findRequiredViewAsType(source, R.id.et_post_number, "field 'et_post_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickFinish'");
    view2131296851 = view;
    // The debounced listener ignores rapid repeat taps, so save cannot send the change twice from
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_post_company, "method 'clickChoosePostCompany'");
    view2131297245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChoosePostCompany();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'clickChangePostInfo'");
    view2131298445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChangePostInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so its view fields can still be nulled
    // below.
    ChoosePostInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the activity from holding its views after unbind.
    target.tv_post_company = null;
    target.et_post_number = null;

    // Removing listeners drops their reference to the activity.
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131297245.setOnClickListener(null);
    view2131297245 = null;
    view2131298445.setOnClickListener(null);
    view2131298445 = null;
  }
}
