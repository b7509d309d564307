/*
 * Binds one money record row. The type given to the constructor decides where the title comes from
 * and whether the separate remark line shows.
 */
package com.zenvotro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;

public class OhyDetailAdapter extends BaseQuickAdapter<OhyDetailInfoBean, BaseViewHolder> {
    int type;
    public OhyDetailAdapter(int type) {
        super(R.layout.item_ohy_detail);
        this.type=type;
    }
    @Override
    protected void convert(BaseViewHolder helper, OhyDetailInfoBean item) {
        helper.setText(R.id.tv_money,item.getMoney())
                .setText(R.id.tv_date,"时间："+item.getTime())
                .setText(R.id.tv_order,"单号："+item.getMoney_id())
                .setText(R.id.tv_remark,"备注："+item.getRemark());
        // With type 0 the remark becomes the title and the remark line is gone, so it is not shown
        // twice. Any other type titles the row with the record's type and shows the remark line.
        if(type==0){
            helper.setText(R.id.tv_title,item.getRemark());
            helper.setGone(R.id.tv_remark,false);
        }else {
            helper.setText(R.id.tv_title,item.getType());
            helper.setGone(R.id.tv_remark,true);
        }
    }
}
