/*
 * Shopping-cart screen: loads the cart once in initView and preselects every item whose
 * product_state is 0, meaning it can be bought. Tapping an item toggles its selection, and the
 * item's child buttons change its quantity. The select-all box reselects every buyable item. Every
 * change calls getTotalPrice, which recomputes the total text. The next button sends the selected
 * buyable items, as a JSON string, to ConfirmOrderActivity.
 */
package com.zenvotro.app.ui.home.mall;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.MallProductListAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.MallProductListBean;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MallProductListActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Selection lives on each bean as its select flag, so the adapter's data list is the only
     * record of what is chosen.
     */
    private MallProductListAdapter mAdapter;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_mall_list;
    }

    @Override
    protected void initView() {
        titleTv.setText("购物车");

        mAdapter = new MallProductListAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty_3, null));

        // Starts checked to match the load, which selects every buyable item.
        cbAll.setChecked(true);

        // The cart is requested once, when the view is set up, and is not reloaded on resume.
        CZHttpUtil.getMallProductList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] object) {
                if (code == 200) {
                    List<MallProductListBean> list = JSON.parseArray(Arrays.toString(object), MallProductListBean.class);
                    for (MallProductListBean bean : list) {
                        // Items with a non-zero product_state stay unselected, and the tap
                        // handlers refuse them with a toast.
                        if (bean.getProduct_state() == 0) {
                            bean.setSelect(true);
                        }
                    }
                    mAdapter.setNewData(list);
                    getTotalPrice();
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MallProductListBean bean = mAdapter.getItem(position);
                if (bean == null) return;
                if (bean.getProduct_state() != 0) {
                    ToastUtils.showShort("产品暂不支持购买");
                    return;
                }
                // Any manual toggle unchecks select-all, even one that leaves every item selected.
                cbAll.setChecked(false);
                // 变换选中状态
                bean.setSelect(!bean.isSelect());
                mAdapter.notifyDataSetChanged();
                getTotalPrice();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MallProductListBean bean = mAdapter.getItem(position);
                if (bean == null) return;
                if (bean.getProduct_state() != 0) {
                    ToastUtils.showShort("产品暂不支持购买");
                    return;
                }
                // Only one of these two ids can match, so each tap changes the quantity by at most
                // one.
                if (view.getId() == R.id.tv_less) {
                    int quantity = bean.getQuantity();
                    // The quantity floor is 1: a tap on less at 1 returns without change. The more
                    // branch below has no upper bound.
                    if (quantity == 1) return;
                    bean.setQuantity(quantity - 1);
                    mAdapter.notifyDataSetChanged();
                    getTotalPrice();
                }
                if (view.getId() == R.id.tv_more) {
                    bean.setQuantity(bean.getQuantity() + 1);
                    mAdapter.notifyDataSetChanged();
                    getTotalPrice();
                }
            }
        });
    }

    @OnClick({R.id.cb_all, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_all:
                // A click has already toggled the box before this runs. Unchecking it returns here
                // and leaves the selections as they are, so the box can select all but never
                // deselects.
                if (!cbAll.isChecked()) return;
                List<MallProductListBean> data = mAdapter.getData();
                for (MallProductListBean bean : data) {
                    if (bean.getProduct_state() == 0) {
                        bean.setSelect(true);
                    }
                }
                mAdapter.notifyDataSetChanged();
                getTotalPrice();
                break;
            case R.id.tv_next:
                // The first loop only checks whether anything is eligible. The second loop uses
                // the same filter, so the list it builds is never empty.
                boolean isNext = false;
                List<MallProductListBean> data2 = mAdapter.getData();
                for (MallProductListBean bean : data2) {
                    if (bean.isSelect() && bean.getProduct_state() == 0) {
                        isNext = true;
                        break;
                    }
                }
                if (!isNext) {
                    ToastUtils.showShort("请选择商品");
                    return;
                }
                List<MallProductListBean> list = new ArrayList<>();
                for (MallProductListBean bean : data2) {
                    if (bean.isSelect() && bean.getProduct_state() == 0) {
                        list.add(bean);
                    }
                }
                ConfirmOrderActivity.forward(mContext, JSON.toJSONString(list));
                break;
        }
    }

    /**
     * Sums quantity times price over selected purchasable items with BigDecimal built from decimal
     * strings, so 2 × 9.9 gives 19.8 exactly. The running total stays a BigDecimal throughout.
     */
    private void getTotalPrice() {
        // With nothing selected the loop adds nothing, and the text reads 0.0.
        BigDecimal total = BigDecimal.ZERO;
        for (MallProductListBean bean : mAdapter.getData()) {
            if (bean.isSelect() && bean.getProduct_state() == 0) {
                total = new BigDecimal(String.valueOf(bean.getQuantity()))
                        .multiply(new BigDecimal(String.valueOf(bean.getPrice())))
                        .add(total);
            }
        }
        // Printed in Double's string form with no currency formatting; a whole total of 20 shows as
        // 20.0.
        tvTotal.setText(String.valueOf(total.doubleValue()));
    }
}
