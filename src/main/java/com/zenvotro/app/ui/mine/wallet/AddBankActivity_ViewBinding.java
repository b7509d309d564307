// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.mine.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds eleven views of an AddBankActivity (text views, edit texts and a recycler view) into its
 * fields and nulls them on unbind; no listeners are attached here.
 */
public class AddBankActivity_ViewBinding implements Unbinder {
  private AddBankActivity target;

  @UiThread
  public AddBankActivity_ViewBinding(AddBankActivity target) {
    // Uses the decor view as the search root, so the activity must have its layout set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankActivity_ViewBinding(AddBankActivity target, View source) {
    this.target = target;

    // Each lookup is required: if an id is missing or its view has the wrong type, an
    // IllegalStateException naming that field stops construction, and later fields stay unset.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editIdcard = Utils.findRequiredViewAsType(source, R.id.edit_idcard, "field 'editIdcard'", EditText.class);
    target.editBankNum = Utils.findRequiredViewAsType(source, R.id.edit_bank_num, "field 'editBankNum'", EditText.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankArea = Utils.findRequiredViewAsType(source, R.id.tv_bank_area, "field 'tvBankArea'", TextView.class);
    target.editBankType = Utils.findRequiredViewAsType(source, R.id.edit_bank_type, "field 'editBankType'", EditText.class);
    target.editBankPhone = Utils.findRequiredViewAsType(source, R.id.edit_bank_phone, "field 'editBankPhone'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    // editSearchKey must be an EditText or a subclass, or the cast check throws.
    target.editSearchKey = Utils.findRequiredViewAsType(source, R.id.edit_search_key, "field 'editSearchKey'", EditText.class);
    // rlBankYpl is bound to a RecyclerView, whatever the rl prefix suggests, so the layout view
    // with id R.id.rl_bank_ypl must be a RecyclerView.
    target.rlBankYpl = Utils.findRequiredViewAsType(source, R.id.rl_bank_ypl, "field 'rlBankYpl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankActivity target = this.target;
    // Clearing target before the fields makes any repeated unbind fail fast with "Bindings already
    // cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; with no listeners bound,
    // nothing else needs detaching.
    target.titleTv = null;
    target.editName = null;
    target.editIdcard = null;
    target.editBankNum = null;
    target.tvBankName = null;
    target.tvBankArea = null;
    target.editBankType = null;
    target.editBankPhone = null;
    target.tvSave = null;
    target.editSearchKey = null;
    target.rlBankYpl = null;
  }
}
