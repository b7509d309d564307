/*
 * Form where the user enters the courier company and tracking number for a return, for the order
 * given by poOrderId. The contact info and address extras are shown as passed in, without changes.
 * On commit, both inputs are trimmed and checked in order, and then submitLogistics is sent with a
 * loading dialog. Success sets result 200 and finishes; any other code shows the server's message.
 */
package com.zenvotro.app.ui.parts_new.refund;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.DialogUtils;

public class WriteRefundLogisticsActivity extends BaseActivity {

  /**
   * Started for result with request code 100, so the caller can react to the 200 result set after
   * a successful submit.
   */
  public static void forward(Activity context, String poOrderId, String info, String address) {
    Intent intent = new Intent(context, WriteRefundLogisticsActivity.class);
    intent.putExtra("poOrderId", poOrderId);
    intent.putExtra("info", info);
    intent.putExtra("address", address);
    context.startActivityForResult(intent, 100);
  }

  @BindView(R.id.title_tv) TextView titleTv;
  @BindView(R.id.tvUserInfo) TextView tvUserInfo;
  @BindView(R.id.tvAddress) TextView tvAddress;
  @BindView(R.id.inputReturnCom) EditText inputReturnCom;
  @BindView(R.id.inputReturnNum) EditText inputReturnNum;
  @BindView(R.id.tvCommit) TextView tvCommit;
  private String poOrderId;

  @Override protected int getActivityLayoutID() {
    return R.layout.activity_write_refund_logistics;
  }

  @Override protected void initView() {
    titleTv.setText("填写退换物流");
    poOrderId = getIntent().getStringExtra("poOrderId");
    tvUserInfo.setText(getIntent().getStringExtra("info"));
    tvAddress.setText(getIntent().getStringExtra("address"));
    tvCommit.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Trimming means input made only of spaces counts as empty.
        String returnCom = inputReturnCom.getText().toString().trim();
        String returnNum = inputReturnNum.getText().toString().trim();
        // The company is checked before the tracking number, so only the first missing field is
        // reported.
        if (TextUtils.isEmpty(returnCom)) {
          ToastUtils.showShort("请填写物流公司");
        } else if (TextUtils.isEmpty(returnNum)) {
          ToastUtils.showShort("请填写物流单号");
        } else {

          DhHttpUtil.submitLogistics(poOrderId, returnCom, returnNum, new HttpCallback() {
            @Override public void onSuccess(int code, String result, String[] datas) {
              // Success closes the form. On failure the form stays open with its inputs kept, so
              // the user can resubmit.
              if (code == 200) {
                ToastUtils.showShort("提交成功");
                setResult(200);
                finish();
              } else {
                // The server's result text is shown directly as the error message.
                ToastUtils.showShort(result);
              }
            }

            @Override public Dialog createLoadingDialog() {
              return DialogUtils.getLoadingDialog(mContext);
            }

            // Returning true makes the callback show the dialog created by createLoadingDialog
            // while the request runs.
            @Override public boolean showLoadingDialog() {
              return true;
            }
          }, TAG);


        }
      }
    });
  }
}
