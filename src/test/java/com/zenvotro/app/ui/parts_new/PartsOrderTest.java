package com.zenvotro.app.ui.parts_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.bean.request.RefundRequest;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.parts_new.received.PartsOrderReceivedDetailActivity;
import com.zenvotro.app.ui.parts_new.received.ReceivedSuccessActivity;
import com.zenvotro.app.ui.parts_new.refund.ApplyRefundActivity;
import com.zenvotro.app.ui.parts_new.refund.RefundProgressActivity;
import com.zenvotro.app.ui.parts_new.refund.WriteRefundLogisticsActivity;
import com.zenvotro.app.ui.parts_new.wait.PartsOrderWaitDetailActivity;
import com.zenvotro.backend.Store;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

/** Parts orders: lists by state, details, confirming receipt, refunds and their logistics. */
public class PartsOrderTest extends AppTestBase {

    /** Each test starts from the stand-in's seed orders, in an account of its own. */
    @Before
    public void ownAccount() {
        account = backend.store().addAccount(new JSONObject().fluentPut("phone", "137" + (10000000 + backend.store().nextId())));
        CommonConstant.setToken(backend.store().login(account));
    }

    private static BaseQuickAdapter adapter(Fragment f) {
        return (BaseQuickAdapter) ((RecyclerView) f.getView().findViewById(R.id.mRecyclerView)).getAdapter();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private JSONObject order(String uniqueOrderId) {
        return Store.find(backend.store().table(account, "partsOrders"), "uniqueOrderId", uniqueOrderId);
    }

    private <T extends android.app.Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void ordersAreListedByState() {
        NewPartsOrderActivity activity = Robolectric.buildActivity(NewPartsOrderActivity.class).setup().get();
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        assertEquals(4, tabs.size());
        waitFor(() -> adapter(tabs.get(0)).getData().size() == 1 && adapter(tabs.get(1)).getData().size() == 1
                && adapter(tabs.get(2)).getData().size() == 1);
        RecyclerView waitList = tabs.get(0).getView().findViewById(R.id.mRecyclerView);
        waitList.measure(0, 0);
        waitList.layout(0, 0, 1000, 2000);
        assertEquals("U1001", ((TextView) waitList.getChildAt(0).findViewById(R.id.tvShopName)).getText().toString());
        assertEquals("￥350.00", ((TextView) waitList.getChildAt(0).findViewById(R.id.tvPayPrice)).getText().toString());
        assertEquals(0, adapter(tabs.get(3)).getData().size());
    }

    @Test
    public void waitingOrderDetailShowsItsPrices() {
        Intent intent = new Intent().putExtra("relatedOrders", "P1001").putExtra("uniqueOrderId", "U1001")
                .putExtra("type", 1).putExtra("countdown", 100);
        PartsOrderWaitDetailActivity a = open(PartsOrderWaitDetailActivity.class, intent);
        waitFor(() -> text(a, R.id.tvUniqueOrderId).equals("R1001"));
        assertEquals("￥350.00", text(a, R.id.tvTotalPrice));
        assertEquals("-￥10.00", text(a, R.id.tvRuPrice));
    }

    @Test
    public void confirmingReceiptCompletesTheOrder() {
        Intent intent = new Intent().putExtra("relatedOrders", "R1002").putExtra("uniqueOrderId", "U1002")
                .putExtra("type", 3).putExtra("status", "received");
        PartsOrderReceivedDetailActivity a = open(PartsOrderReceivedDetailActivity.class, intent);
        waitFor(() -> text(a, R.id.tvUniqueOrderId).equals("R1002"));
        a.findViewById(R.id.tvPay).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(a::isFinishing);
        assertEquals("complete", order("U1002").getString("state"));
        assertEquals(ReceivedSuccessActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void receiptOfAnUnshippedOrderIsRefused() {
        Intent intent = new Intent().putExtra("relatedOrders", "R1001").putExtra("uniqueOrderId", "U1001")
                .putExtra("type", 3).putExtra("status", "received");
        PartsOrderReceivedDetailActivity a = open(PartsOrderReceivedDetailActivity.class, intent);
        waitFor(() -> text(a, R.id.tvUniqueOrderId).equals("R1001"));
        a.findViewById(R.id.tvPay).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "该订单不能确认收货".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("wait", order("U1001").getString("state"));
    }

    @Test
    public void refundFormShowsTheGoodsAndRefusesAnUnchosenState() {
        ApplyRefundActivity a = open(ApplyRefundActivity.class, new Intent().putExtra("poOrderId", "P1003"));
        waitFor(() -> text(a, R.id.tvPartName).equals("空调滤芯"));
        assertEquals("诚信配件", text(a, R.id.tvStore));
        a.findViewById(R.id.tvCommit).performClick();
        assertEquals("请选择货物状态", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refundLogisticsAreKeptAndShownInItsProgress() {
        RefundRequest request = new RefundRequest();
        request.setPoOrderId("P1003");
        request.setType(3);
        request.setNum(1);
        request.setRemark("配件型号与车辆不符合");
        request.setRefundImg(Collections.singletonList("http://img/1.jpg"));
        boolean[] done = {false};
        DhHttpUtil.requestRefund(request, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                done[0] = code == 200;
            }
        }, "test");
        waitFor(() -> done[0]);

        WriteRefundLogisticsActivity w = open(WriteRefundLogisticsActivity.class, new Intent()
                .putExtra("poOrderId", "P1003").putExtra("info", "王经理").putExtra("address", "广州"));
        w.findViewById(R.id.tvCommit).performClick();
        assertEquals("请填写物流公司", ShadowToast.getTextOfLatestToast());
        ((EditText) w.findViewById(R.id.inputReturnCom)).setText("顺丰速运");
        ((EditText) w.findViewById(R.id.inputReturnNum)).setText("SF000111");
        w.findViewById(R.id.tvCommit).performClick();
        waitFor(w::isFinishing);
        JSONObject refund = order("U1003").getJSONArray("goods").getJSONObject(0).getJSONObject("refund");
        assertEquals("SF000111", refund.getString("returnNum"));

        RefundProgressActivity p = open(RefundProgressActivity.class, new Intent().putExtra("poOrderId", "P1003"));
        waitFor(() -> text(p, R.id.tvPartName).equals("空调滤芯"));
        assertEquals("配件型号与车辆不符合", text(p, R.id.tvRemark));
    }
}
