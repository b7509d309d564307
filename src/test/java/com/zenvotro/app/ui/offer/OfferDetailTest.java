/*
 * Reads back completed and cancelled offers and drives the return-shipment flow of a cancelled
 * one. When a screen starts another, the test takes the started intent from nextStarted or
 * getNextStartedActivityForResult, opens the target itself and later hands its result back with
 * receiveResult. The steps therefore follow the order a user would navigate. Times are epoch
 * seconds, formatted or parsed with DateUtil.
 */
package com.zenvotro.app.ui.offer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.CancelOfferLogisticsBean;
import com.zenvotro.app.ui.offer.cancel.CancelOfferDetailActivity;
import com.zenvotro.app.ui.offer.cancel.CancelOfferLogisticsActivity;
import com.zenvotro.app.ui.offer.cancel.LogisticsGoodsListActivity;
import com.zenvotro.app.ui.offer.completed.CompletedOfferDetailActivity;
import com.zenvotro.app.ui.offer.ing.OfferLogisticsActivity;
import com.zenvotro.app.utils.DateUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

/** Details of completed and cancelled offers, read back from the stand-in. */
public class OfferDetailTest extends AppTestBase {

    @Before
    public void logIn() {
        login();
    }

    /**
     * Searches the whole decor view, so any id in the activity's window can be read.
     */
    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void completedOfferDetailShowsOrderAndCustomer() {
        CompletedOfferDetailActivity a = open(CompletedOfferDetailActivity.class, new Intent().putExtra("md_related_orders", "M4003"));
        waitFor(() -> text(a, R.id.tv_order_number).equals("M4003"));
        assertEquals("本田 思域 2018款", text(a, R.id.po_model));
        assertEquals("赵先生", text(a, R.id.po_contact_name));
        // The expected text comes from the same DateUtil formatter the screen uses, so the check
        // does not depend on the time zone or pattern.
        assertEquals(DateUtil.newInstance().getDateFormatDefult(1765603600L), text(a, R.id.po_pay_time));
    }

    @Test
    public void cancelledOfferDetailShowsWhy() throws Exception {
        // from the cancel tab, where it waits for its parts to be sent back
        OfferActivity offers = Robolectric.buildActivity(OfferActivity.class).setup().get();
        // Fragment index 3 of OfferActivity holds the cancel tab's list.
        RecyclerView cancelled = offers.getSupportFragmentManager().getFragments().get(3).getView().findViewById(R.id.mRecyclerView);
        waitFor(() -> ((BaseQuickAdapter) cancelled.getAdapter()).getData().size() == 1);
        row(cancelled, 0).performClick();
        CancelOfferDetailActivity a = open(CancelOfferDetailActivity.class, nextStarted());
        waitFor(() -> text(a, R.id.po_return_des).equals("车主已取消订单"));
        assertEquals("日产 轩逸 2021款", text(a, R.id.po_model));
        // paid, then cancelled a day later
        assertEquals(DateUtil.newInstance().getDateFormatDefult(1765503600L), text(a, R.id.po_pay_time));
        // 2 * 86400 = 172800 seconds, so the parsed cancel time must fall less than two days after
        // pay time 1765503600, in the same seconds unit.
        assertTrue(DateUtil.date2TimeLong(text(a, R.id.tv_cancel_time)) - 1765503600L < 2 * 86400);
        // its shipment, signed for, by the supplier to this master
        assertEquals("已收货", text(((ViewGroup) a.findViewById(R.id.linear_wl)).getChildAt(0), R.id.to_user_signed));
        a.findViewById(R.id.linear_wl).performClick();
        OfferLogisticsActivity shipment = open(OfferLogisticsActivity.class, nextStarted());
        RecyclerView freight = shipment.findViewById(R.id.mRecyclerView);
        waitFor(() -> ((BaseQuickAdapter) freight.getAdapter()).getData().size() == 1);
        assertEquals("浙江省杭州市西湖区文二路88号", text(shipment, R.id.to_user_address));
        assertEquals("水箱  原厂件电装", text(row(freight, 0), R.id.po_parts_name));

        // waiting for the parts to go back (待取消): the return section shows, the status section not
        assertTrue(a.findViewById(R.id.tv_th).isShown());
        // isShown is false when the view or any ancestor is not visible, so this checks the status
        // section is hidden as a whole.
        assertFalse(a.findViewById(R.id.tv_status).isShown());

        // sending back the parts signed for, with a photo of the parcel
        a.findViewById(R.id.tv_th).performClick();
        // tv_th starts the return screen for a result; its intent is kept as th so the result can
        // be delivered back to the detail later.
        Intent th = shadowOf(a).getNextStartedActivityForResult().intent;
        CancelOfferLogisticsActivity back = open(CancelOfferLogisticsActivity.class, th);
        RecyclerView rows = back.findViewById(R.id.mRecyclerView);
        // Tapping the part name opens the goods picker for a result.
        row(rows, 0).findViewById(R.id.tv_part_name).performClick();
        Intent pick = shadowOf(back).getNextStartedActivityForResult().intent;
        LogisticsGoodsListActivity goods = open(LogisticsGoodsListActivity.class, pick);
        RecyclerView parts = goods.findViewById(R.id.mRecyclerView);
        waitFor(() -> ((BaseQuickAdapter) parts.getAdapter()).getData().size() == 1);
        assertEquals("水箱", text(row(parts, 0), R.id.po_parts_name));
        assertEquals("原厂配件中心", text(row(parts, 0), R.id.from_user_name));
        // The row joins the contact name and phone with four spaces.
        assertEquals("刘主管    13911110002", text(row(parts, 0), R.id.from_user_phone));
        assertTrue(text(row(parts, 0), R.id.from_user_address).startsWith("深圳市龙岗区汽配大道88号"));
        row(parts, 0).findViewById(R.id.iv_select).performClick();
        goods.findViewById(R.id.tv_sure).performClick();
        // Delivers the picker's result intent to the return screen under the picker's request
        // intent with result code 200. The return screen then fills its first parcel row from it.
        shadowOf(back).receiveResult(pick, 200, shadowOf(goods).getResultIntent());
        // The bean is held directly, because the upload later sets its freight_imgs in place and
        // the wait polls this object.
        CancelOfferLogisticsBean parcel = (CancelOfferLogisticsBean) ((BaseQuickAdapter) rows.getAdapter()).getData().get(0);
        assertEquals("水箱", parcel.getTpo_order_name());

        // Tapping the image area starts a picture picker for a result; a real 200x200 JPEG is
        // written so the upload has bytes to send.
        row(rows, 0).findViewById(R.id.freight_imgs).performClick();
        File photo = File.createTempFile("parcel", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // PictureSelector.putIntentResult wraps the LocalMedia list in the shape the picker
        // returns, delivered with RESULT_OK.
        shadowOf(back).receiveResult(shadowOf(back).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(new LocalMedia(photo.getPath()))));
        waitFor(() -> parcel.getFreight_imgs() != null);
        // Fetches the uploaded image's URL with a fresh OkHttpClient; a 200 with a non-empty body
        // shows the file was stored and is served.
        try (okhttp3.Response kept = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(parcel.getFreight_imgs()).build()).execute()) {
            assertEquals(200, kept.code());
            assertTrue(kept.body().bytes().length > 0);
        }

