package com.zenvotro.app.ui.offer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.ui.offer.cancel.CancelOfferDetailActivity;
import com.zenvotro.app.ui.offer.completed.CompletedOfferDetailActivity;

import org.junit.Before;
import org.junit.Test;

/** Details of completed and cancelled offers, read back from the stand-in. */
public class OfferDetailTest extends AppTestBase {

    @Before
    public void logIn() {
        login();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void completedOfferDetailShowsOrderAndCustomer() {
        CompletedOfferDetailActivity a = open(CompletedOfferDetailActivity.class, new Intent().putExtra("md_related_orders", "M4003"));
        waitFor(() -> text(a, R.id.tv_order_number).equals("M4003"));
        assertEquals("本田 思域 2018款", text(a, R.id.po_model));
        assertEquals("赵先生", text(a, R.id.po_contact_name));
    }

    @Test
    public void cancelledOfferDetailShowsWhy() {
        CancelOfferDetailActivity a = open(CancelOfferDetailActivity.class,
                new Intent().putExtra("md_related_orders", "M4004").putExtra("status", "待取消"));
        waitFor(() -> text(a, R.id.po_return_des).equals("车主已取消订单"));
        assertEquals("日产 轩逸 2021款", text(a, R.id.po_model));
    }
}
