/*
 * Exercises the bond screens against the backend store. setUp logs in and resets the account's
 * money, margin and select fields, the static CommonConstant margins and four per-account tables,
 * so each test starts from the same figures. Tests drive the pay-way choice, the detail and refund
 * dialogs, the bill, the project lists and a payment. Results are read back both from views and
 * from the account fields and rows in the store. Account values written before a screen opens are
 * what that screen then loads.
 */
package com.zenvotro.app.ui.mine;

import static com.zenvotro.app.ui.mine.MineTests.adapter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.zenvotro.app.AppTestBase;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.EverySingleDepositBean;
import com.zenvotro.app.bean.MakeDetailBean;
import com.zenvotro.app.bean.OneTimeShopBean;
import com.zenvotro.app.bean.OpenProjectBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.widget.BackCashDialog;
import com.zenvotro.app.widget.BackCashNotFullDialog;
import com.zenvotro.backend.Account;
import com.zenvotro.backend.Store;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Bond (margin): way of paying, detail, refund, projects and bill, with payment answering unpaid. */
public class BondTest extends AppTestBase {
    /**
     * The logged-in account. Tests change its fields directly and read them back to see what the
     * app's requests did.
     */
    private Account a;

    @Before
    public void setUp() {
        a = login();
        a.put("money", 0);
        a.put("margin", 200);
        a.put("select", 3);
        // CommonConstant keeps the margins in static fields, so they are zeroed here to stop one
        // test's values from reaching the next.
        CommonConstant.margin = 0;
        CommonConstant.max_margin = 0;
        // The refund, project and bill checks count rows and read first rows, so these tables must
        // start empty.
        for (String t : new String[]{"bond_projects", "margin_changes", "money_changes", "gift_addresses"}) {
            backend.store().table(a, t).clear();
        }
    }

    /**
     * Opens the pay-way screen with select 3, which matches the account value set in setUp.
     */
    private Intent newBond() {
        return new Intent(app(), NewBondActivity.class).putExtra("select", 3).putExtra("protocol_url", "");
    }

    @Test
    public void choosingDeductionPerOrderIsKeptAndNeedsTheRulesAccepted() {
        NewBondActivity n = open(NewBondActivity.class, newBond());
        click(n.findViewById(R.id.choice_two_layout));
        // The rules box toggles. After this one click the commit is refused with the rules toast;
        // after the second click below, it goes through.
        click(n.findViewById(R.id.choice_rule_iv));
        click(n.commitBt);
        assertEquals("请阅读并同意《保证金规则》", ShadowToast.getTextOfLatestToast());
        click(n.findViewById(R.id.choice_rule_iv));
        click(n.commitBt);
        waitFor(n::isFinishing);
        // The second option is stored on the account as select 1.
        assertEquals(1, a.getIntValue("select"));
    }

    @Test
    public void detailShowsTheStandInsFiguresAndRefusesRefundUntilFull() {
        a.put("select", 1);
        NewBondDetailActivity d = open(NewBondDetailActivity.class);
        // With select 1 and margin 200, the detail shows 200.00 paid and 300.00 still to pay,
        // which puts the full bond at 500.
        waitFor(() -> "￥300.00".equals(d.needPayTv.getText().toString()));
        assertEquals("每笔订单划缴", d.payWayTv.getText().toString());
        assertEquals("￥200.00", d.alreadyPayTv.getText().toString());
        assertEquals("未符合", d.getGiftTv.getText().toString());
        // Tapping refund while the bond is short of full opens BackCashNotFullDialog rather than
        // the refund dialog.
        click(d.alreadyPayRight);
        assertTrue(ShadowDialog.getLatestDialog() instanceof BackCashNotFullDialog);
    }

