/*
 * Opens EPCActivity for a part passed as JSON in the data extra, and the type extra picks the
 * shape. Type 0 takes an inquiry part with projectName, oem, s4_price and partGroupId; type 3
 * takes an ordered good with name, oe and price_4s. The part group decides what the backend
 * returns: g-brake has pictures and g-air has none. Tests wait for the activity's private list to
 * fill, then open the picture screen or go on to the body-picture screen, which stores a pending
 * inquiry for the group.
 */
package com.zenvotro.app.ui.ask;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.zenvotro.app.R;

import org.junit.Test;

/** A part's EPC pictures, from the inquiry being sent. */
public class EpcTest extends InquiryTestBase {

    private EPCActivity open(String group) {
        // The group is put both into the JSON and into the partGroupId extra, so the two always
        // agree.
        String part = "{\"projectName\":\"刹车片\",\"oem\":\"8W0698151AB\",\"s4_price\":\"860.00\",\"partNum\":2,\"partGroupId\":\"" + group
                + "\",\"qxb_data\":[{\"amVehicleId\":\"v-bcc-21\",\"oeId\":\"8W0698151AB\"}]}";
        Intent i = new Intent(app(), EPCActivity.class).putExtra("data", part).putExtra("brand", "奔驰 | C级").putExtra("type", 0).putExtra("partGroupId", group);
        return open(EPCActivity.class, i);
    }

    @Test
    public void picturesOfThePartOpenOneByOne() {
        EPCActivity a = open("g-brake");
        assertEquals("OE码： 8W0698151AB", text(a, R.id.tv_oem));
        waitFor(() -> backendAnswered(a));
        click(a, R.id.iv_pic);
        EPCPictureActivity p = open(EPCPictureActivity.class, started());
        // The counter reads picture 1 of the 2 that g-brake has.
        assertEquals("1/2", text(p, R.id.title_tv));
        // The fitting count comes from partNum 2 in the part's JSON.
        assertEquals("建议装配数量:2", text(p, R.id.tv_success_number));
    }

    @Test
    public void aPartWithoutPicturesHidesThem() {
        EPCActivity a = open("g-air");
        // With no pictures for g-air, the content frame ends up hidden.
        waitFor(() -> a.findViewById(R.id.fl_content).getVisibility() == View.GONE);
    }

    @Test
    public void aPartWithoutAFourSPriceHidesItOnThePictures() {
        // An s4_price of -1.00 is the case in which the 4S price row is hidden on the picture
        // screen.
        String part = "{\"projectName\":\"刹车片\",\"oem\":\"8W0698151AB\",\"s4_price\":\"-1.00\",\"partNum\":2,\"partGroupId\":\"g-brake\""
                + ",\"qxb_data\":[{\"amVehicleId\":\"v-bcc-21\",\"oeId\":\"8W0698151AB\"}]}";
        EPCActivity a = open(EPCActivity.class, new Intent(app(), EPCActivity.class).putExtra("data", part)
                .putExtra("brand", "奔驰 | C级").putExtra("type", 0).putExtra("partGroupId", "g-brake"));
        waitFor(() -> backendAnswered(a));
        click(a, R.id.iv_pic);
        EPCPictureActivity p = open(EPCPictureActivity.class, started());
        assertEquals(View.GONE, p.findViewById(R.id.tv_4s).getVisibility());
    }

    @Test
    public void anOrderedPartWithoutPicturesOpens() {
        // epcImg is an empty array, and the test only checks that the screen opens and shows the
        // OE code.
        String goods = "{\"name\":\"刹车片\",\"oe\":\"8W0698151AB\",\"price_4s\":\"860.00\",\"partNum\":2,\"epcImg\":[]}";
        EPCActivity a = open(EPCActivity.class, new Intent(app(), EPCActivity.class).putExtra("data", goods)
                .putExtra("brand", "奔驰 | C级").putExtra("type", 3));
        assertEquals("OE码： 8W0698151AB", text(a, R.id.tv_oem));
    }

    @Test
    public void aPartOfTheBodyPictureIsAskedFor() {
        com.zenvotro.app.bean.AskResultRequestBean car = new com.zenvotro.app.bean.AskResultRequestBean("-1", "奔驰 | C级", "3", "", "v-bcc-21", "", "", "2021款 C260L 运动版");
        // forward is called with the EPC screen as the starter, and the intent it starts is taken
        // with nextStarted.
        AddPartsCarBodyActivity.forward(open("g-brake"), car, null, false, "g-brake", "制动", "刹车");
        AddPartsCarBodyActivity a = open(AddPartsCarBodyActivity.class, nextStarted());
        waitFor(() -> count(a.findViewById(R.id.mRecyclerView)) > 0);
        assertEquals("1/2", text(a, R.id.tv_number));
        clickRow(a.findViewById(R.id.mRecyclerView), 0, 0);
        click(a, R.id.tv_sure);

        Intent commit = started();
        assertEquals(NewCommitAskPriceActivity.class.getName(), commit.getComponent().getClassName());
        assertEquals(1, table("ask_pending").size());
        // The part group passed to forward is carried into the pending inquiry.
        assertEquals("g-brake", table("ask_pending").get(0).getString("partGroupId"));
    }

    /** The picture list is filled once the stand-in has answered. */
    private static boolean backendAnswered(EPCActivity a) {
        // Reads the private field named list by reflection, so renaming that field or changing it
        // from a List breaks this check.
        return !((java.util.List<?>) org.robolectric.util.ReflectionHelpers.getField(a, "list")).isEmpty();
    }
}
