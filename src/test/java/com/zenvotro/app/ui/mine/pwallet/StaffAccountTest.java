/*
 * Transfers money from the business wallet to a staff sub-account. With 300.00 seeded on the
 * account and one staff row, the screen refuses to go on with no member picked, with 500 (over the
 * 300 available) or with 0.5 (under one). A transfer of 100 then raises the member's moneyAll to
 * 100.00, leaves ¥200.00 on the wallet and adds one row to the bill list.
 */
package com.zenvotro.app.ui.mine.pwallet;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.backend.Account;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Business wallet: transfer to a staff sub-account (amount rules), then the wallet's balance and bill show it. */
public class StaffAccountTest extends AppTestBase {

    @Test
    public void transferToStaffWithinTheBalanceIsBilled() {
        Account a = login();
        a.put("amd_money", "300.00");
        JSONObject staff = new JSONObject();
        staff.put("userId", "501");
        staff.put("nickname", "小王");
        staff.put("phone", "13700000003");
        staff.put("moneyAll", "0.00");
        staff.put("job", "1");
        staff.put("jobName", "店员");
        // The staff row is added to the backend table as this same object, so later updates to it
        // can be read through `staff`.
        backend.store().table(a, "staff").add(staff);

        // The type extra picks transfer mode and amdMoneyAll gives the 300 the amounts are checked
        // against.
        Intent intent = new Intent(app(), StaffAccountActivity.class).putExtra("type", "划拨").putExtra("amdMoneyAll", "300");
        StaffAccountActivity screen = open(StaffAccountActivity.class, intent);
        click(screen, R.id.tv_next);
        assertEquals("请选择要划拨的子帐户", ShadowToast.getTextOfLatestToast());
        // The tap is repeated until a popup exists, so a tap made before the staff list has loaded
        // does not fail the test.
        waitFor(() -> {
            click(screen, R.id.ll_select_staff);
            return shadowOf(app()).getLatestPopupWindow() != null;
        });
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        RecyclerView rv = popup.getContentView().findViewById(R.id.mRecyclerView);
        // Laying out the popup's list creates the holder for the only staff row, which is then
        // picked.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();

        EditText money = screen.findViewById(R.id.et_money);
        money.setText("500");
        click(screen, R.id.tv_next);
        assertEquals("输入的金额超过可划拨金额", ShadowToast.getTextOfLatestToast());
        money.setText("0.5");
        click(screen, R.id.tv_next);
        assertEquals("输入金额不能低于1元钱", ShadowToast.getTextOfLatestToast());
        money.setText("100");
        click(screen, R.id.tv_next);
        // The transfer is asynchronous; it is done once the member's balance reads 100.00.
        waitFor(() -> "100.00".equals(staff.getString("moneyAll")));
        BusinessWalletActivity wallet = open(BusinessWalletActivity.class);
        android.widget.TextView balance = wallet.findViewById(R.id.tv_total_money);
        waitFor(() -> balance.getText().toString().startsWith("¥"));
        // The wallet shows 300 minus 100.
        assertEquals("¥200.00", balance.getText().toString());

        // The transfer must show as the only bill row.
        MyBillActivity bills = open(MyBillActivity.class);
        RecyclerView list = bills.findViewById(R.id.mRecyclerView);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
    }
}
