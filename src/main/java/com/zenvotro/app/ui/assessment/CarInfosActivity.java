/*
 * Read-only screen that lists one vehicle's configuration and makes no network calls. initView
 * reads a serialized CarBrandBean from "RESPONSE" and three strings from "RESPONSE1" to
 * "RESPONSE3", which the top rows show as city, date and distance. setDefault then copies the
 * bean's fields into the bound TextViews.
 */
package com.zenvotro.app.ui.assessment;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.CarBrandBean;

@Route(path = "/assessment/CarInfosActivity")
public class CarInfosActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView mTvTitle;
    @BindView(R.id.tv_car_price)
    TextView mTvPrice;
    @BindView(R.id.tv_car_date)
    TextView mTvDate;
    @BindView(R.id.tv_car_standard)
    TextView mTvStandard;
    @BindView(R.id.tv_car_pailiang)
    TextView mTvPaiLiang;
    @BindView(R.id.tv_car_function)
    TextView mTvFunction;
    @BindView(R.id.tv_car_qudong)
    TextView mTvQuDong;
    @BindView(R.id.tv_car_biansuxiang)
    TextView mTvBox;
    @BindView(R.id.tv_top)
    TextView mTvTop;
    @BindView(R.id.tv_1_2)
    TextView mTvTopCity;
    @BindView(R.id.tv_2_2)
    TextView mTvTopDate;
    @BindView(R.id.tv_3_2)
    TextView mTvTopDistance;
    @BindView(R.id.tv_4_2)
    TextView mTvTopForfoml;
    /**
     * The cast in initView throws ClassCastException if a different Serializable is stored under
     * "RESPONSE". It stays null when the extra is absent.
     */
    private CarBrandBean carBrandBean;
    private String city;
    private String date;
    private String distance;

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("车辆配置参数");

        carBrandBean = (CarBrandBean) getIntent().getSerializableExtra("RESPONSE");
        city = getIntent().getStringExtra("RESPONSE1");
        date = getIntent().getStringExtra("RESPONSE2");
        distance = getIntent().getStringExtra("RESPONSE3");

        setDefault();

    }

    private void setDefault() {
        // Without a bean nothing is filled, including the city, date and distance rows, even when
        // those extras were supplied.
        if (carBrandBean == null) {
            return;
        }
        // Two spaces separate the full name from the emission standard, and the same standard also
        // fills mTvTopForfoml and mTvStandard.
        mTvTop.setText(carBrandBean.getFullname() + "  " + carBrandBean.getEngine_EnvirStandard());
        mTvTopCity.setText(city);
        mTvTopDate.setText(date);
        mTvTopDistance.setText(distance);
        mTvTopForfoml.setText(carBrandBean.getEngine_EnvirStandard());

        mTvPrice.setText(carBrandBean.getV());
        // Appending "" turns the value into a String, so the CharSequence overload of setText is
        // used.
        mTvDate.setText(carBrandBean.getY()+"");
        mTvStandard.setText(carBrandBean.getEngine_EnvirStandard());
        mTvPaiLiang.setText(carBrandBean.getEngine_ExhaustForFloat());
        mTvFunction.setText(carBrandBean.getEngine_MaxPower());
        mTvQuDong.setText(carBrandBean.getDrive_type());
        mTvBox.setText(carBrandBean.getGearbox_type());
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_car_infos_layout;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        // Returns no presenter, since everything shown comes from intent extras.
        return null;
    }
}
