// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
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
 * Holds the bound activity from construction until unbind; unbind sets it to null, and that null
 * is how a second unbind call is detected and rejected.
 */
public class Web2Activity_ViewBinding implements Unbinder {
  private Web2Activity target;

  /**
   * Keeps the back view so that unbind can reach it later and remove the click listener attached
   * below.
   */
  private View view2131296293;

  /**
   * Keeps the read_ok view, which has a click listener but no field in the activity, so unbind can
   * still reach it and detach that listener.
   */
  private View view2131297491;

  /**
   * Searches the window's decor view, so it must run after the activity's content view is set, or
   * every required lookup below fails.
   */
  @UiThread
  public Web2Activity_ViewBinding(Web2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Web2Activity_ViewBinding(final Web2Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException quoting the field text when the id is
    // missing or the view has another type, so a layout that lacks one of these ids fails here, at
    // bind time.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
    // The back view is both a field and a click target: it is found once as a plain View, then
    // cast to RelativeLayout for the field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296293 = view;
    // Butter Knife's DebouncingOnClickListener drops a repeat click that arrives before the first
    // has been handled, so a quick double tap runs onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // read_ok is looked up only for its click handler; readOk takes no view argument.
    view = Utils.findRequiredView(source, R.id.read_ok, "method 'readOk'");
    view2131297491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.readOk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Web2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.layoutTitle = null;
    target.back = null;
    target.titleTv = null;

    // Each anonymous listener holds the final target, so the listeners are cleared to stop the
    // views from keeping the activity reachable.
    view2131296293.setOnClickListener(null);
    view2131296293 = null;
    view2131297491.setOnClickListener(null);
    view2131297491 = null;
  }
}
