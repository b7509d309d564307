// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds PrecautionsActivity's back row, title and precautions list from a source view into the
 * activity's fields, and routes back-row taps to onBack through a debouncing listener. unbind
 * clears the three fields and then removes that listener, so the activity is left holding no
 * views.
 */
public class PrecautionsActivity_ViewBinding implements Unbinder {
  private PrecautionsActivity target;

  private View view2131297360;

  @UiThread
  public PrecautionsActivity_ViewBinding(PrecautionsActivity target) {
    // The decor view covers the whole window, so every id is searched across the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrecautionsActivity_ViewBinding(final PrecautionsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131297360 = view;
    // The anonymous listener captures the final target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // A missing precautions_rv id fails the constructor, with the field name in the exception
    // message.
    target.precautionsRv = Utils.findRequiredViewAsType(source, R.id.precautions_rv, "field 'precautionsRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrecautionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleTv = null;
    target.precautionsRv = null;

    view2131297360.setOnClickListener(null);
    view2131297360 = null;
  }
}
