/*
 * Lists supported car brands under letter headers using two row layouts. Item type 1 is a header
 * showing the pinyin letter, and type 2 is a brand row with an icon and a name. The adapter starts
 * with no data (super(null)), so rows appear only once data is set.
 */
package com.zenvotro.app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.base.RecommendCarBrandBean;
import com.zenvotro.app.utils.GlideUtils;

public class SupportCarAdapter extends BaseMultiItemQuickAdapter<RecommendCarBrandBean, BaseViewHolder> {

    public SupportCarAdapter() {
        super(null);
        // 1 字母标题，2 品牌
        addItemType(1, R.layout.item_support_car_brand_title);
        addItemType(2, R.layout.item_support_car_brand);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecommendCarBrandBean item) {
        int itemType = item.getItemType();
        // Any type other than 1 is bound as a brand row.
        if (itemType == 1) {
            holder.setText(R.id.tv, item.getPinyin());
        }else{
            ImageView imageView = holder.getView(R.id.iv_pic);
            GlideUtils.loadClassIcon(mContext,item.getQ_icon(),imageView);
            holder.setText(R.id.tv_car_name, item.getQ_brand_name());
        }

    }
}
