/*
 * Checks car reception. ReceptionCarActivity offers a choice of how to take the car photo and
 * starts CameraUtil.CameraActivity for the camera choice. On that screen's result it starts
 * ReceptionResultActivity and finishes. The first test hands the camera screen's result over
 * directly, then picks the single waiting order and starts its service. The second test runs the
 * camera screen itself, writes the picture the device camera would save, and relays the result
 * back to the reception screen by hand.
 */
package com.zenvotro.app.ui.commodity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.alibaba.fastjson.JSONObject;
import com.zenvotro.app.R;
import com.zenvotro.app.ui.MainActivity;
import com.zenvotro.app.ui.ask.CameraUtil;
import com.zenvotro.app.ui.ask.InquiryTestBase;
import com.zenvotro.backend.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** Car reception: the car photographed, its waiting order picked and its work started. */
public class ReceptionTest extends InquiryTestBase {

    @Test
    public void photographedCarsOrderIsStarted() throws Exception {
        // The CAMERA permission is granted on the shadow application before the screen opens, so
        // the photo click is not held up by a permission request.
        shadowOf(app()).grantPermissions(android.Manifest.permission.CAMERA);
        ReceptionCarActivity a = open(ReceptionCarActivity.class);
        click(a, R.id.tv_next);
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button of the choice dialog is the camera choice (拍照).
        assertEquals("拍照", choose.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        click(choose.getButton(DialogInterface.BUTTON_NEGATIVE));
        // The temp file serves only as the path returned in "IntentKeyFilePath" as the camera
        // screen's result.
        File photo = File.createTempFile("car", ".jpg");
        Intent camera = nextStarted();
        assertEquals(CameraUtil.CameraActivity.class.getName(), camera.getComponent().getClassName());
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("IntentKeyFilePath", photo.getPath()));

        // The result-screen intent is taken before the reception screen finishes, so that the
        // result screen can be opened from it.
        Intent found = started();
        waitFor(a::isFinishing);
        ReceptionResultActivity r = open(ReceptionResultActivity.class, found);
        // only S2001 waits for service
        waitFor(() -> count(r.findViewById(R.id.mRecyclerView)) == 1);
        click(r, R.id.tv_next);
        // Going on with no order selected toasts 请选择项目; clicking the row's iv_img selects S2001.
        assertEquals("请选择项目", toast());
        clickRow(r.findViewById(R.id.mRecyclerView), 0, R.id.iv_img);
        click(r, R.id.tv_next);

        // Starting the order goes back to MainActivity and sets S2001's status_name in the
        // "special" table to 服务中.
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("服务中", Store.find(table("special"), "order_no", "S2001").getString("status_name"));
        waitFor(r::isFinishing);
    }

    @Test
    public void aPictureFromTheDeviceCameraIsSent() throws Exception {
        shadowOf(app()).grantPermissions(android.Manifest.permission.CAMERA);
        ReceptionCarActivity a = open(ReceptionCarActivity.class);
        click(a, R.id.tv_next);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        Intent screen = nextStarted();
        assertEquals(CameraUtil.CameraActivity.class.getName(), screen.getComponent().getClassName());
        // the device camera writes its picture where EXTRA_OUTPUT points and answers with no data
        CameraUtil.CameraActivity c = open(CameraUtil.CameraActivity.class, screen);
        Intent camera = nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The picture is written into the camera screen's cache directory under the last segment
        // of the EXTRA_OUTPUT URI.
        try (OutputStream out = new FileOutputStream(new File(c.getCacheDir(), output.getLastPathSegment()))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The camera screen must finish on a result with null data; its own result code and intent
        // are then handed to the reception screen through receiveResult.
        shadowOf(c).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(c.isFinishing());
        shadowOf(a).receiveResult(screen, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());

        assertEquals(ReceptionResultActivity.class.getName(), started().getComponent().getClassName());
        waitFor(a::isFinishing);
    }
}
