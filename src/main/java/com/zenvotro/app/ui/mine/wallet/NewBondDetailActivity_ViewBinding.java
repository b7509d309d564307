// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.mine.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ten views of a NewBondDetailActivity, including a view pager, and sends taps on the save
 * and buckle text views to onClick(View).
 */
public class NewBondDetailActivity_ViewBinding implements Unbinder {
  private NewBondDetailActivity target;

  /**
   * Holds the save view so unbind can detach its listener after the activity's tvSave field is
   * nulled.
   */
  private View view2131297355;

  private View view2131297939;

  @UiThread
  public NewBondDetailActivity_ViewBinding(NewBondDetailActivity target) {
    // Searches from the decor view, which requires the layout to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBondDetailActivity_ViewBinding(final NewBondDetailActivity target, View source) {
    this.target = target;

    View view;
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.tvSaveType = Utils.findRequiredViewAsType(source, R.id.tv_save_type, "field 'tvSaveType'", TextView.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.tvStateText = Utils.findRequiredViewAsType(source, R.id.tv_state_text, "field 'tvStateText'", TextView.class);
    // One required lookup serves both the tvSave field and the click handler, so the error message
    // names both.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    // castView checks the found view against TextView and throws IllegalStateException naming
    // tvSave if it does not match.
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131297355 = view;
    // Passes the tapped view on, so the shared onClick can tell a save tap from a buckle tap;
    // debouncing drops rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same lookup-then-cast pattern as the save view, with the result kept in its own field
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_buckle, "field 'tvBuckle' and method 'onClick'");
    target.tvBuckle = Utils.castView(view, R.id.tv_buckle, "field 'tvBuckle'", TextView.class);
    view2131297939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two lookups run after both listeners are attached; tv_need_pay keeps its underscore
    // name for both the field and the id.
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
    target.tv_need_pay = Utils.findRequiredViewAsType(source, R.id.tv_need_pay, "field 'tv_need_pay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBondDetailActivity target = this.target;
    // Throws on a second unbind because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleTv = null;
    target.imgRight = null;
    target.tvSaveType = null;
    target.tvExit = null;
    target.tvStateText = null;
    target.tvSave = null;
    target.tvBuckle = null;
    target.vpOrder = null;
    target.tv_need_pay = null;

    // Both listeners are removed through the saved views, not through target, which has already
    // been cleared.
    view2131297355.setOnClickListener(null);
    view2131297355 = null;
    view2131297939.setOnClickListener(null);
    view2131297939 = null;
  }
}
