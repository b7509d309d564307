/*
 * Seeds inquiries rows that share the related order XJ1, then drives the quote detail,
 * confirm-order and wait-pay detail screens against the backend store. The main path picks a quote
 * and confirms with pick-up at the shop after the logistics toast. It then checks that the payment
 * intent's RESPONSE matches the new parts_orders row. The other tests withdraw the quote before
 * ordering, or order nothing and open a quote's after-sale terms.
 */
package com.zenvotro.app.ui.ask;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.zenvotro.app.R;

import org.junit.Test;

/** An inquiry's detail with its quotes, and the order confirmed from the quotes picked. */
public class QuoteOrderTest extends InquiryTestBase {

    /** A part of an inquiry sent as XJ1, its quote time over. */
    private void inquiry(String id, String name, String price) {
        // true makes the JSONObject keep its keys in insertion order.
        JSONObject o = new JSONObject(true);
        o.put("po_order_id", id);
        o.put("po_related_orders", "XJ1");
        o.put("po_parts_name", name);
        o.put("po_brand_mod", "奔驰 | C级");
        o.put("po_car_model_vname", "2021款 C260L 运动版");
        o.put("po_frame_num", "-1");
        o.put("po_price", price);
        o.put("po_4s_price", price);
        o.put("part_number", 2);
        o.put("po_status", "询价中");
        o.put("endTime", 0);
        o.put("quote", new com.alibaba.fastjson.JSONArray());
        table("inquiries").add(o);
    }

    @Test
    public void quotesAreShownAndThePickedOneIsOrdered() throws Exception {
        address();
        inquiry("XJ2", "刹车片", "100.00");
        inquiry("XJ3", "大灯", "1000.00");

        NewAlGetPriceOrderDetailActivity d = open(NewAlGetPriceOrderDetailActivity.class,
                new Intent(app(), NewAlGetPriceOrderDetailActivity.class).putExtra("poRelatedOrders", "XJ2"));
        waitFor(() -> count(d.findViewById(R.id.rv_parts_name)) == 2);
        assertEquals("奔驰 | C级", text(d, R.id.tv_car_mode_name));
        // 刹车片's title, then the two suppliers' quotes (85% and 95% of the price)
        assertEquals(6, count(d.findViewById(R.id.rv_parts_price)));
        assertEquals("译码员：王工", row(d.findViewById(R.id.rv_parts_price), 0, R.id.tv_ym_name));
        // Position 1 is the first quote under 刹车片's title.
        clickRow(d.findViewById(R.id.rv_parts_price), 1, R.id.ll_item);
        click(d, R.id.tv_pay_now);

        NewPartsConfirmOrderActivity c = open(NewPartsConfirmOrderActivity.class, started());
        // 170.00 is 85% of 100.00, which is 85.00, times part_number 2; the 共2件 count also comes
        // from part_number.
        waitFor(() -> text(c, R.id.tv_tv_order_price).endsWith("170.00"));
        assertEquals(1, table("ask_orders").size());
        assertEquals("共2件", text(c, R.id.tv_goods_total_count));
        // the supplier ships from its city, or the parts are picked up at its shop
        assertEquals("广州市发货", row(c.findViewById(R.id.rv_confirm_order_product), 0, R.id.tv_city));
        assertEquals("自提地址：广州市白云区石井汽配城A区12号", row(c.findViewById(R.id.rv_confirm_order_product), 0, R.id.tv_zt_dz));

        // picked up in the shop (no logistics company needed), then confirmed: the order waits for payment
        waitFor(() -> text(c, R.id.tv_address_info).equals("广东省深圳市南山区科技园1号"));
        click(c, R.id.tv_confirm_order);
        // The first confirm is refused because no logistics company was set, and choosing pick-up
        // through tv_zt removes that need.
        waitFor(() -> "请填写物流公司".equals(toast()));
        clickRow(c.findViewById(R.id.rv_confirm_order_product), 0, R.id.tv_zt);
        // Lets the click guard pass, since the same button was clicked moments before.
        later();
        click(c, R.id.tv_confirm_order);
        Intent pay = started();
        assertEquals(com.zenvotro.app.ui.parts.activity.PayActivity.class.getName(), pay.getComponent().getClassName());
        // RESPONSE carries the new order's po_related_orders, which the detail screen below
        // receives as poOrderId.
        assertEquals(table("parts_orders").get(0).getString("po_related_orders"), pay.getStringExtra("RESPONSE"));
        assertEquals("170.00", table("parts_orders").get(0).getString("all_price"));
        // the order detail shows the pick-up shop in place of a logistics company
        com.zenvotro.app.ui.parts.activity.WaitPayOrderDetailActivity o = open(com.zenvotro.app.ui.parts.activity.WaitPayOrderDetailActivity.class,
                new Intent().putExtra("poOrderId", pay.getStringExtra("RESPONSE")));
        waitFor(() -> "￥170.00".equals(text(o, R.id.tv_price)));
        // Pick-up was chosen, so the logistics row is hidden and the shop address is shown
        // instead.
        assertEquals(android.view.View.GONE, o.findViewById(R.id.ll_logistics_company).getVisibility());
        assertEquals("广州市白云区石井汽配城A区12号", text(o, R.id.tv_po_extract_address));
        // no coupon was used: no reduction row
        assertEquals(android.view.View.GONE, o.findViewById(R.id.linear_ru_price).getVisibility());
    }

    @Test
    public void anOrderTheBackendRefusesSaysWhy() {
        inquiry("XJ2", "刹车片", "100.00");
        NewAlGetPriceOrderDetailActivity d = open(NewAlGetPriceOrderDetailActivity.class,
                new Intent(app(), NewAlGetPriceOrderDetailActivity.class).putExtra("poRelatedOrders", "XJ2"));
        waitFor(() -> count(d.findViewById(R.id.rv_parts_name)) == 1);
        clickRow(d.findViewById(R.id.rv_parts_price), 1, R.id.ll_item);
        // the supplier withdraws its quote before the order is placed
        table("inquiries").get(0).put("quote", new com.alibaba.fastjson.JSONArray());
        click(d, R.id.tv_pay_now);
        waitFor(() -> "报价不存在".equals(toast()));
        assertEquals(0, table("ask_orders").size());
    }

    private static String row(android.view.View rv, int position, int id) {
        // Lays the list out first so the row exists. findViewHolderForAdapterPosition returns null
        // for a row not laid out, which would throw here.
        return ((android.widget.TextView) list(rv).findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void nothingPickedIsNotOrderedAndAQuotesTermsAreShown() {
        inquiry("XJ2", "刹车片", "100.00");
        NewAlGetPriceOrderDetailActivity d = open(NewAlGetPriceOrderDetailActivity.class,
                new Intent(app(), NewAlGetPriceOrderDetailActivity.class).putExtra("poRelatedOrders", "XJ1"));
        waitFor(() -> count(d.findViewById(R.id.rv_parts_name)) == 1);
        click(d, R.id.tv_pay_now);
        // Nothing was picked, so ordering is refused and no ask_orders row is made.
        assertEquals("请选择下单的配件", toast());
        assertEquals(0, table("ask_orders").size());

        // a quote's after-sale terms
        clickRow(d.findViewById(R.id.rv_parts_price), 1, R.id.iv_t);
        AfterSaleWarActivity w = open(AfterSaleWarActivity.class, started());
        android.view.ViewGroup rows = w.findViewById(R.id.linear_content);
        // The quote has two terms, each inflated as one child of linear_content.
        assertEquals(2, rows.getChildCount());
        assertEquals("7天无理由退货", ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.tv_asw_msg)).getText().toString());
    }
}
