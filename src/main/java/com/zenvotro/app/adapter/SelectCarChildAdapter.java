/*
 * Shows car brand entries in the item_select_car layout, each with its icon loaded through
 * GlideUtils and its brand name.
 */
package com.zenvotro.app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.SelectCarBean;
import com.zenvotro.app.utils.GlideUtils;

public class SelectCarChildAdapter extends BaseQuickAdapter<SelectCarBean.ProjectBean, BaseViewHolder> {
    public SelectCarChildAdapter() {
        super(R.layout.item_select_car);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCarBean.ProjectBean item) {

        ImageView imageView = helper.getView(R.id.iv_pic);
        // The icon comes from the item's icon field and is loaded into iv_pic before the name text
        // is set.
        GlideUtils.loadClassIcon(mContext, item.getQ_icon(), imageView);
        helper.setText(R.id.tv_name, item.getQ_brand_name());

    }
}
