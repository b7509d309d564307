/*
 * Opens ConfirmModelActivity for a car with vehicle id -1 and an empty carNpic, so no photos are
 * present. Pressing next must give the three-photo toast and record no row in car_searches.
 */
package com.zenvotro.app.ui.ask;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zenvotro.app.R;
import com.zenvotro.app.bean.AskResultRequestBean;

import org.junit.Test;

/** A car the catalog cannot tell: its photos go with the inquiry, at least three. */
public class CarPhotosTest extends InquiryTestBase {

    @Test
    public void fewerThanThreePhotosAreRefused() {
        AskResultRequestBean car = new AskResultRequestBean("-1", "奔驰 | C级", "3", "", "-1", "", "", "");
        ConfirmModelActivity a = open(ConfirmModelActivity.class,
                new Intent(app(), ConfirmModelActivity.class).putExtra("data", car).putExtra("partsList", false).putExtra("carNpic", ""));
        later();
        click(a, R.id.tv_next);
        assertEquals("请至少上传三张图片", toast());
        assertEquals(0, table("car_searches").size());
    }
}
