// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.home.stock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import com.zenvotro.app.widget.MarqueeTextView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Puts four views of MyStockActivity, the title, the list, the marquee tip and the search box,
 * into its fields, with no click handlers, and clears them in unbind.
 */
public class MyStockActivity_ViewBinding implements Unbinder {
  private MyStockActivity target;

  @UiThread
  public MyStockActivity_ViewBinding(MyStockActivity target) {
    // Searches from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStockActivity_ViewBinding(MyStockActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The view at tips must be the app's MarqueeTextView class, or the lookup throws
    // IllegalStateException.
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", MarqueeTextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes a repeated unbind throw before any field is touched.
    this.target = null;

    // After this the activity sees null in all four fields.
    target.titleTv = null;
    target.mRecyclerView = null;
    target.tips = null;
    target.et_search = null;
  }
}
