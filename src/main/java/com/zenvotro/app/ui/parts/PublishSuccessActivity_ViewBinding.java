/*
 * Connects PublishSuccessActivity's title field and its three buttons to the layout. Back calls
 * back, continue calls goOn and the home button calls toIndex. unbind removes the field and the
 * listeners, and a second call throws.
 */
package com.zenvotro.app.ui.parts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class PublishSuccessActivity_ViewBinding implements Unbinder {
  private PublishSuccessActivity target;

  private View viewBack;

  private View viewContinue;

  private View viewToIndex;

  @UiThread
  public PublishSuccessActivity_ViewBinding(PublishSuccessActivity target) {
    // With no source given, the activity's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishSuccessActivity_ViewBinding(final PublishSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the field name if title_tv is missing or is not a TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    // Each clicked view is stored so unbind can remove its listener later.
    viewBack = view;
    // Debounced listeners drop quick repeat taps, so each button acts only once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_continue, "method 'goOn'");
    viewContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goOn();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'toIndex'");
    // tv_back goes to toIndex, which opens the main screen, not to back, which only closes this
    // one.
    viewToIndex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toIndex();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishSuccessActivity target = this.target;
    // target is set to null below, so calling unbind twice throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;

    // Removing listeners ends the link from each view back to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewContinue.setOnClickListener(null);
    viewContinue = null;
    viewToIndex.setOnClickListener(null);
    viewToIndex = null;
  }
}
