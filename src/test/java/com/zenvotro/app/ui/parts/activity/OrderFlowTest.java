/*
 * Carries one parts order through its states by mixing screen taps with direct backend steps.
 * setUp logs in, adds a default address and builds an order with order(): a quoted inquiry's first
 * offer goes through the cart and submitOrders. setPaid, ship and the ConfirmReceipt call move the
 * order on wherever a state is needed without its screen. Every detail screen gets the same
 * poOrderId and position extras from detail(). Status and after-sale fields are read back from
 * parts_orders, whose first row status() and bean() read.
 */
package com.zenvotro.app.ui.parts.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.GetPartsOrderDetailBean;
import com.zenvotro.app.ui.parts.payment.SetPayPasswordActivity;
import com.zenvotro.app.utils.ClickUtil;
import com.zenvotro.backend.Store;
import com.zenvotro.backend.parts.PartsBEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;

/** A parts order through its states (to pay, to ship, to receive, finished) and after-sale. */
public class OrderFlowTest extends PartsBTestBase {
    /**
     * Set in setUp before each test; detail() puts it into each screen's intent.
     */
    private String orderId;

    @Before
    public void setUp() {
        setUpAccount();
        // The address must exist before order() runs, since order() submits with the first
        // addresses row's sa_id.
        call("Master/QixiubaoApi/AddShippAddress", "name", "张三", "phone", "13800001111", "province", "广东省",
                "city", "深圳市", "district", "南山区", "address", "科技园1号", "default", "1");
        orderId = order();
    }

    /** A quoted part bought through the cart: the new order's id. */
    private String order() {
        // The order is bought from the first offer of the quote, so the screens below show that
        // offer's price, ￥680.00.
        String id = inquiry("前保险杠", "800");
        PartsBEndpoints.quote(backend, account, id);
        // Store.find picks the inquiry by id rather than row 0, so a second order() in one test
        // uses its own inquiry's quote.
        String pq = Store.find(table("inquiries"), "po_order_id", id).getJSONArray("quote").getJSONObject(0).getString("pq_id");
        String goods = ((JSONObject) call("Master/QixiubaoApi/addCartNew", "poOrderId", id, "pqId", pq)).getString("goods_id");
        String saId = table("addresses").get(0).getString("sa_id");
        // submitOrders replies with the new order's id under success_order.
        return ((JSONObject) call("Master/QixiubaoApi/submitOrders", "goodsIdArr", goods, "saId", saId,
                "userLogistics", "顺丰速运")).getString("success_order");
    }

    /**
     * Puts an order straight into the received state: paid and shipped on the backend, then
     * receipt confirmed through the app endpoint. Returns its parts_orders row, matched on
     * po_related_orders.
     */
    private JSONObject received(String id) {
        PartsBEndpoints.setPaid(backend, account, id);
        PartsBEndpoints.ship(backend, account, id, "SF1234567890");
        call("Master/QixiubaoApi/ConfirmReceipt", "ordersId", id);
        return Store.find(table("parts_orders"), "po_related_orders", id);
    }

    private Intent detail(Class<?> cls) {
        return new Intent(app(), cls).putExtra("poOrderId", orderId).putExtra("position", 0);
    }

    private String status() {
        // Reads only the first parts_orders row, which is the order from setUp.
        return table("parts_orders").get(0).getString("po_status");
    }

    private GetPartsOrderDetailBean bean() {
        // Converts the row on each call, so a bean handed to a screen carries the order's state at
        // that moment, for example after receipt.
        return table("parts_orders").get(0).toJavaObject(GetPartsOrderDetailBean.class);
    }

