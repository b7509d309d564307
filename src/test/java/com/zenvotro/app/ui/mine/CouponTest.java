/*
 * Checks the coupon screens using the logged-in account's coupons table. CouponActivity hosts
 * three fragment tabs, and each tab's list is read through the adapter of its coupon_rv. The
 * selection screen is opened for an order of 300, and the chosen coupon is handed back to its
 * caller as the activity result. The third test adds a single used coupon itself, so the selection
 * list has nothing it can offer.
 */
package com.zenvotro.app.ui.mine;

import static com.zenvotro.app.ui.mine.MineTests.adapter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.CouponDetailBean;
import com.zenvotro.app.bean.UserBeUsableRoll;
import com.zenvotro.app.ui.mine.fragment.SelectCouponActivity;
import com.zenvotro.backend.Account;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Coupons: unused, used and expired tabs, and picking one for an order amount. */
public class CouponTest extends AppTestBase {
    private Account a;

    @Before
    public void setUp() {
        a = login();
        // Clearing the table lets a test decide which coupon rows the account has.
        backend.store().table(a, "coupons").clear();
    }

    /**
     * Reads a tab's list from the fragment's own view, so it can only be called once that view
     * exists; getView() is null before it is created.
     */
    @SuppressWarnings("unchecked")
    private static List<CouponDetailBean> shown(Fragment f) {
        return ((BaseQuickAdapter<CouponDetailBean, ?>) ((RecyclerView) f.getView().findViewById(R.id.coupon_rv)).getAdapter()).getData();
    }

    @Test
    public void tabsShowTheAccountsCouponsByState() {
        CouponActivity c = open(CouponActivity.class);
        List<Fragment> tabs = c.getSupportFragmentManager().getFragments();
        assertEquals(3, tabs.size());
        // Waits until all three tabs have loaded at once: two coupons in the first tab and one in
        // each of the others.
        waitFor(() -> shown(tabs.get(0)).size() == 2 && shown(tabs.get(1)).size() == 1 && shown(tabs.get(2)).size() == 1);
        assertEquals("新人配件券", shown(tabs.get(0)).get(0).getR_title());
        assertEquals("开业红包", shown(tabs.get(1)).get(0).getR_title());
        assertEquals("节日券", shown(tabs.get(2)).get(0).getR_title());
        assertEquals("stale", shown(tabs.get(2)).get(0).getAging());
    }

    @Test
    public void pickingACouponChecksTheOrderAmountAndHandsItBack() {
        // The order amount goes in as the float 300f, alongside currId 0.
        Intent i = new Intent(app(), SelectCouponActivity.class).putExtra("currId", 0).putExtra("money", 300f);
        SelectCouponActivity s = open(SelectCouponActivity.class, i);
        BaseQuickAdapter<UserBeUsableRoll, ?> coupons = adapter(s, R.id.mRecyclerView);
        waitFor(() -> coupons.getData().size() == 2);
        // 大额配件券 takes orders of 500 to 2000 only
        coupons.getOnItemClickListener().onItemClick(coupons, null, 1);
        // Position 1 is refused for an order of 300: a toast is shown and the row stays
        // unselected.
        assertEquals("不符合使用优惠券金额", ShadowToast.getTextOfLatestToast());
        assertFalse(coupons.getData().get(1).isSelect());
        // Position 0 fits the amount and becomes selected.
        coupons.getOnItemClickListener().onItemClick(coupons, null, 0);
        assertTrue(coupons.getData().get(0).isSelect());
        click(s.findViewById(R.id.tv_sure));
        // Confirming sets result code 200 and returns r_money as the string "20". ru_id is read
        // with a default of -1, so a missing extra fails the comparison with the row id.
        assertEquals(200, shadowOf(s).getResultCode());
        Intent result = shadowOf(s).getResultIntent();
        assertEquals("20", result.getStringExtra("r_money"));
        assertEquals(coupons.getData().get(0).getId(), result.getIntExtra("ru_id", -1));
        assertTrue(s.isFinishing());
    }

    @Test
    public void withNoUsableCouponTheBottomBarAndItsConfirmAreHidden() {
        JSONObject used = new JSONObject();
        used.put("ru_id", 1);
        used.put("r_title", "开业红包");
        used.put("used", true);
        // Only a used coupon is added, so nothing usable remains for the selection list.
        backend.store().table(a, "coupons").add(used);
        Intent i = new Intent(app(), SelectCouponActivity.class).putExtra("currId", 0).putExtra("money", 300f);
        SelectCouponActivity s = open(SelectCouponActivity.class, i);
        waitFor(() -> s.findViewById(R.id.linear_bottom).getVisibility() == View.GONE);
        // isShown also checks parent visibility, so both views count as hidden once the bottom bar
        // is GONE.
        assertFalse(s.findViewById(R.id.tv_sure).isShown());
        assertFalse(s.findViewById(R.id.tv_money).isShown());
    }
}
