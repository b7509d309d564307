/*
 * Shows order record rows, binding each record's operation time, order-taking type text and
 * operation content to three text views.
 */
package com.zenvotro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.SetOrderRecordBean;

public class SetOrderRecordAdapter extends BaseQuickAdapter<SetOrderRecordBean, BaseViewHolder> {
    public SetOrderRecordAdapter() {
        super(R.layout.item_set_order_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, SetOrderRecordBean item) {
        helper.setText(R.id.tv_time, item.getOperatorTime());
        helper.setText(R.id.tv_type, item.getStartTakeOrder());
        helper.setText(R.id.tv_content, item.getOperatorContent());
    }
}