    @Test
    public void ordersScreenOpensOnTheTabAskedAndListsTheOrder() {
        // The tab extra selects the pager page: 0 opens on the to-pay page and 2 on the to-receive
        // page, as the two asserts check.
        PartsOrderActivity orders = open(PartsOrderActivity.class, new Intent(app(), PartsOrderActivity.class).putExtra("tab", 0));
        android.support.v4.view.ViewPager pager = orders.findViewById(R.id.vp_parts_order);
        assertEquals(0, pager.getCurrentItem());
        // the to-pay row names the quoted part's quality (诚信汽配 quotes 品牌件)
        waitFor(() -> rows(orders, R.id.rv_order) == 1 && orders.findViewById(R.id.tv_parts_quality) != null);
        assertEquals("品牌件", text(orders, R.id.tv_parts_quality));
        PartsOrderActivity toReceive = open(PartsOrderActivity.class, new Intent(app(), PartsOrderActivity.class).putExtra("tab", 2));
        assertEquals(2, ((android.support.v4.view.ViewPager) toReceive.findViewById(R.id.vp_parts_order)).getCurrentItem());
    }

    @Test
    public void orderDetailFollowsPaymentShippingAndReceipt() {
        WaitPayOrderDetailActivity toPay = open(WaitPayOrderDetailActivity.class, detail(WaitPayOrderDetailActivity.class));
        waitFor(() -> "￥680.00".equals(text(toPay, R.id.tv_price)));
        assertEquals(15, orderId.length());
        // a cart order has no reduction: no deduction row
        assertEquals(android.view.View.GONE, toPay.findViewById(R.id.linear_ru_price).getVisibility());
        // a delivered order: its courier shows, the pick-up address and phone are hidden with their rows
        assertTrue(toPay.findViewById(R.id.tv_post_company).isShown());
        // isShown is used rather than getVisibility, so a field hidden through its parent row also
        // counts as hidden.
        assertFalse(toPay.findViewById(R.id.tv_po_extract_address).isShown() || toPay.findViewById(R.id.tv_po_extract_phone).isShown());

        // payment stays unpaid until the payment side reports it
        call("accessoriesOrder/payment", "orderId", orderId, "outTradeNo", "T1", "type", "YPL_ALIPAY");
        // DhHttpUtil's callers read data as a list
        assertEquals("false", ((com.alibaba.fastjson.JSONArray) call("accessoriesAccount/hasRechargeStatus", "outTradeNo", orderId))
                .getJSONObject(0).getString("tradeStatus"));
        // Only setPaid moves the order on; the to-ship screen then shows the same ￥680.00.
        PartsBEndpoints.setPaid(backend, account, orderId);
        WaitPostOrderDetailActivity toShip = open(WaitPostOrderDetailActivity.class, detail(WaitPostOrderDetailActivity.class));
        waitFor(() -> "￥680.00".equals(text(toShip, R.id.tv_price)));

        // ship records the tracking number that the to-receive screen must show.
        PartsBEndpoints.ship(backend, account, orderId, "SF1234567890");
        WaitReceiveOrderDetailActivity toReceive = open(WaitReceiveOrderDetailActivity.class, detail(WaitReceiveOrderDetailActivity.class));
        waitFor(() -> text(toReceive, R.id.tv_post_number).contains("SF1234567890"));
        click(toReceive, R.id.tv_confirm_order_receive);
        // Receipt is confirmed only through the dialog's 确定收货 button, after which the screen
        // finishes and the order becomes 已完成.
        clickInDialog("确定收货");
        waitFor(() -> finished(toReceive));
        assertEquals("已完成", status());

        AlFinishOrderDetailActivity done = open(AlFinishOrderDetailActivity.class, detail(AlFinishOrderDetailActivity.class));
        waitFor(() -> "￥680.00".equals(text(done, R.id.tv_price)));
        // A finish time starting with 1970 would be a zero epoch timestamp, so the assert demands
        // a real time.
        assertFalse(text(done, R.id.tv_finish_time).startsWith("1970"));
    }

    /** PayActivity as the to-pay detail opens it (its route with RESPONSE, RESPONSE2). */
    private PayActivity pay() {
        // The pay-now tap is captured as the next started intent, and that same intent opens
        // PayActivity, so its extras are the ones the app really sends.
        WaitPayOrderDetailActivity toPay = open(WaitPayOrderDetailActivity.class, detail(WaitPayOrderDetailActivity.class));
        waitFor(() -> "￥680.00".equals(text(toPay, R.id.tv_price)));
        click(toPay, R.id.tv_pay_now);
        Intent route = nextStarted();
        assertEquals(PayActivity.class.getName(), route.getComponent().getClassName());
        PayActivity pay = open(PayActivity.class, route);
        waitFor(() -> text(pay, R.id.tv_business_money).startsWith("配件交易钱包（"));
        // The pay screen formats the total as 680.0, with one decimal, unlike the 680.00 of the
        // detail screens.
        assertEquals("680.0", text(pay, R.id.tv_pay_price));
        return pay;
    }

