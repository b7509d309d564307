package com.zenvotro.app.ui.mine.margin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.DialogInterface;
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
        Intent intent = new Intent(app(), RechargeMarginActivity.class).putExtra("least", 500f).putExtra("url", "");
        RechargeMarginActivity screen = open(RechargeMarginActivity.class, intent);
        assertEquals("500.0", ((EditText) screen.findViewById(R.id.et_money)).getText().toString());
        click(screen, R.id.tv_next);
        PayProjectDialog dialog = (PayProjectDialog) screen.getSupportFragmentManager().findFragmentByTag("PayProjectDialog");
        dialog.getDialog().findViewById(R.id.linear_zfb).performClick();
        dialog.getDialog().findViewById(R.id.tv_pay).performClick();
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
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(BackCashDepositiActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("不做安装了", backend.store().table(a, "margin_returns").get(0).getString("reason"));
    }

    @Test
    public void depositPageOffersRechargeUntilFullThenExit() {
        Account a = login();
        ServiceDepositActivity page = open(ServiceDepositActivity.class);
        TextView exit = page.findViewById(R.id.tv_exit);
        waitFor(() -> "充值".equals(exit.getText().toString()));
        assertEquals("已存（¥0.00）", ((TextView) page.findViewById(R.id.tv_save)).getText().toString());
        click(exit);
        Intent next = nextStarted();
        assertEquals(RechargeMarginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(500f, next.getFloatExtra("least", 0), 0);

        a.put("margin", 500);
        ServiceDepositActivity full = open(ServiceDepositActivity.class);
        TextView exit2 = full.findViewById(R.id.tv_exit);
        waitFor(() -> "申请退出".equals(exit2.getText().toString()));
        assertEquals("成功缴满", ((TextView) full.findViewById(R.id.tv_save)).getText().toString());
        click(exit2);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView state = full.findViewById(R.id.tv_state_text);
        waitFor(() -> "退保审核中".equals(state.getText().toString()));
        // a return asked for is no deduction
        assertEquals("划扣（¥0.00）", ((TextView) full.findViewById(R.id.tv_buckle)).getText().toString());
        assertEquals(1, backend.store().table(a, "margin_returns").size());
    }
}
