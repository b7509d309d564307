/*
 * Checks familiar-car selection: CarActivity lists brands with counts of ticked and total models,
 * and CarDetailActivity ticks a brand's models and saves them to the account's "familiar_cars"
 * table. The brand list is held in an ActivityController so it can be paused and resumed after the
 * model screen. Resuming it must reload the data and show the new ticked count.
 */
package com.zenvotro.app.ui.car;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.backend.Account;
import com.zenvotro.backend.Store;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;

/** Familiar cars: brands with ticked/all counts, and a brand's models ticked and saved. */
public class CarTest extends AppTestBase {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static View row(ListView list, int i) {
        // Builds each row straight from the adapter with no convertView, so every call binds a new
        // view and the checks do not depend on the ListView being laid out.
        return list.getAdapter().getView(i, null, list);
    }

    @Test
    public void modelsTickedForABrandAreCountedInTheBrandList() {
        // The phone is "132" plus 10000000 plus the next id, e.g. id 7 gives 13210000007.
        String phone = "132" + (10000000 + backend.store().nextId());
        backend.store().addAccount(new JSONObject().fluentPut("phone", phone).fluentPut("user_id", phone).fluentPut("user_type", "1"));
        Account account = login(phone);
        ActivityController<CarActivity> brands = Robolectric.buildActivity(CarActivity.class).setup();
        ListView list = brands.get().findViewById(R.id.car_lv);
        // Two brands load; row 1 is 大众 under the letter D, with 0 of its 3 models ticked.
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("大众", text(row(list, 1), R.id.item_tv));
        assertEquals("D", text(row(list, 1), R.id.pinyin_tv));
        assertEquals("0", text(row(list, 1), R.id.car_check));
        assertEquals("/3", text(row(list, 1), R.id.car_all));

        // the brand's models open with the "carName" extra the list passes
        CarDetailActivity models = open(CarDetailActivity.class, new Intent(app(), CarDetailActivity.class).putExtra("carName", "大众"));
        RecyclerView rv = models.findViewById(R.id.car_rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        // Reuses RegisterTest's row helper to lay out the RecyclerView and take the second row.
        View second = com.zenvotro.app.ui.register.RegisterTest.row(rv, 1);
        assertEquals("朗逸", text(second, R.id.choose_car_tv));
        // Ticking 朗逸 and committing saves exactly one familiar_cars row with car_id 202, then
        // finishes the model screen.
        second.findViewById(R.id.choose_car_layout).performClick();
        idle();
        models.findViewById(R.id.commit_bt).performClick();
        waitFor(models::isFinishing);
        assertEquals(1, backend.store().table(account, "familiar_cars").size());
        assertEquals("202", backend.store().table(account, "familiar_cars").get(0).getString("car_id"));

        // back on the list, it loads again and counts the ticked model
        brands.pause().resume();
        waitFor(() -> "1".equals(text(row(list, 1), R.id.car_check)));
        assertEquals(null, Store.find(backend.store().table(account, "familiar_cars"), "car_id", "201"));
    }
}
