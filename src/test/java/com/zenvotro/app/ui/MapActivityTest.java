/*
 * Tests the place picker. With location permissions granted and a position supplied through the
 * zenvotro.location system property, the one place found is saved back to the caller as result
 * code 200, with city and district extras. With no place, saving shows a toast and the screen
 * stays open.
 */
package com.zenvotro.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MapActivityTest extends AppTestBase {

    @After
    public void clearLocation() {
        // System properties are global to the JVM, so the location is cleared after each test to
        // keep it from reaching other tests.
        System.clearProperty("zenvotro.location");
    }

    @Test
    public void picksThePlaceAroundTheDeviceAndHandsItBack() {
        login();
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Comma-separated fields. The third and fifth are the values read back as the city and
        // district extras.
        System.setProperty("zenvotro.location", "30.27,120.15,杭州市,浙江省,西湖区,文三路");
        MapActivity map = open(MapActivity.class);
        RecyclerView places = map.findViewById(R.id.mRecyclerView);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) places.getAdapter()).getData().size() == 1);
        map.findViewById(R.id.save_tv).performClick();
        waitFor(map::isFinishing);
        // 200 is the result code the screen sets itself, not Activity.RESULT_OK.
        assertEquals(200, shadowOf(map).getResultCode());
        assertEquals("杭州市", shadowOf(map).getResultIntent().getStringExtra("city"));
        assertEquals("西湖区", shadowOf(map).getResultIntent().getStringExtra("district"));
    }

    @Test
    public void withoutAPlaceNothingCanBeSaved() {
        login();
        // Neither permissions nor the location property are set here, so the list has no place to
        // save.
        MapActivity map = open(MapActivity.class);
        map.findViewById(R.id.save_tv).performClick();
        assertEquals("无法保存空地址", ShadowToast.getTextOfLatestToast());
        assertTrue(!map.isFinishing());
    }
}
