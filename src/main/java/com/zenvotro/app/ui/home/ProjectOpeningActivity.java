/*
 * Shows the project-signing screen. On start it loads the deposit configuration and fills in the
 * two deposit options, the pay-later quota and the texts of two agreements. Tapping the protocol
 * link shows the opening instructions. Tapping the pay-later image shows the cooperation
 * agreement; once that is confirmed, it requests pay-later with the loaded id, opens the
 * repair-fee details screen and closes this one. The fields set from the config response stay null
 * until it arrives, and both click handlers read them.
 */
package com.zenvotro.app.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.mine.fragment.RepairFeeDetailedActivity;
import com.zenvotro.app.utils.DialogUtils;

public class ProjectOpeningActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_keep)
    TextView tvKeep;
    @BindView(R.id.tv_keep_number)
    TextView tvKeepNumber;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_all_number)
    TextView tvAllNumber;
    @BindView(R.id.iv_keep_pay)
    ImageView ivKeepPay;
    private String margin_type1_money;
    private String opening_instructions;
    private String md_cooperation_agreement;
    private String id;

    @Override
    protected void initView() {
        titleTv.setText("项目签约");
        CZHttpUtil.paymentCommon(new HttpCallback() {
            @Override
            public void onSuccess(int code, String failTips, String[] data) {
                if (code == 200) {
                    // Only the first element of data is parsed as the config JSON object.
                    JSONObject jsonObject = JSON.parseObject(data[0]);
                    id = jsonObject.getString("id");
                    margin_type1_money = jsonObject.getString("margin_type1_money");
                    String margin_type2_money = jsonObject.getString("margin_type2_money");
                    // getIntValue yields 0 when the key is absent, which takes the quota-full
                    // branch below.
                    int margin_type1_available_quota = jsonObject.getIntValue("margin_type1_available_quota");
                    opening_instructions = jsonObject.getString("opening_instructions");
                    md_cooperation_agreement = jsonObject.getString("md_cooperation_agreement");
                    // The labels read roughly "take orders first, deposit ¥X later" and "deposit
                    // ¥X at once"; %s prints a missing amount as "null".
                    tvKeep.setText(String.format("先接单后存入¥%s", margin_type1_money));
                    tvAll.setText(String.format("一次性存入¥%s", margin_type2_money));
                    if (margin_type1_available_quota == 0) {
                        // No places left for the pay-later option
                        ivKeepPay.setImageResource(R.mipmap.icon_project_full);
                        // Disabling the image stops tap clicks on it, so the pay-later agreement
                        // cannot be opened by tapping while the quota is full.
                        ivKeepPay.setEnabled(false);
                        tvKeepNumber.setTextColor(Color.parseColor("#888888"));
                        tvKeepNumber.setText("下期再见");
                    } else {
                        // With a quota of 3 the label reads "剩余名额3个" (3 places left); %s formats
                        // the int through its string value.
                        tvKeepNumber.setText(String.format("剩余名额%s个", margin_type1_available_quota));
                    }
                } else {
                    ToastUtils.showShort(failTips);
                }
            }
        }, TAG);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_project_opening;
    }

    @OnClick(R.id.tv_protocol)
    public void onClick() {
        DialogUtils.showSpecialProtocol(mContext, opening_instructions);
    }

    @OnClick(R.id.iv_keep_pay)
    public void setIvKeepPay() {
        DialogUtils.showSpecialProtocol2(mContext, md_cooperation_agreement, new DialogUtils.OnClickDialogListener() {
            @Override
            public void onSuccess() {
                // Sends the id from the config response; a non-200 reply keeps the user on this
                // screen and shows the server's tip.
                CZHttpUtil.getAfterPayment(id, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String failTips, String[] data) {
                        if (code == 200) {
                            startActivity(new Intent(mContext, RepairFeeDetailedActivity.class));
                            // Finishing removes the signing screen, so pressing Back on the
                            // details screen does not return here.
                            finish();
                        } else {
                            ToastUtils.showShort(failTips);
                        }
                    }
                }, TAG);
            }
        });
    }
}
