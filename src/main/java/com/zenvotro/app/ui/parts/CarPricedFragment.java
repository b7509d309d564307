/*
 * Lists the user's quoted part requests and lets each one be added to the shopping cart. initView
 * asks the presenter for entries with the status "已报价". getListResult keeps the returned list and
 * builds a CarPriceingAdapter in quoted mode, whose button reports the row position back here.
 * addCart turns that position into an order id for the presenter. When the presenter confirms,
 * getAddResult opens the cart and closes the host activity.
 */
package com.zenvotro.app.ui.parts;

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

import java.util.List;

public class CarPricedFragment extends BaseFragment<MyCarPricePresenter> implements MyCarContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;
    private LinearLayoutManager manager;
    private CarPriceingAdapter adapter;
    /**
     * Status filter sent with every list request from this fragment.
     */
    private String status = "已报价";
    private List<CarPriceBean> list;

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
    public void getListResult(List<CarPriceBean> list) {
        if (list != null && list.size() > 0) {
            // The stored list is the same one given to the adapter, so a position from the adapter
            // indexes it directly in addCart.
            this.list = list;
            mTvNoData.setVisibility(View.GONE);
            showList(list);
        } else {
            // A null or empty result only shows the no-data text; any adapter already set stays in
            // place.
            mTvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getAddResult(PurchaseBean bean) {
        // A null bean is ignored: no toast and no navigation.
        if (bean != null) {
            ToastUtils.showShort("添加成功");
            ARouter.getInstance().build("/parts/ShoppingCartActivity").navigation();
            getActivity().finish();
        }
    }

    private void showList(List<CarPriceBean> list) {
        if (list == null || list.size() == 0) return;
        // false selects quoted mode, the only mode in which the row button gets a click listener.
        adapter = new CarPriceingAdapter(mContext, list, false);
        adapter.setClickInterface(new ClickInterface() {
            @Override
            public void click(Object object) {
                if (object != null) {
                    // The adapter passes the position as a boxed Integer, which is unboxed here.
                    int position = (int) object;
                    addCart(position);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void addCart(int position) {
        mPresenter.addCart(list.get(position).getPo_order_id());
    }
}
