/*
 * Shows the master's wallet: balance, lifetime earnings and the entry points to withdraw or browse
 * records. Each onResume calls Inquire, which fetches the wallet with CZHttpUtil.query_money,
 * keeps the parsed PocketMoneyBean, copies the margin figures into CommonConstant and fills the
 * two labels. The withdraw button first checks CommonConstant.user_type and then asks
 * DhHttpUtil.WithdrawalVerification where to go: straight to WithdrawActivity, or through a tips
 * dialog to a certification or profile screen.
 */
package com.zenvotro.app.ui.mine.wallet;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.PocketMoneyBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.mine.info.UserStoreCertificateActivity;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.UtilHelpers;

public class MasterMoneyActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.pocket_money_tv)
    TextView pocketMoneyTv;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;

    /**
     * Set only by Inquire's successful callback, so it stays null until the first query returns
     * 200; the withdraw flow reads its balance.
     */
    private PocketMoneyBean pocketMoneyBean;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_master_money;
    }

    @Override
    protected void initView() {
        titleTv.setText("师傅钱包");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying here rather than in initView refreshes the figures every time the screen comes
        // back to the foreground, for example after returning from a withdrawal.
        Inquire();
    }

    @OnClick({R.id.withdraw_tv, R.id.tv_withdrawals_record, R.id.tv_income_breakdown})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.withdraw_tv:
                // Only user type "1" may withdraw; equals is called on CommonConstant.user_type,
                // so that field must already be set.
                if (CommonConstant.user_type.equals("1")) {
                    DhHttpUtil.WithdrawalVerification(new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String message, String[] result) {
                            if (code == 200) {
                                // Any code other than 200, or an empty result array, silently does
                                // nothing here, unlike Inquire, which toasts the message.
                                if (result.length > 0) {
                                    com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(result[0]);
                                    int jump_page = jsonObject.getIntValue("jump_page");
                                    if (jump_page == 0) {
                                        // Passes getBalance as the amount, while the wallet label
                                        // shows getBalance2.
                                        WithdrawActivity.forward(mContext, String.valueOf(pocketMoneyBean.getBalance()));
                                    } else {
                                        DialogUtils.showWalletTipsDialog(mContext, new DialogUtils.OnDialogListener() {
                                            @Override
                                            public void onSuccess(String data) {
                                                // The dialog reports "0" to open the certificate
                                                // screen with its status text; any other value, null
                                                // included, opens FullUserInfoActivity.
                                                if (TextUtils.equals(data, "0")) {
                                                    UserStoreCertificateActivity.forward(mContext, "未认证");
                                                } else {
                                                    FullUserInfoActivity.forward(MasterMoneyActivity.this);
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }, TAG);
                } else {
                    ToastUtils.showShort("没有权限");
                }
                break;
            case R.id.tv_withdrawals_record:
                startActivity(new Intent(mContext, WithdrawalsRecordActivity.class));
                break;
            case R.id.tv_income_breakdown:
                startActivity(new Intent(mContext, IncomeBreakdownActivity.class));
                break;
        }
    }


    private void Inquire() {
        CZHttpUtil.query_money(new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] result) {
                if (code == 200) {
                    // Only result[0] is parsed; the margin values go into static CommonConstant
                    // fields, which outlive this activity.
                    pocketMoneyBean = JSON.parseObject(result[0], PocketMoneyBean.class);
                    CommonConstant.margin = pocketMoneyBean.getMargin();
                    CommonConstant.max_margin = pocketMoneyBean.getMax_margin();

                    // Both amounts go through UtilHelpers.doubleToString and get a yuan sign, so
                    // the label shows the formatted balance2 after that sign.
                    pocketMoneyTv.setText(String.format("¥%s", UtilHelpers.doubleToString(pocketMoneyBean.getBalance2())));
                    tvTotalMoney.setText(String.format("历史收益：¥%s", UtilHelpers.doubleToString(pocketMoneyBean.getTotal_money())));
                } else {
                    ToastUtils.showShort(message);
                }
            }
        }, TAG);
    }

    /**
     * Only delegates to the base class; network calls are tagged with TAG.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
