/*
 * Binds one goods line inside a repair group: the part name after StringUtils.extraSp, the
 * quantity as received, and the unit price and cost prefixed with ￥.
 */
package com.zenvotro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.AccessoriesListBean;
import com.zhouztashin.android.enjoycrop.utils.StringUtils;

public class NewProjectListContentAdapter extends BaseQuickAdapter<AccessoriesListBean.GoodsDetailsBean, BaseViewHolder> {
    public NewProjectListContentAdapter() {
        super(R.layout.item_new_project_list_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccessoriesListBean.GoodsDetailsBean item) {
        // Price and cost are not formatted here, so each shows after ￥ exactly as the bean holds
        // it.
        helper.setText(R.id.po_parts_name, StringUtils.extraSp(item.getPo_parts_name()))
                .setText(R.id.pq_master_pirce, "￥" + item.getPq_master_pirce())
                .setText(R.id.pq_master_number, item.getPq_master_number())
                .setText(R.id.pq_master_cost, "￥" + item.getPq_master_cost());
    }
}
