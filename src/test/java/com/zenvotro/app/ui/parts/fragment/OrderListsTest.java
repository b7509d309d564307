/*
 * Exercises PartsOrderActivity, whose pager holds five order lists: wait pay, wait post, wait
 * receive, after-sale and finished. `openOrders` seeds six orders into `parts_orders` and opens
 * the screen on the page given by the `tab` extra; `waitFor` then polls until each list's row
 * count matches. Other tests cancel an unpaid order, and hold back the `getOrderList` answers
 * until the screen is destroyed to check that no RxJava error escapes. A last test checks that the
 * pages and the current tab survive recreation.
 */
package com.zenvotro.app.ui.parts.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.zenvotro.app.R;
import com.zenvotro.app.ui.parts.PartsATestBase;
import com.zenvotro.app.ui.parts.activity.PartsOrderActivity;
import com.zenvotro.backend.Backend;
import com.zenvotro.backend.Handler;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/** The parts order lists by state (wait pay, wait post, wait receive, after-sale, finished), cancelling. */
public class OrderListsTest extends PartsATestBase {

    /**
     * Order i gets id PJi and name 配件i in the order of `states`; for example, the after-sale order
     * is PJ4 / 配件4. The wait-receive list expects 2 rows and every other list 1.
     */
    private PartsOrderActivity openOrders(int tab) {
        String[] states = {"待付款", "待发货", "待收货", "待收货", "售后", "已完成"};
        for (int i = 0; i < states.length; i++) {
            add("parts_orders", "po_related_orders", "PJ" + i, "po_status", states[i], "po_parts_name", "配件" + i,
                    "nickname", "配件商城", "po_price", "100.00", "po_order_time", System.currentTimeMillis() / 1000);
        }
        return open(PartsOrderActivity.class, new Intent(app(), PartsOrderActivity.class).putExtra("tab", tab));
    }

    @Test
    public void eachPageListsItsState() {
        PartsOrderActivity a = openOrders(3);
        // Opening with tab 3 leaves the pager on index 3.
        assertEquals(3, ((ViewPager) a.findViewById(R.id.vp_parts_order)).getCurrentItem());
        View pay = page(a, WaitPayOrderFragment.class, 0), post = page(a, WaitPostOrderFragment.class, 0),
                receive = page(a, WaitReceiveOrderFragment.class, 0), afterSale = page(a, AfterSaleOrderFragment.class, 0),
                done = page(a, AlFinishOrderFragment.class, 0);
        waitFor(() -> rows(pay, R.id.rv_order) == 1 && rows(post, R.id.rv_order) == 1 && rows(receive, R.id.rv_order) == 2
                && rows(afterSale, R.id.rv_order) == 1 && rows(done, R.id.rv_order) == 1);
        // Each single-row list shows its own order; the wait-receive list is not checked by name
        // because it has two rows.
        assertEquals("配件1", text(list(post, R.id.rv_order).getChildAt(0), R.id.tv_parts_name));
        assertEquals("配件4", text(list(afterSale, R.id.rv_order).getChildAt(0), R.id.tv_parts_name));
        assertEquals("配件5", text(list(done, R.id.rv_order).getChildAt(0), R.id.tv_parts_name));
    }

    @Test
    public void anUnpaidOrderIsCancelled() {
        PartsOrderActivity a = openOrders(0);
        View pay = page(a, WaitPayOrderFragment.class, 0);
        waitFor(() -> rows(pay, R.id.rv_order) == 1);
        // placed just now: the 30 minutes to pay have just begun to run down
        String status = text(list(pay, R.id.rv_order).getChildAt(0), R.id.tv_status);
        // The pattern accepts 00:20:00 through 00:29:59. Passing `status` as the message shows the
        // actual text if it fails.
        assertTrue(status, status.matches("待付款（00:2\\d:\\d\\d）"));
        clickRow(pay, R.id.rv_order, 0, R.id.tv_del_order);
        clickInDialog("删除");
        // Deleting the one unpaid order leaves five rows, the first being PJ1, which waits for
        // shipment.
        waitFor(() -> table("parts_orders").size() == 5);
        assertEquals("待发货", table("parts_orders").get(0).getString("po_status"));
    }

    @Test
    public void leavingTheListsBeforeTheyLoadCrashesNothing() throws InterruptedException {
        // the lists answer only once the screen is gone
        CountDownLatch gone = new CountDownLatch(1);
        // The list path whose handler is swapped; the current one is saved first so it can be put
        // back.
        String path = "Master/QixiubaoApi/getOrderList";
        Handler lists = backend.handler(path);
        backend.on(path, req -> {
            // Each list request blocks its backend thread until the latch opens, so no answer can
            // arrive before the screen is destroyed.
            gone.await();
            return Backend.ok(new ArrayList<>());
        });
        List<Throwable> crashes = new ArrayList<>();
        // RxJava errors that cannot be delivered are collected here instead of reaching the global
        // handler, so the assertion below can report them.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // The whole lifecycle runs through to destroy while every list request is still held.
            Robolectric.buildActivity(PartsOrderActivity.class).setup().pause().stop().destroy();
            gone.countDown();
            // A real one-second sleep lets the backend threads send their answers; `idle` then
            // runs whatever they posted to the main looper.
            Thread.sleep(1000);
            idle();
        } finally {
            // Reset inside `finally`, so a failure here does not leave the collector installed for
            // later tests.
            RxJavaPlugins.reset();
            // later tests share the stand-in, so its own lists answer again
            backend.on(path, lists);
        }
        // Printing the collected list as the message shows any error that did escape.
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    @Test
    public void thePagesShowAgainWhenTheScreenIsRecreated() {
        // Only seeds the orders; the activity it opens is not used.
        openOrders(0);
        ActivityController<PartsOrderActivity> c = Robolectric.buildActivity(PartsOrderActivity.class,
                new Intent(app(), PartsOrderActivity.class).putExtra("tab", 1)).setup();
        idle();
        // turning the phone builds the screen and its fragments again
        c.recreate();
        idle();
        ViewPager pager = c.get().findViewById(R.id.vp_parts_order);
        // All five page views are attached to the recreated pager.
        assertEquals(5, pager.getChildCount());
        // The `tab` extra of 1 still selects the current page after recreation.
        assertEquals(1, pager.getCurrentItem());
        View post = page(c.get(), WaitPostOrderFragment.class, 0);
        assertEquals(pager, post.getParent());
        waitFor(() -> rows(post, R.id.rv_order) == 1);
    }
}
