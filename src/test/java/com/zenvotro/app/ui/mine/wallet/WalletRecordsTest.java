/*
 * Reads the master wallet's money changes from the backend table. The withdrawal list keeps only
 * withdrawal rows and opens a detail screen for each, and its next page follows the rows already
 * loaded. The income breakdown splits the same rows over two pager pages. Each test starts from
 * three seeded rows, newest first: income m3, withdrawal m2, income m1.
 */
package com.zenvotro.app.ui.mine.wallet;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.backend.Account;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

/** Master wallet: withdrawal records and their details, income breakdown (read from the wallet's money changes). */
public class WalletRecordsTest extends AppTestBase {
    /**
     * Backend rows for this account, held so tests can add more before a screen opens.
     */
    private List<JSONObject> changes;

    /**
     * Builds one change row whose remark repeats its class; the day of the month is "0" plus the
     * id's last character, so m3 gets day 03.
     */
    private static JSONObject change(String id, String classify, double money) {
        JSONObject c = new JSONObject();
        c.put("money_id", id);
        c.put("classify", classify);
        c.put("change_money", money);
        c.put("datetime", "2026-12-0" + id.charAt(id.length() - 1) + " 10:00");
        c.put("remark", classify);
        return c;
    }

    @Before
    public void seed() {
        Account a = login();
        changes = backend.store().table(a, "money_changes");
        // newest first: an order income after the withdrawal, the withdrawal, an older income
        changes.add(change("m3", "安装订单收入", 80));
        changes.add(change("m2", "提现", -120));
        changes.add(change("m1", "安装订单收入", 120));
    }

    @Test
    public void recordsListWithdrawalsAndOpenTheirDetails() {
        WithdrawalsRecordActivity records = open(WithdrawalsRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.mRecyclerView);
        // Of the three seeded rows only m2 is a withdrawal, so the list has one row.
        waitFor(() -> count(list) == 1);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = nextStarted();
        assertEquals(WithdrawalDetailsActivity.class.getName(), next.getComponent().getClassName());

        WithdrawalDetailsActivity details = open(WithdrawalDetailsActivity.class, next);
        TextView status = details.findViewById(R.id.tv_status);
        waitFor(() -> status.getText().length() > 0);
        assertEquals("提现中", status.getText().toString());
        // The detail shows the amount without its minus sign, as 120.00.
        assertEquals("120.00", ((TextView) details.findViewById(R.id.tv_memo)).getText().toString());
        assertEquals("m2", ((TextView) details.findViewById(R.id.tv_money_id)).getText().toString());
    }

    @Test
    public void incomeBreakdownSplitsPendingFromWithdrawn() {
        IncomeBreakdownActivity screen = open(IncomeBreakdownActivity.class);
        // 全部, then 待提现 (a page loads when it is shown)
        List<android.support.v4.app.Fragment> pages = screen.getSupportFragmentManager().getFragments();
        // The first page lists the two income rows.
        waitFor(() -> count(pages.get(0)) == 2);
        ((android.support.v4.view.ViewPager) screen.findViewById(R.id.vp_order)).setCurrentItem(1);
        waitFor(() -> count(pages.get(1)) == 1);
    }

    @Test
    public void theNextPageOfWithdrawalsFollowsTheLoadedRows() {
        // with m2, twelve withdrawals: a full page of ten, then two more
        for (int i = 1; i <= 11; i++) {
            JSONObject w = change("w" + i, "提现", -10 - i);
            w.put("datetime", "2026-11-" + (10 + i) + " 10:00");
            changes.add(0, w);
        }
        WithdrawalsRecordActivity records = open(WithdrawalsRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.mRecyclerView);
        // The first page holds ten rows.
        waitFor(() -> count(list) == 10);
        // the list reaches its load-more row
        list.measure(0, 0);
        // A layout large enough to show every row brings the load-more row on screen, which loads
        // the rest: ten plus two gives twelve.
        list.layout(0, 0, 1000, 5000);
        waitFor(() -> count(list) > 10);
        assertEquals(12, count(list));
    }

    private static int count(android.support.v4.app.Fragment page) {
        // Needs the fragment's view to exist, so it is only called on pages the pager has created.
        return count(page.getView().findViewById(R.id.mRecyclerView));
    }

    private static int count(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }
}
