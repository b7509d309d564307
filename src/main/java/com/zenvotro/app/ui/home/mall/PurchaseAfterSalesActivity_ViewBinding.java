// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.home.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills nine view fields of PurchaseAfterSalesActivity, among them a radio group, a remark box, a
 * tag flow layout and a list, and routes clicks on tv_contact and tv_next to methods of the same
 * names.
 */
public class PurchaseAfterSalesActivity_ViewBinding implements Unbinder {
  private PurchaseAfterSalesActivity target;

  /**
   * Keeps the tv_contact view so unbind can detach its listener; the field below holds tv_next.
   */
  private View view2131297368;

  private View view2131297363;

  @UiThread
  public PurchaseAfterSalesActivity_ViewBinding(PurchaseAfterSalesActivity target) {
    // The decor view is the root, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseAfterSalesActivity_ViewBinding(final PurchaseAfterSalesActivity target,
      View source) {
    this.target = target;

    View view;
    // Looks up the id titleTv, not title_tv, so the layout must declare it under that name.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.tv_text_number = Utils.findRequiredViewAsType(source, R.id.tv_text_number, "field 'tv_text_number'", TextView.class);
    // The view must be a TagFlowLayout, or castView throws IllegalStateException.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
    // tv_contact has no field and its method takes no arguments, so the clicked view is ignored.
    view = Utils.findRequiredView(source, R.id.tv_contact, "method 'tv_contact'");
    view2131297368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_contact();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'tv_next'");
    view2131297363 = view;
    // A debounced listener: it shares one static flag with every other such listener, so a second
    // click before the main thread resets that flag is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseAfterSalesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled here, a second unbind throws.
    this.target = null;

    target.titleTv = null;
    target.rg = null;
    target.et_remark = null;
    target.tv_text_number = null;
    target.flowLayout = null;
    target.mRecyclerView = null;
    target.iv_pic = null;
    target.tv_product_name = null;
    target.tv_brand = null;

    // Removing the listeners ends their hold on the activity; both stored views are then nulled.
    view2131297368.setOnClickListener(null);
    view2131297368 = null;
    view2131297363.setOnClickListener(null);
    view2131297363 = null;
  }
}
