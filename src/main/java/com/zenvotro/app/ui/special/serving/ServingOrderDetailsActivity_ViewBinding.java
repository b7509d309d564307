/*
 * Binds the serving order details screen's views into the activity's fields with ButterKnife's
 * Utils, and routes eight clickable views to the activity's single onClick(View) handler, which
 * has to tell them apart by view id. The constructor looks up every view under a root view and
 * stores each one on the target. It also keeps its own reference to each clickable view so that
 * unbind can detach the listeners later. Construct it once after the layout is in place and call
 * unbind once; a second unbind throws.
 */
package com.zenvotro.app.ui.special.serving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class ServingOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings have already been cleared.
   */
  private ServingOrderDetailsActivity target;

  /**
   * The eight clickable views are kept here only so unbind can remove their listeners. Two of
   * them, tv_adding_goods and tv_add_item, have no field on the target, so these references are
   * the only handle to them.
   */
  private View ownerPhoneView;
  private View tvCopyView;
  private View tvDifferencePriceView;
  private View tvReceiptView;
  private View tvDepView;
  private View tvPhotoView;
  private View tvAddingGoodsView;
  private View tvAddItemView;

  @UiThread
  public ServingOrderDetailsActivity_ViewBinding(ServingOrderDetailsActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window. The content layout must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServingOrderDetailsActivity_ViewBinding(final ServingOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted description only appears in that error message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.statusName = Utils.findRequiredViewAsType(source, R.id.status_name, "field 'statusName'", TextView.class);
    target.licensePlate = Utils.findRequiredViewAsType(source, R.id.license_plate, "field 'licensePlate'", TextView.class);
    target.ownerName = Utils.findRequiredViewAsType(source, R.id.owner_name, "field 'ownerName'", TextView.class);
    // A clickable view is found first as a plain View and then cast, because the same object is
    // needed both as the typed field and as the raw listener holder stored below.
    view = Utils.findRequiredView(source, R.id.owner_phone, "field 'ownerPhone' and method 'onClick'");
    target.ownerPhone = Utils.castView(view, R.id.owner_phone, "field 'ownerPhone'", TextView.class);
    ownerPhoneView = view;
    // Each clickable view forwards the clicked View to target.onClick. Because the listener is a
    // DebouncingOnClickListener, a rapid repeat click is dropped instead of reaching the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.brandnameDetail = Utils.findRequiredViewAsType(source, R.id.brandname_detail, "field 'brandnameDetail'", TextView.class);
    target.vin = Utils.findRequiredViewAsType(source, R.id.vin, "field 'vin'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.inStoreTime = Utils.findRequiredViewAsType(source, R.id.in_store_time, "field 'inStoreTime'", TextView.class);
    target.appDepReturnTime = Utils.findRequiredViewAsType(source, R.id.app_dep_return_time, "field 'appDepReturnTime'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.owner = Utils.findRequiredViewAsType(source, R.id.owner, "field 'owner'", TextView.class);
    target.platform = Utils.findRequiredViewAsType(source, R.id.platform, "field 'platform'", TextView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.sum = Utils.findRequiredViewAsType(source, R.id.sum, "field 'sum'", TextView.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_difference_price, "field 'tvDifferencePrice' and method 'onClick'");
    target.tvDifferencePrice = Utils.castView(view, R.id.tv_difference_price, "field 'tvDifferencePrice'", TextView.class);
    tvDifferencePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receipt, "field 'tvReceipt' and method 'onClick'");
    target.tvReceipt = Utils.castView(view, R.id.tv_receipt, "field 'tvReceipt'", TextView.class);
    tvReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recStTime = Utils.findRequiredViewAsType(source, R.id.rec_st_time, "field 'recStTime'", TextView.class);
    target.gapTime = Utils.findRequiredViewAsType(source, R.id.gap_time, "field 'gapTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dep, "field 'tvDep' and method 'onClick'");
    target.tvDep = Utils.castView(view, R.id.tv_dep, "field 'tvDep'", TextView.class);
    tvDepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_photo, "field 'tvPhoto' and method 'onClick'");
    target.tvPhoto = Utils.castView(view, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    tvPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for its click; no target field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_adding_goods, "method 'onClick'");
    tvAddingGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_item, "method 'onClick'");
    tvAddItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServingOrderDetailsActivity target = this.target;
    // Reading target into a local and checking it makes unbind single-use: the second call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding counts as released even though its
    // views are still being detached below.
    this.target = null;

    // Nulls every injected field so the activity no longer references its views after unbinding.
    // Touching these fields afterwards fails with a null dereference.
    target.titleTv = null;
    target.statusName = null;
    target.licensePlate = null;
    target.ownerName = null;
    target.ownerPhone = null;
    target.brandnameDetail = null;
    target.vin = null;
    target.ivImg = null;
    target.inStoreTime = null;
    target.appDepReturnTime = null;
    target.mRecyclerView = null;
    target.owner = null;
    target.platform = null;
    target.recyclerView2 = null;
    target.sum = null;
    target.no = null;
    target.tvCopy = null;
    target.createTime = null;
    target.tvDifferencePrice = null;
    target.tvReceipt = null;
    target.recStTime = null;
    target.gapTime = null;
    target.tvDep = null;
    target.llAdd = null;
    target.tvPhoto = null;

    // Removing each listener drops the anonymous listener, which captures the target, from views
    // that may outlive the activity.
    ownerPhoneView.setOnClickListener(null);
    ownerPhoneView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvDifferencePriceView.setOnClickListener(null);
    tvDifferencePriceView = null;
    tvReceiptView.setOnClickListener(null);
    tvReceiptView = null;
    tvDepView.setOnClickListener(null);
    tvDepView = null;
    tvPhotoView.setOnClickListener(null);
    tvPhotoView = null;
    tvAddingGoodsView.setOnClickListener(null);
    tvAddingGoodsView = null;
    tvAddItemView.setOnClickListener(null);
    tvAddItemView = null;
  }
}
