/*
 * Checks order confirmation fed with goods built from a cart record, sent under RESPONSE1 the same
 * way the cart screen sends them. With a default address, the address is shown, and committing
 * creates an order, empties the cart and starts payment with the order id, count and amount.
 * Without a default, the address must first be picked from the list. Payment is driven until it
 * reports failure, and a last test checks that 0.1 × 3 prints as 0.3.
 */
package com.zenvotro.app.ui.parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.ShoppingCartBean;

import org.junit.Test;

import java.util.ArrayList;

/** Order confirmation: the default address, a picked address, the order made from the goods, paying (unpaid). */
public class OrderSureTest extends PartsATestBase {

    private OrderSureActivity openWithGoods() {
        add("cart", "goods_id", "7", "project_name", "前保险杠", "other", "52119", "price", "12.5", "project_number", 2);
        ArrayList<ShoppingCartBean> goods = new ArrayList<>();
        // The cart record is turned into a ShoppingCartBean through its JSON, so the extra holds
        // the same fields the cart keeps.
        goods.add(new Gson().fromJson(table("cart").get(0).toJSONString(), ShoppingCartBean.class));
        Intent i = new Intent(app(), OrderSureActivity.class).putParcelableArrayListExtra("RESPONSE1", goods);
        return open(OrderSureActivity.class, i);
    }

    /**
     * def is 1 for the default address and 0 for any other.
     */
    private void address(int id, String name, int def) {
        add("addresses", "sa_id", id, "sa_name", name, "sa_phone", 13800001111L, "sa_province", "广东省",
                "sa_city", "深圳市", "sa_district", "南山区", "sa_address", "科技园1号", "sa_default", def);
    }

    @Test
    public void commitMakesTheOrderAndOpensPayment() {
        address(3, "张三", 1);
        OrderSureActivity a = openWithGoods();
        waitFor(() -> text(a, R.id.tv_name_number).startsWith("张三"));
        assertEquals("广东省深圳市南山区科技园1号", text(a, R.id.tv_address));
        click(a, R.id.btn_commit);
        // A lambda can only capture effectively final locals, so the started intent is kept in a
        // one-slot array that the lambda writes to.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = started()) != null);
        Intent pay = next[0];
        // Committing clears the cart before payment opens.
        assertTrue(table("cart").isEmpty());
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(table("orders").get(0).getString("po_order_id"), pay.getStringExtra("RESPONSE"));
        assertEquals(2, pay.getIntExtra("RESPONSE1", 0));
        // 2 × 12.5 = 25.0 is passed as RESPONSE2, with the count 2 as RESPONSE1 and the new
        // order's id as RESPONSE.
        assertEquals(25.0, pay.getDoubleExtra("RESPONSE2", 0), 0.001);

        PayActivity p = open(PayActivity.class, pay);
        assertEquals("共2件  小计:￥25.0", text(p, R.id.tv_total));
        click(p, R.id.btn_ok);
        // Paying with no method chosen is refused with a toast.
        assertEquals("请选择支付方式", toast());
        click(p, R.id.rl_zfb);
        click(p, R.id.btn_ok);
        // The payment call ends in failure here, and the pay screen is expected to stay open.
        waitFor(() -> "支付失败".equals(toast()));
        assertFalse("unpaid: the pay screen stays", p.isFinishing());
    }

    @Test
    public void withoutADefaultAddressThePickedOneIsUsed() {
        address(4, "李四", 0);
        OrderSureActivity a = openWithGoods();
        // With only a non-default address, the screen shows the empty-address label and commit is
        // refused.
        waitFor(() -> "地址".equals(text(a, R.id.tv_no_address)));
        click(a, R.id.btn_commit);
        assertEquals("请选择收货地址", toast());

        click(a, R.id.rl_address_info);
        Intent pick = started();
        // RESPONSE 1 opens the address list in picking mode, where clicking a row finishes the
        // list and the picked address shows on the confirm screen.
        assertEquals(1, pick.getIntExtra("RESPONSE", 0));
        ReceiveGoodsInfosActivity list = open(ReceiveGoodsInfosActivity.class, pick);
        waitFor(() -> rows(list.getWindow().getDecorView(), R.id.recyclerView) == 1);
        clickRow(list.getWindow().getDecorView(), R.id.recyclerView, 0, R.id.rl_root);
        assertTrue(list.isFinishing());
        assertTrue(text(a, R.id.tv_name_number).startsWith("李四"));
        click(a, R.id.btn_commit);
        waitFor(() -> !table("orders").isEmpty());
        // The order keeps the picked address's id, which is 4.
        assertEquals(4, table("orders").get(0).getIntValue("sa_id"));
    }

    @Test
    public void aTenthTimesThreeShowsAsPointThree() {
        address(3, "张三", 1);
        // In double arithmetic 0.1 × 3 is 0.30000000000000004, so this checks that both the row
        // subtotal and the pay screen show it as 0.3.
        add("cart", "goods_id", "8", "project_name", "卡扣", "other", "90467", "price", "0.1", "project_number", 3);
        ArrayList<ShoppingCartBean> goods = new ArrayList<>();
        goods.add(new Gson().fromJson(table("cart").get(0).toJSONString(), ShoppingCartBean.class));
        OrderSureActivity a = open(OrderSureActivity.class,
                new Intent(app(), OrderSureActivity.class).putParcelableArrayListExtra("RESPONSE1", goods));
        assertEquals("共3件 小计：￥0.3", text(list(a.getWindow().getDecorView(), R.id.recyclerView).getChildAt(0), R.id.tv_total));
        waitFor(() -> text(a, R.id.tv_name_number).startsWith("张三"));
        click(a, R.id.btn_commit);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = started()) != null);
        assertEquals("共3件  小计:￥0.3", text(open(PayActivity.class, next[0]), R.id.tv_total));
    }
}
