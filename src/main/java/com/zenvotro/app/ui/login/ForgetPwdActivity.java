/*
 * Runs the forgot-password screen, where the user gets an SMS code and then sets a new password.
 * Tapping the send-code view checks the phone number and asks the presenter for a code. When the
 * code is sent, the presenter calls back setCodeId, which starts a 60-second cooldown and stores
 * the returned code id. The reset button checks every field, then passes the phone, the MD5 of the
 * new password, the code and that stored id to the presenter. On success, setFindPwdSuccess shows
 * a TimerDialog.
 */
package com.zenvotro.app.ui.login;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.utils.Md5Util;
import com.zenvotro.app.widget.TimerDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Route(path = "/forget/ForgetPwdActivity")
public class ForgetPwdActivity extends BaseActivity<ForgetPwdPresenter> implements ForgetPwdContract.View {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.vcode_et)
    EditText vcodeEt;
    @BindView(R.id.send_code_tv)
    TextView sendCodeTv;
    @BindView(R.id.new_password_et)
    EditText newPasswordEt;
    @BindView(R.id.resetting_pwd_bt)
    Button resettingPwdBt;

    /**
     * Both fields are shared between the click handlers and the presenter callbacks. mPhone is
     * re-read from the trimmed field on each click. mCodeId stays "" until a send reports a
     * non-empty id, so a reset made before any send passes "".
     */
    private String mPhone = "";
    private String mCodeId = "";


    /**
     * Runs for 60000 ms and ticks every 1000 ms. A tick with l = 42500 shows "42s…" and keeps the
     * send view disabled; onFinish enables it again and restores its label.
     */
    private CountDownTimer mTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            sendCodeTv.setText(l / 1000 + "s后重新获取");
            sendCodeTv.setEnabled(false);
        }

        @Override
        public void onFinish() {
            sendCodeTv.setEnabled(true);
            sendCodeTv.setText("获取验证码");
        }
    };

    @Override
    protected void initView() {
        titleTv.setText("忘记密码");
    }

    @Override
    protected ForgetPwdPresenter initPresenter() {
        return new ForgetPwdPresenter();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_forget_pwd;
    }

    @OnClick(R.id.back)
    public void onBack(View view) {
        finish();
    }

    @OnClick(R.id.send_code_tv)
    public void onSendCode(View view) {
        mPhone = phoneEt.getText().toString().trim();
        if (checkPhone()) {
            // Here the phone goes to the presenter as plain digits, with the fixed type value
            // 54119.
            mPresenter.sendsms(mPhone, 54119);
        }
    }

    @OnClick(R.id.resetting_pwd_bt)
    public void onResettingPwd(View view) {
        mPhone = phoneEt.getText().toString().trim();
        String vcode = vcodeEt.getText().toString().trim();
        String newPwd = newPasswordEt.getText().toString().trim();
        // The checks run in order: phone, then code, then a non-empty password, then a length of 6
        // to 18 inclusive. The first failure shows a toast and returns, so a 5-character password
        // stops here and an 18-character one passes.
        if (!checkPhone()) {
            return;
        }
        if (TextUtils.isEmpty(vcode)) {
            ToastUtils.showShort("请输入短信验证码");
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.showShort("请输入新密码");
            return;
        }
        if (newPwd.length() < 6 || newPwd.length() > 18) {
            ToastUtils.showShort("密码长度需要在6-18之间");
            return;
        }
        mPresenter.getFindPwd(this, mPhone, Md5Util.md5(newPwd), vcode, mCodeId);
    }

    @Override
    public void setCodeId(String codeId) {
        // The cooldown starts on every successful send, even when codeId is empty. An empty id
        // keeps whatever mCodeId already held.
        mTimer.start();
        LogUtils.e("codeId:" + codeId);
        if (!TextUtils.isEmpty(codeId)) {
            mCodeId = codeId;
        }
    }

    @Override
    public void setFindPwdSuccess(String responseMsg) {
        LogUtils.d("responseMsg:" + responseMsg);
        TimerDialog timerDialog = new TimerDialog(this, "密码重置成功", "秒后返回登录");
        timerDialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onFinish is called by hand after cancel so the send view is enabled and relabelled at
        // once. Leaving the screen therefore clears the cooldown.
        mTimer.cancel();
        mTimer.onFinish();
    }

    private boolean checkPhone() {
        String phone = phoneEt.getText().toString();
        // Accepts exactly 11 digits starting with 1. "13912345678" passes, while "1391234567" (10
        // digits) fails. Empty input is tested first, so it gets its own prompt.
        Pattern p = Pattern.compile("^1[0-9]{10}$");
        Matcher m = p.matcher(phone);
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return false;
        } else if (!m.matches()) {
            ToastUtils.showShort("手机号码输入不正确，请重新输入！");
            return false;
        }
        return true;
    }
}
