/*
 * Walks the bill screens of special order S2002 and checks what the backend keeps on that order in
 * the account's special table. The price difference test enters an amount and reason, follows the
 * started QR screen, then opens the unpaid detail. The deposit test picks a reason and return
 * time; the photo test feeds a file through the picker result and an upload routed to the backend;
 * the return test sets a parcel's courier and tracking number through the merchant dialog.
 */
package com.zenvotro.app.ui.special;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.upyun.library.common.UploadEngine;
import com.zenvotro.app.ui.special.refund.ReturnInformationActivity;
import com.zenvotro.app.ui.special.serving.ComparedPhotoActivity;

import java.io.File;
import java.util.Collections;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.ui.special.serving.DepositActivity;
import com.zenvotro.app.ui.special.wait.DifferencePriceActivity;
import com.zenvotro.app.ui.special.wait.DifferencePriceQRCodeActivity;
import com.zenvotro.backend.Account;
import com.zenvotro.backend.Store;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Special orders: price difference with its QR bill, deposit, old-and-new photo, goods sent back. */
public class SpecialBillTest extends AppTestBase {

    private Account account;

    @Before
    public void logIn() {
        account = login();
    }

    /**
     * Null until the backend holds this account's orders, which a screen's load of the order
     * brings about.
     */
    private JSONObject order(String no) {
        return Store.find(backend.store().table(account, "special"), "order_no", no);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static View row(Fragment f) {
        RecyclerView list = f.getView().findViewById(R.id.mRecyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.getChildAt(0);
    }

    private static BaseQuickAdapter adapter(Fragment f) {
        return (BaseQuickAdapter) ((RecyclerView) f.getView().findViewById(R.id.mRecyclerView)).getAdapter();
    }

    @Test
    public void priceDifferenceIsBilledAndShownWithItsQrCode() {
        DifferencePriceActivity a = Robolectric.buildActivity(DifferencePriceActivity.class,
                new Intent().putExtra("orderNo", "S2002")).setup().get();
        a.findViewById(R.id.tv_sure).performClick();
        // With no price the screen refuses at once with a toast and starts nothing.
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        // Runs the main looper's queued work so the first refusal settles before the second press.
        idle();
        ((EditText) a.findViewById(R.id.et_price)).setText("25.5");
        ((EditText) a.findViewById(R.id.et_reason)).setText("更换刹车油");
        a.findViewById(R.id.tv_sure).performClick();
        // Peeking leaves the started intent queued for getNextStartedActivity below.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        // The amount is saved as the string typed, under the order's gap object.
        assertEquals("25.5", order("S2002").getJSONObject("gap").getString("amount"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DifferencePriceQRCodeActivity.class.getName(), next.getComponent().getClassName());

        DifferencePriceQRCodeActivity qr = Robolectric.buildActivity(DifferencePriceQRCodeActivity.class, next).setup().get();
        // The QR screen fills its text asynchronously, with a label before the amount.
        waitFor(() -> text(qr, R.id.tv_money).equals("补差金额：25.5"));
        assertEquals("补差原因：更换刹车油", text(qr, R.id.tv_reason));

        // its detail while unpaid: no pay time nor serial number yet
        com.zenvotro.app.ui.special.wait.DifferencePriceDetailsActivity.forward(qr, "S2002", 0);
        // forward starts the detail from qr; that started intent is taken from qr's queue and
        // opened here.
        Activity detail = open(com.zenvotro.app.ui.special.wait.DifferencePriceDetailsActivity.class, shadowOf(qr).getNextStartedActivity());
        waitFor(() -> text(detail, R.id.tv_money).equals("补差金额：25.5"));
        // While unpaid both labels end right after the colon with no value.
        assertEquals("付款时间：", text(detail, R.id.tv_pay_time));
        assertEquals("付款流水：", text(detail, R.id.tv_water));
    }

    @Test
    public void depositNeedsAReasonAndIsKept() {
        DepositActivity a = Robolectric.buildActivity(DepositActivity.class, new Intent().putExtra("orderNo", "S2002")).setup().get();
        a.findViewById(R.id.tv_next).performClick();
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast());
        idle();
        RecyclerView reasons = a.findViewById(R.id.mRecyclerView);
        // measure(0, 0) asks for an unspecified size, and the layout then gives the list room so
        // child 1 exists.
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1000, 2000);
        reasons.getChildAt(1).performClick();
        ((EditText) a.findViewById(R.id.et_price)).setText("100");
        ((TextView) a.findViewById(R.id.tv_date)).setText("2026-12-25");
        ((TextView) a.findViewById(R.id.tv_time)).setText("10:00");
        a.findViewById(R.id.tv_next).performClick();
        waitFor(a::isFinishing);
        JSONObject deposit = order("S2002").getJSONObject("deposit");
        assertEquals("配件采购时间较长，配件到店再回来施工", deposit.getString("reason"));
        assertEquals("2026-12-25 10:00", deposit.getString("return_time"));
    }

    @Test
    public void comparedPhotoIsUploadedAndKept() throws Exception {
        // The upload client takes its host from this system property, so the file reaches the
        // backend's upyun/ path, which keeps it and answers the filled-in save-key.
        System.setProperty(UploadEngine.HOST_PROPERTY, backend.baseUrl());
        ComparedPhotoActivity a = open(ComparedPhotoActivity.class, new Intent().putExtra("orderNo", "S2002"));
        assertFalse(a.findViewById(R.id.tv_next).isEnabled());
        a.findViewById(R.id.iv_img).performClick();
        File photo = File.createTempFile("old-new", ".jpg");
        // The picker is started for a result; handing that intent back with one LocalMedia for the
        // temp file acts as the pick.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(new LocalMedia(photo.getPath()))));
        idle();
        a.findViewById(R.id.tv_next).performClick();
        waitFor(a::isFinishing);
        String pics = order("S2002").getString("oldandnew_pics");
        // The saved value is IMAGE_DOMAIN plus the key the backend filled in; pics as the message
        // shows the actual value on failure.
        assertTrue(pics, pics.startsWith(CommonConstant.IMAGE_DOMAIN + "/app_master/image/") && pics.endsWith(".jpg"));
    }

    @Test
    public void returnedGoodsAreSentBackWithTheirLogistics() {
        // This screen reads the order number from the "no" extra, not "orderNo".
        ReturnInformationActivity a = open(ReturnInformationActivity.class, new Intent().putExtra("no", "S2002"));
        RecyclerView rows = a.findViewById(R.id.mRecyclerView);
        waitFor(() -> ((BaseQuickAdapter) rows.getAdapter()).getData().size() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        View row = rows.getChildAt(0);
        row.findViewById(R.id.tv_merchant).performClick();
        // Lets the dialog's fragment transaction commit so findFragmentByTag finds it.
        idle();
        DialogFragment merchants = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("ReturnMerchantDialog");
        RecyclerView list = merchants.getDialog().findViewById(R.id.mRecyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        merchants.getDialog().findViewById(R.id.tv_next).performClick();
        ((EditText) row.findViewById(R.id.et_company)).setText("中通快递");
        ((EditText) row.findViewById(R.id.et_order)).setText("ZT123");
        a.findViewById(R.id.tv_submit).performClick();
        waitFor(a::isFinishing);
        // Submit writes courier and tracking number onto the account's parcel PK2.
        JSONObject parcel = Store.find(backend.store().table(account, "parcels"), "package_no", "PK2");
        assertEquals("ZT123", parcel.getString("return_num"));
        assertEquals("中通快递", parcel.getString("return_com"));
    }
}
