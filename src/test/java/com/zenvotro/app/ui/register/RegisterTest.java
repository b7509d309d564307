/*
 * Drives the registration screens under Robolectric against the backend and checks what the
 * backend's store keeps. The first test requests an SMS code, passes the store type screen opened
 * for a result, is refused with a wrong code and accepted with the sent one, then follows the
 * route to the home screen's mine tab. The second presses register on a form filled one field at a
 * time and reads each rule's toast. The public row helper is shared with SkillsTest.
 */
package com.zenvotro.app.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.ui.mine.newmanager.StaffManagementActivity;
import com.zenvotro.backend.Account;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Registration: SMS code, the form's rules, the store type step and the account it makes. */
public class RegisterTest extends AppTestBase {

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The list laid out at full height, and its row i. */
    public static android.view.View row(RecyclerView list, int i) {
        // RecyclerView creates its child views only during layout, so without this exact 1000 by
        // 5000 measure and the layout below, getChildAt returns null. Child i matches adapter
        // position i only because the list is never scrolled.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(5000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list.getChildAt(i);
    }

    @Test
    public void registersWithPhoneCodePasswordAndStoreType() {
        // A fresh id keeps the phone unused by earlier tests: with nextId 5 it is "137" + 10000005
        // = "13710000005", eleven digits while the id stays below 90000000.
        String phone = "137" + (10000000 + backend.store().nextId());
        RegisterActivity a = open(RegisterActivity.class);
        type(a, R.id.phone_et, phone);
        click(a, R.id.send_code_tv);
        // Both conditions show the send went through: the backend recorded a code for this phone,
        // and the button was disabled.
        waitFor(() -> backend.store().lastCode(phone) != null && !a.findViewById(R.id.send_code_tv).isEnabled());
        type(a, R.id.password_et, "abc123");
        // Any non-empty code passes the form; the backend checks the code only after the store
        // type step.
        type(a, R.id.vcode_et, "00000");
        ((CheckBox) a.findViewById(R.id.cb_protocol)).setChecked(true);
        click(a, R.id.rigister_bt);

        // the store type step opens for a result and hands back the chosen type
        Intent typeIntent = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(SelectStoreTypeActivity.class.getName(), typeIntent.getComponent().getClassName());
        SelectStoreTypeActivity types = open(SelectStoreTypeActivity.class, typeIntent);
        RecyclerView list = types.findViewById(R.id.mRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Row 1, the second type, comes back below as ckv_id "2".
        row(list, 1).performClick();
        click(types, R.id.tv_next);
        assertTrue(types.isFinishing());
        Intent result = shadowOf(types).getResultIntent();
        assertEquals("2", result.getStringExtra("ckv_id"));

        // a wrong code is refused and makes no account
        a.onActivityResult(201, Activity.RESULT_OK, result);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(backend.store().account(phone));

        // the code the stand-in sent registers the master with that store type
        type(a, R.id.vcode_et, backend.store().lastCode(phone));
        // Registration runs in onActivityResult for request code 201, so replaying the same type
        // result after correcting the code retries without the type screen.
        a.onActivityResult(201, Activity.RESULT_OK, result);
        waitFor(a::isFinishing);
        Account made = backend.store().account(phone);
        assertNotNull(made);
        assertEquals("2", made.getString("ckv_id"));
        // The account keeps the password in the hex form the app sends, not as typed.
        assertEquals("e9a5b934db6905019371cfe0d9a9ede8", made.getString("password"));
        // and ends on the home screen, by its route
        Intent main;
        // Other screens may start before the home screen; this skips them, and a null from
        // nextStarted ends the loop so the assertion below fails.
        do {
            main = nextStarted();
        } while (main != null && !main.getComponent().getClassName().equals(com.zenvotro.app.ui.MainActivity.class.getName()));
        assertNotNull(main);

        // its mine tab shows the store type chosen, and the master's own entries open
        com.zenvotro.app.utils.Config.homeIndex = 3;
        // Config.homeIndex is static and picks the tab MainActivity opens on, so the value 3 set
        // above shows the mine tab; it is set back to 0 at the end.
        android.view.View tab = open(com.zenvotro.app.ui.MainActivity.class, main).findViewById(R.id.main_content);
        TextView type = tab.findViewById(R.id.tv_store_type);
        waitFor(() -> "门店属性：快修快保店".equals(type.getText().toString()));
        // Empties the started queue so the next started activity is the one the staff entry opens.
        while (nextStarted() != null) {
            // screens the tab host opened at start
        }
        click(tab.findViewById(R.id.ll_staff_manage));
        assertEquals(StaffManagementActivity.class.getName(), nextStarted().getComponent().getClassName());
        com.zenvotro.app.utils.Config.homeIndex = 0;
    }

    @Test
    public void formRulesStopBeforeTheStoreTypeStep() {
        RegisterActivity a = open(RegisterActivity.class);
        // Each press shows only the first failing rule, in the order protocol, phone present,
        // phone format, code, password present, password length, which is why fields are filled
        // one at a time.
        click(a, R.id.rigister_bt);
        assertEquals("请阅读并同意用户协议和隐私权政策", ShadowToast.getTextOfLatestToast());
        ((CheckBox) a.findViewById(R.id.cb_protocol)).setChecked(true);
        click(a, R.id.rigister_bt);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(a, R.id.phone_et, "2380000000");
        click(a, R.id.rigister_bt);
        assertEquals("手机号码输入不正确，请重新输入！", ShadowToast.getTextOfLatestToast());
        type(a, R.id.phone_et, "13700000009");
        click(a, R.id.rigister_bt);
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());
        type(a, R.id.vcode_et, "1234");
        click(a, R.id.rigister_bt);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(a, R.id.password_et, "12345");
        click(a, R.id.rigister_bt);
        assertEquals("密码长度需要在6-18之间", ShadowToast.getTextOfLatestToast());
        // No refused press gets as far as the store type screen.
        assertNull(shadowOf(a).getNextStartedActivityForResult());
    }
}
