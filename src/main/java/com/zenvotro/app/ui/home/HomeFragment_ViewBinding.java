/*
 * Connects HomeFragment's @BindView fields and @OnClick methods to the views of its inflated
 * layout, and undoes this in unbind. The constructor looks up each view by id, casts the five tile
 * layouts and attaches click listeners that call the matching fragment handler. unbind then nulls
 * every bound field and detaches those listeners, and it can run only once per binding.
 */
package com.zenvotro.app.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;
import com.zenvotro.app.widget.banner.BannerView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private HomeFragment target;

  /**
   * The five clickable tiles are kept here so unbind can remove the listeners attached below; each
   * holds the same view as the matching layout field.
   */
  private View view2131231329;

  private View view2131231057;

  private View view2131230795;

  private View view2131231083;

  private View view2131230828;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView and findRequiredViewAsType throw with the quoted description
    // when the id is missing or the view has the wrong type, so a layout that drops one of these
    // views fails here at bind time.
    target.mHomeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'mHomeBanner'", BannerView.class);
    view = Utils.findRequiredView(source, R.id.use_tutorial_layout, "field 'useTutorialLayout' and method 'onUseTutorial'");
    target.useTutorialLayout = Utils.castView(view, R.id.use_tutorial_layout, "field 'useTutorialLayout'", RelativeLayout.class);
    view2131231329 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap triggers
    // onUseTutorial once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUseTutorial(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_message_layout, "field 'newMessageLayout' and method 'onNewMessage'");
    target.newMessageLayout = Utils.castView(view, R.id.new_message_layout, "field 'newMessageLayout'", RelativeLayout.class);
    view2131231057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewMessage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.basic_info_layout, "field 'basicInfoLayout' and method 'onBasicInfo'");
    target.basicInfoLayout = Utils.castView(view, R.id.basic_info_layout, "field 'basicInfoLayout'", RelativeLayout.class);
    view2131230795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBasicInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_time_layout, "field 'orderTimeLayout' and method 'onOrderTime'");
    target.orderTimeLayout = Utils.castView(view, R.id.order_time_layout, "field 'orderTimeLayout'", RelativeLayout.class);
    view2131231083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_layout, "field 'carLayout' and method 'onCarLayout'");
    target.carLayout = Utils.castView(view, R.id.car_layout, "field 'carLayout'", RelativeLayout.class);
    view2131230828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCarLayout(p0);
      }
    });
    target.classifyRv = Utils.findRequiredViewAsType(source, R.id.classify_rv, "field 'classifyRv'", RecyclerView.class);
    // The dots are bound as plain Views because HomeFragment only changes their visibility.
    target.useTutorialPoint = Utils.findRequiredView(source, R.id.use_tutorial_point, "field 'useTutorialPoint'");
    target.newMessagePoint = Utils.findRequiredView(source, R.id.new_message_point, "field 'newMessagePoint'");
    target.basicInfoPoint = Utils.findRequiredView(source, R.id.basic_info_point, "field 'basicInfoPoint'");
    target.orderTimePoint = Utils.findRequiredView(source, R.id.order_time_point, "field 'orderTimePoint'");
    target.carPoint = Utils.findRequiredView(source, R.id.car_point, "field 'carPoint'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which is why HomeFragment checks mHomeBanner
    // before starting it.
    target.mHomeBanner = null;
    target.useTutorialLayout = null;
    target.newMessageLayout = null;
    target.basicInfoLayout = null;
    target.orderTimeLayout = null;
    target.carLayout = null;
    target.classifyRv = null;
    target.useTutorialPoint = null;
    target.newMessagePoint = null;
    target.basicInfoPoint = null;
    target.orderTimePoint = null;
    target.carPoint = null;

    // Each tile's listener is removed before its reference is dropped.
    view2131231329.setOnClickListener(null);
    view2131231329 = null;
    view2131231057.setOnClickListener(null);
    view2131231057 = null;
    view2131230795.setOnClickListener(null);
    view2131230795 = null;
    view2131231083.setOnClickListener(null);
    view2131231083 = null;
    view2131230828.setOnClickListener(null);
    view2131230828 = null;
  }
}
