/*
 * Collects a written reason for leaving and submits it. The record button and a successful submit
 * both open the BackCashDepositiActivity screen. The reason is trimmed and must not be empty
 * before CZHttpUtil.ohyOutNew is called, and the server's message is shown as a toast on every
 * response.
 */
package com.zenvotro.app.ui.mine.margin;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.ui.mine.BackCashDepositiActivity;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;

import butterknife.BindView;
import butterknife.OnClick;

public class OhyReturnActivity extends BaseActivity {

    @BindView(R.id.bt_record)
    Button btRecord;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @Override
    protected void initView() {
        titleTv.setText("退出申请");
    }

    @OnClick({R.id.bt_record, R.id.bt_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_record:
                startActivity(new Intent(mContext, BackCashDepositiActivity.class));
                break;
            case R.id.bt_submit:
                // Trimming first means a reason made only of spaces counts as empty, so it is
                // refused with a toast and no request is sent.
                String trim = etReason.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils.showShort("请填写退保原因");
                    return;
                }

                CZHttpUtil.ohyOutNew(trim, new HttpCallback() {

                    @Override
                    public void onSuccess(int code, String msg, String[] t) {
                        // Only code 200 moves on to the record screen and closes this one. For any
                        // other code the user stays here to edit and retry. The message below is
                        // shown in both cases.
                        if (code == 200) {
                            startActivity(new Intent(mContext, BackCashDepositiActivity.class));
                            finish();
                        }

                        ToastUtils.showShort(msg);
                    }
                }, TAG);

                break;
        }
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_ohy_return;
    }
}
