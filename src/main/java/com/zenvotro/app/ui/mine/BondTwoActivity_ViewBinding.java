// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds BondTwoActivity's back button, title, bond_two_rv list and commit button, sending clicks
 * on the two buttons to onBack and onCommit; unbind clears fields and listeners.
 */
public class BondTwoActivity_ViewBinding implements Unbinder {
  private BondTwoActivity target;

  /**
   * The back view, held for listener removal in unbind.
   */
  private View view2131297337;

  /**
   * The commit button, held for listener removal in unbind.
   */
  private View view2131297341;

  @UiThread
  public BondTwoActivity_ViewBinding(BondTwoActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BondTwoActivity_ViewBinding(final BondTwoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131297337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.bondTwoRv = Utils.findRequiredViewAsType(source, R.id.bond_two_rv, "field 'bondTwoRv'", RecyclerView.class);
    // If commit_bt is absent, the error message names both commitBt and onCommit.
    view = Utils.findRequiredView(source, R.id.commit_bt, "field 'commitBt' and method 'onCommit'");
    target.commitBt = Utils.castView(view, R.id.commit_bt, "field 'commitBt'", Button.class);
    view2131297341 = view;
    // Debounced: a click arriving before the previous click's posted re-enable has run is dropped,
    // so one tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BondTwoActivity target = this.target;
    // Only the first unbind proceeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleTv = null;
    target.bondTwoRv = null;
    target.commitBt = null;

    // Both listeners come off so the views no longer reference the activity through them.
    view2131297337.setOnClickListener(null);
    view2131297337 = null;
    view2131297341.setOnClickListener(null);
    view2131297341 = null;
  }
}
