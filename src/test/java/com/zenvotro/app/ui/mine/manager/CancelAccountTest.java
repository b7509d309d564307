/*
 * Checks account cancellation reached from staff management: an empty reason is refused, a given
 * one is stored and leads to the in-review screen, and staff management then goes straight to that
 * screen.
 */
package com.zenvotro.app.ui.mine.manager;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.ui.mine.newmanager.StaffManagementActivity;
import com.zenvotro.backend.Account;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Cancel account: from staff management, the request with its reason, then its review state. */
public class CancelAccountTest extends AppTestBase {

    /**
     * Opens a new staff management screen on each call and returns the intent its close-account
     * entry starts.
     */
    private Intent cancelFromStaffManagement() {
        StaffManagementActivity screen = open(StaffManagementActivity.class);
        click(screen, R.id.tv_close_account);
        return waitForStart();
    }

    @Test
    public void cancellationIsRequestedWithItsReasonAndThenUnderReview() {
        Account a = login();
        Intent form = cancelFromStaffManagement();
        assertEquals(CancelAccountActivity.class.getName(), form.getComponent().getClassName());

        CancelAccountActivity cancel = open(CancelAccountActivity.class, form);
        click(cancel, R.id.tv_apply);
        assertEquals("请填写账号注销的原因", ShadowToast.getTextOfLatestToast());
        // The refused request leaves closed_appl at 0.
        assertEquals(0, a.getIntValue("closed_appl"));

        ((EditText) cancel.findViewById(R.id.edit_input)).setText("不再经营");
        click(cancel, R.id.tv_apply);
        Intent next = waitForStart();
        assertEquals(CancelAccountIngActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("不再经营", a.getString("closed_memo"));

        // Once the request is stored, the same entry opens the in-review screen instead of the
        // form.
        assertEquals(CancelAccountIngActivity.class.getName(), cancelFromStaffManagement().getComponent().getClassName());
    }
}
