/*
 * Connects the activity's layout views to its fields and click methods, and undoes the connection
 * on unbind. The constructor looks up each required view and casts it where an activity field
 * holds it. It then installs a DebouncingOnClickListener that forwards clicks to the matching
 * activity method, and keeps each clickable view in a field of this class. unbind clears the
 * activity fields and detaches every listener through those kept views, and it can run only once.
 */
package com.zenvotro.app.ui.parts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class AddOrEditAddressActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which marks the bindings as cleared.
   */
  private AddOrEditAddressActivity target;

  /**
   * Kept so that unbind can remove this view's listener; the other five view fields serve the same
   * purpose.
   */
  private View view2131298008;

  private View view2131296990;

  private View view2131296421;

  private View view2131296359;

  private View view2131296845;

  private View view2131296429;

  @UiThread
  public AddOrEditAddressActivity_ViewBinding(AddOrEditAddressActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrEditAddressActivity_ViewBinding(final AddOrEditAddressActivity target, View source) {
    this.target = target;

    View view;
    // Binding fails here if the id is absent from the layout or the view has the wrong type. The
    // quoted text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTvTitle'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'clickAddress2'");
    target.mTvAddress = Utils.castView(view, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    view2131298008 = view;
    // The debouncing listener suppresses near-simultaneous repeat clicks, so a quick double tap on
    // the region text triggers clickAddress2 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddress2();
      }
    });
    target.mEtDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'mEtDetailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_set_default, "field 'mIvDefalut' and method 'setDefault'");
    target.mIvDefalut = Utils.castView(view, R.id.iv_set_default, "field 'mIvDefalut'", ImageView.class);
    view2131296990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDefault();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'mBtnDel' and method 'del'");
    target.mBtnDel = Utils.castView(view, R.id.btn_del, "field 'mBtnDel'", Button.class);
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.del();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'clickFinish'");
    view2131296359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_address, "method 'showAddress' and method 'clickAddress'");
    view2131296845 = view;
    // Both methods bound to this id run on each click, showAddress first and then clickAddress.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAddress();
        target.clickAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    view2131296429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrEditAddressActivity target = this.target;
    // A second call to unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtName = null;
    target.mEtPhoneNumber = null;
    target.mTvAddress = null;
    target.mEtDetailAddress = null;
    target.mIvDefalut = null;
    target.mBtnDel = null;

    // Removing the listeners stops these views from holding the anonymous classes that reference
    // the activity.
    view2131298008.setOnClickListener(null);
    view2131298008 = null;
    view2131296990.setOnClickListener(null);
    view2131296990 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
    view2131296845.setOnClickListener(null);
    view2131296845 = null;
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
  }
}
