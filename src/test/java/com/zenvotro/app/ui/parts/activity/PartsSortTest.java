/*
 * Searches one car's parts on PartsSortActivity by typing a keyword and firing the search editor
 * action. Picked results go to the selected list, and asking for them adds pending rows. A result
 * that groups several parts is picked on PartsSortChildActivity, and its result intent is fed back
 * to the search screen by hand.
 */
package com.zenvotro.app.ui.parts.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.zenvotro.app.R;
import com.zenvotro.app.bean.FindPartsBean;
import com.zenvotro.app.ui.parts.adapter.PartsSearchAdapter;

import org.junit.Before;
import org.junit.Test;

/** Searching the car's parts by name, picking parts (one of a group on its own screen), asking for them. */
public class PartsSortTest extends PartsBTestBase {
    @Before
    public void setUp() {
        setUpAccount();
    }

    private PartsSortActivity search(String keyword) {
        // The car is given by these extras. The search itself runs from the editor action below,
        // the same path as the keyboard's search key.
        PartsSortActivity a = open(PartsSortActivity.class, new Intent(app(), PartsSortActivity.class)
                .putExtra("vin", "LSVAA2180E2000001").putExtra("epcId", 1).putExtra("access_time", 1L)
                .putExtra("token", "t").putExtra("param", "p"));
        EditText et = a.findViewById(R.id.et_parts_name);
        et.setText(keyword);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        return a;
    }

    @Test
    public void searchPickAndAskForParts() {
        PartsSortActivity a = search("大灯");
        waitFor(() -> rows(a, R.id.rv_parts) == 1);
        clickRow(a, R.id.rv_parts, 0, 0);
        // Clicking a result row adds it to rv_sel_list.
        assertEquals(1, rows(a, R.id.rv_sel_list));
        click(a, R.id.tv_ask_price_now);
        waitFor(() -> table("pending").size() == 1);
        // project_name and carModelName come from the search result, not from typed text.
        assertEquals("左前大灯总成", table("pending").get(0).getString("project_name"));
        assertEquals("上汽大众", table("pending").get(0).getString("carModelName"));

        // a group of several parts is picked from on its own screen, with each part's picture
        PartsSortActivity bumper = search("保险杠");
        waitFor(() -> rows(bumper, R.id.rv_parts) == 1);
        FindPartsBean.ResultBean.ListBean group = ((PartsSearchAdapter) ((android.support.v7.widget.RecyclerView)
                bumper.findViewById(R.id.rv_parts)).getAdapter()).getData().get(0);
        PartsSortChildActivity child = open(PartsSortChildActivity.class, new Intent(app(), PartsSortChildActivity.class)
                .putExtra("position", 0).putExtra("listBean", group).putExtra("vin", "LSVAA2180E2000001"));
        // The wait holds until the second child of the group bean has a picture.
        waitFor(() -> group.getChild().get(1).getPic() != null);
        assertTrue(group.getChild().get(1).getPic().endsWith("5G0807109.png"));
        clickRow(child, R.id.rv_parts_child, 1, 0);
        click(child, R.id.tv_sure);
        Intent picked = result(child);
        // The child screen's result is passed to the search screen under request code 1001, so the
        // pick shows in its selected list.
        bumper.onActivityResult(1001, Activity.RESULT_OK, picked);
        assertEquals(1, rows(bumper, R.id.rv_sel_list));
    }

    @Test
    public void aPickedPartIsKeptOnceOverLaterSearches() {
        PartsSortActivity a = search("大灯");
        waitFor(() -> rows(a, R.id.rv_parts) == 1);
        clickRow(a, R.id.rv_parts, 0, 0);
        PartsSearchAdapter results = (PartsSearchAdapter) ((android.support.v7.widget.RecyclerView) a.findViewById(R.id.rv_parts)).getAdapter();
        // Each later search must replace the results, shown by the first caption holding the
        // keyword, while the earlier pick stays selected.
        for (String keyword : new String[]{"保险杠", "刹车片"}) {
            EditText et = a.findViewById(R.id.et_parts_name);
            et.setText(keyword);
            et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            waitFor(() -> results.getData().get(0).getCaption().contains(keyword));
        }
        clickRow(a, R.id.rv_parts, 0, 0);
        // A count of two after picking from the third search proves the first pick was kept,
        // neither dropped nor duplicated.
        assertEquals(2, rows(a, R.id.rv_sel_list));
    }

    @Test
    public void emptySearchIsRefused() {
        PartsSortActivity a = search("");
        // An empty keyword gives a toast and leaves the result list empty.
        assertTrue(toasted("请输入配件名称"));
        assertEquals(0, rows(a, R.id.rv_parts));
    }
}
