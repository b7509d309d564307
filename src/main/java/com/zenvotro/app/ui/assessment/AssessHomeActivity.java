/*
 * Collects a car model, registration date, city and mileage, then asks the presenter for a price
 * check and opens the result screen with the answer. initView registers for EventBus, builds the
 * date picker and requests the city list, whose reply fills the province and city lists used by
 * the address picker. The car model arrives as a sticky CarBrandSelectBean event in
 * getCarBrandData. check validates the inputs and sends them to the presenter. On success the
 * presenter calls getCid before checkPriceResult, and a cid of 0 delays navigation by one second
 * through the handler, while any other cid navigates at once.
 */
package com.zenvotro.app.ui.assessment;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.AreaBean;
import com.zenvotro.app.bean.CarBrandBean;
import com.zenvotro.app.bean.CarBrandSelectBean;
import com.zenvotro.app.bean.CarCheckPriceBean;
import com.zenvotro.app.common.ClickInterface;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.utils.MyLogUtils;
import com.zenvotro.app.utils.UiUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter opens this screen by this path string, so callers must use exactly the same text.
 */
@Route(path = "/assessment/AssessHomeActivity")
public class AssessHomeActivity extends BaseActivity<AssessHomePresenter> implements AssessHomeContract.View {
    @BindView(R.id.tv_1)
    TextView mTv1;
    @BindView(R.id.tv_2)
    TextView mTv2;
    @BindView(R.id.tv_3)
    TextView mTv3;
    @BindView(R.id.tv_4)
    TextView mTv4;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.view_3)
    View view3;

    @BindView(R.id.tv_local_city)
    TextView mTvCity;
    @BindView(R.id.tv_car_date)
    TextView mTvDate;
    @BindView(R.id.tv_car_type)
    TextView mTvType;
    @BindView(R.id.et_input_distance)
    EditText mEtInput;


    private UiUtils uiUtils;
    /**
     * Raw city beans as received, handed to the address picker together with the two name lists
     * below.
     */
    private List<AreaBean> addressList;

    private List<String> provinces;
    /**
     * Parallel to provinces: entry i holds the city names of province i, empty when that province
     * has none.
     */
    private List<List<String>> citys;
    private TimePickerView timePickerView;
    private SimpleDateFormat sDateFormat;

    /**
     * Set only by the date picker as yyyy-MM-dd; check() refuses to submit while it is empty.
     */
    private String date;
    /**
     * Zero until a city is picked; check() requires a value above 0.
     */
    private long areaid;
    /**
     * Set by getCid from the price reply; 0 selects the delayed navigation path in
     * checkPriceResult.
     */
    private int cid = 0;


    /**
     * Null until a city is picked; read back from mTvCity after the picker calls back.
     */
    private String address = null;


    private CarCheckPriceBean carCheckPriceBean;
    private CarBrandBean bean;
    /**
     * Created during field initialisation, so it posts to the thread that builds the activity.
     * Message 0 navigates with the same six extras as the immediate path, and it reads mEtInput
     * when the message is delivered, not when it was queued.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                ARouter.getInstance().build("/assessment/AssessResultActivity")
                        .withSerializable("RESPONSE", bean)
                        .withSerializable("RESPONSE1", carCheckPriceBean)
                        .withString("RESPONSE2", address)
                        .withString("RESPONSE3", date)
                        .withString("RESPONSE4", mEtInput.getText().toString().trim())
                        .withInt("RESPONSE5", cid).navigation();
            }
        }
    };

    @OnClick(R.id.rl_back)
    public void clickFinish() {
        this.finish();
    }

    @OnClick(R.id.rl_car_type)
    public void selectCarType() {
        MyLogUtils.d("车型");
        // Only opens the picker screen; the chosen model comes back through the sticky event
        // handled in getCarBrandData.
        ARouter.getInstance().build("/assessment/CarTypeActivity").navigation();
    }

    @OnClick(R.id.rl_car_date)
    public void selectDate() {
        MyLogUtils.d("上牌日期,手动选择");
        // timePickerView is built in initDate during initView, so this works only after initView
        // has run.
        timePickerView.show();
    }

    @OnClick(R.id.rl_car_distance)
    public void selectDistance() {
        // Only logs; the mileage is typed into mEtInput and read when check() runs.
        MyLogUtils.d("行驶里程，手动输入");
    }

    @OnClick(R.id.rl_local_city)
    public void selectCity() {
        MyLogUtils.d("所在城市");
        // If the city list has not arrived yet, the picker gets empty lists.
        uiUtils.showAddressPicker(mTvCity, provinces, citys, addressList, new ClickInterface() {
            @Override
            public void click(Object object) {
                if (object != null) {
                    MyLogUtils.d("地址选择:" + object);
                    // The callback object is unboxed to long, so it must be a Long. A null object
                    // leaves areaid and address unchanged.
                    areaid = (long) object;
                    address = mTvCity.getText().toString().trim();
                    MyLogUtils.d("areaid =" + areaid + ",address = " + address);
                }
            }
        });

    }

    @OnClick(R.id.btn_check)
    public void checkPrice() {
        check();
    }

    @Override
    protected AssessHomePresenter initPresenter() {
        return new AssessHomePresenter();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_assess_home_layout;
    }


    @Override
    protected void initView() {
        // A sticky event posted before this call is delivered at registration, so a model chosen
        // earlier still fills the form.
        EventBus.getDefault().register(this);
        uiUtils = new UiUtils(this);
        provinces = new ArrayList<>();
        citys = new ArrayList<>();
        sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        addressList = new ArrayList<>();
        initDate();
        // Asynchronous; the lists stay empty until getCityResult runs.
        mPresenter.getLocalCity();
    }

    @Override
    public void getCityResult(List<AreaBean> data) {

        // A null or empty reply leaves the lists as they were.
        if (data != null && data.size() > 0) {
            addressList = data;
            initAddressData(data);
        }
    }

    @Override
    public void checkPriceResult(CarCheckPriceBean data) {
        if (data != null) {
            carCheckPriceBean = data;

            // Both branches pass the same extras: bean, price data, address, date, typed mileage
            // and cid under keys RESPONSE to RESPONSE5.
            if (cid == 0) {
                handler.sendEmptyMessageDelayed(0, 1000);
            } else {
                ARouter.getInstance().build("/assessment/AssessResultActivity")
                        .withSerializable("RESPONSE", bean)
                        .withSerializable("RESPONSE1", data)
                        .withString("RESPONSE2", address)
                        .withString("RESPONSE3", date)
                        .withString("RESPONSE4", mEtInput.getText().toString().trim())
                        .withInt("RESPONSE5", cid).navigation();
            }
        }
    }

    /**
     * The presenter calls this just before checkPriceResult, so checkPriceResult sees the cid from
     * the same reply.
     */
    @Override
    public void getCid(int cid) {
        this.cid = cid;
    }

    private void initDate() {
        // Initial wheel position is now.
        Calendar sCalendar = Calendar.getInstance();

        Calendar sTimeCalendar = Calendar.getInstance();
        // Calendar months are zero-based, so the month argument is one less than the month shown.
        // The end bound is today.
        sTimeCalendar.set(1970, 1, 23);//起始日期

        Calendar eTimeCalendar = Calendar.getInstance();
        eTimeCalendar.setTime(new Date());


        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A selection of 15 March 2018, for example, is stored and shown as "2018-03-15".
                AssessHomeActivity.this.date = sDateFormat.format(date);
                mTvDate.setText(AssessHomeActivity.this.date);
            }
        }).setDate(sCalendar)
                .setRangDate(sTimeCalendar, eTimeCalendar)
                .setLayoutRes(R.layout.pickerview_date2_layout, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                        TextView finish = v.findViewById(R.id.tv_finish);
                        TextView cancelTv = v.findViewById(R.id.tv_cancel);
                        finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheels' current value to the
                                // OnTimeSelectListener above; cancel skips it, so date stays
                                // unchanged.
                                timePickerView.returnData();
                                timePickerView.dismiss();
                            }
                        });
                        cancelTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePickerView.dismiss();
                            }
                        });
                    }
                }).setType(new boolean[]{true, true, false, false, false, false})
                .isCenterLabel(false).setDividerColor(Color.RED).build();
    }

    /**
     * Appends rather than replaces. Provinces gets one entry per non-null bean, and citys gets a
     * matching entry, empty for beans that have no cities.
     */
    private void initAddressData(List<AreaBean> beans) {
        for (int i = 0, size = beans.size(); i < size; i++) {
            AreaBean areaBean = beans.get(i);
            if (areaBean == null) {
                continue;
            }
            provinces.add(areaBean.getN());
            if (areaBean.getC() != null && areaBean.getC().size() > 0) {
                List<String> city = new ArrayList<>();
                for (int i1 = 0, size1 = areaBean.getC().size(); i1 < size1; i1++) {
                    city.add(areaBean.getC().get(i1).getN());
                }
                citys.add(city);
            } else {
                citys.add(new ArrayList<String>());
            }
        }
    }

    /**
     * Runs on the main thread, so it can set view text directly. The ids are kept in fields that
     * check() sends, and bean carries the full name and emission standard to the result screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getCarBrandData(CarBrandSelectBean data) {
        if (data != null) {
            masterid = data.getMasterid();
            serialid = data.getSerialid();
            fullName = data.getFullName();
            y = data.getY();
            modelid = data.getModelId();
            standard = data.getStandard();
            bean = new CarBrandBean();
            bean.setFullname(fullName);
            bean.setEngine_EnvirStandard(standard);
            // Shows brand, series and name separated by spaces; check() treats this text as the
            // sign that a model was chosen.
            mTvType.setText(data.getBrandName() + " " + data.getSerialName() + " " + data.getName());
        }
    }

    /**
     * These stay 0 or null until a model event arrives.
     */
    private int masterid, serialid, y, modelid;
    private String standard;
    private String fullName;

    /**
     * Checks the inputs in a fixed order: model, date, city, mileage. The first one missing shows
     * a toast and stops the request.
     */
    private void check() {
        // Text still equal to the placeholder counts as no model chosen.
        if (TextUtils.isEmpty(mTvType.getText().toString().trim()) || mTvType.getText().toString().trim().equals("品牌车型")) {
            ToastUtils.showShort("请选择品牌车型信息");
            return;
        }
        if (TextUtils.isEmpty(date)) {
            ToastUtils.showShort("请选择上牌日期");
            return;
        }
        if (areaid <= 0 || TextUtils.isEmpty(address)) {
            ToastUtils.showShort("请选择所在城市");
            return;
        }
        String distance = mEtInput.getText().toString().trim();
        if (TextUtils.isEmpty(distance)) {
            ToastUtils.showShort("请输入行驶里程");
            return;
        }
        String username = CommonConstant.getUser_name();
        // Numbers become strings before sending; masterid 12, for example, is sent as "12". The
        // order must match the presenter's parameters, and date goes in as RegYear.
        mPresenter.checkPrice(username, "" + masterid, "" + serialid, fullName, address, y + "", "" + modelid, distance, date, areaid + "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending message, so a delayed navigation cannot fire after
        // the screen is gone.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

}
