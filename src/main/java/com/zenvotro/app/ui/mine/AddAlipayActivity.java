/*
 * Collects a real name and an Alipay account, checks that both are filled in, and passes them to
 * AddAlipayPresenter. On success it closes this screen and the withdraw-way screen, then routes to
 * the Alipay withdraw screen with the balance it was launched with.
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;

@Route(path = "/mine/AddAlipayActivity")
public class AddAlipayActivity extends BaseActivity<AddAlipayPresenter> implements AddAlipayContract.View {
    private static final String TAG = "AddAlipayActivity";
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.account_et)
    EditText accountEt;
    @BindView(R.id.commit_bt)
    Button commitBt;

    /**
     * This is the "money" extra from the launching intent, passed on unchanged to the next screen.
     * It stays 0.00 if the extra is absent.
     */
    private double balance = 0.00;
    @Override
    protected void initView() {
        titleTv.setText("支付宝账号");
        balance = getIntent().getDoubleExtra("money", 0.00);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_add_alipay;
    }

    @Override
    protected AddAlipayPresenter initPresenter() {
        return new AddAlipayPresenter();
    }

    @OnClick(R.id.back)
    public void onBack(View view) {
        finish();
    }


    @OnClick(R.id.commit_bt)
    public void onCommitBt(View view) {
        String name = nameEt.getText().toString().trim();
        String account = accountEt.getText().toString().trim();
        // The checks stop at the first empty field, so the presenter is called only when both
        // trimmed values are non-empty. Input made only of spaces counts as empty.
        if(TextUtils.isEmpty(name)){
            ToastUtils.showShort("请输入真实姓名");
            return;
        }
        if(TextUtils.isEmpty(account)){
            ToastUtils.showShort("请输入您注册支付宝的邮箱");
            return;
        }
        mPresenter.operateAccount(name,account);
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void operateAccountResult(String data) {
        // Runs only after a server code of 200, and the message argument is ignored. The
        // withdraw-way screen is finished only when its static reference is non-null.
        finish();
        if (WithdrawWayActivity.WithdrawWayActivity != null) {
            WithdrawWayActivity.WithdrawWayActivity.finish();
        }
        ARouter.getInstance().build("/mine/WithdrawAliActivity").withDouble("money",balance).navigation();
    }
}
