/*
 * Drives the service deposit screens against the account's margin in the backend: ordering a
 * recharge by Alipay, which ends in 支付失败 with the order unpaid, the minimum amount check, the
 * return request with its reason, and the deposit page. The page offers 充值 while the margin is
 * below 500 and 申请退出 once it reaches 500, and confirming a return hides the button. change builds
 * margin rows for the record tabs, which are read row by row in the last test.
 */
package com.zenvotro.app.ui.mine.margin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.ui.mine.BackCashDepositiActivity;
import com.zenvotro.app.widget.dialog.PayProjectDialog;
import com.zenvotro.backend.Account;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Service deposit (margin): recharge by Alipay stays unpaid; return request with its reason. */
public class MarginTest extends AppTestBase {

    @Test
    public void rechargeByAlipayIsOrderedButStaysUnpaid() {
        Account a = login();
        // least is a float, so 500f is prefilled as "500.0".
        Intent intent = new Intent(app(), RechargeMarginActivity.class).putExtra("least", 500f).putExtra("url", "");
        RechargeMarginActivity screen = open(RechargeMarginActivity.class, intent);
        assertEquals("500.0", ((EditText) screen.findViewById(R.id.et_money)).getText().toString());
        click(screen, R.id.tv_next);
        PayProjectDialog dialog = (PayProjectDialog) screen.getSupportFragmentManager().findFragmentByTag("PayProjectDialog");
        // Alipay is chosen before pay is tapped in the PayProjectDialog.
        dialog.getDialog().findViewById(R.id.linear_zfb).performClick();
        dialog.getDialog().findViewById(R.id.tv_pay).performClick();
        // The payment reports 支付失败, yet one order exists below, unpaid, and the margin stays 0.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        List<JSONObject> orders = backend.store().table(a, "pay_orders");
        assertEquals(1, orders.size());
        assertFalse(orders.get(0).getBooleanValue("paid"));
        assertEquals(0, a.getDoubleValue("margin"), 0);
    }

    @Test
    public void rechargeBelowTheMinimumIsRefused() {
        login();
        Intent intent = new Intent(app(), RechargeMarginActivity.class).putExtra("least", 1f).putExtra("url", "");
        RechargeMarginActivity screen = open(RechargeMarginActivity.class, intent);
        ((EditText) screen.findViewById(R.id.et_money)).setText("0.5");
        click(screen, R.id.tv_next);
        // 0.5 is below the least of 1, so the toast quotes the float as 1.0 and no pay dialog is
        // added.
        assertEquals("输入金额不能少于1.0元", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("PayProjectDialog") == null);
    }

