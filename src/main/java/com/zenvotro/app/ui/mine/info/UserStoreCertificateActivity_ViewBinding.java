/*
 * Binds an UserStoreCertificateActivity to its layout. The two-argument constructor looks up each
 * required view by id under the source view, casts it to the expected widget type, and stores it
 * in the matching activity field. Two of those views also get debounced click listeners that
 * forward to the activity's onClick and setTvGetAddress methods. unbind undoes all of this by
 * nulling every field and detaching both listeners, and it may run only once per binding object.
 */
package com.zenvotro.app.ui.mine.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

/**
 * Implements Unbinder so the owner can release every view reference through a single unbind call
 * once the screen is done with them.
 */
public class UserStoreCertificateActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can reach the activity's fields; once it is set to null, a later unbind
   * call knows the bindings are already cleared.
   */
  private UserStoreCertificateActivity target;

  /**
   * Raw view for the address selector, kept only so that unbind can remove its click listener.
   */
  private View selectAddressView;

  /**
   * Raw view for the get-address control, kept only so that unbind can remove its click listener.
   */
  private View getAddressView;

  @UiThread
  public UserStoreCertificateActivity_ViewBinding(UserStoreCertificateActivity target) {
    // The decor view is the root of the whole window, so every id lookup searches the full
    // content; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserStoreCertificateActivity_ViewBinding(final UserStoreCertificateActivity target,
      View source) {
    this.target = target;

    // Reused for the two views that need both a field assignment and a click listener.
    View view;
    // Each findRequiredViewAsType throws if the id is absent under source or the view has a
    // different type; the quoted text only names the field in that error message.
    target.checkStatusTv = Utils.findRequiredViewAsType(source, R.id.check_status_tv, "field 'checkStatusTv'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
    target.linear_header = Utils.findRequiredViewAsType(source, R.id.linear_header, "field 'linear_header'", LinearLayout.class);
    target.editYyzzName = Utils.findRequiredViewAsType(source, R.id.edit_yyzz_name, "field 'editYyzzName'", EditText.class);
    target.editXydm = Utils.findRequiredViewAsType(source, R.id.edit_xydm, "field 'editXydm'", EditText.class);
    target.editYyzzDz = Utils.findRequiredViewAsType(source, R.id.edit_yyzz_dz, "field 'editYyzzDz'", EditText.class);
    target.ivYyzz = Utils.findRequiredViewAsType(source, R.id.iv_yyzz, "field 'ivYyzz'", ImageView.class);
    target.editMdmt = Utils.findRequiredViewAsType(source, R.id.edit_mdmt, "field 'editMdmt'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.editAddress2 = Utils.findRequiredViewAsType(source, R.id.edit_address_2, "field 'editAddress2'", EditText.class);
    target.tvYysj1 = Utils.findRequiredViewAsType(source, R.id.tv_yysj1, "field 'tvYysj1'", TextView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.tvDemo = Utils.findRequiredViewAsType(source, R.id.tv_demo, "field 'tvDemo'", TextView.class);
    target.ivMdMdmt = Utils.findRequiredViewAsType(source, R.id.iv_md_mdmt, "field 'ivMdMdmt'", ImageView.class);
    target.ivMdQtzp = Utils.findRequiredViewAsType(source, R.id.iv_md_qtzp, "field 'ivMdQtzp'", ImageView.class);
    target.ivMdXxq = Utils.findRequiredViewAsType(source, R.id.iv_md_xxq, "field 'ivMdXxq'", ImageView.class);
    target.ivMdSqcj = Utils.findRequiredViewAsType(source, R.id.iv_md_sqcj, "field 'ivMdSqcj'", ImageView.class);
    target.ivMdSfsg = Utils.findRequiredViewAsType(source, R.id.iv_md_sfsg, "field 'ivMdSfsg'", ImageView.class);
    target.ivMdGd = Utils.findRequiredViewAsType(source, R.id.iv_md_gd, "field 'ivMdGd'", ImageView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.ivYyzzDel = Utils.findRequiredViewAsType(source, R.id.iv_yyzz_del, "field 'ivYyzzDel'", ImageView.class);
    target.ivMdMdmtDel = Utils.findRequiredViewAsType(source, R.id.iv_md_mdmt_del, "field 'ivMdMdmtDel'", ImageView.class);
    target.ivMdQtzpDel = Utils.findRequiredViewAsType(source, R.id.iv_md_qtzp_del, "field 'ivMdQtzpDel'", ImageView.class);
    target.ivMdXxqDel = Utils.findRequiredViewAsType(source, R.id.iv_md_xxq_del, "field 'ivMdXxqDel'", ImageView.class);
    target.ivMdSqcjDel = Utils.findRequiredViewAsType(source, R.id.iv_md_sqcj_del, "field 'ivMdSqcjDel'", ImageView.class);
    target.ivMdSfsgDel = Utils.findRequiredViewAsType(source, R.id.iv_md_sfsg_del, "field 'ivMdSfsgDel'", ImageView.class);
    target.ivMdGdDel = Utils.findRequiredViewAsType(source, R.id.iv_md_gd_del, "field 'ivMdGdDel'", ImageView.class);
    target.backSelectProjectActivity = Utils.findRequiredViewAsType(source, R.id.back_select_project_activity, "field 'backSelectProjectActivity'", LinearLayout.class);
    // Lookup and cast are split here because the uncast view is also stored for the listener and
    // later cleanup.
    view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'tvSelectAddress' and method 'onClick'");
    target.tvSelectAddress = Utils.castView(view, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
    selectAddressView = view;
    // A DebouncingOnClickListener ignores clicks that arrive before its queued re-enable runs on
    // the main thread, so a quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target is a final parameter so the anonymous listener can capture it; the click view
        // itself is not passed on.
        target.onClick();
      }
    });
    target.etNumberStaff = Utils.findRequiredViewAsType(source, R.id.et_number_staff, "field 'etNumberStaff'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvRemarkNumber = Utils.findRequiredViewAsType(source, R.id.tv_remark_number, "field 'tvRemarkNumber'", TextView.class);
    // Same lookup, cast and listener pattern as the address selector, but it routes clicks to
    // setTvGetAddress.
    view = Utils.findRequiredView(source, R.id.tv_get_address, "field 'tvGetAddress' and method 'setTvGetAddress'");
    target.tvGetAddress = Utils.castView(view, R.id.tv_get_address, "field 'tvGetAddress'", TextView.class);
    getAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setTvGetAddress();
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first because the field is cleared before the views are released.
    UserStoreCertificateActivity target = this.target;
    // A second unbind call fails here instead of working on a null activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its view references after unbinding.
    target.checkStatusTv = null;
    target.back = null;
    target.layoutTitle = null;
    target.linear_header = null;
    target.editYyzzName = null;
    target.editXydm = null;
    target.editYyzzDz = null;
    target.ivYyzz = null;
    target.editMdmt = null;
    target.tvAddress = null;
    target.editAddress2 = null;
    target.tvYysj1 = null;
    target.editPhone = null;
    target.tvDemo = null;
    target.ivMdMdmt = null;
    target.ivMdQtzp = null;
    target.ivMdXxq = null;
    target.ivMdSqcj = null;
    target.ivMdSfsg = null;
    target.ivMdGd = null;
    target.tvNext = null;
    target.ivYyzzDel = null;
    target.ivMdMdmtDel = null;
    target.ivMdQtzpDel = null;
    target.ivMdXxqDel = null;
    target.ivMdSqcjDel = null;
    target.ivMdSfsgDel = null;
    target.ivMdGdDel = null;
    target.backSelectProjectActivity = null;
    target.tvSelectAddress = null;
    target.etNumberStaff = null;
    target.etRemark = null;
    target.tvRemarkNumber = null;
    target.tvGetAddress = null;
    target.tvTip = null;
    target.rbYes = null;
    target.rbNo = null;

    // Listeners are removed before the stored views are cleared, so these views no longer hold
    // callbacks that reach the activity.
    selectAddressView.setOnClickListener(null);
    selectAddressView = null;
    getAddressView.setOnClickListener(null);
    getAddressView = null;
  }
}
