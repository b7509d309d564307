/*
 * Shows a pay-for-me message built around an order id and copies it to the clipboard so it can be
 * sent to a friend. forward passes the id in the "orderId" extra, initView formats it into the
 * message, and clickCopy copies whatever the message view currently shows.
 */
package com.zenvotro.app.ui.parts.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;

/**
 * 找人代付：复制一段带订单号的文字发给代付人。文字以"8"开头、第4位是"信"、其后15位是订单号，
 * 代付人打开师傅端时 BaseActivity.GangUpInvite 从剪切板读出订单号并打开收银台。
 */
public class HelpMePayCopyActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_copy_content)
    TextView tvCopyContent;

    public static void forward(Context context, String orderId) {
        Intent intent = new Intent(context, HelpMePayCopyActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_help_me_pay_copy;
    }

    @Override
    protected void initView() {
        titleTv.setText("找人代付");
        // Without the extra, %s prints "null"; with order id 123 the text begins "8【微信123】", the
        // id starting at index 4.
        tvCopyContent.setText(String.format("8【微信%s】复制这段文字，打开师傅端即可帮我付款", getIntent().getStringExtra("orderId")));
    }

    @OnClick(R.id.tv_copy)
    public void clickCopy() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is empty; only the copied text is used.
        cmb.setPrimaryClip(ClipData.newPlainText("", tvCopyContent.getText()));
        ToastUtils.showShort("已复制，去微信粘贴给好友");
    }
}
