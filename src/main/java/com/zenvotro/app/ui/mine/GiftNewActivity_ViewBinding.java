// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds GiftNewActivity's back button, title, commit button and fl_web frame, sending back clicks
 * to onBack and commit clicks to onCommit; unbind clears both.
 */
public class GiftNewActivity_ViewBinding implements Unbinder {
  private GiftNewActivity target;

  /**
   * The back view, held for listener removal.
   */
  private View view2131297337;

  /**
   * The commit button, held for listener removal.
   */
  private View view2131297341;

  @UiThread
  public GiftNewActivity_ViewBinding(GiftNewActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftNewActivity_ViewBinding(final GiftNewActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.commit_bt, "field 'commitBt' and method 'onCommit'");
    target.commitBt = Utils.castView(view, R.id.commit_bt, "field 'commitBt'", Button.class);
    view2131297341 = view;
    // Debounced: a commit click arriving before the previous click's posted re-enable has run is
    // dropped, so a double tap calls onCommit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit(p0);
      }
    });
    // Bound last; if any earlier lookup throws, flWeb and the fields after the failure stay unset.
    target.flWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'flWeb'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftNewActivity target = this.target;
    // Only the first unbind proceeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleTv = null;
    target.commitBt = null;
    target.flWeb = null;

    // Both listeners are detached so the views stop referencing the activity.
    view2131297337.setOnClickListener(null);
    view2131297337 = null;
    view2131297341.setOnClickListener(null);
    view2131297341 = null;
  }
}
