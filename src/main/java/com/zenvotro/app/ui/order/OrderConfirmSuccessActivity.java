/*
 * Confirmation screen that reads the order number, the credited amount and the vehicle model from
 * intent extras and shows them. It offers one button back to the main screen and one to the income
 * breakdown, and both close this screen.
 */
package com.zenvotro.app.ui.order;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.ui.mine.wallet.IncomeBreakdownActivity;

@Route(path = "/order/OrderConfirmSuccessActivity")
public class OrderConfirmSuccessActivity extends BaseActivity {
    @BindView(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    private String orderNumber;
    private String car_type;
    private double money;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_order_confirm_success_layout;
    }

    //返回确定
    @OnClick(R.id.btn_left)
    public void left() {
        //返回首页
        ARouter.getInstance().build("/Main/MainActivity").navigation();
        finish();
    }

    //收入明细
    @OnClick(R.id.btn_right)
    public void right() {
        startActivity(new Intent(mContext, IncomeBreakdownActivity.class));
        finish();
    }

    @Override
    protected void initView() {
        // getReceive must run first, because showData reads the fields it fills.
        getReceive();
        showData();
    }

    /**
     * 获取传递过来的参数
     */
    private void getReceive() {
        orderNumber = getIntent().getStringExtra("RESPONSE1"); //订单编号
        // Defaults to 0 when the extra is missing.
        money = getIntent().getDoubleExtra("RESPONSE2", 0);  //到账金额
        car_type = getIntent().getStringExtra("RESPONSE3"); //车辆型号
    }

    //在View上显示数据
    private void showData() {
        mTvTitle.setText(car_type);
        mTvOrderNumber.setText("订单编号:" + orderNumber);
        // The double is concatenated as it is, so 12 shows as ￥12.0 and 12.5 as ￥12.5.
        mTvMoney.setText("￥" + money + "已到账钱包");
    }

}
