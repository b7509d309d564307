/*
 * After login, tapping the privacy row on the settings screen must start AgreementActivity,
 * checked through the next intent the screen started.
 */
package com.zenvotro.app.ui.mine.set;

import static org.junit.Assert.assertEquals;

import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.ui.AgreementActivity;

import org.junit.Test;

/** Settings: the privacy agreement opens from its row. */
public class SetActivityTest extends AppTestBase {

    @Test
    public void privacyRowOpensTheAgreement() {
        login();
        SetActivity screen = open(SetActivity.class);
        click(screen, R.id.tv_ys);
        assertEquals(AgreementActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
