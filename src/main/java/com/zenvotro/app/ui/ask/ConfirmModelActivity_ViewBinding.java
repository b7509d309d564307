// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.ask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ConfirmModelActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind nulls it and uses that null to reject a second unbind.
   */
  private ConfirmModelActivity target;

  /**
   * Holds tvNext so that unbind can remove the click listener set on it.
   */
  private View view2131297366;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must be set before
   * this runs.
   */
  @UiThread
  public ConfirmModelActivity_ViewBinding(ConfirmModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds seven view fields; of these, only tvNext also gets a click handler.
   */
  @UiThread
  public ConfirmModelActivity_ViewBinding(final ConfirmModelActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The TagFlowLayout from the flowlayout library is type-checked like the platform views, so a
    // layout with a different class under this id throws here.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.uploadPhotoNum = Utils.findRequiredViewAsType(source, R.id.upload_photo_num, "field 'uploadPhotoNum'", TextView.class);
    // tvNext is fetched once as a plain View, cast to TextView for the field, and kept for unbind
    // before its listener is attached.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131297366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls onClick with no argument, so the handler cannot tell which view was clicked; only
        // tvNext routes here.
        target.onClick();
      }
    });
    target.rv_parts_history_search = Utils.findRequiredViewAsType(source, R.id.rv_parts_history_search, "field 'rv_parts_history_search'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmModelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.flowLayout = null;
    target.tvCarName = null;
    target.ivIcon = null;
    target.uploadPhotoNum = null;
    target.tvNext = null;
    target.rv_parts_history_search = null;

    // The anonymous listener holds the final target, so clearing it stops the view from keeping
    // the activity reachable.
    view2131297366.setOnClickListener(null);
    view2131297366 = null;
  }
}
