// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.mine.pwallet;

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
 * Finds the title text view and the list view of a SelectStaffBillActivity, stores them in the
 * activity's fields, and sets those fields back to null on unbind.
 */
public class SelectStaffBillActivity_ViewBinding implements Unbinder {
  private SelectStaffBillActivity target;

  @UiThread
  public SelectStaffBillActivity_ViewBinding(SelectStaffBillActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise each required lookup throws an IllegalStateException that names the field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectStaffBillActivity_ViewBinding(SelectStaffBillActivity target, View source) {
    this.target = target;

    // The description string only appears in the exception message when R.id.title_tv is missing
    // or is not a TextView.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectStaffBillActivity target = this.target;
    // Sets target to null before clearing the fields, so a second unbind call throws here instead
    // of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.mRecyclerView = null;
  }
}
