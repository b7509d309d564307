/*
 * Quotes the waiting offer M4001 and follows it into progress. The flow runs from the wait tab
 * through the parts list, where the courier is named, to the owner screen, where the labour cost
 * is entered. The test then checks the stored quote and its status, the detail's totals, the
 * in-progress row and the shipment that is signed for. Screens are opened from the intents each
 * one starts, so the order of steps matters.
 */
package com.zenvotro.app.ui.offer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.ui.offer.ing.InProgressOfferDetailActivity;
import com.zenvotro.app.ui.offer.ing.OfferLogisticsActivity;
import com.zenvotro.app.ui.offer.wait.OfferOwnerActivity;
import com.zenvotro.app.ui.offer.wait.PartsListActivity;
import com.zenvotro.app.ui.offer.wait.WaitOfferDetailActivity;
import com.zenvotro.app.utils.DateUtil;
import com.zenvotro.backend.Account;
import com.zenvotro.backend.Store;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Quoting an offer that waits for one: its detail, the labour-cost rule and the quote kept. */
public class QuoteTest extends AppTestBase {
    private Account account;

    @Before
    public void logIn() {
        account = login();
    }

    /**
     * Intent for the waiting offer M4001 with quote number Q4001 and order type id 1.
     */
    private Intent offer() {
        return new Intent().putExtra("md_related_orders", "M4001").putExtra("po_related_orders", "Q4001")
                .putExtra("md_related_order_typeid", 1);
    }

    @Test
    public void waitingOfferDetailShowsTheCar() {
        WaitOfferDetailActivity a = open(WaitOfferDetailActivity.class, offer());
        waitFor(() -> ((TextView) a.findViewById(R.id.po_model)).getText().toString().equals("大众 朗逸 2019款"));
        assertEquals("LSVAB41Z5K2000001", ((TextView) a.findViewById(R.id.po_frame_num)).getText().toString());
        // its part stands under the 原厂件 tab, the type name the detail sorts on
        assertTrue(a.findViewById(R.id.linear_1).isShown());
        // The part row is the first child of the laid-out list.
        View part = row(a.findViewById(R.id.mRecyclerView), 0);
        assertEquals("原厂件海拉", text(part, R.id.pq_part_type_name));
        // not quoted yet: its number, the supplier's price at multiple 1, no labour and no profit
        assertEquals("前大灯  X1", text(part, R.id.po_parts_name));
        // Before quoting, the quote price and the total are both 860.00, which is 860 at multiple
        // 1 plus 0 labour. Profit is 0.00 and labour is 0.
        assertEquals("￥860.00 ￥860.00 ￥0.00 ￥0", text(part, R.id.pq_quote_price) + " " + text(part, R.id.tv_total_price)
                + " " + text(part, R.id.profits_price) + " " + text(part, R.id.tv_gs));
    }

    @Test
    public void quoteNeedsTheLabourCostAndIsKept() {
        // from the wait tab, the parts list names the logistics company first
        OfferActivity waiting = Robolectric.buildActivity(OfferActivity.class).setup().get();
        // Fragment index 0 of OfferActivity holds the wait tab's list.
        RecyclerView waits = waiting.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.mRecyclerView);
        waitFor(() -> ((BaseQuickAdapter) waits.getAdapter()).getData().size() == 1);
        row(waits, 0).findViewById(R.id.tv_add).performClick();
        PartsListActivity parts = open(PartsListActivity.class, nextStarted());
        waitFor(() -> ((BaseQuickAdapter) ((RecyclerView) parts.findViewById(R.id.mRecyclerView)).getAdapter()).getData().size() == 1);
        ((EditText) parts.findViewById(R.id.edit_input)).setText("顺丰速运");
        parts.findViewById(R.id.tv_next).performClick();
        // Naming the courier and pressing next starts the owner screen, whose intent is taken
        // here.
        Intent owner = waitForStart();
        assertEquals(OfferOwnerActivity.class.getName(), owner.getComponent().getClassName());

        OfferOwnerActivity a = open(OfferOwnerActivity.class, owner);
        RecyclerView list = a.findViewById(R.id.mRecyclerView);
        waitFor(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 1);
        a.findViewById(R.id.tv_next).performClick();
        // No labour cost has been entered yet, so the submit is refused with a toast.
        assertEquals("请填写完价格后再提交", ShadowToast.getTextOfLatestToast());

