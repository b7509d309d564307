/*
 * Opens the member upgrade screen and waits for its title to load from the backend. It then pays
 * through PayProjectDialog with the Alipay option chosen. The first pay_orders row on the backend
 * must carry the upgrade subject and stay unpaid, since nothing marks it paid.
 */
package com.zenvotro.app.ui.mine.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.widget.dialog.PayProjectDialog;
import com.zenvotro.backend.Account;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Member upgrade: the page from the stand-in, paying by Alipay leaves it unpaid. */
public class UpgradePayTest extends AppTestBase {

    @Test
    public void upgradeShowsItsOfferAndStaysUnpaid() {
        Account a = login();
        UpgradePayActivity screen = open(UpgradePayActivity.class);
        TextView title = screen.findViewById(R.id.title);
        waitFor(() -> "升级会员".contentEquals(title.getText()));
        click(screen, R.id.tv_next);
        // The dialog is found by its fragment tag after the next tap shows it.
        PayProjectDialog dialog = (PayProjectDialog) screen.getSupportFragmentManager().findFragmentByTag("PayProjectDialog");
        dialog.getDialog().findViewById(R.id.linear_zfb).performClick();
        dialog.getDialog().findViewById(R.id.tv_pay).performClick();
        // A toast marks that the pay request has returned, so the order row exists by then.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        JSONObject order = backend.store().table(a, "pay_orders").get(0);
        // The greedy pattern drops everything up to the last "subject=", leaving only the subject
        // value; for example, "a=1&subject=x" becomes "x".
        assertEquals("laravel_certification_ali", order.getString("return_msg").replaceAll(".*subject=", ""));
        assertFalse(order.getBooleanValue("paid"));
    }
}
