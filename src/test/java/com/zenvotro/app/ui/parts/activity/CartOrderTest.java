/*
 * Exercises the second cart flow, using goods put in the cart through the backend. setUp makes an
 * inquiry, has it quoted and adds the quote to the cart, keeping the goods id that later screens
 * take as an extra. One test goes from cart to detail, courier list and order confirmation until
 * an unpaid order exists. One checks select-all after a row is unticked. One checks the invoice
 * form's required field, its result, and that it remembers what was entered.
 */
package com.zenvotro.app.ui.parts.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.zenvotro.app.R;
import com.zenvotro.backend.parts.PartsBEndpoints;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;

/** Cart, cart detail, courier choice and confirming an order; the invoice form. */
public class CartOrderTest extends PartsBTestBase {
    /**
     * Set by setUp before each test; the detail and confirm screens are opened with it.
     */
    private String goodsId;

    @Before
    public void setUp() {
        setUpAccount();
        // An inquiry for one part priced at 800 gives the order id that addCartNew needs alongside
        // the quote id.
        String id = inquiry("前保险杠", "800");
        PartsBEndpoints.quote(backend, account, id);
        // The quote just made is the first quote on the first inquiry.
        String pq = table("inquiries").get(0).getJSONArray("quote").getJSONObject(0).getString("pq_id");
        goodsId = ((JSONObject) call("Master/QixiubaoApi/addCartNew", "poOrderId", id, "pqId", pq)).getString("goods_id");
    }

    @Test
    public void cartDetailCourierAndConfirmOrder() {
        // This is the default address that the confirm screen shows first.
        call("Master/QixiubaoApi/AddShippAddress", "name", "张三", "phone", "13800001111", "province", "广东省",
                "city", "深圳市", "district", "南山区", "address", "科技园1号", "default", "1");
        PartsShopcartActivity cart = open(PartsShopcartActivity.class);
        waitFor(() -> rows(cart, R.id.rv_parts_shop_cart) == 1);
        // one 全选 is shown, and it checks the cart's goods
        ArrayList<View> selAll = new ArrayList<>();
        cart.getWindow().getDecorView().findViewsWithText(selAll, "全选", View.FIND_VIEWS_WITH_TEXT);
        // Hidden views can carry the same text, so only the shown ones are counted.
        selAll.removeIf(v -> !v.isShown());
        assertEquals(1, selAll.size());
        click(selAll.get(0));
        assertEquals("共1件", text(cart, R.id.tv_sel_count));
        PartsShopCartDetailActivity detail = open(PartsShopCartDetailActivity.class,
                new Intent(app(), PartsShopCartDetailActivity.class).putExtra("RESPONSE1", goodsId));
        waitFor(() -> "诚信汽配".equals(text(detail, R.id.tv_name)));
        assertEquals("4S店价格：￥800", text(detail, R.id.tv_price));

        // hot couriers come first, and a picked one goes back to the caller
        PostCompanyListActivity couriers = open(PostCompanyListActivity.class);
        // Eleven couriers are expected, and the first row is the one handed back below.
        waitFor(() -> rows(couriers, R.id.rv_post_company) == 11);
        clickRow(couriers, R.id.rv_post_company, 0, R.id.fl_post_company);
        // The picked courier comes back as the activity result under postCompany, and it is fed to
        // the confirm screen later under request code 1005.
        Intent picked = result(couriers);
        assertEquals("顺丰速运", picked.getStringExtra("postCompany"));

        PartsConfirmOrderActivity confirm = open(PartsConfirmOrderActivity.class,
                new Intent(app(), PartsConfirmOrderActivity.class).putExtra("goodsId", goodsId));
        waitFor(() -> rows(confirm, R.id.rv_confirm_order_product) == 1
                && text(confirm, R.id.tv_address_receiver).contains("张三"));
        // The order price shown is 680.00, while the detail screen showed the 4S price of 800; the
        // stored order below keeps 680.00.
        assertEquals("¥680.00", text(confirm, R.id.tv_tv_order_price));
        click(confirm, R.id.tv_confirm_order);
        // Confirming without a courier is refused.
        assertTrue(toasted("请选择物流公司"));

        // another address picked from the list replaces the default one
        call("Master/QixiubaoApi/AddShippAddress", "name", "李四", "phone", "13900002222", "province", "广东省",
                "city", "广州市", "district", "天河区", "address", "体育西路2号", "default", "0");
        MyAddressListActivity addresses = open(MyAddressListActivity.class);
        waitFor(() -> rows(addresses, R.id.rv_my_address) == 2);
        // Position 1 is the second address, and a childId of 0 clicks the row itself.
        clickRow(addresses, R.id.rv_my_address, 1, 0);
        // The result is handed to the confirm screen directly: request code 1001 for an address
        // here, and 1005 for a courier below.
        confirm.onActivityResult(1001, Activity.RESULT_OK, result(addresses));
        assertTrue(text(confirm, R.id.tv_address_receiver).contains("李四"));

        confirm.onActivityResult(1005, Activity.RESULT_OK, picked);
        assertEquals("已选顺丰速运（到付）", text(confirm, R.id.tv_post_company));
        click(confirm, R.id.tv_confirm_order);
        // A confirmed order finishes the screen. The order is then unpaid and priced 680.00, with
        // the picked courier and address, and the cart is empty.
        waitFor(() -> finished(confirm));
        JSONObject order = table("parts_orders").get(0);
        assertEquals("待付款", order.getString("po_status"));
        assertEquals("680.00", order.getString("all_price"));
        assertEquals("顺丰速运", order.getString("po_user_logistics"));
        assertEquals("李四", order.getString("po_name"));
        assertTrue(table("cart").isEmpty());
    }

