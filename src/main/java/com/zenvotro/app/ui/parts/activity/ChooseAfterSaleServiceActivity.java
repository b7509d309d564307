/*
 * Offers three after-sale choices for a parts order and routes to the matching screen. It carries
 * along the order id and the order detail object received in its own intent. initView reads both
 * extras before any click can use them. Each choice navigates and then finishes this screen, so
 * going back from the next screen skips it. No presenter is created.
 */
package com.zenvotro.app.ui.parts.activity;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.GetPartsOrderDetailBean;

@Route(path = "/parts/activity/ChooseAfterSaleServiceActivity")
public class ChooseAfterSaleServiceActivity extends BaseActivity {
    private String poOrderId;
    private GetPartsOrderDetailBean getPartsOrderDetailBean;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_choose_after_sale_service;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        return null;
    }

    @Override
    public boolean isNoStatusBar() {
        return true;
    }

    @Override
    protected void initView() {
        initReceive();
    }

    @OnClick(R.id.iv_back)
    public void clickFinish() {
        finish();
    }

    @OnClick(R.id.ll_exchange_goods)
    public void clickExchangeGoods() {
        // Exchange goods opens AfterSaleChoosePartsActivity with afterType 0. The
        // return-money-and-goods option opens the same screen with afterType 1.
        ARouter.getInstance().build("/parts/activity/AfterSaleChoosePartsActivity")
                .withString("poOrderId", poOrderId)
                .withInt("afterType", 0)
                .withSerializable("getPartsOrderDetailBean", getPartsOrderDetailBean)
                .navigation();
        // Finishing after navigating removes this chooser from the back stack.
        finish();
    }

    @OnClick(R.id.ll_return_money_goods)
    public void clickReturnMoneyGoods() {
        ARouter.getInstance().build("/parts/activity/AfterSaleChoosePartsActivity")
                .withString("poOrderId", poOrderId)
                .withInt("afterType", 1)
                .withSerializable("getPartsOrderDetailBean", getPartsOrderDetailBean)
                .navigation();
        finish();
    }

    @OnClick(R.id.ll_return_money)
    public void clickReturnMoney() {
        // Refund-only goes to a separate screen and sends no afterType.
        ARouter.getInstance().build("/parts/activity/ReturnMoneyActivity")
                .withString("poOrderId", poOrderId)
                .withSerializable("getPartsOrderDetailBean", getPartsOrderDetailBean)
                .navigation();
        finish();
    }

    private void initReceive() {
        // An absent extra is read as null and is passed on to the next screen unchanged.
        poOrderId = getIntent().getStringExtra("poOrderId");
        getPartsOrderDetailBean = (GetPartsOrderDetailBean) getIntent().getSerializableExtra("getPartsOrderDetailBean");
    }
}
