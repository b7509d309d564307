// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up CheckHolderActivity's back bar, title and save texts, right-hand image and two
 * TagFlowLayouts, and sends clicks on the back view to target.onClick; unbind undoes both the
 * fields and the listener.
 */
public class CheckHolderActivity_ViewBinding implements Unbinder {
  private CheckHolderActivity target;

  /**
   * Holds the back view on its own so unbind can still detach its listener after target.back has
   * been set to null.
   */
  private View view2131296293;

  @UiThread
  public CheckHolderActivity_ViewBinding(CheckHolderActivity target) {
    // Uses the decor view as the search root, which only finds these ids once the activity's
    // content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckHolderActivity_ViewBinding(final CheckHolderActivity target, View source) {
    this.target = target;

    View view;
    // The back view is fetched once as a plain View, then cast for the field and kept for the
    // listener; a view of another class at this id makes castView throw.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296293 = view;
    // The anonymous listener captures the final target, so the view keeps the activity reachable
    // until unbind removes it. DebouncingOnClickListener drops a click that arrives before the
    // main thread has run again after an earlier click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.saveTv = Utils.findRequiredViewAsType(source, R.id.save_tv, "field 'saveTv'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    // Both flow layouts must be in the layout; either lookup throws if its id is absent.
    target.idFlowlayoutError = Utils.findRequiredViewAsType(source, R.id.id_flowlayout_error, "field 'idFlowlayoutError'", TagFlowLayout.class);
    target.idFlowlayoutRight = Utils.findRequiredViewAsType(source, R.id.id_flowlayout_right, "field 'idFlowlayoutRight'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckHolderActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind fails fast here instead of acting
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleTv = null;
    target.saveTv = null;
    target.imgRight = null;
    target.idFlowlayoutError = null;
    target.idFlowlayoutRight = null;

    // Removing the listener releases the captured activity; this works after the fields are
    // cleared because the view is held in its own field.
    view2131296293.setOnClickListener(null);
    view2131296293 = null;
  }
}
