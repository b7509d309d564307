/*
 * Shows parts search results in item_parts_search rows as a caption plus a selection mark. The
 * mark follows each item's sel flag, so changing the flag and rebinding the row updates it.
 */
package com.zenvotro.app.ui.parts.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.FindPartsBean;

import java.util.List;

public class PartsSearchAdapter extends BaseQuickAdapter<FindPartsBean.ResultBean.ListBean, BaseViewHolder> {
    public PartsSearchAdapter(@Nullable List<FindPartsBean.ResultBean.ListBean> list) {
        super(R.layout.item_parts_search, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindPartsBean.ResultBean.ListBean item) {
        // 配件名称
        String partsName = item.getCaption();
        if (TextUtils.isEmpty(partsName)) {
            helper.setText(R.id.tv_parts_name, "");
        } else {
            helper.setText(R.id.tv_parts_name, partsName);
        }

        // The mark is applied as the view's background, not its image. Both states are set so a
        // recycled row does not keep the previous item's mark.
        if (item.isSel()) {
            helper.setBackgroundRes(R.id.iv_sel, R.mipmap.ic_sel_blue);
        } else {
            helper.setBackgroundRes(R.id.iv_sel, R.drawable.stroke_ccc_1_all_50);
        }
    }
}
