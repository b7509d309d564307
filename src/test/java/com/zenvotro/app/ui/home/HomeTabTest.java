package com.zenvotro.app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.ui.home.fragment.NewHomeFragment;
import com.zenvotro.backend.Account;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeTabTest extends AppTestBase {

    private NewHomeFragment openHomeTab() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewHomeFragment f = new NewHomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        idle();
        return f;
    }

    @After
    public void clearLocation() {
        System.clearProperty("zenvotro.location");
    }

    @Test
    public void homeTabShowsNewsProjectsAndBanners() {
        login();
        NewHomeFragment f = openHomeTab();
        TextView news = f.getView().findViewById(R.id.tv_ggtz);
        RecyclerView projects = f.getView().findViewById(R.id.rv_home_parts_set);
        waitFor(() -> news.getText().length() > 0 && projects.getAdapter().getItemCount() == 3);
        assertEquals("新版门店认证流程上线", news.getText().toString());
    }

    @Test
    public void switchToLocatedCityKeepsItAtTheBackend() {
        Account a = login();
        a.put("posit_city", "宁波市");
        System.setProperty("zenvotro.location", "30.27,120.15,杭州市");
        NewHomeFragment f = openHomeTab();
        TextView city = f.getView().findViewById(R.id.tv_local);
        waitFor(() -> "宁波市".equals(city.getText().toString()) && shadowOf(app()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_change).performClick();
        waitFor(() -> "杭州市".equals(city.getText().toString()));
        assertEquals("杭州市", a.getString("posit_city"));
        assertTrue(!popup.isShowing());
    }
}
