// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.mine.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a text view of a SuccessBackIndex screen and sends back-home taps to its no-argument
 * onViewClicked.
 */
public class SuccessBackIndex_ViewBinding implements Unbinder {
  private SuccessBackIndex target;

  /**
   * Keeps the back-home view so unbind can remove its listener independently of the tvBackHome
   * field.
   */
  private View view2131298110;

  @UiThread
  public SuccessBackIndex_ViewBinding(SuccessBackIndex target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuccessBackIndex_ViewBinding(final SuccessBackIndex target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // The lookup is required, so a layout without R.id.tv_back_home throws before any listener is
    // set.
    view = Utils.findRequiredView(source, R.id.tv_back_home, "field 'tvBackHome' and method 'onViewClicked'");
    target.tvBackHome = Utils.castView(view, R.id.tv_back_home, "field 'tvBackHome'", TextView.class);
    view2131298110 = view;
    // Debounced, so several quick taps trigger onViewClicked once; the tapped view is not passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessBackIndex target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.tvBackHome = null;

    // Removing the listener breaks the link from the view to the screen that the anonymous
    // listener holds through target.
    view2131298110.setOnClickListener(null);
    view2131298110 = null;
  }
}
