/*
 * Edits or deletes an existing shipping address passed in through the intent. initView registers
 * for EventBus, reads the address and prefills the name, phone, region, street address and default
 * toggle. Region picks arrive as CityPickerEvent through onCityPickerEvent. The save button
 * validates the form before calling the presenter, and the delete button asks for confirmation
 * first. Either presenter result sets RESULT_OK and finishes.
 */
package com.zenvotro.app.ui.parts.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.GetShipAddressBean;
import com.zenvotro.app.event.CityPickerEvent;
import com.zenvotro.app.ui.parts.presenter.EditAddressContract;
import com.zenvotro.app.ui.parts.presenter.EditAddressPresenter;
import com.zenvotro.app.utils.EditTextUtils;
import com.zenvotro.app.widget.CityPickerView;
import com.zenvotro.app.widget.MyAlertDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/parts/activity/EditAddressActivity")
public class EditAddressActivity extends BaseActivity<EditAddressPresenter> implements EditAddressContract.View {
    @BindView(R.id.et_receiver_name)
    EditText et_receiver_name;
    @BindView(R.id.et_receiver_phone)
    EditText et_receiver_phone;
    @BindView(R.id.tv_local_city)
    TextView tv_local_city;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.iv_is_default)
    ImageView iv_is_default;

    /**
     * The region parts are held separately from the displayed text. An empty province is what save
     * treats as no region chosen.
     */
    private String province = "";
    private String city = "";
    private String district = "";
    /**
     * Mirrors the toggle icon and is sent as "1" or "0" on save.
     */
    private boolean isDefault = true;
    private GetShipAddressBean getShipAddressBean;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_edit_address;
    }

    @Override
    protected EditAddressPresenter initPresenter() {
        return new EditAddressPresenter();
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so region picks are received only while
        // this screen exists.
        EventBus.getDefault().register(this);
        initReceive();
        if (getShipAddressBean != null) {
            String sa_name = getShipAddressBean.getSa_name();
            if (!TextUtils.isEmpty(sa_name)) {
                et_receiver_name.setText(sa_name);
            }
            long sa_phone = getShipAddressBean.getSa_phone();
            // The phone is stored as a long and turned into text by concatenation. It is always
            // written, even when other fields are blank.
            et_receiver_phone.setText("" + sa_phone);
            province = getShipAddressBean.getSa_province();
            city = getShipAddressBean.getSa_city();
            district = getShipAddressBean.getSa_district();
            if (!TextUtils.isEmpty(province)) {
                // The region line is shown only when a province exists. The three parts run
                // together with no separator.
                tv_local_city.setText(province + city + district);
            }
            String sa_address = getShipAddressBean.getSa_address();
            if (!TextUtils.isEmpty(sa_address)) {
                et_address.setText(sa_address);
            }
            // Only a value of 1 counts as default; any other value shows the off icon.
            isDefault = getShipAddressBean.getSa_default() == 1;
            if (isDefault) {
                iv_is_default.setImageResource(R.mipmap.ic_toggle_sel);
            } else {
                iv_is_default.setImageResource(R.mipmap.ic_toggle_nor);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.iv_back)
    public void clickFinish() {
        finish();
    }

    @OnClick(R.id.ll_is_default)
    public void clickSetIsDefault() {
        isDefault = !isDefault;
        if (isDefault) {
            iv_is_default.setImageResource(R.mipmap.ic_toggle_sel);
        } else {
            iv_is_default.setImageResource(R.mipmap.ic_toggle_nor);
        }
    }

    @OnClick(R.id.tv_del_address)
    public void clickDelAddress() {
        // Nothing happens without a loaded address, because deletion needs its id.
        if (getShipAddressBean != null) {
            final MyAlertDialog myAlertDialog = new MyAlertDialog(this);
            myAlertDialog.setContent("您确定要删除吗");
            // The left button deletes; the right button only closes the dialog.
            myAlertDialog.setLeft("删除");
            myAlertDialog.setRight("再想想");
            myAlertDialog.setOnLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    myAlertDialog.dismiss();
                    // The dialog is closed first, then the presenter is asked to delete by the
                    // address id. Success lands in delAddressResult.
                    mPresenter.delAddress(getShipAddressBean.getSa_id());
                }
            });
            myAlertDialog.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    myAlertDialog.dismiss();
                }
            });
            myAlertDialog.show();
        }
    }

    @OnClick(R.id.ll_choose_city)
    public void clickChooseCity() {
        CityPickerView.showPickerView(this);
    }

    @OnClick(R.id.tv_save_address)
    public void clickSaveAddress() {
        // Checks run in this order: name, phone present, phone format, region, street address. The
        // first failure stops the save, and every check except the format one shows its own toast
        // here.
        String receiverName = et_receiver_name.getText().toString().trim();
        if (TextUtils.isEmpty(receiverName)) {
            ToastUtils.showShort("请填写收货人姓名");
            return;
        }
        String receiverPhone = et_receiver_phone.getText().toString().trim();
        if (TextUtils.isEmpty(receiverPhone)) {
            ToastUtils.showShort("请填写收货人手机号");
            return;
        }
        if (!EditTextUtils.checkPhone(et_receiver_phone)) {
            return;
        }
        if (TextUtils.isEmpty(province)) {
            ToastUtils.showShort("请选择所在地区");
            return;
        }
        // Newlines are stripped from the street address, so a multi-line entry is sent as one
        // line.
        String detailAddress = et_address.getText().toString().trim().replace("\n", "");
        if (TextUtils.isEmpty(detailAddress)) {
            ToastUtils.showShort("请填写详细地址：街道、楼牌号");
            return;
        }
        mPresenter.editAddress(getShipAddressBean.getSa_id(), receiverName, receiverPhone, province, city, district, detailAddress, isDefault ? "1" : "0");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityPickerEvent(CityPickerEvent cityPickerEvent) {
        // Null or empty parts become "", so later concatenation and the province check never see
        // null. The shown text trims each part while the stored values keep their spaces: "A ",
        // "B" and "" are stored as they are but shown as "AB".
        province = TextUtils.isEmpty(cityPickerEvent.getProvince()) ? "" : cityPickerEvent.getProvince();
        city = TextUtils.isEmpty(cityPickerEvent.getCity()) ? "" : cityPickerEvent.getCity();
        district = TextUtils.isEmpty(cityPickerEvent.getDistrict()) ? "" : cityPickerEvent.getDistrict();
        tv_local_city.setText(province.trim() + city.trim() + district.trim());
    }

    private void initReceive() {
        getShipAddressBean = (GetShipAddressBean) getIntent().getSerializableExtra("getShipAddressBean");
    }

    @Override
    public void editAddressResult() {
        // Both results report RESULT_OK to the launching screen and then close this one.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void delAddressResult() {
        setResult(RESULT_OK);
        finish();
    }
}
