/*
 * Checks that the coupon list screen's three tab fragments each list the logged-in account's
 * coupons of one state, reading rows straight from each tab's list adapter.
 */
package com.zenvotro.app.ui.mine.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.CouponListBean;

import org.junit.Test;

import java.util.List;

/** The coupon list the mine tab opens: unused, used and expired tabs from the stand-in. */
public class CouponListTest extends AppTestBase {

    @SuppressWarnings("unchecked")
    private static List<CouponListBean> shown(Fragment f) {
        // Returns the adapter's backing rows through the tab's RecyclerView; the cast is unchecked
        // because the row type is erased at runtime.
        return ((BaseQuickAdapter<CouponListBean, ?>) ((RecyclerView) f.getView().findViewById(R.id.mRecyclerView)).getAdapter()).getData();
    }

    @Test
    public void tabsListTheAccountsCouponsByState() {
        login();
        CouponListActivity c = open(CouponListActivity.class);
        List<Fragment> tabs = c.getSupportFragmentManager().getFragments();
        // Each tab loads on its own, so all three counts are awaited together before any title is
        // read.
        waitFor(() -> shown(tabs.get(0)).size() == 2 && shown(tabs.get(1)).size() == 1 && shown(tabs.get(2)).size() == 1);
        assertEquals("新人配件券", shown(tabs.get(0)).get(0).getR_title());
        assertEquals("开业红包", shown(tabs.get(1)).get(0).getR_title());
        assertEquals("节日券", shown(tabs.get(2)).get(0).getR_title());
    }
}