    @Test
    public void fullBondIsRefundedToTheBalance() {
        a.put("margin", 500);
        NewBondDetailActivity d = open(NewBondDetailActivity.class);
        // With margin 500 nothing is left to pay, so the refund dialog opens instead.
        waitFor(() -> "￥0.00".equals(d.needPayTv.getText().toString()));
        click(d.alreadyPayRight);
        BackCashDialog dialog = (BackCashDialog) ShadowDialog.getLatestDialog();
        View confirm = dialog.findViewById(R.id.confirm_tv);
        // Confirm is clicked twice before the refund is expected. Afterwards all 500 has moved
        // from margin to money and the detail screen has closed.
        click(confirm);
        click(confirm);
        waitFor(d::isFinishing);
        assertEquals(0, a.getDoubleValue("margin"), 0);
        assertEquals(500, a.getDoubleValue("money"), 0);

        BaseQuickAdapter<MakeDetailBean, ?> bill = adapter(open(NewBondBillActivity.class), R.id.bond_bill_rv);
        // The refund then appears as the only bill row, carrying the refund remark.
        waitFor(() -> bill.getData().size() == 1);
        assertEquals("退保证金", bill.getData().get(0).getRemark());
    }

    @Test
    public void payingTheRestAnswersUnpaidSoTheBondStays() {
        // Static margins of 200 out of 500 give the "200.00/500.00" figure and show the fill-up
        // link.
        CommonConstant.margin = 200;
        CommonConstant.max_margin = 500;
        BondActivity bond = open(BondActivity.class);
        assertEquals("￥ 200.00/500.00", bond.totalIncomeTv.getText().toString());
        assertEquals(View.VISIBLE, bond.fillupTv.getVisibility());
        // Pays the remaining 300 by Alipay. The checks after it require the bond to stay exactly
        // as it was: margin still 200 on the account, max_margin still 500, and no deposit row in
        // margin_changes.
        PayActivity pay = open(PayActivity.class, new Intent(app(), PayActivity.class).putExtra("payCount", 300.0));
        assertEquals("确认支付￥ 300.00", pay.commitBt.getText().toString());
        click(pay.findViewById(R.id.choose_alipay_layout));
        click(pay.commitBt);
        waitFor(() -> CommonConstant.max_margin == 500 && bond.totalIncomeTv.getText().toString().startsWith("￥ 200.00"));
        assertEquals(200, a.getDoubleValue("margin"), 0);
        assertTrue(Store.find(backend.store().table(a, "margin_changes"), "classify", "缴纳保证金") == null);
    }

    @Test
    public void projectsAreListedAndOpenedOnesKept() {
        BaseQuickAdapter<EverySingleDepositBean, ?> one = adapter(open(BondOneActivity.class), R.id.bond_one_rv);
        waitFor(() -> one.getData().size() == 3);
        assertEquals("汽车保养", one.getData().get(0).getBrief_name());

        BondTwoActivity two = open(BondTwoActivity.class);
        BaseQuickAdapter<OneTimeShopBean, ?> projects = adapter(two, R.id.bond_two_rv);
        waitFor(() -> projects.getData().size() == 3);
        // A bare View with id choose_layout lets the test call the adapter's child-click listener
        // directly for position 1, as if that row's choose area had been tapped.
        View choose = new View(app());
        choose.setId(R.id.choose_layout);
        projects.getOnItemChildClickListener().onItemChildClick(projects, choose, 1);
        // The tap sets the row's status to 1 in the adapter. The commit then saves it to the
        // bond_projects row whose single_id is 2, so position 1 maps to single_id 2 here.
        assertEquals(1, projects.getData().get(1).getStatus());
        click(two.findViewById(R.id.commit_bt));
        waitFor(two::isFinishing);
        assertEquals(1, Store.find(backend.store().table(a, "bond_projects"), "single_id", 2).getIntValue("status"));

        // The opened-projects screen then lists just that one project.
        BaseQuickAdapter<OpenProjectBean, ?> opened = adapter(open(NewBondProjectActivity.class), R.id.bond_project_rv);
        waitFor(() -> opened.getData().size() == 1);
        assertEquals("轮胎更换", opened.getData().get(0).getBrief_name());
    }
}
