/*
 * Connects the wallet layout to BusinessWalletActivity. The constructor looks up each annotated
 * view by id, casts it into the matching activity field and attaches click listeners that call the
 * handler methods. The four clickable views are also kept in fields of this class so that unbind
 * can detach their listeners. unbind clears every reference and may run only once per binding.
 */
package com.zenvotro.app.ui.mine.pwallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class BusinessWalletActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind, which is how a second unbind is detected.
     */
    private BusinessWalletActivity target;

    /**
     * These four fields hold the clickable views (get money, withdraw, jump, bill) purely so
     * unbind can remove their listeners.
     */
    private View view2131298187;
    private View view2131298586;
    private View view2131298226;
    private View view2131298057;

    @UiThread
    public BusinessWalletActivity_ViewBinding(BusinessWalletActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BusinessWalletActivity_ViewBinding(final BusinessWalletActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if the id is missing or the view has a different type; the
        // quoted description names the field in that error.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // The view is both a field and a click target, so it is found once and then cast, rather
        // than looked up twice.
        view = Utils.findRequiredView(source, R.id.tv_get_money, "field 'tvGetMoney' and method 'onClickMoney'");
        target.tvGetMoney = Utils.castView(view, R.id.tv_get_money, "field 'tvGetMoney'", TextView.class);
        view2131298187 = view;
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is
        // still pending, so a fast double tap does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickMoney();
            }
        });
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
        target.tvNoMoney = Utils.findRequiredViewAsType(source, R.id.tv_no_money, "field 'tvNoMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onWithdraw'");
        target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
        view2131298586 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWithdraw();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tvJump' and method 'setTvJump'");
        // The jump target is a LinearLayout in the layout despite its tv prefix; the cast type
        // must match the layout or binding fails.
        target.tvJump = Utils.castView(view, R.id.tv_jump, "field 'tvJump'", LinearLayout.class);
        view2131298226 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setTvJump();
            }
        });
        // Clicks on the bill entry go to the activity's onClick, which opens the same screen as
        // onWithdraw.
        view = Utils.findRequiredView(source, R.id.tv_bill, "field 'tvBill' and method 'onClick'");
        target.tvBill = Utils.castView(view, R.id.tv_bill, "field 'tvBill'", TextView.class);
        view2131298057 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessWalletActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.tvGetMoney = null;
        target.tvTotalMoney = null;
        target.tvNoMoney = null;
        target.tvWithdraw = null;
        target.tvJump = null;
        target.tvBill = null;


        // The anonymous listeners hold the activity, so they are detached here to let the activity
        // be freed after unbind.
        view2131298187.setOnClickListener(null);
        view2131298187 = null;
        view2131298586.setOnClickListener(null);
        view2131298586 = null;
        view2131298226.setOnClickListener(null);
        view2131298226 = null;
        view2131298057.setOnClickListener(null);
        view2131298057 = null;
    }
}
