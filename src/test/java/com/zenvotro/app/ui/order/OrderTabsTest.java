/*
 * Tests the main screen's order tab and the order screens it opens, each test first creating and
 * logging in a new account with fresh() so the backend's store holds that account's own install
 * orders. OrderFragment is hosted in a bare FragmentActivity, and its pages are reached through
 * the fragment's child fragment manager. The other screens are opened directly with hand-built
 * intents. Results are checked in the rendered views, in toasts, or in the store's install_orders
 * table. The tests also edit that table in place to set up a case.
 */
package com.zenvotro.app.ui.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.OrdersReservedBean;
import com.zenvotro.app.common.SPConstant;
import com.zenvotro.backend.Account;
import com.zenvotro.backend.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** The order tab of the main screen (OrderFragment) and the screens it opens, against the stand-in. */
public class OrderTabsTest extends AppTestBase {

    /**
     * Builds the phone from "139" plus the store's next id padded to eight digits, so id 42 gives
     * 13900000042. Phones differ whenever nextId differs, and the orders the tests look up end in
     * that account's id, as in IO1002-<id>.
     */
    private Account fresh() {
        String phone = "139" + String.format("%08d", backend.store().nextId());
        backend.store().addAccount(new HashMap<>(Map.of("phone", phone)));
        return login(phone);
    }

