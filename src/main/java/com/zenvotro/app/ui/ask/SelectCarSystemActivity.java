/*
 * Lets the user pick a car brand from the left list and then one of that brand's series from the
 * right list, before moving on to the year screen. The brand list arrives as a JSON extra.
 * Whichever brand is flagged selected drives the series request through leftSelect and getCar.
 * Tapping a series sends the whole series list, with the tapped entry flagged, to
 * SelectCarYearActivity. The screen registers with EventBus during setup and finishes when a
 * SelectCarSeriesEvent is posted.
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
import com.zenvotro.app.adapter.SelectCarSystemAdapter;
import com.zenvotro.app.adapter.SelectLeftCarSystemAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.SelectCarBean;
import com.zenvotro.app.bean.SelectCarSystemBean;
import com.zenvotro.app.event.SelectCarSeriesEvent;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @文件描述：整车选择页
 */
public class SelectCarSystemActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_car)
    TextView tvCar;
    @BindView(R.id.rl_select_car)
    RecyclerView rlSelectCar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Brand entries parsed from the "data" extra; their select flags decide which brand leftSelect
     * loads.
     */
    private List<SelectCarBean.ProjectBean.BrandNameListBean> brandNameListBeans;//品牌
    private SelectCarSystemAdapter mAdapter;//右边适配器
    private SelectLeftCarSystemAdapter leftAdapter;//左边适配器
    /**
     * Series of the current brand from the last successful getCar, set together with mAdapter's
     * data; null until the first success, so the right list has no items to tap before then.
     */
    private List<SelectCarSystemBean> selectCarSystemBeans;
    /**
     * Brand name forwarded to the year screen as its carName; it starts from the "Brand" extra and
     * is replaced only on a left-list tap, not by leftSelect.
     */
    private String brand;

    /**
     * Starts this screen; data must be a JSON array of brand entries, while icon, q_qxb_id and
     * carNpic are only carried on to the next screen.
     */
    public static void forward(Context context, String data, String icon, String q_qxb_id, String carBrand,String carNpic) {
        Intent intent = new Intent(context, SelectCarSystemActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("icon", icon);
        intent.putExtra("q_qxb_id", q_qxb_id);
        intent.putExtra("Brand", carBrand);
        intent.putExtra("carNpic",carNpic);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_select_car_system;
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy so back() can close this screen whenever a
        // SelectCarSeriesEvent is posted.
        EventBus.getDefault().register(this);
        titleTv.setText("全部车型");

        String brandNameList = getIntent().getStringExtra("data");
        String icon = getIntent().getStringExtra("icon");
        String q_qxb_id = getIntent().getStringExtra("q_qxb_id");
        brand = getIntent().getStringExtra("Brand");
        String carNpic = getIntent().getStringExtra("carNpic");
        brandNameListBeans = JSON.parseArray(brandNameList, SelectCarBean.ProjectBean.BrandNameListBean.class);

        mAdapter = new SelectCarSystemAdapter(new ArrayList<>());
        rlSelectCar.setLayoutManager(new LinearLayoutManager(mContext));
        rlSelectCar.setAdapter(mAdapter);

        leftAdapter = new SelectLeftCarSystemAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(leftAdapter);
        leftAdapter.setNewData(brandNameListBeans);
        // Loads the series of the brand that arrived flagged selected; if no entry is flagged,
        // tvCar keeps its layout text and no request is made.
        leftSelect();
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                SelectCarBean.ProjectBean.BrandNameListBean brandNameListBean = leftAdapter.getItem(i);
                if (brandNameListBean != null) {
                    // Every flag is cleared before the tapped one is set, so leftSelect, which
                    // stops at the first flagged entry, loads the tapped brand.
                    for (SelectCarBean.ProjectBean.BrandNameListBean projectBean : brandNameListBeans) {
                        projectBean.setSelect(false);
                    }
                    brandNameListBean.setSelect(true);
                    brand = brandNameListBean.getBrand_name();
                    leftAdapter.notifyDataSetChanged();
                    leftSelect();
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SelectCarSystemBean selectProjectBean = mAdapter.getItem(position);
                if (selectProjectBean != null) {
                    // Only the tapped series stays flagged; the serialized list carries that flag
                    // so the year screen's selectCar loads this series, and position lets that
                    // screen scroll to it.
                    for (SelectCarSystemBean projectBean : selectCarSystemBeans) {
                        projectBean.setSelect(false);
                    }
                    selectProjectBean.setSelect(true);
                    SelectCarYearActivity.forward(mContext, JSON.toJSONString(selectCarSystemBeans), position, icon, brand, q_qxb_id,carNpic,selectProjectBean.getAmSeriesName());
                }

            }
        });

    }

    private void getCar(String amBrandId) {
        DhHttpUtil.getCarSystem(amBrandId, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String error, String[] resultArray) {
                if (statusCode==200){
                    // Arrays.toString joins the element strings as "[e1, e2]", so each element
                    // must itself be JSON; two elements holding objects A and B become "[A, B]", a
                    // two-item JSON array.
                    selectCarSystemBeans = JSON.parseArray(Arrays.toString(resultArray), SelectCarSystemBean.class);
                    mAdapter.setNewData(selectCarSystemBeans);
                }else {
                    // On a non-200 status the previous series stay on screen and the server's
                    // message is toasted.
                    ToastUtils.showShort(error);
                }

            }
        }, TAG);
    }

    /**
     * Uses the first brand whose select flag is set; the break keeps it to one name update and one
     * request even if several are flagged.
     */
    private void leftSelect() {
        for (SelectCarBean.ProjectBean.BrandNameListBean projectBean : brandNameListBeans) {
            if (projectBean.isSelect()) {
                tvCar.setText(projectBean.getBrand_name());
                getCar(projectBean.getAmBrandId());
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
}
