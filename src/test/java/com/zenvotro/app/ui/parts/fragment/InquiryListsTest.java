/*
 * Exercises the inquiry screen PartsAskPriceActivity, whose pager holds four list fragments:
 * pricing, priced, failed inquiries and the waiting parts. Rows are seeded with `add` into the
 * backend tables `inquiries` and `pending` before the screen opens. Because the lists load
 * asynchronously, `waitFor` polls until each RecyclerView holds the expected row count. The tests
 * also delete rows and check that the tables shrink, and toggle select-all across a refresh.
 * Others commit a waiting part as a new inquiry and check that the pages are reattached after the
 * lists' view or the whole activity is rebuilt.
 */
package com.zenvotro.app.ui.parts.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.GetWaitAskPriceListBean;
import com.zenvotro.app.ui.parts.PartsATestBase;
import com.zenvotro.app.ui.parts.activity.CommitAskPriceActivity;
import com.zenvotro.app.ui.parts.activity.PartsAskPriceActivity;
import com.zenvotro.app.widget.commonrefresh.CommonRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The inquiry lists by state (pricing, priced, waiting, failed), their badges, and deleting from them. */
public class InquiryListsTest extends PartsATestBase {

    /**
     * Seeds one inquiry whose `po_id` is the hash of its order id and whose `endTime` is 600 s
     * after now. The status picks the list that shows it, and its quote array starts empty.
     */
    private void inquiry(String id, String name, String status) {
        // The stored times are in seconds, hence the division of the millisecond clock by 1000.
        long now = System.currentTimeMillis() / 1000;
        add("inquiries", "po_id", id.hashCode(), "po_order_id", id, "po_parts_name", name, "po_brand_mod", "大众朗逸",
                "po_inquiry_time", now, "endTime", now + 600, "po_status", status, "quote", new JSONArray());
    }

    /**
     * Seeds one inquiry per status plus two waiting parts. The expected counts are pricing 1,
     * priced 1, failed 1 (the 报价结束 one) and waiting 2.
     */
    private PartsAskPriceActivity openLists() {
        inquiry("XJ1", "前保险杠", "询价中");
        inquiry("XJ2", "左前大灯", "已报价");
        inquiry("XJ3", "后视镜", "报价结束");
        add("pending", "goods_id", "51", "project_name", "空气滤芯", "other", "17801");
        add("pending", "goods_id", "52", "project_name", "机油滤芯", "other", "90915");
        return open(PartsAskPriceActivity.class);
    }

    @Test
    public void eachPageListsItsStateAndTheBadgesCountThem() {
        PartsAskPriceActivity a = openLists();
        // All four page views are looked up before waiting, so the polling lambda below can read
        // them as effectively final locals.
        View pricing = page(a, AskPricingOrderListFragment.class, 0), priced = page(a, AlGetPriceOrderListFragment.class, 0),
                waiting = page(a, WaitAskPricingOrderListFragment.class, 0), failed = page(a, GetPriceFailOrderListFragment.class, 0);
        // Polls until all four loads and the inquiry badge have arrived together.
        // `tv_inquiry_count` counts the one pricing inquiry, and `tv_quoted_count` the one priced
        // inquiry.
        waitFor(() -> rows(pricing, R.id.rv_ask_pricing) == 1 && rows(priced, R.id.rv_ask_pricing) == 1
                && rows(waiting, R.id.rv_wait_ask_price) == 2 && rows(failed, R.id.rv_ask_pricing) == 1
                && "1".equals(text(a, R.id.tv_inquiry_count)));
        assertEquals("1", text(a, R.id.tv_quoted_count));
        assertEquals("配件名称：前保险杠", text(list(pricing, R.id.rv_ask_pricing).getChildAt(0), R.id.tv_parts_name));
        assertEquals("配件名称：左前大灯", text(list(priced, R.id.rv_ask_pricing).getChildAt(0), R.id.tv_parts_name));
        assertEquals("配件名称：后视镜", text(list(failed, R.id.rv_ask_pricing).getChildAt(0), R.id.tv_parts_name));
    }

    @Test
    public void failedInquiriesAndWaitingPartsAreDeleted() {
        PartsAskPriceActivity a = openLists();
        View waiting = page(a, WaitAskPricingOrderListFragment.class, 0), failed = page(a, GetPriceFailOrderListFragment.class, 0);
        waitFor(() -> rows(failed, R.id.rv_ask_pricing) == 1 && rows(waiting, R.id.rv_wait_ask_price) == 2);
        // Taps the delete icon inside the failed row; the confirmation dialog that follows is
        // answered with 删除.
        clickRow(failed, R.id.rv_ask_pricing, 0, R.id.iv_del_get_price_fail_order);
        clickInDialog("删除");
        waitFor(() -> rows(failed, R.id.rv_ask_pricing) == 0);
        // Three inquiries were seeded, so two remain once the failed one is deleted.
        assertEquals(2, table("inquiries").size());

        ((android.support.v4.view.ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(2);
        // With the pager on index 2, the waiting-parts page, `tv_edit` enters edit mode: its label
        // changes and the page's delete button appears.
        click(a, R.id.tv_edit);
        assertEquals("取消", text(a, R.id.tv_edit));
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.tv_del_wait_ask_price).getVisibility());
        click(waiting, R.id.ll_sel_all);
        // Select-all marks both waiting parts, so the count reads 2.
        assertEquals("共2件", text(waiting, R.id.tv_sel_count));
        click(waiting, R.id.tv_del_wait_ask_price);
        clickInDialog("删除");
        waitFor(() -> rows(waiting, R.id.rv_wait_ask_price) == 0);
        // Both selected parts go in one delete, leaving the `pending` table empty.
        assertTrue(table("pending").isEmpty());
    }

