/*
 * Binds car-body part entries to item_add_parts_body rows, showing order number, name and
 * description, plus a suggested-quantity line only when a count is set.
 */
package com.zenvotro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.AddPartsCarBodyBean;

public class AddPartsCarBodyAdapter extends BaseQuickAdapter<AddPartsCarBodyBean.ContentBean, BaseViewHolder> {
    public AddPartsCarBodyAdapter() {
        super(R.layout.item_add_parts_body);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddPartsCarBodyBean.ContentBean item) {
        helper.setText(R.id.tv_id,item.getOrderNo())
                .setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_remark,item.getDescribe());
        // setGone with false makes the view GONE, so a zero count takes no space; both branches
        // set visibility because recycled rows may arrive in either state. Example: partNum 3
        // shows 建议数量:3个.
        if (item.getPartNum() == 0) {
            helper.setGone(R.id.tv_success_number,false);
        }else {
            helper.setGone(R.id.tv_success_number,true);
            helper.setText(R.id.tv_success_number,"建议数量:"+item.getPartNum()+"个");
        }
    }
}
