/*
 * Binds cost-plan headers into item_project_cost_header rows. Each row shows name, price and
 * deposit text, and a selection icon that also toggles two decorations. It also holds a nested
 * grid of advantage tips, which get a fresh StringAdapter on every bind.
 */
package com.zenvotro.app.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.OrderRuleBean;

public class ProjectCostHeaderAdapter extends BaseQuickAdapter<OrderRuleBean.HeaderBean, BaseViewHolder> {
    public ProjectCostHeaderAdapter() {
        super(R.layout.item_project_cost_header);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderRuleBean.HeaderBean item) {
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_money, "¥" + item.getMsg());

        // The deposit line is the label plus "¥" and the raw value, so 200 gives "含保证金：¥200".
        helper.setText(R.id.tv_number, "含保证金：" + "¥" + item.getOhy_money());

        // Selected rows hide tv_wei and iv_bg, and unselected rows show them again, so recycled
        // rows never keep the other state.
        if (item.isSelect()) {
            helper.setImageResource(R.id.iv_select, R.mipmap.icon_project_cost_y);
            helper.setGone(R.id.tv_wei, false);
            helper.setGone(R.id.iv_bg, false);
        } else {
            helper.setImageResource(R.id.iv_select, R.mipmap.icon_project_cost_n);
            helper.setGone(R.id.tv_wei, true);
            helper.setGone(R.id.iv_bg, true);
        }

        StringAdapter stringAdapter = new StringAdapter(R.layout.item_project_cost_tip);
        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        // Item id 2 lays its tips out in five columns; every other id uses four.
        if (item.getId() == 2) {
            mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        } else {
            mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        }
        mRecyclerView.setAdapter(stringAdapter);
        stringAdapter.setNewData(item.getAdvantage());
    }
}
