/*
 * Binds NewMessageActivity's annotated fields to views found under a source view and wires the
 * back view's click to onBack; unbind reverses both. The one-argument constructor uses the
 * activity window's decor view as the source, so the layout must already be set. Each lookup
 * passes a description naming the field, and for back also the method, which appears in the error
 * when the view cannot be bound.
 */
package com.zenvotro.app.ui.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class NewMessageActivity_ViewBinding implements Unbinder {
  private NewMessageActivity target;

  /**
   * Holds the back view so that unbind can remove the click listener from the same view it was set
   * on.
   */
  private View view7f080040;

  @UiThread
  public NewMessageActivity_ViewBinding(NewMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMessageActivity_ViewBinding(final NewMessageActivity target, View source) {
    this.target = target;

    View view;
    // The back view is looked up once as a plain View, so the same reference can be cast into the
    // field, stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view7f080040 = view;
    // Clicks arrive at doClick through DebouncingOnClickListener, which then calls the activity's
    // onBack with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBack(clickedView);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.messageLayout = Utils.findRequiredViewAsType(source, R.id.message_layout, "field 'messageLayout'", RelativeLayout.class);
    target.platformRulesLayout = Utils.findRequiredViewAsType(source, R.id.platform_rules_layout, "field 'platformRulesLayout'", RelativeLayout.class);
    target.messageRv = Utils.findRequiredViewAsType(source, R.id.message_rv, "field 'messageRv'", RecyclerView.class);
    target.srlMessage = Utils.findRequiredViewAsType(source, R.id.srl_message, "field 'srlMessage'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMessageActivity target = this.target;
    // A second unbind finds target null and throws, so a binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleTv = null;
    target.messageLayout = null;
    target.platformRulesLayout = null;
    target.messageRv = null;
    target.srlMessage = null;

    // Detaching the listener drops its reference to the activity, which the anonymous class
    // captured as target.
    view7f080040.setOnClickListener(null);
    view7f080040 = null;
  }
}
