/*
 * Screen for choosing how a deposit is paid: option one submits through OneDeposit, option two
 * through MarginSelection, and a rules checkbox must stay ticked before submitting. initView reads
 * the "select" and "protocol_url" intent extras into a MarginMethodBean, and setView uses select
 * to preset the two options and lock or unlock them. onCommit calls the presenter. Its callbacks
 * MarginSelectionResult and OneDepositResult open the next screen through ARouter and close this
 * one.
 */
package com.zenvotro.app.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.MarginMethodBean;
import com.zenvotro.app.bean.OneDepositBean;
import com.zenvotro.app.ui.WebActivity;

@Route(path = "/mine/NewBondActivity")
public class NewBondActivity extends BaseActivity<NewBondPresenter> implements NewBondContract.View {

    private static final String TAG = "NewBondActivity";
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.rule_tv)
    TextView ruleTv;
    @BindView(R.id.choice_one_layout)
    LinearLayout choiceOneLayout;
    @BindView(R.id.choice_two_layout)
    LinearLayout choiceTwoLayout;
    @BindView(R.id.choice_one_iv)
    ImageView choiceOneIv;
    @BindView(R.id.choice_two_iv)
    ImageView choiceTwoIv;
    @BindView(R.id.choice_rule_iv)
    ImageView choiceRuleIv;
    @BindView(R.id.commit_bt)
    Button commitBt;
/**
 * Holds the current instance so other code can reach it; initView sets it, and onDestroy clears it
 * only while it still points to this instance.
 */
public static NewBondActivity NewBondActivity;
    /**
     * 1 while the rules checkbox is ticked, 0 otherwise; it starts ticked and onChoiceRule flips
     * it.
     */
    private int isChoiceRule = 1;
    /**
     * Chosen option: 1 submits via OneDeposit and 2 via MarginSelection(1). Any other value makes
     * onCommit ask the user to pick one. setView overwrites it with select.
     */
    private int choiceType = 3;
    private MarginMethodBean mMarginMethodBean;

    @Override
    protected void initView() {
        NewBondActivity =this;
        titleTv.setText("保证金");
        // select is 0 when the extra is absent, which setView treats like any value other than 1
        // or 2: both options are shown unselected and clickable.
        int select = getIntent().getIntExtra("select", 0);
        String protocol_url = getIntent().getStringExtra("protocol_url");
        mMarginMethodBean = new MarginMethodBean();
        mMarginMethodBean.setSelect(select);
        mMarginMethodBean.setProtocol_url(protocol_url);
        choiceRuleIv.setSelected(true);
        isChoiceRule = 1;
        setView();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_bond_new;
    }

    @Override
    protected NewBondPresenter initPresenter() {
        return new NewBondPresenter();
    }

    @OnClick(R.id.back)
    public void onBack(View view) {
        finish();
    }

    @OnClick(R.id.choice_one_layout)
    public void onChoiceOne(View view) {
        // Options can be switched only when select is 3; for any other value the preset from
        // setView stands.
        if (mMarginMethodBean.getSelect() != 3) {
            return;
        }
        // Tapping the option that is already chosen returns early and leaves the icons as they
        // are.
        if (choiceType == 1) {
            return;
        }
        choiceType = 1;
        choiceOneIv.setSelected(true);
        choiceTwoIv.setSelected(false);
    }

    @OnClick(R.id.choice_two_layout)
    public void onChoiceTwo(View view) {
        if (mMarginMethodBean.getSelect() != 3) {
            return;
        }
        if (choiceType == 2) {
            return;
        }
        choiceType = 2;
        choiceOneIv.setSelected(false);
        choiceTwoIv.setSelected(true);
    }

    @OnClick(R.id.choice_rule_iv)
    public void onChoiceRule(View view) {
        if (isChoiceRule == 1) {
            choiceRuleIv.setSelected(false);
            isChoiceRule = 0;
        } else {
            choiceRuleIv.setSelected(true);
            isChoiceRule = 1;
        }
    }

    @OnClick(R.id.rule_tv)
    public void onRule(View view) {
        // The rules page opens only when a protocol_url was passed in; if none was, the tap does
        // nothing.
        if (!TextUtils.isEmpty(mMarginMethodBean.getProtocol_url())) {
            WebActivity.startActivity("", mMarginMethodBean.getProtocol_url());
        }
    }

    @OnClick(R.id.commit_bt)
    public void onCommit(View view) {
        // The rules check comes first, so no request is sent until the box is ticked, even if an
        // option is already chosen.
        if (isChoiceRule == 0) {
            ToastUtils.showShort("请阅读并同意《保证金规则》");
            return;
        }
        if (choiceType == 1) {
            mPresenter.OneDeposit();
        } else if (choiceType == 2) {
            mPresenter.MarginSelection(1);
        } else {
            ToastUtils.showShort("请选择一种保证金缴纳方式");
        }
    }

    @Override
    protected void onDestroy() {
        // The identity check stops an older instance being destroyed from clearing a newer
        // instance that has since registered itself.
        if (NewBondActivity == this) {
            NewBondActivity = null;
        }
        super.onDestroy();
    }

    private void setView() {
        // choiceType starts equal to select. With select 3 it is 3, so onCommit shows the
        // pick-an-option toast until the user taps an option.
        choiceType = mMarginMethodBean.getSelect();
        // Both layouts are made unclickable first and re-enabled only in the else branch, so a
        // preset select of 1 or 2 locks the options.
        choiceOneLayout.setClickable(false);
        choiceTwoLayout.setClickable(false);
        if (mMarginMethodBean.getSelect() == 1) {
            choiceOneIv.setSelected(false);
            choiceTwoIv.setSelected(true);
        } else if (mMarginMethodBean.getSelect() == 2) {
            choiceOneIv.setSelected(true);
            choiceTwoIv.setSelected(false);
        } else {
            choiceOneIv.setSelected(false);
            choiceTwoIv.setSelected(false);
            choiceOneLayout.setClickable(true);
            choiceTwoLayout.setClickable(true);
        }

    }

    @Override
    public void MarginSelectionResult(String result) {
        // The result string is ignored: success alone opens NewBondDetailActivity with the same
        // protocol_url, and finish takes this screen off the back stack.
        ARouter.getInstance().build("/mine/NewBondDetailActivity").withString("protocol_url",mMarginMethodBean.getProtocol_url()).navigation();
        finish();
    }

    @Override
    public void OneDepositResult(OneDepositBean oneDepositBean) {
        // The amount and project number from the response are passed to NewPayActivity as payCount
        // and projectNum.
        ARouter.getInstance().build("/mine/NewPayActivity").withDouble("payCount",oneDepositBean.getMoney()).withInt("projectNum", oneDepositBean.getProject_num()).navigation();
        finish();
    }
}
