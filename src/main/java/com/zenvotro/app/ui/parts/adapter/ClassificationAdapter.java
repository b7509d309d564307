/*
 * Binds a horizontal-style category strip where each row shows a title and a thumbnail. The whole
 * row is registered as a child click for the host's item-child click listener.
 */
package com.zenvotro.app.ui.parts.adapter;

import android.support.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.ClassificationItemBean;
import com.zenvotro.app.utils.GlideUtils;

import java.util.List;

public class ClassificationAdapter extends BaseQuickAdapter<ClassificationItemBean, BaseViewHolder> {
    public ClassificationAdapter(@Nullable List<ClassificationItemBean> data) {
        super(R.layout.item_classification, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassificationItemBean item) {
        LinearLayout ll_item = helper.getView(R.id.ll_item);
        // The cast requires ll_item's parent in item_classification to be a FrameLayout; the
        // params are changed in place.
        FrameLayout.LayoutParams layoutParams= (FrameLayout.LayoutParams) ll_item.getLayoutParams();
        // Only the first row gets a 15dp left inset. Every other position is set back to 0,
        // because a recycled view would otherwise keep the margin from when it was bound at
        // position 0.
        if(helper.getAdapterPosition()==0){
            layoutParams.leftMargin = ScreenUtils.dip2px(mContext, 15);
        }else {
            layoutParams.leftMargin = ScreenUtils.dip2px(mContext, 0);
        }
        helper.setText(R.id.tv, item.getTitle());
        ImageView iv = helper.getView(R.id.iv);
        GlideUtils.loadImageView(mContext,item.getThumb_pic(),iv);
        // Clicks on the row are delivered to the adapter's item-child click listener, not the item
        // click listener.
        helper.addOnClickListener(R.id.ll_item);
    }
}
