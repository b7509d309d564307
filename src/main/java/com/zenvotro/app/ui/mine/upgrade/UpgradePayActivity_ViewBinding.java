// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.mine.upgrade;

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
 * Binds two recycler views, four text views and the next button of an UpgradePayActivity, and
 * sends next-button taps to its no-argument onClick.
 */
public class UpgradePayActivity_ViewBinding implements Unbinder {
  private UpgradePayActivity target;

  /**
   * Holds the next-button view so unbind can clear its listener; target's tvNext is nulled
   * separately.
   */
  private View view2131297396;

  @UiThread
  public UpgradePayActivity_ViewBinding(UpgradePayActivity target) {
    // Resolves every id under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpgradePayActivity_ViewBinding(final UpgradePayActivity target, View source) {
    this.target = target;

    View view;
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The error message names both the tvNext field and the onClick method, because this one
    // lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131297396 = view;
    // The listener captures target, which is declared final so the anonymous class can use it.
    // Debouncing drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // These lookups come after the listener setup but still run during construction, so all seven
    // fields are set before the constructor returns.
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.tvFootContent = Utils.findRequiredViewAsType(source, R.id.tv_foot_content, "field 'tvFootContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradePayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTitle = null;
    target.titleTv = null;
    target.title = null;
    target.mRecyclerView = null;
    target.tvNext = null;
    target.tvTitleContent = null;
    target.tvFootContent = null;

    // The listener goes last, after all seven target fields are nulled; removing it ends the
    // view's reference to the activity.
    view2131297396.setOnClickListener(null);
    view2131297396 = null;
  }
}