    /** ClickUtil lets a tap through only 500 ms after the last one (its time kept from other tests). */
    private static void tap(Activity a, int id) {
        // Zeroing the static field clears the time of any earlier tap, then the main looper is
        // moved on a second before clicking.
        ReflectionHelpers.setStaticField(ClickUtil.class, "sLastClick", 0L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(a, id);
    }

    private boolean paySucStarted() {
        // Idling first lets posted work on the main looper run. The result is false when nothing
        // was started or another screen was.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent i = nextStarted();
        return i != null && PaySucActivity.class.getName().equals(i.getComponent().getClassName());
    }

    @Test
    public void walletPayChecksThePayPassword() {
        // The password and balance go straight into the account row before pay() opens the screen
        // that shows them.
        account.put("amd_password", "135790");
        account.put("amd_money", "1000.00");
        PayActivity pay = pay();
        assertEquals("配件交易钱包（剩余￥1000.00）", text(pay, R.id.tv_business_money));
        tap(pay, R.id.ll_business_pay);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        Dialog first = ShadowDialog.getLatestDialog();
        // The input type check proves the entry dialog asks for a numeric password. Typing 000000
        // key by key submits it without any button.
        assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD, typeInDialog("000000").getInputType());
        // A wrong password replaces the entry dialog with a new alert. The wait therefore compares
        // against the first dialog object, and that dialog must no longer show.
        waitFor(() -> ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        assertFalse(first.isShowing());
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().contains("支付密码错误"));
        // A refused password leaves the order 待付款 and records no payment row.
        assertEquals("待付款", status());
        assertTrue(table("parts_payments").isEmpty());
        Dialog wrong = ShadowDialog.getLatestDialog();
        clickInDialog("忘记密码");
        assertEquals(SetPayPasswordActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(pay, R.id.ll_business_pay);
        // Comparing against the error dialog lets the wait pass only once a fresh entry dialog is
        // up.
        waitFor(() -> ShadowDialog.getLatestDialog() != wrong && ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        typeInDialog("135790");
        waitFor(() -> "待发货".equals(status()));
        // 1000.00 minus the 680.00 order leaves 320.00 in the wallet once 135790 is accepted.
        assertEquals("320.00", account.getString("amd_money"));
        waitFor(this::paySucStarted);
    }

    @Test
    public void weChatAndAlipayStayUnpaidUntilThePaymentSideSaysSo() throws Exception {
        // 100.00 is below the 680.00 total, so the wallet line gains 金额不足 on a second line.
        account.put("amd_money", "100.00");
        PayActivity pay = pay();
        assertEquals("配件交易钱包（剩余￥100.00）\n金额不足", text(pay, R.id.tv_business_money));
        // No WeChat or Alipay package is installed yet, so both taps end in install toasts. The
        // WeChat toast must show at once; the Alipay one is waited for.
        tap(pay, R.id.ll_wx_pay);
        assertTrue(toasted("请安装微信"));
        tap(pay, R.id.ll_ali_pay);
        waitFor(() -> toasted("请安装支付宝"));

        // Installing a package under Alipay's package name makes the next Alipay tap start a view
        // intent instead of the toast.
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(app().getPackageManager()).installPackage(alipay);
        tap(pay, R.id.ll_ali_pay);
        Intent view = waitForStart();
        // The URI must end with the tradeNO of the second parts_payments row.
        assertEquals("alipays://platformapi/startapp?saId=10000007&clientVersion=3.7.0.0718&qrcode=stand-in://qr/"
                + table("parts_payments").get(1).getString("tradeNO"), view.getDataString());
        // Three checks 200 ms apart, each also idling the looper a second, show that no success
        // screen starts while the order is unpaid.
        for (int i = 0; i < 3; i++) {
            assertFalse(paySucStarted());
            Thread.sleep(200);
        }
        assertEquals("待付款", status());
        // Only the backend's setPaid lets the success screen start.
        PartsBEndpoints.setPaid(backend, account, orderId);
        waitFor(this::paySucStarted);
    }

    @Test
    public void afterSaleReturnHelpPostInfoAndWithdraw() throws Exception {
        received(orderId);

        AfterSaleChoosePartsActivity choose = open(AfterSaleChoosePartsActivity.class,
                detail(AfterSaleChoosePartsActivity.class).putExtra("afterType", 1).putExtra("getPartsOrderDetailBean", bean()));
        click(choose, R.id.tv_get_service_after_sale);
        assertTrue(toasted("请选择申请售后的配件"));
        clickRow(choose, R.id.rv_parts, 0, R.id.iv_sel);
        // Selecting the only row puts its whole price, ¥680.00, into the refund total.
        assertEquals("¥680.00", text(choose, R.id.tv_refund_money));
        click(choose, R.id.tv_get_service_after_sale);
        waitFor(() -> finished(choose));

        ReturnGoodsMoneyActivity ret = open(ReturnGoodsMoneyActivity.class, detail(ReturnGoodsMoneyActivity.class)
                .putExtra("returnMoney", "680.00").putExtra("getPartsOrderDetailBean", bean()));
        click(ret, R.id.ll_choose_reason);
        waitFor(() -> rows(ret, R.id.rv_reason) == 3);
        // Child id 0 clicks the first reason row itself, and that reason is later stored as
        // po_after_rea.
        clickRow(ret, R.id.rv_reason, 0, 0);
        click(ret, R.id.tv_commit);
        assertTrue(toasted("请上传凭证截图或者照片"));
        // The picture picker is bypassed by handing onActivityResult a PictureSelector result with
        // one PNG from photo(). That satisfies the proof check the first commit failed.
        ret.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, PictureSelector.putIntentResult(Collections.singletonList(photo())));
        click(ret, R.id.tv_commit);
        clickInDialog("确定提交");
        waitFor(() -> finished(ret));
        assertEquals("售后", status());
        assertEquals("配件与车型不匹配", table("parts_orders").get(0).getString("po_after_rea"));

        AfterSaleOrderDetailActivity after = open(AfterSaleOrderDetailActivity.class, detail(AfterSaleOrderDetailActivity.class));
        waitFor(() -> "退款退货".equals(text(after, R.id.tv_after_sale_type)));

        AfterSaleHelpActivity help = open(AfterSaleHelpActivity.class,
                new Intent(app(), AfterSaleHelpActivity.class).putExtra("getPartsOrderDetailBean", bean()));
        // The help screen takes the order number from the bean, so it must equal orderId.
        assertEquals(orderId, text(help, R.id.tv_order_number));
        ((EditText) help.findViewById(R.id.et_remark)).setText("商家不同意退货");
        click(help, R.id.tv_commit);
        clickInDialog("确认提交");
        waitFor(() -> finished(help));
        assertEquals("平台介入中", table("parts_orders").get(0).getString("po_platform_state"));

        ChoosePostInfoActivity post = open(ChoosePostInfoActivity.class, detail(ChoosePostInfoActivity.class));
        // The courier choice arrives as the result for request code 1005 with a postCompany extra,
        // without opening a picker.
        post.onActivityResult(1005, Activity.RESULT_OK, new Intent().putExtra("postCompany", "中通快递"));
        ((EditText) post.findViewById(R.id.et_post_number)).setText("ZT778899");
        click(post, R.id.tv_save);
        waitFor(() -> finished(post));
        // Saving writes the typed tracking number to po_return_num.
        assertEquals("ZT778899", table("parts_orders").get(0).getString("po_return_num"));

        AfterSaleOrderDetailActivity withdraw = open(AfterSaleOrderDetailActivity.class, detail(AfterSaleOrderDetailActivity.class));
        waitFor(() -> "退款退货".equals(text(withdraw, R.id.tv_after_sale_type)));
        click(withdraw, R.id.tv_cancel_after_sale_service);
        clickInDialog("确认撤销");
        waitFor(() -> finished(withdraw));
        // Withdrawing puts the order back to 已完成.
        assertEquals("已完成", status());

        // a new after-sale starts without the withdrawn one's return courier
        refund(detail(ReturnMoneyActivity.class).putExtra("getPartsOrderDetailBean", bean()));
        AfterSaleOrderDetailActivity again = open(AfterSaleOrderDetailActivity.class, detail(AfterSaleOrderDetailActivity.class));
        // 300 is the amount refund() types. tv_post_number must be empty even though ZT778899 was
        // saved for the withdrawn after-sale.
        waitFor(() -> "300".equals(text(again, R.id.tv_refund_money)));
        assertEquals("", text(again, R.id.tv_post_number));
    }

    @Test
    public void exchangeAndRefundOnlyRequests() throws Exception {
        // The row for orderId is kept here, and its fields are read after the exchange screen
        // submits below.
        JSONObject exchanged = received(orderId);
        ExchangeGoodsActivity ex = open(ExchangeGoodsActivity.class, detail(ExchangeGoodsActivity.class).putExtra("getPartsOrderDetailBean", bean()));
        click(ex, R.id.ll_choose_reason);
        waitFor(() -> rows(ex, R.id.rv_reason) == 3);
        // Row 2 is the third reason, 发错货. An exchange stores it with an empty refund amount.
        clickRow(ex, R.id.rv_reason, 2, 0);
        ex.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, PictureSelector.putIntentResult(Collections.singletonList(photo())));
        click(ex, R.id.tv_commit);
        clickInDialog("确定提交");
        waitFor(() -> finished(ex));
        assertEquals("发错货", exchanged.getString("po_after_rea"));
        assertEquals("", exchanged.getString("po_refund_money"));
        AfterSaleOrderDetailActivity exDetail = open(AfterSaleOrderDetailActivity.class, detail(AfterSaleOrderDetailActivity.class));
        waitFor(() -> "换货补寄".equals(text(exDetail, R.id.tv_after_sale_type)));

        // A second order gets its own row, found by its id, because status() and bean() only read
        // the first row.
        String second = order();
        JSONObject refunded = received(second);
        refund(new Intent(app(), ReturnMoneyActivity.class)
                .putExtra("poOrderId", second).putExtra("getPartsOrderDetailBean", refunded.toJavaObject(GetPartsOrderDetailBean.class)));
        assertEquals("售后", refunded.getString("po_status"));
        assertEquals("3", refunded.getString("po_after_type"));
        // ReturnMoneyActivity records after type 3 and the typed 300 on the second order's row.
        assertEquals("300", refunded.getString("po_refund_money"));
    }

