/*
 * Sets the wallet pay password on SetPayPasswordActivity with an SMS code read from the backend
 * store, then checks it through the accessoriesAccount endpoints. It also shows that incomplete or
 * mismatched input is refused without storing a password.
 */
package com.zenvotro.app.ui.parts.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.zenvotro.app.R;
import com.zenvotro.app.ui.parts.payment.SetPayPasswordActivity;

import org.junit.Before;
import org.junit.Test;

/** Setting the accessories wallet's pay password with an SMS code, and checking it. */
public class PayPasswordTest extends PartsBTestBase {
    @Before
    public void setUp() {
        setUpAccount();
    }

    private void fill(SetPayPasswordActivity a, String code, String pwd, String again) {
        ((EditText) a.findViewById(R.id.et_code)).setText(code);
        ((EditText) a.findViewById(R.id.et_pwd)).setText(pwd);
        ((EditText) a.findViewById(R.id.et_pwd_again)).setText(again);
    }

    private boolean check(String path, String... kv) {
        // Each endpoint's answer is reduced to its status flag.
        return ((JSONObject) call("accessoriesAccount/" + path, kv)).getBooleanValue("status");
    }

    @Test
    public void setWithSmsCodeThenChecked() {
        // Despite its name, hasAmdPasswordIsEmpty answers false before a password is set and true
        // afterwards.
        assertFalse(check("hasAmdPasswordIsEmpty"));
        SetPayPasswordActivity a = open(SetPayPasswordActivity.class);
        ((EditText) a.findViewById(R.id.et_phone_number)).setText(PHONE);
        click(a, R.id.get_verification_code);
        // The code exists in the store only after the request, and the code button must be
        // disabled once it is sent.
        waitFor(() -> backend.store().lastCode(PHONE) != null && !a.findViewById(R.id.get_verification_code).isEnabled());
        fill(a, backend.store().lastCode(PHONE), "135790", "135790");
        click(a, R.id.tv_save);
        waitFor(() -> finished(a));
        assertTrue(toasted("设置成功"));

        assertTrue(check("hasAmdPasswordIsEmpty"));
        assertTrue(check("confirmAccessoriesPassword", "password", "135790"));
        assertFalse(check("confirmAccessoriesPassword", "password", "000000"));
    }

    @Test
    public void incompleteOrMismatchedPasswordsAreRefused() {
        SetPayPasswordActivity a = open(SetPayPasswordActivity.class);
        // An empty second password is refused with 请填写完整资料 before the phone number is even filled.
        fill(a, "1234", "135790", "");
        click(a, R.id.tv_save);
        assertTrue(toasted("请填写完整资料"));

        ((EditText) a.findViewById(R.id.et_phone_number)).setText(PHONE);
        click(a, R.id.get_verification_code);
        waitFor(() -> backend.store().lastCode(PHONE) != null);
        fill(a, backend.store().lastCode(PHONE), "135790", "135791");
        click(a, R.id.tv_save);
        // A real code with two differing passwords is refused. The screen stays open and no
        // amd_password reaches the account row.
        waitFor(() -> toasted("两次输入的密码不一致"));
        assertFalse(finished(a));
        assertFalse(account.containsKey("amd_password"));
    }
}
