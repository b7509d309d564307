/*
 * Drives the inquiry screens against per-account backend tables. A part is put on the to-ask list
 * with call(), or an inquiry is made at once with inquiry(). PartsBEndpoints.quote then moves the
 * inquiry on to quoted or ended. Each test checks both what the screens show and what the pending,
 * inquiries and cart tables hold afterwards.
 */
package com.zenvotro.app.ui.parts.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSONObject;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.GetWaitAskPriceListBean;
import com.zenvotro.backend.parts.PartsBEndpoints;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;

/** The to-ask list, committing an inquiry, and the detail screen of each inquiry state. */
public class InquiryTest extends PartsBTestBase {
    @Before
    public void setUp() {
        // table() reads the account set here, so this must run before any table lookup in a test.
        setUpAccount();
    }

    @Test
    public void commitAnInquiryFromTheToAskList() {
        call("Master/QixiubaoApi/AddPendingInquiry", "projectName", "前保险杠", "price", "800", "carModelName", "大众朗逸");
        WaitAskPriceListActivity list = open(WaitAskPriceListActivity.class);
        // The list loads asynchronously; waiting for exactly one row shows that the single pending
        // part reached the screen.
        waitFor(() -> rows(list, R.id.rv_wait_ask_price) == 1);

        // The pending row is turned into the list's own bean, so its goods_id is the one the
        // detail screen and the commit screen receive.
        GetWaitAskPriceListBean goods = table("pending").get(0).toJavaObject(GetWaitAskPriceListBean.class);
        WaitAskPriceDetailActivity detail = open(WaitAskPriceDetailActivity.class,
                new Intent(app(), WaitAskPriceDetailActivity.class).putExtra("RESPONSE1", goods.getGoods_id()));
        waitFor(() -> "前保险杠".equals(text(detail, R.id.tv_name)));

        ArrayList<GetWaitAskPriceListBean> picked = new ArrayList<>();
        picked.add(goods);
        // The commit screen takes the picked parts as a parcelable list under RESPONSE1, not a
        // single id.
        CommitAskPriceActivity commit = open(CommitAskPriceActivity.class,
                new Intent(app(), CommitAskPriceActivity.class).putParcelableArrayListExtra("RESPONSE1", picked));
        ((CheckBox) commit.findViewById(R.id.cb_original)).setChecked(true);
        click(commit, R.id.rb_common_invoice);
        ((android.widget.EditText) commit.findViewById(R.id.et_remark)).setText("急用");
        // The choices made above are read back below as codes in the new inquiry row: quality 1,
        // invoice 1, and the remark verbatim.
        click(commit, R.id.tv_commit_ask_price);
        waitFor(() -> finished(commit));

        assertTrue(toasted("发布成功"));
        // Committing takes the part off the to-ask list, and the new inquiry becomes the first
        // inquiries row.
        assertTrue(table("pending").isEmpty());
        JSONObject inquiry = table("inquiries").get(0);
        assertEquals("询价中", inquiry.getString("po_status"));
        assertEquals("1", inquiry.getString("po_quality_req"));
        assertEquals("1", inquiry.getString("po_invoice_req"));
        assertEquals("急用", inquiry.getString("po_parts_remark"));
        // the remark is no unit price: the price the part was put on the list with is
        AskPricingOrderDetailActivity asking = open(AskPricingOrderDetailActivity.class,
                new Intent(app(), AskPricingOrderDetailActivity.class).putExtra("RESPONSE", inquiry.getString("po_order_id")));
        waitFor(() -> "前保险杠".equals(text(asking, R.id.tv_name)));
        assertEquals("采购单价：800", text(asking, R.id.tv_purchase_prices));
    }

