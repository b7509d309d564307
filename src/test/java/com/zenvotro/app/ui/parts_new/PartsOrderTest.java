/*
 * Covers the new parts-order screens against the logged-in account's `partsOrders` table. As the
 * assertions show, U1001 waits for payment, U1002 is shipped and waits for receipt, and U1003 is
 * complete. Tests either open NewPartsOrderActivity and read its four tab fragments through their
 * adapters' data, or open a detail screen with `relatedOrders`, `uniqueOrderId` and `type` extras
 * and wait until its order number shows. RecyclerViews are measured and laid out by hand so rows
 * exist as children. The store is read and edited directly through `order`, both to set up a case
 * and to check what a tap saved.
 */
package com.zenvotro.app.ui.parts_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.PartsOrderWaitDetailBean;
import com.zenvotro.app.ui.parts_new.complete.PartsOrderCompleteDetailActivity;
import com.zenvotro.app.ui.parts_new.received.PartsOrderReceivedDetailActivity;
import com.zenvotro.app.ui.parts_new.received.ReceivedSuccessActivity;
import com.zenvotro.app.ui.parts_new.refund.SelectRefundActivity;
import com.zenvotro.app.ui.parts_new.wait.PartsOrderWaitDetailActivity;
import com.zenvotro.backend.Account;
import com.zenvotro.backend.Store;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Parts orders: lists by state, details, confirming receipt, refunds and their logistics. */
public class PartsOrderTest extends AppTestBase {

        /**
         * Set by `login` before each test; `order` needs it to reach this account's table.
         */
        private Account account;

    @Before
    public void logIn() {
        account = login();
    }

