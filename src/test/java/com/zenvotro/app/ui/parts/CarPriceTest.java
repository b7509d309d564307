/*
 * Tests car-part pricing through PartsATestBase helpers, reading results from the purchases and
 * cart tables. A part request starts on PartsBuyActivity, moves to PrePhotoNumberActivity for the
 * phone and ends on PublishSuccessActivity. Priced purchases added straight to the store show on
 * MyCarPriceActivity's tabs, and a priced one can be moved to the cart.
 */
package com.zenvotro.app.ui.parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zenvotro.app.R;
import com.zenvotro.app.utils.Config;

import org.junit.Test;

/** Car pricing: asking for a part's price, the in-progress and priced lists, adding a priced part to the cart. */
public class CarPriceTest extends PartsATestBase {

    @Test
    public void aPartRequestIsSentWithTheReservedPhone() {
        // Config.carDescripe is static state; the stored request takes its car_type from it, so it
        // is set before the screens open.
        Config.carDescripe = "大众朗逸 2015款";
        // RESPONSE carries the part name, RESPONSE2 its number and RESPONSE3 its image.
        Intent i = new Intent(app(), PartsBuyActivity.class).putExtra("RESPONSE", "前保险杠")
                .putExtra("RESPONSE2", "52119").putExtra("RESPONSE3", "http://img/1.png");
        PartsBuyActivity buy = open(PartsBuyActivity.class, i);
        assertEquals("配件名称：前保险杠", text(buy, R.id.tv_part_name));
        click(buy, R.id.btn_buy);

        PrePhotoNumberActivity phone = open(PrePhotoNumberActivity.class, started());
        // An empty phone and then a 7-digit one are refused with different toasts, and no purchase
        // is stored.
        click(phone, R.id.tv_save);
        assertEquals("请输入电话号码", toast());
        ((EditText) phone.findViewById(R.id.et_input)).setText("1380000");
        click(phone, R.id.tv_save);
        assertEquals("手机号码长度不对", toast());
        assertTrue(table("purchases").isEmpty());

        ((EditText) phone.findViewById(R.id.et_input)).setText("13800001111");
        click(phone, R.id.tv_save);
        waitFor(phone::isFinishing);
        assertEquals(PublishSuccessActivity.class.getName(), started().getComponent().getClassName());
        // The stored request keeps the part name and the car text, and starts as 进行中.
        assertEquals("前保险杠", table("purchases").get(0).getString("po_parts_name"));
        assertEquals("大众朗逸 2015款", table("purchases").get(0).getString("car_type"));
        assertEquals("进行中", table("purchases").get(0).getString("po_status"));
    }

    @Test
    public void pricedPartsGoToTheCartFromTheirTab() {
        // Timestamps are in seconds, the milliseconds divided by 1000.
        long now = System.currentTimeMillis() / 1000;
        add("purchases", "po_order_id", "PO1", "po_parts_name", "前保险杠", "po_other", "52119", "po_add_time", now, "po_status", "进行中");
        add("purchases", "po_order_id", "PO2", "po_parts_name", "左前大灯", "po_other", "81150", "po_add_time", now,
                "po_status", "已报价", "po_price", "860");
        MyCarPriceActivity a = open(MyCarPriceActivity.class);
        View pricing = page(a, CarPriceingFragment.class, 0), priced = page(a, CarPricedFragment.class, 0);
        // Each tab holds only the purchase with its own status: 进行中 on one tab, 已报价 on the other.
        waitFor(() -> rows(pricing, R.id.recyclerView) == 1 && rows(priced, R.id.recyclerView) == 1);
        assertEquals("配件名称：前保险杠", text(list(pricing, R.id.recyclerView).getChildAt(0), R.id.tv_name));
        // The stored po_price "860" shows as "4s店价 ￥860".
        assertEquals("4s店价 ￥860", text(list(priced, R.id.recyclerView).getChildAt(0), R.id.tv_price));

        // Tapping the priced row's button stores a cart item with the part's name and price,
        // closes the screen and starts the cart.
        clickRow(priced, R.id.recyclerView, 0, R.id.btn);
        waitFor(a::isFinishing);
        assertEquals(ShoppingCartActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("左前大灯", table("cart").get(0).getString("project_name"));
        assertEquals("860", table("cart").get(0).getString("price"));
    }
}
