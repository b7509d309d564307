/*
 * Drives MainActivity's home tab and chat tab against the account tables that backend.store()
 * exposes, checking what the screens show and which activities they start. openHomeTab grants the
 * location permissions, resets Config.homeIndex and opens MainActivity, storing it in the shared
 * main field that questionnaire reads, so openHomeTab must run before questionnaire. Each test
 * seeds or reads rows for the logged-in Account, polls view state with waitFor, then taps views
 * and checks the next started Intent, the shown dialogs or the stored rows. findWeb walks a view
 * tree depth-first to reach the chat tab's WebView.
 */
package com.zenvotro.app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.OrderSetHeadAdapter;
import com.zenvotro.app.bean.HomeBannerBean;
import com.zenvotro.app.ui.MainActivity;
import com.zenvotro.app.ui.chat.YouMaChatFragment;
import com.zenvotro.app.ui.home.fragment.NewHomeFragment;
import com.zenvotro.app.ui.home.fragment.OnlineCityCarActivity;
import com.zenvotro.app.ui.login.LoginActivity;
import com.zenvotro.app.ui.newhome.SelectProjectActivity;
import com.zenvotro.app.ui.register.SetOrderTimeActivity;
import com.zenvotro.app.utils.Config;
import com.zenvotro.app.widget.QuestionnaireDialog;
import com.zenvotro.app.widget.banner.BannerView;
import com.zenvotro.backend.Account;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

/** The home and chat tabs of MainActivity. */
public class HomeTabTest extends AppTestBase {

    /**
     * Holds the most recently opened MainActivity, set by openHomeTab and by the chat test;
     * questionnaire finds its dialog through this activity's fragment manager, so a second
     * openHomeTab redirects later lookups to the new screen.
     */
    private MainActivity main;

