/*
 * Runs the login screen, which has two modes switched by the login_type button: SMS code, the
 * starting mode, and password. initView copies saved credentials into the static CommonConstant
 * fields. If the privacy agreement was already accepted and a token exists, it goes straight to
 * the main screen; otherwise it shows the agreement dialogs first. login checks the input and
 * passes a Base64 account, an MD5 password, the SMS code and the stored code id to the presenter.
 * The presenter reports success through setUserInfo and SMS sends through setCodeId.
 */
package com.zenvotro.app.ui.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.UserBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.common.SPConstant;
import com.zenvotro.app.ui.AgreementActivity;
import com.zenvotro.app.ui.MainActivity;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.Md5Util;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Route(path = "/login/LoginActivity")
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.account_tv)
    TextView accountTv;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.vcode_tv)
    TextView vcodeTv;
    @BindView(R.id.vcode_et)
    EditText vcodeEt;
    @BindView(R.id.send_code_tv)
    TextView sendCodeTv;
    @BindView(R.id.forget_pwd_tv)
    TextView forgetPwdTv;
    @BindView(R.id.login_type)
    Button loginType;
    @BindView(R.id.cb_protocol)
    CheckBox cbProtocol;
    @BindView(R.id.agreement_tv)
    TextView agreementTv;
    @BindView(R.id.register_bt)
    Button registerBt;
    @BindView(R.id.login_bt)
    Button loginBt;

    /**
     * false means SMS-code mode. It is flipped only by loginType, and loginTypeChange redraws the
     * fields to match.
     */
    private boolean isLoginForPwd=false;
    /**
     * Set by setCodeId and passed on every login call, whichever mode is active.
     */
    private String mCodeId = "";
    private static final String TAG = "LoginActivity";
    /**
     * Lets the agreement's onSuccess run its setup only once per activity instance. The dialogs
     * can loop back to oneAgreement, so a second confirmation must not set up JPush and Bugly
     * again.
     */
    private boolean isClick=true;

    @Override
    protected void initView() {
        // Loads the saved token, name, password and user type into static fields that other code
        // reads through CommonConstant.
        CommonConstant.x_token= SPUtils.getInstance().getString(SPConstant.x_token);
        CommonConstant.user_name = SPUtils.getInstance().getString(SPConstant.UserName);
        CommonConstant.password = SPUtils.getInstance().getString(SPConstant.UserPass);
        CommonConstant.user_type = SPUtils.getInstance().getString(SPConstant.UserType);
        // With no saved user type, "1" is used.
        if (TextUtils.isEmpty(CommonConstant.user_type)) {
            CommonConstant.user_type = "1";
        }
        // The IS_READ_DH flag in the "dh" preferences records agreement acceptance. Only
        // oneAgreement's onSuccess sets it.
        SharedPreferences sp = getSharedPreferences("dh", MODE_PRIVATE);
        boolean dhReadState = sp.getBoolean("IS_READ_DH", false);
        if (dhReadState) {
            // An accepted agreement plus a saved token skips login. finish closes this screen, yet
            // loginTypeChange below still runs because finish does not return early.
            if (!TextUtils.isEmpty(CommonConstant.getToken())) {
                ARouter.getInstance().build("/Main/MainActivity").navigation();
                finish();
            }
        } else {
            oneAgreement();
        }

        // Runs in every branch. Since isLoginForPwd starts false, the screen first shows SMS-code
        // mode.
        loginTypeChange();
    }

    /**
     * Confirming stores the acceptance flag, then sets up JPush with debug mode on and Bugly.
     * Declining moves on to the second dialog.
     */
    private void oneAgreement() {
        DialogUtils.showPrivacyAgreement(mContext, new DialogUtils.OnDialogActionListener() {
            @Override
            public void onCancel() {
                twoAgreement();
            }

            @Override
            public void onSuccess() {
                if (isClick){
                    isClick=false;
                    SharedPreferences sp = getSharedPreferences("dh", MODE_PRIVATE);
                    sp.edit().putBoolean("IS_READ_DH", true).apply();
                    JPushInterface.init(mContext);
                    JPushInterface.setDebugMode(true);
                    initBugly();
                }
            }
        });
    }

    /**
     * Confirming opens AgreementActivity and shows the first dialog again. Declining ends the
     * process with System.exit(0), so declining both dialogs quits the app.
     */
    private void twoAgreement() {
        DialogUtils.showPrivacyAgreement2(mContext, new DialogUtils.OnDialogActionListener() {
            @Override
            public void onSuccess() {
                startActivity(new Intent(mContext, AgreementActivity.class));
                oneAgreement();
            }

            @Override
            public void onCancel() {
                System.exit(0);
            }
        });
    }

    /**
     * Sets the Beta upgrade options, then calls Bugly.init last. Upgrade packages go to "apk"
     * under the external cache dir, and upgrade dialogs are allowed only on MainActivity and
     * LoginActivity. The empty strings blank the cancel button and the check-upgrade toasts.
     */
    private void initBugly() {
        Beta.autoInit = true;
        Beta.autoCheckUpgrade = false;
        File file = new File(getExternalCacheDir() + "/apk");
        Beta.storageDir = file;
        Beta.canShowUpgradeActs.add(MainActivity.class);
        Beta.canShowUpgradeActs.add(LoginActivity.class);
        Beta.upgradeDialogLayoutId = R.layout.dialog_upgrade;
        Beta.strUpgradeDialogInstallBtn = "立即升级";
        Beta.strUpgradeDialogCancelBtn = "";
        Beta.strToastCheckingUpgrade = "";
        Beta.strToastYourAreTheLatestVersion = "";
        Beta.strToastCheckUpgradeError = "";
        Beta.dialogFullScreen = true;
        Bugly.init(this, "YOUR_BUGLY_APP_ID", false);
    }

    @Override
    protected LoginPresenter initPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    public boolean isNoStatusBar() {
        return true;
    }

    /**
     * Called by the presenter after a successful login. It opens the main screen with ENTER_FROM
     * set to "LoginActivity" and closes this screen so Back does not return to it.
     */
    @Override
    public void setUserInfo(UserBean userBean) {
        ARouter.getInstance()
                .build("/Main/MainActivity")
                .withString(SPConstant.ENTER_FROM,"LoginActivity")
                .navigation();
        finish();
    }

    @Override
    public void setCodeId(String codeId) {
        // As on the forgot-password screen, every successful send starts the 60-second cooldown,
        // and an empty codeId keeps the earlier id.
        mTimer.start();
        LogUtils.e("codeId:" + codeId);
        if (!TextUtils.isEmpty(codeId)) {
            mCodeId = codeId;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set to true each time the screen starts.
        CommonConstant.IS_TOKEN_TIMEOUT=true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.login_bt)
    public void login(View view) {
        // Nothing is sent until the protocol checkbox is ticked.
        if (!cbProtocol.isChecked()) {
            ToastUtils.showShort("请阅读并同意用户协议和隐私权政策");
            return;
        }
        String password = "";
        String myname = phoneEt.getText().toString().trim();
        String mycode = vcodeEt.getText().toString().trim();
        String vcode = "";
        String mPhone;
        if (TextUtils.isEmpty(phoneEt.getText().toString())) {
            ToastUtils.showShort("请输入账号");
            return;
        }
        // vcodeEt does double duty: in password mode it holds the password (6 to 18 characters),
        // and in SMS mode the code. The value that does not apply stays "", so SMS mode still
        // sends the MD5 of an empty password, and password mode sends an empty code.
        if (isLoginForPwd) {
            if (TextUtils.isEmpty(mycode)) {
                ToastUtils.showShort("请输入密码");
                return;
            }
            if (mycode.length() < 6 || mycode.length() > 18) {
                ToastUtils.showShort("密码长度需要在6-18之间");
                return;
            }
            password = mycode;
            mPhone = myname;
        } else {
            if (TextUtils.isEmpty(mycode)) {
                ToastUtils.showShort("请输入短信验证码");
                return;
            }
            mPhone = myname;
            vcode = mycode;
        }

        // Base64.DEFAULT ends the output with a newline. An 11-digit phone (11 bytes) encodes to
        // 16 characters plus that newline.
        String base64Account = Base64.encodeToString(mPhone.getBytes(), Base64.DEFAULT);
        String md5Password = Md5Util.md5(password);
        mPresenter.onLogin(this, base64Account, md5Password, vcode, mCodeId);
    }

    @OnClick(R.id.login_type)
    public void loginType(View view) {
        // Switching mode keeps whatever is already typed. Only the labels, hints, input type and
        // length filter change.
        isLoginForPwd = !isLoginForPwd;
        LogUtils.e(TAG, "isLoginForPwd:" + isLoginForPwd);
        loginTypeChange();
    }

    private void loginTypeChange() {
        // Password mode hides and masks the input, caps it at 18 characters to match login's
        // 6-to-18 check, hides send-code and shows forget-password. SMS mode uses a number keypad
        // capped at 4 digits, shows send-code and hides forget-password.
        if (isLoginForPwd) {
            accountTv.setText("账号");
            loginType.setText("验证码登录");
            vcodeTv.setText("输入密码");
            SpannableString myphone = new SpannableString("您注册的手机号码，职员输入英文+数字");
            phoneEt.setHint(new SpannableString(myphone));

            SpannableString myverification = new SpannableString("6-18位密码");
            vcodeEt.setHint(new SpannableString(myverification));
            vcodeEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            sendCodeTv.setVisibility(View.GONE);
            forgetPwdTv.setVisibility(View.VISIBLE);
            vcodeEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        } else {
            accountTv.setText("手机号码");
            loginType.setText("密码登录");
            vcodeTv.setText("验证码");
            SpannableString myphone = new SpannableString("您注册的手机号码");
            phoneEt.setHint(new SpannableString(myphone));

            SpannableString myverification = new SpannableString("输入验证码");
            vcodeEt.setHint(new SpannableString(myverification));
            vcodeEt.setInputType(InputType.TYPE_CLASS_NUMBER);

            sendCodeTv.setVisibility(View.VISIBLE);
            forgetPwdTv.setVisibility(View.GONE);
            vcodeEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        }

    }

    @OnClick(R.id.send_code_tv)
    public void sendCode(View view) {
        String mPhone = phoneEt.getText().toString().trim();
        if (checkPhone()) {
            // Unlike the forgot-password screen, this screen sends the phone Base64-encoded, with
            // the fixed type value 90127. The regex check uses the raw field text, while the
            // encoded value is the trimmed text.
            mPresenter.sendsms(Base64.encodeToString(mPhone.getBytes(), Base64.DEFAULT), 90127);
        }
    }

    @OnClick(R.id.register_bt)
    public void onRegister(View view) {
        ARouter.getInstance().build("/register/RegisterActivity").navigation();
    }

    @OnClick(R.id.forget_pwd_tv)
    public void onForgetPwd(View view) {
        ARouter.getInstance().build("/forget/ForgetPwdActivity").navigation();
    }

    /**
     * Field initializers run when the object is built, so this timer exists before setCodeId can
     * start it, even though it is declared further down.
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
    protected void onPause() {
        super.onPause();
        mTimer.cancel();
        // Calling onFinish by hand re-enables the send view at once, so the cooldown is cleared
        // whenever the screen is left.
        mTimer.onFinish();
    }

    private boolean checkPhone() {
        String phone = phoneEt.getText().toString();
        // Same rule as the forgot-password screen: exactly 11 digits starting with 1, and empty
        // input gets its own prompt.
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

    @OnClick({R.id.agreement_tv, R.id.agreement_tv2})
    public void onClick(View view) {
        // Both links open WebActivity with a title and a URL. The user-agreement URL is
        // CommonConstant.HTML_BASE_URL plus "agreement.html", while the privacy-policy URL is
        // fixed.
        switch (view.getId()) {
            case R.id.agreement_tv:
                ARouter.getInstance()
                        .build("/web/WebActivity")
                        .withString("title", "示例师傅之家用户协议")
                        .withString("url", CommonConstant.HTML_BASE_URL+"agreement.html")
                        .navigation();
                break;
            case R.id.agreement_tv2:
                ARouter.getInstance()
                        .build("/web/WebActivity")
                        .withString("title", "隐私权政策")
                        .withString("url", "https://apphtml.app.example/app_master/protocol.html?type=privacy_statement")
                        .navigation();
                break;
        }
    }

}
