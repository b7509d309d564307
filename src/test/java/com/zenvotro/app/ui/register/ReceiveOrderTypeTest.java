/*
 * Tests the order-type screen as the mine screen opens it, each time on a fresh account whose
 * car_set value says whether the store type is already open. Choosing types updates a tip that
 * lists the steps needed. Saving writes car_set, used_car_inspection and consulting_answers on the
 * account, and types that are already open come back disabled. Choosing used-car inspection with
 * the store open makes saving ask first. Confirming finishes the screen and starts personal
 * certification, while cancelling and then deselecting saves without asking.
 */
package com.zenvotro.app.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.ui.mine.info.UserPersonalCertificationActivity;
import com.zenvotro.backend.Account;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Order types opened from the mine screen: install (store), used-car inspection and consulting (personal). */
public class ReceiveOrderTypeTest extends AppTestBase {

    private Account account(int carSet) {
        // The 134 prefix keeps these phones apart from the 135 and 136 ones the other classes
        // make, even at the same nextId.
        String phone = "134" + (10000000 + backend.store().nextId());
        backend.store().addAccount(new JSONObject().fluentPut("phone", phone).fluentPut("user_id", phone)
                .fluentPut("user_type", "1").fluentPut("car_set", carSet));
        return login(phone);
    }

    /** As MineFragment opens it (forward: no extras). */
    private HomeReceiveOrderTypeActivity openFromMine() {
        return open(HomeReceiveOrderTypeActivity.class);
    }

    private static String tips(HomeReceiveOrderTypeActivity a) {
        return ((TextView) a.findViewById(R.id.tv_tips)).getText().toString();
    }

    @Test
    public void chosenTypesAreOpenedAndStayOn() {
        Account account = account(0);
        HomeReceiveOrderTypeActivity a = openFromMine();
        click(a, R.id.tv_next);
        // With nothing chosen, saving is refused; the toast is awaited rather than read at once.
        waitFor(() -> "请选择接单类型".equals(ShadowToast.getTextOfLatestToast()));

        click(a, R.id.linear_select_1);
        assertEquals("您需要：门店认证、开通项目", tips(a));
        // Adding consulting adds personal certification to the listed steps.
        click(a, R.id.linear_select_3);
        assertEquals("您需要：门店认证、个人认证、开通项目", tips(a));
        click(a, R.id.tv_next);
        // Saving is asynchronous. Once consulting_answers reaches 1 the write has landed, and
        // car_set and used_car_inspection are read after that.
        waitFor(() -> account.getIntValue("consulting_answers") == 1);
        assertEquals(1, account.getIntValue("car_set"));
        assertEquals(0, account.getIntValue("used_car_inspection"));

        HomeReceiveOrderTypeActivity again = openFromMine();
        waitFor(() -> !again.findViewById(R.id.linear_select_1).isEnabled());
        assertFalse(again.findViewById(R.id.linear_select_3).isEnabled());
        // Used-car inspection was not chosen, so it stays selectable.
        assertEquals(true, again.findViewById(R.id.linear_select_2).isEnabled());
    }

    @Test
    public void storeOpenedAsksForPersonalCertification() {
        Account account = account(1);
        HomeReceiveOrderTypeActivity a = openFromMine();
        waitFor(() -> !a.findViewById(R.id.linear_select_1).isEnabled());
        click(a, R.id.linear_select_2);
        click(a, R.id.tv_next);
        // The confirm dialog is up right after the click, so no wait is needed.
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(a::isFinishing);
        assertEquals(1, account.getIntValue("used_car_inspection"));
        Intent next = nextStarted();
        assertEquals(UserPersonalCertificationActivity.class.getName(), next.getComponent().getClassName());
        // The state extra passes the not-certified status to the certification screen.
        assertEquals("未认证", next.getStringExtra("state"));
    }

    @Test
    public void aCancelledAskIsNotKeptForTheNextSave() {
        account(1);
        HomeReceiveOrderTypeActivity a = openFromMine();
        waitFor(() -> !a.findViewById(R.id.linear_select_1).isEnabled());
        click(a, R.id.linear_select_2);
        click(a, R.id.tv_next);
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // A second click on the used-car row deselects it, so no personal type is left chosen.
        click(a, R.id.linear_select_2);
        click(a, R.id.tv_next);
        // No personal type is chosen now: saved without asking, and the screen stays.
        Dialog loading = ShadowDialog.getLatestDialog();
        // The latest dialog is a loading one, not the confirm ask; its closing marks the end of
        // the save.
        assertFalse(loading instanceof AlertDialog);
        waitFor(() -> !loading.isShowing());
        assertFalse(a.isFinishing());
        assertNull(nextStarted());
    }
}
