/*
 * Drives the payment-success screens and the WeChat help-me-pay flow under Robolectric with the
 * helpers of PartsBTestBase. `open` starts a screen, `click` taps a view, and `nextStarted` or
 * `started` report which screen a tap launched. The first test checks where each success screen's
 * buttons and back key lead. The second follows the help-me-pay channel screen to its copy screen,
 * reads the copied text from the system clipboard, and checks that `GangUpInvite` shows its dialog
 * and empties that text. The third checks that unrelated clipboard text survives the same call.
 */
package com.zenvotro.app.ui.parts.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.zenvotro.app.ui.MainActivity;

import com.zenvotro.app.R;
import com.zenvotro.app.ui.home.mall.MallHomeActivity;
import com.zenvotro.app.ui.home.mall.PurchaseOrderActivity;
import com.zenvotro.app.ui.mine.upgrade.UpgradePayImgActivity;
import com.zenvotro.app.ui.parts_new.NewPartsOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The pay success screens, and help-me-pay by WeChat: the copy text another master's app reads back. */
public class SuccessScreensTest extends PartsBTestBase {
    @Before
    public void setUp() {
        // Runs before each test, so every screen opens with an account already set up.
        setUpAccount();
    }

    /**
     * Reduces the next started Intent to its component's class name, so assertions compare plain
     * strings.
     */
    private String started() {
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void paySuccessScreensGoWhereTheirButtonsSay() {
        PaySucActivity suc = open(PaySucActivity.class);
        click(suc, R.id.tv_to_order_detail);
        assertEquals(NewPartsOrderActivity.class.getName(), started());
        // The tap to the order detail also finishes this success screen.
        assertTrue(finished(suc));
        PaySucActivity home = open(PaySucActivity.class);
        // Back on a fresh success screen starts MainActivity rather than returning to the screen
        // before it.
        home.onBackPressed();
        assertEquals(MainActivity.class.getName(), started());

        MallPaySuccessActivity mall = open(MallPaySuccessActivity.class);
        // `onKeyDown` returns true for BACK, so the mall success screen consumes the back key
        // itself.
        assertTrue(mall.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        click(mall, R.id.tv_order);
        assertEquals(PurchaseOrderActivity.class.getName(), started());
        // A fresh instance is tapped, so the home button is checked apart from the order tap
        // above.
        click(open(MallPaySuccessActivity.class), R.id.tv_home);
        assertEquals(MallHomeActivity.class.getName(), started());

        UpgradePaySuccessActivity upgrade = open(UpgradePaySuccessActivity.class);
        assertEquals("支付成功", text(upgrade, R.id.title_tv));
        // No button is tapped: finishing the upgrade success screen is what starts
        // UpgradePayImgActivity.
        upgrade.finish();
        assertEquals(UpgradePayImgActivity.class.getName(), started());
    }

    @Test
    public void copiedHelpMePayTextOpensThePayDialogOfTheOrder() {
        String orderId = "PJ0000000001234";
        HelpMePayChannelActivity channel = open(HelpMePayChannelActivity.class,
                new Intent(app(), HelpMePayChannelActivity.class).putExtra("orderId", orderId));
        // The channel screen shows the `orderId` extra after a fixed prefix.
        assertEquals("订单号:" + orderId, text(channel, R.id.tv_order_number));
        click(channel, R.id.ll_wx);
        // Kept as an Intent rather than a class name, because its extras are what the copy screen
        // is opened with next.
        Intent next = nextStarted();
        assertEquals(HelpMePayCopyActivity.class.getName(), next.getComponent().getClassName());
        HelpMePayCopyActivity copy = open(HelpMePayCopyActivity.class, next);
        click(copy, R.id.tv_copy);
        ClipboardManager cmb = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Item 0 of the primary clip is what `tv_copy` put there; it only has to contain the order
        // id, not equal it.
        String copied = cmb.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied.contains(orderId));

        HelpMePaySuccessActivity any = open(HelpMePaySuccessActivity.class);
        assertEquals("支付成功", text(any, R.id.title_tv));
        // `GangUpInvite` is called directly with the activity itself; `idle()` then lets the
        // dialog it posts show.
        any.GangUpInvite(any);
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Once the dialog shows, the clipboard holds an empty text in place of the help-me-pay
        // copy.
        assertEquals("", cmb.getPrimaryClip().getItemAt(0).getText().toString());
        click(any, R.id.tv_home);
        assertTrue(finished(any));
    }

    @Test
    public void otherCopiedTextIsKept() {
        ClipboardManager cmb = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Plain text that the copy screen did not produce; `GangUpInvite` must leave it untouched.
        cmb.setPrimaryClip(ClipData.newPlainText("", "深圳市龙岗区汽配大道88号"));
        HelpMePaySuccessActivity any = open(HelpMePaySuccessActivity.class);
        any.GangUpInvite(any);
        idle();
        assertEquals("深圳市龙岗区汽配大道88号", cmb.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
