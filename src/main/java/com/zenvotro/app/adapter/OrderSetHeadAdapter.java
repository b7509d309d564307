/*
 * Binds a category head item: the brief name as text, and the icon_min image loaded into iv_pic
 * through GlideUtils.loadClassIcon.
 */
package com.zenvotro.app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.HomeStairOneBean;
import com.zenvotro.app.utils.GlideUtils;

public class OrderSetHeadAdapter extends BaseQuickAdapter<HomeStairOneBean.DataBean, BaseViewHolder> {
    public OrderSetHeadAdapter() {
        super(R.layout.item_order_set_head);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeStairOneBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getBrief_name());
        ImageView iv_pic = helper.getView(R.id.iv_pic);

        GlideUtils.loadClassIcon(mContext, item.getIcon_min(), iv_pic);
    }
}
