/*
 * Lists the user's assessment orders. initView sets up a vertical list and asks OrderPresenter for
 * orders of type "我的订单", and the answer comes back through getOrderResult. A non-empty result
 * replaces mList and builds a fresh MyOrderAdapter, while an empty or null result only shows the
 * no-data label. Tapping an item's upload button routes to BaseInfoActivity with that order's id.
 */
package com.zenvotro.app.ui.assessment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.OrderBean;
import com.zenvotro.app.utils.MyLogUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/assessment/MyOrderActivity")
public class MyOrderActivity extends BaseActivity<OrderPresenter> implements OrderContract.View {

    @BindView(R.id.title_tv)
    TextView mTvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;

    private LinearLayoutManager manager;
    private MyOrderAdapter adapter;
    /**
     * The order-type string sent to the presenter; the same text is used as the screen title.
     */
    private String type = "我的订单";
    private List<OrderBean> mList;

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_assess_order_layout;
    }

    @Override
    protected OrderPresenter initPresenter() {
        return new OrderPresenter();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("我的订单");
        manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        // Starts empty so that mList is never null before the first result arrives.
        mList = new ArrayList<>();
        mPresenter.getOrderList(type);
    }

    private void showList() {
        adapter = new MyOrderAdapter(mList);
        recyclerView.setAdapter(adapter);

        // Child clicks read from mList by position, which stays aligned because the adapter was
        // built from that same list.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_upload://上传照片
                        MyLogUtils.d("上传照片和视频");
                        String orders_id = mList.get(position).getOrders_id();
                        // The order id is passed under the key "RESPONSE1" as a string.
                        ARouter.getInstance().build("/assessment/BaseInfoActivity").withString("RESPONSE1", orders_id).navigation();
                        break;
                }
            }
        });
    }

    @Override
    public void getOrderResult(List<OrderBean> list) {
        // On an empty result, an earlier list and adapter, if any, are left unchanged; only the
        // no-data label becomes visible.
        if (list != null && list.size() > 0) {
            mTvNoData.setVisibility(View.GONE);
            mList = list;
            showList();
        } else mTvNoData.setVisibility(View.VISIBLE);
    }
}
