/*
 * Connects PrePhotoNumberActivity's title and input fields to the layout and wires the back and
 * save clicks to its methods. unbind clears the fields and listeners and may be called only once.
 */
package com.zenvotro.app.ui.parts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class PrePhotoNumberActivity_ViewBinding implements Unbinder {
  private PrePhotoNumberActivity target;

  private View viewBack;

  private View viewSave;

  @UiThread
  public PrePhotoNumberActivity_ViewBinding(PrePhotoNumberActivity target) {
    // The window's decor view is the root searched for the ids below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrePhotoNumberActivity_ViewBinding(final PrePhotoNumberActivity target, View source) {
    this.target = target;

    View view;
    // Missing ids or views of the wrong type throw here, naming the field, before the activity
    // uses them.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTvTitle'", TextView.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    // Debounced, so rapid repeat taps on back trigger finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'save'");
    viewSave = view;
    // Debounced as well, so a double tap on save does not run addPrice twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrePhotoNumberActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtInput = null;

    // Listeners are removed so the views no longer hold a reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
