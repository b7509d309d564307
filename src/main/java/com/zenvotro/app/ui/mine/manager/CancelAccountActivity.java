/*
 * Collects a reason for closing the account and submits it. forward passes an isError flag, and
 * initView reads it to reveal the linear_error block. Tapping tv_apply trims the input and rejects
 * an empty reason with a toast. Otherwise the reason goes to DhHttpUtil.cancel_register, and a
 * result code of 200 opens CancelAccountIngActivity and finishes this screen.
 */
package com.zenvotro.app.ui.mine.manager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;

/**
 * @Use 注销提示
 */
public class CancelAccountActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.edit_input)
    EditText editInput;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.linear_error)
    LinearLayout linear_error;
    /**
     * isError only decides whether the error block is revealed, and a missing extra reads as
     * false.
     */
    public static void forward(Context context, boolean isError) {
        Intent intent = new Intent(context, CancelAccountActivity.class);
        intent.putExtra("isError", isError);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        titleTv.setText("注销账号");
        boolean isError = getIntent().getBooleanExtra("isError", false);
        // The block is only ever made visible here and is never hidden again, so when isError is
        // false its visibility comes from the layout.
        if (isError) {
            linear_error.setVisibility(View.VISIBLE);
        }
        tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means input made only of spaces counts as empty, so no request is
                // sent for it.
                String trim = editInput.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils.showShort("请填写账号注销的原因");
                } else {
                    DhHttpUtil.cancel_register(trim, new HttpCallback() {
                        @Override
                        public void onSuccess(int resultCode, String msg, String[] dataArray) {
                            if (resultCode == 200) {
                                CancelAccountIngActivity.forward(mContext);
                                // The form is finished after forwarding, so going back from the
                                // in-progress screen does not return to it.
                                finish();
                            } else {
                                // Any code other than 200 shows the server's message and leaves
                                // the form open for another attempt.
                                ToastUtils.showShort(msg);
                            }
                        }
                    }, TAG);
                }
            }
        });
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_cancel_account;
    }
}
