/*
 * A menu screen that makes no requests; each tap opens another screen through ARouter. Three
 * entries open the same AssessingActivity and differ only in the int extra RESPONSE1.
 */
package com.zenvotro.app.ui.assessment;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.base.BaseContract;

@Route(path = "/assessment/AssessIndexActivity")
public class AssessIndexActivity extends BaseActivity {

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        // No presenter, because nothing here loads data.
        return null;
    }

    @OnClick(R.id.iv_back)
    public void clickFinish() {
        this.finish();
    }

    @OnClick(R.id.rl_my_order)
    public void myOrder() {
        ARouter.getInstance().build("/assessment/MyOrderActivity").navigation();
    }

    @OnClick(R.id.rl_edit)
    public void edit() {
        // rl_edit sends 0, rl_assess sends 1 and rl_assess_complete sends 2 under RESPONSE1, so
        // those values must stay distinct.
        ARouter.getInstance().build("/assessment/AssessingActivity").withInt("RESPONSE1", 0).navigation();
    }

    @OnClick(R.id.rl_assess)
    public void assess() {
        ARouter.getInstance().build("/assessment/AssessingActivity").withInt("RESPONSE1", 1).navigation();
    }

    @OnClick(R.id.rl_assess_complete)
    public void assessComplete() {
        ARouter.getInstance().build("/assessment/AssessingActivity").withInt("RESPONSE1", 2).navigation();
    }

    @OnClick(R.id.btn_rule)
    public void clickRule() {
        // RuleActivity receives 0 under the key RESPONSE.
        ARouter.getInstance().build("/assessment/RuleActivity").withInt("RESPONSE", 0).navigation();

    }

    @OnClick(R.id.btn_video)
    public void clickVideo() {
        ARouter.getInstance().build("/assessment/VideoCourseActivity").navigation();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_assess_index_layout;
    }

    /**
     * Nothing to set up, because every action is a click handler bound by the view binding.
     */
    @Override
    protected void initView() {

    }

    /**
     * Returns true for BaseActivity's isNoStatusBar hook.
     */
    @Override
    public boolean isNoStatusBar() {
        return true;
    }
}
