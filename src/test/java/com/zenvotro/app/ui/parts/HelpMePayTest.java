package com.zenvotro.app.ui.parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.zenvotro.app.R;
import com.zenvotro.app.ui.parts.activity.HelpMePaySuccessActivity;
import com.zenvotro.backend.parts.PartsBEndpoints;

import org.junit.Test;

import java.time.Duration;

/** Help-me-pay QR code: the order's amount and code, then waiting until someone else has paid it. */
public class HelpMePayTest extends PartsATestBase {

    @Test
    public void showsTheCodeAndOpensSuccessOnceTheOrderIsPaid() {
        add("parts_orders", "po_related_orders", "PJ7", "po_status", "待付款", "all_price", "128.50",
                "po_order_time", System.currentTimeMillis() / 1000);
        HelpMePayQRCodeActivity a = open(HelpMePayQRCodeActivity.class,
                new Intent(app(), HelpMePayQRCodeActivity.class).putExtra("orderId", "PJ7"));
        assertEquals("订单号:PJ7", text(a, R.id.tv_order_number));
        assertNotNull(((BitmapDrawable) ((ImageView) a.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap());
        waitFor(() -> "￥128.50".equals(text(a, R.id.tv_money)));

        poll();
        assertNull("unpaid: still waiting", started());
        // paid by someone else: this account has no payment of its own for the order
        PartsBEndpoints.setPaid(backend, account, "PJ7");
        waitFor(() -> {
            poll();
            Intent next = started();
            return next != null && HelpMePaySuccessActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    /** Lets the one-second poll run and its reply come back. */
    private static void poll() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        idle();
    }
}
