/*
 * Drives the car-assessment screens under Robolectric against an in-memory backend store, checking
 * both what each screen shows and what it writes to the account's tables. Each test starts with
 * fresh(), which registers an account under a new phone number and logs it in, so the seeded
 * orders "AO2001-" and "AO2002-" plus that account's id are looked up in that account's own
 * tables. Screens are opened with open() and asynchronous loads are awaited with waitFor(). After
 * a click, the tables are read back through assessOrder() or backend.store().table() to see what
 * was saved. List screens take their mode, and order screens take their order id, in the
 * "RESPONSE1" extra.
 */
package com.zenvotro.app.ui.assessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.alibaba.fastjson.JSON;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.CarBrandBean;
import com.zenvotro.app.bean.CarBrandSelectBean;
import com.zenvotro.app.bean.CarCheckPriceBean;
import com.zenvotro.app.bean.OrderBean;
import com.zenvotro.app.ui.MainActivity;
import com.zenvotro.app.ui.mine.info.UserPersonalCertificationActivity;
import com.zenvotro.app.utils.Config;
import com.zenvotro.backend.Account;
import com.zenvotro.backend.Store;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** Car assessment (评估) screens against the backend stand-in. */
public class AssessmentTest extends AppTestBase {

    /**
     * Builds the phone as "139" plus the store's next id padded to eight digits, e.g. id 42 gives
     * 13900000042, so each call registers and logs in with a new eleven-digit number.
     */
    private Account fresh() {
        String phone = "139" + String.format("%08d", backend.store().nextId());
        // Map.of gives an immutable map, so it is copied into a HashMap that stays writable once
        // handed to the store.
        backend.store().addAccount(new HashMap<>(Map.of("phone", phone)));
        return login(phone);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void type(View root, int id, String s) {
        ((EditText) root.findViewById(id)).setText(s);
    }

    /**
     * String.valueOf turns "no toast yet" (null) into the string "null", so callers can use
     * startsWith, contains or equals without a null check.
     */
    private static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Finds the row whose "orders_id" equals id in this account's "assess_orders" table; tests
     * both read it and put() into it to change what the screens load next.
     */
    private JSONObject assessOrder(Account acc, String id) {
        return Store.find(backend.store().table(acc, "assess_orders"), "orders_id", id);
    }

    /**
     * The int mode goes in "RESPONSE1": the tests use 0 for orders still to fill in, 1 for those
     * under assessment and 2 for completed ones.
     */
    private AssessingActivity list(int mode) {
        return open(AssessingActivity.class, new Intent(app(), AssessingActivity.class).putExtra("RESPONSE1", mode));
    }

    private static List<OrderBean> rows(AssessingActivity a) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // The screen ends in one of two states, with an adapter holding rows or with the no-data
        // view shown, so either one ends the wait; the empty state yields an empty list.
        waitFor(() -> rv.getAdapter() != null || a.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        return rv.getAdapter() == null ? List.of() : ((BaseQuickAdapter) rv.getAdapter()).getData();
    }

    /** Lays the list out so its rows exist, and returns the row at position. */
    private static View row(RecyclerView rv, int position) {
        // A RecyclerView binds no rows until it has been measured and laid out, so without this
        // pass findViewHolderForAdapterPosition would return null and .itemView would throw; 4000
        // pixels of height leaves room for the first rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String date(long seconds, String pattern) {
        // Store times are Unix seconds, so they are multiplied by 1000 for Date's milliseconds;
        // formatting uses the JVM default time zone, which the screen's own formatting must match
        // for the assertions to hold.
        return new SimpleDateFormat(pattern).format(new Date(seconds * 1000));
    }

    /** The next started screen of that class, skipping others the tab host started. */
    private Intent started(String cls) {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda hand the matching intent out; each poll takes the
        // next started intent and drops it unless its component class equals cls.
        waitFor(() -> (next[0] = nextStarted()) != null && next[0].getComponent() != null && cls.equals(next[0].getComponent().getClassName()));
        return next[0];
    }

    @Test
    public void mineTabOpensAssessmentOncePersonallyCertified() {
        Account acc = fresh();
        // Set before MainActivity opens, this selects the mine tab, which holds the assessment
        // entry ll_clpg.
        Config.homeIndex = 3;
        MainActivity main = open(MainActivity.class);
        click(main, R.id.ll_clpg);
        Dialog[] prompt = new Dialog[1];
        // Polls every shown dialog for a visible AlertDialog carrying the personal-certification
        // message; pressing its positive button must start UserPersonalCertificationActivity.
        waitFor(() -> (prompt[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog && d.isShowing()
                && "请先进行个人认证".equals(String.valueOf(shadowOf((AlertDialog) d).getMessage()))).findFirst().orElse(null)) != null);
        ((AlertDialog) prompt[0]).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        started(UserPersonalCertificationActivity.class.getName());
        // personally certified (the name kept), the entry leads on to assessment
        acc.put("real_name", "王五");
        click(main, R.id.ll_clpg);
        started(AssessIndexActivity.class.getName());
    }

    @Test
    public void listsByStateFollowTheSubmittedOrder() {
        Account acc = fresh();
        AssessingActivity toFill = list(0);
        // In mode 0 the account's unsubmitted seeded order is the first row, and its deadline row
        // joins the label with the stored Submission_deadline seconds formatted as yyyyMMddHHmm.
        assertEquals("AO2001-" + acc.id(), rows(toFill).get(0).getOrders_id());
        long deadline = assessOrder(acc, "AO2001-" + acc.id()).getLongValue("Submission_deadline");
        assertEquals("提交截止时间：" + date(deadline, "yyyyMMddHHmm"), text(row(toFill.findViewById(R.id.recyclerView), 0), R.id.tv_date2));
        AssessingActivity assessing = list(1);
        assertEquals(0, rows(assessing).size());
        assertEquals(View.VISIBLE, assessing.findViewById(R.id.tv_no_data).getVisibility());
        // Marking the order "已提交" in the store moves it from mode 0 to mode 1; new screens are
        // opened so the rows load again from the store.
        assessOrder(acc, "AO2001-" + acc.id()).put("state", "已提交");
        assertEquals(1, rows(list(1)).size());
        assertEquals(0, rows(list(0)).size());
    }

    @Test
    public void baseInfoKeepsTheDeliveryAndRefusesABadPhone() {
        Account acc = fresh();
        String id = "AO2001-" + acc.id();
        BaseInfoActivity b = open(BaseInfoActivity.class, new Intent(app(), BaseInfoActivity.class).putExtra("RESPONSE1", id));
        View root = b.getWindow().getDecorView();
        type(root, R.id.et_address, "广州市天河区");
        // A five-digit phone is refused: the toast begins with "请填写" and no "delivery" object is
        // written to the order.
        type(root, R.id.et_phone_number, "12345");
        type(root, R.id.et_price, "86000");
        b.findViewById(R.id.btn_next).performClick();
        waitFor(() -> toast().startsWith("请填写"));
        assertNull(assessOrder(acc, id).get("delivery"));
        // With an eleven-digit phone, the same click saves "delivery", whose StorageLocation is
        // the typed address.
        type(root, R.id.et_phone_number, "13912345678");
        b.findViewById(R.id.btn_next).performClick();
        waitFor(() -> assessOrder(acc, id).get("delivery") != null);
        assertEquals("广州市天河区", assessOrder(acc, id).getJSONObject("delivery").getString("StorageLocation"));
    }

    @Test
    public void travelInfoKeepsTheLicenseWithAFullVin() {
        Account acc = fresh();
        String id = "AO2001-" + acc.id();
        TravelInfosActivity t = open(TravelInfosActivity.class, new Intent(app(), TravelInfosActivity.class).putExtra("RESPONSE1", id));
        View root = t.getWindow().getDecorView();
        type(root, R.id.et_input_number, "粤A12345");
        type(root, R.id.et_input_person, "张三");
        type(root, R.id.et_input_type, "SVW7151");
        // An eight-character VIN is refused with a toast mentioning 17 characters (17位); the
        // 17-character VIN typed later is accepted and writes "license".
        type(root, R.id.et_input_code, "LSVAB123");
        type(root, R.id.et_input_power_number, "E12345");
        t.findViewById(R.id.btn_next).performClick();
        waitFor(() -> toast().contains("17位"));
        assertNull(assessOrder(acc, id).get("license"));
        type(root, R.id.et_input_code, "LSVAB1234C5678901");
        t.findViewById(R.id.btn_next).performClick();
        waitFor(() -> assessOrder(acc, id).get("license") != null);
        assertEquals("粤A12345", assessOrder(acc, id).getJSONObject("license").getString("l_number_plate"));
    }

    @Test
    public void imagesAndVideoCountRequiredPhotosAndRefuseAnIncompleteCommit() throws Exception {
        Account acc = fresh();
        String id = "AO2001-" + acc.id();
        ImageVideoActivity v = open(ImageVideoActivity.class, new Intent(app(), ImageVideoActivity.class).putExtra("RESPONSE1", id));
        // The counter starts at 0 of 2 required photos; committing now only toasts and leaves the
        // order state "未提交".
        waitFor(() -> text(v.getWindow().getDecorView(), R.id.tv_photo_count).equals("必拍照片(0/2)"));
        click(v, R.id.btn_commit);
        waitFor(() -> toast().startsWith("请先拍摄必拍照片"));
        assertEquals("未提交", assessOrder(acc, id).getString("state"));
        // each required photo is taken from its cell with the camera, which writes it to the file the app's provider
        // names in the URI it is given (file_paths.xml: "external" is the external storage)
        RecyclerView cells = v.findViewById(R.id.recyclerView_photo);
        for (int i = 0; i < 2; i++) {
            click(cells.getChildAt(i).findViewById(R.id.iv));
            Intent camera = nextStarted();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
            Uri uri = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // The first 45 characters are the provider authority and its "external" root;
            // substring(9) drops the nine-character "/external" prefix of the URI path, leaving
            // the file's path relative to external storage.
            assertEquals("content://com.zenvotro.app.provider/external/", uri.toString().substring(0, 45));
            try (OutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), uri.getPath().substring(9)))) {
                // A 4x4 JPEG stands where the camera would have saved its picture, and RESULT_OK
                // is then delivered so the screen picks the file up.
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            shadowOf(v).receiveResult(camera, Activity.RESULT_OK, new Intent());
            // taken copies i into an effectively final variable for the lambda; the counter must
            // read 1/2 and then 2/2.
            int taken = i + 1;
            waitFor(() -> text(v.getWindow().getDecorView(), R.id.tv_photo_count).equals("必拍照片(" + taken + "/2)"));
        }
        // each photo is kept as the picture taken
        JSONObject first = assessOrder(acc, id).getJSONArray("items").getJSONObject(0);
        // "islocal" holds a URL that ImageIO can read and decode as an image.
        assertNotNull(ImageIO.read(new URL(first.getString("islocal"))));
        // once the required photos are in, the order is submitted for assessment
        click(v, R.id.btn_commit);
        waitFor(() -> "已提交".equals(assessOrder(acc, id).getString("state")));
        // 评估中 lists it under the number the stand-in gave it
        long number = assessOrder(acc, id).getLongValue("id");
        assertNotEquals(0, number);
        AssessingActivity assessing = list(1);
        assertEquals(1, rows(assessing).size());
        assertEquals("订单编号：" + number, text(row(assessing.findViewById(R.id.recyclerView), 0), R.id.tv_order_number));
    }

    @Test
    public void videoWithoutStorageSaysSoInsteadOfCrashing() {
        Account acc = fresh();
        ImageVideoActivity v = open(ImageVideoActivity.class, new Intent(app(), ImageVideoActivity.class).putExtra("RESPONSE1", "AO2001-" + acc.id()));
        // Unmounting external storage before the video click makes creating the video file fail;
        // the screen must toast instead and start no intent.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        click(v, R.id.rl_video);
        assertEquals("视频文件创建失败", toast());
        assertNull(nextStarted());
    }

    @Test
    public void carTypeListsBrandsAndFiltersByTag() {
        fresh();
        CarTypeActivity c = open(CarTypeActivity.class);
        ListView lv = c.findViewById(R.id.car_lv);
        // The full list holds three brands; tapping the tv_dazong tag narrows it to one.
        waitFor(() -> lv.getAdapter().getCount() == 3);
        c.findViewById(R.id.tv_dazong).performClick();
        waitFor(() -> lv.getAdapter().getCount() == 1);
    }

    @Test
    public void assessHomeAsksForEachChoiceInTurn() {
        fresh();
        AssessHomeActivity h = open(AssessHomeActivity.class);
        h.findViewById(R.id.btn_check).performClick();
        // With nothing chosen, check asks for the brand and model first; after the model is
        // chosen, it asks for the registration date next.
        assertEquals("请选择品牌车型信息", toast());
        // what CarTypeActivity posts once a model is chosen
        CarBrandSelectBean chosen = new CarBrandSelectBean();
        chosen.setBrandName("大众");
        chosen.setSerialName("朗逸");
        chosen.setName("2018款 1.5L 自动舒适版");
        EventBus.getDefault().post(chosen);
        // idle() runs the EventBus delivery on the main looper, after which tv_car_type joins
        // brand, series and name with single spaces.
        idle();
        assertEquals("大众 朗逸 2018款 1.5L 自动舒适版", text(h.getWindow().getDecorView(), R.id.tv_car_type));
        h.findViewById(R.id.btn_check).performClick();
        assertEquals("请选择上牌日期", toast());
    }

    @Test
    public void valuationFromTheStandInShowsAndTakesASellIntent() {
        Account acc = fresh();
        AssessHomeActivity h = open(AssessHomeActivity.class);
        // what check() sends once model, registration date, city and mileage are chosen
        h.mPresenter.checkPrice(PHONE, "1", "11", "大众朗逸 2018款 1.5L 自动舒适版", "北京市", "2018", "111", "3.5", "2019-05-01", "110100");
        List<JSONObject> valuations = backend.store().table(acc, "valuations");
        waitFor(() -> valuations.size() == 1);
        JSONObject valuation = valuations.get(0);
        CarCheckPriceBean price = JSON.parseObject(valuation.getJSONObject("price").toJSONString(), CarCheckPriceBean.class);
        CarBrandBean car = new CarBrandBean();
        car.setFullname("大众朗逸 2018款 1.5L 自动舒适版");
        car.setEngine_EnvirStandard("国V");
        AssessResultActivity r = open(AssessResultActivity.class, new Intent(app(), AssessResultActivity.class)
                .putExtra("RESPONSE", car).putExtra("RESPONSE1", price).putExtra("RESPONSE2", "北京市")
                .putExtra("RESPONSE3", "2019-05-01").putExtra("RESPONSE4", "3.5").putExtra("RESPONSE5", valuation.getIntValue("cid")));
        // The first fragment is the "excellent" condition page, which shows that grade's retail
        // price followed by "万".
        View excellent = r.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(price.getExcellent().getRetail() + "万", text(excellent, R.id.tv_car_total_price));
        r.findViewById(R.id.ll_left).performClick();
        // Tapping ll_left records the sell intent as sellorbuy 2 on the stored valuation.
        waitFor(() -> valuation.getIntValue("sellorbuy") == 2);
    }

    @Test
    public void videoCourseGetsItsVideoFromTheStandIn() {
        fresh();
        VideoCourseActivity v = open(VideoCourseActivity.class);
        VideoView video = v.findViewById(R.id.video_view);
        // The video path is set only once the "install" data has loaded, and it must equal that
        // data's "video" field.
        waitFor(() -> shadowOf(video).getVideoPath() != null);
        assertEquals(backend.data("install").getString("video"), shadowOf(video).getVideoPath());
    }

    @Test
    public void completedOrderOpensItsDetail() {
        Account acc = fresh();
        // The first completed (mode 2) order is passed whole to the detail screen, whose car,
        // plate and commit time come from the seeded order "AO2002-"; the commit time is formatted
        // down to seconds.
        OrderBean done = rows(list(2)).get(0);
        OrderDetailActivity d = open(OrderDetailActivity.class, new Intent(app(), OrderDetailActivity.class).putExtra("RESPONSE1", done));
        assertEquals("丰田 卡罗拉", text(d.getWindow().getDecorView(), R.id.tv_car_type));
        assertEquals("粤A12345", text(d.getWindow().getDecorView(), R.id.tv_car_number));
        long applied = assessOrder(acc, "AO2002-" + acc.id()).getLongValue("apply_time");
        assertEquals(date(applied, "yyyy-MM-dd HH:mm:ss"), text(d.getWindow().getDecorView(), R.id.tv_commit_time));
    }

    @Test
    public void myOrdersListEveryAssessmentOrder() {
        Account acc = fresh();
        MyOrderActivity m = open(MyOrderActivity.class);
        RecyclerView rv = m.findViewById(R.id.recyclerView);
        // A fresh account has two assessment orders; the first row shows the seeded order's car,
        // its fee and its start_time as yyyyMMddHHmm.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        JSONObject order = assessOrder(acc, "AO2001-" + acc.id());
        View first = row(rv, 0);
        assertEquals("大众 朗逸", text(first, R.id.tv_car_type));
        assertEquals("检测服务费：150.0", text(first, R.id.tv_fee));
        assertEquals("预约时间：" + date(order.getLongValue("start_time"), "yyyyMMddHHmm"), text(first, R.id.tv_date));
    }

    @Test
    public void ruleIsMarkedRead() {
        Account acc = fresh();
        // 评估规则 on the assessment menu shows the rule the stand-in keeps
        AssessIndexActivity index = open(AssessIndexActivity.class);
        click(index, R.id.btn_rule);
        // The rule screen is opened from the intent the menu started; its title and text must
        // match the master_Home_assessment protocol in the "account" data.
        RuleActivity r = open(RuleActivity.class, nextStarted());
        JSONObject rule = backend.data("account").getJSONObject("protocols").getJSONObject("master_Home_assessment");
        waitFor(() -> text(r.getWindow().getDecorView(), R.id.title_tv).equals(rule.getString("pl_title")));
        assertEquals(rule.getString("pl_text"), text(r.getWindow().getDecorView(), R.id.tv_content));
        r.findViewById(R.id.btn_read_ok).performClick();
        // Confirming writes one "reads" row carrying that protocol's pl_id as beReadId, and then
        // finishes the screen.
        waitFor(() -> backend.store().table(acc, "reads").size() == 1);
        assertEquals(rule.getString("pl_id"), backend.store().table(acc, "reads").get(0).getString("beReadId"));
        waitFor(r::isFinishing);
    }
}
