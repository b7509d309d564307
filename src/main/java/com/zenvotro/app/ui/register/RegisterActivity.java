/*
 * Collects a phone number, password, SMS code and optional referral code for sign-up, and checks
 * them locally before anything is submitted. Tapping the send-code view Base64-encodes the trimmed
 * phone and asks the presenter to send a code; the presenter answers through setCodeId, which
 * starts a 60-second countdown and stores the returned code id. Tapping register validates the
 * inputs and opens SelectStoreTypeActivity for request 201, and the store type id it returns
 * triggers the actual registration with an MD5 password. When registration succeeds,
 * setRegisterInfo routes to the main screen and closes this one.
 */
package com.zenvotro.app.ui.register;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.ui.register.mvp.RegisterContract;
import com.zenvotro.app.ui.register.mvp.RegisterPresenter;
import com.zenvotro.app.utils.Md5Util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Description: 注册页面
 */
@Route(path = "/register/RegisterActivity")
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {


    @BindView(R.id.phone_et)
    EditText phoneEt; //手机号
    @BindView(R.id.password_et)
    EditText passwordEt; //密码
    @BindView(R.id.vcode_et)
    EditText vcodeEt; //验证码
    @BindView(R.id.send_code_tv)
    TextView sendCodeTv; //发送验证码
    @BindView(R.id.rigister_bt)
    Button rigisterBt; //注册
    @BindView(R.id.cb_protocol)
    CheckBox cbProtocol;
    @BindView(R.id.recommend_code_et)
    EditText recommendCodeEt;//推荐码
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;


    /**
     * Trimmed phone from the last send or register tap; onActivityResult encodes this stored value
     * rather than re-reading the field.
     */
    private String mPhone = "";
    /**
     * Code id from the last send-code reply; stays empty until a non-empty id arrives, and is
     * passed to registration as it is.
     */
    private String mCodeId = "";

    private static final String TAG = "RegisterActivity";


    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        titleTv.setText("");
    }

    @Override
    protected RegisterPresenter initPresenter() {
        return new RegisterPresenter();
    }

    @OnClick(R.id.back)
    public void onBack(View view) {
        finish();
    }

    @OnClick(R.id.send_code_tv)
    public void onSendCode(View view) { //发送验证码
        mPhone = phoneEt.getText().toString().trim();
        // Base64.DEFAULT output ends with a line break, so the encoded phone carries one.
        if (checkPhone()) {
            //请求网络 发送验证码
            mPresenter.sendsms(Base64.encodeToString(mPhone.getBytes(), Base64.DEFAULT), 54119);
        }
    }

    @OnClick(R.id.rigister_bt)
    public void onRegister(View view) {
        // Agreement is checked first, so no field message shows until the box is ticked.
        boolean b = cbProtocol.isChecked();
        if (!b) {
            ToastUtils.showShort("请阅读并同意用户协议和隐私权政策");
            return;
        }
        mPhone = phoneEt.getText().toString().trim();
        String pwd = passwordEt.getText().toString().trim();
        String vcode = vcodeEt.getText().toString().trim();
        if (!checkPhone()) {
            return;
        }

        if (TextUtils.isEmpty(vcode)) {
            ToastUtils.showShort("请输入短信验证码");
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入密码");
            return;
        }

        // Length is counted after trimming and both bounds are inclusive: 5 characters fail, while
        // 6 and 18 pass.
        if (pwd.length() < 6 || pwd.length() > 18) {
            ToastUtils.showShort("密码长度需要在6-18之间");
            return;
        }
        //跳转选择门店类型
        Intent intent = new Intent(mContext, SelectStoreTypeActivity.class);
        // Type 0 makes the store type screen hand back the chosen id instead of saving it itself.
        intent.putExtra("type", 0);
        startActivityForResult(intent, 201);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is compared; a null intent, as when that screen is left without a
        // choice, ends here with nothing sent.
        if (requestCode == 201) {
            if (data == null) return;
            String id = data.getStringExtra("ckv_id");
            String pwd = passwordEt.getText().toString().trim();
            String vcode = vcodeEt.getText().toString().trim();
            String code = recommendCodeEt.getText().toString().trim();
            String mPhoneBs = Base64.encodeToString(mPhone.getBytes(), Base64.DEFAULT);
            // Password, code and referral code are read again here, so edits made while the store
            // type screen was open are used.
            mPresenter.onRegister(this, mPhoneBs, Md5Util.md5(pwd), vcode, mCodeId, code, id);
        }
    }

    @Override
    public void setRegisterInfo(String result) {
        ARouter.getInstance().build("/Main/MainActivity").navigation();
        finish();
    }

    @Override
    public void setCodeId(String result) {
        // The countdown starts on every reply, even when the id is empty and mCodeId keeps its old
        // value.
        mTimer.start();
        LogUtils.e("codeId:" + result);
        if (!TextUtils.isEmpty(result)) {
            mCodeId = result;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // cancel() alone does not call onFinish(), so it is called by hand to re-enable the send
        // view and restore its label when the screen is left.
        mTimer.cancel();
        mTimer.onFinish();
    }

    /**
     * Runs 60 seconds with a tick every second; the label shows whole seconds left, so 59999 ms
     * reads as 59, and the view stays disabled until onFinish.
     */
    private CountDownTimer mTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            sendCodeTv.setText((millisUntilFinished / 1000) + "s后重新获取");
            sendCodeTv.setEnabled(false);
        }

        @Override
        public void onFinish() {
            sendCodeTv.setEnabled(true);
            sendCodeTv.setText("获取验证码");
        }
    };

    private boolean checkPhone() {
        // Reads the field untrimmed, so leading or trailing spaces make the pattern fail even
        // though callers trim mPhone.
        String phoneNumber = phoneEt.getText().toString();
        // Accepts "1" followed by exactly ten digits, 11 digits in all; 10 or 12 digits fail.
        Pattern pattern = Pattern.compile("^1[0-9]{10}$");
        Matcher matcher = pattern.matcher(phoneNumber);
        // The empty case is tested before the match result, so an empty field gets the "enter
        // phone" message rather than the format message.
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showShort("请输入手机号");
            return false;
        }
        if (!matcher.matches()) {
            ToastUtils.showShort("手机号码输入不正确，请重新输入！");
            return false;
        }

        return true;
    }
    @OnClick({R.id.agreement_tv, R.id.agreement_tv2})
    public void onClick(View view) {
        // Both links open the web screen with a title and URL; the agreement URL is built from
        // CommonConstant.HTML_BASE_URL.
        switch (view.getId()) {
            //协议
            case R.id.agreement_tv:
                ARouter.getInstance()
                        .build("/web/WebActivity")
                        .withString("title", "有马师傅之家用户协议")
                        .withString("url", CommonConstant.HTML_BASE_URL + "agreement.html")
                        .navigation();
                break;
            //隐私
            case R.id.agreement_tv2:
                ARouter.getInstance()
                        .build("/web/WebActivity")
                        .withString("title", "隐私权政策")
                        .withString("url", "https://apphtml.company.example/app_master/protocol.html?type=privacy_statement")
                        .navigation();
                break;
            default:
                break;
        }
    }
}
