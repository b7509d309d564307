/*
 * Covers the refund screens of the new parts orders; refunds are saved on a goods entry of the
 * account's `partsOrders` table under `refund`. Some tests fill a request form, picking status and
 * reason in PartsRefundRemarkDialog and handing back a picked photo or video as a PictureSelector
 * result, then check the saved refund. Others first file a refund with `requestRefund` over
 * DhHttpUtil and then drive the return-logistics, platform-intervention and progress screens. The
 * merchant's decisions are made by editing the stored refund's fields directly before a progress
 * screen is opened.
 */
package com.zenvotro.app.ui.parts_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.upyun.library.common.UploadEngine;
import com.zhy.view.flowlayout.TagFlowLayout;
import org.robolectric.shadows.ShadowSystemClock;
import java.io.File;
import java.time.Duration;
import static org.robolectric.Shadows.shadowOf;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.request.RefundRequest;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.parts_new.refund.ApplyRefundActivity;
import com.zenvotro.app.ui.parts_new.refund.ApplyRefundChangeActivity;
import com.zenvotro.app.ui.parts_new.refund.ApplyRefundGoodsActivity;
import com.zenvotro.app.ui.parts_new.refund.SelectRefundActivity;
import com.zenvotro.app.ui.parts_new.refund.RefundProgressActivity;
import com.zenvotro.app.ui.parts_new.refund.RequestPlatformActivity;
import com.zenvotro.app.ui.parts_new.refund.RequestPlatformInfoActivity;
import com.zenvotro.app.ui.parts_new.refund.WriteRefundLogisticsActivity;
import com.zenvotro.backend.Account;
import com.zenvotro.backend.Store;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Refunds of parts orders: the request form, return logistics and the progress screen. */
public class RefundTest extends AppTestBase {

        /**
         * Set by `login` before each test; `order` needs it to reach this account's table.
         */
        private Account account;

    @Before
    public void logIn() {
        account = login();
    }

