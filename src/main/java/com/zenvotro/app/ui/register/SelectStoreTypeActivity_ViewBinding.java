// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
 * Binds SelectStoreTypeActivity's back bar, title, RecyclerView and next text, and sends clicks on
 * the next text to the activity's no-argument onClick.
 */
public class SelectStoreTypeActivity_ViewBinding implements Unbinder {
  private SelectStoreTypeActivity target;

  /**
   * Keeps the next view so unbind can remove its listener.
   */
  private View view2131297412;

  @UiThread
  public SelectStoreTypeActivity_ViewBinding(SelectStoreTypeActivity target) {
    // Searches from the decor view; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectStoreTypeActivity_ViewBinding(final SelectStoreTypeActivity target, View source) {
    this.target = target;

    View view;
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // tv_next is found once as a View, then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131297412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick is called with no argument, so the activity is not told which view was tapped;
        // only tv_next leads here.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectStoreTypeActivity target = this.target;
    // target is set to null first, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleTv = null;
    target.mRecyclerView = null;
    target.tvNext = null;

    // Detaching the listener releases the activity captured by the anonymous class.
    view2131297412.setOnClickListener(null);
    view2131297412 = null;
  }
}
