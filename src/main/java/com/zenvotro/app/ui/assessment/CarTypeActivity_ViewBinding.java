/*
 * Connects CarTypeActivity to its layout. It looks up six views into the activity's fields and
 * attaches click listeners that forward ten views to the handlers back, search and click1 to
 * click8. Each clicked view is also kept in a field of its own, so unbind can later remove its
 * listener and drop every reference. After unbind, the activity's view fields are null.
 */
package com.zenvotro.app.ui.assessment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;
import com.zenvotro.app.widget.SideLetterBar;
import com.zenvotro.app.widget.SortTypeListView;

public class CarTypeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null also marks the binding as already
   * cleared.
   */
  private CarTypeActivity target;

  /**
   * Each View field from here on holds one clicked view, kept only so unbind can detach its
   * listener.
   */
  private View view2131296359;

  private View view2131298451;

  private View view2131298135;

  private View view2131298174;

  private View view2131298593;

  private View view2131298056;

  private View view2131298053;

  private View view2131298032;

  private View view2131298055;

  private View view2131298439;

  /**
   * This form searches the window's decor view, so the activity's content view must already be set
   * when it runs.
   */
  @UiThread
  public CarTypeActivity_ViewBinding(CarTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarTypeActivity_ViewBinding(final CarTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTvTitle'", TextView.class);
    target.hoverTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_hoverTitle, "field 'hoverTitleTv'", TextView.class);
    target.sideLetterBar = Utils.findRequiredViewAsType(source, R.id.car_nv, "field 'sideLetterBar'", SideLetterBar.class);
    target.sortTypeListView = Utils.findRequiredViewAsType(source, R.id.car_lv, "field 'sortTypeListView'", SortTypeListView.class);
    target.letterOverlayTv = Utils.findRequiredViewAsType(source, R.id.tv_letter_overlay, "field 'letterOverlayTv'", TextView.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    // The local view is reused for every click target: it is found, stored in its own field, then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131296359 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // first one, so a fast double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'search'");
    view2131298451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    // The eight shortcut buttons follow in the order click1 to click8, matching indexes 0 to 7 of
    // the activity's keyword array.
    view = Utils.findRequiredView(source, R.id.tv_dazong, "method 'click1'");
    view2131298135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fengtian, "method 'click2'");
    view2131298174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiandai, "method 'click3'");
    view2131298593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click3();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bentian, "method 'click4'");
    view2131298056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click4();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baoma, "method 'click5'");
    view2131298053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click5();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aodi, "method 'click6'");
    view2131298032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click6();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_benchi, "method 'click7'");
    view2131298055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click7();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_richan, "method 'click8'");
    view2131298439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click8();
      }
    });
  }

  /**
   * Drops every reference taken in the constructor; it may run only once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    CarTypeActivity target = this.target;
    // A second call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated call hits the check above even if a later step
    // throws.
    this.target = null;

    // After this the activity's view fields are null, and any code that still uses them fails.
    target.mTvTitle = null;
    target.hoverTitleTv = null;
    target.sideLetterBar = null;
    target.sortTypeListView = null;
    target.letterOverlayTv = null;
    target.mEtInput = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
    view2131298451.setOnClickListener(null);
    view2131298451 = null;
    view2131298135.setOnClickListener(null);
    view2131298135 = null;
    view2131298174.setOnClickListener(null);
    view2131298174 = null;
    view2131298593.setOnClickListener(null);
    view2131298593 = null;
    view2131298056.setOnClickListener(null);
    view2131298056 = null;
    view2131298053.setOnClickListener(null);
    view2131298053 = null;
    view2131298032.setOnClickListener(null);
    view2131298032 = null;
    view2131298055.setOnClickListener(null);
    view2131298055 = null;
    view2131298439.setOnClickListener(null);
    view2131298439 = null;
  }
}
