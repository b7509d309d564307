/*
 * Connects ProjectFirstActivity's annotated fields and click methods to views in its layout, and
 * undoes that in unbind. The one-argument constructor binds against the activity window's decor
 * view. The two-argument constructor looks up each id and stores the view in the target field. For
 * the back and register_over views it also keeps a reference in a private field, so their click
 * listeners can be removed later. Clicks pass through DebouncingOnClickListener before reaching
 * onBack or onRegisterOver.
 */
package com.zenvotro.app.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class ProjectFirstActivity_ViewBinding implements Unbinder {
  private ProjectFirstActivity target;

  private View view2131230784;

  private View view2131231145;

  @UiThread
  public ProjectFirstActivity_ViewBinding(ProjectFirstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectFirstActivity_ViewBinding(final ProjectFirstActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, for the error raised when
    // the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    // Kept here because unbind nulls target.back before it detaches the listener.
    view2131230784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.abilityIv = Utils.findRequiredViewAsType(source, R.id.ability_iv, "field 'abilityIv'", ImageView.class);
    target.projectFirstRv = Utils.findRequiredViewAsType(source, R.id.project_first_rv, "field 'projectFirstRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.register_over, "field 'registerOver' and method 'onRegisterOver'");
    target.registerOver = Utils.castView(view, R.id.register_over, "field 'registerOver'", Button.class);
    view2131231145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterOver(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectFirstActivity target = this.target;
    // Only one unbind is allowed; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleTv = null;
    target.abilityIv = null;
    target.projectFirstRv = null;
    target.registerOver = null;

    // Listeners are cleared through the kept references, since the target's fields were nulled
    // just above.
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131231145.setOnClickListener(null);
    view2131231145 = null;
  }
}
