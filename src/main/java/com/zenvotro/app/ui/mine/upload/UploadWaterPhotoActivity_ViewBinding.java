// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.mine.upload;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the tag flow layout, amount input and title of an UploadWaterPhotoActivity, and sends taps
 * on the record and next views to one onClick(View) method.
 */
public class UploadWaterPhotoActivity_ViewBinding implements Unbinder {
  private UploadWaterPhotoActivity target;

  /**
   * Holds the record view only so unbind can detach its listener; the activity has no field for
   * it.
   */
  private View view2131298317;

  /**
   * Holds the next view for the same reason, only to clear its listener later.
   */
  private View view2131297396;

  @UiThread
  public UploadWaterPhotoActivity_ViewBinding(UploadWaterPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadWaterPhotoActivity_ViewBinding(final UploadWaterPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", TagFlowLayout.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // A required view found for its click handler alone; a missing R.id.tv_record throws with
    // "method 'onClick'" in the message.
    view = Utils.findRequiredView(source, R.id.tv_record, "method 'onClick'");
    view2131298317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view, so the activity's single onClick can tell the record and next
        // taps apart, for example by id.
        target.onClick(p0);
      }
    });
    // The local variable view is reused; the record view was saved in its own field first, so this
    // reassignment loses nothing.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    view2131297396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadWaterPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowLayout = null;
    target.etMoney = null;
    target.titleTv = null;

    // Both listeners are removed, each through its saved field, because the activity keeps no
    // reference to these two views.
    view2131298317.setOnClickListener(null);
    view2131298317 = null;
    view2131297396.setOnClickListener(null);
    view2131297396 = null;
  }
}
