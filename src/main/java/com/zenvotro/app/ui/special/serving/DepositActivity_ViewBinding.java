// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.special.serving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up DepositActivity's views by id, stores them in the activity's fields, and sends clicks
 * on tv_date, tv_time and tv_next to setTvDate, setTvTime and onClick. unbind undoes both the
 * fields and the listeners.
 */
public class DepositActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses null to detect a second call.
   */
  private DepositActivity target;

  /**
   * view2131297426, view2131297414 and view2131297412 keep the tv_date, tv_time and tv_next views
   * so that unbind can remove their listeners after the activity's fields are cleared.
   */
  private View view2131297426;

  private View view2131297414;

  private View view2131297412;

  @UiThread
  public DepositActivity_ViewBinding(DepositActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set; an absent required id makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositActivity_ViewBinding(final DepositActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // One lookup serves both the tvDate field, through castView, and the click listener. The
    // description names both, so a missing view reports which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'setTvDate'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    view2131297426 = view;
    // The anonymous listener captures the final target, and the debouncing base class drops rapid
    // repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'setTvTime'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view2131297414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131297412 = view;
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
    DepositActivity target = this.target;
    // A second unbind throws here instead of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.mRecyclerView = null;
    target.etPrice = null;
    target.etReason = null;
    target.tvNumber = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvNext = null;

    // Clearing the listeners drops the views' references to the activity, which they hold through
    // the captured target.
    view2131297426.setOnClickListener(null);
    view2131297426 = null;
    view2131297414.setOnClickListener(null);
    view2131297414 = null;
    view2131297412.setOnClickListener(null);
    view2131297412 = null;
  }
}
