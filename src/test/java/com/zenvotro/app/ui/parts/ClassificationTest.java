/*
 * Walks parts selection from a car's category list, through a category's group pages, to the part
 * list, where a search narrows the rows and a part is put on the to-ask list. Each screen is
 * opened from the intent the previous one started, so the extras carried along are checked at
 * every hop. A second test opens the group screen for a category that has no children.
 */
package com.zenvotro.app.ui.parts;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.ClassificationItemBean;
import com.zenvotro.app.bean.VinGroupBean2;

import org.junit.Test;

/** Parts classification and selection: categories, a category's groups, a group's parts, the to-ask list. */
public class ClassificationTest extends PartsATestBase {

    @Test
    public void fromACategoryToAPartOnTheToAskList() {
        // The car's group data arrives as an extra, and fastjson fills the bean from this text.
        VinGroupBean2 vin = JSON.parseObject("{\"result\":{\"epc_id\":3,\"access_time\":1700000000,\"list\":["
                + "{\"token\":\"t1\",\"param\":\"p1\",\"image\":\"http://img/logo.png\"},{\"token\":\"t2\",\"param\":\"p2\"}]}}", VinGroupBean2.class);
        Intent i = new Intent(app(), ClassificationActivity.class).putExtra("RESPONSE", "LSVAA2180E2000001")
                .putExtra("RESPONSE1", "大众朗逸").putExtra("RESPONSE2", 12).putExtra("RESPONSE3", 3).putExtra("RESPONSE4", vin);
        ClassificationActivity c = open(ClassificationActivity.class, i);
        // The header joins the car name from RESPONSE1 with the VIN from RESPONSE.
        assertEquals("品牌车型：大众朗逸\n车架号：LSVAA2180E2000001", text(c, R.id.tv_top));
        waitFor(() -> rows(c.getWindow().getDecorView(), R.id.recyclerView) == 2);
        clickRow(c.getWindow().getDecorView(), R.id.recyclerView, 0, R.id.ll_root);

        // Clicking the first category starts the group screen, with that category's title as
        // RESPONSE1.
        Intent toGroups = started();
        assertEquals("外装", toGroups.getStringExtra("RESPONSE1"));
        AppearenceActivity groups = open(AppearenceActivity.class, toGroups);
        // The group lists live in fragment pages, so the view of the first AppearenceFragment is
        // looked up rather than the activity's own view.
        View front = page(groups, AppearenceFragment.class, 0);
        assertEquals(2, rows(front, R.id.recyclerView));
        clickRow(front, R.id.recyclerView, 0, R.id.ll_root);

        Intent toParts = started();
        // The VIN passed in as RESPONSE reaches the part list as RESPONSE4, and it is what the
        // stored to-ask record's vinCode shows below.
        assertEquals("LSVAA2180E2000001", toParts.getStringExtra("RESPONSE4"));
        PartsSelectActivity parts = open(PartsSelectActivity.class, toParts);
        View root = parts.getWindow().getDecorView();
        waitFor(() -> rows(root, R.id.rv_parts_sel) == 2);
        assertEquals("前保险杠总成", text(list(root, R.id.rv_parts_sel).getChildAt(0), R.id.tv_name));

        ((EditText) parts.findViewById(R.id.et_number)).setText("2");
        click(parts, R.id.tv_search);
        // Searching with "2" leaves one of the two rows, and that remaining part is the one added
        // below.
        assertEquals(1, rows(root, R.id.rv_parts_sel));
        clickRow(root, R.id.rv_parts_sel, 0, R.id.tv_add_wait_ask_price);
        waitFor(() -> "1".equals(text(parts, R.id.tv_wait_ask_price_list_count)));
        assertEquals("加入成功", toast());
        // The to-ask record keeps the part's name, its number under "other", and the VIN.
        assertEquals("前保险杠支架", table("pending").get(0).getString("project_name"));
        assertEquals("52115-0K040", table("pending").get(0).getString("other"));
        assertEquals("LSVAA2180E2000001", table("pending").get(0).getString("vinCode"));
    }

    @Test
    public void aCategoryWithoutGroupsOpensWithNoPages() {
        ClassificationItemBean item = JSON.parseObject("{\"id\":\"3\",\"title\":\"底盘\",\"image\":\"\","
                + "\"width\":\"800\",\"height\":\"600\",\"children\":[]}", ClassificationItemBean.class);
        AppearenceActivity groups = open(AppearenceActivity.class,
                new Intent(app(), AppearenceActivity.class).putExtra("RESPONSE1", "底盘").putExtra("RESPONSE2", item));
        // With an empty children array the pager has zero pages rather than failing.
        assertEquals(0, ((ViewPager) groups.findViewById(R.id.vp_order)).getAdapter().getCount());
    }
}
