/*
 * Shows a brand's series on the left and the model years of the selected series on the right, as
 * the step after SelectCarSystemActivity. The series list comes in as JSON with one entry flagged
 * selected. selectCar requests that series' years through CZHttpUtil and stores the parsed result
 * in selectCarYearBean for the right list. Tapping a left series reflags the list and reloads the
 * years. Tapping a year either opens ConfirmModelActivity for one literal label or passes all the
 * years to SelectCarDetailedActivity.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.SelectLeftCarYearAdapter;
import com.zenvotro.app.adapter.SelectRightCarYearAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.AskResultRequestBean;
import com.zenvotro.app.bean.SelectCarSystemBean;
import com.zenvotro.app.bean.SelectCarYearBean;
import com.zenvotro.app.event.SelectCarSeriesEvent;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @文件描述：车型选择页面
 */
public class SelectCarYearActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.rl_select_car)
    RecyclerView rlSelectCar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private SelectRightCarYearAdapter mAdapter;//右边适配器
    private SelectLeftCarYearAdapter leftAdapter;//左边适配器
    /**
     * Series list parsed from the "data" extra; its select flags pick the series that selectCar
     * loads.
     */
    private List<SelectCarSystemBean> selectCarSystemBeans;
    /**
     * Year data from the last successful load; its years list is the same list handed to mAdapter,
     * so the right list's click handler clears flags on the shown items.
     */
    private SelectCarYearBean selectCarYearBean;
    /**
     * Series name used in the labels sent onward; it starts from the extra and follows left-list
     * taps.
     */
    private String getAmSeriesName;//子车型
    /**
     * Series id sent to SelectCarDetailedActivity; selectCar sets it when a request starts.
     */
    private String amSeriesId;

    /**
     * Starts this screen; data must be a JSON array of series with the chosen one flagged, and
     * position is that series' index in the array.
     */
    public static void forward(Context context, String data, int position, String icon, String carName, String q_qxb_id,String carNpic,String getAmSeriesName) {
        Intent intent = new Intent(context, SelectCarYearActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("position", position);
        intent.putExtra("icon", icon);
        intent.putExtra("carName", carName);
        intent.putExtra("q_qxb_id", q_qxb_id);
        intent.putExtra("getAmSeriesName", getAmSeriesName);
        intent.putExtra("carNpic",carNpic);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy so back() can finish this screen when a
        // SelectCarSeriesEvent is posted.
        EventBus.getDefault().register(this);
        titleTv.setText("全部车型");

        String car = getIntent().getStringExtra("data");
        int position = getIntent().getIntExtra("position", 0);
        String icon = getIntent().getStringExtra("icon");
        String carName = getIntent().getStringExtra("carName");
        String q_qxb_id = getIntent().getStringExtra("q_qxb_id");
        String carNpic = getIntent().getStringExtra("carNpic");
        getAmSeriesName = getIntent().getStringExtra("getAmSeriesName");

        mAdapter = new SelectRightCarYearAdapter();
        rlSelectCar.setLayoutManager(new LinearLayoutManager(mContext));
        rlSelectCar.setAdapter(mAdapter);

        leftAdapter = new SelectLeftCarYearAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(leftAdapter);
        // Scrolls the series list toward the index of the series tapped on the previous screen.
        mRecyclerView.smoothScrollToPosition(position);

        selectCarSystemBeans = JSON.parseArray(car, SelectCarSystemBean.class);
        leftAdapter.setNewData(selectCarSystemBeans);
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                SelectCarSystemBean bean = leftAdapter.getItem(i);
                // Every flag is cleared before the tapped series is set, so selectCar, which stops
                // at the first flagged entry, requests the tapped series.
                for (SelectCarSystemBean projectBean : selectCarSystemBeans) {
                    projectBean.setSelect(false);
                }
                bean.setSelect(true);
                getAmSeriesName = bean.getAmSeriesName();
                leftAdapter.notifyDataSetChanged();
                selectCar();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                SelectCarYearBean.YearsBean yearsBean = mAdapter.getItem(i);
                if (yearsBean != null) {
                    for (SelectCarYearBean.YearsBean bean : selectCarYearBean.getYears()) {
                        bean.setSelect(false);
                    }
                    yearsBean.setSelect(true);
                    // A year entry whose text equals this literal label skips the detail screen
                    // and sends a request bean with "-1" ids and the name joined as carName |
                    // series, for example "A" and "B" give "A | B".
                    if ("无法识别车型".equals(yearsBean.getYear())){
                        AskResultRequestBean askResultBean = new AskResultRequestBean("-1",
                                carName + " | " + getAmSeriesName, q_qxb_id, icon, "-1", "","", "");
                        ConfirmModelActivity.forward(mContext, askResultBean, false,carNpic);
                    }else {
                        // Passes the full year list with its flags, so the tapped year stays
                        // marked, together with the series id stored by selectCar.
                        SelectCarDetailedActivity.forward(mContext, JSON.toJSONString(selectCarYearBean.getYears()),
                                amSeriesId, icon, carName, q_qxb_id,carNpic,getAmSeriesName);
                    }
                }
            }
        });

        selectCar();
    }

    /**
     * Requests model years for the first selected series only. amSeriesId is stored before the
     * call, so it changes even if the request fails. A status other than 200 leaves the year list
     * empty with no message. Only resultArray[0] is read.
     */
    private void selectCar() {
        for (final SelectCarSystemBean projectBean : selectCarSystemBeans) {
            if (projectBean.isSelect()) {
                amSeriesId = projectBean.getAmSeriesId();
                // Clears the old years at once, so the right list stays empty while the new
                // request runs.
                mAdapter.setNewData(null);
                CZHttpUtil.brandModelList("", projectBean.getAmSeriesId(), new HttpCallback() {
                    @Override
                    public void onSuccess(int statusCode, String error, String[] resultArray) {
                        // The isSelect check drops a late reply for a series that has since been
                        // deselected, so it cannot overwrite the years of the newer selection.
                        if (statusCode == 200 && projectBean.isSelect()) {
                            selectCarYearBean = JSON.parseObject(resultArray[0], SelectCarYearBean.class);
                            mAdapter.setNewData(selectCarYearBean.getYears());
                        }
                    }
                }, TAG);
                // Only one request is sent per call, for the first flagged series.
                break;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_select_year;
    }
}
