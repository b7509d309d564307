package com.zenvotro.app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.ui.MainActivity;
import com.zenvotro.app.ui.chat.YouMaChatFragment;
import com.zenvotro.app.ui.home.fragment.NewHomeFragment;
import com.zenvotro.app.ui.home.fragment.OnlineCityCarActivity;
import com.zenvotro.app.ui.login.LoginActivity;
import com.zenvotro.app.utils.Config;
import com.zenvotro.app.widget.banner.BannerView;
import com.zenvotro.backend.Account;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** The home and chat tabs of MainActivity. */
public class HomeTabTest extends AppTestBase {

    private MainActivity main;

    private NewHomeFragment openHomeTab() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Config.homeIndex = 0;
        main = open(MainActivity.class);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewHomeFragment) return (NewHomeFragment) f;
        }
        throw new AssertionError("no home tab");
    }

    @After
    public void clearLocation() {
        System.clearProperty("zenvotro.location");
    }

    @Test
    public void homeTabShowsBannersNewsProjectsAndOpensTheOnlineCity() {
        login();
        NewHomeFragment f = openHomeTab();
        TextView news = f.getView().findViewById(R.id.tv_ggtz);
        RecyclerView projects = f.getView().findViewById(R.id.rv_home_parts_set);
        BannerView<?> banner = f.getView().findViewById(R.id.home_banner);
        // the layout's own text stands until the news reply comes
        waitFor(() -> !"公告通知".equals(news.getText().toString()) && projects.getAdapter().getItemCount() == 3
                && banner.getViewPager().getAdapter() != null && banner.getViewPager().getAdapter().getCount() == 2);
        assertEquals("新版门店认证流程上线", news.getText().toString());
        // a little later the advert pops up with its picture
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        AlertDialog[] ad = new AlertDialog[1];
        waitFor(() -> (ad[0] = (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof AlertDialog && "广告".contentEquals(shadowOf((AlertDialog) d).getTitle()))
                .findFirst().orElse(null)) != null);
        ImageView picture = (ImageView) shadowOf(ad[0]).getView();
        assertEquals("files/ad1.png", ReflectionHelpers.getField(picture.getTag(), "model"));
        while (nextStarted() != null) {
            // screens the tab host opened at start
        }
        f.getView().findViewById(R.id.iv_online_city).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(OnlineCityCarActivity.class.getName(), next[0].getComponent().getClassName());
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
        assertFalse(popup.isShowing());
    }

    @Test
    public void chatTabLoadsTheChatListOfTheLoggedInMaster() {
        app().getSharedPreferences("dh", android.content.Context.MODE_PRIVATE).edit().putBoolean("IS_READ_DH", true).apply();
        LoginActivity login = open(LoginActivity.class);
        click(login.findViewById(R.id.login_type));
        ((EditText) login.findViewById(R.id.phone_et)).setText(PHONE);
        ((EditText) login.findViewById(R.id.vcode_et)).setText(PASSWORD);
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        Config.wechatAddress = "";
        click(login.findViewById(R.id.login_bt));
        waitFor(() -> !Config.wechatAddress.isEmpty());
        Config.homeIndex = 0;
        main = open(MainActivity.class);
        click(main.findViewById(R.id.tab_chat));
        YouMaChatFragment chat = YouMaChatFragment.getInstance();
        WebView web = findWeb(chat.getView());
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.contains("/h5_master_chat/#/chatList") && url.contains("from_user_nickname=张师傅"));
    }

    private static WebView findWeb(android.view.View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView w = findWeb(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
