/*
 * Binds each PicBean to one row of item_order_detail_layout, loading its URL into the large image
 * through GlideUtils with a default picture and showing its tag as the row's text.
 */
package com.zenvotro.app.ui.assessment;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.PicBean;
import com.zenvotro.app.utils.GlideUtils;

import java.util.List;

public class OrderDetailAdapter extends BaseQuickAdapter<PicBean, BaseViewHolder> {


    public OrderDetailAdapter(@Nullable List<PicBean> data) {
        super(R.layout.item_order_detail_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PicBean item) {

        ImageView iv_big = helper.getView(R.id.iv_big);
        // mContext is the context BaseQuickAdapter holds, so the image load is tied to the list's
        // context.
        GlideUtils.loadUrlWithDefault(mContext, item.getUrl(), iv_big);
        helper.setText(R.id.tv_text, item.getTag());
    }
}
