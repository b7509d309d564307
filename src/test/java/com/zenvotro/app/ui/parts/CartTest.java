/*
 * Drives the cart screen over two goods put straight into the account's cart table. One test
 * checks that the count and total follow only the checked rows, and that the checked goods are
 * handed on to order confirmation. The other checks that edit mode deletes the checked goods from
 * the table. openCart must run first in each test, because it seeds the table before the screen
 * loads it.
 */
package com.zenvotro.app.ui.parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zenvotro.app.R;
import com.zenvotro.app.bean.ShoppingCartBean;

import org.junit.Test;

import java.util.ArrayList;

/** The old parts cart: its list, counts and total, deleting, and handing the checked goods on. */
public class CartTest extends PartsATestBase {

    private ShoppingCartActivity openCart() {
        // Goods 7 costs 12.5 with a count of 2, and goods 9 costs 30 with a count of 1; the totals
        // checked below are worked from these values.
        add("cart", "goods_id", "7", "project_name", "前保险杠", "other", "52119", "price", "12.5", "project_number", 2);
        add("cart", "goods_id", "9", "project_name", "左前大灯", "other", "81150", "price", "30", "project_number", 1);
        ShoppingCartActivity a = open(ShoppingCartActivity.class);
        // The rows come from a load that runs after the screen opens, so the test waits for both
        // rows before touching them.
        waitFor(() -> rows(a.getWindow().getDecorView(), R.id.recyclerView) == 2);
        return a;
    }

    @Test
    public void countsAndTotalFollowTheCheckedGoods() {
        ShoppingCartActivity a = openCart();
        // No row starts checked, so both the count and the total read zero.
        assertEquals("共0件 合计：¥0.00", text(a, R.id.tv_total_price));
        clickRow(a.getWindow().getDecorView(), R.id.recyclerView, 0, R.id.iv_add);
        waitFor(() -> "3".equals(text(list(a.getWindow().getDecorView(), R.id.recyclerView).getChildAt(0), R.id.tv_count)));
        assertEquals(3, table("cart").get(0).getIntValue("project_number"));
        clickRow(a.getWindow().getDecorView(), R.id.recyclerView, 1, R.id.iv_reduce);
        click(a, R.id.iv_check_all);
        // With every row checked after the clicks, the count is 3 + 1 = 4 and the total is 3 ×
        // 12.5 + 30 = 67.50.
        assertEquals("共4件 合计：¥67.50", text(a, R.id.tv_total_price));
        assertEquals("a count of one goes no lower", 1, table("cart").get(1).getIntValue("project_number"));

        click(a, R.id.btn_ok);
        Intent next = started();
        assertEquals(OrderSureActivity.class.getName(), next.getComponent().getClassName());
        ArrayList<ShoppingCartBean> sent = next.getParcelableArrayListExtra("RESPONSE1");
        assertEquals(2, sent.size());
        assertEquals(3, sent.get(0).getProject_number());
    }

    @Test
    public void editModeDeletesTheCheckedGoods() {
        ShoppingCartActivity a = openCart();
        click(a, R.id.btn_ok);
        assertEquals("请选择商品", toast());
        // Only goods 9 is checked here. Once save_tv switches the screen to edit mode, the same
        // btn_ok deletes instead of ordering, which leaves only goods 7.
        clickRow(a.getWindow().getDecorView(), R.id.recyclerView, 1, R.id.iv_check);
        click(a, R.id.save_tv);
        click(a, R.id.btn_ok);
        waitFor(() -> rows(a.getWindow().getDecorView(), R.id.recyclerView) == 1);
        assertEquals("7", table("cart").get(0).getString("goods_id"));
        assertTrue(table("cart").size() == 1);
    }
}
