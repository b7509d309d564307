/*
 * Screen where the user requests an SMS code and sets a pay password through PayPasswordPresenter.
 * Requesting a code checks the phone field and calls sendSms; the success callback stores the
 * returned code id and starts a 60-second countdown on the request button. Saving checks that the
 * three input fields are filled and sends them with the stored code id; success shows a toast and
 * closes the screen.
 */
package com.zenvotro.app.ui.parts.payment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;

@Route(path = "/parts/payment/SetPayPasswordActivity")
public class SetPayPasswordActivity extends BaseActivity<PayPasswordPresenter> implements PayPasswordContract.View {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.get_verification_code)
    TextView getVerificationCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd_again)
    EditText etPwdAgain;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Code id from the last successful SMS request; it stays null until one arrives and keeps its
     * previous value when a later response carries an empty id.
     */
    private String mCodeId;
    /**
     * Counts down 60 seconds in 1-second ticks; each tick shows the whole seconds left (42500 ms
     * left shows 42) and keeps the button disabled.
     */
    private CountDownTimer mTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            getVerificationCode.setText(l / 1000 + "s后重新获取");
            getVerificationCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            getVerificationCode.setEnabled(true);
            getVerificationCode.setText("获取验证码");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_pay_reset_password;
    }

    @Override
    protected PayPasswordPresenter initPresenter() {
        return new PayPasswordPresenter();
    }

    @Override
    protected void initView() {
        titleTv.setText("设置密码");
    }

    @OnClick({R.id.get_verification_code, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_verification_code:
                String phone = etPhoneNumber.getText().toString().trim();
                // Only a trimmed length under 11 is rejected; longer input is sent as it is.
                if (phone.length() < 11) {
                    ToastUtils.showLong("请输入正确手机号码");
                    return;
                }
                // 90127 is passed unchanged as the SMS type argument.
                mPresenter.sendSms(phone, 90127);
                etCode.requestFocus();
                break;
            case R.id.tv_save:
                String code = etCode.getText().toString().trim();
                String pwd = etPwd.getText().toString().trim();
                String pwdAgain = etPwdAgain.getText().toString().trim();
                if (TextUtils.isEmpty(code) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwdAgain)) {
                    ToastUtils.showLong("请填写完整资料");
                    return;
                }
                // mCodeId is whatever setCodeId last stored, so saving before any code request
                // arrives sends null.
                mPresenter.setPayPwd(code, mCodeId, pwd, pwdAgain);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // cancel stops the ticks but does not call onFinish, so onFinish is called directly to
        // re-enable the button and restore its label.
        mTimer.cancel();
        mTimer.onFinish();
    }

    public void setCodeId(String codeId) {
        // The countdown restarts even when codeId is empty; only a non-empty id replaces mCodeId.
        mTimer.start();
        LogUtils.e("codeId:" + codeId);
        if (!TextUtils.isEmpty(codeId)) {
            this.mCodeId = codeId;
        }
    }

    @Override
    public void getSmsResult(String codeId) {
        setCodeId(codeId);
    }

    @Override
    public void getPwdResult() {
        ToastUtils.showShort("设置成功");
        finish();
    }
}
