package com.zenvotro.app.ui.offer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.zenvotro.app.utils.DateUtil;

import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

/** Details of completed and cancelled offers, read back from the stand-in. */
public class OfferDetailTest extends AppTestBase {

    @Before
    public void logIn() {
        login();
    }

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
    }

    @Test
    public void cancelledOfferDetailShowsWhy() throws Exception {
        CancelOfferDetailActivity a = open(CancelOfferDetailActivity.class,
                new Intent().putExtra("md_related_orders", "M4004").putExtra("status", "待取消"));
        waitFor(() -> text(a, R.id.po_return_des).equals("车主已取消订单"));
        assertEquals("日产 轩逸 2021款", text(a, R.id.po_model));
        // its time is when it last changed, its cancellation
        assertEquals(DateUtil.newInstance().getDateFormatDefult(1765550000L), text(a, R.id.po_pay_time));

        // sending back the parts signed for, with a photo of the parcel
        a.findViewById(R.id.tv_th).performClick();
        CancelOfferLogisticsActivity back = open(CancelOfferLogisticsActivity.class, shadowOf(a).getNextStartedActivityForResult().intent);
        RecyclerView rows = back.findViewById(R.id.mRecyclerView);
        row(rows, 0).findViewById(R.id.tv_part_name).performClick();
        Intent pick = shadowOf(back).getNextStartedActivityForResult().intent;
        LogisticsGoodsListActivity goods = open(LogisticsGoodsListActivity.class, pick);
        RecyclerView parts = goods.findViewById(R.id.mRecyclerView);
        waitFor(() -> ((BaseQuickAdapter) parts.getAdapter()).getData().size() == 1);
        assertEquals("水箱", text(row(parts, 0), R.id.po_parts_name));
        row(parts, 0).findViewById(R.id.iv_select).performClick();
        goods.findViewById(R.id.tv_sure).performClick();
        shadowOf(back).receiveResult(pick, 200, shadowOf(goods).getResultIntent());
        CancelOfferLogisticsBean parcel = (CancelOfferLogisticsBean) ((BaseQuickAdapter) rows.getAdapter()).getData().get(0);
        assertEquals("水箱", parcel.getTpo_order_name());

        row(rows, 0).findViewById(R.id.freight_imgs).performClick();
        File photo = File.createTempFile("parcel", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(back).receiveResult(shadowOf(back).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(new LocalMedia(photo.getPath()))));
        waitFor(() -> parcel.getFreight_imgs() != null);
        try (okhttp3.Response kept = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(parcel.getFreight_imgs()).build()).execute()) {
            assertEquals(200, kept.code());
            assertTrue(kept.body().bytes().length > 0);
        }
    }

    private static View row(RecyclerView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list.getChildAt(i);
    }
}
