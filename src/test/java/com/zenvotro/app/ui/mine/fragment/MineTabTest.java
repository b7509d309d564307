/*
 * Drives the mine tab of MainActivity against the account data the backend holds: profile and
 * wallet figures, order badges, the screens its entries open, the project fee screen with its
 * refund, the avatar upload and scrolling. Each test sets the static Config.homeIndex to 3 before
 * opening MainActivity so the tab is selected, and sets it back to 0 at its end because the value
 * outlives the test. Before a click whose screen is checked, the intents already started are
 * drained with nextStarted, so waitForStart then returns the one that click caused. rows and
 * clickAndWaitForScreen are the shared helpers for reading tab rows and the next started screen.
 */
package com.zenvotro.app.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.MakeDetailBean;
import com.zenvotro.app.ui.MainActivity;
import com.zenvotro.app.ui.mine.wallet.MasterMoneyActivity;
import com.zenvotro.app.ui.mine.wallet.NewBondDetailActivity;
import com.zenvotro.app.ui.newhome.StoreCheckingActivity;
import com.zenvotro.app.ui.register.SetOrderTimeActivity;
import com.zenvotro.app.utils.Config;
import com.zenvotro.backend.Account;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Objects;

/** The mine tab of MainActivity: profile, wallet and order badges from the stand-in. */
public class MineTabTest extends AppTestBase {

    @Test
    public void mineTabShowsProfileWalletAndOrderCounts() {
        Account a = login();
        // money is a number, 320.5, and is expected as "320.50", so the tab formats it to two
        // decimals; amd_money is already a string and is expected unchanged.
        a.put("money", 320.5);
        a.put("amd_money", "88.00");
        // Seeded orders are cleared so the badges count only the three rows below: the two 待付款
        // rows give "2" on tv_dfk.
        backend.store().table(a, "parts_orders").clear();
        for (String s : new String[]{"待付款", "待付款", "已完成"}) {
            JSONObject o = new JSONObject();
            o.put("po_status", s);
            backend.store().table(a, "parts_orders").add(o);
        }
        Config.homeIndex = 3;
        MainActivity main = open(MainActivity.class);
        View tab = main.findViewById(R.id.main_content);
        // The profile arrives asynchronously, so the wallet text is awaited first and the name and
        // id are asserted only after it.
        waitFor(() -> "320.50".equals(((TextView) tab.findViewById(R.id.tv_my_wallet)).getText().toString()));
        assertEquals("张师傅", ((TextView) tab.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("ID：20001", ((TextView) tab.findViewById(R.id.tv_user_id)).getText().toString());
        // 配件钱包: the business wallet's balance
        waitFor(() -> "88.00".equals(((TextView) tab.findViewById(R.id.tv_pj_wallet)).getText().toString()));
        waitFor(() -> "2".equals(((TextView) tab.findViewById(R.id.tv_dfk)).getText().toString()));
        // The one 已完成 row leaves tv_ywc visible; tv_dfh is expected INVISIBLE, keeping its space,
        // rather than GONE.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_ywc).getVisibility());
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.tv_dfh).getVisibility());

        // the store owner may open the wallet and the order settings (with a project opened, they open at once)
        backend.store().table(a, "projects").add(new JSONObject().fluentPut("single_id", "11"));
        // Each entry is checked by the class name of the intent it starts, not by opening that
        // screen.
        assertEquals(MasterMoneyActivity.class.getName(), clickAndWaitForScreen(tab.findViewById(R.id.ll_wallet)));
        assertEquals(SetOrderTimeActivity.class.getName(), clickAndWaitForScreen(tab.findViewById(R.id.ll_order_set)));
        // a store certification under review: 个人信息 opens the 审核中 screen
        a.put("store_certification", "待审核");
        // The state is changed only after the tab has loaded, and the opened screen is still
        // expected to follow it.
        assertEquals(StoreCheckingActivity.class.getName(), clickAndWaitForScreen(tab.findViewById(R.id.ll_user_info)));
        Config.homeIndex = 0;
    }

