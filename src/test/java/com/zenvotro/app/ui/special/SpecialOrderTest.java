/*
 * Checks special install orders: waiting and serving tabs, completing a serving order, the waiting
 * detail, a detail whose order fails to load, two quick service deletions, and the goods dialog of
 * a completed order. Tests read and change order rows in the backend store directly, so a screen
 * must load the order once before order(...) finds it, and a change made in the store shows only
 * after the screen is opened again.
 */
package com.zenvotro.app.ui.special;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.ServicesBean;
import com.zenvotro.app.ui.special.serving.ServingOrderDetailsActivity;
import com.zenvotro.app.ui.special.wait.SpecialWaitOrderDetailsActivity;
import com.zenvotro.backend.Account;
import com.zenvotro.backend.Store;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Special (install) orders: lists by state, detail, completing, price difference and deposit bills. */
public class SpecialOrderTest extends AppTestBase {

    private Account account;

    @Before
    public void logIn() {
        account = login();
    }

    private JSONObject order(String no) {
        return Store.find(backend.store().table(account, "special"), "order_no", no);
    }

    /** Order S2002's goods dialog, opened once the order is completed (its detail then shows the add row), both goods laid out. */
    private DialogFragment openGoodsOfCompletedOrder() {
        // The first open makes the backend keep the order; status 80, what completing sets, is
        // then written straight into the store, and the second open reads it.
        open(ServingOrderDetailsActivity.class, new Intent().putExtra("orderNo", "S2002"));
        waitFor(() -> order("S2002") != null);
        order("S2002").put("status_code", 80);
        ServingOrderDetailsActivity a = open(ServingOrderDetailsActivity.class, new Intent().putExtra("orderNo", "S2002"));
        // The add row appears only once the reopened detail has read status 80.
        waitFor(() -> a.findViewById(R.id.ll_add).getVisibility() == View.VISIBLE);
        click(a, R.id.tv_adding_goods);
        // The dialog is found through the fragment manager by this tag; its goods load
        // asynchronously.
        DialogFragment goods = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("SpecialProjectSelectDialog");
        RecyclerView list = goods.getDialog().findViewById(R.id.mRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // measure(0, 0) is an unspecified size; the layout then creates both rows so callers can
        // tap them by child index.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return goods;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Lays a tab's list out at 1000 by 3000 and answers its first row; without the layout
     * getChildAt(0) is null.
     */
    private static View row(Fragment f) {
        RecyclerView list = f.getView().findViewById(R.id.mRecyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.getChildAt(0);
    }

    private static BaseQuickAdapter adapter(Fragment f) {
        return (BaseQuickAdapter) ((RecyclerView) f.getView().findViewById(R.id.mRecyclerView)).getAdapter();
    }

    @Test
    public void ordersAreListedByStateAndAServingOneIsCompleted() {
        OrderListActivity a = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        // Fragment 0 is the waiting tab, holding only S2001 in this data.
        Fragment waiting = a.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> adapter(waiting).getData().size() == 1);
        assertEquals("S2001", ((TextView) row(waiting).findViewById(R.id.tv_order)).getText().toString());

        ((ViewPager) a.findViewById(R.id.vp_order)).setCurrentItem(1);
        // Selecting page 1 makes the serving tab's fragment second in the manager's list.
        Fragment serving = a.getSupportFragmentManager().getFragments().get(1);
        waitFor(() -> adapter(serving).getData().size() == 1);
        row(serving).findViewById(R.id.tv_completed).performClick();
        // Completing asks for confirmation first; the positive button sends it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(80, order("S2002").getIntValue("status_code"));
    }

    @Test
    public void waitingOrderDetailShowsCarAndServices() {
        SpecialWaitOrderDetailsActivity a = Robolectric.buildActivity(SpecialWaitOrderDetailsActivity.class,
                new Intent().putExtra("orderNo", "S2001")).setup().get();
        waitFor(() -> text(a, R.id.license_plate).equals("粤A12345"));
        assertEquals("订单编号：S2001", text(a, R.id.no));
        // The sum is shown with two decimals.
        assertEquals("300.00", text(a, R.id.sum));
    }

    @Test
    public void waitingOrderDetailButtonsDoNothingWhenTheOrderDidNotLoad() {
        SpecialWaitOrderDetailsActivity a = Robolectric.buildActivity(SpecialWaitOrderDetailsActivity.class,
                new Intent().putExtra("orderNo", "S2999")).setup().get();
        // S2999 is unknown, so the load fails with a toast and the page holds no order.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        a.findViewById(R.id.tv_copy).performClick();
        // Copying on a page with no loaded order leaves the clipboard empty.
        assertFalse(((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).hasPrimaryClip());
    }

    @Test
    public void twoServicesDeletedBeforeEitherReplyLeaveTheThirdOne() throws InterruptedException {
        Intent intent = new Intent().putExtra("orderNo", "S2002");
        // a first load makes the stand-in keep this account's orders; three unpaid products are added to S2002
        RecyclerView first = open(ServingOrderDetailsActivity.class, intent).findViewById(R.id.mRecyclerView);
        waitFor(() -> ((BaseQuickAdapter) first.getAdapter()).getData().size() == 1);
        // Three unpaid products, ids 901 to 903, go straight into the stored order; the next open
        // lists them after the one existing service.
        for (int id = 901; id <= 903; id++) {
            order("S2002").getJSONArray("services").add(new JSONObject().fluentPut("id", id).fluentPut("name", "机油" + id)
                    .fluentPut("num", 1).fluentPut("price", 80).fluentPut("catgory", 1).fluentPut("is_paid", 0));
        }
        RecyclerView list = open(ServingOrderDetailsActivity.class, intent).findViewById(R.id.mRecyclerView);
        waitFor(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 4);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        list.getChildAt(1).findViewById(R.id.iv_del).performClick();
        // the second tap comes while the first delete's reply waits on the main looper
        for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) Thread.sleep(20);
        // Row 2 still shows 机油902, since the list has not yet dropped row 1.
        list.getChildAt(2).findViewById(R.id.iv_del).performClick();
        waitFor(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 2);
        // Each delete removed its own row, leaving the original service and 机油903.
        assertEquals("机油903", ((ServicesBean) ((BaseQuickAdapter) list.getAdapter()).getData().get(1)).getName());
    }

    @Test
    public void goodsTickedBeforeASearchAreAddedToo() {
        DialogFragment goods = openGoodsOfCompletedOrder();
        Activity a = goods.getActivity();
        RecyclerView list = goods.getDialog().findViewById(R.id.mRecyclerView);
        // Row 0 is ticked before the search filters the list.
        list.getChildAt(0).performClick();
        ((EditText) goods.getDialog().findViewById(R.id.et_search)).setText("玻璃");
        // The filtered list needs a new layout so its match is child 0.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        click(goods.getDialog().findViewById(R.id.tv_next));
        BaseQuickAdapter services = (BaseQuickAdapter) ((RecyclerView) a.findViewById(R.id.mRecyclerView)).getAdapter();
        waitFor(() -> services.getData().size() > 1);
        List<String> names = new ArrayList<>();
        for (Object s : order("S2002").getJSONArray("services")) names.add(((JSONObject) s).getString("name"));
        // Both ticked goods follow the original service in that order, the one ticked before the
        // search included.
        assertEquals(Arrays.asList("小保养", "雨刮片", "玻璃水"), names);
    }

    @Test
    public void tickedGoodsShowTheSumOfTheirPrices() {
        // data() caches the parsed file, so prices changed here are served when the dialog loads:
        // 12.5 + 15.5 = 28.
        backend.data("orders").getJSONArray("specialProducts").getJSONObject(0).put("price", 12.5);
        backend.data("orders").getJSONArray("specialProducts").getJSONObject(1).put("price", 15.5);
        DialogFragment goods = openGoodsOfCompletedOrder();
        RecyclerView list = goods.getDialog().findViewById(R.id.mRecyclerView);
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        // A whole sum is shown with no decimal part.
        assertEquals("28", ((TextView) goods.getDialog().findViewById(R.id.tv_price)).getText().toString());
    }

}
