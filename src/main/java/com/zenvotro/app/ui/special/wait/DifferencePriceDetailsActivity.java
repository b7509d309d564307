/*
 * Shows one record for an order: a price difference when type is 0 or a deposit when type is 1.
 * Both values come from the intent. The type picks the title, the CZHttpUtil request, the bean
 * class used to parse the response and which rows are hidden. One request is made in initView, and
 * its callback fills the rows. Any other type value leaves the title unset and sends no request.
 */
package com.zenvotro.app.ui.special.wait;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.DepositBean;
import com.zenvotro.app.bean.DifferencePriceCreateOrderBean;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;

/**
 * 补差价详情  type 0  定金详情 type 1
 */
public class DifferencePriceDetailsActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_water)
    TextView tvWater;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    /**
     * Puts "orderNo" and "type" into the intent under the keys that initView reads.
     */
    public static void forward(Context context, String orderNo,int type) {
        Intent intent = new Intent(context, DifferencePriceDetailsActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_difference_price_details;
    }

    @Override
    protected void initView() {
        String orderNo = getIntent().getStringExtra("orderNo");
        // Defaults to 0 when the extra is missing, so the screen falls back to price-difference
        // details.
        int type = getIntent().getIntExtra("type",0);
        if (type == 0){
            titleTv.setText("补差详情");
        }else if (type == 1){
            titleTv.setText("定金详情");
        }
        if (type == 0){
            // The rows stay empty until this callback runs with code 200. A non-200 code only
            // toasts the message and leaves them empty.
            CZHttpUtil.getPriceDifferenceDetail(orderNo, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] values) {
                    if (code == 200) {
                        // The first element of values holds the JSON object, so the response must
                        // carry at least one value. The type row is filled with a fixed label
                        // rather than a bean field. Each %s shows "null" for a missing bean field.
                        DifferencePriceCreateOrderBean bean = JSON.parseObject(values[0], DifferencePriceCreateOrderBean.class);
                        //补差状态
                        tvPayType.setText(String.format("付款状态：%s", bean.getStatus()));
                        //补偿金额
                        tvMoney.setText(String.format("补差金额：%s", bean.getAmount()));
                        //补差类型
                        tvType.setText(String.format("补差类型：%s", "小额补差"));
                        //补差原因
                        tvReason.setText(String.format("补差原因：%s", bean.getReason()));
                        //补差单号
                        tvOrderNumber.setText(String.format("补差单号：%s", bean.getNo()));
                        //补差时间
                        tvDate.setText(String.format("补差时间：%s", bean.getTime()));
                        //付款时间
                        tvPayTime.setText(String.format("付款时间：%s", bean.getPay_time()));
                        //付款流水
                        tvWater.setText("付款流水：" + bean.getSerial_no());
                        // A price-difference record has no return time or remark, so both rows are
                        // hidden.
                        tvReturn.setVisibility(View.GONE);
                        tvRemark.setVisibility(View.GONE);
                    } else {
                        ToastUtils.showShort(msg);
                    }
                }
            }, TAG);
        }else if (type == 1){
            CZHttpUtil.getDepositDetail(orderNo, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] values) {
                    if (code == 200){
                        // The deposit response is parsed the same way as the price-difference one,
                        // from values[0], but into DepositBean. This fills the return-time and
                        // remark rows that the type-0 branch hides.
                        DepositBean bean = JSON.parseObject(values[0],DepositBean.class);
                        //定金状态
                        tvPayType.setText(String.format("付款状态：%s", bean.getStatus()));
                        //定金金额
                        tvMoney.setText(String.format("定金金额：%s", bean.getAmount()));
                        //定金原因
                        tvReason.setText(String.format("交定原因：%s", bean.getReason()));
                        //回店时间
                        tvReturn.setText(String.format("回店时间：%s",bean.getReturn_time()));
                        //定金单号
                        tvOrderNumber.setText(String.format("交定单号：%s", bean.getNo()));
                        //定金时间
                        tvDate.setText(String.format("交定时间：%s", bean.getTime()));
                        //备注
                        if (TextUtils.isEmpty(bean.getRemarks())) {
                            // TextUtils.isEmpty is true for both null and "", so a missing remark
                            // shows a dash placeholder instead of "null".
                            tvRemark.setText("备注：---");
                        }else {
                            tvRemark.setText(String.format("备注：%s",bean.getRemarks()));
                        }
                        //付款时间
                        tvPayTime.setText(String.format("付款时间：%s", bean.getPay_time()));
                        //付款流水
                        tvWater.setText("付款流水：" + bean.getSerial_no());
                        // Deposits have no type value, so that row is hidden and every other row
                        // stays visible.
                        tvType.setVisibility(View.GONE);
                    }else {
                        ToastUtils.showShort(msg);
                    }
                }
            }, TAG);
        }
    }
}
