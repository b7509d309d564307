/*
 * Covers what follows a mall order: stock after a wallet payment, marking a unit sold, stock tabs
 * that survive recreation, wallet payment from the purchase list, and after-sales requests. The
 * static list, confirmLatestDialog and order helpers are shared with MallTest. order clears
 * purchase_orders, stock and after_sales and places one order for two of product 101; paidOrder
 * builds on it with a 5000 balance and a wallet payment that leaves two stock rows. Each test then
 * opens screens and checks the rows the backend keeps.
 */
package com.zenvotro.app.ui.home.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.home.stock.GoodsStockActivity;
import com.zenvotro.app.ui.home.stock.MyStockActivity;
import com.zenvotro.backend.Account;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class PurchaseTest extends AppTestBase {

    /**
     * Waits until the adapter holds exactly count items, then lays the list out at 1080 by 4000
     * pixels so its view holders exist; public so MallTest can import it.
     */
    public static RecyclerView list(android.app.Activity a, int id, int count) {
        RecyclerView rv = a.findViewById(id);
        waitFor(() -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == count);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    /**
     * Presses the positive button of the most recently shown dialog, which must be an AlertDialog
     * or the cast fails, then idles so the click's work runs.
     */
    public static void confirmLatestDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Places an order for two of product 101 as the order form does, and returns its number. */
    static String order(Account a) {
        // Clearing these three tables first makes orders.get(0) this order and starts the stock
        // and after-sales counts from zero.
        for (String t : new String[]{"purchase_orders", "stock", "after_sales"}) backend.store().table(a, t).clear();
        // Held by reference: the wait below watches this same list until the request adds its row.
        List<JSONObject> orders = backend.store().table(a, "purchase_orders");
        CZHttpUtil.getMallProductConfirmOrder(101, 2, 1, 1, "", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
            }
        }, "test");
        waitFor(() -> orders.size() == 1);
        return orders.get(0).getString("orders_no");
    }

    /** The test's own top-up and wallet payment. */
    private String paidOrder(Account a) {
        // A balance of 5000 covers the 1360 for two units at 680.
        a.put("money", 5000);
        String no = order(a);
        CZHttpUtil.carProductWalletPay(no, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
            }
        }, "test");
        // Payment counts as done once two stock rows carry this order's number, one per unit
        // bought.
        waitFor(() -> backend.store().table(a, "stock").stream().filter(s -> no.equals(s.getString("orders_no"))).count() == 2);
        return no;
    }

    @Test
    public void paidGoodsShowInStockAndCanBeMarkedSold() {
        Account a = login();
        paidOrder(a);
        MyStockActivity stock = open(MyStockActivity.class);
        RecyclerView rv = list(stock, R.id.mRecyclerView, 1);
        // The stock list holds a single row whose total reads 2.
        assertEquals("总库存：2", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_total)).getText().toString());
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_next).performClick();
        Intent next = nextStarted();
        assertEquals(GoodsStockActivity.class.getName(), next.getComponent().getClassName());

        GoodsStockActivity goods = open(GoodsStockActivity.class, next);
        RecyclerView units = list(goods, R.id.mRecyclerView, 2);
        // tv_next on the first unit raises a dialog; after it is confirmed, some stock row must
        // reach state 1.
        units.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_next).performClick();
        idle();
        confirmLatestDialog();
        waitFor(() -> backend.store().table(a, "stock").stream().anyMatch(s -> s.getIntValue("state") == 1));
    }

    @Test
    public void stockTabsKeepTheirProductWhenTheScreenIsRecreated() {
        Account a = login();
        paidOrder(a);
        String product = backend.store().table(a, "stock").get(0).getString("product_id");
        // one of the two sold: only the first tab, 总库存 (state 3), lists both
        backend.store().table(a, "stock").get(1).put("state", 1);
        // buildActivity(...).setup() runs create, start and resume directly, giving a controller
        // that can recreate the same activity.
        ActivityController<GoodsStockActivity> c = Robolectric.buildActivity(GoodsStockActivity.class,
                new Intent(app(), GoodsStockActivity.class).putExtra("product_id", product)).setup();
        list(c.get(), R.id.mRecyclerView, 2);
        // turning the phone: the system builds the tabs again through their empty constructor
        c.recreate();
        // After recreate, c.get() returns the new instance, so the list must again settle at both
        // rows in the rebuilt screen.
        list(c.get(), R.id.mRecyclerView, 2);
    }

    @Test
    public void paidFromThePurchaseListAnOrderWithNoFirstBrandPayGoesToSuccess() {
        Account a = login();
        a.put("money", 5000);
        // The payment password typed into the password dialog below.
        a.put("amd_password", "135790");
        order(a); // product 101, first_brand_pay 0
        PurchaseOrderActivity orders = open(PurchaseOrderActivity.class);
        RecyclerView rv = list(orders, R.id.mRecyclerView, 1);
        // the 全部 tab fetches the balance beside the list: a pay dialog opened before it arrives finds 余额不足
        Object all = orders.getSupportFragmentManager().getFragments().get(0);
        // The 全部 tab is taken as the first attached fragment; its moneyWallet field is read by
        // reflection until it equals the 5000 balance.
        waitFor(() -> org.robolectric.util.ReflectionHelpers.<Float>getField(all, "moneyWallet") == 5000f);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_pay).performClick();
        idle();
        com.zenvotro.app.widget.dialog.MallPayProjectDialog pay = (com.zenvotro.app.widget.dialog.MallPayProjectDialog)
                orders.getSupportFragmentManager().findFragmentByTag("PayProjectDialog");
        pay.getDialog().findViewById(R.id.linear_wallet).performClick();
        pay.getDialog().findViewById(R.id.tv_pay).performClick();
        // The password dialog is the latest dialog other than the pay dialog that has an
        // android.R.id.custom view; its first child is the text field, and no button is pressed
        // after setText, so entering the text itself triggers the payment.
        waitFor(() -> ShadowDialog.getLatestDialog() != pay.getDialog() && ShadowDialog.getLatestDialog().findViewById(android.R.id.custom) != null);
        ((TextView) ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.custom)).getChildAt(0)).setText("135790");
        // no 代付信息 dialog: the list closes on to the success screen
        waitFor(orders::isFinishing);
        assertEquals(1, backend.store().table(a, "purchase_orders").get(0).getIntValue("state"));
        java.util.List<String> started = new java.util.ArrayList<>();
        // Drains every queued start so the check finds MallPaySuccessActivity wherever it falls
        // among them.
        for (Intent i = nextStarted(); i != null; i = nextStarted()) started.add(i.getComponent().getClassName());
        assertTrue(started.toString(), started.contains(com.zenvotro.app.ui.parts.activity.MallPaySuccessActivity.class.getName()));
    }

    @Test
    public void afterSalesNeedsATypeAndAUnitThenIsKept() {
        Account a = login();
        String no = paidOrder(a);
        PurchaseAfterSalesActivity after = open(PurchaseAfterSalesActivity.class,
                new Intent(app(), PurchaseAfterSalesActivity.class).putExtra("order_no", no));
        RecyclerView rv = list(after, R.id.mRecyclerView, 2);
        // With nothing chosen tv_next shows 请选择售后类型; after rb1 it shows 请选择商品识别码, and no
        // after_sales row is kept until a unit is also picked.
        after.findViewById(R.id.tv_next).performClick();
        idle();
        assertEquals("请选择售后类型", ShadowToast.getTextOfLatestToast());
        after.findViewById(R.id.rb1).performClick();
        after.findViewById(R.id.tv_next).performClick();
        idle();
        assertEquals("请选择商品识别码", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.store().table(a, "after_sales").isEmpty());

        // Picks the second unit row; the kept request must have type 1 and unids equal to the
        // second stock row's unid.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        after.findViewById(R.id.tv_next).performClick();
        waitFor(() -> backend.store().table(a, "after_sales").size() == 1);
        JSONObject kept = backend.store().table(a, "after_sales").get(0);
        assertEquals(1, kept.getIntValue("type"));
        assertEquals(backend.store().table(a, "stock").get(1).getString("unid"), kept.getString("unids"));
    }
}
