package com.zenvotro.app.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.receiver.JiGuangReceiver;
import com.zenvotro.app.ui.MainActivity;
import com.zenvotro.app.utils.Config;
import com.zenvotro.app.ui.order.install.InstallOrderActivity;
import com.zenvotro.app.ui.order.install.InstallOrderDetailActivity;
import com.zenvotro.app.ui.order.install.InstallOrderUploadPhotoActivity;
import com.zenvotro.app.ui.order.install.SearchInstallActivity;
import com.zenvotro.app.ui.order.install.VideoTutorialActivity;
import com.zenvotro.app.utils.DateUtil;
import com.zenvotro.backend.Account;
import com.zenvotro.backend.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

/** Install orders (纯工时订单) against the backend stand-in. */
public class InstallOrderTest extends AppTestBase {

    /** A new account of its own, logged in, so each test starts from the stand-in's seed orders. */
    private Account fresh() {
        String phone = "139" + String.format("%08d", backend.store().nextId());
        backend.store().addAccount(new java.util.HashMap<>(java.util.Map.of("phone", phone)));
        return login(phone);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lays the list out so its rows exist, and returns the row at position. */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : ((com.chad.library.adapter.base.BaseQuickAdapter) rv.getAdapter()).getData().size();
    }

    private RecyclerView page(InstallOrderActivity a, int index) {
        ViewPager vp = a.findViewById(R.id.vp_order);
        vp.setCurrentItem(index);
        idle();
        // the pager's adapter tags each page's fragment with the pager's id and the page's position
        View page = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_order + ":" + index).getView();
        return page.findViewById(R.id.order_completed_rv);
    }

    @Test
    public void ordersShowUnderTheirStateTabs() {
        Account acc = fresh();
        InstallOrderActivity a = open(InstallOrderActivity.class);
        assertEquals("纯工时订单", text(a.getWindow().getDecorView(), R.id.title_tv));
        String[] states = {"已预约", "已完成", "售后", "已取消"};
        int[] counts = {2, 1, 1, 1};
        for (int i = 0; i < states.length; i++) {
            RecyclerView rv = page(a, i);
            int n = counts[i];
            waitFor(() -> count(rv) == n);
        }
        RecyclerView reserved = page(a, 0);
        assertEquals("张先生", text(row(reserved, 0), R.id.tv_car_user));
        // the completed row prints its completion time as a date
        long done = Store.find(backend.store().table(acc, "install_orders"), "orders_id", "IO1003-" + acc.id()).getLongValue("complete_time2");
        assertEquals(DateUtil.newInstance().getDateFormatDefult(done), text(row(page(a, 1), 0), R.id.tv_complete_date));
        // no real phone was entered for these orders: their rows show none (not "null(真实手机)")
        for (int i = 0; i < states.length; i++) {
            assertFalse(states[i], row(page(a, i), 0).findViewById(R.id.tv_real_phone).isShown());
        }
    }

    @Test
    public void detailShowsTheOrderFromTheStandIn() {
        Account acc = fresh();
        InstallOrderActivity a = open(InstallOrderActivity.class);
        RecyclerView rv = page(a, 0);
        waitFor(() -> count(rv) == 2);
        row(rv, 0).findViewById(R.id.tv_look).performClick();
        InstallOrderDetailActivity d = open(InstallOrderDetailActivity.class, nextStarted());
        waitFor(() -> "张先生".equals(text(d.getWindow().getDecorView(), R.id.tv_car_user)));
        assertTrue(text(d.getWindow().getDecorView(), R.id.tv_order_id).contains("IO1001-" + acc.id()));
        // each money row of the order: its amount and what it is
        View root = d.getWindow().getDecorView();
        assertEquals("+¥150.00", text(root, R.id.tv_mounting));
        assertEquals("-¥0.00", text(root, R.id.tv_cash_deposit));
        assertEquals("保证金", text(root, R.id.tv_cash_deposit_txt));
        assertEquals("-¥0.00", text(root, R.id.tv_project_deposit));
        assertEquals("项目保证金", text(root, R.id.tv_project_deposit_txt));
        assertEquals("+¥5.00", text(root, R.id.tv_red_packet));
        assertEquals("红包", text(root, R.id.tv_red_packet_txt));
        assertEquals("-¥0.00", text(root, R.id.tv_penalty));
        assertEquals("罚款", text(root, R.id.tv_penalty_txt));
        // the net total, before the order is completed too
        assertEquals("155.00", text(root, R.id.tv_total_revenue));
        // a 纯工时 order is not a number-protected (POP) one: the detail shows the owner's number, as its row does
        assertEquals("13800000001", text(root, R.id.tv_phone));
        assertEquals(text(row(rv, 0), R.id.tv_phone), text(root, R.id.tv_phone));
        // the project's tutorial video opens in the tutorial player
        RecyclerView tutorials = d.findViewById(R.id.mRecyclerView);
        ViewGroup tags = row(tutorials, 0).findViewById(R.id.tl_install_demo);
        tags.getChildAt(0).performClick();
        Intent video = nextStarted();
        assertEquals(VideoTutorialActivity.class.getName(), video.getComponent().getClassName());
        VideoTutorialActivity player = open(VideoTutorialActivity.class, video);
        assertEquals("https://media.example/install/film.mp4", shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoPath());
    }

    @Test
    public void confirmingTheTimeWithTheOwnerIsKeptAndShown() {
        Account acc = fresh();
        InstallOrderActivity a = open(InstallOrderActivity.class);
        RecyclerView rv = page(a, 0);
        waitFor(() -> count(rv) == 2);
        row(rv, 0).findViewById(R.id.tv_sure).performClick();
        JSONObject order = Store.find(backend.store().table(acc, "install_orders"), "orders_id", "IO1001-" + acc.id());
        waitFor(() -> order.getIntValue("master_rez_state") == 1);
        waitFor(() -> "(已确定)".equals(text(row(rv, 0), R.id.tv_time_tips)));
        // 跟车主确定 and 电话车主 are gone with ll_hide once confirmed
        assertFalse(row(rv, 0).findViewById(R.id.tv_sure).isShown());
        assertFalse(row(rv, 0).findViewById(R.id.tv_appointment).isShown());
    }

    /** A completed order's detail shows its review and none of the reserved order's actions. */
    @Test
    public void completedOrderDetailOffersNoReservedActions() {
        Account acc = fresh();
        InstallOrderDetailActivity d = open(InstallOrderDetailActivity.class,
                new Intent(app(), InstallOrderDetailActivity.class).putExtra("id", "IO1003-" + acc.id()));
        waitFor(() -> "已完成".equals(text(d.getWindow().getDecorView(), R.id.tv_state)));
        assertTrue(d.findViewById(R.id.tv_content).isShown());
        for (int id : new int[]{R.id.tv_sire, R.id.linear_upload, R.id.tv_input, R.id.tv_sure, R.id.tv_appointment, R.id.tv_real_phone, R.id.tv_cancel_date}) {
            assertFalse(d.getResources().getResourceEntryName(id), d.findViewById(id).isShown());
        }
    }

    /** Lays the list out scrolled to its end, so its load-more row is bound. */
    private static void toEnd(RecyclerView rv) {
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
    }

    /** Adds n copies of the account's seed order IO1005 (已取消) under new ids, with the given owner. */
    private void addOrders(Account acc, int n, String owner) {
        List<JSONObject> orders = backend.store().table(acc, "install_orders");
        JSONObject seed = Store.find(orders, "orders_id", "IO1005-" + acc.id());
        for (int i = 1; i <= n; i++) {
            JSONObject o = seed.clone();
            o.put("orders_id", "IO2" + String.format("%03d", i) + "-" + acc.id());
            o.put("driver_name", owner);
            orders.add(o);
        }
    }

    /** The next batch starts after the orders already loaded, so none is skipped. */
    @Test
    public void loadingMoreCancelledOrdersSkipsNone() {
        Account acc = fresh();
        RecyclerView seeded = page(open(InstallOrderActivity.class), 3);
        waitFor(() -> count(seeded) == 1);
        addOrders(acc, 11, "钱女士");
        // a screen opened on this tab after the orders were added, as a notification opens it: its
        // one start-up refresh is in before the list is scrolled (a tab switched to refreshes a
        // second time, and that answer could reset the list while more was loading)
        Config.type = 1;
        Config.orderIndex = 3;
        RecyclerView rv = page(open(InstallOrderActivity.class), 3);
        waitFor(() -> count(rv) == 10);
        waitFor(() -> {
            toEnd(rv);
            return count(rv) == 12;
        });
    }

    /** An opened order notification of type 2 leads to the install orders on the 已取消 tab. */
    @Test
    public void anOpenedNotificationOpensItsTypesTab() {
        fresh();
        new JiGuangReceiver().onReceive(app(), new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"type_id\":\"2\"}").putExtra("cn.jpush.android.ALERT", "订单已取消"));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        ViewPager vp = open(InstallOrderActivity.class).findViewById(R.id.vp_order);
        assertEquals(3, vp.getCurrentItem());
    }

    /** Search results load page after page, each from the rows already shown. */
    @Test
    public void searchLoadsEveryPageOfResults() {
        Account acc = fresh();
        SearchInstallActivity s = open(SearchInstallActivity.class);
        EditText input = s.findViewById(R.id.input);
        input.setText("李");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rv = s.findViewById(R.id.mRecyclerView);
        waitFor(() -> count(rv) == 1);
        addOrders(acc, 24, "孙先生");
        input.setText("孙");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> count(rv) == 10);
        waitFor(() -> {
            toEnd(rv);
            return count(rv) == 24;
        });
        assertEquals("IO2024-" + acc.id(), ((com.zenvotro.app.bean.QueryMasterOrdersBean) ((com.chad.library.adapter.base.BaseQuickAdapter) rv.getAdapter()).getItem(23)).getOrders_id());
    }

    @Test
    public void searchFindsOrdersByOwnerName() {
        fresh();
        SearchInstallActivity s = open(SearchInstallActivity.class);
        EditText input = s.findViewById(R.id.input);
        input.setText("李");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rv = s.findViewById(R.id.mRecyclerView);
        waitFor(() -> count(rv) == 1);
        assertEquals("李女士", text(row(rv, 0), R.id.tv_car_user));
        assertFalse(row(rv, 0).findViewById(R.id.tv_real_phone).isShown());
    }

    private static Intent picked(Activity a) throws Exception {
        File f = new File(a.getCacheDir(), "work" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia m = new LocalMedia(f.getAbsolutePath());
        m.setCompressPath(f.getAbsolutePath());
        return PictureSelector.putIntentResult(Collections.singletonList(m));
    }

    @Test
    public void uploadedWorkPhotosUnlockConfirmAndFinishTheOrder() throws Exception {
        Account acc = fresh();
        String id = "IO1002-" + acc.id();
        InstallOrderActivity a = open(InstallOrderActivity.class);
        RecyclerView rv = page(a, 0);
        waitFor(() -> count(rv) == 2);
        row(rv, 1).findViewById(R.id.linear_upload).performClick();
        InstallOrderUploadPhotoActivity u = open(InstallOrderUploadPhotoActivity.class, nextStarted());
        View sure = u.findViewById(R.id.tv_sure);
        assertFalse("confirm waits for 3 photos", sure.isEnabled());
        // the order's photo list (three empty slots) is in before any photo is picked, as a user sees it
        waitFor(() -> ((ViewGroup) u.findViewById(R.id.flowLayout1)).getChildCount() == 3);
        List<JSONObject> photos = backend.store().table(acc, "install_photos");
        for (int i = 1; i <= 3; i++) {
            u.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, picked(u));
            int n = i;
            waitFor(() -> photos.size() == n);
        }
        waitFor(sure::isEnabled);
        // each is kept as the picture taken
        for (JSONObject p : photos) assertNotNull(ImageIO.read(new URL(p.getString("img"))));

        // back on the reserved tab, the order completes with the owner's code
        u.finish();
        a.getSupportFragmentManager().getFragments().get(0).onResume();
        waitFor(() -> count(rv) == 2 && ((com.zenvotro.app.bean.QueryMasterOrdersBean) ((com.chad.library.adapter.base.BaseQuickAdapter) rv.getAdapter()).getItem(1)).getWorking_plan().size() == 3);
        row(rv, 1).findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入6-12位完工核销码", ShadowToast.getTextOfLatestToast());
        ((com.zenvotro.app.bean.QueryMasterOrdersBean) ((com.chad.library.adapter.base.BaseQuickAdapter) rv.getAdapter()).getItem(1)).setInput("654321");
        // it is completed from its detail, with the owner's real phone entered there
        row(rv, 1).performClick();
        InstallOrderDetailActivity d = open(InstallOrderDetailActivity.class, nextStarted());
        waitFor(() -> "已预约".equals(text(d.getWindow().getDecorView(), R.id.tv_state)));
        ((EditText) d.findViewById(R.id.tv_real_phone)).setText("13598765432");
        d.findViewById(R.id.tv_sire).performClick();
        JSONObject order = Store.find(backend.store().table(acc, "install_orders"), "orders_id", id);
        waitFor(() -> "已完成".equals(order.getString("order_state")));
        // the success screen is started once the app has the reply, a moment after the stand-in's state
        OrderConfirmSuccessActivity done = open(OrderConfirmSuccessActivity.class, waitForStart());
        assertEquals("￥80.0已到账钱包", text(done.getWindow().getDecorView(), R.id.tv_money));
        // the completed tab shows the real phone, and no review for this unreviewed order
        RecyclerView completed = page(a, 1);
        waitFor(() -> count(completed) == 2);
        assertEquals("13598765432(真实手机)", text(row(completed, 0), R.id.tv_real_phone));
        assertEquals("此用户暂未填写评价", text(row(completed, 0), R.id.tv_content));
    }

    @Test
    public void finishingIsRefusedWithoutThreeWorkPhotos() {
        Account acc = fresh();
        InstallOrderActivity a = open(InstallOrderActivity.class);
        RecyclerView rv = page(a, 0);
        waitFor(() -> count(rv) == 2);
        row(rv, 0).findViewById(R.id.tv_commit).performClick();
        assertEquals("请在核销订单时补全三张施工完成图像", ShadowToast.getTextOfLatestToast());
        assertEquals("已预约", Store.find(backend.store().table(acc, "install_orders"), "orders_id", "IO1001-" + acc.id()).getString("order_state"));
    }
}
