/*
 * Walks the add-bank-card form through its required fields: each commit with a field missing must
 * toast that field's prompt. A complete form saves one card to the account's "cards" table and
 * finishes. The prompts come in a fixed order (holder, card number, bank, branch, ID number), so
 * each field is filled only after its prompt has been seen. CommonConstant's real name is set to
 * empty at the start and again at the end, so a name left from another test does not lock the
 * holder field.
 */
package com.zenvotro.app.ui.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.event.CityPickerEvent;
import com.zenvotro.backend.Account;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Adding a bank card: the form's required fields, the card the stand-in keeps, the holder kept. */
public class AddBankCardTest extends AppTestBase {

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void commit(Activity a) {
        a.findViewById(R.id.commit_bt).performClick();
        idle(); // ButterKnife's click debounce is lifted by a posted runnable
    }

    @Test
    public void requiredFieldsThenTheCardIsKept() {
        // The phone is "131" plus 10000000 plus the next id, which keeps it apart from numbers
        // made by the other tests' prefixes.
        String phone = "131" + (10000000 + backend.store().nextId());
        backend.store().addAccount(new JSONObject().fluentPut("phone", phone).fluentPut("user_id", phone).fluentPut("user_type", "1"));
        Account account = login(phone);
        CommonConstant.setRealName("");
        AddBankCardActivity a = open(AddBankCardActivity.class);
        commit(a);
        assertEquals("请输入持卡人姓名", ShadowToast.getTextOfLatestToast());
        type(a, R.id.cardholder_et, "王五");
        commit(a);
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        type(a, R.id.cardnumber_et, "6222020200112233445");
        commit(a);
        assertEquals("请选择银行", ShadowToast.getTextOfLatestToast());
        type(a, R.id.bank_et, "中国工商银行");
        commit(a);
        assertEquals("请输入开户行", ShadowToast.getTextOfLatestToast());
        type(a, R.id.account_bank_et, "杭州文三路支行");
        // The area is filled by posting a CityPickerEvent directly; idle() delivers it, and the
        // label joins province, city and district with no separator.
        EventBus.getDefault().post(new CityPickerEvent("浙江省", "杭州市", "西湖区"));
        idle();
        assertEquals("浙江省杭州市西湖区", ((TextView) a.findViewById(R.id.account_area_tv)).getText().toString());
        commit(a);
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        type(a, R.id.id_card_et, "330106199001011234");
        commit(a);
        waitFor(a::isFinishing);

        // The saved card keeps the branch in card_company_2 and the district of the posted area.
        List<JSONObject> cards = backend.store().table(account, "cards");
        assertEquals(1, cards.size());
        assertEquals("6222020200112233445", cards.get(0).getString("card_number"));
        assertEquals("杭州文三路支行", cards.get(0).getString("card_company_2"));
        assertEquals("西湖区", cards.get(0).getString("district"));

        // the holder's name is kept, and the next card form is locked to it
        AddBankCardActivity next = open(AddBankCardActivity.class);
        // A form opened after a successful save shows the kept holder name in a disabled field.
        assertFalse(next.findViewById(R.id.cardholder_et).isEnabled());
        assertEquals("王五", ((TextView) next.findViewById(R.id.cardholder_et)).getText().toString());
        CommonConstant.setRealName("");
    }
}
