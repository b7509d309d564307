/*
 * Covers three ways an inquiry reaches the parts screen. One picks brand, series, year and model
 * across four screens; one types a VIN; and in one a VIN photo cannot be read, so the car is
 * picked by hand and the photos are uploaded. Each step waits for its list count, clicks a row and
 * opens the next screen from the intent it started. The end checks the AskResultRequestBean in the
 * data extra and the rows the backend store recorded in epc_history or car_searches.
 */
package com.zenvotro.app.ui.ask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zenvotro.app.R;
import com.zenvotro.app.bean.AskResultRequestBean;

import org.junit.Test;

/** Starting an inquiry by picking the brand, the series, the year and the model. */
public class SelectCarTest extends InquiryTestBase {

    @Test
    public void brandSeriesYearAndModelLeadToPickingParts() {
        SelectCarActivity brands = open(SelectCarActivity.class, new Intent(app(), SelectCarActivity.class).putExtra("vin", "").putExtra("carNpic", ""));
        // The two data rows are letter sections, and each section holds its brands in a
        // RecyclerView of its own.
        waitFor(() -> count(brands.findViewById(R.id.mRecyclerView)) == 2);
        // the B section's second brand, 奔驰
        RecyclerView section = (RecyclerView) list(brands.findViewById(R.id.mRecyclerView)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv);
        clickRow(section, 1, 0);
        assertEquals("奔驰", text(brands, R.id.tv_car));
        // Clicking the first project row starts the series screen.
        clickRow(brands.findViewById(R.id.rv_project), 0, 0);

        Intent i = started();
        assertEquals(SelectCarSystemActivity.class.getName(), i.getComponent().getClassName());
        SelectCarSystemActivity series = open(SelectCarSystemActivity.class, i);
        waitFor(() -> count(series.findViewById(R.id.rl_select_car)) == 1);
        clickRow(series.findViewById(R.id.rl_select_car), 0, 0);

        SelectCarYearActivity years = open(SelectCarYearActivity.class, started());
        waitFor(() -> count(years.findViewById(R.id.rl_select_car)) == 2);
        clickRow(years.findViewById(R.id.rl_select_car), 0, 0);

        SelectCarDetailedActivity models = open(SelectCarDetailedActivity.class, started());
        waitFor(() -> count(models.findViewById(R.id.rl_select_car)) == 1);
        clickRow(models.findViewById(R.id.rl_select_car), 0, 0);

        Intent parts = started();
        assertEquals(AddPartsSortActivity.class.getName(), parts.getComponent().getClassName());
        AskResultRequestBean car = (AskResultRequestBean) parts.getSerializableExtra("data");
        assertEquals("v-bcc-21", car.getAmVehicleId());
        assertEquals("2021款 C260L 运动版", car.getAmVehicleName());
        // The history row is written asynchronously, so the test waits for it.
        waitFor(() -> !table("epc_history").isEmpty());
        // The models screen finishes itself once it has handed the car on.
        assertTrue(models.isFinishing());
    }

    @Test
    public void aTypedVinLeadsToPickingPartsOfItsModel() {
        SearchVinActivity a = open(SearchVinActivity.class);
        // Waits until the screen's private isCertification field, read by reflection, turns true
        // before typing the VIN.
        waitFor(() -> org.robolectric.util.ReflectionHelpers.<Boolean>getField(a, "isCertification"));
        ((android.widget.EditText) a.findViewById(R.id.et_vin)).setText("LFV2A28V5M5000001");
        click(a, R.id.tv_search);

        Intent parts = started();
        assertEquals(AddPartsSortActivity.class.getName(), parts.getComponent().getClassName());
        AskResultRequestBean car = (AskResultRequestBean) parts.getSerializableExtra("data");
        assertEquals("v-a4l-21", car.getAmVehicleId());
        assertEquals("一汽奥迪 | A4L", car.getCarModelName());
        // The typed VIN is recorded as the key of the first car_searches row.
        assertEquals("LFV2A28V5M5000001", table("car_searches").get(0).getString("key"));
    }

    @Test
    public void aVinPhotoNotReadGoesUpWithTheCarPickedByHand() throws Exception {
        // The camera permission is granted so the scan click starts the camera screen.
        org.robolectric.Shadows.shadowOf(app()).grantPermissions(android.Manifest.permission.CAMERA);
        SearchVinActivity a = open(SearchVinActivity.class);
        waitFor(() -> org.robolectric.util.ReflectionHelpers.<Boolean>getField(a, "isCertification"));
        click(a, R.id.ll_scan);
        // The camera intent is kept so its result can be delivered against it.
        Intent camera = nextStarted();
        java.io.File photo = java.io.File.createTempFile("vin", ".png");
        java.io.File whole = java.io.File.createTempFile("vin-all", ".png");
        for (java.io.File f : new java.io.File[]{photo, whole}) {
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
                // Sides of 8 and 16 make the two PNGs differ in bytes, so the set comparison at
                // the end can tell them apart.
                int side = f == photo ? 8 : 16;
                android.graphics.Bitmap.createBitmap(side, side, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // Hands back both file paths as the camera result, which makes the screen upload the
        // photos and try to read the VIN.
        org.robolectric.Shadows.shadowOf(a).receiveResult(camera, android.app.Activity.RESULT_OK,
                new Intent().putExtra("IntentKeyFilePath", photo.getPath()).putExtra("CompletePicture", whole.getPath()));

        waitFor(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null);
        android.app.AlertDialog d = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您扫描的车架号暂时无法识别", org.robolectric.Shadows.shadowOf(d).getMessage().toString());
        // Accepting the dialog leads to picking the car by hand, with the uploaded photos passed
        // along in carNpic.
        click(d.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        Intent pick = started();
        assertEquals(SelectCarActivity.class.getName(), pick.getComponent().getClassName());
        // each photo went up under a key of its own, which serves that photo
        java.util.Set<String> served = new java.util.HashSet<>();
        // carNpic holds the uploaded photo URLs, separated by commas.
        for (String url : pick.getStringExtra("carNpic").split(",")) {
            assertTrue(url, url.startsWith(com.zenvotro.app.common.CommonConstant.IMAGE_DOMAIN + "/app_master/image/") && url.endsWith(".png"));
            // Downloads each URL and keeps its bytes, Base64-encoded so they can go into a set.
            try (java.io.InputStream in = new java.net.URL(url).openStream()) {
                served.add(java.util.Base64.getEncoder().encodeToString(in.readAllBytes()));
            }
        }
        java.util.Set<String> sent = new java.util.HashSet<>();
        for (java.io.File f : new java.io.File[]{photo, whole}) sent.add(java.util.Base64.getEncoder().encodeToString(java.nio.file.Files.readAllBytes(f.toPath())));
        // Comparing sets ignores order. If both photos had gone up under one key, the served set
        // would hold a single entry and differ from the sent one.
        assertEquals(sent, served);
    }
}
