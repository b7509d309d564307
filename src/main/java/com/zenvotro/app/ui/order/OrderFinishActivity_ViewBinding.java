// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds OrderFinishActivity's back row, go-to-main text and three text views from a source view
 * into the activity's fields. The back row and the go-to-main text also get debouncing click
 * listeners that call onBack and onIntoMain with the tapped view. unbind clears the fields and
 * then detaches both listeners.
 */
public class OrderFinishActivity_ViewBinding implements Unbinder {
  private OrderFinishActivity target;

  private View view2131297360;

  private View view2131297528;

  @UiThread
  public OrderFinishActivity_ViewBinding(OrderFinishActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderFinishActivity_ViewBinding(final OrderFinishActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131297360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    // intoMainTv is both a bound field and a click source; castView throws if the view found under
    // into_main_tv is not a TextView.
    view = Utils.findRequiredView(source, R.id.into_main_tv, "field 'intoMainTv' and method 'onIntoMain'");
    target.intoMainTv = Utils.castView(view, R.id.into_main_tv, "field 'intoMainTv'", TextView.class);
    view2131297528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIntoMain(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.incomeTv = Utils.findRequiredViewAsType(source, R.id.income_tv, "field 'incomeTv'", TextView.class);
    target.bondTv = Utils.findRequiredViewAsType(source, R.id.bond_tv, "field 'bondTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFinishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.intoMainTv = null;
    target.titleTv = null;
    target.incomeTv = null;
    target.bondTv = null;

    // Detaching the listeners drops the anonymous listener objects, each of which holds a
    // reference to the activity.
    view2131297360.setOnClickListener(null);
    view2131297360 = null;
    view2131297528.setOnClickListener(null);
    view2131297528 = null;
  }
}
