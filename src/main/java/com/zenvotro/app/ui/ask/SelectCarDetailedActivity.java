/*
 * Lets the user pick a model year on the left and then a concrete model on the right for one
 * vehicle series. The year list arrives in the launching intent as a JSON array. Each year tap
 * makes that year the only selected one and requests its models, which replace the right list.
 * Picking a model builds an AskResultRequestBean and opens either the parts-sort screen or the
 * confirm-model screen, depending on the model's channel. It then posts SelectCarSeriesEvent,
 * which finishes this screen and SelectCarActivity; receiving that event requires the EventBus
 * registration kept from initView to onDestroy.
 */
package com.zenvotro.app.ui.ask;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.SelectCarLeftDetailedAdapter;
import com.zenvotro.app.adapter.SelectCarRightDetailedAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.AskResultRequestBean;
import com.zenvotro.app.bean.SelectCarYearBean;
import com.zenvotro.app.event.SelectCarSeriesEvent;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:选择车型
 */
public class SelectCarDetailedActivity extends BaseActivity {
    @BindView(R.id.rl_select_car)
    RecyclerView rlSelectCar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_tv)
    TextView titleTv;

    private SelectCarLeftDetailedAdapter leftAdapter;
    private SelectCarRightDetailedAdapter rightAdapter;
    /**
     * Parsed once from the data extra and shared by the year click handler and selectCar; the
     * select flags on these beans decide which year's models are requested.
     */
    private List<SelectCarYearBean.YearsBean> yearsBeans;

    /**
     * Every value travels as a string extra; q_qxb_id is text here even though model beans carry
     * it as an int.
     */
    public static void forward(Context context, String data, String id, String icon, String carName, String q_qxb_id, String carNpic, String getAmSeriesName) {
        Intent intent = new Intent(context, SelectCarDetailedActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("id", id);
        intent.putExtra("icon", icon);
        intent.putExtra("carName", carName);
        intent.putExtra("q_qxb_id", q_qxb_id);
        intent.putExtra("carNpic", carNpic);
        intent.putExtra("getAmSeriesName", getAmSeriesName);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_select_car_detailed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        titleTv.setText("全部车型");
        String data = getIntent().getStringExtra("data");
        String id = getIntent().getStringExtra("id");
        String icon = getIntent().getStringExtra("icon");
        String carName = getIntent().getStringExtra("carName");
        String q_qxb_id = getIntent().getStringExtra("q_qxb_id");
        String getAmSeriesName = getIntent().getStringExtra("getAmSeriesName");
        String carNpic = getIntent().getStringExtra("carNpic");
        // Any select flags present in the incoming JSON are kept, so the first selectCar call
        // loads models for whichever year already arrives flagged.
        yearsBeans = JSON.parseArray(data, SelectCarYearBean.YearsBean.class);

        leftAdapter = new SelectCarLeftDetailedAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(leftAdapter);
        leftAdapter.setNewData(yearsBeans);

        rlSelectCar.setLayoutManager(new LinearLayoutManager(mContext));
        rightAdapter = new SelectCarRightDetailedAdapter();
        rlSelectCar.setAdapter(rightAdapter);

        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SelectCarYearBean.YearsBean bean = leftAdapter.getItem(position);
                if (bean != null) {
                    // A year entry with this fixed label skips model loading and goes straight to
                    // confirmation, using "-1" in the first and vehicle-id positions and "brand |
                    // series" as the name, e.g. carName "A" and series "B" give "A | B".
                    if ("无法识别车型".equals(bean.getYear())) {
                        AskResultRequestBean askBean = new AskResultRequestBean("-1", carName + " | " + getAmSeriesName, q_qxb_id, icon, "-1", "", "", "");
                        ConfirmModelActivity.forward(mContext, askBean, false, carNpic);
                    } else {
                        // Clears every year and flags only the tapped one; notifyDataSetChanged
                        // redraws the flags, and selectCar then finds exactly this year.
                        for (SelectCarYearBean.YearsBean bean1 : yearsBeans) {
                            bean1.setSelect(false);
                        }
                        bean.setSelect(true);
                        leftAdapter.notifyDataSetChanged();
                        selectCar(id);
                    }
                }

            }
        });
        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SelectCarYearBean.ContentBean bean = rightAdapter.getItem(position);
                if (bean != null) {
                    // This local q_qxb_id is the model's int id and shadows the intent's string of
                    // the same name, so the model's own id is what gets sent on.
                    int q_qxb_id = bean.getQ_qxb_id();
                    String amVehicleId = bean.getAmVehicleId();
                    String amVehicleName = bean.getAmVehicleName();
                    AskResultRequestBean askBean = new AskResultRequestBean("-1", carName + " | " + getAmSeriesName, q_qxb_id + "", icon, amVehicleId, "", "", amVehicleName);
                    // Channel 1 goes to the parts-sort screen and records an EPC history entry
                    // whose response is ignored; any other value goes to model confirmation.
                    if (bean.getQ_ym_channel() == 1) {
                        AddPartsSortActivity.forward(mContext, askBean, true);
                        CZHttpUtil.addEpcHistory(q_qxb_id, icon, amVehicleId, amVehicleName, carName + " | " + getAmSeriesName, carNpic, new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] bean) {

                            }

                        }, TAG);

                    } else {
                        ConfirmModelActivity.forward(mContext, askBean, true);
                    }
                    // Posted after the forward call in both branches; both this activity and
                    // SelectCarActivity subscribe and finish, leaving the newly started screen on
                    // top.
                    EventBus.getDefault().post(new SelectCarSeriesEvent());
                }
            }
        });

        // Initial load: if no year is flagged in the incoming JSON, no request is sent and the
        // right list starts empty.
        selectCar(id);
    }

    private void selectCar(String id) {
        // Sends one request per flagged year; after a tap only one year is flagged, so one request
        // goes out and its response replaces the right list.
        for (SelectCarYearBean.YearsBean bean1 : yearsBeans) {
            if (bean1.isSelect()) {
                //请求接口
                CZHttpUtil.brandModelList(bean1.getYear(), id, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] bean) {
                        if (code == 200) {
                            // Only the first returned string is parsed, as a single object whose
                            // content list becomes the model rows.
                            SelectCarYearBean selectCarYearBean = JSON.parseObject(bean[0], SelectCarYearBean.class);
                            rightAdapter.setNewData(selectCarYearBean.getContent());
                        } else {
                            // A non-200 code shows the server message and keeps the previous model
                            // list.
                            ToastUtils.showShort(msg);
                        }
                    }
                }, TAG);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void back(SelectCarSeriesEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
