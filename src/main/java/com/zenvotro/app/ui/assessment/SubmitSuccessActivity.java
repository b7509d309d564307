/*
 * Confirmation screen shown after a submission or a payment, whose wording depends on the RESPONSE
 * extra. The confirm button opens the main screen through ARouter and closes this one; the back
 * control only closes it.
 */
package com.zenvotro.app.ui.assessment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.utils.MyLogUtils;

@Route(path = "/assessment/SubmitSuccessActivity")
public class SubmitSuccessActivity extends BaseActivity {

    @BindView(R.id.btn_ok)
    Button mBtn;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.title_tv)
    TextView mTvTitle;

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.btn_ok)
    public void clickComplete() {
        //除了支付的界面 都是返回首页
        MyLogUtils.d("返回首页");
         ARouter.getInstance().build("/Main/MainActivity").navigation();
        finish();
    }

    @Override
    protected void initView() {

        // A missing extra counts as 0, a submission; 1 switches to payment wording, hides the
        // confirm button and colours the tip blue; any other value leaves the layout's own text.
        int tag = getIntent().getIntExtra("RESPONSE", 0);
        switch (tag) {
            case 0:
                mTvTitle.setText("提交成功");
                break;
            case 1:
                mTvTitle.setText("支付成功");
                mBtn.setVisibility(View.GONE);
                mTvTip.setText("支付成功");
                mTvTip.setTextColor(getResources().getColor(R.color.color_blue));
                break;
        }
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_submit_success_layout;
    }
}
