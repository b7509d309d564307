// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.home.stock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.zenvotro.app.R;
import com.zenvotro.app.widget.MarqueeTextView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills seven view fields of GoodsStockActivity, among them the tab strip, the ViewPager, a
 * marquee tip and the search box, and sends clicks on select_date to onClick().
 */
public class GoodsStockActivity_ViewBinding implements Unbinder {
  private GoodsStockActivity target;

  /**
   * Keeps the select_date view so unbind can remove its listener; select_date has no field of its
   * own.
   */
  private View view2131297388;

  @UiThread
  public GoodsStockActivity_ViewBinding(GoodsStockActivity target) {
    // Needs the content view in place, since the decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsStockActivity_ViewBinding(final GoodsStockActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if stlOrder is missing or is not a SlidingTabLayout.
    target.stlOrder = Utils.findRequiredViewAsType(source, R.id.stlOrder, "field 'stlOrder'", SlidingTabLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vpOrder, "field 'vpOrder'", ViewPager.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // tips must be a MarqueeTextView, the app's own widget class; a plain TextView at this id
    // would fail the cast.
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", MarqueeTextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.tv_total_out_money = Utils.findRequiredViewAsType(source, R.id.tv_total_out_money, "field 'tv_total_out_money'", TextView.class);
    target.tv_cal_out_money = Utils.findRequiredViewAsType(source, R.id.tv_cal_out_money, "field 'tv_cal_out_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_date, "method 'onClick'");
    view2131297388 = view;
    // A debounced listener: a quick second tap before the main thread re-enables clicks does not
    // call onClick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsStockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.stlOrder = null;
    target.vpOrder = null;
    target.titleTv = null;
    target.tips = null;
    target.et_search = null;
    target.tv_total_out_money = null;
    target.tv_cal_out_money = null;

    // Dropping the listener frees the captured activity; the view field is then nulled.
    view2131297388.setOnClickListener(null);
    view2131297388 = null;
  }
}
