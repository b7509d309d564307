/*
 * Lists car part quotes for a fixed status and lets the user add one to the shopping cart.
 * initView sets the layout manager and requests the list. getListResult keeps the returned list
 * and builds an adapter over it, and the adapter's click callback passes back a row position that
 * addCart resolves against that same list. When the presenter reports a successful add, the
 * fragment opens the shopping cart and closes its host activity.
 */
package com.zenvotro.app.ui.parts.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseFragment;
import com.zenvotro.app.bean.CarPriceBean;
import com.zenvotro.app.bean.PurchaseBean;
import com.zenvotro.app.common.ClickInterface;
import com.zenvotro.app.ui.parts.CarPriceingAdapter;
import com.zenvotro.app.ui.parts.MyCarContract;
import com.zenvotro.app.ui.parts.MyCarPricePresenter;

import java.util.List;

/**
 * 已报价 Fragment
 */

public class CarPriceFailFragment extends BaseFragment<MyCarPricePresenter> implements MyCarContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;

    /**
     * Status filter passed to the presenter's getList on the first load.
     */
    private String status = "已报价";
    private CarPriceingAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so a clicked position indexes the right
     * bean in addCart.
     */
    private List<CarPriceBean> list;
    private LinearLayoutManager manager;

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
        mPresenter.getList(status);
    }

    private void init() {
        manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
    }

    @Override
    public void getListResult(List<CarPriceBean> listBeans) {
        if (listBeans != null && listBeans.size() > 0) {
            list = listBeans;
            mTvNoData.setVisibility(View.GONE);
            showList(list);
        } else {
            // On null or empty results only the no-data text is shown; any adapter set earlier
            // stays in place.
            mTvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getAddResult(PurchaseBean bean) {
        // A null bean is treated as no result: nothing is shown and the screen stays open.
        if (bean != null) {
            ToastUtils.showShort("添加成功");
            ARouter.getInstance().build("/parts/ShoppingCartActivity").navigation();
            getActivity().finish();
        }
    }


    private void showList(List<CarPriceBean> listBeans) {
        if (listBeans != null && listBeans.size() != 0) {
            // A new adapter is built on every non-empty result rather than updating the old one.
            adapter = new CarPriceingAdapter(mContext, listBeans, false);
            adapter.setClickInterface(new ClickInterface() {
                @Override
                public void click(Object item) {
                    if (item != null) {
                        // The callback object must be an Integer row position; it is unboxed here.
                        int position = (int) item;
                        addCart(position);
                    }
                }
            });
            recyclerView.setAdapter(adapter);
        }
    }

    private void addCart(int position) {
        mPresenter.addCart(list.get(position).getPo_order_id());
    }
}
