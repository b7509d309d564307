/*
 * Exercises adding parts and repair projects to the in-progress offer M4002. Each activity gets
 * the offer number in the "md_related_orders" extra. The test then finds that offer in the
 * account's "offers" table with Store.find and reads its "added" array to see what was submitted.
 * logIn runs before each test and keeps the account, because every table lookup is keyed by it.
 */
package com.zenvotro.app.ui.offer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.ui.offer.ing.AddPartsActivity;
import com.zenvotro.app.ui.offer.ing.AddPartsSuccessActivity;
import com.zenvotro.app.ui.offer.ing.AddProjectActivity;
import com.zenvotro.app.ui.offer.ing.InProgressOfferDetailActivity;
import com.zenvotro.app.ui.offer.ing.NewProjectActivity;
import com.zenvotro.backend.Account;
import com.zenvotro.backend.Store;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Adding parts or a repair project to an offer in progress, and the success screens. */
public class AddPartsTest extends AppTestBase {

    /**
     * Set by logIn before each test and used as the key for every offers table read.
     */
    private Account account;

    @Before
    public void logIn() {
        account = login();
    }

    /**
     * Reads the BaseQuickAdapter behind a fragment's mRecyclerView. The fragment must already have
     * a view, so call this only after its activity is set up.
     */
    private static BaseQuickAdapter adapter(Fragment f) {
        return (BaseQuickAdapter) ((RecyclerView) f.getView().findViewById(R.id.mRecyclerView)).getAdapter();
    }

    /**
     * A RecyclerView creates no children until it is measured and laid out. Measuring with 0 specs
     * (UNSPECIFIED, size 0) and laying out at 1000x5000 binds rows, so getChildAt(i) is the i-th
     * row of an unscrolled list, or null if fewer than i+1 rows fit.
     */
    private static View row(RecyclerView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list.getChildAt(i);
    }

