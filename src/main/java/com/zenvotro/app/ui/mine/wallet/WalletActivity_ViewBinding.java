// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.mine.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the right image, list, swipe-refresh layout and title of a WalletActivity, and sends taps
 * on the back image to onBack(View).
 */
public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  /**
   * Holds the back image so its listener can be removed in unbind; the activity has no field for
   * it.
   */
  private View view2131298342;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // Resolves ids under the decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    // runningWaterRv and srlRunningWater are bound separately; any link between the list and the
    // refresh layout comes from the layout, not from this code.
    target.runningWaterRv = Utils.findRequiredViewAsType(source, R.id.running_water_rv, "field 'runningWaterRv'", RecyclerView.class);
    target.srlRunningWater = Utils.findRequiredViewAsType(source, R.id.srl_running_water, "field 'srlRunningWater'", SwipeRefreshLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The view is required only for its click handler; a missing R.id.img_back throws with "method
    // 'onBack'" in the message.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    view2131298342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view to onBack; debouncing stops a fast double tap from calling it
        // twice.
        target.onBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgRight = null;
    target.runningWaterRv = null;
    target.srlRunningWater = null;
    target.titleTv = null;

    // Detaches the listener so the back image no longer keeps the activity reachable.
    view2131298342.setOnClickListener(null);
    view2131298342 = null;
  }
}
