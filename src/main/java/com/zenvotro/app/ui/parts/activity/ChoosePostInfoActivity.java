/*
 * Lets the user change the courier company and tracking number of a parts order and submit them.
 * The order id and the current values come in as extras and prefill the form. The company is
 * picked on PostCompanyListActivity and returned through onActivityResult, while the number is
 * typed in. Saving checks both values, then calls the presenter, whose success callback broadcasts
 * PostInfoChangeEvent and closes the screen.
 */
package com.zenvotro.app.ui.parts.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.event.PostInfoChangeEvent;
import com.zenvotro.app.ui.parts.presenter.ChoosePostInfoContract;
import com.zenvotro.app.ui.parts.presenter.ChoosePostInfoPresenter;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/parts/activity/ChoosePostInfoActivity")
public class ChoosePostInfoActivity extends BaseActivity<ChoosePostInfoPresenter> implements ChoosePostInfoContract.View {
    @BindView(R.id.tv_post_company)
    TextView tv_post_company;
    @BindView(R.id.et_post_number)
    EditText et_post_number;

    private String poOrderId;
    /**
     * The company shown on screen. It is set from the intent, replaced by each picker result, and
     * read on save.
     */
    private String postCompany;
    private String postNumber;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_choose_post_info;
    }

    @Override
    protected ChoosePostInfoPresenter initPresenter() {
        return new ChoosePostInfoPresenter();
    }

    @Override
    public boolean isNoStatusBar() {
        return true;
    }

    @Override
    protected void initView() {
        initReceive();
        tv_post_company.setText(postCompany);
        et_post_number.setText(postNumber);
    }

    @OnClick(R.id.iv_back)
    public void clickFinish() {
        finish();
    }

    @OnClick(R.id.ll_post_company)
    public void clickChoosePostCompany() {
        // Started for a result with request code 1005, which onActivityResult checks.
        ARouter.getInstance().build("/parts/activity/PostCompanyListActivity")
                .navigation(this, 1005);
    }

    @OnClick(R.id.tv_save)
    public void clickChangePostInfo() {
        // Checks the stored field, not the TextView, so only a value from the intent or from the
        // picker counts. In that case a short toast is shown and nothing is sent.
        if (TextUtils.isEmpty(postCompany)) {
            ToastUtils.showShort("请选择快递公司");
            return;
        }

        // Trimmed before the check, so input made only of spaces counts as empty, and "  123 " is
        // sent as "123".
        postNumber = et_post_number.getText().toString().trim();
        if (TextUtils.isEmpty(postNumber)) {
            ToastUtils.showShort("请填写快递单号");
            return;
        }

        mPresenter.changePostInfo(poOrderId, postCompany, postNumber);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves the company as it was, and data is
        // read only after RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == 1005) {
            postCompany = data.getStringExtra("postCompany");
            tv_post_company.setText(postCompany);
        }
    }

    @Override
    public void changePostInfoResult() {
        // Posted before finish so subscribers on the default EventBus can refresh their order
        // view.
        EventBus.getDefault().post(new PostInfoChangeEvent());
        finish();
    }

    private void initReceive() {
        poOrderId = getIntent().getStringExtra("poOrderId");
        postCompany = getIntent().getStringExtra("postCompany");
        postNumber = getIntent().getStringExtra("postNumber");
    }
}
