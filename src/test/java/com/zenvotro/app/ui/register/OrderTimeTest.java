/*
 * Tests the order-taking screens reached from home, each on a fresh account made in ownAccount
 * with the door-to-door way and order taking on. One test toggles the door and store ways and
 * checks the saved o2o string. Another turns take_orders off before opening and expects the ways
 * and the time choice hidden. The calendar test picks day 15 of next month and checks that it is
 * both stored in not_take_dates and listed. The weekly test ticks all of Monday and one Tuesday
 * slot on SetOrderTimeActivity, then reads them back.
 */
package com.zenvotro.app.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.common.SPConstant;
import com.zenvotro.app.widget.CalendarDialog;
import com.zenvotro.backend.Account;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

/** Order taking from the home screen: ways, days off (calendar) and weekly hours. */
public class OrderTimeTest extends AppTestBase {

    private Account account;

    @Before
    public void ownAccount() {
        // Uses the same unique-phone scheme as the other classes, with the 135 prefix.
        String phone = "135" + (10000000 + backend.store().nextId());
        backend.store().addAccount(new JSONObject().fluentPut("phone", phone).fluentPut("user_id", phone)
                .fluentPut("user_type", "1").fluentPut("o2o", "上门").fluentPut("take_orders", 1));
        account = login(phone);
    }

    private OrderTimeActivity openFromHome() {
        return open(OrderTimeActivity.class,
                new Intent(app(), OrderTimeActivity.class).putExtra(SPConstant.ENTER_FROM, "HomeFragment"));
    }


    @Test
    public void waysAreLoadedChangedAndSaved() {
        OrderTimeActivity a = openFromHome();
        waitFor(() -> a.findViewById(R.id.to_door_iv).isSelected());
        assertTrue(a.findViewById(R.id.order_on).getVisibility() == View.VISIBLE);
        // Clicking door deselects the only way, leaving none, so the next click is refused.
        click(a.findViewById(R.id.to_door_layout));
        click(a.findViewById(R.id.next_bt));
        assertEquals("请至少选择一种接单方式", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.to_store_layout));
        click(a.findViewById(R.id.to_door_layout));
        // The store way was clicked first and door second, yet the saved string lists door before
        // store joined by "@".
        click(a.findViewById(R.id.next_bt));
        waitFor(a::isFinishing);
        assertEquals("上门@到店", account.getString("o2o"));
    }

    @Test
    public void ordersOffHideTheWaysAndTimes() {
        // The account is changed before the screen opens, so the load sees order taking off.
        account.put("take_orders", 0);
        OrderTimeActivity a = openFromHome();
        waitFor(() -> a.findViewById(R.id.to_door_iv).isSelected());
        // isShown is false when the view or any ancestor is not visible.
        assertFalse(a.findViewById(R.id.to_door_layout).isShown());
        assertFalse(a.findViewById(R.id.choose_oder_time).isShown());
    }

    @Test
    public void aDayOffPickedInTheCalendarIsSentAndShown() {
        OrderTimeActivity a = openFromHome();
        waitFor(() -> a.findViewById(R.id.to_door_iv).isSelected());
        click(a.findViewById(R.id.choose_oder_date));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof CalendarDialog);
        click(d.findViewById(R.id.next_month));
        RecyclerView days = d.findViewById(R.id.calendar_view);
        RegisterTest.row(days, 0);
        for (int i = 0; i < days.getChildCount(); i++) {
            if ("15".equals(((TextView) days.getChildAt(i)).getText().toString())) click(days.getChildAt(i));
        }
        click(d.findViewById(R.id.confirm_tv));
        // Calendar.MONTH is zero-based, so one is added. add rolls December into January of the
        // next year. The day is not zero-padded, which gives the form year-month-15.
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        String day = next.get(Calendar.YEAR) + "-" + (next.get(Calendar.MONTH) + 1) + "-15";
        waitFor(() -> account.get("not_take_dates") != null);
        // The account holds exactly one day off, kept as a list of date strings.
        assertEquals(List.of(day), account.get("not_take_dates"));
        RecyclerView shown = a.findViewById(R.id.refuse_orders_set_rv);
        assertEquals(day, ((TextView) RegisterTest.row(shown, 0).findViewById(R.id.unreceiptdate_tv)).getText().toString());
    }

    /**
     * Tells whether a cell is ticked by checking, through Robolectric's record, that the tick icon
     * was created from the receipt_on mipmap.
     */
    private static boolean on(View cell) {
        return org.robolectric.Shadows.shadowOf(cell.findViewById(R.id.choice_iv).getBackground()).getCreatedFromResId() == R.mipmap.receipt_on;
    }

    @Test
    public void weeklyHoursAreSavedAndReadBack() {
        SetOrderTimeActivity a = open(SetOrderTimeActivity.class);
        RecyclerView weekdays = a.findViewById(R.id.column_total_rv);
        RecyclerView cells = a.findViewById(R.id.order_time_rv);
        // No hours are saved on this account yet, so the wait ends once the load leaves the first
        // cell unticked.
        waitFor(() -> !on(RegisterTest.row(cells, 0)));
        click(a.findViewById(R.id.commit_bt));
        assertEquals("请选择接单时间", ShadowToast.getTextOfLatestToast());
        click(RegisterTest.row(weekdays, 0));      // Monday's header starts unticked like its cells: all on
        // Each weekday owns seven consecutive cells, one per two-hour slot from 7-9 to 19-21, so
        // index 7 + 2 is the third slot of the second day.
        click(RegisterTest.row(cells, 7 + 2));     // Tuesday 11-13
        click(a.findViewById(R.id.commit_bt));
        waitFor(a::isFinishing);
        List<?> weeks = (List<?>) account.get("take_weeks");
        // Each weekday entry prints as its JSON, with Monday's seven slots in order.
        assertEquals("{\"week\":\"Mon\",\"timelist\":[\"7-9\",\"9-11\",\"11-13\",\"13-15\",\"15-17\",\"17-19\",\"19-21\"]}", weeks.get(0).toString());
        assertEquals("{\"week\":\"Tue\",\"timelist\":[\"11-13\"]}", weeks.get(1).toString());

        SetOrderTimeActivity again = open(SetOrderTimeActivity.class);
        RecyclerView shown = again.findViewById(R.id.order_time_rv);
        // every cell starts ticked until the saved hours come back
        waitFor(() -> !on(RegisterTest.row(shown, 8)));
        // After the reload, cell 8 (Tuesday 9-11) is off, while cell 0 (Monday 7-9) and cell 9
        // (Tuesday 11-13) are on, matching what was saved.
        assertTrue(on(RegisterTest.row(shown, 0)) && on(RegisterTest.row(shown, 9)));
    }
}
