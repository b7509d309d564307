/*
 * Shows the installation-project opening fee: its deposit status, a two-page list of deposit and
 * deduction records, and a refund request. Work is split with NewBondDetailPresenter: initView
 * builds the pager and asks for MarginDetail, and the presenter answers through
 * MarginDetailResult, which fills the labels. The tvSave and tvBuckle labels act as tabs, and
 * setBackGroundColor keeps their highlight in step with the ViewPager whether the user taps a tab
 * or swipes. Confirming the exit dialog calls backCashDeposit, and its result triggers a fresh
 * MarginDetail so the screen reflects the new state.
 */
package com.zenvotro.app.ui.mine.wallet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.MarginDetailBean;
import com.zenvotro.app.common.FragmentAdapter;
import com.zenvotro.app.ui.mine.NewBondDetailContract;
import com.zenvotro.app.ui.mine.NewBondDetailPresenter;
import com.zenvotro.app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class NewBondDetailActivity extends BaseActivity<NewBondDetailPresenter> implements NewBondDetailContract.View {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.tv_save_type)
    TextView tvSaveType;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.tv_state_text)
    TextView tvStateText;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_buckle)
    TextView tvBuckle;
    @BindView(R.id.vp_order)
    ViewPager vpOrder;
    @BindView(R.id.tv_need_pay)
    TextView tv_need_pay;

    /**
     * Starts the screen with no extras; all data comes from the presenter.
     */
    public static void forward(Context context) {
        context.startActivity(new Intent(context, NewBondDetailActivity.class));
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_new_bond_detail;
    }

    @Override
    protected void initView() {
        titleTv.setText("安装项目开通费");

        // Page order is relied on elsewhere: page 0 is type 0 and matches the tvSave tab, page 1
        // is type 1 and matches tvBuckle.
        List<RxFragment> list = new ArrayList<>();
        list.add(new NewInstallationFeeFragment(0));
        list.add(new NewInstallationFeeFragment(1));
        String[] mTitles = new String[]{"存入记录", "划扣记录"};
        // With a limit equal to the page count (2), both fragments stay retained while switching
        // pages.
        vpOrder.setOffscreenPageLimit(mTitles.length);
        vpOrder.setAdapter(new FragmentAdapter(getSupportFragmentManager(), mTitles, list));

        // Passes false because the pager already starts on page 0, so only the colours need
        // setting.
        setBackGroundColor(0, false);
        vpOrder.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // False here because the pager has already moved; true would call setCurrentItem
                // for the page just selected.
                setBackGroundColor(i, false);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent only from onSuccess; cancelling closes the dialog without
                // any call.
                DialogUtils.showProjectCostDialog(mContext, "申请退回项目开通费，等同于退出平台不再接单，退出成功后平台将不再开放此账号的接单功能（收入提现要15天到账，项目开通费提现要30天到账），请谨慎操作！", new DialogUtils.OnDialogActionListener() {
                    @Override
                    public void onSuccess() {
                        mPresenter.backCashDeposit();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });

        imgRight.setVisibility(View.VISIBLE);
        imgRight.setImageResource(R.mipmap.icon_request_gray);

        // The grey help icon in the title bar opens an explanatory dialog and changes no state.
        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showRequestDialog(mContext);
            }
        });
        // Issued last, after the pager and listeners exist, so MarginDetailResult finds every view
        // ready.
        mPresenter.MarginDetail();
    }

    /**
     * Index 0 highlights tvSave and any other index highlights tvBuckle; isChange is true only for
     * tab taps, so the pager moves, and the page listener then calls back with false, which stops
     * it from looping.
     */
    private void setBackGroundColor(int index, boolean isChange) {
        if (index == 0) {
            tvSave.setTextColor(Color.parseColor("#7AE2FF"));
            tvSave.setBackgroundColor(Color.parseColor("#E9FBFF"));
            tvBuckle.setTextColor(Color.BLACK);
            tvBuckle.setBackgroundColor(Color.WHITE);
        } else {
            tvBuckle.setTextColor(Color.parseColor("#7AE2FF"));
            tvBuckle.setBackgroundColor(Color.parseColor("#E9FBFF"));
            tvSave.setTextColor(Color.BLACK);
            tvSave.setBackgroundColor(Color.WHITE);
        }
        if (isChange) {
            vpOrder.setCurrentItem(index);
        }
    }

    @Override
    protected NewBondDetailPresenter initPresenter() {
        return new NewBondDetailPresenter();
    }

    @OnClick({R.id.tv_buckle, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_buckle:
                setBackGroundColor(1, true);
                break;
            case R.id.tv_save:
                setBackGroundColor(0, true);
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void MarginDetailResult(MarginDetailBean bean) {
        tvSaveType.setText("存入方式：" + bean.getText());
        // Appending an empty string turns the numeric type_money into text; for 500 the label
        // reads the prefix followed by 500.
        String type_money = bean.getType_money() + "";
        tv_need_pay.setText("需缴金额：" + type_money);
        // The exit button is shown only when can_refund is exactly 1.
        if (bean.getCan_refund() == 1) {
            tvExit.setVisibility(View.VISIBLE);
        } else {
            tvExit.setVisibility(View.GONE);
        }
        tvStateText.setText(bean.getState_text());

        // is_full 0 shows the deposited total in brackets, for example input_total 300 gives text
        // ending in (¥300); any other value shows the fully-paid text instead.
        if (bean.getIs_full() == 0) {
            tvSave.setText("已存（¥" + bean.getInput_total() + "）");
        } else {
            tvSave.setText("成功缴满");
        }

        tvBuckle.setText("划扣（¥" + bean.getDeprive_total() + "）");
    }

    @Override
    public void backCashDepositResult(String message) {
        // The returned message is ignored; reloading the detail refreshes can_refund and the
        // status text after the refund request.
        mPresenter.MarginDetail();
    }
}
