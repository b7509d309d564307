package com.zenvotro.app.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.ui.MainActivity;
import com.zenvotro.app.ui.mine.wallet.MasterMoneyActivity;
import com.zenvotro.app.ui.mine.wallet.NewBondDetailActivity;
import com.zenvotro.app.ui.register.SetOrderTimeActivity;
import com.zenvotro.app.utils.Config;
import com.zenvotro.backend.Account;

import org.junit.Test;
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
        a.put("money", 320.5);
        backend.store().table(a, "parts_orders").clear();
        for (String s : new String[]{"待付款", "待付款", "已完成"}) {
            JSONObject o = new JSONObject();
            o.put("po_status", s);
            backend.store().table(a, "parts_orders").add(o);
        }
        Config.homeIndex = 3;
        MainActivity main = open(MainActivity.class);
        View tab = main.findViewById(R.id.main_content);
        waitFor(() -> "320.50".equals(((TextView) tab.findViewById(R.id.tv_my_wallet)).getText().toString()));
        assertEquals("张师傅", ((TextView) tab.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("ID：20001", ((TextView) tab.findViewById(R.id.tv_user_id)).getText().toString());
        waitFor(() -> "2".equals(((TextView) tab.findViewById(R.id.tv_dfk)).getText().toString()));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_ywc).getVisibility());
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.tv_dfh).getVisibility());

        // the store owner may open the wallet and the order settings (with a project opened, they open at once)
        backend.store().table(a, "projects").add(new JSONObject().fluentPut("single_id", "11"));
        assertEquals(MasterMoneyActivity.class.getName(), clickAndWaitForScreen(tab.findViewById(R.id.ll_wallet)));
        assertEquals(SetOrderTimeActivity.class.getName(), clickAndWaitForScreen(tab.findViewById(R.id.ll_order_set)));
        Config.homeIndex = 0;
    }

    /** 项目费: the project fee screen shows the account's margin, the way it is paid and what is still due. */
    @Test
    public void projectFeeShowsTheAccountsMargin() {
        Account a = login();
        a.put("margin", 200);
        backend.store().table(a, "projects").add(new JSONObject().fluentPut("single_id", "11"));
        Config.homeIndex = 3;
        MainActivity main = open(MainActivity.class);
        View tab = main.findViewById(R.id.main_content);
        waitFor(() -> "ID：20001".equals(((TextView) tab.findViewById(R.id.tv_user_id)).getText().toString()));
        while (nextStarted() != null) {
            // screens the tab host opened at start
        }
        click(tab.findViewById(R.id.ll_project_fee));
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        NewBondDetailActivity fee = open(NewBondDetailActivity.class, next[0]);
        TextView due = fee.findViewById(R.id.tv_need_pay);
        waitFor(() -> !"".equals(due.getText().toString()));
        assertEquals("需缴金额：500.00", due.getText().toString());
        assertEquals("存入方式：每笔订单划缴", ((TextView) fee.findViewById(R.id.tv_save_type)).getText().toString());
        assertEquals("已存（¥200.00）", ((TextView) fee.findViewById(R.id.tv_save)).getText().toString());
        assertEquals("划扣（¥0.00）", ((TextView) fee.findViewById(R.id.tv_buckle)).getText().toString());
        assertEquals("未缴满", ((TextView) fee.findViewById(R.id.tv_state_text)).getText().toString());
        Config.homeIndex = 0;
    }

    /** Clicks the entry and answers the class name of the screen it opens (after the stand-in's reply). */
    private String clickAndWaitForScreen(View entry) {
        while (nextStarted() != null) {
            // screens opened before
        }
        click(entry);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        return next[0].getComponent().getClassName();
    }
    @Test
    public void aPickedAvatarIsUploadedAndShown() throws Exception {
        Account a = login();
        Config.homeIndex = 3;
        MainActivity main = open(MainActivity.class);
        View tab = main.findViewById(R.id.main_content);
        waitFor(() -> "张师傅".equals(((TextView) tab.findViewById(R.id.tv_user_name)).getText().toString()));
        String before = a.getString("icon");
        click(tab.findViewById(R.id.iv_head));
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(PictureSelectorActivity.class.getName(), pick.getComponent().getClassName());
        File png = new File(app().getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(List.of(new LocalMedia(png.getPath()))));
        waitFor(() -> !Objects.equals(before, a.getString("icon")));
        assertTrue(a.getString("icon"), a.getString("icon").endsWith("/avatar.jpg"));
        // the tab shows the stored avatar again
        ImageView head = tab.findViewById(R.id.iv_head);
        waitFor(() -> head.getTag() != null && a.getString("icon").equals(ReflectionHelpers.getField(head.getTag(), "model")));
        Config.homeIndex = 0;
    }
}
