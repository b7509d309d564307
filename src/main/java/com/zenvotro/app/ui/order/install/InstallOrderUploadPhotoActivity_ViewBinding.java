// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.order.install;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds six views of InstallOrderUploadPhotoActivity from a source view into the activity's
 * fields: a tips text, two tag flow layouts, a content container, the title and a confirm text. It
 * nulls all six on unbind. No click listeners are installed here, so unbind only clears fields.
 */
public class InstallOrderUploadPhotoActivity_ViewBinding implements Unbinder {
  private InstallOrderUploadPhotoActivity target;

  @UiThread
  public InstallOrderUploadPhotoActivity_ViewBinding(InstallOrderUploadPhotoActivity target) {
    // Searches the activity's decor view, so it is valid only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstallOrderUploadPhotoActivity_ViewBinding(InstallOrderUploadPhotoActivity target,
      View source) {
    this.target = target;

    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    // Field names and ids differ here: tagFlowLayout comes from flowLayout and tagFlowLayout1 from
    // flowLayout1, so renaming either id means changing these lookups.
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.linear_content = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'linear_content'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tagFlowLayout1 = Utils.findRequiredViewAsType(source, R.id.flowLayout1, "field 'tagFlowLayout1'", TagFlowLayout.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstallOrderUploadPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tips = null;
    target.tagFlowLayout = null;
    target.linear_content = null;
    target.titleTv = null;
    target.tagFlowLayout1 = null;
    target.tvSure = null;
  }
}
