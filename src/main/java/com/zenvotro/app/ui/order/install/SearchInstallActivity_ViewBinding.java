// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.order.install;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds SearchInstallActivity's title, cancel text, result list and search input from a source
 * view into the activity's fields, and clears them on unbind. No listeners are set here, so unbind
 * only nulls fields.
 */
public class SearchInstallActivity_ViewBinding implements Unbinder {
  private SearchInstallActivity target;

  @UiThread
  public SearchInstallActivity_ViewBinding(SearchInstallActivity target) {
    // Uses the window's decor view as the root, which requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchInstallActivity_ViewBinding(SearchInstallActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Each required lookup throws IllegalStateException naming the field if its id is missing, and
    // also if the view is not an EditText.
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchInstallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tvCancel = null;
    target.mRecyclerView = null;
    target.input = null;
  }
}
