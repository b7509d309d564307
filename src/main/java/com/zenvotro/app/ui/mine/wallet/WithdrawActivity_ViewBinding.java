// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.mine.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds eleven layout, image and text views of a WithdrawActivity into its fields and nulls them
 * on unbind; it attaches no click listeners.
 */
public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Uses the decor view as the search root, so binding must happen after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming its field if the id is missing or
    // the view has the wrong type, which stops the remaining lookups.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.saveTv = Utils.findRequiredViewAsType(source, R.id.save_tv, "field 'saveTv'", TextView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
    // editAmount is typed as TextView, so an EditText at R.id.edit_amount also passes, as EditText
    // extends TextView.
    target.editAmount = Utils.findRequiredViewAsType(source, R.id.edit_amount, "field 'editAmount'", TextView.class);
    target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    // linearAddBank is checked against TextView, not LinearLayout; the view with id
    // R.id.linear_add_bank has to be a TextView or a subclass.
    target.linearAddBank = Utils.findRequiredViewAsType(source, R.id.linear_add_bank, "field 'linearAddBank'", TextView.class);
    target.linearBank = Utils.findRequiredViewAsType(source, R.id.linear_bank, "field 'linearBank'", LinearLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // With target nulled right after this check, only the first unbind resets the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are reset here; with no listeners, there are no saved views to detach.
    target.back = null;
    target.titleTv = null;
    target.imgRight = null;
    target.saveTv = null;
    target.layoutTitle = null;
    target.editAmount = null;
    target.tvWithdraw = null;
    target.linearAddBank = null;
    target.linearBank = null;
    target.ivPic = null;
    target.tvBankName = null;
  }
}
