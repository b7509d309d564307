/*
 * Shows the payment QR code and details for one order, either a price-difference order (type 0) or
 * a deposit order (type 1). forward puts the order number and type into the intent. initView reads
 * them back, sets the title and asks CZHttpUtil for the matching detail record. The callback fills
 * the text rows, draws the QR bitmap from the record's URL and hides the rows the other type uses.
 * Tapping tv_wx opens an external app by package name, if it is installed.
 */
package com.zenvotro.app.ui.special.wait;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.DepositBean;
import com.zenvotro.app.bean.DifferencePriceCreateOrderBean;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.FileUtils;
import com.zenvotro.app.utils.QRCodeUtil;

/**
 * 补差价二维码
 */
public class DifferencePriceQRCodeActivity extends BaseActivity {

    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_return)
    TextView tvReturn;

    /**
     * The extra keys "orderNo" and "type" must match the ones initView reads. Type 0 opens the
     * price-difference view and type 1 the deposit view.
     */
    public static void forward(Context context, String NO, int type) {
        Intent intent = new Intent(context, DifferencePriceQRCodeActivity.class);
        intent.putExtra("orderNo", NO);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_difference_price_q_r_code;
    }

    @Override
    protected void initView() {
        String NO = getIntent().getStringExtra("orderNo");
        // A missing type defaults to 0, so a caller that omits it gets the price-difference view.
        // Any value other than 0 or 1 leaves the title at its layout text and sends no request at
        // all.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            titleTv.setText("补差详情");
        } else if (type == 1) {
            titleTv.setText("订金详情");
        }

        if (type == 0){
            CZHttpUtil.getPriceDifferenceDetail(NO, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] values) {
                    // Only code 200 counts as success. Any other code shows the server message as
                    // a toast and leaves every row at its layout default, including an empty QR
                    // image.
                    if (code == 200){
                        // The first element of values is expected to hold the order as JSON.
                        DifferencePriceCreateOrderBean bean = JSON.parseObject(values[0], DifferencePriceCreateOrderBean.class);
                        tvPayType.setText(String.format("付款状态：%s",bean.getStatus()));
                        tvMoney.setText(String.format("补差金额：%s",bean.getAmount()));
                        // The type row is always the fixed small-amount label, not a field of the
                        // bean.
                        tvType.setText(String.format("补差类型：%s","小额补差"));
                        tvReason.setText(String.format("补差原因：%s", bean.getReason()));
                        tvOrderNumber.setText(String.format("补差单号：%s",bean.getNo()));
                        tvDate.setText(String.format("补差时间：%s",bean.getTime()));

                        // The QR code encodes the bean's URL as a 184 by 177 bitmap, with black
                        // modules on a white background.
                        Bitmap qrBitmap = QRCodeUtil.createQRCodeBitmap(bean.getUrl(), 184, 177,
                                "UTF-8", "H", "2",
                                Color.BLACK, Color.WHITE);
                        ivQrCode.setImageBitmap(qrBitmap);

                        // The remark and return-time rows are filled only for deposits, so they
                        // are removed from the layout here.
                        tvRemark.setVisibility(View.GONE);
                        tvReturn.setVisibility(View.GONE);
                    } else {
                        ToastUtils.showShort(msg);
                    }
                }
            },TAG);
        } else if (type == 1){
            CZHttpUtil.getDepositDetail(NO, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] values) {
                    if (code == 200){
                        DepositBean bean = JSON.parseObject(values[0], DepositBean.class);
                        tvPayType.setText(String.format("付款状态：%s",bean.getStatus()));
                        tvMoney.setText(String.format("定金金额：%s",bean.getAmount()));
                        tvReason.setText(String.format("交定原因：%s",bean.getReason()));
                        tvOrderNumber.setText(String.format("交定单号：%s",bean.getNo()));
                        tvDate.setText(String.format("交定时间：%s",bean.getTime()));
                        tvReturn.setText(String.format("回店时间：%s",bean.getReturn_time()));

                        // A null or empty remark shows dashes instead of an empty value after the
                        // label.
                        if (TextUtils.isEmpty(bean.getRemarks())){
                            tvRemark.setText("备注：---");
                        } else {
                            tvRemark.setText(String.format("备注：%s",bean.getRemarks()));
                        }

                        Bitmap qrBitmap = QRCodeUtil.createQRCodeBitmap(bean.getUrl(), 184, 177,
                                "UTF-8", "H", "2",
                                Color.BLACK, Color.WHITE);
                        ivQrCode.setImageBitmap(qrBitmap);
                        // Deposits have no type row, so it is hidden and takes up no space.
                        tvType.setVisibility(View.GONE);
                    } else {
                        ToastUtils.showShort(msg);
                    }
                }
            },TAG);

        }

    }

    @OnClick(R.id.tv_wx)
    public void onClick() {
        // Checks that the package is installed before asking PackageManager for its launch intent.
        // If it is not installed, a toast asks the user to install it and nothing is launched.
        if (!FileUtils.checkApkExist(mContext, "com.tencent.mm")) {
            ToastUtils.showShort("请安装微信");
            return;
        }
        PackageManager packageManager = mContext.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
        mContext.startActivity(intent);
    }
}