    /**
     * Counts the adapter's data list rather than laid-out rows, so it works before any layout. A
     * list with no adapter yet reads as 0, which lets waitFor start polling at once.
     */
    private static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : ((BaseQuickAdapter) rv.getAdapter()).getData().size();
    }

    /**
     * A missing id or a view that is not a TextView fails here with an exception rather than a
     * failed assertion.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void orderTabListsEachState() {
        fresh();
        // The theme is set before the fragment is added, so it is in place when the fragment's
        // views inflate.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        OrderFragment tab = new OrderFragment();
        // commitNow attaches the fragment synchronously, so getView is non-null on the next lines;
        // idle lets posted work run.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        idle();
        ViewPager vp = tab.getView().findViewById(R.id.vp_order);
        assertEquals("已预约", vp.getAdapter().getPageTitle(0));
        int[] counts = {2, 1, 1, 1};
        for (int i = 0; i < counts.length; i++) {
            vp.setCurrentItem(i);
            idle();
            // Relies on the i-th fragment in the child manager being the pager's page i; each tab
            // is switched to in order before it is read.
            RecyclerView rv = tab.getChildFragmentManager().getFragments().get(i).getView().findViewById(R.id.order_completed_rv);
            // Copied to an effectively final local so the lambda can capture it.
            int n = counts[i];
            waitFor(() -> count(rv) == n);
        }
    }

    /** The reserved tab's list, in a new order tab (each one loads its list afresh). */
    private RecyclerView reservedList() {
        // Returns without waiting for data; callers poll count until the list is filled.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        OrderFragment tab = new OrderFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        idle();
        return tab.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.order_completed_rv);
    }

    /** A reserved JD order's completion button asks for the 12-digit code its confirm screen takes. */
    @Test
    public void reservedJdOrderAsksForItsTwelveDigitCode() {
        Account acc = fresh();
        RecyclerView seeded = reservedList();
        // The first list is waited for before the store is changed, so its load is over and only
        // the second list can show the JD type.
        waitFor(() -> count(seeded) == 2);
        // Every order of the account is changed in the store itself, so the next load returns them
        // as JD orders.
        for (JSONObject o : backend.store().table(acc, "install_orders")) {
            o.put("order_type", "JD");
        }
        RecyclerView rv = reservedList();
        waitFor(() -> count(rv) == 2);
        // Measures and lays out the list at 1080x4000 so rows are bound;
        // findViewHolderForAdapterPosition gives null before a layout.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        assertEquals("完工确认，输入12位数验证码 》", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.order_pay_tv));
    }

    private Intent confirmIntent(Account acc, String orderId) {
        // Three plan steps, each with an empty image and photo id "0".
        ArrayList<Parcelable> plan = new ArrayList<>();
        for (String title : new String[]{"产品+车", "施工中", "完工图片"}) {
            OrdersReservedBean.WorkingPlanBean p = new OrdersReservedBean.WorkingPlanBean();
            p.setTitle(title);
            p.setImg("");
            p.setPhoto_id("0");
            plan.add(p);
        }
        // the extras OrderReservedFragment hands on
        return new Intent(app(), CompletedConfirmActivity.class).putParcelableArrayListExtra("WorkingPlan", plan)
                .putExtra("OrderId", orderId).putExtra("masterPrice", 80d).putExtra("order_type", "ZX")
                .putExtra("classify2", "输入6位数验证码").putExtra("position", 1);
    }

    @Test
    public void confirmCompletesTheOrderWithTheOwnersCode() {
        Account acc = fresh();
        String id = "IO1002-" + acc.id();
        CompletedConfirmActivity c = open(CompletedConfirmActivity.class, confirmIntent(acc, id));
        // Polls until the order is found, then keeps that same object; the later wait reads
        // order_state from it, so it must be the store's own entry.
        waitFor(() -> Store.find(backend.store().table(acc, "install_orders"), "orders_id", id) != null);
        JSONObject order = Store.find(backend.store().table(acc, "install_orders"), "orders_id", id);
        order.put("need_photo", 0);
        EditText code = c.findViewById(R.id.num_code_et);
        code.setText("000000");
        c.findViewById(R.id.commit_bt).performClick();
        // String.valueOf turns a null latest toast into "null", so the poll does not throw before
        // the first toast appears.
        waitFor(() -> "核销码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // After the wrong code is refused, the right code completes the order, which is checked in
        // the store and not on screen.
        code.setText("654321");
        c.findViewById(R.id.commit_bt).performClick();
        waitFor(() -> "已完成".equals(order.getString("order_state")));
    }

    @Test
    public void finishScreenShowsTheIncomeAndTellsListeners() {
        fresh();
        FinishListener listener = new FinishListener();
        // The listener is registered before the screen opens, so the event posted by the tap
        // reaches it; it is unregistered before the assertion.
        org.greenrobot.eventbus.EventBus.getDefault().register(listener);
        OrderFinishActivity f = open(OrderFinishActivity.class, new Intent(app(), OrderFinishActivity.class).putExtra("masterPrice", 80d));
        // The 80d extra prints as 80.0, Java's text for a double, giving "本次施工已进账￥80.0元".
        assertEquals("本次施工已进账￥80.0元", text(f.getWindow().getDecorView(), R.id.income_tv));
        f.findViewById(R.id.into_main_tv).performClick();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(listener);
        // Both the received event and the finishing screen are checked in one assertion.
        assertEquals(true, listener.heard != null && f.isFinishing());
    }

    /**
     * EventBus needs the subscriber method to be public; the class is static so it needs no test
     * instance.
     */
    public static class FinishListener {
        /**
         * Stays null until an OrderFinishEvent is delivered.
         */
        Object heard;

        @org.greenrobot.eventbus.Subscribe
        public void on(com.zenvotro.app.event.OrderFinishEvent e) {
            heard = e;
        }
    }

    @Test
    public void precautionsListTheProjectsNotes() {
        fresh();
        // SINGLE_ID "S1" selects the project whose notes are listed; two notes are expected, the
        // first named 贴膜.
        PrecautionsActivity p = open(PrecautionsActivity.class, new Intent(app(), PrecautionsActivity.class).putExtra(SPConstant.SINGLE_ID, "S1"));
        RecyclerView rv = p.findViewById(R.id.precautions_rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 2000);
        assertEquals("贴膜", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.precautions_name_tv));
    }

    @Test
    public void afterSaleDetailShowsTheOrder() {
        Account acc = fresh();
        OrderDetailsAfterSaledActivity d = open(OrderDetailsAfterSaledActivity.class, new Intent(app(), OrderDetailsAfterSaledActivity.class)
                .putExtra(SPConstant.ORDER_ID, "IO1004-" + acc.id()).putExtra(SPConstant.SINGLE_ID, "S1"));
        // The owner's name appearing marks the end of the detail load; only then is the project
        // checked.
        waitFor(() -> "赵先生".equals(text(d.getWindow().getDecorView(), R.id.car_owner_tv)));
        assertEquals("贴膜", text(d.getWindow().getDecorView(), R.id.project_tv));
    }
}
