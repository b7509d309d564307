/*
 * A settings screen that other modules open by its ARouter path. It binds its views with
 * ButterKnife, sets a fixed title, and handles two taps: one opens the pay-password screen by
 * route path, the other starts AgreementActivity with an explicit Intent.
 */
package com.zenvotro.app.ui.mine.set;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.ui.AgreementActivity;

@Route(path = "/mine/set/SetActivity")
public class SetActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.change_pay_password)
    TextView changePayPassword;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_set;
    }

    @Override
    protected void initView() {
        titleTv.setText("隐私");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after the base onCreate, and the annotated fields and click methods are
        // connected only from this point.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.change_pay_password)
    public void setChangePayPassword() {
        // Navigation goes by path string, so this class holds no reference to the target
        // activity's class.
        ARouter.getInstance().build("/parts/payment/SetPayPasswordActivity").navigation();
    }

    @OnClick(R.id.tv_ys)
    public void onClick() {
        startActivity(new Intent(mContext, AgreementActivity.class));
    }
}
