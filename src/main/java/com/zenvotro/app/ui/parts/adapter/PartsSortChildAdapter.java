/*
 * Binds the child parts of a parts category into item_parts_sort_child rows. Each row has a
 * divider, an optional picture loaded through GlideUtils, the caption, an optional OEM number line
 * and a selection mark drawn from the item's sel flag.
 */
package com.zenvotro.app.ui.parts.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.FindPartsBean;
import com.zenvotro.app.utils.GlideUtils;

import java.util.List;

public class PartsSortChildAdapter extends BaseQuickAdapter<FindPartsBean.ResultBean.ListBean.ChildBean, BaseViewHolder> {
    public PartsSortChildAdapter(@Nullable List<FindPartsBean.ResultBean.ListBean.ChildBean> list) {
        super(R.layout.item_parts_sort_child, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindPartsBean.ResultBean.ListBean.ChildBean item) {
        // The divider is GONE only at position 0, so lines appear only between child rows.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.v_line, false);
        } else {
            helper.setGone(R.id.v_line, true);
        }
        // 配件图片
        String partsImg = item.getPic();
        // With no picture URL the image is made INVISIBLE, which keeps its space in the layout.
        // With a URL it is made visible again before loading, since recycled rows may arrive
        // hidden.
        if (TextUtils.isEmpty(partsImg)) {
            helper.setVisible(R.id.iv_parts_child, false);
        } else {
            helper.setVisible(R.id.iv_parts_child, true);
            ImageView imageView = helper.getView(R.id.iv_parts_child);
            GlideUtils.loadUrlWithDefault(mContext, partsImg, imageView);
        }

        // 配件名称
        String partsName = item.getCaption();
        if (TextUtils.isEmpty(partsName)) {
            helper.setText(R.id.tv_parts_name_child, "");
        } else {
            helper.setText(R.id.tv_parts_name_child, partsName);
        }

        String oemNumber = item.getPartnum();
        // With no part number the OEM line is collapsed. Otherwise it shows with its prefix, so
        // "123" gives "OEM号：123".
        if (TextUtils.isEmpty(oemNumber)) {
            helper.setGone(R.id.tv_parts_oem_child, false);
        } else {
            helper.setText(R.id.tv_parts_oem_child, "OEM号：" + oemNumber);
            helper.setGone(R.id.tv_parts_oem_child, true);
        }

        // The selection state is drawn as the background of iv_sel. Both branches set it, so a
        // recycled row never keeps the previous item's mark.
        if (item.isSel()) {
            helper.setBackgroundRes(R.id.iv_sel, R.mipmap.ic_sel_blue);
        } else {
            helper.setBackgroundRes(R.id.iv_sel, R.drawable.stroke_ccc_1_all_50);
        }
    }
}
