/*
 * Connects AssessHomeActivity to its layout. The constructor finds each view by id, stores it in
 * the activity's fields, and gives six clickable views listeners that call the matching activity
 * methods. It also keeps those six views so that unbind can detach their listeners and clear every
 * field, and a second unbind is refused.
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

public class AssessHomeActivity_ViewBinding implements Unbinder {
  private AssessHomeActivity target;

  /**
   * These view fields exist only so that unbind can remove the listeners set in the constructor.
   */
  private View viewRlBack;

  private View viewRlCarType;

  private View viewRlCarDate;

  private View viewRlCarDistance;

  private View viewRlLocalCity;

  private View viewBtnCheck;

  @UiThread
  public AssessHomeActivity_ViewBinding(AssessHomeActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessHomeActivity_ViewBinding(final AssessHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted string names the field in that error.
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'mTv1'", TextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'mTv2'", TextView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'mTv3'", TextView.class);
    target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'mTv4'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view_3, "field 'view3'");
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_local_city, "field 'mTvCity'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_car_date, "field 'mTvDate'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'mTvType'", TextView.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input_distance, "field 'mEtInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'clickFinish'");
    viewRlBack = view;
    // The debouncing listener drops a second click that arrives before the first one's reset has
    // run, so a quick double tap does not fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_car_type, "method 'selectCarType'");
    viewRlCarType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectCarType();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_car_date, "method 'selectDate'");
    viewRlCarDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_car_distance, "method 'selectDistance'");
    viewRlCarDistance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectDistance();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_local_city, "method 'selectCity'");
    viewRlLocalCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectCity();
      }
    });
    // Leads to checkPrice, which runs check() in the activity.
    view = Utils.findRequiredView(source, R.id.btn_check, "method 'checkPrice'");
    viewBtnCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkPrice();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local variable because the field is cleared before the activity's fields are
    // reset.
    AssessHomeActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so activity code must not read them once
    // unbinding is done.
    target.mTv1 = null;
    target.mTv2 = null;
    target.mTv3 = null;
    target.mTv4 = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.mTvCity = null;
    target.mTvDate = null;
    target.mTvType = null;
    target.mEtInput = null;

    // Removing each listener drops the view's reference to the listener, which holds the activity.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewRlCarType.setOnClickListener(null);
    viewRlCarType = null;
    viewRlCarDate.setOnClickListener(null);
    viewRlCarDate = null;
    viewRlCarDistance.setOnClickListener(null);
    viewRlCarDistance = null;
    viewRlLocalCity.setOnClickListener(null);
    viewRlLocalCity = null;
    viewBtnCheck.setOnClickListener(null);
    viewBtnCheck = null;
  }
}
