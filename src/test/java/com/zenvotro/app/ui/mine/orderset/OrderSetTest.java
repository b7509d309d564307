/*
 * Tests the order settings screen against fields on the logged-in account. One test checks the
 * loaded start time and switches, then that tapping the order switch writes only its own field,
 * then that a RefuseOrdersSetEvent saves and shows the chosen day. The other test checks that
 * pausing and resuming reloads the switches, and that confirming the days dialog afterwards saves
 * one entry, not two. Each switch's state is read from its image view's tag, 1 for on and 0 for
 * off.
 */
package com.zenvotro.app.ui.mine.orderset;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.event.RefuseOrdersSetEvent;
import com.zenvotro.backend.Account;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Order settings: the page shows the kept settings, a switch toggles, the days not taking orders are saved. */
public class OrderSetTest extends AppTestBase {

    @Test
    public void settingsLoadToggleAndSaveDays() {
        Account a = login();
        // Seeded before the screen opens so that the loaded state can be checked.
        a.put("start_consulting", 1);
        OrderSetActivity screen = open(OrderSetActivity.class);
        // A non-null tag on the order switch marks that loading has finished.
        waitFor(() -> screen.findViewById(R.id.iv_ddsz).getTag() != null);
        assertEquals("08:00", ((TextView) screen.findViewById(R.id.tv_start_time)).getText().toString());
        assertEquals(1, screen.findViewById(R.id.iv_gzjd).getTag());
        waitFor(() -> "正常接单".equals(((TextView) screen.findViewById(R.id.tv_order_type)).getText().toString()));

        click(screen, R.id.iv_ddsz);
        // Tapping the order switch must set start_car_set to 1 on the backend.
        waitFor(() -> a.getIntValue("start_car_set") == 1);
        waitFor(() -> Integer.valueOf(1).equals(screen.findViewById(R.id.iv_ddsz).getTag()));
        // The other two switch fields must keep the values they had before the tap.
        assertEquals(1, a.getIntValue("start_consulting"));
        assertEquals(0, a.getIntValue("start_used_car"));

        com.zenvotro.app.bean.BaseDateEntity day = new com.zenvotro.app.bean.BaseDateEntity();
        day.year = 2026;
        day.month = 12;
        day.day = 24;
        // One chosen day posted as an event is saved as a single year-month-day string and shown
        // in the days field.
        EventBus.getDefault().post(new RefuseOrdersSetEvent(List.of(day)));
        waitFor(() -> List.of("2026-12-24").equals(a.get("not_take_dates")));
        assertEquals("2026-12-24", ((TextView) screen.findViewById(R.id.tv_xjbjd)).getText().toString());
    }

    @Test
    public void closedDaysAreNotDoubledWhenTheScreenComesBack() {
        Account a = login();
        a.put("not_take_dates", new ArrayList<>(List.of("2026-12-24")));
        a.put("start_consulting", 1);
        // A controller is kept so the screen can be paused and resumed later.
        ActivityController<OrderSetActivity> c = Robolectric.buildActivity(OrderSetActivity.class).setup();
        OrderSetActivity screen = c.get();
        waitFor(() -> Integer.valueOf(1).equals(screen.findViewById(R.id.iv_gzjd).getTag()));
        a.put("start_consulting", 0);
        // Changing the field and then pausing and resuming proves the switches are read again on
        // resume.
        c.pause().resume();
        waitFor(() -> Integer.valueOf(0).equals(screen.findViewById(R.id.iv_gzjd).getTag()));

        // The backend list is emptied, so whatever the confirm sends is exactly what the screen
        // holds.
        a.put("not_take_dates", new ArrayList<>());
        click(screen, R.id.tv_xjbjd);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv));
        waitFor(() -> !((List<?>) a.get("not_take_dates")).isEmpty());
        // After a resume, the screen still holds the one seeded day once, so the saved list has
        // one entry and not a doubled pair.
        assertEquals(List.of("2026-12-24"), a.get("not_take_dates"));
    }
}
