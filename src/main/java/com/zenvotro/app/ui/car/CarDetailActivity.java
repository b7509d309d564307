/*
 * Lets the user mark which models of one brand they are familiar with and submit that choice. The
 * brand arrives as the "carName" extra, and the presenter loads its models into a list shared with
 * the adapter. Taps on a row or on select-all flip the check flags in that list. Submit encodes
 * every model's flag into one string for the presenter, and a successful reply closes the screen.
 */
package com.zenvotro.app.ui.car;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.CarDetailBean;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/car/CarDetailActivity")
public class CarDetailActivity extends BaseActivity<CarDetailPresenter> implements CarDetailContract.View {

    private static final String TAG = CarDetailActivity.class.getSimpleName();
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.car_rv)
    RecyclerView carRv;
    @BindView(R.id.commit_bt)
    Button commitBt;
    @BindView(R.id.choose_all)
    RelativeLayout chooseAll;
    @BindView(R.id.choose_all_iv)
    ImageView chooseAllIv;

    private String carBrand;
    private List<CarDetailBean> carDetailBeanList;
    private CarDetailAdapter carDetailAdapter;
    /**
     * Holds 0 or 1 and flips only on the select-all button, so single-row taps leave it unchanged
     * and the next select-all press sets every row to the flipped value.
     */
    private int isChooseAll = 0;

    @Override
    protected void initView() {
        carBrand = getIntent().getStringExtra("carName");
        titleTv.setText(carBrand);

        carDetailBeanList = new ArrayList<>();
        carDetailAdapter = new CarDetailAdapter(this, carDetailBeanList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        carRv.setLayoutManager(manager);
        carRv.setAdapter(carDetailAdapter);

        // The request is issued after the adapter is attached, so the result only has to refill
        // carDetailBeanList and notify.
        mPresenter.familiarCarList(carBrand);

        carDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.choose_car_layout:
                        // Any check value other than 1 counts as unchecked and becomes 1.
                        if (carDetailBeanList.get(position).getCheck() == 1) {
                            carDetailBeanList.get(position).setCheck(0);
                        } else {
                            carDetailBeanList.get(position).setCheck(1);
                        }
                        carDetailAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_car_detail;
    }

    @Override
    protected CarDetailPresenter initPresenter() {
        return new CarDetailPresenter();
    }

    @OnClick(R.id.back)
    public void onBack(View view) {
        finish();
    }

    @OnClick(R.id.commit_bt)
    public void onCommitBt(View view) {
        // Every model is sent, checked ones with ":1" and the rest with ":2", joined by "@"; for
        // example, ids 5 (checked) and 7 (unchecked) give "5:1@7:2".
        StringBuffer catIdList = new StringBuffer();

        for (int i = 0; i < carDetailBeanList.size(); i++) {
            String type;
            if (carDetailBeanList.get(i).getCheck() == 1) {
                type = ":1";
            } else {
                type = ":2";
            }

            if (catIdList.length() == 0) {
                catIdList.append(carDetailBeanList.get(i).getCar_id() + type);
            } else {
                catIdList.append("@" + carDetailBeanList.get(i).getCar_id() + type);
            }
        }
        // The string is empty only when no models are loaded, and then a toast asks the user to
        // pick a model instead of sending anything.
        if (TextUtils.isEmpty(catIdList)) {
            ToastUtils.showShort("请选择车型");
        } else {
            mPresenter.tickFamiliarCar(String.valueOf(catIdList));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void familiarCarListResult(List<CarDetailBean> result) {
        // Clearing and adding keeps the instance the adapter was built with; assigning a new list
        // would leave the adapter showing the old one.
        carDetailBeanList.clear();
        carDetailBeanList.addAll(result);
        carDetailAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.choose_all)
    public void onChooseAll(View view) {
        if (isChooseAll == 0) {
            isChooseAll = 1;
            chooseAllIv.setSelected(true);
        } else {
            isChooseAll = 0;
            chooseAllIv.setSelected(false);
        }
        // Every row gets the new flag, overwriting individual choices.
        for (int i = 0; i < carDetailBeanList.size(); i++) {
            carDetailBeanList.get(i).setCheck(isChooseAll);
        }
        carDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void tickFamiliarCarResult(String result) {
        // Closing returns to the brand list, whose onResume reloads the counts.
        finish();
    }
}
