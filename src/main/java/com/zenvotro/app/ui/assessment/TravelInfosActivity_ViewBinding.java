/*
 * Binds TravelInfosActivity's annotated fields to views from its layout and wires its three click
 * handlers, following ButterKnife's binding pattern. The constructor looks up each view by id and
 * stores it on the activity. It keeps the clickable views so that unbind can detach their
 * listeners. unbind clears all of this once, after which this binding can't be used again.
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

public class TravelInfosActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private TravelInfosActivity target;

  /**
   * Views held only so unbind can remove their listeners.
   */
  private View backView;

  private View dateView;

  private View nextView;

  @UiThread
  public TravelInfosActivity_ViewBinding(TravelInfosActivity target) {
    // Binds against the window's decor view, so any view in the activity's content can be found by
    // id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelInfosActivity_ViewBinding(final TravelInfosActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTvTitle'", TextView.class);
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_input_number, "field 'mEtNumber'", EditText.class);
    target.mEtPerson = Utils.findRequiredViewAsType(source, R.id.et_input_person, "field 'mEtPerson'", EditText.class);
    target.mEtType = Utils.findRequiredViewAsType(source, R.id.et_input_type, "field 'mEtType'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'mEtCode'", EditText.class);
    target.mEtPowerNumber = Utils.findRequiredViewAsType(source, R.id.et_input_power_number, "field 'mEtPowerNumber'", EditText.class);
    target.mTvBottomTip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tip, "field 'mTvBottomTip'", TextView.class);
    target.mTvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'mTvPerson'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    // A debouncing listener, so a rapid second tap is dropped and next or slectDate is not run
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dat, "method 'slectDate'");
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.slectDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelInfosActivity target = this.target;
    // A second unbind call fails here instead of clearing state twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtNumber = null;
    target.mEtPerson = null;
    target.mEtType = null;
    target.mEtCode = null;
    target.mEtPowerNumber = null;
    target.mTvBottomTip = null;
    target.mTvPerson = null;
    target.mTvNumber = null;
    target.mTvDate = null;

    // Removing the listeners drops the views' references to this binding and, through it, to the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
