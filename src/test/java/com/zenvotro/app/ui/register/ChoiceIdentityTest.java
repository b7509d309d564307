/*
 * Exercises the basic-info screen opened as from the home screen, through the ENTER_FROM extra set
 * in openFromHome. The first test makes a fresh account with user type 1 and switches to the
 * master identity through a confirm dialog. It then sets area and address, uploads three required
 * photos from a picked-image result, and saves. Finally it reopens the screen to see the stored
 * values come back. The second test uses user type 2 and expects both the save button and the city
 * field to show the no-permission toast without writing basics.
 */
package com.zenvotro.app.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.UploadPhotoViewBean;
import com.zenvotro.app.common.SPConstant;
import com.zenvotro.app.event.CityPickerEvent;
import com.zenvotro.backend.Account;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** Basic info from the home screen: identity, area, required photos, saved and read back. */
public class ChoiceIdentityTest extends AppTestBase {

    private ChoiceIdentityActivity openFromHome() {
        Intent i = new Intent(app(), ChoiceIdentityActivity.class).putExtra(SPConstant.ENTER_FROM, "HomeFragment");
        return open(ChoiceIdentityActivity.class, i);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Intent picked() throws Exception {
        // Writes a real 8 by 8 JPEG to a temp file, so the upload has a decodable image. Both the
        // media path and its compress path point at the same file.
        File f = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia m = new LocalMedia(f.getPath());
        m.setCompressPath(f.getPath());
        // putIntentResult wraps the media list in the result intent that onActivityResult reads
        // for CHOOSE_REQUEST.
        return PictureSelector.putIntentResult(List.of(m));
    }

    @Test
    public void switchesToMasterUploadsRequiredPhotosAndSaves() throws Exception {
        // nextId makes the phone unique per call. For example, nextId 42 gives 10000042, so the
        // phone is 13610000042.
        String phone = "136" + (10000000 + backend.store().nextId());
        backend.store().addAccount(new JSONObject().fluentPut("phone", phone).fluentPut("user_id", phone)
                .fluentPut("user_type", "1").fluentPut("company", "老王汽修"));
        Account account = login(phone);
        ChoiceIdentityActivity a = openFromHome();
        // The company shows only after the account loads, so the test waits for it before checking
        // the store label.
        waitFor(() -> "老王汽修".equals(text(a, R.id.identity_et)));
        assertEquals("门店名称", text(a, R.id.identity_tv));

        // switching identity asks first, as it is reviewed again
        a.findViewById(R.id.master_rb).performClick();
        // Only the ChoiceIdentityDialog among the shown dialogs gets its confirm clicked.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof com.zenvotro.app.widget.ChoiceIdentityDialog) d.findViewById(R.id.confirm_tv).performClick();
        }
        // idle runs the queued main-thread work, so the new label and the review status are on
        // screen before the asserts.
        idle();
        assertEquals("您的全名", text(a, R.id.identity_tv));
        assertEquals("待审核", text(a, R.id.check_status_tv));

        // The area arrives as a posted CityPickerEvent. The city text joins province, city and
        // district with no separator.
        EventBus.getDefault().post(new CityPickerEvent("浙江省", "杭州市", "西湖区"));
        idle();
        assertEquals("浙江省杭州市西湖区", text(a, R.id.city_tv));
        ((EditText) a.findViewById(R.id.detail_address_et)).setText("文三路1号");
        ((EditText) a.findViewById(R.id.identity_et)).setText("王师傅");
        a.findViewById(R.id.next_bt).performClick();
        // Filled fields alone are not enough: without the required photos the save is refused with
        // a toast.
        assertEquals("请上传必选照片", ShadowToast.getTextOfLatestToast());

        GridView photos = a.findViewById(R.id.master_photos_gridview);
        // The three cells are filled in turn, each by a click and then a picked result. The wait
        // holds until that cell's bean has an image before the next cell is clicked.
        for (int i = 0; i < 3; i++) {
            photos.performItemClick(null, i, i);
            a.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, picked());
            int n = i;
            waitFor(() -> ((UploadPhotoViewBean) photos.getAdapter().getItem(n)).getImage() != null);
        }
        // Row 1 of the account's photos table holds a title, showing that the uploads were
        // recorded on the backend.
        assertEquals("身份证(正)", backend.store().table(account, "photos").get(1).getString("title"));
        a.findViewById(R.id.next_bt).performClick();
        // A successful save finishes the activity; only then is the basics object read from the
        // account.
        waitFor(a::isFinishing);
        JSONObject basics = account.getJSONObject("basics");
        assertEquals("师傅个人", basics.getString("classify"));
        assertEquals("王师傅", basics.getString("nickname"));
        assertEquals("西湖区", basics.getString("district"));

        // A second open of the screen loads the saved basics back into its fields.
        ChoiceIdentityActivity again = openFromHome();
        waitFor(() -> "王师傅".equals(text(again, R.id.identity_et)));
        assertEquals("浙江省杭州市西湖区", text(again, R.id.city_tv));
        assertEquals("文三路1号", text(again, R.id.detail_address_et));
    }

    @Test
    public void staffWithoutRightsCannotEdit() {
        login(PHONE);
        // User type 2 holds for this test only and is set back to 1 at the end, so later tests see
        // the usual type.
        com.zenvotro.app.common.CommonConstant.setUserType("2");
        ChoiceIdentityActivity a = openFromHome();
        waitFor(() -> "张记汽修".equals(text(a, R.id.identity_et)));
        // Toasts are counted from here, so both refusals show up, not just the latest text.
        int before = ShadowToast.shownToastCount();
        a.findViewById(R.id.next_bt).performClick();
        idle(); // ButterKnife's click debounce is lifted by a posted runnable
        a.findViewById(R.id.city_tv).performClick();
        idle();
        assertEquals(before + 2, ShadowToast.shownToastCount());
        assertEquals("没有权限", ShadowToast.getTextOfLatestToast());
        // basics stays null, so neither refused click saved anything.
        assertNull(backend.store().account(PHONE).get("basics"));
        com.zenvotro.app.common.CommonConstant.setUserType("1");
    }
}