        list.measure(0, 0);
        // Laid out 3000 high so the part row at adapter position 1 has a view holder.
        list.layout(0, 0, 1000, 3000);
        assertEquals("前大灯  原厂件海拉", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.po_parts_name)).getText().toString());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.edit_input).performClick();
        // Tapping the field opens the input dialog; idle() lets its fragment transaction commit so
        // findFragmentByTag finds it.
        idle();
        DialogFragment input = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("inputDialogFragment");
        ((EditText) input.getDialog().findViewById(R.id.input)).setText("50");
        input.getDialog().findViewById(R.id.btn_send).performClick();
        a.findViewById(R.id.tv_next).performClick();
        waitFor(a::isFinishing);
        JSONObject quoted = Store.find(backend.store().table(account, "offers"), "md_related_orders", "M4001");
        // Quoting moves the offer to status 2 and stores the labour as pq_master_cost "50".
        assertEquals(2, quoted.getIntValue("status"));
        assertEquals("50", quoted.getJSONArray("quote").getJSONObject(0).getString("pq_master_cost"));
        Intent shown = nextStarted();
        assertEquals(WaitOfferDetailActivity.class.getName(), shown.getComponent().getClassName());
        // which reads the quote kept: the labour sent, what the owner pays and the master's profit
        WaitOfferDetailActivity quotedDetail = open(WaitOfferDetailActivity.class, shown);
        waitFor(() -> ((BaseQuickAdapter) ((RecyclerView) quotedDetail.findViewById(R.id.mRecyclerView)).getAdapter()).getData().size() == 1);
        View quotedPart = row(quotedDetail.findViewById(R.id.mRecyclerView), 0);
        // With 50 labour the total is 860 + 50 = 910.00 and the profit is 50.00, equal to the
        // labour.
        assertEquals("￥50 ￥910.00 ￥50.00", text(quotedPart, R.id.tv_gs) + " " + text(quotedPart, R.id.tv_total_price)
                + " " + text(quotedPart, R.id.profits_price));

        // in progress at the part's price and the labour cost
        OfferActivity offers = Robolectric.buildActivity(OfferActivity.class).setup().get();
        Fragment going = offers.getSupportFragmentManager().getFragments().get(1);
        RecyclerView rows = going.getView().findViewById(R.id.mRecyclerView);
        // The in-progress tab now holds two offers, and the newly quoted one is row 0.
        waitFor(() -> ((BaseQuickAdapter) rows.getAdapter()).getData().size() == 2);
        assertEquals("前大灯", ((TextView) row(rows, 0).findViewById(R.id.tv_project)).getText().toString());
        assertEquals("￥910.00", ((TextView) row(rows, 0).findViewById(R.id.tv_money)).getText().toString());

        // the parts come by the company named, to this master, who signs for them
        row(rows, 0).performClick();
        InProgressOfferDetailActivity detail = open(InProgressOfferDetailActivity.class, nextStarted());
        ViewGroup sent = detail.findViewById(R.id.linear_wl);
        waitFor(() -> sent.getChildCount() == 1);
        assertEquals("待收货", ((TextView) sent.getChildAt(0).findViewById(R.id.to_user_signed)).getText().toString());
        // paid as it went in progress
        long paid = DateUtil.date2TimeLong(((TextView) detail.findViewById(R.id.po_pay_time)).getText().toString());
        // currentTimeMillis / 1000 gives seconds, so the pay time must fall within 600 seconds of
        // now.
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - paid) < 600);
        detail.findViewById(R.id.linear_wl).performClick();
        OfferLogisticsActivity logistics = open(OfferLogisticsActivity.class, nextStarted());
        RecyclerView freight = logistics.findViewById(R.id.mRecyclerView);
        waitFor(() -> ((BaseQuickAdapter) freight.getAdapter()).getData().size() == 1);
        assertEquals("张师傅", ((TextView) logistics.findViewById(R.id.to_user_nickname)).getText().toString());
        assertEquals("顺丰速运", ((TextView) row(freight, 0).findViewById(R.id.courier_com)).getText().toString());
        // The shipment row lists one part.
        assertEquals(1, ((ViewGroup) row(freight, 0).findViewById(R.id.linear_content)).getChildCount());
        row(freight, 0).findViewById(R.id.sign).performClick();
        // Signing asks for confirmation; after it the signed section shows and the sign button is
        // gone.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> row(freight, 0).findViewById(R.id.linear_sh).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(freight, 0).findViewById(R.id.sign).getVisibility());
    }

    /**
     * Reads the text of the TextView with this id inside a row or view.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Binds rows by measuring with 0 specs and laying out at 1000x5000, so getChildAt(i) is the
     * i-th row.
     */
    private static View row(RecyclerView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list.getChildAt(i);
    }
}
