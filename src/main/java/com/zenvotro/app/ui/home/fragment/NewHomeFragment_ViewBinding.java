/*
 * Binds the NewHomeFragment's views from a root view into the fragment's fields. It also attaches
 * click listeners that call the fragment's handler methods. Every clickable view is kept in a
 * private field so that unbind() can remove its listener later. The constructor must run on the UI
 * thread. unbind() may be called only once per instance.
 */
package com.zenvotro.app.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;
import com.zenvotro.app.widget.banner.BannerView;

public class NewHomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind() sets it to null. A null here marks the bindings as already
   * cleared.
   */
  private NewHomeFragment target;

  /**
   * These references exist only so that unbind() can detach the listeners. Views bound only for a
   * click have no field on the target.
   */
  private View noticeClick;
  private View jumpOrderClick;
  private View onlineCityClick;
  private View scanCodeClick;
  private View ggtzClick;
  private View askPriceClick;
  private View installOrderClick;
  private View localClick;
  private View partsAskPriceClick;
  private View carTestOrderClick;
  private View msgClick;
  private View shouHuoClick;
  private View jieCheClick;
  private View guanLiClick;
  private View setClick;
  private View notificationClick;
  private View homePriceClick;

  @UiThread
  public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the source or the view has the wrong
    // type. The quoted description goes into the error message.
    target.mHomeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'mHomeBanner'", BannerView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'root'", LinearLayout.class);
    target.rvHomePartsSet = Utils.findRequiredViewAsType(source, R.id.rv_home_parts_set, "field 'rvHomePartsSet'", RecyclerView.class);
    target.tvLocal = Utils.findRequiredViewAsType(source, R.id.tv_local, "field 'tvLocal'", TextView.class);
    target.linear_wx = Utils.findRequiredViewAsType(source, R.id.linear_wx, "field 'linear_wx'", LinearLayout.class);
    // viewPoint is bound as a plain View, without a cast.
    target.viewPoint = Utils.findRequiredView(source, R.id.viewPoint, "field 'viewPoint'");
    // A view that is both a field and a click target is looked up once, then cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_notice, "field 'ivNotice' and method 'notice'");
    target.ivNotice = Utils.castView(view, R.id.iv_notice, "field 'ivNotice'", TextView.class);
    noticeClick = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run notice()
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notice();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jump_order, "field 'tvJumpOrder' and method 'jumpOrder'");
    target.tvJumpOrder = Utils.castView(view, R.id.tv_jump_order, "field 'tvJumpOrder'", TextView.class);
    jumpOrderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike most handlers here, jumpOrder receives the clicked view.
        target.jumpOrder(p0);
      }
    });
    target.llShowJumpOrder = Utils.findRequiredViewAsType(source, R.id.ll_show_jump_order, "field 'llShowJumpOrder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_online_city, "field 'ivOnlineCity' and method 'setIvOnlineCity'");
    target.ivOnlineCity = Utils.castView(view, R.id.iv_online_city, "field 'ivOnlineCity'", ImageView.class);
    onlineCityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setIvOnlineCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_code, "field 'ivScanCode' and method 'onClick'");
    target.ivScanCode = Utils.castView(view, R.id.iv_scan_code, "field 'ivScanCode'", TextView.class);
    scanCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The scan-code view calls the no-argument onClick(). The four views bound further down
        // call onClick(View), a different overload on the target.
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ggtz, "field 'tvGgtz' and method 'tv_ggtz'");
    target.tvGgtz = Utils.castView(view, R.id.tv_ggtz, "field 'tvGgtz'", TextView.class);
    ggtzClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_ggtz();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ask_price, "field 'tvAskPrice' and method 'toAskPrice'");
    target.tvAskPrice = Utils.castView(view, R.id.tv_ask_price, "field 'tvAskPrice'", ImageView.class);
    askPriceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAskPrice();
      }
    });
    // This view is bound only to call toInstallOrder(). No target field is set for it.
    view = Utils.findRequiredView(source, R.id.ll_to_install_order, "method 'toInstallOrder'");
    installOrderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toInstallOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_local, "method 'toCity'");
    localClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_parts_ask_price, "method 'toPartsAskPrice'");
    partsAskPriceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPartsAskPrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_car_test_order, "method 'toCarTestOrder'");
    carTestOrderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCarTestOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg, "method 'toMsgNotice'");
    msgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMsgNotice();
      }
    });
    // shouHuo, jieChe, guanLi and set all call the same onClick(View). The passed view is the only
    // thing that tells them apart.
    view = Utils.findRequiredView(source, R.id.tv_shou_huo, "method 'onClick'");
    shouHuoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jie_che, "method 'onClick'");
    jieCheClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guan_li, "method 'onClick'");
    guanLiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set, "method 'onClick'");
    setClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last listener; it and tv_home_price below are bound in the same way as the other
    // click-only views.
    view = Utils.findRequiredView(source, R.id.tv_notification, "method 'tv_notification'");
    notificationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_notification();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_price, "method 'tv_home_price'");
    homePriceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_home_price();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken before the field is cleared. A second call then finds null and throws
    // IllegalStateException instead of clearing the bindings again.
    NewHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views that were assigned to target fields are nulled here. Click-only views are
    // released in the next block.
    target.mHomeBanner = null;
    target.root = null;
    target.rvHomePartsSet = null;
    target.tvLocal = null;
    target.linear_wx = null;
    target.viewPoint = null;
    target.ivNotice = null;
    target.tvJumpOrder = null;
    target.llShowJumpOrder = null;
    target.ivOnlineCity = null;
    target.ivScanCode = null;
    target.tvGgtz = null;
    target.tvAskPrice = null;

    // Each anonymous listener captures the fragment. Setting the listener to null drops that
    // reference from the view, and nulling the field drops this binding's reference to the view.
    noticeClick.setOnClickListener(null);
    noticeClick = null;
    jumpOrderClick.setOnClickListener(null);
    jumpOrderClick = null;
    onlineCityClick.setOnClickListener(null);
    onlineCityClick = null;
    scanCodeClick.setOnClickListener(null);
    scanCodeClick = null;
    ggtzClick.setOnClickListener(null);
    ggtzClick = null;
    askPriceClick.setOnClickListener(null);
    askPriceClick = null;
    installOrderClick.setOnClickListener(null);
    installOrderClick = null;
    localClick.setOnClickListener(null);
    localClick = null;
    partsAskPriceClick.setOnClickListener(null);
    partsAskPriceClick = null;
    carTestOrderClick.setOnClickListener(null);
    carTestOrderClick = null;
    msgClick.setOnClickListener(null);
    msgClick = null;
    shouHuoClick.setOnClickListener(null);
    shouHuoClick = null;
    jieCheClick.setOnClickListener(null);
    jieCheClick = null;
    guanLiClick.setOnClickListener(null);
    guanLiClick = null;
    setClick.setOnClickListener(null);
    setClick = null;
    notificationClick.setOnClickListener(null);
    notificationClick = null;
    homePriceClick.setOnClickListener(null);
    homePriceClick = null;
  }
}