    @Test
    public void returnIsRequestedWithItsReason() {
        Account a = login();
        a.put("margin", 500);
        OhyReturnActivity screen = open(OhyReturnActivity.class);
        ((EditText) screen.findViewById(R.id.et_reason)).setText("   ");
        click(screen, R.id.bt_submit);
        assertEquals("请填写退保原因", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.et_reason)).setText("不做安装了");
        click(screen, R.id.bt_submit);
        Intent next = waitForStart();
        assertEquals(BackCashDepositiActivity.class.getName(), next.getComponent().getClassName());
        // The first margin_returns row holds the reason sent.
        assertEquals("不做安装了", backend.store().table(a, "margin_returns").get(0).getString("reason"));
    }

    @Test
    public void depositPageOffersRechargeUntilFullThenExit() {
        Account a = login();
        ServiceDepositActivity page = open(ServiceDepositActivity.class);
        TextView exit = page.findViewById(R.id.tv_exit);
        // With no margin yet the button reads 充值.
        waitFor(() -> "充值".equals(exit.getText().toString()));
        assertEquals("已存（¥0.00）", ((TextView) page.findViewById(R.id.tv_save)).getText().toString());
        click(exit);
        Intent next = nextStarted();
        assertEquals(RechargeMarginActivity.class.getName(), next.getComponent().getClassName());
        // The recharge screen is asked for at least 500, the full amount.
        assertEquals(500f, next.getFloatExtra("least", 0), 0);

        // A margin of 500 is full, so the page shows 成功缴满 and offers 申请退出.
        a.put("margin", 500);
        ServiceDepositActivity full = open(ServiceDepositActivity.class);
        TextView exit2 = full.findViewById(R.id.tv_exit);
        waitFor(() -> "申请退出".equals(exit2.getText().toString()));
        assertEquals("成功缴满", ((TextView) full.findViewById(R.id.tv_save)).getText().toString());
        click(exit2);
        // Confirms the return request shown after 申请退出.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView state = full.findViewById(R.id.tv_state_text);
        waitFor(() -> "退保审核中".equals(state.getText().toString()));
        // a return asked for is no deduction
        assertEquals("划扣（¥0.00）", ((TextView) full.findViewById(R.id.tv_buckle)).getText().toString());
        // Exactly one return row is stored for the one confirm.
        assertEquals(1, backend.store().table(a, "margin_returns").size());
    }

    @Test
    public void exitButtonIsHiddenOnceTheReturnIsAskedFor() {
        Account a = login();
        a.put("margin", 500);
        ServiceDepositActivity full = open(ServiceDepositActivity.class);
        TextView exit = full.findViewById(R.id.tv_exit);
        waitFor(() -> "申请退出".equals(exit.getText().toString()));
        click(exit);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView state = full.findViewById(R.id.tv_state_text);
        waitFor(() -> "退保审核中".equals(state.getText().toString()));
        // Once the return is under review, the exit button is GONE.
        assertEquals(View.GONE, exit.getVisibility());
    }

    /** A change of the margin as the stand-in keeps it. */
    private static JSONObject change(int type, String classify, double money) {
        // remark is the same text as classify, the time is fixed, and money_id is the length of
        // classify.
        return new JSONObject().fluentPut("type", type).fluentPut("classify", classify).fluentPut("remark", classify)
                .fluentPut("change_money", money).fluentPut("datetime", "2026-12-01 10:00").fluentPut("money_id", classify.length());
    }

    @Test
    public void partialDepositOffersRechargeOnlyAndEachTabListsItsOwnRows() {
        Account a = login();
        // a margin once refunded (项目费), paid in part again, with an order's deduction
        a.put("margin", 185);
        List<JSONObject> margin = backend.store().table(a, "margin_changes");
        margin.add(change(0, "退保证金", -500));
        backend.store().table(a, "money_changes").add(change(0, "退保证金", 500));
        // add(0, …) puts the newer rows first, giving 订单划扣, then 缴纳保证金, then 退保证金.
        margin.add(0, change(0, "缴纳保证金", 200));
        margin.add(0, change(1, "订单划扣", -15));
        ServiceDepositActivity page = open(ServiceDepositActivity.class);
        waitFor(() -> "已存（¥185.00）".equals(((TextView) page.findViewById(R.id.tv_save)).getText().toString()));
        // The header counts only the deduction; the 500 refund is in neither figure.
        assertEquals("划扣（¥15.00）", ((TextView) page.findViewById(R.id.tv_buckle)).getText().toString());
        // not full yet: 充值 only, no exit dialog behind it
        TextView exit = page.findViewById(R.id.tv_exit);
        assertEquals("充值", exit.getText().toString());
        click(exit);
        assertEquals(RechargeMarginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // No alert dialog is shown, because below full the button goes straight to recharge.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == null);

        // 存入记录: the deposit only; 划扣记录: the deduction the header counts
        String[] rows = {"缴纳保证金 200.00", "订单划扣 15.00"};
        for (int tab = 0; tab < 2; tab++) {
            // Tapping a header figure selects its tab: tv_save for 存入记录, tv_buckle for 划扣记录.
            click(page, tab == 0 ? R.id.tv_save : R.id.tv_buckle);
            // The fragment at index tab is the tab just selected.
            android.support.v7.widget.RecyclerView rv = page.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.mRecyclerView);
            waitFor(() -> !((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().isEmpty());
            assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size());
            rv.measure(0, 0);
            // The list is measured and laid out by hand so it creates its first row view to read.
            rv.layout(0, 0, 1080, 2000);
            android.view.View row = rv.getChildAt(0);
            // The money is shown without its sign: the -15 deduction reads 15.00.
            assertEquals(rows[tab], ((TextView) row.findViewById(R.id.tv_title)).getText() + " " + ((TextView) row.findViewById(R.id.tv_money)).getText());
        }
    }
}