    @Test
    public void selectAllSelectsEveryWaitingPartAgainAfterARefresh() {
        PartsAskPriceActivity a = openLists();
        View waiting = page(a, WaitAskPricingOrderListFragment.class, 0);
        waitFor(() -> rows(waiting, R.id.rv_wait_ask_price) == 2);
        click(waiting, R.id.ll_sel_all);
        assertEquals("共2件", text(waiting, R.id.tv_sel_count));
        ((CommonRefreshLayout) waiting.findViewById(R.id.crl_wait_ask_price)).autoRefresh();
        // the reloaded rows come unselected
        waitFor(() -> "共0件".equals(text(waiting, R.id.tv_sel_count)));
        // A second select-all after the refresh must select the reloaded rows, not toggle off from
        // the earlier state, so the count goes back to 2.
        click(waiting, R.id.ll_sel_all);
        assertEquals("共2件", text(waiting, R.id.tv_sel_count));
    }

    @Test
    public void aFirstCommittedInquiryShowsInThePricingList() {
        // Only a waiting part is seeded, so the pricing list starts empty.
        add("pending", "goods_id", "51", "project_name", "空气滤芯", "other", "17801");
        PartsAskPriceActivity a = open(PartsAskPriceActivity.class);
        View pricing = page(a, AskPricingOrderListFragment.class, 0);
        // the lists' first loads are in once no loading dialog shows
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        ArrayList<GetWaitAskPriceListBean> picked = new ArrayList<>();
        // The pending row is converted into the bean that CommitAskPriceActivity reads from the
        // `RESPONSE1` extra.
        picked.add(table("pending").get(0).toJavaObject(GetWaitAskPriceListBean.class));
        CommitAskPriceActivity commit = open(CommitAskPriceActivity.class,
                new Intent(app(), CommitAskPriceActivity.class).putParcelableArrayListExtra("RESPONSE1", picked));
        click(commit, R.id.tv_commit_ask_price);
        // The pricing page of the still-open list screen picks up the committed inquiry without
        // the screen being reopened.
        waitFor(() -> rows(pricing, R.id.rv_ask_pricing) == 1);
        assertEquals("配件名称：空气滤芯", text(list(pricing, R.id.rv_ask_pricing).getChildAt(0), R.id.tv_parts_name));
    }

    @Test
    public void thePagesComeBackWhenTheListsViewIsBuiltAgain() {
        PartsAskPriceActivity a = openLists();
        // another screen over the lists and back: the same fragment builds its view again
        a.getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, new Fragment()).addToBackStack(null).commit();
        // Lets the replace transaction run, so the lists' view is torn down before the pop.
        idle();
        // Popping the back stack returns the lists fragment, which builds its view again.
        a.getSupportFragmentManager().popBackStack();
        idle();
        ViewPager pager = a.findViewById(R.id.view_pager);
        // The rebuilt pager's adapter still offers all four pages.
        assertEquals(4, pager.getAdapter().getCount());
        View pricing = page(a, AskPricingOrderListFragment.class, 0);
        // The pricing page found now sits in the rebuilt pager, not in a detached old view.
        assertEquals(pager, pricing.getParent());
        waitFor(() -> rows(pricing, R.id.rv_ask_pricing) == 1);
    }

    @Test
    public void thePagesShowAgainWhenTheScreenIsRecreated() {
        inquiry("XJ1", "前保险杠", "询价中");
        // `setup` takes the activity through creation up to resumed and visible.
        ActivityController<PartsAskPriceActivity> c = Robolectric.buildActivity(PartsAskPriceActivity.class).setup();
        idle();
        // turning the phone builds the screen and its fragments again
        c.recreate();
        idle();
        ViewPager pager = c.get().findViewById(R.id.view_pager);
        // After recreation, all four page views are attached to the new pager.
        assertEquals(4, pager.getChildCount());
        View pricing = page(c.get(), AskPricingOrderListFragment.class, 0);
        assertEquals(pager, pricing.getParent());
        waitFor(() -> rows(pricing, R.id.rv_ask_pricing) == 1);
    }
}
