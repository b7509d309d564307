/*
 * Binds each string item to an item_main_brand row by handing the string, as an image address, to
 * GlideUtils.loadIcon2 together with the adapter's context and the row's iv_brand view.
 */
package com.zenvotro.app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.utils.GlideUtils;

/**
 * Row of brand logos (image urls) that an online city store serves.
 */
public class OnlineCityStoreBrandAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OnlineCityStoreBrandAdapter() {
        super(R.layout.item_main_brand);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivBrand = helper.getView(R.id.iv_brand);
        GlideUtils.loadIcon2(mContext, item, ivBrand);
    }
}
