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
 * Binds the address form's views into AddressActivity's fields and sends clicks on back, city and
 * commit to its handlers; unbind undoes both.
 */
public class AddressActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private AddressActivity target;

  /**
   * The back view, kept so unbind can take its click listener off.
   */
  private View view2131297337;

  /**
   * The city text view, kept for listener removal in unbind.
   */
  private View view2131297343;

  /**
   * The commit button, kept for listener removal in unbind.
   */
  private View view2131297341;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the field and method from this string, if the layout
    // has no view with this id.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131297337 = view;
    // A debounced click that arrives before the re-enable posted by the previous click has run is
    // dropped, so a quick double tap reaches onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.identityEt = Utils.findRequiredViewAsType(source, R.id.identity_et, "field 'identityEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.city_tv, "field 'cityTv' and method 'onCityPickerView'");
    target.cityTv = Utils.castView(view, R.id.city_tv, "field 'cityTv'", TextView.class);
    view2131297343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityPickerView(p0);
      }
    });
    target.detailAddressEt = Utils.findRequiredViewAsType(source, R.id.detail_address_et, "field 'detailAddressEt'", EditText.class);
    target.standbyPhoneEt = Utils.findRequiredViewAsType(source, R.id.standby_phone_et, "field 'standbyPhoneEt'", EditText.class);
    // findRequiredViewAsType also throws if the view found is not of the given class, so
    // self_introduction_tv must be an EditText.
    target.selfIntroductionTv = Utils.findRequiredViewAsType(source, R.id.self_introduction_tv, "field 'selfIntroductionTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit_bt, "field 'commitBt' and method 'onCommitBt'");
    target.commitBt = Utils.castView(view, R.id.commit_bt, "field 'commitBt'", Button.class);
    view2131297341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitBt(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    // Only the first unbind proceeds; a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleTv = null;
    target.identityEt = null;
    target.cityTv = null;
    target.detailAddressEt = null;
    target.standbyPhoneEt = null;
    target.selfIntroductionTv = null;
    target.commitBt = null;

    // Detaching the listeners frees the views from anonymous listeners that still reference the
    // activity.
    view2131297337.setOnClickListener(null);
    view2131297337 = null;
    view2131297343.setOnClickListener(null);
    view2131297343 = null;
    view2131297341.setOnClickListener(null);
    view2131297341 = null;
  }
}
