// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.amap.api.maps2d.MapView;
import com.zenvotro.app.R;
import com.zenvotro.app.widget.banner.BannerView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds OnlineCityStoreDetailedActivity's title, list, banner, the labels for store details, and a
 * MapView. It attaches five debounced click handlers. unbind nulls all eighteen fields, then
 * detaches and drops each stored clickable view.
 */
public class OnlineCityStoreDetailedActivity_ViewBinding implements Unbinder {
  private OnlineCityStoreDetailedActivity target;

  /**
   * These five fields hold the views that carry listeners (follow icon, complete label, jump, chat
   * and navigation). unbind needs them to remove those listeners.
   */
  private View view2131297338;

  private View view2131297351;

  private View view2131297355;

  private View view2131297356;

  private View view2131297357;

  @UiThread
  public OnlineCityStoreDetailedActivity_ViewBinding(OnlineCityStoreDetailedActivity target) {
    // Everything is searched from the decor view. If one required id is missing, the constructor
    // throws part way, and the fields and listeners set before it stay in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineCityStoreDetailedActivity_ViewBinding(final OnlineCityStoreDetailedActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The follow icon is both the ivFollowed field and a click target. castView below rejects
    // anything that is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_followed, "field 'ivFollowed' and method 'onClick'");
    target.ivFollowed = Utils.castView(view, R.id.iv_followed, "field 'ivFollowed'", ImageView.class);
    view2131297338 = view;
    // A tap on the follow icon calls the no-argument onClick, debounced against rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Field-only lookups resume here. Each one throws IllegalStateException naming its field if
    // the id is absent.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mHomeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'mHomeBanner'", BannerView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    target.tvEight = Utils.findRequiredViewAsType(source, R.id.tv_eight, "field 'tvEight'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // tvComplete doubles as a click target bound to a method named empty. The message names both
    // uses.
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'empty'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    view2131297351 = view;
    // A debounced tap on tvComplete calls target.empty().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.empty();
      }
    });
    target.tvKm = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'tvKm'", TextView.class);
    target.tvPartsAddress = Utils.findRequiredViewAsType(source, R.id.tv_parts_address, "field 'tvPartsAddress'", TextView.class);
    // The MapView is only stored here. Its lifecycle calls are not made by this binding.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    // jump, chat and tv_navigation have no activity fields and exist here only to carry click
    // handlers.
    view = Utils.findRequiredView(source, R.id.jump, "method 'jump'");
    view2131297355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jump();
      }
    });
    // A tap on the chat view calls target.chat() through its own debounced listener.
    view = Utils.findRequiredView(source, R.id.chat, "method 'chat'");
    view2131297356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chat();
      }
    });
    // The tv_navigation view is bound to navigation(). Its reference is kept for unbind, like the
    // others.
    view = Utils.findRequiredView(source, R.id.tv_navigation, "method 'navigation'");
    view2131297357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineCityStoreDetailedActivity target = this.target;
    // Nulling target before anything else makes a repeated unbind throw instead of running the
    // clearing steps twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.ivFollowed = null;
    target.mRecyclerView = null;
    target.mHomeBanner = null;
    target.tvNickname = null;
    target.tvPerson = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.tvBusiness = null;
    target.tvEight = null;
    target.tvCity = null;
    target.tvInvoice = null;
    target.tvDate = null;
    target.tvComplete = null;
    target.tvKm = null;
    target.tvPartsAddress = null;
    // After the last field is nulled, the activity holds none of the bound views.
    target.map = null;

    // The five listeners are removed in the order they were set. Each one captures target, so all
    // five must go to release the activity.
    view2131297338.setOnClickListener(null);
    view2131297338 = null;
    view2131297351.setOnClickListener(null);
    view2131297351 = null;
    view2131297355.setOnClickListener(null);
    view2131297355 = null;
    view2131297356.setOnClickListener(null);
    view2131297356 = null;
    view2131297357.setOnClickListener(null);
    view2131297357 = null;
  }
}
