// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up ProjectCostActivity's two RecyclerViews, title bar, next and title texts and two more
 * text views, tvXy and tvZcxy, with no click bindings; unbind nulls the same seven fields.
 */
public class ProjectCostActivity_ViewBinding implements Unbinder {
  private ProjectCostActivity target;

  @UiThread
  public ProjectCostActivity_ViewBinding(ProjectCostActivity target) {
    // Uses the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectCostActivity_ViewBinding(ProjectCostActivity target, View source) {
    this.target = target;

    // headerRecyclerView and mRecyclerView are separate ids, so both lists have to be in the
    // layout or a lookup throws.
    target.headerRecyclerView = Utils.findRequiredViewAsType(source, R.id.headerRecyclerView, "field 'headerRecyclerView'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    // tvXy and tvZcxy use their own ids and are required like the other views.
    target.tvXy = Utils.findRequiredViewAsType(source, R.id.tv_xy, "field 'tvXy'", TextView.class);
    target.tvZcxy = Utils.findRequiredViewAsType(source, R.id.tv_zcxy, "field 'tvZcxy'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectCostActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set to null so the activity stops holding its views; nothing else is released
    // here.
    target.headerRecyclerView = null;
    target.mRecyclerView = null;
    target.layoutTitle = null;
    target.tvNext = null;
    target.tvXy = null;
    target.tvZcxy = null;
    target.titleTv = null;
  }
}
