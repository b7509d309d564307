package com.zenvotro.app.ui.parts.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.zenvotro.app.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Help-me-pay by WeChat: the copy text that another master's app reads back, and the success screen. */
public class SuccessScreensTest extends PartsBTestBase {
    @Before
    public void setUp() {
        setUpAccount();
    }

    @Test
    public void copiedHelpMePayTextOpensThePayDialogOfTheOrder() {
        String orderId = "PJ0000000001234";
        HelpMePayChannelActivity channel = open(HelpMePayChannelActivity.class,
                new Intent(app(), HelpMePayChannelActivity.class).putExtra("orderId", orderId));
        assertEquals("订单号:" + orderId, text(channel, R.id.tv_order_number));
        click(channel, R.id.ll_wx);
        Intent next = nextStarted();
        assertEquals(HelpMePayCopyActivity.class.getName(), next.getComponent().getClassName());
        HelpMePayCopyActivity copy = open(HelpMePayCopyActivity.class, next);
        click(copy, R.id.tv_copy);
        ClipboardManager cmb = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = cmb.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied.contains(orderId));

        HelpMePaySuccessActivity any = open(HelpMePaySuccessActivity.class);
        assertEquals("支付成功", text(any, R.id.title_tv));
        any.GangUpInvite(any);
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", cmb.getPrimaryClip().getItemAt(0).getText().toString());
        click(any, R.id.tv_home);
        assertTrue(finished(any));
    }
}
