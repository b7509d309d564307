// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.mine.upload;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a recycler view and three text views of an UploadRecordActivity and nulls them again on
 * unbind; no click handlers are attached.
 */
public class UploadRecordActivity_ViewBinding implements Unbinder {
  private UploadRecordActivity target;

  @UiThread
  public UploadRecordActivity_ViewBinding(UploadRecordActivity target) {
    // Searches the decor view, so this constructor is for use after the activity's layout has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadRecordActivity_ViewBinding(UploadRecordActivity target, View source) {
    this.target = target;

    // The field mRecyclerView is filled from R.id.recycler_view, not from an id with the field's
    // name; renaming either side has to keep this pairing.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tvAlready = Utils.findRequiredViewAsType(source, R.id.tv_already, "field 'tvAlready'", TextView.class);
    target.tvCan = Utils.findRequiredViewAsType(source, R.id.tv_can, "field 'tvCan'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadRecordActivity target = this.target;
    // Throws on a second unbind, because the line below clears target before any field is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvAlready = null;
    target.tvCan = null;
    target.titleTv = null;
  }
}