    /** 项目费: the project fee screen shows the account's margin, the way it is paid and what is still due. */
    @Test
    public void projectFeeShowsTheAccountsMargin() {
        Account a = login();
        // A margin of 200 and one deduction of 20 feed the figures asserted on the fee screen; the
        // project row lets the entry open it.
        a.put("margin", 200);
        backend.store().table(a, "margin_changes").add(new JSONObject().fluentPut("type", 1).fluentPut("remark", "订单划扣").fluentPut("change_money", 20));
        backend.store().table(a, "projects").add(new JSONObject().fluentPut("single_id", "11"));
        Config.homeIndex = 3;
        MainActivity main = open(MainActivity.class);
        View tab = main.findViewById(R.id.main_content);
        // The id is awaited so the tab has loaded before its started intents are drained.
        waitFor(() -> "ID：20001".equals(((TextView) tab.findViewById(R.id.tv_user_id)).getText().toString()));
        while (nextStarted() != null) {
            // screens the tab host opened at start
        }
        click(tab.findViewById(R.id.ll_project_fee));
        Intent next = waitForStart();
        // The screen is opened with the exact intent the click produced, so any extras it carries
        // reach the fee screen.
        NewBondDetailActivity fee = open(NewBondDetailActivity.class, next);
        TextView due = fee.findViewById(R.id.tv_need_pay);
        waitFor(() -> !"".equals(due.getText().toString()));
        // With 500.00 due and only 200.00 saved, the state below reads 未缴满.
        assertEquals("需缴金额：500.00", due.getText().toString());
        assertEquals("存入方式：每笔订单划缴", ((TextView) fee.findViewById(R.id.tv_save_type)).getText().toString());
        assertEquals("已存（¥200.00）", ((TextView) fee.findViewById(R.id.tv_save)).getText().toString());
        assertEquals("划扣（¥20.00）", ((TextView) fee.findViewById(R.id.tv_buckle)).getText().toString());
        assertEquals("未缴满", ((TextView) fee.findViewById(R.id.tv_state_text)).getText().toString());
        // 申请退回: the refund is no deduction; each tab lists its own rows, the refund's with a number and a time
        click(fee.findViewById(R.id.tv_exit));
        // Confirms the refund request in the dialog tv_exit shows.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the refund the saved total falls to 0.00 while the deduction stays at 20.00.
        waitFor(() -> "已存（¥0.00）".equals(((TextView) fee.findViewById(R.id.tv_save)).getText().toString()));
        assertEquals("划扣（¥20.00）", ((TextView) fee.findViewById(R.id.tv_buckle)).getText().toString());
        // A fresh screen is opened so its tabs load the rows as they stand after the refund.
        NewBondDetailActivity again = open(NewBondDetailActivity.class);
        click(again.findViewById(R.id.tv_buckle));
        // Tab 0 is expected to hold only the refund row and tab 1 only the original deduction.
        waitFor(() -> rows(again, 0).size() == 1 && rows(again, 1).size() == 1);
        MakeDetailBean refund = rows(again, 0).get(0);
        assertEquals("退保证金", refund.getRemark());
        // The message shows the order id and time if the check fails; the time must be in
        // yyyy-MM-dd HH:mm form.
        assertTrue(refund.getOrder_id() + " " + refund.getDatetime(), refund.getOrder_id() != null
                && refund.getDatetime().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        assertEquals("订单划扣", rows(again, 1).get(0).getRemark());
        Config.homeIndex = 0;
    }

    /** The rows the project fee screen's tab of that type shows. */
    private static List<MakeDetailBean> rows(NewBondDetailActivity screen, int type) {
        // Tabs are told apart by their private type field, read by reflection, since the fragment
        // manager's order is not relied on.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if ((int) ReflectionHelpers.getField(f, "type") == type) {
                // The adapter is read from the private mAdapter field; the cast to MakeDetailBean
                // rows is unchecked.
                return ((BaseQuickAdapter<MakeDetailBean, ?>) ReflectionHelpers.getField(f, "mAdapter")).getData();
            }
        }
        throw new AssertionError("no tab " + type);
    }

    /** Clicks the entry and answers the class name of the screen it opens (after the stand-in's reply). */
    private String clickAndWaitForScreen(View entry) {
        // Drains intents started earlier so the one returned below is the click's own.
        while (nextStarted() != null) {
            // screens opened before
        }
        click(entry);
        // waitForStart waits until the click starts a screen, then only its class name is
        // returned.
        return waitForStart().getComponent().getClassName();
    }
    @Test
    public void aPickedAvatarIsUploadedAndShown() throws Exception {
        Account a = login();
        Config.homeIndex = 3;
        MainActivity main = open(MainActivity.class);
        View tab = main.findViewById(R.id.main_content);
        waitFor(() -> "张师傅".equals(((TextView) tab.findViewById(R.id.tv_user_name)).getText().toString()));
        // The icon before the upload is kept so the wait below can tell when the stored one
        // changes.
        String before = a.getString("icon");
        click(tab.findViewById(R.id.iv_head));
        // The result-request intent is kept because receiveResult must be answered with that same
        // intent.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(PictureSelectorActivity.class.getName(), pick.getComponent().getClassName());
        File png = new File(app().getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A real 4x4 PNG is written so the picked path points at a readable image file.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the picker with RESULT_OK and one LocalMedia for the written file, as
        // PictureSelector packs it.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(List.of(new LocalMedia(png.getPath()))));
        waitFor(() -> !Objects.equals(before, a.getString("icon")));
        // The stored icon ends in /avatar.jpg although a .png was picked, so the upload stores it
        // under that name.
        assertTrue(a.getString("icon"), a.getString("icon").endsWith("/avatar.jpg"));
        // the tab shows the stored avatar again
        ImageView head = tab.findViewById(R.id.iv_head);
        // The view's tag holds an object whose model field is compared with the stored icon,
        // showing the new avatar was loaded into it.
        waitFor(() -> head.getTag() != null && a.getString("icon").equals(ReflectionHelpers.getField(head.getTag(), "model")));
        Config.homeIndex = 0;
    }

    /** The tab is taller than a phone: it scrolls, so its last row (修改门店, below 设置) comes on screen. */
    @Test
    public void theTabScrollsToItsLastRow() {
        login();
        Config.homeIndex = 3;
        View last = open(MainActivity.class).findViewById(R.id.tv_modify_store);
        // With immediate true, the scrolling parent is asked to bring the whole row into view at
        // once rather than animate.
        last.requestRectangleOnScreen(new Rect(0, 0, last.getWidth(), last.getHeight()), true);
        // Lets the scroll and layout settle before visibility is checked.
        idle();
        // getGlobalVisibleRect is true only if some part of the row is on screen after the scroll.
        assertTrue(last.getGlobalVisibleRect(new Rect()));
        Config.homeIndex = 0;
    }
}