    private static BaseQuickAdapter adapter(Fragment f) {
        return (BaseQuickAdapter) ((RecyclerView) f.getView().findViewById(R.id.mRecyclerView)).getAdapter();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The goods entry of U1003 that refunds of P1003 are saved on in these tests.
     */
    private JSONObject goods() {
        return order("U1003").getJSONArray("goods").getJSONObject(0);
    }

    private JSONObject order(String uniqueOrderId) {
        return Store.find(backend.store().table(account, "partsOrders"), "uniqueOrderId", uniqueOrderId);
    }

    /** A refund of P1003 asked for as the refund form sends it. */
    private void requestRefund() {
        // Type 3, quantity 1, one reason and one image URL.
        RefundRequest request = new RefundRequest();
        request.setPoOrderId("P1003");
        request.setType(3);
        request.setNum(1);
        request.setRemark("配件型号与车辆不符合");
        request.setRefundImg(Collections.singletonList("http://img/1.jpg"));
        // A one-element array, because the anonymous callback can only write through an
        // effectively final variable.
        boolean[] done = {false};
        DhHttpUtil.requestRefund(request, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                // Only code 200 marks the request done; any other answer leaves `waitFor` polling.
                done[0] = code == 200;
            }
        }, "test");
        waitFor(() -> done[0]);
    }

    @Test
    public void refundFormShowsTheGoodsAndRefusesAnUnchosenState() {
        ApplyRefundActivity a = open(ApplyRefundActivity.class, new Intent().putExtra("poOrderId", "P1003"));
        // The form loads P1003's goods asynchronously, so the part name is waited for.
        waitFor(() -> text(a, R.id.tvPartName).equals("空调滤芯"));
        assertEquals("诚信配件", text(a, R.id.tvStore));
        // Committing before a goods status is chosen stops at a toast.
        a.findViewById(R.id.tvCommit).performClick();
        assertEquals("请选择货物状态", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the reason list of the refund form a and picks its second reason (配件与描述不符). */
    private static void pickSecondReason(FragmentActivity a) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        a.findViewById(R.id.linearSelectRemark).performClick();
        idle();
        // The reason list is the RecyclerView inside the dialog of PartsRefundRemarkDialog, laid
        // out so its rows exist; child 1 is the second reason.
        RecyclerView reasons = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("PartsRefundRemarkDialog"))
                .getDialog().findViewById(R.id.mRecyclerView);
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1000, 1000);
        reasons.getChildAt(1).performClick();
    }

    @Test
    public void refundFormWhoseGoodsFailedToLoadTakesQuantityTaps() {
        // goods that the account's orders do not hold: the load is refused and the form stays open
        ApplyRefundActivity a = open(ApplyRefundActivity.class, new Intent().putExtra("poOrderId", "P1009"));
        // P1009 is not among the account's orders, so the load answers 配件不存在.
        waitFor(() -> "配件不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Minus and then plus with no goods loaded must neither crash nor close the form.
        a.findViewById(R.id.ivJian).performClick();
        a.findViewById(R.id.ivAdd).performClick();
        assertFalse(a.isFinishing());
    }

    @Test
    public void refundIsRequestedWithItsPhoto() throws Exception {
        // Points UploadEngine's host property at the backend's base URL, so the photo upload
        // reaches the test backend.
        System.setProperty(UploadEngine.HOST_PROPERTY, backend.baseUrl());
        ApplyRefundActivity a = open(ApplyRefundActivity.class, new Intent().putExtra("poOrderId", "P1003"));
        waitFor(() -> text(a, R.id.tvPartName).equals("空调滤芯"));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The goods-status choice opens the dialog under the same tag as the reason list;
        // `linearStatus1` is picked in it.
        a.findViewById(R.id.linearSelectType).performClick();
        idle();
        ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("PartsRefundRemarkDialog"))
                .getDialog().findViewById(R.id.linearStatus1).performClick();
        pickSecondReason(a);
        assertEquals("配件与描述不符", text(a, R.id.tvSelectRemark));
        ((EditText) a.findViewById(R.id.inputRemark)).setText("收到的滤芯尺寸与原车不一致");

        TagFlowLayout photos = a.findViewById(R.id.flowLayout);
        // The first flow-layout cell starts the picker for a result. The result handed back
        // carries one LocalMedia for the temp file.
        photos.getChildAt(0).performClick();
        File photo = File.createTempFile("refund", ".jpg");
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(new LocalMedia(photo.getPath()))));
        a.findViewById(R.id.tvCommit).performClick();
        waitFor(() -> goods().getJSONObject("refund") != null);
        JSONObject refund = goods().getJSONObject("refund");
        // The saved refund has type 2, `goodsStatus` 1, `goodReceiptStatus` 2 and one uploaded
        // image, and the goods are marked 退款中.
        assertEquals(2, refund.getIntValue("type"));
        assertEquals(1, refund.getIntValue("goodsStatus"));
        assertEquals(2, refund.getIntValue("goodReceiptStatus"));
        assertEquals(1, refund.getJSONArray("refundImg").size());
        assertEquals("退款中", goods().getString("status"));
    }

    @Test
    public void refundBeforeShipmentSendsItsVideoWithoutPhotos() throws Exception {
        // goods that await shipment (as their order's detail opens this form) need no photo
        ApplyRefundGoodsActivity a = open(ApplyRefundGoodsActivity.class,
                new Intent().putExtra("poOrderId", "P1002").putExtra("status", "待发货"));
        waitFor(() -> text(a, R.id.tvPartName).equals("机油滤清器"));
        pickSecondReason(a);
        ((EditText) a.findViewById(R.id.inputRemark)).setText("商家迟迟未发货，不再需要此配件");

        a.findViewById(R.id.linearUploadVideo).performClick();
        File video = File.createTempFile("refund", ".mp4");
        // Writes three bytes so the picked video file is not empty.
        java.nio.file.Files.write(video.toPath(), new byte[]{1, 2, 3});
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(new LocalMedia(video.getPath()))));
        a.findViewById(R.id.tvCommit).performClick();
        // Fetched once; the wait then polls this same object for its `refund`.
        JSONObject goods = order("U1002").getJSONArray("goods").getJSONObject(0);
        waitFor(() -> goods.getJSONObject("refund") != null);
        // The video was sent, and no photo was needed for goods awaiting shipment.
        assertFalse(goods.getJSONObject("refund").getString("refundVideo").isEmpty());
    }

    @Test
    public void refundLogisticsAreKeptAndShownInItsProgress() {
        // Files the P1003 refund first, so the logistics screen has a refund to update.
        requestRefund();

        WriteRefundLogisticsActivity w = open(WriteRefundLogisticsActivity.class, new Intent()
                .putExtra("poOrderId", "P1003").putExtra("info", "王经理").putExtra("address", "广州"));
        // An empty form stops at a toast asking for the courier company.
        w.findViewById(R.id.tvCommit).performClick();
        assertEquals("请填写物流公司", ShadowToast.getTextOfLatestToast());
        ((EditText) w.findViewById(R.id.inputReturnCom)).setText("顺丰速运");
        ((EditText) w.findViewById(R.id.inputReturnNum)).setText("SF000111");
        w.findViewById(R.id.tvCommit).performClick();
        // The screen finishes once the save has gone through, and `returnNum` is then kept on the
        // refund.
        waitFor(w::isFinishing);
        JSONObject refund = order("U1003").getJSONArray("goods").getJSONObject(0).getJSONObject("refund");
        assertEquals("SF000111", refund.getString("returnNum"));

        RefundProgressActivity p = open(RefundProgressActivity.class, new Intent().putExtra("poOrderId", "P1003"));
        waitFor(() -> text(p, R.id.tvPartName).equals("空调滤芯"));
        assertEquals("配件型号与车辆不符合", text(p, R.id.tvRemark));
        // the logistics leave the refund where it stood: still waiting for the merchant
        assertEquals("请等待商家处理", text(p, R.id.tvStatus));
        // Platform intervention is offered while waiting, and neither logistics button shows
        // because the logistics are already given.
        assertTrue(p.findViewById(R.id.tvApplyPlatform0).isShown());
        assertFalse(p.findViewById(R.id.tvWriteLogistics).isShown() || p.findViewById(R.id.tvWriteLogistics1).isShown());
        // once the merchant agrees, the kept courier and number are shown, not the form again
        refund.put("status", "3");
        // A fresh progress screen is opened so it loads the status just changed in the store.
        RefundProgressActivity agreed = open(RefundProgressActivity.class, new Intent().putExtra("poOrderId", "P1003"));
        waitFor(() -> text(agreed, R.id.tvStatus).equals("商家已同意"));
        assertEquals("顺丰速运", text(agreed, R.id.tvLogistics));
        assertTrue(agreed.findViewById(R.id.tvShipmentNum).isShown());
        assertEquals("SF000111", text(agreed, R.id.tvShipmentNum));
        assertFalse(agreed.findViewById(R.id.tvWriteLogistics).isShown() || agreed.findViewById(R.id.tvWriteLogistics1).isShown()
                || agreed.findViewById(R.id.tvApplyPlatform0).isShown());
    }

    @Test
    public void platformIsAskedToStepIn() {
        requestRefund();
        // The name and phone passed here come back on the info screen below.
        RequestPlatformActivity a = open(RequestPlatformActivity.class, new Intent().putExtra("poOrderId", "P1003")
                .putExtra("userName", "张师傅").putExtra("phone", "13800000001"));
        // Committing with an empty reason stops at a toast.
        a.findViewById(R.id.tvCommit).performClick();
        assertEquals("请输入申请原因", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.inputRemark)).setText("商家七天未处理");
        a.findViewById(R.id.tvCommit).performClick();
        waitFor(a::isFinishing);
        // An `interventionType` of 1 marks the refund as handed to the platform.
        assertEquals(1, goods().getJSONObject("refund").getIntValue("interventionType"));

        RequestPlatformInfoActivity info = open(RequestPlatformInfoActivity.class, new Intent().putExtra("poOrderId", "P1003"));
        // The info screen reads back the kept reason and name.
        waitFor(() -> text(info, R.id.inputRemark).equals("商家七天未处理"));
        assertEquals("张师傅", text(info, R.id.inputName));

        RefundProgressActivity p = open(RefundProgressActivity.class, new Intent().putExtra("poOrderId", "P1003"));
        waitFor(() -> text(p, R.id.tvPartName).equals("空调滤芯"));
        assertEquals("平台介入中", text(p, R.id.tvStatus));
        // During intervention, `tvCountDown` shows a notice instead of a time.
        assertEquals("您已申请平台介入", text(p, R.id.tvCountDown));
    }

    @Test
    public void refusedRefundShowsWhyAndIsResubmitted() {
        requestRefund();
        // the merchant refuses it (the merchant's side, not the app's)
        goods().getJSONObject("refund").fluentPut("status", "4").fluentPut("rejectType", "配件已安装使用")
                .fluentPut("rejectTheReason", "包装已拆封").fluentPut("rejectTime", "2026-12-15 09:30").put("saleSubTime", "2026-12-14 08:00");
        RefundProgressActivity p = open(RefundProgressActivity.class, new Intent().putExtra("poOrderId", "P1003"));
        waitFor(() -> text(p, R.id.tvStatus).equals("商家已驳回"));
        // The refusal type and note are shown on two labelled lines.
        assertEquals("拒绝原因：配件已安装使用\n拒绝说明：包装已拆封", text(p, R.id.tvRefuse));
        // While refused, `tvCountDown` shows the stored `rejectTime` as it is.
        assertEquals("2026-12-15 09:30", text(p, R.id.tvCountDown));
        // 重新申请: the refund waits for the merchant again, submitted anew
        p.findViewById(R.id.tvWriteLogistics1).performClick();
        // On a refused refund, `tvWriteLogistics1` resubmits it: the stored status returns to "0"
        // and the screen reloads.
        waitFor(() -> text(p, R.id.tvStatus).equals("请等待商家处理"));
        assertEquals("0", goods().getJSONObject("refund").getString("status"));
        // `tvApplyTime` no longer shows the old `saleSubTime`, so the resubmission was stamped
        // with a new time.
        assertFalse(text(p, R.id.tvApplyTime).equals("2026-12-14 08:00"));
    }

    @Test
    public void exchangeIsChosenAndItsFormShowsTheReturnAddress() {
        // The goods come to the selection screen as JSON in the `json` extra rather than being
        // loaded.
        String goods = "{\"poOrderId\":\"P1003\",\"name\":\"空调滤芯\",\"num\":1,\"price\":\"60\"}";
        SelectRefundActivity select = open(SelectRefundActivity.class,
                new Intent().putExtra("json", goods).putExtra("storeName", "诚信配件"));
        assertEquals("空调滤芯", text(select, R.id.tvPartName));
        // `linearHh` chooses exchange and starts ApplyRefundChangeActivity with the goods.
        select.findViewById(R.id.linearHh).performClick();
        Intent next = shadowOf(select).getNextStartedActivity();
        assertEquals(ApplyRefundChangeActivity.class.getName(), next.getComponent().getClassName());

        ApplyRefundChangeActivity a = open(ApplyRefundChangeActivity.class, next);
        // The exchange form loads the store's return address asynchronously.
        waitFor(() -> text(a, R.id.tvStoreAddress).equals("广州市白云区汽配城A12"));
        a.findViewById(R.id.tvCommit).performClick();
        // Committing before a reason is chosen stops at a toast.
        assertEquals("请选择退换原因", ShadowToast.getTextOfLatestToast());
    }
}
