/*
 * Lets the user create a new shipping address, or change or delete an existing one, sending each
 * request through the presenter and closing the screen when a callback reports code 200. A boolean
 * intent extra picks the mode. In edit mode a serialized bean passed in a bundle fills the form
 * and supplies the id and the region parts. Region choices come from a bundled province.json
 * asset, which is turned into three parallel lists that the picker reads. Save validates the form
 * before choosing add or edit, and the default flag is sent as "0" or "1".
 */
package com.zenvotro.app.ui.parts;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.view.JsonBean;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.AddressInfoBean;
import com.zenvotro.app.common.ClickInterface;
import com.zenvotro.app.utils.GetJsonDataUtil;
import com.zenvotro.app.utils.MyLogUtils;
import com.zenvotro.app.utils.UiUtils;

import java.util.ArrayList;

@Route(path = "/parts/AddOrEditAddressActivity")
public class AddOrEditAddressActivity extends BaseActivity<AddOrEditAddressPresenter> implements AddOrEditAddressContract.View {

    @BindView(R.id.title_tv)
    TextView mTvTitle;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.et_detail_address)
    EditText mEtDetailAddress;
    @BindView(R.id.iv_set_default)
    ImageView mIvDefalut;
    @BindView(R.id.btn_del)
    Button mBtnDel;
    /**
     * Overwritten in init from the intent. When true, the delete button is hidden and save creates
     * an address rather than updating one.
     */
    private boolean isAdd = true;
    /**
     * Mirrors the default icon, and setDefault and init keep the two in step. addAddress and
     * updateAddress turn it into "0" or "1".
     */
    private boolean isDef = false;

    private UiUtils uiUtils;
    /**
     * The picker levels are indexed in parallel: options1Items.get(i) is a province,
     * options2Items.get(i) holds its city names, and options3Items.get(i).get(k) holds the area
     * names of city k. For example, a province with two cities, the second without areas, gives
     * options3Items.get(i) = [[areas of city 0], [""]].
     */
    private ArrayList<JsonBean> options1Items;
    private ArrayList<ArrayList<String>> options2Items;
    private ArrayList<ArrayList<ArrayList<String>>> options3Items;
    private AddressInfoBean addressInfoBean;
    /**
     * Region parts sent to the presenter. They are seeded from the bean in edit mode and replaced
     * whenever the picker returns three space-separated parts.
     */
    private String province;
    private String city;
    private String district;
    /**
     * Address id taken from the bean in init and passed only by updateAddress.
     */
    private int id;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_add_edit_address_layout;
    }

    @Override
    protected void initView() {
        // init must run first, because it creates uiUtils and the option lists that
        // initProviceData parses into and appends to.
        init();
        initProviceData();
    }

    @OnClick(R.id.back)
    public void clickFinish() {
        finish();
    }

    @OnClick(R.id.iv_set_default)
    public void setDefault() {
        if (isDef) {
            isDef = false;
            mIvDefalut.setImageResource(R.mipmap.ic_round_unchecked);
        } else {
            isDef = true;
            mIvDefalut.setImageResource(R.mipmap.ic_round_checked);
        }
    }

    @OnClick(R.id.btn_save)
    public void save() {
        if (isAdd) {
            addAddress();
        } else {
            updateAddress();
        }
    }

    @OnClick(R.id.btn_del)
    public void del() {
        MyLogUtils.d("删除收货信息");
        // The delete button is hidden in add mode, so this runs on the edit path, where the id
        // comes from the bean read in init.
        mPresenter.delAddress(addressInfoBean.getSa_id());
    }

    private void init() {
        // A missing extra yields false, so the screen opens in edit mode unless the caller passes
        // true.
        isAdd = getIntent().getBooleanExtra("RESPONSE1", false);
        if (isAdd) {
            mTvTitle.setText("添加收货信息");
            mBtnDel.setVisibility(View.GONE);
        } else {
            Bundle bundle = getIntent().getBundleExtra("RESPONSE2");
            if (bundle != null) {
                addressInfoBean = (AddressInfoBean) bundle.getSerializable("RESPONSE3");
                id = addressInfoBean.getSa_id();
                province = addressInfoBean.getSa_province();
                city = addressInfoBean.getSa_city();
                district = addressInfoBean.getSa_district();
                mEtName.setText(addressInfoBean.getSa_name());
                // Concatenating with "" turns the phone value into a String before it reaches
                // setText.
                mEtPhoneNumber.setText("" + addressInfoBean.getSa_phone());
                mTvAddress.setText(addressInfoBean.getSa_province() + " " + addressInfoBean.getSa_city() + " " + addressInfoBean.getSa_district());
                mEtDetailAddress.setText(addressInfoBean.getSa_address());
                // A stored value of 1 marks the default address, and any other value shows the
                // unchecked icon.
                if (1 == addressInfoBean.getSa_default()) {
                    isDef = true;
                    mIvDefalut.setImageResource(R.mipmap.ic_round_checked);
                } else {
                    isDef = false;
                    mIvDefalut.setImageResource(R.mipmap.ic_round_unchecked);
                }
            }
            mTvTitle.setText("编辑收货信息");
        }
        // Created here, after the mode branch. initProviceData and both picker handlers depend on
        // it.
        uiUtils = new UiUtils(this);
        options1Items = new ArrayList<>();
        options2Items = new ArrayList<>();
        options3Items = new ArrayList<>();
    }

    @Override
    protected AddOrEditAddressPresenter initPresenter() {
        return new AddOrEditAddressPresenter();
    }

    @Override
    public void getAddResult(int code, String msg) {
        ToastUtils.showShort(msg);
        // The presenter calls this only after its own code-200 check, so on that path the screen
        // closes after the toast.
        if (200 == code) {
            finish();
        }
    }

    @Override
    public void getEditResult(int code, String msg) {
        ToastUtils.showShort(msg);
        if (200 == code) {
            finish();
        }
    }

    @Override
    public void getDelResult(int code, String msg) {
        ToastUtils.showShort(msg);
        if (200 == code) {
            finish();
        }
    }

    @OnClick(R.id.iv_address)
    public void showAddress() {

    }

    @OnClick(R.id.iv_address)
    public void clickAddress() {
        // The picker hands back the selection as one space-separated string. For example, "A B C"
        // sets province A, city B and district C, while fewer than three parts leaves the previous
        // values unchanged.
        uiUtils.showPickerView(3, mTvAddress, options1Items, options2Items, options3Items, new ClickInterface() {
            @Override
            public void click(Object data) {
                String address = (String) data;
                String[] addressArray = address.split(" ");
                if(addressArray!=null&&addressArray.length>2) {
                    province = addressArray[0];
                    city = addressArray[1];
                    district = addressArray[2];

                    MyLogUtils.d("province=" + province + ",city=" + city + ",district=" + district);
                }
            }
        });
    }

    @OnClick(R.id.tv_address)
    public void clickAddress2() {
        // Same handler as clickAddress, bound to the address text instead of the icon.
        uiUtils.showPickerView(3, mTvAddress, options1Items, options2Items, options3Items, new ClickInterface() {
            @Override
            public void click(Object data) {
                String address = (String) data;
                String[] addressArray = address.split(" ");
                if(addressArray!=null&&addressArray.length>2) {
                    province = addressArray[0];
                    city = addressArray[1];
                    district = addressArray[2];

                    MyLogUtils.d("province=" + province + ",city=" + city + ",district=" + district);
                }
            }
        });
    }

    private void initProviceData() {
        // Reads the asset text and parses it into province beans. A null or empty result leaves
        // all three lists empty and shows a toast.
        String outPutJsonStr = new GetJsonDataUtil().getJson(this, "province.json");
        ArrayList<JsonBean> jsonBeans = uiUtils.parseData(outPutJsonStr);
        if (jsonBeans != null && jsonBeans.size() != 0) {
            options1Items = jsonBeans;
            for (int i = 0; i < jsonBeans.size(); i++) {
                ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
                ArrayList<ArrayList<String>> province_AreaList = new ArrayList<ArrayList<String>>();//该省的所有地区列表（第三级）
                // For each city, one name goes to cityList and one area list goes to
                // province_AreaList. Both inner lists therefore grow together and stay aligned
                // with the city order.
                for (int k = 0; k < jsonBeans.get(i).getCityList().size(); k++) {
                    String cityName = jsonBeans.get(i).getCityList().get(k).getName();
                    cityList.add(cityName);//添加城市名称
                    ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                    //如果无地区数据,建议添加空字符串,防止数据为null, 导致三个选项长度不匹配造成崩溃
                    if (jsonBeans.get(i).getCityList().get(k).getArea() == null || jsonBeans.get(i).getCityList().get(k).getArea().size() == 0) {
                        city_AreaList.add("");
                    } else {
                        city_AreaList.addAll(jsonBeans.get(i).getCityList().get(k).getArea());
                    }
                    province_AreaList.add(city_AreaList);//添加该省所有地区数据
                }
                //添加城市数据
                options2Items.add(cityList);
                //添加地区数据
                options3Items.add(province_AreaList);
            }
        } else {
            ToastUtils.showShort("本地数据解析失败");
        }
    }

    /**
     * Checks the trimmed fields in this order, stopping at the first problem and showing its
     * toast: name, phone present, phone length, region text, then detailed address.
     */
    private boolean isInfoFull() {
        if (TextUtils.isEmpty(mEtName.getText().toString().trim())) {
            ToastUtils.showShort("请输入收货人姓名");
            return false;
        } else if (TextUtils.isEmpty(mEtPhoneNumber.getText().toString().trim())) {
            ToastUtils.showShort("请输入收货人手机号码");
            return false;
        } else if (11 != mEtPhoneNumber.getText().toString().trim().length()) {
            ToastUtils.showShort("手机号码格式异常");
            return false;
        } else if (TextUtils.isEmpty(mTvAddress.getText().toString().trim())) {
            ToastUtils.showShort("请输入所在地区");
            return false;
        } else if (TextUtils.isEmpty(mEtDetailAddress.getText().toString().trim())) {
            ToastUtils.showShort("请输入详细地址");
            return false;
        }
        return true;
    }

    //添加收货人
    private void addAddress() {
        // A failed check has already shown its toast, so nothing is sent.
        if (!isInfoFull()) {
            return;
        }
        String name = mEtName.getText().toString().trim();
        String phone = mEtPhoneNumber.getText().toString().trim();
        String address = mEtDetailAddress.getText().toString().trim();
        String def;
        // Unchecked sends "0" and checked sends "1".
        if (!isDef) {
            def = "0";
        } else {
            def = "1";
        }
        mPresenter.addAddress(name, phone, province, city, district, address, def);
    }

    //修改收货人
    private void updateAddress() {
        if (!isInfoFull()) {
            return;
        }
        String name = mEtName.getText().toString().trim();
        String phone = mEtPhoneNumber.getText().toString().trim();
        String address = mEtDetailAddress.getText().toString().trim();
        String def;
        if (!isDef) {
            def = "0";
        } else {
            def = "1";
        }
        // Sends the same payload as addAddress plus the id taken from the bean in init.
        mPresenter.editAddress(id, name, phone, province, city, district, address, def);
    }

}
