// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.mine.pwallet;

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
 * Fills the title, list and next-button fields of a TopUpActivity and sends taps on the next
 * button to the activity's no-argument onClick.
 */
public class TopUpActivity_ViewBinding implements Unbinder {
  private TopUpActivity target;

  /**
   * Holds the next-button view with its listener attached, so unbind can remove that listener
   * after the activity's own tvNext field is nulled.
   */
  private View view2131297396;

  @UiThread
  public TopUpActivity_ViewBinding(TopUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopUpActivity_ViewBinding(final TopUpActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Runs the lookup and the type cast as two steps so the same view object can serve as the
    // tvNext field and carry the click listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131297396 = view;
    // Butter Knife's debouncing listener drops rapid repeat taps, so onClick is not run twice for
    // one quick double tap.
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
    TopUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.mRecyclerView = null;
    target.tvNext = null;

    // Removing the listener releases the anonymous class, which holds the activity, from a view
    // that may outlive the activity.
    view2131297396.setOnClickListener(null);
    view2131297396 = null;
  }
}
