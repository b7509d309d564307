/*
 * Connects WithdrawActivity's annotated fields and click methods to the views in its layout. The
 * constructor looks up each view by id and casts it to the field's type. For the four clickable
 * views it also installs a debouncing listener that calls the matching activity method, and keeps
 * those views in fields. unbind reverses all of this: it nulls every field in the activity and
 * removes the four listeners, and it may be called only once.
 */
package com.zenvotro.app.ui.mine.pwallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  private View view2131298560;

  private View view2131298586;

  private View view2131297111;

  private View view2131297705;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Binding to an activity searches its whole window decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, using the quoted description in its message,
    // so a layout missing any of these views fails at bind time.
    target.tvShowCanMoney = Utils.findRequiredViewAsType(source, R.id.tv_show_can_money, "field 'tvShowCanMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_total_money, "field 'tvTotalMoney' and method 'totalMoney'");
    target.tvTotalMoney = Utils.castView(view, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    view2131298560 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the first click's re-enable step
    // runs on the main thread, so a fast double tap calls the method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.totalMoney();
      }
    });
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onWithdraw'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    view2131298586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdraw();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_add_bank, "field 'linearAddBank' and method 'onViewClicked'");
    // The view is cast to TextView to match the field's declared type; castView throws if the
    // layout holds a view of another class under this id.
    target.linearAddBank = Utils.castView(view, R.id.linear_add_bank, "field 'linearAddBank'", TextView.class);
    view2131297111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivIconBank = Utils.findRequiredViewAsType(source, R.id.iv_icon_bank, "field 'ivIconBank'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.show_select_bank, "field 'showSelectBank' and method 'showSelectBank'");
    // showSelectBank is declared as a plain View, so it needs no cast.
    target.showSelectBank = view;
    view2131297705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSelectBank();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second call fails here instead of running on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShowCanMoney = null;
    target.tvTotalMoney = null;
    target.etMoney = null;
    target.tvWithdraw = null;
    target.titleTv = null;
    target.linearAddBank = null;
    target.ivIconBank = null;
    target.tvBankName = null;
    target.tvBankNumber = null;
    target.showSelectBank = null;

    // Removing the listeners drops their references to the activity, which each listener captured
    // as target.
    view2131298560.setOnClickListener(null);
    view2131298560 = null;
    view2131298586.setOnClickListener(null);
    view2131298586 = null;
    view2131297111.setOnClickListener(null);
    view2131297111 = null;
    view2131297705.setOnClickListener(null);
    view2131297705 = null;
  }
}
