/*
 * Drives the receipt list and detail screens under Robolectric, after logIn signs in before each
 * test. Each test builds an activity and waits until the adapter's data reaches the expected
 * parcel count, because the data arrives asynchronously. It then lays the list out so view holders
 * exist, and reads or clicks rows through parcel. The rule checked is that confirming a parcel
 * needs a picture on its first goods item, and that a confirmed parcel loses its receipt button.
 */
package com.zenvotro.app.ui.receiptlist;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.SpecialReceiptBean;

import com.zenvotro.backend.Account;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Parcels of parts for special orders: the list, a parcel's detail and the receipt rule. */
public class ReceiptTest extends AppTestBase {

    private Account account;

    @Before
    public void logIn() {
        account = login();
    }

    /** The parcel rows (row 0 is the list's header). */
    private static View parcel(android.app.Activity a, int index) {
        RecyclerView list = a.findViewById(R.id.mRecyclerView);
        // A RecyclerView creates no view holders until it is measured and laid out. The 1000 by
        // 5000 box leaves room for the header and the parcel rows, so their holders can be looked
        // up.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        // One is added to skip the header, so parcel 0 is adapter position 1.
        return list.findViewHolderForAdapterPosition(index + 1).itemView;
    }

    @Test
    public void parcelsAreListedAndReceiptNeedsAPhoto() {
        ReceiptListActivity a = Robolectric.buildActivity(ReceiptListActivity.class).setup().get();
        // The rows are read only after both parcels are in the adapter; before the load ends there
        // are no rows to find.
        waitFor(() -> ((BaseQuickAdapter) ((RecyclerView) a.findViewById(R.id.mRecyclerView)).getAdapter()).getData().size() == 2);
        assertEquals("关联订单：S2001", ((TextView) parcel(a, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("SF555000111", ((TextView) parcel(a, 0).findViewById(R.id.tv_logistics_no)).getText().toString());
        parcel(a, 0).findViewById(R.id.tv_receipt).performClick();
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aConfirmedParcelNoLongerOffersTheReceipt() {
        ReceiptListActivity a = Robolectric.buildActivity(ReceiptListActivity.class).setup().get();
        BaseQuickAdapter parcels = (BaseQuickAdapter) ((RecyclerView) a.findViewById(R.id.mRecyclerView)).getAdapter();
        waitFor(() -> parcels.getData().size() == 2);
        assertEquals(View.VISIBLE, parcel(a, 0).findViewById(R.id.tv_receipt).getVisibility());
        ((SpecialReceiptBean) parcels.getData().get(0)).getGoods().get(0).setPicture("receipt/photo.jpg");
        // The picture path was just set on the bean's first goods item, so this click passes the
        // photo check. The success toast is awaited because the reply is asynchronous.
        parcel(a, 0).findViewById(R.id.tv_receipt).performClick();
        waitFor(() -> "确认成功".equals(ShadowToast.getTextOfLatestToast()));
        // parcel lays the list out again, so this row reflects the rebound state.
        assertEquals(View.GONE, parcel(a, 0).findViewById(R.id.tv_receipt).getVisibility());
    }

    @Test
    public void parcelDetailShowsItsGoods() {
        // The logisticsId extra picks the parcel the detail screen loads; the wait expects exactly
        // one row for it.
        ReceiptDetailsActivity a = Robolectric.buildActivity(ReceiptDetailsActivity.class,
                new Intent().putExtra("logisticsId", "L3002")).setup().get();
        waitFor(() -> ((BaseQuickAdapter) ((RecyclerView) a.findViewById(R.id.mRecyclerView)).getAdapter()).getData().size() == 1);
        // Each parcel row nests its own goods list under the same id. That inner list needs its
        // own measure and layout before getChildAt(0) returns a row.
        RecyclerView goods = parcel(a, 0).findViewById(R.id.mRecyclerView);
        goods.measure(0, 0);
        goods.layout(0, 0, 1000, 1000);
        assertEquals("机油滤清器", ((TextView) goods.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }
}
