// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.special.refund;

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
 * Binds ReturnInformationActivity's title, RecyclerView and add-record text, routing add-record
 * taps to tv_add_record and submit taps to onClick; both clicked views are kept so unbind can
 * detach them.
 */
public class ReturnInformationActivity_ViewBinding implements Unbinder {
  private ReturnInformationActivity target;

  /**
   * Holds the add-record view for listener removal in unbind.
   */
  private View view2131297563;

  private View view2131297463;

  @UiThread
  public ReturnInformationActivity_ViewBinding(ReturnInformationActivity target) {
    // Uses the decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnInformationActivity_ViewBinding(final ReturnInformationActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // tv_add_record is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_add_record, "field 'tvAddRecord' and method 'tv_add_record'");
    target.tvAddRecord = Utils.castView(view, R.id.tv_add_record, "field 'tvAddRecord'", TextView.class);
    view2131297563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Neither handler receives the tapped view; each is reached from exactly one view.
        target.tv_add_record();
      }
    });
    // tv_submit gets no field, only a listener, so the stored view exists solely for unbind.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view2131297463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnInformationActivity target = this.target;
    // A repeated unbind throws because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.mRecyclerView = null;
    target.tvAddRecord = null;

    // Removing both listeners releases the activity captured by the anonymous classes.
    view2131297563.setOnClickListener(null);
    view2131297563 = null;
    view2131297463.setOnClickListener(null);
    view2131297463 = null;
  }
}
