// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.mine.margin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class OhyReturnActivity_ViewBinding implements Unbinder {
  private OhyReturnActivity target;

  @UiThread
  public OhyReturnActivity_ViewBinding(OhyReturnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OhyReturnActivity_ViewBinding(OhyReturnActivity target, View source) {
    this.target = target;

    target.btRecord = Utils.findRequiredViewAsType(source, R.id.bt_record, "field 'btRecord'", Button.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.btSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", Button.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OhyReturnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btRecord = null;
    target.etReason = null;
    target.btSubmit = null;
    target.titleTv = null;
  }
}
