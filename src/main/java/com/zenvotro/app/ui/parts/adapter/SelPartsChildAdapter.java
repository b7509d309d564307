/*
 * Shows one selected child part per row as its part number after an "OEM:" label.
 */
package com.zenvotro.app.ui.parts.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.FindPartsBean;

import java.util.List;

public class SelPartsChildAdapter extends BaseQuickAdapter<FindPartsBean.ResultBean.ListBean.ChildBean,BaseViewHolder> {
    public SelPartsChildAdapter(@Nullable List<FindPartsBean.ResultBean.ListBean.ChildBean> data) {
        super(R.layout.item_sel_parts_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindPartsBean.ResultBean.ListBean.ChildBean item) {
        String partnum=item.getPartnum();
        // An empty or null part number still shows the bare "OEM:" label rather than an empty row.
        if(TextUtils.isEmpty(partnum)){
            helper.setText(R.id.tv_parts_name_child,"OEM:");
        }else{
            helper.setText(R.id.tv_parts_name_child,"OEM:"+partnum);
        }
    }
}
