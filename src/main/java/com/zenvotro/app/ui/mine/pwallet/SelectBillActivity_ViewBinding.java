// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.mine.pwallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the title of SelectBillActivity and sends taps on the my-bill and staff-bill rows to the
 * same onClick(View). Neither row has a field of its own.
 */
public class SelectBillActivity_ViewBinding implements Unbinder {
  private SelectBillActivity target;

  /**
   * Refers to the my-bill row so unbind can detach its listener.
   */
  private View view2131298210;

  /**
   * Refers to the staff-bill row for the same reason.
   */
  private View view2131298211;

  @UiThread
  public SelectBillActivity_ViewBinding(SelectBillActivity target) {
    // Requires the content view to be set, since the decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectBillActivity_ViewBinding(final SelectBillActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Bound only for its click. The row is kept here rather than in an activity field.
    view = Utils.findRequiredView(source, R.id.ll_my_bill, "method 'onClick'");
    view2131298210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onClick(View) tell the two rows apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_staff_bill, "method 'onClick'");
    view2131298211 = view;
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
    SelectBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind throws at the check above.
    this.target = null;

    target.titleTv = null;

    // Both row listeners are removed because only these view fields still refer to the rows.
    view2131298210.setOnClickListener(null);
    view2131298210 = null;
    view2131298211.setOnClickListener(null);
    view2131298211 = null;
  }
}
