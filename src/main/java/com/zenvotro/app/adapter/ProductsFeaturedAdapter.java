/*
 * Binds each featured product to a row showing its picture and name.
 */
package com.zenvotro.app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.ProductsFeaturedBean;
import com.zenvotro.app.utils.GlideUtils;

public class ProductsFeaturedAdapter extends BaseQuickAdapter<ProductsFeaturedBean.ProductDataDTO, BaseViewHolder> {

    public ProductsFeaturedAdapter() {
        super(R.layout.item_products_featured);
    }

    @Override
    protected void convert(BaseViewHolder mHolder, ProductsFeaturedBean.ProductDataDTO bean) {

        ImageView iv=mHolder.getView(R.id.iv_pic);
        // mContext is the adapter's context from BaseQuickAdapter; the pic value goes straight to
        // GlideUtils.loadIcon2, which does the loading into iv.
        GlideUtils.loadIcon2(mContext,bean.getPic(),iv);
        mHolder.setText(R.id.tv_name,bean.getName());
    }
}