        // sent: the detail shows the offer cancelling, and the parcel sent back with its fee
        String[] form = {"刘主管", "13911110002", "深圳市龙岗区汽配大道88号", "顺丰速运", "SF200", "15"};
        // form and ids pair by index, six values for six fields of the first parcel row.
        int[] ids = {R.id.to_user_name, R.id.to_user_phone, R.id.to_user_address, R.id.courier_com, R.id.shipment_num, R.id.freight_fee};
        for (int i = 0; i < ids.length; i++) ((EditText) row(rows, 0).findViewById(ids[i])).setText(form[i]);
        back.findViewById(R.id.tv_sure).performClick();
        // Submitting asks for confirmation, and only the positive button sends the parcel and
        // finishes the screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(back::isFinishing);
        // Hands the return screen's result to the detail under th, the intent it was started with,
        // which makes the detail refresh.
        shadowOf(a).receiveResult(th, 200, shadowOf(back).getResultIntent());
        ViewGroup fees = a.findViewById(R.id.linear_thwl);
        // After the refresh the status section shows and the fee list has two children. The return
        // parcel is at index 1, and its signed field shows the 15 fee as "￥15".
        waitFor(() -> a.findViewById(R.id.linear_status).getVisibility() == View.VISIBLE && fees.getChildCount() == 2);
        assertFalse(a.findViewById(R.id.tv_th).isShown());
        assertTrue(a.findViewById(R.id.tv_status).isShown());
        assertEquals("水箱退货物流", text(fees.getChildAt(1), R.id.po_parts_name));
        assertEquals("￥15", text(fees.getChildAt(1), R.id.to_user_signed));
    }

    @Test
    public void deletingAParcelKeepsWhatTheOthersSay() {
        // Opens the return screen directly for offer M4004 with one empty parcel row.
        CancelOfferLogisticsActivity back = open(CancelOfferLogisticsActivity.class, new Intent().putExtra("md_related_orders", "M4004"));
        RecyclerView rows = back.findViewById(R.id.mRecyclerView);
        BaseQuickAdapter adapter = (BaseQuickAdapter) rows.getAdapter();
        // Each click on the footer's first child adds a parcel row, so two clicks give three rows.
        adapter.getFooterLayout().getChildAt(0).performClick();
        adapter.getFooterLayout().getChildAt(0).performClick();
        String[] names = {"刘主管", "王经理", "陈师傅"};
        for (int i = 0; i < names.length; i++) ((EditText) row(rows, i).findViewById(R.id.to_user_name)).setText(names[i]);
        row(rows, 0).findViewById(R.id.linear_delete).performClick();
        // Lays out again so the rows reflect the deletion; the returned view is not used.
        row(rows, 0);
        // Typed names are stored in the beans, so after row 0 is deleted the other two keep their
        // names and move up to positions 0 and 1.
        assertEquals("王经理", ((CancelOfferLogisticsBean) adapter.getData().get(0)).getTo_user_name());
        assertEquals("陈师傅", ((CancelOfferLogisticsBean) adapter.getData().get(1)).getTo_user_name());
    }

    /**
     * Measuring with 0 specs and laying out at 1000x5000 binds rows, so getChildAt(i) is the i-th
     * row, or null if the list has fewer.
     */
    private static View row(RecyclerView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list.getChildAt(i);
    }
}
