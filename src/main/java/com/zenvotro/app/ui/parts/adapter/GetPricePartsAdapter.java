/*
 * Binds parts-lookup results into rows of item_get_price_parts, showing each part's description,
 * reference number and first OEM number.
 */
package com.zenvotro.app.ui.parts.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.ViewAccessoriesBean;

import java.util.List;

public class GetPricePartsAdapter extends BaseQuickAdapter<ViewAccessoriesBean, BaseViewHolder> {

    public GetPricePartsAdapter(@Nullable List<ViewAccessoriesBean> data) {
        super(R.layout.item_get_price_parts, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ViewAccessoriesBean item) {

        // The divider line is hidden on the row at adapter position 0 and shown on every later
        // row, so separators appear only between rows.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.v_line, false);
        } else {
            helper.setGone(R.id.v_line, true);
        }

        String description = item.getDescription();
        if (TextUtils.isEmpty(description)) {
            helper.setText(R.id.tv_parts_name,"");
        } else {
            helper.setText(R.id.tv_parts_name,description);
        }

        String refernum = item.getRefernum();
        if (TextUtils.isEmpty(refernum)) {
            helper.setText(R.id.tv_location,"配件编号：");
        } else {
            helper.setText(R.id.tv_location,"配件编号：" + refernum);
        }

        // Only the first entry of the partnum list is shown. A null or empty list removes the OEM
        // row with GONE instead of leaving a bare label.
        List<String> partnum = item.getPartnum();
        if (partnum != null && partnum.size() > 0) {
            helper.setText(R.id.tv_oem,"OEM号：" + partnum.get(0));
            helper.setGone(R.id.tv_oem, true);
        } else {
            helper.setGone(R.id.tv_oem, false);
        }
    }
}
