// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.special.wait;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds four views of DifferencePriceActivity into its fields and sends clicks on tv_sure to
 * onClick.
 */
public class DifferencePriceActivity_ViewBinding implements Unbinder {
  private DifferencePriceActivity target;

  /**
   * Holds tv_sure, which has no field on the activity, so this is the only reference unbind can
   * use to remove its listener.
   */
  private View view2131297427;

  @UiThread
  public DifferencePriceActivity_ViewBinding(DifferencePriceActivity target) {
    // Searches the whole window from its decor view, so the layout must be set first or a required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DifferencePriceActivity_ViewBinding(final DifferencePriceActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // Uses findRequiredView without castView because tv_sure is needed only as a click source, so
    // its type is never checked.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    view2131297427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DifferencePriceActivity target = this.target;
    // Rejects a second unbind, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.etPrice = null;
    target.etReason = null;
    target.tvNumber = null;

    view2131297427.setOnClickListener(null);
    view2131297427 = null;
  }
}
