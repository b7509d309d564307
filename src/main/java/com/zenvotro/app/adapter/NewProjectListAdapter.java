/*
 * Lists spot repair groups, each titled with its position plus one and showing a payment status.
 * Each group's goods fill a nested list through a new NewProjectListContentAdapter made on every
 * bind, so a recycled row never shows the previous group's goods.
 */
package com.zenvotro.app.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.AccessoriesListBean;

public class NewProjectListAdapter extends BaseQuickAdapter<AccessoriesListBean, BaseViewHolder> {
    public NewProjectListAdapter() {
        super(R.layout.item_new_project_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccessoriesListBean item) {
        helper.setText(R.id.po_pay_status, item.getPo_pay_status());
        // Position 0 is titled 现货维修1.
        helper.setText(R.id.tv_title, "现货维修" + (helper.getAdapterPosition() + 1));

        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);

        NewProjectListContentAdapter adapter = new NewProjectListContentAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
        adapter.setNewData(item.getGoods_details());
    }
}
