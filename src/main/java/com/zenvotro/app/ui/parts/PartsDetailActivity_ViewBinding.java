/*
 * Binds PartsDetailActivity to its views. The constructor fills ten view fields of the activity by
 * id and puts debounced click listeners on four views that call clickFinish,
 * clickEnterWaitAskPriceList, addWaitAskPrice and askPriceNow. Those four views are kept in fields
 * so unbind() can remove their listeners. unbind() also sets every bound field to null and may
 * succeed only once.
 */
package com.zenvotro.app.ui.parts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class PartsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null here means the bindings were already cleared.
   */
  private PartsDetailActivity target;

  /**
   * The back view, kept only so its listener can be removed on unbind.
   */
  private View view2131296851;

  /**
   * The view that opens the pending-inquiry list, kept for unbind.
   */
  private View view2131298578;

  /**
   * The add-to-pending-list view, kept for unbind.
   */
  private View view2131298006;

  /**
   * The ask-now view, kept for unbind.
   */
  private View view2131298037;

  @UiThread
  public PartsDetailActivity_ViewBinding(PartsDetailActivity target) {
    // Searches from the window's decor view, so every id below must already be in the activity's
    // content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartsDetailActivity_ViewBinding(final PartsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted field name goes into that error message.
    target.tv_wait_ask_price_list_count = Utils.findRequiredViewAsType(source, R.id.tv_wait_ask_price_list_count, "field 'tv_wait_ask_price_list_count'", TextView.class);
    target.mIvBig = Utils.findRequiredViewAsType(source, R.id.iv_big, "field 'mIvBig'", ImageView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.tv_parts_number = Utils.findRequiredViewAsType(source, R.id.tv_parts_number, "field 'tv_parts_number'", TextView.class);
    target.tv_car_mode_name = Utils.findRequiredViewAsType(source, R.id.tv_car_mode_name, "field 'tv_car_mode_name'", TextView.class);
    target.tv_car_number = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tv_car_number'", TextView.class);
    target.mTvOem = Utils.findRequiredViewAsType(source, R.id.tv_oem, "field 'mTvOem'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    // Views that only receive clicks are looked up as plain Views, since only setOnClickListener
    // is called on them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickFinish'");
    view2131296851 = view;
    // The debouncing listener drops a rapid second tap, so one burst of taps does not run the
    // target method twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wait_ask_price_list, "method 'clickEnterWaitAskPriceList'");
    view2131298578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEnterWaitAskPriceList();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_wait_ask_price, "method 'addWaitAskPrice'");
    view2131298006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addWaitAskPrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ask_price_now, "method 'askPriceNow'");
    view2131298037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.askPriceNow();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PartsDetailActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its bound views.
    target.tv_wait_ask_price_list_count = null;
    target.mIvBig = null;
    target.mTvType = null;
    target.mTvName = null;
    target.mTvLocation = null;
    target.tv_parts_number = null;
    target.tv_car_mode_name = null;
    target.tv_car_number = null;
    target.mTvOem = null;
    target.mTvPrice = null;

    // Each listener captures the final target, so removing it breaks the view's path back to the
    // activity.
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131298578.setOnClickListener(null);
    view2131298578 = null;
    view2131298006.setOnClickListener(null);
    view2131298006 = null;
    view2131298037.setOnClickListener(null);
    view2131298037 = null;
  }
}
