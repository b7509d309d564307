/*
 * Binds UserPersonalCertificationActivity's view fields to views found by id and nulls them all on
 * unbind. Among these are six ivSfz image views, each with a matching ...Del image view, plus the
 * name input, the address, car type and car brand texts, and the next button. The one-argument
 * constructor searches the activity's decor view, while the other accepts any root view. Every
 * lookup is required, and unbind can run only once.
 */
package com.zenvotro.app.ui.mine.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class UserPersonalCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private UserPersonalCertificationActivity target;

  @UiThread
  public UserPersonalCertificationActivity_ViewBinding(
      UserPersonalCertificationActivity target) {
    // The decor view is the search root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserPersonalCertificationActivity_ViewBinding(
      UserPersonalCertificationActivity target, View source) {
    this.target = target;

    // A missing id or wrong widget type throws, with a message naming the field, so layout ids and
    // field types must stay in step.
    target.checkStatusTv = Utils.findRequiredViewAsType(source, R.id.check_status_tv, "field 'checkStatusTv'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.tvDemo = Utils.findRequiredViewAsType(source, R.id.tv_demo, "field 'tvDemo'", TextView.class);
    // The six ivSfz image views here and the six ...Del views further down are bound in the same
    // suffix order: Z, F, B, S, J, M.
    target.ivSfzZ = Utils.findRequiredViewAsType(source, R.id.iv_sfz_z, "field 'ivSfzZ'", ImageView.class);
    target.ivSfzF = Utils.findRequiredViewAsType(source, R.id.iv_sfz_f, "field 'ivSfzF'", ImageView.class);
    target.ivSfzB = Utils.findRequiredViewAsType(source, R.id.iv_sfz_b, "field 'ivSfzB'", ImageView.class);
    target.ivSfzS = Utils.findRequiredViewAsType(source, R.id.iv_sfz_s, "field 'ivSfzS'", ImageView.class);
    target.ivSfzJ = Utils.findRequiredViewAsType(source, R.id.iv_sfz_j, "field 'ivSfzJ'", ImageView.class);
    target.ivSfzM = Utils.findRequiredViewAsType(source, R.id.iv_sfz_m, "field 'ivSfzM'", ImageView.class);
    // editName is checked as an EditText, so a plain TextView under this id would fail the lookup.
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvCarBrand = Utils.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'tvCarBrand'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.linearGood = Utils.findRequiredViewAsType(source, R.id.linear_good, "field 'linearGood'", LinearLayout.class);
    target.ivSfzZDel = Utils.findRequiredViewAsType(source, R.id.iv_sfz_z_del, "field 'ivSfzZDel'", ImageView.class);
    target.ivSfzFDel = Utils.findRequiredViewAsType(source, R.id.iv_sfz_f_del, "field 'ivSfzFDel'", ImageView.class);
    target.ivSfzBDel = Utils.findRequiredViewAsType(source, R.id.iv_sfz_b_del, "field 'ivSfzBDel'", ImageView.class);
    target.ivSfzSDel = Utils.findRequiredViewAsType(source, R.id.iv_sfz_s_del, "field 'ivSfzSDel'", ImageView.class);
    target.ivSfzJDel = Utils.findRequiredViewAsType(source, R.id.iv_sfz_j_del, "field 'ivSfzJDel'", ImageView.class);
    target.ivSfzMDel = Utils.findRequiredViewAsType(source, R.id.iv_sfz_m_del, "field 'ivSfzMDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPersonalCertificationActivity target = this.target;
    // A second unbind throws here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null, dropping the activity's references to the view tree; using
    // any of them after unbind throws NullPointerException.
    target.checkStatusTv = null;
    target.back = null;
    target.tvDemo = null;
    target.ivSfzZ = null;
    target.ivSfzF = null;
    target.ivSfzB = null;
    target.ivSfzS = null;
    target.ivSfzJ = null;
    target.ivSfzM = null;
    target.editName = null;
    target.tvAddress = null;
    target.tvCarType = null;
    target.tvCarBrand = null;
    target.tvNext = null;
    target.linearGood = null;
    target.ivSfzZDel = null;
    target.ivSfzFDel = null;
    target.ivSfzBDel = null;
    target.ivSfzSDel = null;
    target.ivSfzJDel = null;
    target.ivSfzMDel = null;
  }
}