    @Test
    public void anExchangeShowsNoRefundRow() {
        received(orderId);
        // The exchange is applied by a direct applyAfterSales call with afterType 1, so only the
        // detail screen is under test.
        call("Master/QixiubaoApi/applyAfterSales", "poOrderId", orderId, "afterType", "1", "afterRea", "发错货");
        AfterSaleOrderDetailActivity after = open(AfterSaleOrderDetailActivity.class, detail(AfterSaleOrderDetailActivity.class));
        waitFor(() -> "换货补寄".equals(text(after, R.id.tv_after_sale_type)));
        // An exchange carries no refund, so the refund row is GONE.
        assertEquals(android.view.View.GONE, after.findViewById(R.id.ll_refund_money).getVisibility());
    }

    /** Asks a refund of 300 for the third reason on ReturnMoneyActivity and waits for it to close. */
    private void refund(Intent intent) throws Exception {
        ReturnMoneyActivity money = open(ReturnMoneyActivity.class, intent);
        // Reason rows must be loaded before position 2 can be laid out and clicked.
        waitFor(() -> rows(money, R.id.rv_reason) == 3);
        clickRow(money, R.id.rv_reason, 2, 0);
        ((EditText) money.findViewById(R.id.et_return_money)).setText("300");
        click(money, R.id.tv_commit);
        clickInDialog("确定提交");
        waitFor(() -> finished(money));
    }

    private LocalMedia photo() throws Exception {
        // A real 4×4 PNG is written to a temp file because the screens are handed its path as the
        // proof image.
        File f = File.createTempFile("proof", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new LocalMedia(f.getPath());
    }
}
