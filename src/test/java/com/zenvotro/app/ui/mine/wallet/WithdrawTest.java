/*
 * Tests the master wallet's bank-card withdrawal and adding a card. The withdraw screen prefills
 * the whole balance and first requires card photos, sending the user to AddBankActivity with the
 * card's auth id. Once the card has a photo field, confirming takes the whole balance as one money
 * change, and a second attempt is refused because nothing is left. Adding a card checks the ID
 * number's length, needs a branch picked from the list that a CityPickerEvent loads, saves the
 * card and moves on to the photo screen.
 */
package com.zenvotro.app.ui.mine.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.event.CityPickerEvent;
import com.zenvotro.backend.Account;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Master wallet: withdraw to the bank card (photos first, then the whole balance once), and adding a card. */
public class WithdrawTest extends AppTestBase {

    @Test
    public void withdrawNeedsCardPhotosThenTakesTheBalanceOnce() {
        Account a = login();
        // The balance the withdraw screen prefills.
        a.put("money", 150);
        // A bank card with auth_id 7 and no photo field yet.
        JSONObject card = new JSONObject();
        card.put("id", 7);
        card.put("auth_id", "7");
        card.put("type", "bank");
        card.put("card_company", "中国银行");
        card.put("card_suffix", "1234");
        backend.store().table(a, "cards").add(card);

        MasterMoneyActivity wallet = open(MasterMoneyActivity.class);
        waitFor(() -> ((TextView) wallet.findViewById(R.id.pocket_money_tv)).getText().toString().contains("150"));
        click(wallet, R.id.withdraw_tv);
        Intent next = waitForStart();
        WithdrawActivity screen = open(WithdrawActivity.class, next);
        waitFor(() -> "中国银行(1234)".equals(((TextView) screen.findViewById(R.id.tv_bank_name)).getText().toString()));
        // The whole balance is prefilled and shown as a double, 150.0.
        assertEquals("150.0", ((TextView) screen.findViewById(R.id.edit_amount)).getText().toString());

        click(screen, R.id.tv_withdraw);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_update) != null);
        // The dialog's update button leads to adding photos, with the card's auth_id passed as the
        // "auth" extra.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_update).performClick();
        Intent add = nextStarted();
        assertEquals(AddBankActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("7", add.getStringExtra("auth"));

        // Setting a photo field on the same backend row makes the next tap go to the confirm
        // dialog instead.
        card.put("picList_1", "a.png");
        click(screen, R.id.tv_withdraw);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(screen::isFinishing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        // The whole balance is taken: the account drops to 0 and a change of -150 is recorded
        // first.
        assertEquals(0, a.getDoubleValue("money"), 0);
        assertEquals(-150, backend.store().table(a, "money_changes").get(0).getDoubleValue("change_money"), 0);

        // nothing left: the next withdrawal is refused
        WithdrawActivity again = open(WithdrawActivity.class, next);
        waitFor(() -> ((TextView) again.findViewById(R.id.tv_bank_name)).getText().length() > 0);
        // The dialog shown so far is remembered, so the wait below sees only a new one.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        click(again, R.id.tv_withdraw);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != confirm);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "您的零钱不足，无法提现".equals(ShadowToast.getTextOfLatestToast()));
        // The refused attempt adds no second change row.
        assertEquals(1, backend.store().table(a, "money_changes").size());
    }

    @Test
    public void addBankCardWithItsBranchThenGoesOnToPhotos() {
        Account a = login();
        // An intent with no auth extra.
        AddBankActivity screen = open(AddBankActivity.class, new Intent(app(), AddBankActivity.class));
        ((EditText) screen.findViewById(R.id.edit_name)).setText("张三");
        ((EditText) screen.findViewById(R.id.edit_idcard)).setText("33010219900101123");
        ((EditText) screen.findViewById(R.id.edit_bank_num)).setText("6216600000001234");
        ((EditText) screen.findViewById(R.id.edit_bank_phone)).setText("13800000001");
        ((TextView) screen.findViewById(R.id.tv_bank_name)).setText("中国银行");
        // Posting the chosen province, city and district loads the branch list for that area.
        EventBus.getDefault().post(new CityPickerEvent("浙江省", "杭州市", "西湖区"));
        RecyclerView branches = screen.findViewById(R.id.rl_bank_ypl);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) branches.getAdapter();
        waitFor(() -> adapter.getData().size() == 2);
        // Picks the first of the two branches through the child-click listener.
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, null, 0);

        click(screen, R.id.tv_save);
        // A 17-digit ID number is refused and no card is saved.
        assertEquals("身份证输入不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.store().table(a, "cards").isEmpty());

        ((EditText) screen.findViewById(R.id.edit_idcard)).setText("330102199001011234");
        click(screen, R.id.tv_save);
        Intent next = waitForStart();
        assertEquals(ProvideBankPhotoActivity.class.getName(), next.getComponent().getClassName());
        List<JSONObject> cards = backend.store().table(a, "cards");
        // The picked branch's name is written into the bank type field.
        assertEquals("中国银行杭州市营业部", ((EditText) screen.findViewById(R.id.edit_bank_type)).getText().toString());
        // The card's suffix is the last four digits of the card number.
        assertEquals("1234", cards.get(0).getString("card_suffix"));
        assertEquals("330102199001011234", cards.get(0).getString("people_id"));
    }
}
