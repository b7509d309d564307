package com.zenvotro.app.ui.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.OnlineCitySearchBean;
import com.zenvotro.backend.Account;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

public class OnlineCityTest extends AppTestBase {

    static RecyclerView list(Activity a, int id, int count) {
        RecyclerView rv = a.findViewById(id);
        waitFor(() -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == count);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    @Test
    public void followAStoreThenFindItInFavouritesAndItsDetail() {
        Account a = login();
        OnlineCityCarActivity city = open(OnlineCityCarActivity.class);
        RecyclerView stores = list(city, R.id.mRecyclerView, 3);
        stores.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_followed).performClick();
        waitFor(() -> backend.store().table(a, "store_favorites").size() == 1);
        assertEquals("m2", backend.store().table(a, "store_favorites").get(0).getString("merchantId"));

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
    }

    @Test
    public void brandRowShowsTheFirstGroupsBrandsAndFiltersTheStores() {
        login();
        OnlineCityCarActivity city = open(OnlineCityCarActivity.class);
        list(city, R.id.mRecyclerView, 3);
        RecyclerView brands = list(city, R.id.rv_brand, 5);
        List<String> names = ((BaseQuickAdapter<OnlineCitySearchBean, ?>) brands.getAdapter()).getData().stream()
                .map(OnlineCitySearchBean::getName).collect(Collectors.toList());
        assertEquals(List.of("品牌", "全部", "奥迪", "阿尔法·罗密欧", "更多"), names);
        // 奥迪 leaves the two stores that sell it
        brands.scrollToPosition(2);
        list(city, R.id.rv_brand, 5).findViewHolderForAdapterPosition(2).itemView.performClick();
        list(city, R.id.mRecyclerView, 2);
    }

    @Test
    public void fansListShowsTheStoresFollowingTheMaster() {
        login();
        OnlineFansActivity fans = open(OnlineFansActivity.class);
        RecyclerView rv = list(fans, R.id.mRecyclerView, 1);
        assertNotNull(rv.findViewHolderForAdapterPosition(0));
        assertEquals("杭州德国件专营", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_nickname)).getText().toString());
    }
}
