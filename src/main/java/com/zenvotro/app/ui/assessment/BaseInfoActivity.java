/*
 * Shows a form for an order's delivery address, contact number and deal price, pre-fills it from
 * the server, and then moves on to TravelInfosActivity. initView reads the order id from the
 * "RESPONSE1" extra and asks the presenter for saved data, which comes back through
 * getBaseInfosResult into showInfos. The next button either skips ahead or submits through
 * PlaceDelivery. A successful submit comes back through getResult and leads to the same
 * navigation. Both paths forward the order id under the same key and finish this screen.
 */
package com.zenvotro.app.ui.assessment;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.KucunBean;

@Route(path = "/assessment/BaseInfoActivity")
public class BaseInfoActivity extends BaseActivity<BaseInfoPresenter> implements BaseInfoContract.View {

    @BindView(R.id.title_tv)
    TextView mTvTitle;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    @BindView(R.id.et_price)
    EditText mEtPrice;
    /**
     * Comes from the intent and may be null. In that case no pre-fill request is made, but the
     * value is still forwarded and submitted as is.
     */
    private String orderId;

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.btn_next)
    public void next() {
        // Saving is skipped only when all three trimmed fields are empty. If any field has text,
        // all three are sent, so an address alone submits empty phone and price strings.
        if (TextUtils.isEmpty(mEtAddress.getText().toString().trim()) && TextUtils.isEmpty(mEtPhoneNumber.getText().toString().trim()) && TextUtils.isEmpty(mEtPrice.getText().toString().trim())) {
            ARouter.getInstance().build("/assessment/TravelInfosActivity").withString("RESPONSE1",orderId).navigation();
            finish();
        }else{
            String address = mEtAddress.getText().toString().trim();
            String phoneNumber = mEtPhoneNumber.getText().toString().trim();
            String price = mEtPrice.getText().toString().trim();
            mPresenter.PlaceDelivery(orderId,address, phoneNumber, price);
        }


    }


    @Override
    protected void initView() {
        mTvTitle.setText("基本信息");
        orderId = getIntent().getStringExtra("RESPONSE1");
        if (!TextUtils.isEmpty(orderId)) {
            mPresenter.getBaseInfos(orderId);
        }

    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_base_info_layout;
    }

    @Override
    protected BaseInfoPresenter initPresenter() {
        return new BaseInfoPresenter();
    }

    @Override
    public void getResult(int code, String msg) {
        ToastUtils.showShort(msg);
        // The presenter sends only code 200 here, since other codes go to showFailed. The toast is
        // shown before this check either way.
        if(200 == code){
            ARouter.getInstance().build("/assessment/TravelInfosActivity").withString("RESPONSE1",orderId).navigation();
            finish();
        }
    }

    @Override
    public void getBaseInfosResult(KucunBean kucunBean) {
        showInfos(kucunBean);
    }

    private void showInfos(KucunBean kucunBean) {
        // A missing bean or address block leaves the form as the layout set it. Each field is
        // overwritten only by a non-empty server value.
        if(kucunBean == null || kucunBean.getCheegu_address() == null){
            return;
        }
        String address = kucunBean.getCheegu_address().getStorageLocation();
        if(!TextUtils.isEmpty(address)){
            mEtAddress.setText(address);
        }
        String phone = kucunBean.getCheegu_address().getContactNumber();
        if(!TextUtils.isEmpty(phone)){
            mEtPhoneNumber.setText(phone);
        }
        String price = kucunBean.getCheegu_address().getTheDealPrice();
        if(!TextUtils.isEmpty(price)){
            mEtPrice.setText(price);
        }
    }
}
