/*
 * Drives the personal and store certification forms from first tap to submit, then checks what the
 * backend account holds. pickPhoto runs the photo round trip for one slot: the slot opens
 * UserStoreShow, which opens the picker, uploads the picked file and finishes with a result that
 * is handed back to the form. pickPlace allows location, then answers the form's map picker with a
 * fixed place whose parts later show up in the submitted data. The store tests also check the
 * credit code length, the hours dialog, loading saved info back, the area picker across many opens
 * and a draft kept between opens.
 */
package com.zenvotro.app.ui.mine.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lljjcoder.citypickerview.widget.wheel.WheelView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.backend.Account;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** Personal and store certification: photos picked and uploaded through UserStoreShow, then the form submitted. */
public class CertificationTest extends AppTestBase {

    /** Taps a photo slot, picks a picture on UserStoreShow and hands its upload back to the form. */
    private void pickPhoto(Activity form, int slot) throws Exception {
        // The same cache file is rewritten on each call, so every slot uploads a fresh 4x4 PNG.
        File png = new File(app().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The slot's tap starts UserStoreShow; that intent is kept because the form's result must
        // be answered with it.
        click(form, slot);
        Intent show = nextStarted();
        UserStoreShow picker = open(UserStoreShow.class, show);
        // tv_next on UserStoreShow starts the picture picker, answered just below with one picked
        // file.
        click(picker, R.id.tv_next);
        Intent pick = nextStarted();
        LocalMedia media = new LocalMedia(png.getPath());
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(List.of(media)));
        // The picker screen finishes only after its upload is done, so its result is complete once
        // this returns.
        waitFor(picker::isFinishing);
        // The form gets UserStoreShow's own result code and intent, as it would when that screen
        // closes.
        shadowOf(form).receiveResult(show, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Taps the address and answers the map picker (location allowed and on). */
    private void pickPlace(Activity form) {
        // Permission and the GPS provider are set first so the address tap goes on to start the
        // map picker.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        click(form, R.id.tv_address);
        // The map picker is answered with code 200, not RESULT_OK, plus latitude, longitude and
        // the address parts the form reads.
        shadowOf(form).receiveResult(nextStarted(), 200, new Intent().putExtra("lat", 30.27).putExtra("lon", 120.15)
                .putExtra("province", "浙江省").putExtra("city", "杭州市").putExtra("district", "西湖区")
                .putExtra("street", "文三路").putExtra("aoi", "1号"));
    }

    @Test
    public void personalCertificationIsSubmittedWithPhotosAndPlace() throws Exception {
        Account a = login();
        UserPersonalCertificationActivity form = open(UserPersonalCertificationActivity.class,
                new Intent(app(), UserPersonalCertificationActivity.class).putExtra("isNewHome", true));
        waitFor(() -> "张师傅".equals(((EditText) form.findViewById(R.id.edit_name)).getText().toString()));
        // A submit with the photos and place still missing is refused: no personal_certification
        // is stored.
        click(form, R.id.tv_next);
        assertNull(a.get("personal_certification"));

        for (int slot : new int[]{R.id.iv_sfz_z, R.id.iv_sfz_f, R.id.iv_sfz_b, R.id.iv_sfz_s, R.id.iv_sfz_j}) pickPhoto(form, slot);
        // Each of the five slots uploads one file, giving five rows in photos.
        assertEquals(5, backend.store().table(a, "photos").size());

        pickPlace(form);
        click(form, R.id.tv_car_type);
        // An empty RESULT_OK intent is all the car type step needs here.
        shadowOf(form).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent());

        click(form, R.id.tv_next);
        waitFor(form::isFinishing);
        // The submitted form is read back from the account's stored data.
        JSONObject sent = a.getJSONObject("personal_certification");
        assertEquals("张师傅", sent.getString("name"));
        assertEquals("杭州市", sent.getString("city"));
        // The latitude 30.27 from pickPlace is stored and read back as the string "30.27".
        assertEquals("30.27", sent.getString("latitude"));
        assertEquals("待审核", sent.getString("state"));
    }

    @Test
    public void storeCertificationChecksTheLicenseThenIsSubmittedAndShown() throws Exception {
        Account a = login();
        UserStoreCertificateActivity form = open(UserStoreCertificateActivity.class,
                new Intent(app(), UserStoreCertificateActivity.class).putExtra("state", "未认证").putExtra("isHome", true));
        EditText code = form.findViewById(R.id.edit_xydm);
        code.setText("12345");
        // Losing focus runs the credit code check: the 5-character code gives the toast asking for
        // 18 or 15 characters.
        code.getOnFocusChangeListener().onFocusChange(code, false);
        waitFor(() -> "请输入18位或15位信用代码".equals(ShadowToast.getTextOfLatestToast()));

        // An 18-character code passes the check.
        code.setText("91330100MA2B3C4D5E");
        ((EditText) form.findViewById(R.id.edit_yyzz_name)).setText("杭州张记汽车维修有限公司");
        ((EditText) form.findViewById(R.id.edit_yyzz_dz)).setText("杭州市西湖区文三路1号");
        ((EditText) form.findViewById(R.id.edit_mdmt)).setText("张记汽修");
        ((EditText) form.findViewById(R.id.edit_address_2)).setText("1号门");
        ((EditText) form.findViewById(R.id.edit_phone)).setText("13912345678");
        ((EditText) form.findViewById(R.id.et_number_staff)).setText("6");
        ((EditText) form.findViewById(R.id.et_remark)).setText("周日休息");
        click(form, R.id.rb_yes);
        click(form, R.id.tv_yysj1);
        // The store hours dialog is a DialogFragment found by its tag; its Dialog holds the
        // wheels.
        android.app.Dialog hours = ((android.support.v4.app.DialogFragment) form.getSupportFragmentManager().findFragmentByTag("SelectStoreHoursDialog")).getDialog();
        ((WheelView) hours.findViewById(R.id.hour)).setCurrentItem(8);
        ((WheelView) hours.findViewById(R.id.endHour)).setCurrentItem(18);
        click(hours.findViewById(R.id.tv_sure));
        // Six photo slots are filled, one upload each.
        for (int slot : new int[]{R.id.iv_yyzz, R.id.iv_md_mdmt, R.id.iv_md_qtzp, R.id.iv_md_xxq, R.id.iv_md_sqcj, R.id.iv_md_sfsg}) pickPhoto(form, slot);
        pickPlace(form);
        click(form, R.id.tv_next);
        waitFor(form::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("待审核", a.getString("store_certification"));
        assertEquals("08:00至18:00", a.getJSONObject("store_info").getString("storeHours"));

        // Reopening with the state 待审核 loads the saved store info back into the form.
        UserStoreCertificateActivity shown = open(UserStoreCertificateActivity.class,
                new Intent(app(), UserStoreCertificateActivity.class).putExtra("state", "待审核").putExtra("isHome", true));
        EditText name = shown.findViewById(R.id.edit_yyzz_name);
        waitFor(() -> "杭州张记汽车维修有限公司".equals(name.getText().toString()));
        assertEquals("91330100MA2B3C4D5E", ((EditText) shown.findViewById(R.id.edit_xydm)).getText().toString());
        assertEquals("1号门", ((EditText) shown.findViewById(R.id.edit_address_2)).getText().toString());
        // The address line joins province, city, district, street and the aoi part: 浙江省 + 杭州市 +
        // 西湖区 + 文三路 + 1号.
        assertEquals("浙江省杭州市西湖区文三路1号", ((TextView) shown.findViewById(R.id.tv_address)).getText().toString());
        // the backup phone is shown as the number it is, and the rest of the form after it
        assertEquals("13912345678", ((EditText) shown.findViewById(R.id.edit_phone)).getText().toString());
        assertEquals("6", ((EditText) shown.findViewById(R.id.et_number_staff)).getText().toString());
        assertEquals("周日休息", ((EditText) shown.findViewById(R.id.et_remark)).getText().toString());
        // A delete icon is visible on a slot that holds a saved photo.
        assertEquals(View.VISIBLE, shown.findViewById(R.id.iv_md_mdmt_del).getVisibility());
    }

    @Test
    public void storeAreaPickerListsTheProvincesEachTimeTheFormOpens() {
        login();
        // region.json is read on a worker thread as the form makes its picker, and that thread came first about one
        // time in ten here: 60 opens meet that order all but once in a thousand runs
        for (int i = 0; i < 60; i++) {
            UserStoreCertificateActivity form = open(UserStoreCertificateActivity.class,
                    new Intent(app(), UserStoreCertificateActivity.class).putExtra("state", "未认证").putExtra("isHome", true));
            // each form's own request is in before the next opens, so none is still out when the test ends
            android.app.Dialog loading = ShadowDialog.getLatestDialog();
            waitFor(() -> !loading.isShowing());
            // Tapping is retried until the area list is filled; each try dismisses its own picker
            // so the next tap opens a new one.
            waitFor(() -> {
                click(form, R.id.tv_select_address);
                android.app.Dialog picker = ShadowDialog.getLatestDialog();
                // The area list must show 2 entries for the try to count.
                boolean listed = ((ListView) picker.findViewById(R.id.lv_area)).getCount() == 2;
                picker.dismiss();
                return listed;
            });
        }
    }

    @Test
    public void storeDraftKeepsThePickedPlaceForTheSubmit() throws Exception {
        Account a = login();
        // The same intent is used for both opens so the second finds what the first left.
        Intent unfinished = new Intent(app(), UserStoreCertificateActivity.class).putExtra("state", "未认证").putExtra("isHome", true);
        UserStoreCertificateActivity form = open(UserStoreCertificateActivity.class, unfinished);
        ((EditText) form.findViewById(R.id.edit_yyzz_name)).setText("杭州张记汽车维修有限公司");
        ((EditText) form.findViewById(R.id.edit_xydm)).setText("91330100MA2B3C4D5E");
        ((EditText) form.findViewById(R.id.edit_yyzz_dz)).setText("杭州市西湖区文三路1号");
        ((EditText) form.findViewById(R.id.edit_mdmt)).setText("张记汽修");
        ((EditText) form.findViewById(R.id.edit_address_2)).setText("1号门");
        click(form, R.id.tv_yysj1);
        // The hours dialog is confirmed with the wheels as they start.
        click(((android.support.v4.app.DialogFragment) form.getSupportFragmentManager().findFragmentByTag("SelectStoreHoursDialog")).getDialog().findViewById(R.id.tv_sure));
        for (int slot : new int[]{R.id.iv_yyzz, R.id.iv_md_mdmt, R.id.iv_md_qtzp, R.id.iv_md_xxq, R.id.iv_md_sqcj, R.id.iv_md_sfsg}) pickPhoto(form, slot);
        pickPlace(form);
        // left unfinished, then opened again from its draft and submitted
        click(form, R.id.back);
        UserStoreCertificateActivity again = open(UserStoreCertificateActivity.class, unfinished);
        // The last slot's delete icon showing means the draft's photos are back on the reopened
        // form.
        waitFor(() -> again.findViewById(R.id.iv_md_sfsg_del).getVisibility() == View.VISIBLE);
        // The radio choice and the submit are made on the reopened form, so the place sent comes
        // from the draft.
        click(again, R.id.rb_yes);
        click(again, R.id.tv_next);
        waitFor(again::isFinishing);
        JSONObject sent = a.getJSONObject("store_info");
        assertEquals("杭州市", sent.getString("city"));
        assertEquals("文三路", sent.getString("street"));
        // The aoi part "1号" given by pickPlace is stored as the address, next to city and street.
        assertEquals("1号", sent.getString("address"));
    }
}
