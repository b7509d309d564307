/*
 * Binds the parts of a parts order for an exchange-goods screen, showing each part's name,
 * quality, quantity and optional OEM number. A top divider separates each row from the one above
 * it.
 */
package com.zenvotro.app.ui.parts.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.GetPartsOrderDetailBean;

import java.util.List;

public class ExchangeGoodsPartsAdapter extends BaseQuickAdapter<GetPartsOrderDetailBean.ProjectBean, BaseViewHolder> {
    public ExchangeGoodsPartsAdapter(@Nullable List<GetPartsOrderDetailBean.ProjectBean> data) {
        super(R.layout.item_exchange_goods_parts, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetPartsOrderDetailBean.ProjectBean item) {
        // The divider is hidden on the first row, so lines only appear between parts.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.v_line, false);
        } else {
            helper.setGone(R.id.v_line, true);
        }
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.v_line, false);
        } else {
            helper.setGone(R.id.v_line, true);
        }
        String name = item.getPo_parts_name();
        if (TextUtils.isEmpty(name)) {
            helper.setText(R.id.tv_parts_name, "");
        } else {
            helper.setText(R.id.tv_parts_name,name);
        }
        String quality = item.getPo_quality_req();
        if (TextUtils.isEmpty(quality)) {
            helper.setText(R.id.tv_parts_type,"配件品质：");
        } else {
            helper.setText(R.id.tv_parts_type,"配件品质："+ quality);
        }
        // The quantity is shown with an X prefix, so a po_number of 3 reads "X3".
        helper.setText(R.id.tv_parts_number, "X"+item.getPo_number());
        String oem = item.getPo_other();
        // The OEM line comes from po_other and is hidden when that value is empty.
        if (TextUtils.isEmpty(oem)) {
            helper.setGone(R.id.tv_parts_oem, false);
        } else {
            helper.setText(R.id.tv_parts_oem, "OEM号：" + oem);
            helper.setGone(R.id.tv_parts_oem, true);
        }
    }
}