    @Test
    public void anElectronicInvoiceIsAskedForAsOne() {
        call("Master/QixiubaoApi/AddPendingInquiry", "projectName", "前保险杠", "price", "800", "carModelName", "大众朗逸");
        ArrayList<GetWaitAskPriceListBean> picked = new ArrayList<>();
        picked.add(table("pending").get(0).toJavaObject(GetWaitAskPriceListBean.class));
        CommitAskPriceActivity commit = open(CommitAskPriceActivity.class,
                new Intent(app(), CommitAskPriceActivity.class).putParcelableArrayListExtra("RESPONSE1", picked));
        // Common invoice is chosen first and electronic second, so the assert proves the later
        // radio choice is the one sent.
        click(commit, R.id.rb_common_invoice);
        click(commit, R.id.rb_e_invoice);
        click(commit, R.id.tv_commit_ask_price);
        waitFor(() -> finished(commit));
        // the stand-in keeps the invoice code: 2 is 电子发票
        assertEquals("2", table("inquiries").get(0).getString("po_invoice_req"));
    }

    @Test
    public void eachInquiryStateShowsItsDetail() {
        // inquiry() makes the to-ask part and the inquiry by direct calls, so no commit screen
        // runs here. The quality and invoice texts come from the values it sends.
        String id = inquiry("前保险杠", "800");
        AskPricingOrderDetailActivity asking = open(AskPricingOrderDetailActivity.class,
                new Intent(app(), AskPricingOrderDetailActivity.class).putExtra("RESPONSE", id));
        waitFor(() -> "前保险杠".equals(text(asking, R.id.tv_name)));
        assertEquals("配件品质：原厂件", text(asking, R.id.tv_parts_quality));
        assertEquals("可开发票：普通发票", text(asking, R.id.tv_invoice));
        // Only the prefix up to 剩余 is fixed, so the rest of the status text is not compared.
        assertTrue(text(asking, R.id.tv_status).startsWith("询价中（剩余"));

        // the suppliers quote: two offers computed from the 4S price
        PartsBEndpoints.quote(backend, account, id);
        AlGetPriceOrderDetailActivity quoted = open(AlGetPriceOrderDetailActivity.class,
                new Intent(app(), AlGetPriceOrderDetailActivity.class).putExtra("RESPONSE", id));
        waitFor(() -> rows(quoted, R.id.rv_quote) == 2);
        assertEquals("报价数量：2个", text(quoted, R.id.tv_number_quotes));
        // Tapping add-to-cart on the first offer stores that offer in the cart. Its 680.00 is read
        // from the cart table, not from the screen.
        clickRow(quoted, R.id.rv_quote, 0, R.id.tv_add_parts_shop_cart);
        waitFor(() -> "1".equals(text(quoted, R.id.tv_shop_cart_count)));
        assertEquals("680.00", table("cart").get(0).getString("price"));

        // The pq_id is taken from quote index 1, so the part detail opens on the second offer, not
        // the carted one.
        String pq = table("inquiries").get(0).getJSONArray("quote").getJSONObject(1).getString("pq_id");
        AlGetPricePartsDetailActivity part = open(AlGetPricePartsDetailActivity.class,
                new Intent(app(), AlGetPricePartsDetailActivity.class).putExtra("RESPONSE", id).putExtra("RESPONSE1", pq));
        waitFor(() -> "前保险杠".equals(text(part, R.id.tv_parts_name)));
        assertEquals("订单编号：" + id, text(part, R.id.tv_order_id));
    }

    @Test
    public void anUnpricedInquiryEndsUnquotedAndCanBeDeleted() {
        // With an empty price, quote() leaves this inquiry in 报价结束 instead of quoted, as the next
        // assert checks.
        String id = inquiry("后视镜", "");
        PartsBEndpoints.quote(backend, account, id);
        assertEquals("报价结束", table("inquiries").get(0).getString("po_status"));

        GetPriceFailOrderDetailActivity failed = open(GetPriceFailOrderDetailActivity.class,
                new Intent(app(), GetPriceFailOrderDetailActivity.class).putExtra("RESPONSE", id));
        waitFor(() -> "后视镜".equals(text(failed, R.id.tv_name)));
        assertEquals("报价结束", text(failed, R.id.tv_status));
        click(failed, R.id.tv_del_ask_price_order);
        // The delete tap only opens a dialog. The screen finishes and the inquiries table empties
        // only after its 删除 button.
        clickInDialog("删除");
        waitFor(() -> finished(failed));
        assertTrue(table("inquiries").isEmpty());
    }
}
