/*
 * Lets a manager set a new password for one staff member. forward passes the userId. Tapping
 * tv_reset_password reads the pin view, requires at least six trimmed characters, hashes them with
 * Md5Util and hands the userId and hash to the presenter's updateStaffPasswd. When the presenter
 * calls back this view's updateStaffPasswd, the entry controls are hidden and the success views
 * appear with the plain new password, which the click handler kept in trim. A checkbox toggles
 * masking of the pin view, and typing the sixth character hides the keyboard.
 */
package com.zenvotro.app.ui.mine.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.ui.mine.manager.mvp.ResetPasswordContract;
import com.zenvotro.app.ui.mine.manager.mvp.ResetPasswordPresenter;
import com.zenvotro.app.utils.Md5Util;
import com.zenvotro.app.utils.SoftInputUtil;
import com.zenvotro.app.widget.PinView;

/**
 * 重置密码
 */
public class ResetPasswordActivity extends BaseActivity<ResetPasswordContract.Presenter> implements ResetPasswordContract.View {


    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.pinView)
    PinView pinView;
    @BindView(R.id.tv_show_password)
    CheckBox tvShowPassword;
    @BindView(R.id.tv_reset_password)
    TextView tvResetPassword;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_password)
    TextView tvPassword;
    @BindView(R.id.iv_success)
    ImageView ivSuccess;
    @BindView(R.id.tv_tip_success)
    TextView tvTipSuccess;
    /**
     * The staff id read from the launch intent in initView; it is sent with every reset request.
     */
    private String userId;
    /**
     * Plain text of the last submitted password. It is kept here because only the MD5 hash goes to
     * the presenter, yet the success view shows the plain value.
     */
    private String trim;

    public static void forward(Context context, String userId) {
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void initView() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleTv.setText("重置密码");
        userId = getIntent().getStringExtra("userId");
        tvResetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trim = pinView.getText().toString().trim();
                // Length is counted after trimming. For example, "12345" has five characters and
                // only shows the toast, while "123456" goes on to the presenter.
                if (trim.length() < 6) {
                    ToastUtils.showShort("请输入6-16位的密码");
                } else {
                    // Only the hash of the typed password is passed on, together with the userId
                    // from the intent.
                    mPresenter.updateStaffPasswd(userId, Md5Util.md5(trim));
                }

            }
        });
        // Checked sets HideReturnsTransformationMethod; unchecked sets PasswordTransformationMethod
        // on the pin view.
        tvShowPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {//重置密码 设置可见 不可见
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    pinView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    pinView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The check is for exactly 6, so the keyboard is hidden when the sixth character
                // arrives. A seventh character does not trigger it again.
                if (editable.length() == 6) {
                    SoftInputUtil.hideSoftInput(pinView);
                }
            }
        });
    }


    @Override
    protected ResetPasswordPresenter initPresenter() {
        return new ResetPasswordPresenter();
    }

    @Override
    public void updateStaffPasswd() {
        tvResetPassword.setVisibility(View.GONE);
        pinView.setVisibility(View.GONE);
        tvShowPassword.setVisibility(View.GONE);
        tvTip.setVisibility(View.GONE);
        ivSuccess.setVisibility(View.VISIBLE);
        tvTipSuccess.setVisibility(View.VISIBLE);
        tvPassword.setVisibility(View.VISIBLE);
        // Shows the value stored in trim at click time; for input 123456 the text ends with
        // 123456.
        tvPassword.setText(String.format("职员新密码：%s", trim));
    }
}