    /**
     * Returns the first NewHomeFragment attached to the new activity, or fails with an
     * AssertionError when none is. The permissions are granted before open so they are already in
     * place when the activity starts.
     */
    private NewHomeFragment openHomeTab() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Config.homeIndex is static and outlives a single test, so it is set to 0 on every open
        // rather than left at whatever an earlier test wrote.
        Config.homeIndex = 0;
        main = open(MainActivity.class);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewHomeFragment) return (NewHomeFragment) f;
        }
        throw new AssertionError("no home tab");
    }

    /**
     * The location property is read from JVM-wide system properties, which persist across tests;
     * clearing it after each one stops switchToLocatedCityKeepsItAtTheBackend's city from leaking
     * into the next test.
     */
    @After
    public void clearLocation() {
        System.clearProperty("zenvotro.location");
    }

    @Test
    public void homeTabShowsBannersNewsProjectsAndOpensTheOnlineCity() throws Exception {
        Account a = login();
        // One row in the account's projects table before the tab opens, so the account has a
        // project when the home tab loads.
        backend.store().table(a, "projects").add(new com.alibaba.fastjson.JSONObject().fluentPut("single_id", "11"));
        NewHomeFragment f = openHomeTab();
        TextView news = f.getView().findViewById(R.id.tv_ggtz);
        RecyclerView projects = f.getView().findViewById(R.id.rv_home_parts_set);
        BannerView<?> banner = f.getView().findViewById(R.id.home_banner);
        // the layout's own text stands until the news reply comes
        waitFor(() -> !"公告通知".equals(news.getText().toString()) && projects.getAdapter().getItemCount() == 3
                && banner.getViewPager().getAdapter() != null && banner.getViewPager().getAdapter().getCount() == 2);
        assertEquals("新版门店认证流程上线", news.getText().toString());
        // a certified store is not sent to certify: the 去接单 strip stands hidden
        assertFalse(f.getView().findViewById(R.id.tv_jump_order).isShown());
        // The banner image path is expected with the backend base URL in front of
        // img/files/banner1.png, read from the fragment's mBannerList field by reflection.
        List<HomeBannerBean> banners = ReflectionHelpers.getField(f, "mBannerList");
        assertEquals(backend.baseUrl() + "img/files/banner1.png", banners.get(0).getB_img());
        // a little later the advert pops up with its picture
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // A one-element array lets the lambda given to waitFor hand the found dialog back, since
        // Java lambdas cannot assign to a local variable.
        AlertDialog[] ad = new AlertDialog[1];
        waitFor(() -> (ad[0] = (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof AlertDialog && "广告".contentEquals(shadowOf((AlertDialog) d).getTitle()))
                .findFirst().orElse(null)) != null);
        ImageView picture = (ImageView) shadowOf(ad[0]).getView();
        String ad1 = backend.baseUrl() + "img/files/ad1.png";
        // The dialog's view is the ImageView itself; its tag object carries a model field holding
        // the address being loaded, read by reflection.
        assertEquals(ad1, ReflectionHelpers.getField(picture.getTag(), "model"));
        // the stand-in serves the picture at that address
        assertEquals(300, javax.imageio.ImageIO.read(new java.net.URL(ad1)).getWidth());
        // nextStarted hands back queued start intents until it returns null; draining them here
        // makes the following waitForStart report the intent from the iv_online_city tap, not one
        // queued during start-up.
        while (nextStarted() != null) {
            // screens the tab host opened at start
        }
        f.getView().findViewById(R.id.iv_online_city).performClick();
        Intent next = waitForStart();
        assertEquals(OnlineCityCarActivity.class.getName(), next.getComponent().getClassName());

        // the store owner may open 设置 once the account's reply is in (with a project opened, it opens at once)
        waitFor(() -> org.robolectric.util.ReflectionHelpers.getField(f, "myMineBean") != null);
        // The myMineBean wait above is the signal that the account's reply has arrived; tv_set is
        // tapped only after it.
        f.getView().findViewById(R.id.tv_set).performClick();
        next = waitForStart();
        assertEquals(SetOrderTimeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void approvedStoreWithoutProjectsOpensTheTappedProject() {
        login();
        NewHomeFragment f = openHomeTab();
        RecyclerView projects = f.getView().findViewById(R.id.rv_home_parts_set);
        waitFor(() -> projects.getAdapter() != null && projects.getAdapter().getItemCount() == 3);
        // A RecyclerView binds no view holders until it is measured and laid out; an exact 1080 by
        // 4000 pixel frame leaves room for the three tiles, so findViewHolderForAdapterPosition(1)
        // is not null.
        projects.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        projects.layout(0, 0, 1080, 4000);
        while (nextStarted() != null) {
            // screens the tab host opened at start
        }
        // The second tile (position 1) is tapped; the resulting dialog is matched on both its 审核通过
        // title and its 马上处理 positive button.
        projects.findViewHolderForAdapterPosition(1).itemView.performClick();
        AlertDialog[] approved = new AlertDialog[1];
        waitFor(() -> (approved[0] = (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof AlertDialog && "审核通过".contentEquals(shadowOf((AlertDialog) d).getTitle())
                        && "马上处理".contentEquals(((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).getText()))
                .findFirst().orElse(null)) != null);
        approved[0].getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = waitForStart();
        assertEquals(SelectProjectActivity.class.getName(), next.getComponent().getClassName());
        OrderSetHeadAdapter tiles = (OrderSetHeadAdapter) projects.getAdapter();
        // getIntExtra falls back to 0 when single_id is absent, so a missing extra fails here
        // unless the tile's own id is 0.
        assertEquals(tiles.getData().get(1).getSingle_id(), next.getIntExtra("single_id", 0));
    }

    @Test
    public void switchToLocatedCityKeepsItAtTheBackend() {
        Account a = login();
        // The stored city 宁波市 differs from the 杭州市 at the end of the location property, so the tab
        // first shows 宁波市 and raises the popup asking to switch.
        a.put("posit_city", "宁波市");
        System.setProperty("zenvotro.location", "30.27,120.15,杭州市");
        NewHomeFragment f = openHomeTab();
        TextView city = f.getView().findViewById(R.id.tv_local);
        waitFor(() -> "宁波市".equals(city.getText().toString()) && shadowOf(app()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        // Tapping tv_change must update the shown city, write 杭州市 back to the account's posit_city
        // and dismiss the popup, checked in that order below.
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
        // Emptied before the login tap so that its turning non-empty can serve as the signal this
        // test waits on.
        Config.wechatAddress = "";
        click(login.findViewById(R.id.login_bt));
        waitFor(() -> !Config.wechatAddress.isEmpty());
        Config.homeIndex = 0;
        main = open(MainActivity.class);
        click(main.findViewById(R.id.tab_chat));
        // The chat fragment is reached through its static getInstance instead of the activity's
        // fragment manager.
        YouMaChatFragment chat = YouMaChatFragment.getInstance();
        WebView web = findWeb(chat.getView());
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.contains("/h5_master_chat/#/chatList"));
        // The route lives after the # of the URL, so the fragment is parsed again as a URI: for
        // …/h5_master_chat/#/chatList?from_user_nickname=X, getEncodedFragment gives
        // /chatList?from_user_nickname=X and getQueryParameter decodes X.
        assertEquals(url, "张师傅", Uri.parse(Uri.parse(url).getEncodedFragment()).getQueryParameter("from_user_nickname"));
    }

    /** The questionnaire the home tab shows, once it shows the question titled title. */
    private QuestionnaireDialog questionnaire(String title) {
        QuestionnaireDialog[] q = new QuestionnaireDialog[1];
        // The fragment is looked up by tag on main at every poll; it counts only once its tv_title
        // exists and reads the given title, so a dialog still on an earlier question keeps the
        // wait going.
        waitFor(() -> (q[0] = (QuestionnaireDialog) main.getSupportFragmentManager().findFragmentByTag("QuestionnaireDialog")) != null
                && q[0].findViewById(R.id.tv_title) != null && title.equals(((TextView) q[0].findViewById(R.id.tv_title)).getText().toString()));
        return q[0];
    }

    @Test
    public void surveyAndQuestionnaireAskUntilAnswered() {
        Account a = login();
        openHomeTab();
        // the survey asks an account that has not answered it
        Dialog[] survey = new Dialog[1];
        // The survey is the AlertDialog titled 问卷; String.valueOf turns a null title into "null"
        // so untitled dialogs are skipped instead of throwing.
        waitFor(() -> (survey[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog
                && "问卷".equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()))).findFirst().orElse(null)) != null);
        ((EditText) shadowOf((AlertDialog) survey[0]).getView()).setText("满意");
        ((AlertDialog) survey[0]).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The text typed into the dialog's EditText must reach the account's survey field once the
        // positive button is pressed.
        waitFor(() -> "满意".equals(a.getString("survey")));
        // the questionnaire's first question, answered, is not asked again
        QuestionnaireDialog q = questionnaire("您的门店主要服务哪类车辆？");
        RecyclerView options = q.findViewById(R.id.mRecyclerView);
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 1080, 4000);
        // Choosing option 0 and tapping tv_next stores one row in questionnaire_answers; reopening
        // the tab must then start at the second question.
        options.findViewHolderForAdapterPosition(0).itemView.performClick();
        q.findViewById(R.id.tv_next).performClick();
        waitFor(() -> backend.store().table(a, "questionnaire_answers").size() == 1);
        openHomeTab();
        questionnaire("您希望平台增加哪些服务？");
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null when neither v nor
     * any descendant is one.
     */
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
