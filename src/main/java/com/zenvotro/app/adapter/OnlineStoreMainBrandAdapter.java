/*
 * Shows one brand logo per entry. Each string entry is passed straight to GlideUtils.loadIcon2 as
 * the image for iv_brand.
 */
package com.zenvotro.app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.utils.GlideUtils;

public class OnlineStoreMainBrandAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OnlineStoreMainBrandAdapter() {
        super(R.layout.item_main_brand);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivBrand = helper.getView(R.id.iv_brand);
        GlideUtils.loadIcon2(mContext,item,ivBrand);
    }
}
