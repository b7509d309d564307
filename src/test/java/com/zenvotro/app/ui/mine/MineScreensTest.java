/*
 * Covers assorted account screens. setUp logs in and clears gift_addresses. Each test fills a
 * form's fields directly, clicks commit, and then checks either the refusal toast or the rows and
 * accounts the backend store holds afterwards. Some inputs arrive from outside the form: the
 * region through an EventBus CityPickerEvent, a photo through onActivityResult with a
 * PictureSelector result, and the crop source through intent extras. Small JPEG files made from
 * Bitmaps in temp files serve as the picked images.
 */
package com.zenvotro.app.ui.mine;

import static com.zenvotro.app.ui.mine.MineTests.adapter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.graphics.Bitmap;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.AgreementBean;
import com.zenvotro.app.bean.RepairFeeDetailedBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.event.CityPickerEvent;
import com.zenvotro.app.ui.mine.fragment.RepairFeeDetailedActivity;
import com.zenvotro.app.utils.Md5Util;
import com.zenvotro.app.widget.AddressDialog;
import com.zenvotro.backend.Account;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

/** Gift address, add staff, suggestions, avatar crop, agreements and the repair-fee record, against the stand-in. */
public class MineScreensTest extends AppTestBase {
    private Account a;

    @Before
    public void setUp() {
        a = login();
        backend.store().table(a, "gift_addresses").clear();
    }

    @Test
    public void giftAddressIsSentOnceTheFormIsComplete() {
        // Static margins of 500 out of 500 make the gift screen show the bond-stored text.
        CommonConstant.margin = 500;
        CommonConstant.max_margin = 500;
        GiftActivity gift = open(GiftActivity.class);
        assertEquals("已存保证金", gift.bondStatusTv.getText().toString());

        AddressActivity form = open(AddressActivity.class);
        form.identityEt.setText("张三");
        form.detailAddressEt.setText("文三路100号");
        form.standbyPhoneEt.setText("13800000009");
        // With the province, city and district still unset, commit is refused with the region
        // toast.
        click(form.commitBt);
        assertEquals("请选择省市区", ShadowToast.getTextOfLatestToast());
        // Posting the picker event fills cityTv with the three names joined with no separator.
        EventBus.getDefault().post(new CityPickerEvent("浙江省", "杭州市", "西湖区"));
        assertEquals("浙江省杭州市西湖区", form.cityTv.getText().toString());
        click(form.commitBt);
        List<JSONObject> kept = backend.store().table(a, "gift_addresses");
        // The AddressDialog appearing marks the reply. The saved row keeps the detail address and
        // the district as separate fields.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AddressDialog);
        assertEquals("文三路100号", kept.get(0).getString("address"));
        assertEquals("西湖区", kept.get(0).getString("district"));
    }

    @Test
    public void staffIsAddedAsAnAccountOfItsOwnAfterTheFormRules() {
        String phone = "13700000077";
        AddStaffActivity add = open(AddStaffActivity.class);
        // This number has ten digits, so it fails the phone check.
        add.storecodeEt.setText("1370000007");
        click(add.commitBt);
        assertEquals("手机号码输入不正确，请重新输入！", ShadowToast.getTextOfLatestToast());
        add.storecodeEt.setText(phone);
        add.staffEt.setText("小王");
        // A five-character password breaks the 6 to 18 length rule, and no account is created for
        // the phone.
        add.passwordEt.setText("12345");
        click(add.commitBt);
        assertEquals("密码长度需要在6-18之间", ShadowToast.getTextOfLatestToast());
        assertNull(backend.store().account(phone));
        add.passwordEt.setText("123456");
        click(add.commitBt);
        waitFor(add::isFinishing);
        // The staff member becomes a separate account keyed by phone. It stores the nickname, the
        // MD5 of the password and, as parent_id, the logged-in account's id.
        Account staff = backend.store().account(phone);
        assertEquals("小王", staff.getString("nickname"));
        assertEquals(Md5Util.md5("123456"), staff.getString("password"));
        assertEquals(a.id(), staff.getString("parent_id"));
        // The account is removed so later tests working on the same store do not find it.
        backend.store().accounts().remove(staff);
    }

