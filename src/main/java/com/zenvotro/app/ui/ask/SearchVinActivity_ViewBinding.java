/*
 * Binds the SearchVinActivity layout to that activity: views become fields, and six clickable
 * views call activity methods through debouncing listeners. The constructor resolves each id under
 * a root view, assigns the typed field where one is requested and keeps every clickable view in a
 * private field of this class. unbind must come after construction and at most once. It nulls the
 * activity fields and then clears all six listeners through those private references, so no view
 * keeps the activity alive.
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

public class SearchVinActivity_ViewBinding implements Unbinder {
  private SearchVinActivity target;

  private View ivSelectBrandView;
  private View ivCloseTipView;
  private View llScanView;
  private View tvSearchView;
  private View tvDeleteView;
  /**
   * The back button has no matching activity field, so this reference is the only handle unbind
   * has for clearing its click listener.
   */
  private View ivBackView;

  @UiThread
  public SearchVinActivity_ViewBinding(SearchVinActivity target) {
    // Falls back to the window's decor view as the root, so ids are found anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchVinActivity_ViewBinding(final SearchVinActivity target, View source) {
    this.target = target;

    View view;
    // The text field and history list are bound as fields only; they get no click handler here.
    target.et_vin = Utils.findRequiredViewAsType(source, R.id.et_vin, "field 'et_vin'", EditText.class);
    target.rv_parts_history_search = Utils.findRequiredViewAsType(source, R.id.rv_parts_history_search, "field 'rv_parts_history_search'", RecyclerView.class);
    // A view bound with a method gets both a typed field on the activity and a debounced listener,
    // and the same view object is stored here for unbind.
    view = Utils.findRequiredView(source, R.id.iv_select_brand, "field 'ivSelectBrand' and method 'onClick'");
    target.ivSelectBrand = Utils.castView(view, R.id.iv_select_brand, "field 'ivSelectBrand'", ImageView.class);
    ivSelectBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.ivVinTip = Utils.findRequiredViewAsType(source, R.id.iv_vin_tip, "field 'ivVinTip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_tip, "field 'ivCloseTip' and method 'setIvCloseTip'");
    target.ivCloseTip = Utils.castView(view, R.id.iv_close_tip, "field 'ivCloseTip'", ImageView.class);
    ivCloseTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setIvCloseTip();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan' and method 'clickCheck'");
    target.llScan = Utils.castView(view, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    llScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCheck();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'setTvSearch'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'setTvDelete'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", ImageView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvDelete();
      }
    });
    // Only a method is requested for this id, so no activity field is assigned and the view is
    // held solely in ivBackView.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchVinActivity target = this.target;
    // A null target means bindings were already cleared; throwing prevents a second pass from
    // dereferencing the nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_vin = null;
    target.rv_parts_history_search = null;
    target.ivSelectBrand = null;
    target.ivVinTip = null;
    target.ivCloseTip = null;
    target.llScan = null;
    target.tvSearch = null;
    target.tvDelete = null;

    // Six listeners are detached, one more than the five clickable activity fields, because the
    // back button's listener has no field on the activity.
    ivSelectBrandView.setOnClickListener(null);
    ivSelectBrandView = null;
    ivCloseTipView.setOnClickListener(null);
    ivCloseTipView = null;
    llScanView.setOnClickListener(null);
    llScanView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
