// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.mine.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the title, save and list fields of StaffModifyPermissionsActivity and routes taps on the
 * save label to the activity's no-argument onClick.
 */
public class StaffModifyPermissionsActivity_ViewBinding implements Unbinder {
  private StaffModifyPermissionsActivity target;

  /**
   * Kept only so that unbind can remove the save listener, which captures the target activity.
   */
  private View view2131297355;

  @UiThread
  public StaffModifyPermissionsActivity_ViewBinding(StaffModifyPermissionsActivity target) {
    // Uses the decor view as the search root, so call it after setContentView. A layout that is
    // not yet inflated makes every required lookup throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffModifyPermissionsActivity_ViewBinding(final StaffModifyPermissionsActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // One lookup serves both the tvSave field and the click source. The view is found once here
    // and then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131297355 = view;
    // The listener ignores the tapped view and calls onClick with no arguments. The debouncing
    // base class drops fast repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffModifyPermissionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before touching any field means any later unbind call throws at the check
    // above.
    this.target = null;

    target.titleTv = null;
    target.tvSave = null;
    target.mRecyclerView = null;

    view2131297355.setOnClickListener(null);
    view2131297355 = null;
  }
}
