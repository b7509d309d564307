/*
 * Binds a mall product card: picture, name, prices, brand, optional service tags and a video
 * marker.
 */
package com.zenvotro.app.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.MallProductBean;
import com.zenvotro.app.utils.GlideUtils;

public class MallProductAdapter extends BaseQuickAdapter<MallProductBean, BaseViewHolder> {

    public MallProductAdapter() {
        super(R.layout.item_mall_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallProductBean item) {
        ImageView ivPic = (ImageView) helper.getView(R.id.iv_pic);
        GlideUtils.loadIcon2(mContext, item.getPic(), ivPic);
        // Prices are shown as received, with only a currency sign or label put in front.
        helper.setText(R.id.tv_nickname, item.getName())
                .setText(R.id.tv_retail_price, "零售指导价:¥" + item.getRetail_price())
                .setText(R.id.tv_money, "¥" + item.getPrice())
                .setText(R.id.tv_brand, "品牌:" + item.getBrand_name())
                .setText(R.id.tv_returns, item.getReturns())
                .setText(R.id.tv_warranty, item.getWarranty())
                .setText(R.id.tv_brand_data, item.getBrand_data());
        // Each optional tag is shown only when its text is non-empty, so products without returns,
        // warranty or brand details leave no empty label.
        helper.setGone(R.id.tv_returns, !TextUtils.isEmpty(item.getReturns()))
                .setGone(R.id.tv_warranty, !TextUtils.isEmpty(item.getWarranty()))
                .setGone(R.id.tv_brand_data, !TextUtils.isEmpty(item.getBrand_data()));
        // The play marker is visible only when the video field equals 1.
        helper.setGone(R.id.iv_play,item.getVideo()==1);
    }
}
