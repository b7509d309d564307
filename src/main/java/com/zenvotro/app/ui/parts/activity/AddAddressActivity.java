/*
 * Form screen for a new shipping address: the user types a name, phone and street address, picks a
 * region through CityPickerView, and toggles the default flag. The picker's choice arrives later
 * as a CityPickerEvent over EventBus, so the activity registers in initView and unregisters in
 * onDestroy. Saving checks the fields in order and hands them to the presenter. When the presenter
 * reports success through addShippAddressResult, the activity returns RESULT_OK to its caller and
 * closes.
 */
package com.zenvotro.app.ui.parts.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.event.CityPickerEvent;
import com.zenvotro.app.ui.parts.presenter.AddAddressContract;
import com.zenvotro.app.ui.parts.presenter.AddAddressPresenter;
import com.zenvotro.app.widget.CityPickerView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/parts/activity/AddAddressActivity")
public class AddAddressActivity extends BaseActivity<AddAddressPresenter> implements AddAddressContract.View {

    @BindView(R.id.et_receiver_name)    //收货人姓名
            EditText et_receiver_name;
    @BindView(R.id.et_receiver_phone)    //收货人手机
            EditText et_receiver_phone;
    @BindView(R.id.et_address)      //收货人详细地址
            EditText et_address;
    @BindView(R.id.iv_is_default)   //是否默认
            ImageView iv_is_default;
    @BindView(R.id.tv_local_city)        //地区
            TextView tv_local_city;

    /**
     * Region parts stay empty until a picker event arrives; save checks for an empty province to
     * demand a region.
     */
    private String province = "";
    private String city = "";
    private String district = "";
    /**
     * Starts true, so the first tap on the toggle turns the default off.
     */
    private boolean isDefault = true;    //是否默认地址，默认为默认

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initView() {
        //绑定EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    protected AddAddressPresenter initPresenter() {
        return new AddAddressPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解绑EventBus
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.iv_back)
    public void clickFinish() {
        finish();
    }

    @OnClick(R.id.ll_choose_city)
    public void clickChooseCity() {
        CityPickerView.showPickerView(this);
    }

    @OnClick(R.id.iv_is_default)
    public void clickSetIsDefault() {
        // Flips the flag first, then picks the icon from the new value.
        isDefault = !isDefault;
        if (isDefault) {
            iv_is_default.setImageResource(R.mipmap.ic_toggle_sel);
        } else {
            iv_is_default.setImageResource(R.mipmap.ic_toggle_nor);
        }
    }

    @OnClick(R.id.tv_save_address)
    public void clickSaveAddress() {
        String name = et_receiver_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请填写收货人姓名");
            return;
        }

        String phone = et_receiver_phone.getText().toString().trim();
        // Requires exactly 11 digits starting with 1: 13800000000 passes, while 1380000000 (10
        // digits) and 23800000000 fail.
        Matcher m = Pattern.compile("^1[0-9]{10}$").matcher(phone);
        // Empty is checked before the pattern, so an empty field gets the fill-in prompt rather
        // than the invalid-number prompt.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请填写收货人手机号");
            return;
        }
        if (!m.matches()) {
            ToastUtils.showShort("手机号码输入不正确，请重新输入！");
            return;
        }

        // Only the province is checked; city and district may still be empty and are then sent as
        // empty strings.
        if (TextUtils.isEmpty(province)) {
            ToastUtils.showShort("请选择所在地区");
            return;
        }

        // Line breaks inside the text are removed, so the address is sent as a single line.
        String detailAddress = et_address.getText().toString().trim().replace("\n", "");
        if (TextUtils.isEmpty(detailAddress)) {
            ToastUtils.showShort("请填写详细地址：街道、楼牌号");
            return;
        }

        // The default flag is sent as "1" or "0".
        mPresenter.addShippAddress(name, phone, province, city, district, detailAddress, isDefault ? "1" : "0");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)    //在ui线程执行
    public void onCityPickerEvent(CityPickerEvent event) {
        //接收EventBus传过来的信息
        province = TextUtils.isEmpty(event.getProvince()) ? "" : event.getProvince();
        // Null or empty parts become empty strings. Each part is trimmed only for display, so the
        // stored values keep any surrounding spaces.
        city = TextUtils.isEmpty(event.getCity()) ? "" : event.getCity();
        district = TextUtils.isEmpty(event.getDistrict()) ? "" : event.getDistrict();
        tv_local_city.setText(province.trim() + city.trim() + district.trim());
    }

    @Override
    public void addShippAddressResult() {
        // RESULT_OK tells the caller that started this screen for a result that an address was
        // added.
        setResult(RESULT_OK);
        finish();
    }
}
