/*
 * Checks the screens where a master records skills: service projects of one category, car brands
 * and fault types. The @Before step creates a fresh account in the backend store and logs in as
 * it; each test then saves through the UI and reads the result either from the store's abilities
 * table for that account or from the account object itself, so that object must be the one the
 * backend updates on save.
 */
package com.zenvotro.app.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.backend.Account;
import com.zenvotro.backend.Store;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** What the master is good at: service projects, car brands and fault types. */
public class SkillsTest extends AppTestBase {

    private Account account;

    @Before
    public void ownAccount() {
        // Same unique-number scheme as RegisterTest with a 133 prefix, so each test gets its own
        // account and saved rows.
        String phone = "133" + (10000000 + backend.store().nextId());
        backend.store().addAccount(new JSONObject().fluentPut("phone", phone).fluentPut("user_id", phone).fluentPut("user_type", "1"));
        account = login(phone);
    }


    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void projectsOfACategoryAreTickedAndCounted() {
        ProjectFirstActivity first = open(ProjectFirstActivity.class);
        RecyclerView categories = first.findViewById(R.id.project_first_rv);
        waitFor(() -> categories.getAdapter().getItemCount() == 2);
        assertEquals("轮胎", text(RegisterTest.row(categories, 1), R.id.item_tv));

        // singleId 2 picks the category whose three projects load below.
        ProjectSecondActivity second = open(ProjectSecondActivity.class,
                new Intent(app(), ProjectSecondActivity.class).putExtra("singleId", 2));
        RecyclerView projects = second.findViewById(R.id.project_second_rv);
        waitFor(() -> projects.getAdapter().getItemCount() == 3);
        assertEquals("四轮定位", text(RegisterTest.row(projects, 1), R.id.choose_project_tv));
        // Choose-all ticks all three and unticking row 0 leaves two, which are the count and the
        // absent single_id 21 checked after the save.
        click(second.findViewById(R.id.choose_all));
        click(RegisterTest.row(projects, 0).findViewById(R.id.choose_layout)); // 补胎 off again
        click(second.findViewById(R.id.commit_bt));
        waitFor(second::isFinishing);
        List<JSONObject> ticked = backend.store().table(account, "abilities");
        assertEquals(2, ticked.size());
        assertEquals(null, Store.find(ticked, "single_id", 21));

        // the first screen counts again when the second one reports its save
        waitFor(() -> text(RegisterTest.row(categories, 1), R.id.item_count).contains("2"));
    }

    @Test
    public void brandsNeedOneTickAndAreKept() {
        SelectCarBrandActivity a = open(SelectCarBrandActivity.class);
        ListView brands = a.findViewById(R.id.car_lv);
        waitFor(() -> brands.getAdapter().getCount() == 4);
        // the list has the room beside its letter bar, and 保存 stays on screen below it
        waitFor(() -> brands.getChildCount() > 0);
        // A visible global rect means the save button is laid out on screen, not pushed off below
        // the list.
        assertTrue(a.findViewById(R.id.tv_save).getGlobalVisibleRect(new Rect()));
        click(a.findViewById(R.id.tv_save));
        // With nothing ticked the save is refused with a toast and the screen stays open.
        assertEquals("请选择擅长故障类型", ShadowToast.getTextOfLatestToast());
        // Position 2 with id 2 ticks the third brand, which is saved as "3".
        brands.performItemClick(null, 2, 2);
        click(a.findViewById(R.id.tv_save));
        waitFor(a::isFinishing);
        // The screen finishes with result code 200 for its caller.
        assertEquals(200, shadowOf(a).getResultCode());
        assertEquals(List.of("3"), account.getJSONArray("good_brands"));
    }

    @Test
    public void faultTypesAreTickedAndKept() {
        GoodFaultTypeActivity a = open(GoodFaultTypeActivity.class);
        RecyclerView types = a.findViewById(R.id.mRecyclerView);
        waitFor(() -> types.getAdapter().getItemCount() == 3);
        // Rows 0 and 2 are saved as "1" and "3".
        click(RegisterTest.row(types, 0));
        click(RegisterTest.row(types, 2));
        click(a.findViewById(R.id.tv_save));
        waitFor(a::isFinishing);
        assertEquals(List.of("1", "3"), account.getJSONArray("fault_types"));
    }
}
