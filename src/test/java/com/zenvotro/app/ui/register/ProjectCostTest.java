/*
 * Opens the project-cost screen as for a new user (enter_type 2, isOldUser false) on a fresh
 * account, and waits for both project header rows before each test. One test pays at once twice,
 * first by the default way and then by WeChat. It expects two orders that are both unpaid, and the
 * screen left open. The other toggles projects and the way of paying, and checks the price shown
 * on the next button. It then confirms paying later, which stores select 1 and starts
 * MainActivity.
 */
package com.zenvotro.app.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.ui.MainActivity;
import com.zenvotro.backend.Account;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Opening service projects: their fees, the order rule, and paying, which the payment stand-ins answer unpaid. */
public class ProjectCostTest extends AppTestBase {

    private Account account;
    /**
     * The activity under test, opened before each test and read by next and tap.
     */
    private ProjectCostActivity a;

    /** As SelectProjectActivity opens it for a new user. */
    @Before
    public void openFromProjects() {
        String phone = "135" + (10000000 + backend.store().nextId());
        backend.store().addAccount(new JSONObject().fluentPut("phone", phone).fluentPut("user_id", phone).fluentPut("user_type", "1"));
        account = login(phone);
        a = open(ProjectCostActivity.class, new Intent(app(), ProjectCostActivity.class)
                .putExtra("enter_type", 2).putExtra("isOldUser", false));
        RecyclerView headers = a.findViewById(R.id.headerRecyclerView);
        // Two header rows mean the project list has loaded.
        waitFor(() -> headers.getAdapter().getItemCount() == 2);
    }

    private String next() {
        return ((TextView) a.findViewById(R.id.tv_next)).getText().toString();
    }

    private void tap(int list, int i) {
        // the header rows hold an mRecyclerView of their own, which comes first by id once they are shown
        RegisterTest.row(list == R.id.mRecyclerView ? a.mRecyclerView : a.findViewById(list), i).performClick();
        idle();
    }

    @Test
    public void payingAtOnceMakesAnOrderThatStaysUnpaid() {
        // Both projects start on with paying at once, so the button shows the combined fee.
        assertEquals("¥500马上开通", next());
        click(a, R.id.tv_next);
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("payDialog") != null);
        // By the time the pay dialog shows, the account already holds select 2, the pay-at-once
        // choice.
        assertEquals(2, account.getIntValue("select"));
        DialogFragment pay = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("payDialog");
        TextView button = pay.getDialog().findViewById(R.id.tv_pay);
        assertEquals("立即支付¥500", button.getText().toString());

        click(button); // Alipay
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // After switching to WeChat, paying again adds a second order whose number starts with
        // "wx".
        click(pay.getDialog().findViewById(R.id.linear_wx));
        click(button);
        List<JSONObject> orders = backend.store().table(account, "pay_orders");
        waitFor(() -> orders.size() == 2);
        assertEquals("wx", orders.get(1).getString("order").substring(0, 2));
        // Neither order is marked paid and the screen stays open, because no payment completes.
        assertFalse(orders.get(0).getBooleanValue("paid") || orders.get(1).getBooleanValue("paid"));
        assertFalse(a.isFinishing());
    }

    @Test
    public void projectsAndWayOfPayingSetThePriceAndTheRule() {
        tap(R.id.headerRecyclerView, 1); // 二手车检测 off
        // Dropping the second project leaves ¥200, so that project accounts for ¥300 of the ¥500.
        assertEquals("¥200马上开通", next());
        tap(R.id.headerRecyclerView, 0); // the last one stays on
        assertEquals("¥200马上开通", next());
        tap(R.id.headerRecyclerView, 1);
        // With both projects on again, row 1 of the way list, paying at once, brings back the full
        // ¥500.
        tap(R.id.mRecyclerView, 1);
        assertEquals("¥500马上开通", next());

        // paying as orders come asks first, then opens the home screen by its route
        tap(R.id.mRecyclerView, 0);
        // Paying as orders come shows no price on the button.
        assertEquals("马上开通", next());
        click(a, R.id.tv_next);
        waitFor(() -> ShadowAlertDialog.getLatestDialog() instanceof AlertDialog); // after the class reply
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(a::isFinishing);
        // select 1 is stored for the pay-as-orders-come choice.
        assertEquals(1, account.getIntValue("select"));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
