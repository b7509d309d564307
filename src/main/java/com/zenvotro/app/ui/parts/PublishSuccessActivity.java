/*
 * Confirmation screen shown after an inquiry is submitted. Its buttons either close it, open the
 * category screen to continue, or return to the main screen. It needs no presenter.
 */
package com.zenvotro.app.ui.parts;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.base.BaseContract;

@Route(path = "/parts/PublishSuccessActivity")
public class PublishSuccessActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView mTvTitle;

    @OnClick(R.id.back)
    public void back(){
        finish();
    }

    @OnClick(R.id.tv_continue)
    public void goOn(){
        ARouter.getInstance().build("/parts/ClassificationActivity").navigation();
        // The screen closes after navigating, so Back from the next screen does not return here.
        mContext.finish();
    }

    @OnClick(R.id.tv_back)
    public void toIndex(){
        ARouter.getInstance().build("/Main/MainActivity").navigation();
        mContext.finish();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_publish_success_layout;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {

    }
}
