/*
 * Opens the part detail screen with a part row parsed from JSON plus car and VIN extras. It checks
 * the fields shown and adding the part to the to-ask list. A part whose partnum list is empty is
 * refused, and nothing is stored for it.
 */
package com.zenvotro.app.ui.parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.PartDataRowBean;
import com.zenvotro.app.bean.VinGroupResultListBean;

import org.junit.Test;

/** Parts detail: what it shows of the part, adding it to the to-ask list, and refusing a part without an OEM number. */
public class PartsDetailTest extends PartsATestBase {

    /**
     * This two-argument open belongs to this class; the call inside it resolves to the base open
     * that takes a class and an intent.
     */
    private PartsDetailActivity open(String row, String vin) {
        Intent i = new Intent(app(), PartsDetailActivity.class)
                .putExtra("RESPONSE1", JSON.parseObject(row, PartDataRowBean.class)).putExtra("RESPONSE2", "大众")
                .putExtra("RESPONSE4", "http://img/part.png").putExtra("RESPONSE5", "大众朗逸").putExtra("RESPONSE6", vin)
                .putExtra("RESPONSE7", JSON.parseObject("{\"image\":\"http://img/logo.png\"}", VinGroupResultListBean.class));
        return open(PartsDetailActivity.class, i);
    }

    @Test
    public void showsThePartAndAddsItToTheToAskList() {
        PartsDetailActivity a = open("{\"description\":\"左前大灯\",\"refernum\":\"1\",\"partnum\":[\"81150-0K560\"],"
                + "\"price\":\"2360.00\",\"extened\":[\"81150\",\"A\"]}", "LSVAA2180E2000001");
        assertEquals("OEM号：81150-0K560", text(a, R.id.tv_oem));
        // The part number joins the extened entries: "81150" + "A" = "81150A".
        assertEquals("零件编号：81150A", text(a, R.id.tv_parts_number));
        assertEquals("4S店价格：￥2360.00", text(a, R.id.tv_price));
        // A VIN was given, so its line is shown; the second test passes null and expects that line
        // to be gone.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_car_number).getVisibility());
        click(a, R.id.tv_add_wait_ask_price);
        waitFor(() -> "1".equals(text(a, R.id.tv_wait_ask_price_list_count)));
        assertEquals("加入成功", toast());
        assertEquals("81150-0K560", table("pending").get(0).getString("other"));
        // The stored record keeps the OEM number under "other" and refernum as poLocation.
        assertEquals("1", table("pending").get(0).getString("poLocation"));
    }

    @Test
    public void aPartWithoutOemNumberIsNotAdded() {
        PartsDetailActivity a = open("{\"description\":\"卡扣\",\"refernum\":\"3\",\"partnum\":[],\"extened\":[]}", null);
        assertEquals(View.GONE, a.findViewById(R.id.tv_oem).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_car_number).getVisibility());
        click(a, R.id.tv_add_wait_ask_price);
        assertEquals("配件参数不完整", toast());
        // Queued work is allowed to run before the check, so a late add cannot slip past the
        // empty-table assertion.
        idle();
        assertTrue(table("pending").isEmpty());
    }
}
