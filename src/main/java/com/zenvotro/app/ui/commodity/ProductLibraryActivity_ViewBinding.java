// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.commodity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills ProductLibraryActivity's list, header list, title, search box, type bar and three status
 * tabs. It attaches debounced click listeners to the tabs and to the add view. unbind clears the
 * eight fields, then detaches and drops all four stored views.
 */
public class ProductLibraryActivity_ViewBinding implements Unbinder {
  private ProductLibraryActivity target;

  /**
   * These four fields keep each clickable view so unbind can detach its listener. The fields are
   * separate from the activity's own fields.
   */
  private View view2131298163;

  private View view2131298164;

  private View view2131298165;

  private View view2131298173;

  @UiThread
  public ProductLibraryActivity_ViewBinding(ProductLibraryActivity target) {
    // Every required view is searched from the decor view. The first missing one throws, and any
    // fields assigned before it stay set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductLibraryActivity_ViewBinding(final ProductLibraryActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    // One lookup fills tvSaleOn and provides the click target. The castView call that follows
    // rejects anything that is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_sale_on, "field 'tvSaleOn' and method 'onClick'");
    target.tvSaleOn = Utils.castView(view, R.id.tv_sale_on, "field 'tvSaleOn'", TextView.class);
    view2131298163 = view;
    // All three tabs call the same onClick with the tapped view p0, so the activity must tell them
    // apart from that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the tapped view so the single handler knows which tab fired.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_listed, "field 'tvNotListed' and method 'onClick'");
    target.tvNotListed = Utils.castView(view, R.id.tv_not_listed, "field 'tvNotListed'", TextView.class);
    view2131298164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_off_shelf, "field 'tvOffShelf' and method 'onClick'");
    target.tvOffShelf = Utils.castView(view, R.id.tv_off_shelf, "field 'tvOffShelf'", TextView.class);
    view2131298165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The add view has no field and goes to a different onClick overload that takes no argument.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    view2131298173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onClick, unlike the three tabs, which pass their view.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductLibraryActivity target = this.target;
    // Nulling target first makes any second unbind throw instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.rlHeader = null;
    target.titleTv = null;
    target.etSearch = null;
    target.llType = null;
    target.tvSaleOn = null;
    target.tvNotListed = null;
    target.tvOffShelf = null;

    // Each listener is removed before its view reference is dropped. After this, none of the four
    // views reaches the activity through the anonymous classes.
    view2131298163.setOnClickListener(null);
    view2131298163 = null;
    view2131298164.setOnClickListener(null);
    view2131298164 = null;
    view2131298165.setOnClickListener(null);
    view2131298165 = null;
    view2131298173.setOnClickListener(null);
    view2131298173 = null;
  }
}
