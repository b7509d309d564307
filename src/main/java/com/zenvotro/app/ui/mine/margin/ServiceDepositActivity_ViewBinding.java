// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.mine.margin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds eight fields of ServiceDepositActivity and four click targets. The save and buckle labels
 * pass the tapped view to onClick(View), the exit label calls onClick() with no argument, and the
 * right image calls img_right.
 */
public class ServiceDepositActivity_ViewBinding implements Unbinder {
  private ServiceDepositActivity target;

  /**
   * Each of these four view fields exists only so unbind can detach one click listener.
   */
  private View view2131297355;

  private View view2131297939;

  private View view2131297937;

  private View view2131297667;

  @UiThread
  public ServiceDepositActivity_ViewBinding(ServiceDepositActivity target) {
    // Uses the decor view as the root, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceDepositActivity_ViewBinding(final ServiceDepositActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The save label is found once, cast for tvSave and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131297355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onClick(View) tell a save tap from a buckle tap.
        target.onClick(p0);
      }
    });
    // Reuses the shared local. The save view is already stored in its own field, so overwriting
    // the local is harmless.
    view = Utils.findRequiredView(source, R.id.tv_buckle, "field 'tvBuckle' and method 'onClick'");
    target.tvBuckle = Utils.castView(view, R.id.tv_buckle, "field 'tvBuckle'", TextView.class);
    view2131297939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager, amount and type views are plain lookups with no handlers. Each one throws if its
    // id is missing or has the wrong type.
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
    target.tvNeedPay = Utils.findRequiredViewAsType(source, R.id.tv_need_pay, "field 'tvNeedPay'", TextView.class);
    target.tvSaveType = Utils.findRequiredViewAsType(source, R.id.tv_save_type, "field 'tvSaveType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onClick'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    view2131297937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike save and buckle, exit goes to the no-argument onClick overload, so it is handled
        // apart from the view-taking one.
        target.onClick();
      }
    });
    target.tvStateText = Utils.findRequiredViewAsType(source, R.id.tv_state_text, "field 'tvStateText'", TextView.class);
    // img_right is bound for its click only. No activity field receives it, which is why unbind
    // sets no field for it to null.
    view = Utils.findRequiredView(source, R.id.img_right, "method 'img_right'");
    view2131297667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.img_right();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDepositActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Makes a repeated unbind throw.
    this.target = null;

    target.titleTv = null;
    target.tvSave = null;
    target.tvBuckle = null;
    target.vpOrder = null;
    target.tvNeedPay = null;
    target.tvSaveType = null;
    target.tvExit = null;
    target.tvStateText = null;

    // All four listeners are removed so the captured activity is released along with its views.
    view2131297355.setOnClickListener(null);
    view2131297355 = null;
    view2131297939.setOnClickListener(null);
    view2131297939 = null;
    view2131297937.setOnClickListener(null);
    view2131297937 = null;
    view2131297667.setOnClickListener(null);
    view2131297667 = null;
  }
}
