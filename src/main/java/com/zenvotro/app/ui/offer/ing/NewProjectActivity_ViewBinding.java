// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.offer.ing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the title, the list and the submit button of NewProjectActivity, and clears them on
 * unbind.
 */
public class NewProjectActivity_ViewBinding implements Unbinder {
  private NewProjectActivity target;

  @UiThread
  public NewProjectActivity_ViewBinding(NewProjectActivity target) {
    // The decor view is the root searched, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewProjectActivity_ViewBinding(NewProjectActivity target, View source) {
    this.target = target;

    // A missing id or a mismatched type throws IllegalStateException with the quoted field name.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The submit control is bound as a TextView, so any view of that class under this id passes
    // the check.
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewProjectActivity target = this.target;
    // Throws if unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity must not touch the three fields.
    target.titleTv = null;
    target.mRecyclerView = null;
    target.tvSubmit = null;
  }
}
