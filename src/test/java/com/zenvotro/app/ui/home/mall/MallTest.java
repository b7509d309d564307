/*
 * Covers the mall flow: product favourites and their paging, the purchase list's total and
 * selection, the agency request that comes before ordering, order submission without payment, and
 * an Alipay payment attempt. It reuses PurchaseTest's list helper to wait for an exact adapter
 * size and lay the view out, confirmLatestDialog to press the latest AlertDialog's positive
 * button, and PurchaseTest.order to seed an order. CZHttpUtil requests are sent directly with
 * empty callbacks where a test needs only the backend rows they leave behind.
 */
package com.zenvotro.app.ui.home.mall;

import static com.zenvotro.app.ui.home.mall.PurchaseTest.confirmLatestDialog;
import static com.zenvotro.app.ui.home.mall.PurchaseTest.list;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.widget.dialog.MallPayProjectDialog;
import com.zenvotro.backend.Account;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MallTest extends AppTestBase {

    @Test
    public void productFromMallHomeIsKeptAsFavourite() {
        Account a = login();
        MallHomeActivity home = open(MallHomeActivity.class);
        RecyclerView products = list(home, R.id.mRecyclerView, 3);
        // The second product row passes product_id 102 as an int extra, and the detail screen is
        // opened with that intent.
        products.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = nextStarted();
        assertEquals(102, next.getIntExtra("product_id", 0));
        ProductDetailsActivity detail = open(ProductDetailsActivity.class, next);
        TextView name = detail.findViewById(R.id.tv_name);
        waitFor(() -> "3M 晶锐70 前挡".equals(name.getText().toString()));
        detail.findViewById(R.id.iv_followed).performClick();
        waitFor(() -> backend.store().table(a, "product_favorites").size() == 1);

        FavoriteProductActivity favs = open(FavoriteProductActivity.class);
        RecyclerView rv = list(favs, R.id.mRecyclerView, 1);
        assertEquals("3M 晶锐70 前挡", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_nickname)).getText().toString());
    }

    @Test
    public void favouritesPastTheFirstPageLoadWhenTheListEnds() {
        Account a = login();
        // Eleven favourites: the first load settles at 10 items, and the eleventh must follow with
        // no further taps once the list's end is laid out.
        for (int i = 0; i < 11; i++) {
            backend.store().table(a, "product_favorites").add(new JSONObject().fluentPut("product_id", "101"));
        }
        FavoriteProductActivity favs = open(FavoriteProductActivity.class);
        RecyclerView rv = list(favs, R.id.mRecyclerView, 10);
        waitFor(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 11);
    }

    @Test
    public void purchaseListTotalsTheSelectedItemsAndOrdersThem() {
        Account a = login();
        // Cleared so the two add requests below build a single row whose quantity climbs 1 then 2.
        backend.store().table(a, "purchase_items").clear();
        for (int i = 0; i < 2; i++) {
            CZHttpUtil.getMallProductAddItems(101, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] data) {
                }
            }, "test");
            // n copies i + 1 into an effectively final local for the lambda; each round waits for
            // quantity to reach n before the next add is sent, so the two requests never overlap.
            int n = i + 1;
            waitFor(() -> !backend.store().table(a, "purchase_items").isEmpty()
                    && backend.store().table(a, "purchase_items").get(0).getIntValue("quantity") == n);
        }
        MallProductListActivity items = open(MallProductListActivity.class);
        RecyclerView rv = list(items, R.id.mRecyclerView, 1);
        // With the row selected the total is 1360.0, that is 2 × 680 for product 101, whose price
        // the next test reads as 680.00.
        assertEquals("1360.0", ((TextView) items.findViewById(R.id.tv_total)).getText().toString());
        // Tapping the row deselects it and drops the total to 0.0; tv_next then refuses with the
        // 请选择商品 toast and starts nothing.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("0.0", ((TextView) items.findViewById(R.id.tv_total)).getText().toString());
        items.findViewById(R.id.tv_next).performClick();
        idle();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        items.findViewById(R.id.tv_next).performClick();
        Intent next = nextStarted();
        // initBean is a JSON array string of the chosen items; the first carries quantity 2.
        assertEquals(2, JSON.parseArray(next.getStringExtra("initBean")).getJSONObject(0).getIntValue("quantity"));
    }

    @Test
    public void orderingNeedsTheAgencyFirstThenOpensTheOrderForm() {
        Account a = login();
        ProductDetailsActivity detail = open(ProductDetailsActivity.class, new Intent(app(), ProductDetailsActivity.class).putExtra("product_id", 101));
        TextView name = detail.findViewById(R.id.tv_name);
        waitFor(() -> name.getText().length() > 0);
        detail.findViewById(R.id.tv_next).performClick();
        // Kept so the wait below can tell the follow-up dialog from this one by identity.
        android.app.Dialog asked = ShadowDialog.getLatestDialog();
        confirmLatestDialog();
        // Confirming the first dialog files one agent_applications row; a different dialog must
        // then be showing, and confirming it starts ConfirmOrderActivity.
        waitFor(() -> backend.store().table(a, "agent_applications").size() == 1
                && ShadowDialog.getLatestDialog() != asked && ShadowDialog.getLatestDialog().isShowing());
        confirmLatestDialog();
        Intent next = nextStarted();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        JSONObject item = JSON.parseArray(next.getStringExtra("initBean")).getJSONObject(0);
        assertEquals(101, item.getIntValue("product_id"));
        assertEquals("680.00", item.getString("price"));

        // the order is submitted without paying now
        JSONObject address = new JSONObject(true);
        // The address marked sa_default 1 is the one the form fills in, seen below as the receiver
        // 张三.
        address.put("sa_id", 5);
        address.put("sa_name", "张三");
        address.put("sa_default", 1);
        backend.store().table(a, "addresses").add(address);
        // Cleared so that the size check after submission counts only this order.
        backend.store().table(a, "purchase_orders").clear();
        ConfirmOrderActivity form = open(ConfirmOrderActivity.class, next);
        TextView receiver = form.findViewById(R.id.tv_receipt_name);
        waitFor(() -> "张三".equals(receiver.getText().toString()));
        ((RadioButton) form.findViewById(R.id.no)).performClick();
        // Choosing the no option labels the button 提交订单.
        assertEquals("提交订单", ((TextView) form.findViewById(R.id.tv_next)).getText().toString());
        // ClickUtil lets a tap through only 500 ms after the last one
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        form.findViewById(R.id.tv_next).performClick();
        Intent orders = waitForStart();
        assertEquals(PurchaseOrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(1, backend.store().table(a, "purchase_orders").size());
        // Submitting with the no option stores in_distribution 2 on the new order.
        assertEquals(2, backend.store().table(a, "purchase_orders").get(0).getIntValue("in_distribution"));
    }

    @Test
    public void payingAnOrderByAlipayLeavesItUnpaid() {
        Account a = login();
        // Clears the order tables and places one order for two of product 101.
        PurchaseTest.order(a);
        PurchaseOrderActivity orders = open(PurchaseOrderActivity.class);
        RecyclerView rv = list(orders, R.id.mRecyclerView, 1);
        TextView pay = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_pay);
        assertEquals("立即支付", pay.getText().toString());
        pay.performClick();
        idle();
        MallPayProjectDialog dialog = (MallPayProjectDialog) orders.getSupportFragmentManager().findFragmentByTag("PayProjectDialog");
        // linear_zfb then tv_pay; once any toast appears, the order's state must still be 0.
        dialog.getDialog().findViewById(R.id.linear_zfb).performClick();
        dialog.getDialog().findViewById(R.id.tv_pay).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(0, backend.store().table(a, "purchase_orders").get(0).getIntValue("state"));
    }
}