    @Test
    public void partsAreAddedToAnOfferInProgress() {
        // The car's brand, model and frame number travel as one JSON string in the "common" extra.
        String common = "{\"po_brand_mod\":\"丰田\",\"po_model\":\"卡罗拉 2020款\",\"po_frame_num\":\"LFMAP86C0L0000002\"}";
        AddPartsActivity a = Robolectric.buildActivity(AddPartsActivity.class,
                new Intent().putExtra("md_related_orders", "M4002").putExtra("common", common)).setup().get();
        // Submitting with nothing selected is refused with a toast and starts no screen.
        a.findViewById(R.id.linear_select).performClick();
        assertEquals("请选择要加购的配件", ShadowToast.getTextOfLatestToast());
        RecyclerView parts = a.findViewById(R.id.mRecyclerView1);
        // The part list loads from the backend, so the test waits for all six entries before
        // picking a row.
        waitFor(() -> ((BaseQuickAdapter) parts.getAdapter()).getData().size() == 6);
        // The row at index 1 is the one whose part name is checked below in the offer's added
        // array.
        row(parts, 1).findViewById(R.id.iv_add).performClick();
        assertEquals("已选1个", ((TextView) a.findViewById(R.id.tv_select)).getText().toString());
        a.findViewById(R.id.linear_select).performClick();
        // A successful submit finishes the activity and starts the success screen, whose class is
        // checked next.
        waitFor(a::isFinishing);
        assertEquals(AddPartsSuccessActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        JSONObject added = Store.find(backend.store().table(account, "offers"), "md_related_orders", "M4002")
                .getJSONArray("added").getJSONObject(0);
        assertEquals("前大灯", added.getString("po_parts_name"));
    }

    @Test
    public void aManualPartIsSentOnceWhenSubmitIsRetried() {
        String common = "{\"po_brand_mod\":\"丰田\",\"po_model\":\"卡罗拉 2020款\",\"po_frame_num\":\"LFMAP86C0L0000002\"}";
        AddPartsActivity a = Robolectric.buildActivity(AddPartsActivity.class,
                new Intent().putExtra("md_related_orders", "M4002").putExtra("common", common)).setup().get();
        // The manual-entry button opens a DialogFragment tagged "inputDialogFragment", where the
        // part name is typed and sent.
        click(a, R.id.linear_input);
        android.support.v4.app.DialogFragment input = (android.support.v4.app.DialogFragment)
                a.getSupportFragmentManager().findFragmentByTag("inputDialogFragment");
        ((EditText) input.getDialog().findViewById(R.id.input)).setText("雨刮片");
        click(input.getDialog().findViewById(R.id.btn_send));
        assertEquals("已选1个", ((TextView) a.findViewById(R.id.tv_select)).getText().toString());

        // the first submit is refused (the stand-in holds no offers yet), the second goes through
        backend.store().table(account, "offers.seeded").add(new JSONObject());
        click(a, R.id.linear_select);
        // The first submit fails with a toast, and the manually entered part must still be
        // selected for the retry.
        waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        // This offer row is added only after the failed submit, so only the second submit can
        // write to it.
        JSONObject offer = new JSONObject();
        offer.put("md_related_orders", "M4002");
        backend.store().table(account, "offers").add(offer);
        click(a, R.id.linear_select);
        waitFor(a::isFinishing);
        // One entry in added shows the part was appended once, even though submit was pressed
        // twice.
        assertEquals(1, offer.getJSONArray("added").size());
        assertEquals("雨刮片", offer.getJSONArray("added").getJSONObject(0).getString("po_parts_name"));
    }

    @Test
    public void onlinePurchasesListOnlyThoseOfTheOffer() {
        InProgressOfferDetailActivity detail = open(InProgressOfferDetailActivity.class, new Intent().putExtra("md_related_orders", "M4002"));
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_order_number)).getText().toString().equals("M4002"));
        detail.findViewById(R.id.linear_add).performClick();
        AddProjectActivity a = open(AddProjectActivity.class, nextStarted());
        // Waits until OkGo's OkHttp dispatcher has no calls running, then idle() runs the posted
        // main-thread work. The fragment's list therefore reflects finished loads, and an empty
        // result is not just a load still in flight.
        waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        idle();
        // the waiting offer M4001 is another car's
        assertEquals(0, adapter(a.getSupportFragmentManager().getFragments().get(0)).getData().size());
    }

    @Test
    public void aRepairProjectIsAddedWithItsPriceRules() {
        NewProjectActivity a = open(NewProjectActivity.class, new Intent().putExtra("md_related_orders", "M4002"));
        // An empty project row is refused with a toast before anything is sent.
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入正确的配件属性", ShadowToast.getTextOfLatestToast());
        // The first project row; its EditText views are filled in place, and the same view is
        // edited again after the refusal.
        View project = row(a.findViewById(R.id.mRecyclerView), 0);
        ((EditText) project.findViewById(R.id.pq_name)).setText("更换后视镜片");
        ((EditText) project.findViewById(R.id.pq_number)).setText("1");
        ((EditText) project.findViewById(R.id.pq_price)).setText("0");
        ((EditText) project.findViewById(R.id.pq_cost)).setText("80");
        // A unit price of 0 is refused with its own toast even though the name, count and cost are
        // filled.
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("单价不能为0", ShadowToast.getTextOfLatestToast());
        ((EditText) project.findViewById(R.id.pq_price)).setText("120");
        a.findViewById(R.id.tv_submit).performClick();
        // A successful save either starts another screen or finishes this one, so the wait accepts
        // whichever happens.
        waitFor(() -> nextStarted() != null || a.isFinishing());
        JSONObject added = Store.find(backend.store().table(account, "offers"), "md_related_orders", "M4002")
                .getJSONArray("added").getJSONObject(0);
        assertEquals("更换后视镜片", added.getString("pq_name"));
        // The price is kept as the string typed, "120".
        assertEquals("120", added.getString("pq_price"));
    }
}
