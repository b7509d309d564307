// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.home.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills nine view fields of ConfirmOrderActivity and attaches three click handlers (onClick,
 * cc_all, tv_contact), keeping each clicked view so unbind can detach its listener.
 */
public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  /**
   * Keeps the tv_next view, the only way unbind can reach it to remove its listener; the next two
   * fields do the same for cc_all and tv_contact.
   */
  private View view2131297363;

  private View view2131297367;

  private View view2131297368;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // The decor view is the search root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvReceiptName = Utils.findRequiredViewAsType(source, R.id.tv_receipt_name, "field 'tvReceiptName'", TextView.class);
    target.tvReceiptPhone = Utils.findRequiredViewAsType(source, R.id.tv_receipt_phone, "field 'tvReceiptPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    // One lookup serves both the tvNext field and its listener; findRequiredView throws if the id
    // is missing, and castView throws if the view is not a TextView, each using the quoted text in
    // its message.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131297363 = view;
    // DebouncingOnClickListener uses one static flag shared by all such listeners: a click clears
    // it and posts its reset to the main thread, so a second tap on any bound view before that
    // reset runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // cc_all has no field; its view is still required, so a layout without this id fails here.
    view = Utils.findRequiredView(source, R.id.cc_all, "method 'cc_all'");
    view2131297367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cc_all();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact, "method 'tv_contact'");
    view2131297368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_contact();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind throws rather than running the detach steps
    // again.
    this.target = null;

    target.titleTv = null;
    target.mRecyclerView = null;
    target.rg = null;
    target.etRemark = null;
    target.tvReceiptName = null;
    target.tvReceiptPhone = null;
    target.tvAddress = null;
    target.tvTotal = null;
    target.tvNext = null;

    // Removing each listener drops the anonymous class's hold on target, so the views no longer
    // point back at the activity; the stored view fields are nulled right after.
    view2131297363.setOnClickListener(null);
    view2131297363 = null;
    view2131297367.setOnClickListener(null);
    view2131297367 = null;
    view2131297368.setOnClickListener(null);
    view2131297368 = null;
  }
}
