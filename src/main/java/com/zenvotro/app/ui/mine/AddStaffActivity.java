/*
 * Screen for adding a staff account. The phone, name and password are checked in that order, and
 * only when all of them pass is the request sent through the presenter, with the password
 * MD5-hashed. The screen closes as soon as the presenter reports a result.
 */
package com.zenvotro.app.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.ui.mine.mvp.AddStaffContract;
import com.zenvotro.app.ui.mine.mvp.AddStaffPresenter;
import com.zenvotro.app.utils.Md5Util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Route(path = "/mine/AddStaffActivity")
public class AddStaffActivity extends BaseActivity<AddStaffPresenter> implements AddStaffContract.View{

    @BindView(R.id.back)
    RelativeLayout back;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.storecode_et)
    EditText storecodeEt;
    @BindView(R.id.staff_et)
    EditText staffEt;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.commit_bt)
    Button commitBt;
    @BindView(R.id.test_2)
    TextView servicePhone;



    @Override
    protected void initView() {
        titleTv.setText("添加职员");
        servicePhone.setText("职员电话就是登录账号，如发现电话不能用，可拨打客服电话400-0000000寻求协助；");
    }

    @Override
    protected AddStaffPresenter initPresenter() {
        return new AddStaffPresenter();
    }

    @OnClick(R.id.back)
    public void onBack(View view) {
        finish();
    }

    @OnClick(R.id.commit_bt)
    public void onAddStaff(View view) {
        // checkPhone reads the field again without trimming, so leading or trailing spaces make
        // the number fail validation even though this trimmed copy is what gets sent.
        String phone = storecodeEt.getText().toString().trim();
        String name = staffEt.getText().toString().trim();
        String pwd = passwordEt.getText().toString().trim();
        if (!checkPhone()) {
            return;
        }

        if (TextUtils.isEmpty(name)){
            ToastUtils.showShort("请输入职员名称");
            return;
        }
        if (TextUtils.isEmpty(pwd)){
            ToastUtils.showShort("请输入登录密码");
            return;
        }

        // The length is counted after trimming, so "  abc123  " counts as 6 and passes, while
        // "abc12" is rejected.
        if (pwd.length() < 6 || pwd.length() > 18) {
            ToastUtils.showShort("密码长度需要在6-18之间");
            return;
        }
        // Only the hash is passed on, never the plain password.
        mPresenter.addStaff(phone,name,Md5Util.md5(pwd));

    }

    private boolean checkPhone(){
        String phone = storecodeEt.getText().toString();
        // Accepts exactly eleven digits starting with 1: "13800000000" matches, while a ten-digit
        // number or one starting with 2 does not.
        String reg = "^1[0-9]{10}$";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(phone);
        // The empty check comes before the pattern result is used, so an empty field shows the
        // prompt to enter a phone instead of the format error.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入职员电话");
            return false;
        }
        if (!matcher.matches()) {
            ToastUtils.showShort("手机号码输入不正确，请重新输入！");
            return false;
        }
        return true;
    }

    @Override
    public void addStaffResult(String msg) {
        // The message is ignored, and any reported result closes the screen.
        finish();
    }


    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_staff_add_new;
    }
}
