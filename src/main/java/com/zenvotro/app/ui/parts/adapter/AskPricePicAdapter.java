/*
 * Shows each figure of an ask-price order detail as an image, loading the figure's URL into the
 * row's ImageView through the app's GlideUtils helper.
 */
package com.zenvotro.app.ui.parts.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.GetAskPriceOrderDetailBean;
import com.zenvotro.app.utils.GlideUtils;

import java.util.List;

public class AskPricePicAdapter extends BaseQuickAdapter<GetAskPriceOrderDetailBean.FiguresBean, BaseViewHolder> {
    public AskPricePicAdapter(@Nullable List<GetAskPriceOrderDetailBean.FiguresBean> data) {
        super(R.layout.item_ask_price_pic, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, GetAskPriceOrderDetailBean.FiguresBean item) {
        ImageView iv_logo = helper.getView(R.id.iv_logo);
        // mContext is the context that BaseQuickAdapter keeps for its rows.
        GlideUtils.loadUrlWithDefault(mContext,item.getImg(),iv_logo);
    }
}
