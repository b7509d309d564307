/*
 * Drives the wallet and withdraw screens against the backend store. setUp logs in and sets the
 * account's money to 320.5, total income to 1000, margin to 200 and withdraw_card to 0, and it
 * clears the cards and money_changes tables. Screens are opened with the balance as a money extra.
 * Tests bind a bank card or an Alipay account through the forms, open the matching withdraw
 * screen, and read back account fields and table rows. They also check refusals for an empty
 * balance and for a card without a number.
 */
package com.zenvotro.app.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.widget.WithDrawDialog;
import com.zenvotro.backend.Account;
import com.zenvotro.backend.Store;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Wallet, withdraw by bank card or Alipay, binding either, against the backend stand-in. */
public class WalletTest extends AppTestBase {
    private Account a;

    @Before
    public void setUp() {
        a = login();
        a.put("money", 320.5);
        a.put("total_money", 1000);
        a.put("margin", 200);
        a.put("withdraw_card", 0);
        backend.store().table(a, "cards").clear();
        backend.store().table(a, "money_changes").clear();
    }

    /**
     * Passes the balance as a double extra named money.
     */
    private Intent withMoney(Class<?> cls, double money) {
        return new Intent(app(), cls).putExtra("money", money);
    }

    @Test
    public void walletShowsBalanceAndMarginFromStandIn() {
        WalletActivity w = open(WalletActivity.class);
        // A money value of 320.5 is shown with two decimals as 320.50. The margin reads
        // 200.00/500.00 with the 500 ceiling, which this test does not set.
        waitFor(() -> "￥320.50".equals(w.pocketMoneyTv.getText().toString()));
        assertEquals("￥1000.00", w.totalIncomeTv.getText().toString());
        assertEquals("￥200.00/500.00", w.marginAccountTv.getText().toString());
    }

    @Test
    public void bindBankCardThenWithdrawWholeBalance() {
        BankCardActivity b = open(BankCardActivity.class, withMoney(BankCardActivity.class, 320.5));
        // Clicking the bank field opens a popup listing six banks. Calling the adapter's listener
        // for position 5 fills bankEt with that bank.
        click(b.findViewById(R.id.bank_et));
        waitFor(() -> shadowOf(app()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        RecyclerView banks = popup.getContentView().findViewById(R.id.popu_bank_rv);
        BankListAdapter adapter = (BankListAdapter) banks.getAdapter();
        assertEquals(6, adapter.getItemCount());
        adapter.getOnItemClickListener().onItemClick(adapter, null, 5);
        assertEquals("招商银行", b.bankEt.getText().toString());
        b.cardholderEt.setText("张三");
        b.cardnumberEt.setText("6225880112345678");
        b.accountBankEt.setText("杭州西湖支行");
        b.idCardEt.setText("330102199001011234");
        click(b.commitBt);
        List<JSONObject> cards = backend.store().table(a, "cards");
        // Commit stores the card with the number as typed.
        waitFor(() -> !cards.isEmpty());
        assertEquals("6225880112345678", cards.get(0).getString("card_number"));

        // The withdraw screen loads the bound card and pre-fills the whole balance of 320.5 as
        // 320.50.
        WithdrawBankActivity w = open(WithdrawBankActivity.class, withMoney(WithdrawBankActivity.class, 320.5));
        waitFor(() -> w.cardnumberTv.getText().toString().equals("卡号：6225880112345678"));
        assertEquals("银行：招商银行", w.bankTv.getText().toString());
        assertEquals("320.50", w.moneyEt.getText().toString());
        // Withdrawing shows WithDrawDialog, sets money to 0 and records a money_changes row of
        // -320.5 in the pending state.
        click(w.withdrawBt);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof WithDrawDialog);
        assertEquals(0, a.getDoubleValue("money"), 0);
        JSONObject row = backend.store().table(a, "money_changes").get(0);
        assertEquals(-320.5, row.getDoubleValue("change_money"), 0);
        assertEquals("提现中", row.getString("state"));
    }

    @Test
    public void addAlipayThenItShowsOnWithdraw() {
        AddAlipayActivity add = open(AddAlipayActivity.class, withMoney(AddAlipayActivity.class, 320.5));
        // With only the account filled in, commit is refused for the missing real name and no
        // Alipay row is stored.
        add.accountEt.setText("zhang@example.com");
        click(add.commitBt);
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        assertNull(Store.find(backend.store().table(a, "cards"), "type", "alipay"));
        add.nameEt.setText("张三");
        click(add.commitBt);
        waitFor(() -> Store.find(backend.store().table(a, "cards"), "type", "alipay") != null);
        // the reply, which closes the screen, comes once the stand-in has also set the withdraw way
        waitFor(add::isFinishing);
        // The bind moves withdraw_card from 0, set in setUp, to 1.
        assertEquals(1, a.getIntValue("withdraw_card"));

        WithdrawAliActivity w = open(WithdrawAliActivity.class, withMoney(WithdrawAliActivity.class, 320.5));
        waitFor(() -> w.cardnumberTv.getText().toString().equals("支付宝账号：zhang@example.com"));
        assertEquals("支付宝实名：张三", w.cardholderTv.getText().toString());
    }

    @Test
    public void withdrawRulesRefuseAnEmptyBalanceAndMissingCardFields() {
        a.put("money", 0);
        WalletActivity wallet = open(WalletActivity.class);
        waitFor(() -> "￥0.00".equals(wallet.pocketMoneyTv.getText().toString()));
        // With a zero balance the wallet refuses to withdraw. Apart from WalletActivity's own
        // start, no activity is started.
        click(wallet.withdrawTv);
        assertEquals("您的零钱不足，无法体现", ShadowToast.getTextOfLatestToast());
        assertNull(nextStartedOtherThan(WalletActivity.class));

        BankCardActivity b = open(BankCardActivity.class, withMoney(BankCardActivity.class, 0));
        b.cardholderEt.setText("张三");
        // Only the holder is filled in, so commit is refused for the missing card number and the
        // cards table stays empty.
        click(b.commitBt);
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.store().table(a, "cards").isEmpty());

        // the stand-in refuses too when the app sends a withdraw of nothing
        JSONObject card = new JSONObject();
        // A bank row is added straight to the store so the withdraw screen has a card to use. With
        // a money extra of 0 the refusal then comes as the backend's message, and no money_changes
        // row is written.
        card.put("type", "bank");
        card.put("card_number", "6225880112345678");
        backend.store().table(a, "cards").add(card);
        WithdrawBankActivity w = open(WithdrawBankActivity.class, withMoney(WithdrawBankActivity.class, 0));
        click(w.withdrawBt);
        waitFor(() -> "您的零钱不足，无法提现".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.store().table(a, "money_changes").isEmpty());
    }

    /**
     * Calls nextStarted until it returns null and gives back the first intent whose target is not
     * cls. An intent without a component compares as null, so it counts as a different target.
     */
    private Intent nextStartedOtherThan(Class<?> cls) {
        Intent i;
        while ((i = nextStarted()) != null) {
            if (!cls.getName().equals(i.getComponent() == null ? null : i.getComponent().getClassName())) return i;
        }
        return null;
    }
}
