/*
 * Shows each classification entry from the certification data as a named row with a check icon.
 */
package com.zenvotro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.GetIndividualCertificationMsgBean;

public class GoodFaultTypeAdapter extends BaseQuickAdapter<GetIndividualCertificationMsgBean.ClassifyBean, BaseViewHolder> {
    public GoodFaultTypeAdapter() {
        super(R.layout.item_good_fault_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetIndividualCertificationMsgBean.ClassifyBean item) {
        helper.setText(R.id.tv_name, item.getAy_name());

        // Only a check value of exactly 1 shows the selected icon; 0 or any other value shows
        // choose_off.
        if (item.getCheck() == 1) {
            helper.setImageResource(R.id.iv_select, R.mipmap.icon_receive_order_type_select);
        } else {
            helper.setImageResource(R.id.iv_select, R.mipmap.choose_off);
        }
    }
}