    /**
     * The adapter behind a fragment's `mRecyclerView`; its data counts loaded items even when no
     * rows are laid out.
     */
    private static BaseQuickAdapter adapter(Fragment f) {
        return (BaseQuickAdapter) ((RecyclerView) f.getView().findViewById(R.id.mRecyclerView)).getAdapter();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * unshippedOrderOffersNoReceipt edits the object returned here and expects the next load to
     * see the change.
     */
    private JSONObject order(String uniqueOrderId) {
        return Store.find(backend.store().table(account, "partsOrders"), "uniqueOrderId", uniqueOrderId);
    }

    @Test
    public void ordersAreListedByState() {
        // `setup` runs the activity through to resumed and visible, so its tab fragments exist.
        NewPartsOrderActivity activity = Robolectric.buildActivity(NewPartsOrderActivity.class).setup().get();
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        assertEquals(4, tabs.size());
        // Waits for the first three tabs to load one order each; the fourth is checked to be empty
        // afterwards.
        waitFor(() -> adapter(tabs.get(0)).getData().size() == 1 && adapter(tabs.get(1)).getData().size() == 1
                && adapter(tabs.get(2)).getData().size() == 1);
        RecyclerView waitList = tabs.get(0).getView().findViewById(R.id.mRecyclerView);
        // A RecyclerView only creates child rows once laid out, so it is measured and laid out at
        // 1000×2000 before `getChildAt`.
        waitList.measure(0, 0);
        waitList.layout(0, 0, 1000, 2000);
        assertEquals("U1001", ((TextView) waitList.getChildAt(0).findViewById(R.id.tvShopName)).getText().toString());
        assertEquals("￥350.00", ((TextView) waitList.getChildAt(0).findViewById(R.id.tvPayPrice)).getText().toString());
        assertEquals(0, adapter(tabs.get(3)).getData().size());
        // each order's state as the rows name it: U1002 shipped and waiting for receipt, U1003 complete
        assertEquals("商家已发货", ((TextView) firstRow(tabs.get(1).getView(), R.id.mRecyclerView).findViewById(R.id.tvStatus)).getText().toString());
        assertEquals(View.VISIBLE, firstRow(tabs.get(1).getView(), R.id.mRecyclerView).findViewById(R.id.linearReceived).getVisibility());
        assertEquals("交易成功", ((TextView) firstRow(tabs.get(2).getView(), R.id.mRecyclerView).findViewById(R.id.tvStatus)).getText().toString());
        // The receipt button `tvSure` shows on the shipped row, while the complete row shows no
        // `tvLook`.
        assertTrue(firstRow(tabs.get(1).getView(), R.id.mRecyclerView).findViewById(R.id.tvSure).isShown());
        assertFalse(firstRow(tabs.get(2).getView(), R.id.mRecyclerView).findViewById(R.id.tvLook).isShown());
        // 查看 on the shipped row: the logistics dialog shows the courier and hides the pick-up section
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // past ClickUtil's 500 ms
        click(firstRow(tabs.get(1).getView(), R.id.mRecyclerView).findViewById(R.id.tvLook));
        // The dialog is added under this tag to the tab fragment's child manager and shows
        // asynchronously, hence the wait and the `idle` after it.
        waitFor(() -> tabs.get(1).getChildFragmentManager().findFragmentByTag("PartsLookLogisticsDialog") != null);
        idle();
        android.app.Dialog logistics = ((android.support.v4.app.DialogFragment) tabs.get(1).getChildFragmentManager()
                .findFragmentByTag("PartsLookLogisticsDialog")).getDialog();
        assertTrue(logistics.findViewById(R.id.tvShipmentNum).isShown());
        assertFalse(logistics.findViewById(R.id.tvZtAddress).isShown());
    }

    @Test
    public void unshippedOrderOffersNoReceipt() {
        // Tab 1 is loaded once with the unedited data before U1002 loses its `shipTime`.
        waitFor(() -> adapter(open(NewPartsOrderActivity.class).getSupportFragmentManager().getFragments().get(1)).getData().size() == 1);
        order("U1002").remove("shipTime");
        // A fresh screen loads the edited order, which now counts as not shipped.
        NewPartsOrderActivity activity = open(NewPartsOrderActivity.class);
        Fragment received = activity.getSupportFragmentManager().getFragments().get(1);
        waitFor(() -> adapter(received).getData().size() == 1);
        View row = firstRow(received.getView(), R.id.mRecyclerView);
        assertEquals("待商家发货", ((TextView) row.findViewById(R.id.tvStatus)).getText().toString());
        // The unshipped row offers no receipt button; below, its detail screen hides `tvPay` too.
        assertFalse(row.findViewById(R.id.tvSure).isShown());
        row.performClick();
        // Tapping the row starts the received-detail screen, which is then opened with that very
        // Intent.
        PartsOrderReceivedDetailActivity a = open(PartsOrderReceivedDetailActivity.class, shadowOf(activity).getNextStartedActivity());
        // R1002 is the related order id that the U1002 detail shows once loaded.
        waitFor(() -> text(a, R.id.tvUniqueOrderId).equals("R1002"));
        assertFalse(a.findViewById(R.id.tvPay).isShown());
    }

    /** The first row of the list listId in parent, laid out. */
    private static View firstRow(View parent, int listId) {
        // Lays the list out before reading child 0. `ViewGroup.getChildAt` returns null when the
        // list has no rows.
        RecyclerView list = parent.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(0);
    }

    /**
     * Adds a second supplier to the order a shows (a copy of the first, whose part is 雨刮片), taps the EPC icon
     * of that supplier's part and answers the name of the part the EPC screen opens with.
     */
    private static String epcOfASecondSupplier(android.app.Activity a) {
        RecyclerView groups = a.findViewById(R.id.mRecyclerView);
        BaseQuickAdapter adapter = (BaseQuickAdapter) groups.getAdapter();
        // A deep copy made by a JSON round trip, so renaming the copy leaves supplier 0 unchanged.
        PartsOrderWaitDetailBean.SupplierBean second = JSON.parseObject(JSON.toJSONString(adapter.getItem(0)), PartsOrderWaitDetailBean.SupplierBean.class);
        second.setShopName("诚信配件");
        second.getGoods().get(0).setName("雨刮片");
        // `addData` appends the copy as group 1. The list is laid out 4000 tall so both groups
        // become children.
        adapter.addData(second);
        groups.measure(0, 0);
        groups.layout(0, 0, 1000, 4000);
        // Taps the EPC icon of the first part inside the second supplier group (child 1).
        firstRow(groups.getChildAt(1), R.id.rv_parts).findViewById(R.id.iv_epc).performClick();
        // The EPC screen receives the part as JSON in the `data` extra. Getting 雨刮片 back proves
        // the tap used group 1 rather than group 0.
        return JSON.parseObject(shadowOf(a).getNextStartedActivity().getStringExtra("data")).getString("name");
    }

    @Test
    public void waitingOrderEpcOpensThePartOfItsSupplier() {
        // The same check runs on all three detail screens, each opened with its own `type`: 1
        // waiting, 3 shipped, 5 complete.
        PartsOrderWaitDetailActivity a = open(PartsOrderWaitDetailActivity.class, new Intent()
                .putExtra("relatedOrders", "P1001").putExtra("uniqueOrderId", "U1001").putExtra("type", 1));
        waitFor(() -> text(a, R.id.tvUniqueOrderId).equals("R1001"));
        assertEquals("雨刮片", epcOfASecondSupplier(a));
    }

    @Test
    public void shippedOrderEpcOpensThePartOfItsSupplier() {
        PartsOrderReceivedDetailActivity a = open(PartsOrderReceivedDetailActivity.class, new Intent()
                .putExtra("relatedOrders", "R1002").putExtra("uniqueOrderId", "U1002").putExtra("type", 3));
        waitFor(() -> text(a, R.id.tvUniqueOrderId).equals("R1002"));
        assertEquals("雨刮片", epcOfASecondSupplier(a));
    }

    @Test
    public void finishedOrderEpcOpensThePartOfItsSupplier() {
        PartsOrderCompleteDetailActivity a = open(PartsOrderCompleteDetailActivity.class, new Intent()
                .putExtra("relatedOrders", "R1003").putExtra("uniqueOrderId", "U1003").putExtra("type", 5));
        waitFor(() -> text(a, R.id.tvUniqueOrderId).equals("R1003"));
        assertEquals("雨刮片", epcOfASecondSupplier(a));
    }

    @Test
    public void finishedOrderGoodsOpenTheirAfterSale() {
        Intent intent = new Intent().putExtra("relatedOrders", "R1003").putExtra("uniqueOrderId", "U1003").putExtra("type", 5);
        PartsOrderCompleteDetailActivity a = open(PartsOrderCompleteDetailActivity.class, intent);
        waitFor(() -> text(a, R.id.tvUniqueOrderId).equals("R1003"));
        // a delivered order: its courier shows, the pick-up contact is hidden with its section
        assertTrue(a.findViewById(R.id.tvLogistics).isShown());
        assertFalse(a.findViewById(R.id.tvZtName).isShown() || a.findViewById(R.id.tvZtAddress).isShown());
        // Takes the first goods row inside the first supplier group, searching from the decor view
        // because `firstRow` takes a View.
        View goods = firstRow(firstRow(a.getWindow().getDecorView(), R.id.mRecyclerView), R.id.rv_parts);
        assertEquals("申请售后", ((TextView) goods.findViewById(R.id.tvApplyRefund)).getText().toString());
        assertEquals("广州仓: 2天调货", ((TextView) goods.findViewById(R.id.tv_address_in_stock)).getText().toString());
        assertEquals("物流预计1-2天", ((TextView) goods.findViewById(R.id.pq_OTD)).getText().toString());
        goods.findViewById(R.id.tvApplyRefund).performClick();
        // Applying for after-sale starts SelectRefundActivity.
        assertEquals(SelectRefundActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void waitingOrderDetailShowsItsPrices() {
        Intent intent = new Intent().putExtra("relatedOrders", "P1001").putExtra("uniqueOrderId", "U1001")
                .putExtra("type", 1).putExtra("countdown", 100);
        PartsOrderWaitDetailActivity a = open(PartsOrderWaitDetailActivity.class, intent);
        waitFor(() -> text(a, R.id.tvUniqueOrderId).equals("R1001"));
        // Prices show with ￥ and two decimals, and the discount carries a minus sign.
        assertEquals("￥350.00", text(a, R.id.tvTotalPrice));
        assertEquals("-￥10.00", text(a, R.id.tvRuPrice));
    }

    @Test
    public void confirmingReceiptCompletesTheOrder() {
        Intent intent = new Intent().putExtra("relatedOrders", "R1002").putExtra("uniqueOrderId", "U1002")
                .putExtra("type", 3).putExtra("status", "received");
        PartsOrderReceivedDetailActivity a = open(PartsOrderReceivedDetailActivity.class, intent);
        waitFor(() -> text(a, R.id.tvUniqueOrderId).equals("R1002"));
        a.findViewById(R.id.tvPay).performClick();
        // The positive button of the confirmation dialog confirms receipt.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The screen finishes once the confirmation succeeds; U1002 is then stored as complete and
        // ReceivedSuccessActivity is started.
        waitFor(a::isFinishing);
        assertEquals("complete", order("U1002").getString("state"));
        assertEquals(ReceivedSuccessActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void receiptOfAnUnshippedOrderIsRefused() {
        // U1001 has not shipped, so the same confirmation is refused with a toast and its stored
        // state stays `wait`.
        Intent intent = new Intent().putExtra("relatedOrders", "R1001").putExtra("uniqueOrderId", "U1001")
                .putExtra("type", 3).putExtra("status", "received");
        PartsOrderReceivedDetailActivity a = open(PartsOrderReceivedDetailActivity.class, intent);
        waitFor(() -> text(a, R.id.tvUniqueOrderId).equals("R1001"));
        a.findViewById(R.id.tvPay).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "该订单不能确认收货".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("wait", order("U1001").getString("state"));
    }

}
