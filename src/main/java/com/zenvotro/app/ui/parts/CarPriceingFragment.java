/*
 * Shows the car price inquiries for one fixed status in a vertical list, or a "no data" label when
 * there are none. initView sets up the layout manager and then asks MyCarPricePresenter for the
 * list by status. The presenter answers through getListResult, which shows or hides the label and
 * builds a fresh adapter for a non-empty result.
 */
package com.zenvotro.app.ui.parts;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseFragment;
import com.zenvotro.app.bean.CarPriceBean;
import com.zenvotro.app.bean.PurchaseBean;

import java.util.List;

public class CarPriceingFragment extends BaseFragment<MyCarPricePresenter> implements MyCarContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;

    private LinearLayoutManager manager;
    private CarPriceingAdapter adapter;
    /**
     * The status filter sent to the presenter; nothing in this fragment changes it, so it only
     * ever asks for this one status.
     */
    private String status = "进行中";


    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_car_price_layout;
    }

    @Override
    protected MyCarPricePresenter initPresenter() {
        return new MyCarPricePresenter();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        init();
        // init runs first so the RecyclerView has its layout manager before any adapter is
        // attached.
        mPresenter.getList(status);
    }

    private void init()
    {
        manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
    }

    @Override
    public void getListResult(List<CarPriceBean> result) {
        // A null or empty result only shows the label; any adapter set by an earlier call stays
        // attached.
        if (result != null && result.size() > 0){
            mTvNoData.setVisibility(View.GONE);
            showList(result);
        } else {
            mTvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This fragment does nothing with add-to-cart results.
     */
    @Override
    public void getAddResult(PurchaseBean result) {

    }

    private void showList(List<CarPriceBean> result)
    {
        if(result == null || result.size()==0){
            return;
        }
        // Each call builds and attaches a new adapter instead of updating the old one.
        adapter = new CarPriceingAdapter(mContext,result,true);
        recyclerView.setAdapter(adapter);
    }
}
