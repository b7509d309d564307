/*
 * Covers paying from the business wallet. A recharge amount or a top-up plan leads to
 * BusinessPayActivity, which creates a parts_payments row and starts an alipays URI. It then polls
 * that order and starts WithdrawSuccessActivity only once the row's paid flag is true. Tests
 * simulate payment by setting `paid` on the backend row, and they drive the poll by advancing the
 * main looper's clock. The helpers run in order: `next` opens the pay screen from the started
 * intent, then `payByAlipay` picks Alipay, pays and checks the launched URI.
 */
package com.zenvotro.app.ui.mine.pwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.backend.Account;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Business wallet: recharge (amount rules) and top-up plans, paid by Alipay: the order stays unpaid until paid. */
public class BusinessPayTest extends AppTestBase {

    private BusinessPayActivity next(android.app.Activity from) {
        // Takes the intent the previous screen started, checks that it targets the pay screen, and
        // opens the screen with that intent's extras.
        Intent next = waitForStart();
        assertEquals(BusinessPayActivity.class.getName(), next.getComponent().getClassName());
        return open(BusinessPayActivity.class, next);
    }

    private void payByAlipay(BusinessPayActivity pay) {
        // An empty package under the Alipay package name is registered before the pay tap, so the
        // screen runs as though that app were installed.
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(app().getPackageManager()).installPackage(alipay);
        click(pay, R.id.ll_ali_pay);
        click(pay, R.id.tv_pay);
        Intent scan = waitForStart();
        // Payment hands off through an alipays URI rather than an activity class, so only the
        // URI's start is checked.
        assertTrue(scan.getDataString().startsWith("alipays://platformapi/startapp"));
    }

    @Test
    public void rechargeIsOrderedAndWaitsForPayment() {
        Account a = login();
        BusinessWalletActivity wallet = open(BusinessWalletActivity.class);
        click(wallet, R.id.tv_get_money);
        RechargeActivity recharge = open(RechargeActivity.class, nextStarted());
        EditText money = recharge.findViewById(R.id.et_money);
        // An amount below 1 is refused with a toast.
        money.setText("0.5");
        click(recharge, R.id.tv_next);
        assertEquals("请输入大于1的金额", ShadowToast.getTextOfLatestToast());
        // A very large amount is refused too; no message is asserted, only that no screen starts.
        money.setText("60000");
        click(recharge, R.id.tv_next);
        assertNull(nextStarted());
        money.setText("120");
        click(recharge, R.id.tv_next);

        BusinessPayActivity pay = next(recharge);
        payByAlipay(pay);
        List<JSONObject> payments = backend.store().table(a, "parts_payments");
        waitFor(() -> payments.size() == 1);
        // The order stores the typed 120 with two decimals.
        assertEquals("120.00", payments.get(0).getString("amount"));
        // the poll finds it unpaid and keeps waiting
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        idle();
        assertNull(nextStarted());
        assertFalse(payments.get(0).getBooleanValue("paid"));

        payments.get(0).put("paid", true);
        // A one-element array lets the lambda hand out the intent it found, since a lambda cannot
        // assign a local variable.
        Intent[] done = new Intent[1];
        waitFor(() -> {
            // Each try advances one second so the next poll runs and sees the paid flag.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return (done[0] = nextStarted()) != null;
        });
        assertEquals(WithdrawSuccessActivity.class.getName(), done[0].getComponent().getClassName());
    }

    @Test
    public void topUpPlanIsOrderedAtItsPrice() {
        Account a = login();
        BusinessWalletActivity wallet = open(BusinessWalletActivity.class);
        // The wallet balance comes from the backend; the jump row is asserted visible before it is
        // used.
        waitFor(() -> "¥500.00".equals(((android.widget.TextView) wallet.findViewById(R.id.tv_total_money)).getText().toString()));
        assertEquals(android.view.View.VISIBLE, wallet.findViewById(R.id.tv_jump).getVisibility());
        click(wallet, R.id.tv_jump);
        TopUpActivity topUp = open(TopUpActivity.class, nextStarted());
        click(topUp, R.id.tv_next);
        // Submitting with no plan chosen is refused.
        assertEquals("请选择项目", ShadowToast.getTextOfLatestToast());
        RecyclerView plans = topUp.findViewById(R.id.mRecyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) plans.getAdapter();
        waitFor(() -> adapter.getData().size() == 2);
        // Once both plans are loaded, position 1 is selected through the item listener.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 1);
        click(topUp, R.id.tv_next);

        payByAlipay(next(topUp));
        List<JSONObject> payments = backend.store().table(a, "parts_payments");
        waitFor(() -> payments.size() == 1);
        // The order amount is the chosen plan's price, 500.00.
        assertEquals("500.00", payments.get(0).getString("amount"));
        assertFalse(payments.get(0).getBooleanValue("paid"));
    }

    @Test
    public void aPaidRechargeIsNotShownAsPaidAgainOnReturn() throws InterruptedException {
        Account a = login();
        // Opens the pay screen directly with the extras a recharge of 120 would pass, keeping the
        // controller for a later pause and resume.
        ActivityController<BusinessPayActivity> c = Robolectric.buildActivity(BusinessPayActivity.class,
                new Intent(app(), BusinessPayActivity.class).putExtra("moneyNumber", "120").putExtra("planType", "1")).setup();
        idle();
        payByAlipay(c.get());
        List<JSONObject> payments = backend.store().table(a, "parts_payments");
        waitFor(() -> payments.size() == 1);
        payments.get(0).put("paid", true);
        Intent[] done = new Intent[1];
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return (done[0] = nextStarted()) != null;
        });
        assertEquals(WithdrawSuccessActivity.class.getName(), done[0].getComponent().getClassName());

        // back from the success screen: the paid order is not polled again
        c.pause().resume();
        Intent again = null;
        // For up to two seconds of real time, runs pending work every 20 ms and checks for a
        // started screen; the success screen must not start a second time.
        for (long end = System.currentTimeMillis() + 2000; again == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
            again = nextStarted();
        }
        assertNull(again);
    }
}
