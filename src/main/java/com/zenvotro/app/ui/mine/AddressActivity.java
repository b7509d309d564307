/*
 * Collects a shipping address and submits it through AddressPresenter: a recipient name, a
 * province, city and district chosen in CityPickerView, a detail address, a phone number and an
 * optional remark. The picker's choice arrives as a CityPickerEvent on EventBus, so the activity
 * registers in initView and unregisters in onDestroy. On success an AddressDialog is shown and the
 * activity stays open.
 */
package com.zenvotro.app.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.event.CityPickerEvent;
import com.zenvotro.app.widget.AddressDialog;
import com.zenvotro.app.widget.CityPickerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mine/AddressActivity")
public class AddressActivity extends BaseActivity<AddressPresenter> implements AddressContract.View {
    private static final String TAG = "AddressActivity";
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.identity_et)
    EditText identityEt;
    @BindView(R.id.city_tv)
    TextView cityTv;
    @BindView(R.id.detail_address_et)
    EditText detailAddressEt;
    @BindView(R.id.standby_phone_et)
    EditText standbyPhoneEt;
    @BindView(R.id.self_introduction_tv)
    EditText selfIntroductionTv;
    @BindView(R.id.commit_bt)
    Button commitBt;

    /**
     * These start as empty strings, so the region check on commit fails until a picker event has
     * set all three.
     */
    private String province = "";
    private String city = "";
    private String district = "";

    @Override
    protected void initView() {
        // Registration happens before the picker can be opened, because a CityPickerEvent posted
        // while unregistered would not reach onCityPickerEvent.
        EventBus.getDefault().register(this);
        titleTv.setText("快递信息");
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_address;
    }

    @Override
    protected AddressPresenter initPresenter() {
        return new AddressPresenter();
    }

    @OnClick(R.id.back)
    public void onBack(View view) {
        finish();
    }


    @OnClick(R.id.commit_bt)
    public void onCommitBt(View view) {
        String identity = identityEt.getText().toString().trim();
        // The fields are checked in screen order and the first empty one stops the submit with its
        // own toast.
        if (TextUtils.isEmpty(identity)) {
            ToastUtils.showShort("请输入收货人姓名");
            return;
        }

        // All three region parts must be non-empty. For example, a pick with a province and city
        // but an empty district is rejected here.
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(district)) {
            ToastUtils.showShort("请选择省市区");
            return;
        }
        String address = detailAddressEt.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("请填写您的详细地址");
            return;
        }
        String phone = standbyPhoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请填写您的联系电话");
            return;
        }
        // The remark is the only field that is not checked and may be sent as an empty string.
        String remark = selfIntroductionTv.getText().toString().trim();
        mPresenter.operateAddress(identity, phone, province, city, district, address, remark);

    }


    @OnClick(R.id.city_tv)
    public void onCityPickerView(View view) {
        CityPickerView.showPickerView(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityPickerEvent(CityPickerEvent event) {
        // Null or empty parts become "", so these fields never hold null. The label joins the
        // trimmed parts with no separator: province "A", city "B" and district "C" show as "ABC".
        province = TextUtils.isEmpty(event.getProvince()) ? "" : event.getProvince();
        city = TextUtils.isEmpty(event.getCity()) ? "" : event.getCity();
        district = TextUtils.isEmpty(event.getDistrict()) ? "" : event.getDistrict();
        cityTv.setText(province.trim() + city.trim() + district.trim());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in initView, so events stop reaching this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void operateAddressResult(String data) {
        // Called only after code 200. The server message in data is not shown, and the user
        // dismisses the dialog.
        new AddressDialog(AddressActivity.this).show();
    }
}
