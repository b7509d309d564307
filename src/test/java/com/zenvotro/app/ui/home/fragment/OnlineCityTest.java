/*
 * Exercises the online-city screens: the store list with its follow icons, favourites, store
 * detail, the brand row and its HotBrandDialog, the fans list, and the inquiry list with its quote
 * detail. Each test logs in, opens an activity and calls list to wait until a
 * BaseQuickAdapter-backed RecyclerView holds an exact number of items, then lays it out so its
 * view holders exist to be clicked. Results are checked through the account's backend table rows,
 * intents taken with nextStarted or waitForStart and then passed to open, and the texts of the
 * next screen.
 */
package com.zenvotro.app.ui.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.OnlineCitySearchBean;
import com.zenvotro.app.bean.OnlineCityStoreBean;
import com.zenvotro.app.ui.ask.NewAlGetPriceOrderDetailActivity;
import com.zenvotro.backend.Account;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

public class OnlineCityTest extends AppTestBase {

    /**
     * Waits until the adapter holds exactly count items, then lays the list out; a list that
     * settles at any other size keeps the wait going, and an adapter that is not a
     * BaseQuickAdapter fails the cast.
     */
    static RecyclerView list(Activity a, int id, int count) {
        RecyclerView rv = a.findViewById(id);
        waitFor(() -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == count);
        return lay(rv);
    }

