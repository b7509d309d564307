// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.mine.margin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the record and submit buttons, the reason input and the title of OhyReturnActivity. Taps
 * on either button go to the same onClick(View).
 */
public class OhyReturnActivity_ViewBinding implements Unbinder {
  private OhyReturnActivity target;

  /**
   * Refers to the record button so unbind can remove its listener.
   */
  private View view2131297952;

  /**
   * Refers to the submit button so unbind can remove its listener.
   */
  private View view2131297953;

  @UiThread
  public OhyReturnActivity_ViewBinding(OhyReturnActivity target) {
    // Requires setContentView to have run first, since the search starts at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OhyReturnActivity_ViewBinding(final OhyReturnActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view or wrong type is
    // reported with both.
    view = Utils.findRequiredView(source, R.id.bt_record, "field 'btRecord' and method 'onClick'");
    target.btRecord = Utils.castView(view, R.id.bt_record, "field 'btRecord'", Button.class);
    view2131297952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the single onClick(View) receive whichever button was tapped.
        target.onClick(p0);
      }
    });
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onClick'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    view2131297953 = view;
    // The submit button is wired in exactly the same way, going to the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OhyReturnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears target first so that a second call fails at the null check.
    this.target = null;

    target.btRecord = null;
    target.etReason = null;
    target.btSubmit = null;
    target.titleTv = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    view2131297952.setOnClickListener(null);
    view2131297952 = null;
    view2131297953.setOnClickListener(null);
    view2131297953 = null;
  }
}
