// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires CompletedConfirmActivity's views and three click handlers. Each view is looked up by id in
 * a source view and stored in the activity's field. The back row, the commit button and the
 * contact-admin row also get a listener that forwards the tap to the matching activity method.
 * Those three clickable views are kept in this object's own fields so that unbind can detach their
 * listeners after clearing the activity's fields.
 */
public class CompletedConfirmActivity_ViewBinding implements Unbinder {
  private CompletedConfirmActivity target;

  /**
   * Held only so unbind can remove the click listener; the same holds for the two fields below.
   */
  private View view2131297360;

  private View view2131297422;

  private View view2131297425;

  @UiThread
  public CompletedConfirmActivity_ViewBinding(CompletedConfirmActivity target) {
    // With no source given, the lookups search the activity's whole window, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompletedConfirmActivity_ViewBinding(final CompletedConfirmActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView then throws if the view is
    // not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131297360 = view;
    // Butter Knife's debouncing listener ignores taps that follow the first one too quickly, then
    // calls onBack with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.qrCodeLayout = Utils.findRequiredViewAsType(source, R.id.qr_code_layout, "field 'qrCodeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.commit_bt, "field 'commitBt' and method 'onCommit'");
    target.commitBt = Utils.castView(view, R.id.commit_bt, "field 'commitBt'", Button.class);
    view2131297422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit(p0);
      }
    });
    target.uploadPhotosRv = Utils.findRequiredViewAsType(source, R.id.upload_photos_rv, "field 'uploadPhotosRv'", RecyclerView.class);
    target.qrCodeImg = Utils.findRequiredViewAsType(source, R.id.qr_code_img, "field 'qrCodeImg'", ImageView.class);
    target.numCodeEt = Utils.findRequiredViewAsType(source, R.id.num_code_et, "field 'numCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.contact_admin_layout, "field 'contactAdminLayout' and method 'onContactAdminLayout'");
    target.contactAdminLayout = Utils.castView(view, R.id.contact_admin_layout, "field 'contactAdminLayout'", LinearLayout.class);
    view2131297425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactAdminLayout(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletedConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleTv = null;
    target.qrCodeLayout = null;
    target.commitBt = null;
    target.uploadPhotosRv = null;
    target.qrCodeImg = null;
    target.numCodeEt = null;
    target.contactAdminLayout = null;

    // Listeners are removed after the target's fields are cleared; a second unbind never gets this
    // far because the null check above throws first.
    view2131297360.setOnClickListener(null);
    view2131297360 = null;
    view2131297422.setOnClickListener(null);
    view2131297422 = null;
    view2131297425.setOnClickListener(null);
    view2131297425 = null;
  }
}