    @Test
    public void agreementsAreListed() {
        BaseQuickAdapter<AgreementBean, ?> list = adapter(open(ProductAgreementActivity.class), R.id.rl_agreement);
        waitFor(() -> list.getData().size() == 3);
        // The second agreement's URL must begin with the backend's base URL.
        assertEquals("隐私政策", list.getData().get(1).getPl_title());
        assertTrue(list.getData().get(1).getUrl().startsWith(backend.baseUrl()));
    }

    @Test
    public void repairFeeRecordShowsOnlyWhenOneIsSet() {
        // Type 0 must give an empty but non-null list.
        a.put("md_wx_margin_type", 0);
        BaseQuickAdapter<RepairFeeDetailedBean, ?> none = adapter(open(RepairFeeDetailedActivity.class), R.id.rv_repair_fee);
        waitFor(() -> none.getData() != null && none.getData().isEmpty());
        // Type 1 together with these fields must yield exactly one record carrying the money
        // string "500".
        a.put("md_wx_margin_type", 1);
        a.put("md_wx_margin_money", "500");
        a.put("md_wx_margin_starttime", "1700000000");
        a.put("md_wx_margin_first_paytime", "0");
        a.put("md_wx_margin_lastime", "0");
        a.put("md_wx_margin_redeposit", "100");
        BaseQuickAdapter<RepairFeeDetailedBean, ?> one = adapter(open(RepairFeeDetailedActivity.class), R.id.rv_repair_fee);
        waitFor(() -> one.getData().size() == 1);
        assertEquals("500", one.getData().get(0).getMd_wx_margin_money());
        // Removing the type key keeps the record from showing up for later tests.
        a.remove("md_wx_margin_type");
    }

    @Test
    public void suggestionIsSentWithItsUploadedPhoto() throws Exception {
        backend.store().table(a, "feedback").clear();
        SuggestActivity s = open(SuggestActivity.class);
        // Commit with no text is refused.
        click(s.commitBt);
        assertEquals("请详细写下您的建议或投诉", ShadowToast.getTextOfLatestToast());

        // An 8 by 8 JPEG is written and handed back as the picked image through onActivityResult
        // with CHOOSE_REQUEST and RESULT_OK. After that, the photo list holds two items.
        File photo = File.createTempFile("suggest", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia(photo.getPath());
        s.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, PictureSelector.putIntentResult(Collections.singletonList(media)));
        waitFor(() -> s.suggestPhotoRv.getAdapter().getItemCount() == 2);
        s.suggestEt.setText("希望增加夜间接单");
        click(s.commitBt);
        // The saved feedback keeps the text and an image_data array whose first URL is under the
        // backend's base URL, so the photo was uploaded before the suggestion was stored.
        List<JSONObject> kept = backend.store().table(a, "feedback");
        waitFor(() -> !kept.isEmpty());
        assertEquals("希望增加夜间接单", kept.get(0).getString("content"));
        String url = kept.get(0).getJSONArray("image_data").getString(0);
        assertTrue(url.startsWith(backend.baseUrl()));

        // Opening the screen again lists one reply entry.
        SuggestActivity again = open(SuggestActivity.class);
        waitFor(() -> again.recyclerView_reply.getAdapter() != null && again.recyclerView_reply.getAdapter().getItemCount() == 1);
    }

    @Test
    public void cropSavesTheCircleAvatarAndHandsItBack() throws Exception {
        // A 200 by 200 JPEG is the crop source. RESPONSE4 carries its Uri and RESPONSE5 names the
        // output file user.jpg.
        File photo = File.createTempFile("avatar", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent i = new Intent(app(), CropActivity.class).putExtra("RESPONSE1", true).putExtra("RESPONSE2", 100)
                .putExtra("RESPONSE4", Uri.fromFile(photo)).putExtra("RESPONSE5", "user.jpg");
        CropActivity crop = open(CropActivity.class, i);
        // Completing the crop finishes the screen with RESPONSE1 true in the result and a
        // non-empty user.jpg in external storage.
        click(crop.findViewById(R.id.btn_complete));
        assertTrue(crop.isFinishing());
        assertTrue(shadowOf(crop).getResultIntent().getBooleanExtra("RESPONSE1", false));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "user.jpg").length() > 0);
    }
}
