/*
 * Fills one item_return_information_child row for each goods item of a ReturnInformationBean, with
 * the name in tv_name and the quantity in tv_num.
 */
package com.zenvotro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.ReturnInformationBean;

/**
 * The goods of one parcel to send back: name and quantity.
 */
public class ReturnInformationChildAdapter extends BaseQuickAdapter<ReturnInformationBean.GoodsBean, BaseViewHolder> {

    public ReturnInformationChildAdapter() {
        super(R.layout.item_return_information_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnInformationBean.GoodsBean item) {
        // The quantity is prefixed with "x", so a num of 3 shows as "x3".
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_num, "x" + item.getNum());
    }
}