    @Test
    public void selectAllAfterUntickingOneSelectsEveryItemAgain() {
        // A second quoted inquiry gives the cart two rows; its quote is read from the second
        // inquiry, at index 1.
        String id = inquiry("后视镜", "300");
        PartsBEndpoints.quote(backend, account, id);
        String pq = table("inquiries").get(1).getJSONArray("quote").getJSONObject(0).getString("pq_id");
        call("Master/QixiubaoApi/addCartNew", "poOrderId", id, "pqId", pq);
        PartsShopcartActivity cart = open(PartsShopcartActivity.class);
        waitFor(() -> rows(cart, R.id.rv_parts_shop_cart) == 2);
        click(cart, R.id.ll_sel_all);
        assertEquals("共2件", text(cart, R.id.tv_sel_count));
        clickRow(cart, R.id.rv_parts_shop_cart, 0, R.id.iv_sel);
        assertEquals("共1件", text(cart, R.id.tv_sel_count));
        // Select-all after an untick checks every row again rather than clearing them.
        click(cart, R.id.ll_sel_all);
        assertEquals("共2件", text(cart, R.id.tv_sel_count));
    }

    @Test
    public void invoiceFormIsCheckedKeptAndHandedBack() {
        EditInvoiceActivity empty = open(EditInvoiceActivity.class);
        // An empty form is refused on the company name, and no result is set.
        click(empty, R.id.tv_save_invoice);
        assertTrue(toasted("请输入单位全称"));
        assertNull(result(empty));

        EditInvoiceActivity form = open(EditInvoiceActivity.class);
        int[] ids = {R.id.et_company_name, R.id.et_company_number, R.id.et_company_add, R.id.et_company_phone,
                R.id.et_company_bank, R.id.et_company_bank_number, R.id.et_receiver_name, R.id.et_receiver_phone, R.id.et_receiver_add};
        // All nine fields get filler values, so only the company name's value matters to the
        // checks.
        for (int id : ids) ((EditText) form.findViewById(id)).setText("v" + id);
        ((EditText) form.findViewById(R.id.et_company_name)).setText("深圳某汽修厂");
        click(form, R.id.tv_save_invoice);
        assertEquals("深圳某汽修厂", result(form).getStringExtra("companyName"));

        // A new form opened with invoiceType 0 shows the name saved before, so the form keeps its
        // entries between openings.
        EditInvoiceActivity again = open(EditInvoiceActivity.class, new Intent(app(), EditInvoiceActivity.class).putExtra("invoiceType", 0));
        assertEquals("深圳某汽修厂", ((EditText) again.findViewById(R.id.et_company_name)).getText().toString());
    }
}
