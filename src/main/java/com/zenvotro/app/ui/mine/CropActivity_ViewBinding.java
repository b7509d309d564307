/*
 * Connects CropActivity to its layout. The constructor finds the crop layout and both buttons
 * under a source view and stores the crop layout in the activity field. Button clicks go through
 * debouncing listeners to clickCancel and clickComplete. unbind undoes this and may run only once
 * per binding.
 */
package com.zenvotro.app.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;
import com.zhouztashin.android.enjoycrop.EnjoyCropLayout;

public class CropActivity_ViewBinding implements Unbinder {
  private CropActivity target;

  private View btnCancelView;
  private View btnCompleteView;

  @UiThread
  public CropActivity_ViewBinding(CropActivity target) {
    // Searches from the window's decor view, so the whole activity layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CropActivity_ViewBinding(final CropActivity target, View source) {
    this.target = target;

    // Each lookup is required; the quoted text names the field or method that needs the view.
    target.enjoyCropLayout = Utils.findRequiredViewAsType(source, R.id.enjoy_crop_layout, "field 'enjoyCropLayout'", EnjoyCropLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'clickCancel'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complete, "method 'clickComplete'");
    btnCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickComplete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CropActivity target = this.target;
    // The first call clears target, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enjoyCropLayout = null;

    // Listeners are removed so that clicks after unbind no longer reach the activity.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
  }
}