    /**
     * Measures and lays out at exactly 1080 by 4000 pixels so the RecyclerView binds holders for
     * the rows that fit; without this findViewHolderForAdapterPosition returns null. Returns the
     * same view so calls can chain, as in lay(lay(groups)…).
     */
    static RecyclerView lay(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    @Test
    public void followAStoreThenFindItInFavouritesAndItsDetail() {
        Account a = login();
        OnlineCityCarActivity city = open(OnlineCityCarActivity.class);
        RecyclerView stores = list(city, R.id.mRecyclerView, 3);
        // The follow icon on the second store row; the single favourite row's merchantId m2 ties
        // that row to the store m2.
        stores.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_followed).performClick();
        waitFor(() -> backend.store().table(a, "store_favorites").size() == 1);
        assertEquals("m2", backend.store().table(a, "store_favorites").get(0).getString("merchantId"));

        // tv_keep queues the favourites screen's intent, which nextStarted returns and open then
        // uses to build that activity.
        city.findViewById(R.id.tv_keep).performClick();
        Intent next = nextStarted();
        assertEquals(OnlineCityFavoritesActivity.class.getName(), next.getComponent().getClassName());
        OnlineCityFavoritesActivity favs = open(OnlineCityFavoritesActivity.class, next);
        RecyclerView favList = list(favs, R.id.mRecyclerView, 1);
        favList.findViewHolderForAdapterPosition(0).itemView.performClick();
        next = nextStarted();
        assertEquals("m2", next.getStringExtra("merchantId"));
        OnlineCityStoreDetailedActivity detail = open(OnlineCityStoreDetailedActivity.class, next);
        TextView name = detail.findViewById(R.id.tv_nickname);
        waitFor(() -> "奔驰配件城".equals(name.getText().toString()));
        assertEquals("刘老板", ((TextView) detail.findViewById(R.id.tv_person)).getText().toString());
        // 导航 offers the two map apps and 取消
        detail.findViewById(R.id.tv_navigation).performClick();
        // DialogFragment.show commits its transaction asynchronously, so pending main-thread work
        // is run before the fragment is looked up by its SelectMapDialogFragment tag.
        idle();
        android.app.Dialog maps = ((android.support.v4.app.DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("SelectMapDialogFragment")).getDialog();
        // The three labels are joined with spaces so a single assertion checks all of them in
        // order.
        assertEquals("腾讯地图 高德地图 取消", ((TextView) maps.findViewById(R.id.tv_tt_map)).getText() + " "
                + ((TextView) maps.findViewById(R.id.tv_gao_map)).getText() + " " + ((TextView) maps.findViewById(R.id.tv_cancel)).getText());
    }

    @Test
    public void brandRowShowsTheFirstGroupsBrandsAndFiltersTheStores() {
        login();
        OnlineCityCarActivity city = open(OnlineCityCarActivity.class);
        list(city, R.id.mRecyclerView, 3);
        RecyclerView brands = list(city, R.id.rv_brand, 5);
        // Brand names in adapter order: the 品牌 and 全部 heads, the brands, and 更多 last.
        List<String> names = ((BaseQuickAdapter<OnlineCitySearchBean, ?>) brands.getAdapter()).getData().stream()
                .map(OnlineCitySearchBean::getName).collect(Collectors.toList());
        assertEquals(List.of("品牌", "全部", "奥迪", "阿尔法·罗密欧", "更多"), names);
        // 奥迪 leaves the two stores that sell it
        brands.scrollToPosition(2);
        list(city, R.id.rv_brand, 5).findViewHolderForAdapterPosition(2).itemView.performClick();
        list(city, R.id.mRecyclerView, 2);
        // 更多 → 奔驰 (group B's second) puts 奔驰 in the row and leaves the one store that sells it
        brands.scrollToPosition(4);
        list(city, R.id.rv_brand, 5).findViewHolderForAdapterPosition(4).itemView.performClick();
        idle();
        // The dialog's outer list holds two groups; the second group's inner RecyclerView (id rv)
        // needs its own lay before its holder at position 1 can be found and clicked.
        RecyclerView groups = ((HotBrandDialog) city.getSupportFragmentManager().findFragmentByTag("HotBrandDialog")).getDialog().findViewById(R.id.mRecyclerView);
        waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 2);
        lay(lay(groups).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // After the pick, index 1 of the row's data, right after the 品牌 head, holds 奔驰.
        assertEquals("奔驰", ((BaseQuickAdapter<OnlineCitySearchBean, ?>) brands.getAdapter()).getData().get(1).getName());
        assertEquals("m2", ((BaseQuickAdapter<OnlineCityStoreBean, ?>) list(city, R.id.mRecyclerView, 1).getAdapter()).getData().get(0).getMerchantId());
        // its state is false: its row, which showed 杭州德国件专营's brands before, shows no brand list
        assertFalse(list(city, R.id.mRecyclerView, 1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mRecyclerView).isShown());
    }

    @Test
    public void fansListShowsTheStoresFollowingTheMaster() {
        login();
        // the city screen's 粉丝 opens the list; no unbound 关注 stands beside 收藏
        OnlineCityCarActivity city = open(OnlineCityCarActivity.class);
        assertNull(city.findViewById(R.id.tv_followed));
        TextView label = city.findViewById(R.id.tv_fans);
        assertEquals("粉丝", label.getText().toString());
        label.performClick();
        // Tapping tv_fans queues the fans screen's intent, which goes straight to open.
        OnlineFansActivity fans = open(OnlineFansActivity.class, nextStarted());
        RecyclerView rv = list(fans, R.id.mRecyclerView, 1);
        assertNotNull(rv.findViewHolderForAdapterPosition(0));
        assertEquals("杭州德国件专营", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_nickname)).getText().toString());
    }

    @Test
    public void ordersOpenTheInquiriesAndAnInquiryItsQuotes() {
        Account a = login();
        // JSONObject(true) keeps keys in insertion order.
        JSONObject o = new JSONObject(true);
        o.put("po_order_id", "XJ2");
        o.put("po_related_orders", "XJ2");
        o.put("po_parts_name", "刹车片");
        o.put("po_brand_mod", "奔驰 | C级");
        o.put("po_price", "100.00");
        o.put("po_4s_price", "100.00");
        o.put("part_number", 1);
        o.put("po_status", "询价中");
        // endTime 0 and the empty quote array are the inputs behind the 已报价 status checked below.
        o.put("endTime", 0);
        o.put("quote", new JSONArray());
        backend.store().table(a, "inquiries").add(o);
        OnlineCityCarActivity city = open(OnlineCityCarActivity.class);
        city.findViewById(R.id.tv_order).performClick();
        Intent next = waitForStart();
        // tv_order starts EmptyFragmentActivity, which shows the fragment named in its intent, as
        // the last test does by passing FRAGMENT_STRING.
        assertEquals(EmptyFragmentActivity.class.getName(), next.getComponent().getClassName());
        EmptyFragmentActivity inquiries = open(EmptyFragmentActivity.class, next);
        RecyclerView rv = list(inquiries, R.id.rv_ask_price, 1);
        // its quote time is over: the list shows it quoted, as its detail would
        assertEquals("已报价", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_status)).getText().toString());
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item).performClick();
        next = nextStarted();
        // The detail intent carries the row's po_related_orders value as poRelatedOrders.
        assertEquals("XJ2", next.getStringExtra("poRelatedOrders"));
        NewAlGetPriceOrderDetailActivity quotes = open(NewAlGetPriceOrderDetailActivity.class, next);
        RecyclerView prices = quotes.findViewById(R.id.rv_parts_price);
        waitFor(() -> prices.getAdapter() != null && prices.getAdapter().getItemCount() == 3);
    }

    @Test
    public void theInquiriesHideTheBannerWhenThereIsNone() {
        login();
        // the stand-in keeps no parts-order banner
        EmptyFragmentActivity inquiries = open(EmptyFragmentActivity.class, new Intent(app(), EmptyFragmentActivity.class)
                .putExtra("FRAGMENT_STRING", com.zenvotro.app.ui.parts.fragment.NewPartsAskPriceFragment.class.getName()));
        View banner = inquiries.findViewById(R.id.banner);
        waitFor(() -> banner.getVisibility() == View.GONE);
        // A banner hidden after a failed request would also be GONE; checking that the latest
        // toast is not the network-error text separates an empty banner reply from a failure.
        // getTextOfLatestToast returns null when no toast was shown, which also passes.
        assertNotEquals("网络出错，请稍后重试!", ShadowToast.getTextOfLatestToast());
    }
}
