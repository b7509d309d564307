// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.home.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills five view fields of MallProductListActivity, and sends clicks on the select-all check box
 * and on the next button to the single onClick(View) method.
 */
public class MallProductListActivity_ViewBinding implements Unbinder {
  private MallProductListActivity target;

  /**
   * Keeps the cb_all view so unbind can remove its listener; the next field does the same for
   * tv_next.
   */
  private View view2131297426;

  private View view2131297363;

  @UiThread
  public MallProductListActivity_ViewBinding(MallProductListActivity target) {
    // Requires the content view to be set, since the lookups start from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallProductListActivity_ViewBinding(final MallProductListActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // One lookup fills cbAll and receives the listener; castView throws if the view is not a
    // CheckBox.
    view = Utils.findRequiredView(source, R.id.cb_all, "field 'cbAll' and method 'onClick'");
    target.cbAll = Utils.castView(view, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    view2131297426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, because cb_all and tv_next both call onClick, which must tell
        // them apart by the view or its id; a CheckBox toggles itself before its click listener
        // runs, so onClick sees the new checked state.
        target.onClick(p0);
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131297363 = view;
    // This listener shares the static debounce flag with the one above, so a tap on tv_next right
    // after a tap on cb_all can be dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MallProductListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw.
    this.target = null;

    target.titleTv = null;
    target.mRecyclerView = null;
    target.cbAll = null;
    target.tvTotal = null;
    target.tvNext = null;

    // Detaching both listeners lets go of the captured activity before the stored views are
    // nulled.
    view2131297426.setOnClickListener(null);
    view2131297426 = null;
    view2131297363.setOnClickListener(null);
    view2131297363 = null;
  }
}
