/*
 * Drives the staff screens in order against the backend from the base class. A staff member is
 * filled in and sent from the add screen, shows up in the staff list, is deleted through the
 * permissions screen and then appears in the deleted-records list. The `staff` field is the
 * backend's table for the logged-in account, and it changes as the screens send data, so tests
 * poll it with waitFor rather than reading it once. The `fill` helper must run before any submit.
 * Other tests check that bad details are never sent and that picking the second job hides the
 * transfer-limit fields.
 */
package com.zenvotro.app.ui.mine.newmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.backend.Account;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Staff management: add a staff member, list, delete, deleted records. */
public class StaffManagementTest extends AppTestBase {
    /**
     * Backend rows for this account's staff; the screens' requests add and remove rows here, which
     * is how the tests see what was sent.
     */
    private List<JSONObject> staff;

    @Before
    public void in() {
        // Login comes first because the table is looked up by the Account it returns.
        Account a = login();
        staff = backend.store().table(a, "staff");
    }

    /**
     * Counts the adapter's data rather than laid-out children, so it gives the row count even
     * before the list has been measured.
     */
    private static int count(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /**
     * Opens the add screen and fills every field except the job, without submitting; the phone is
     * a parameter so callers can pass a bad one.
     */
    private AddStaffActivity fill(String phone) {
        AddStaffActivity add = open(AddStaffActivity.class);
        TextView job = add.findViewById(R.id.tv_select_staff);
        // Typing starts only after the job label has text; the first test shows that this default
        // job reads as the clerk job.
        waitFor(() -> job.getText().length() > 0);
        ((EditText) add.findViewById(R.id.et_staff_name)).setText("小王");
        ((EditText) add.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) add.findViewById(R.id.et_login_password)).setText("123456");
        ((EditText) add.findViewById(R.id.et_pay_password)).setText("654321");
        return add;
    }

    @Test
    public void addedStaffIsListedThenDeletedIntoTheRecords() {
        AddStaffActivity add = fill("13700000003");
        assertEquals("店员", ((TextView) add.findViewById(R.id.tv_select_staff)).getText().toString());
        click(add, R.id.tv_next);
        // Submitting is asynchronous, so the table is polled until the one new row lands.
        waitFor(() -> staff.size() == 1);
        assertEquals("小王", staff.get(0).getString("nickname"));
        // The default job is stored as the string "1".
        assertEquals("1", staff.get(0).getString("job"));

        MyStaffListActivity list = open(MyStaffListActivity.class);
        RecyclerView rv = list.findViewById(R.id.mRecyclerView);
        waitFor(() -> count(rv) == 1);
        // Measuring and laying out the list creates its view holders; without this,
        // findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_modify));
        // The modify button starts an intent that must carry the new row's userId, which the
        // permissions screen needs to load that member.
        Intent modify = nextStarted();
        assertEquals(staff.get(0).getString("userId"), modify.getStringExtra("userId"));

        ModifyStaffPermissionsActivity screen = open(ModifyStaffPermissionsActivity.class, modify);
        TextView name = screen.findViewById(R.id.tv_staff_name);
        // Waits for the member's name loaded by userId before acting, so the delete applies to a
        // loaded record.
        waitFor(() -> "小王".contentEquals(name.getText()));
        ((CheckBox) screen.findViewById(R.id.cb_del)).setChecked(true);
        click(screen, R.id.tv_next);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> staff.isEmpty());

        DeletedStaffRecordActivity records = open(DeletedStaffRecordActivity.class);
        RecyclerView removed = records.findViewById(R.id.mRecyclerView);
        // The deleted member must show as the only row in the records list.
        waitFor(() -> count(removed) == 1);
    }

    @Test
    public void incompleteOrWrongStaffDetailsAreNotSent() {
        // A seven-digit phone fails the phone check, and the toast appears at once without a
        // request.
        AddStaffActivity add = fill("1370000");
        click(add, R.id.tv_next);
        assertEquals("手机号码输入不正确，请重新输入！", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_staff_name)).setText("");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13700000003");
        click(add, R.id.tv_next);
        // Draining pending work first means an empty table proves no request went out, rather than
        // one still in flight.
        idle();
        assertTrue(staff.isEmpty());
    }

    @Test
    public void aFinanceJobHasNoTransferLimits() {
        AddStaffActivity add = fill("13700000003");
        // With the default job, the per-transfer limit field is shown.
        assertTrue(add.findViewById(R.id.et_once).isShown());
        click(add, R.id.tv_select_staff);
        PopupWindow pop = shadowOf(app()).getLatestPopupWindow();
        BaseQuickAdapter<?, ?> jobs = (BaseQuickAdapter<?, ?>) ((RecyclerView) pop.getContentView().findViewById(R.id.mRecyclerView)).getAdapter();
        // Calls the picker's item listener directly for position 1, the second job; the view
        // argument is null because the listener is not expected to use it.
        jobs.getOnItemClickListener().onItemClick(jobs, null, 1);
        assertEquals("财务", ((TextView) add.findViewById(R.id.tv_select_staff)).getText().toString());
        // After the switch to the finance job, both the per-transfer and daily limit fields are
        // hidden.
        assertFalse(add.findViewById(R.id.et_once).isShown());
        assertFalse(add.findViewById(R.id.et_day).isShown());
    }
}
