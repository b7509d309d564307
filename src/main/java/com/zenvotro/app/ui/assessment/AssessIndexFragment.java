/*
 * Shows the assessment-order landing screen. It sets the title, hides the back control, and sends
 * each tapped entry through ARouter to another screen. The three order entries all open
 * /assessment/AssessingActivity and differ only in the int extra "RESPONSE1" (0, 1 or 2), which
 * that activity uses to choose which list to load and what its row button does. No presenter is
 * created, and the click methods are wired by the matching _ViewBinding class.
 */
package com.zenvotro.app.ui.assessment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.base.BaseFragment;

//评估订单
public class AssessIndexFragment extends BaseFragment {

    @BindView(R.id.title_tv)
    TextView mTvTitle;
    @BindView(R.id.back)
    RelativeLayout mIvBack;


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mTvTitle.setText("评估订单");
        // The back control is hidden here, so this screen offers no close action of its own.
        mIvBack.setVisibility(View.GONE);
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.activity_assess_index_layout;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        // Returning null means this screen has no presenter, because every action here only
        // navigates.
        return null;
    }

    @OnClick(R.id.rl_my_order)
    public void myOrder() {
        ARouter.getInstance().build("/assessment/MyOrderActivity").navigation();
    }

    @OnClick(R.id.rl_edit)
    public void edit() {
        // Tag 0 makes AssessingActivity call getEditList with types[0], and each row button then
        // opens BaseInfoActivity with that row's order id.
        ARouter.getInstance().build("/assessment/AssessingActivity")
                .withInt("RESPONSE1", 0)
                .navigation();
    }

    @OnClick(R.id.rl_assess)
    public void assess() {
        // Tag 1 makes AssessingActivity call getAssessingList with types[1].
        ARouter.getInstance().build("/assessment/AssessingActivity")
                .withInt("RESPONSE1", 1)
                .navigation();
    }

    @OnClick(R.id.rl_assess_complete)
    public void assessComplete() {
        // Tag 2 also uses getAssessingList, but with types[2], and each row button then opens
        // OrderDetailActivity with the whole row.
        ARouter.getInstance().build("/assessment/AssessingActivity")
                .withInt("RESPONSE1", 2)
                .navigation();
    }

    @OnClick(R.id.btn_rule)
    public void clickRule() {
        // RuleActivity reads its int under the key "RESPONSE", not "RESPONSE1" as the order
        // screens do.
        ARouter.getInstance().build("/assessment/RuleActivity")
                .withInt("RESPONSE", 0)
                .navigation();

    }

    @OnClick(R.id.btn_video)
    public void clickVideo() {
        ARouter.getInstance().build("/assessment/VideoCourseActivity")
                .navigation();
    }

}
