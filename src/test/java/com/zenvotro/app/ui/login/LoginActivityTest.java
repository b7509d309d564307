/*
 * Drives LoginActivity under Robolectric against the test backend. Each test writes the privacy
 * flag into the "dh" preferences, opens the screen, types into its fields and clicks its views. It
 * then checks toasts, the next started activity, the stored flag and the token kept in
 * CommonConstant. Code login needs the send-code click first, because the code typed in is read
 * back from the backend store for that phone. Password login switches the login type first, so the
 * same vcode_et field carries the password.
 */
package com.zenvotro.app.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvotro.app.AppTestBase;
import com.zenvotro.app.R;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The launcher: privacy dialogs, SMS code, code and password login, and the token shortcut. */
public class LoginActivityTest extends AppTestBase {

    /**
     * Writes IS_READ_DH before opening the screen. The first test shows that a false value brings
     * up the privacy dialog on start, so passing true keeps that dialog out of the other tests.
     */
    private LoginActivity openLogin(boolean privacyRead) {
        app().getSharedPreferences("dh", Context.MODE_PRIVATE).edit().putBoolean("IS_READ_DH", privacyRead).apply();
        return open(LoginActivity.class);
    }

    private void type(LoginActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Ticks the protocol box before each login click, so no test relies on the box being left
     * ticked by an earlier step.
     */
    private void submit(LoginActivity a) {
        ((CheckBox) a.findViewById(R.id.cb_protocol)).setChecked(true);
        click(a.findViewById(R.id.login_bt));
    }

    @Test
    public void firstStartShowsPrivacyDialogAndAcceptingItIsRemembered() {
        openLogin(false);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // Accepting must store IS_READ_DH as true. The read below defaults to false, so a flag
        // that was never written fails the check.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(app().getSharedPreferences("dh", Context.MODE_PRIVATE).getBoolean("IS_READ_DH", false));
    }

    @Test
    public void smsCodeIsRefusedForEmptyOrWrongPhoneAndSentForARightOne() {
        LoginActivity a = openLogin(true);
        // Two refusals come before any send: an empty phone, then the five-digit 12345, which
        // fails the format check.
        click(a.findViewById(R.id.send_code_tv));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(a, R.id.phone_et, "12345");
        click(a.findViewById(R.id.send_code_tv));
        assertEquals("手机号码输入不正确，请重新输入！", ShadowToast.getTextOfLatestToast());
        // No code is recorded for 12345, which shows the refused number was never sent to the
        // backend.
        assertNull(backend.store().lastCode("12345"));

        type(a, R.id.phone_et, PHONE);
        click(a.findViewById(R.id.send_code_tv));
        // The send view turning disabled marks the accepted send; only after that is a code
        // expected in the store for PHONE.
        waitFor(() -> !a.findViewById(R.id.send_code_tv).isEnabled());
        assertNotNull(backend.store().lastCode(PHONE));
    }

    @Test
    public void loginWithSmsCodeOpensMainAndKeepsTheToken() {
        LoginActivity a = openLogin(true);
        type(a, R.id.phone_et, PHONE);
        click(a.findViewById(R.id.send_code_tv));
        waitFor(() -> !a.findViewById(R.id.send_code_tv).isEnabled());
        // The code is read back from the backend store, so this line needs the send above to have
        // completed.
        type(a, R.id.vcode_et, backend.store().lastCode(PHONE));
        submit(a);
        assertEquals(MainActivity.class.getName(), waitForStart().getComponent().getClassName());
        // The token held in CommonConstant must resolve in the backend store to the account whose
        // phone is PHONE.
        assertNotNull(backend.store().byToken(CommonConstant.getToken()));
        assertEquals(PHONE, backend.store().byToken(CommonConstant.getToken()).getString("phone"));
    }

    @Test
    public void loginWithPasswordOpensMain() {
        LoginActivity a = openLogin(true);
        // Clicking login_type switches to password mode. Its label then offers the code-login way
        // back, and vcode_et carries the password.
        click(a.findViewById(R.id.login_type));
        assertEquals("验证码登录", ((TextView) a.findViewById(R.id.login_type)).getText().toString());
        type(a, R.id.phone_et, PHONE);
        type(a, R.id.vcode_et, PASSWORD);
        submit(a);
        assertEquals(MainActivity.class.getName(), waitForStart().getComponent().getClassName());
        assertNotNull(backend.store().byToken(CommonConstant.getToken()));
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndStays() {
        LoginActivity a = openLogin(true);
        click(a.findViewById(R.id.login_type));
        type(a, R.id.phone_et, PHONE);
        type(a, R.id.vcode_et, "654321");
        submit(a);
        // Waits for the server's error text to appear as a toast before checking that the wrong
        // password had no effect.
        waitFor(() -> "账号或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Nothing is started, the screen stays open, and the token remains the empty string.
        assertNull(nextStarted());
        assertFalse(a.isFinishing());
        assertEquals("", CommonConstant.getToken());
    }

    @Test
    public void reopeningWithATokenGoesStraightToMain() {
        // login() first leaves a token in place. Reopening the launcher must then start
        // MainActivity and finish itself without any input.
        login();
        LoginActivity a = open(LoginActivity.class);
        assertEquals(MainActivity.class.getName(), waitForStart().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
