/*
 * Binds views of AddPartsCarBodyActivity's layout to its fields and wires five clickable views to
 * its methods, then undoes both in unbind. The one-argument constructor binds against the window's
 * decor view; the two-argument one does the work. Each required lookup fails with an exception
 * naming the field when the id is missing or the view has another type. Click handlers use Butter
 * Knife's DebouncingOnClickListener, which drops a click that arrives before the previous one has
 * been handled.
 */
package com.zenvotro.app.ui.ask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;
import com.zenvotro.app.widget.PhotoViewViewPager;

public class AddPartsCarBodyActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null in unbind, which marks the binding as cleared.
   */
  private AddPartsCarBodyActivity target;

  /**
   * Views that received click listeners, kept so unbind can detach those listeners.
   */
  private View viewTvSure;
  private View viewTvSwitch;
  private View viewIvLeft;
  private View viewIvRight;
  private View viewTvSearch;

  @UiThread
  public AddPartsCarBodyActivity_ViewBinding(AddPartsCarBodyActivity target) {
    // Using the decor view as root lets any id in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPartsCarBodyActivity_ViewBinding(final AddPartsCarBodyActivity target, View source) {
    this.target = target;

    // The quoted description only feeds the exception message when the lookup fails.
    target.ivBrand = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'ivBrand'", ImageView.class);
    target.tvCarModeName = Utils.findRequiredViewAsType(source, R.id.tv_car_mode_name, "field 'tvCarModeName'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvSelList = Utils.findRequiredViewAsType(source, R.id.rv_sel_list, "field 'rvSelList'", RecyclerView.class);
    View view;
    // One lookup serves both the field, through castView, and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'nextSkip'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures target, so the view holds a reference to the activity until unbind
        // clears it.
        target.nextSkip();
      }
    });
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onClick'");
    target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    viewTvSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tv_switch click goes to the activity's no-argument onClick.
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'setIvLeft'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setIvLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'setIvRight'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setIvRight();
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'setTvSearch'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvSearch();
      }
    });
    target.tvPicTitle = Utils.findRequiredViewAsType(source, R.id.tv_pic_title, "field 'tvPicTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", PhotoViewViewPager.class);
    target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.rightRecyclerView, "field 'rightRecyclerView'", RecyclerView.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPartsCarBodyActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBrand = null;
    target.tvCarModeName = null;
    target.tvCarNumber = null;
    target.etSearch = null;
    target.rvSelList = null;
    target.tv_sure = null;
    target.tvCar = null;
    target.titleTv = null;
    target.mRecyclerView = null;
    target.tvSwitch = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.tvNumber = null;
    target.llRight = null;
    target.tvSearch = null;
    target.tvPicTitle = null;
    target.viewPager = null;
    target.rightRecyclerView = null;
    target.iv_clear = null;

    // Removing the listeners drops the captured activity reference from the views before the view
    // fields are nulled.
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
    viewTvSwitch.setOnClickListener(null);
    viewTvSwitch = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
