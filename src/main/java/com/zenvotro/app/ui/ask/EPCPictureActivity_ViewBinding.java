// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.ask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class EPCPictureActivity_ViewBinding implements Unbinder {
  /**
   * Set at construction and nulled by unbind, whose null check makes a second unbind throw
   * IllegalStateException.
   */
  private EPCPictureActivity target;

  /**
   * Keeps ivLeft so unbind can detach its listener.
   */
  private View view2131297391;

  /**
   * Keeps ivRight so unbind can detach its listener.
   */
  private View view2131297392;

  /**
   * Searches from the window's decor view, so the content view must already be set, or the
   * required lookups throw.
   */
  @UiThread
  public EPCPictureActivity_ViewBinding(EPCPictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds nine fields; ivLeft and ivRight also get click handlers, and the six text views do not.
   */
  @UiThread
  public EPCPictureActivity_ViewBinding(final EPCPictureActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Each clickable view is looked up as a plain View, cast to ImageView for its field, stored
    // for unbind, and only then given a listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131297391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both arrows call the same onClick and pass the clicked view, so the activity must tell
        // left from right by that view, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view2131297392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These six TextViews are display fields only; a missing id or a non-TextView under any of
    // them throws IllegalStateException naming the field.
    target.tvAccessories = Utils.findRequiredViewAsType(source, R.id.tv_accessories, "field 'tvAccessories'", TextView.class);
    target.tvOme = Utils.findRequiredViewAsType(source, R.id.tv_ome, "field 'tvOme'", TextView.class);
    target.tv4s = Utils.findRequiredViewAsType(source, R.id.tv_4s, "field 'tv4s'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvSuccessNumber = Utils.findRequiredViewAsType(source, R.id.tv_success_number, "field 'tvSuccessNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable while its fields are cleared after this.target
    // has been set to null.
    EPCPictureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.tvAccessories = null;
    target.tvOme = null;
    target.tv4s = null;
    target.tvOrderNo = null;
    target.tvRemark = null;
    target.tvSuccessNumber = null;

    // The listeners capture the final target, so both are removed to stop the arrow views from
    // holding the activity.
    view2131297391.setOnClickListener(null);
    view2131297391 = null;
    view2131297392.setOnClickListener(null);
    view2131297392 = null;
  }
}
