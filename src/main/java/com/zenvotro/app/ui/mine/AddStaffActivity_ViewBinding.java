// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills seven view fields of AddStaffActivity, including the store-code, staff and password
 * inputs, and routes clicks on back and commit_bt to onBack and onAddStaff.
 */
public class AddStaffActivity_ViewBinding implements Unbinder {
  private AddStaffActivity target;

  /**
   * Keeps the back view so unbind can detach its listener; the next field holds commit_bt.
   */
  private View view2131297337;

  private View view2131297341;

  @UiThread
  public AddStaffActivity_ViewBinding(AddStaffActivity target) {
    // Lookups start at the decor view, so setContentView must have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStaffActivity_ViewBinding(final AddStaffActivity target, View source) {
    this.target = target;

    View view;
    // The back view must be a RelativeLayout, or castView throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131297337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.storecodeEt = Utils.findRequiredViewAsType(source, R.id.storecode_et, "field 'storecodeEt'", EditText.class);
    target.staffEt = Utils.findRequiredViewAsType(source, R.id.staff_et, "field 'staffEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
    // commit_bt calls onAddStaff here, with the clicked view as argument.
    view = Utils.findRequiredView(source, R.id.commit_bt, "field 'commitBt' and method 'onAddStaff'");
    target.commitBt = Utils.castView(view, R.id.commit_bt, "field 'commitBt'", Button.class);
    view2131297341 = view;
    // Shares the static debounce flag with every other debounced listener, so rapid repeat taps
    // reach onAddStaff once until the main thread resets it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddStaff(p0);
      }
    });
    // servicePhone is filled from the test_2 id, so that id must stay in the layout and be a
    // TextView.
    target.servicePhone = Utils.findRequiredViewAsType(source, R.id.test_2, "field 'servicePhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddStaffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws, since target is already null.
    this.target = null;

    target.back = null;
    target.titleTv = null;
    target.storecodeEt = null;
    target.staffEt = null;
    target.passwordEt = null;
    target.commitBt = null;
    target.servicePhone = null;

    // Clearing both listeners drops their captured activity before the stored views are nulled.
    view2131297337.setOnClickListener(null);
    view2131297337 = null;
    view2131297341.setOnClickListener(null);
    view2131297341 = null;
  }
}
