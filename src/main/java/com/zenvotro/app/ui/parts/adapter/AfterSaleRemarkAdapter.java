/*
 * Shows each after-sale picture by loading its img URL into iv_pic through GlideUtils.
 */
package com.zenvotro.app.ui.parts.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.GetPartsOrderDetailBean;
import com.zenvotro.app.utils.GlideUtils;

import java.util.List;

public class AfterSaleRemarkAdapter extends BaseQuickAdapter<GetPartsOrderDetailBean.AfterPicturesBean, BaseViewHolder> {

    public AfterSaleRemarkAdapter(@Nullable List<GetPartsOrderDetailBean.AfterPicturesBean> data) {
        super(R.layout.item_after_sale_remark, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetPartsOrderDetailBean.AfterPicturesBean item) {
        ImageView iv_pic = helper.getView(R.id.iv_pic);

        String img = item.getImg();
        // The load is issued on every bind, so a recycled cell is pointed at its new item's
        // picture.
        GlideUtils.loadUrlWithDefault(mContext,img,iv_pic);
    }
}
