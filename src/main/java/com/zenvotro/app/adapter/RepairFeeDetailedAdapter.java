/*
 * Binds one margin-deposit record per row. The margin type picks the type label, the amount label
 * and which blocks are visible: type 1 shows the end, start and already-deposited blocks and hides
 * the one-off end block, and any other type does the reverse. Timestamps go through
 * DateUtil.timeStamp2Date, with the string "0" treated as no time and shown as a dash.
 */
package com.zenvotro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.RepairFeeDetailedBean;
import com.zenvotro.app.utils.DateUtil;

public class RepairFeeDetailedAdapter extends BaseQuickAdapter<RepairFeeDetailedBean,BaseViewHolder> {

    public RepairFeeDetailedAdapter() {
        super(R.layout.item_repair_fee_detailed);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairFeeDetailedBean item) {
        helper.setText(R.id.tv_date, DateUtil.timeStamp2Date(item.getMd_wx_margin_starttime()));
        if (item.getMd_wx_margin_type()==1){
            helper.setText(R.id.tv_type,"先接单后存入(每单扣20%)");
            // setGone(id, true) makes the view visible and false hides it, so these four calls
            // show three blocks and hide ll_one_end.
            helper.setGone(R.id.ll_end,true);
            helper.setGone(R.id.ll_start,true);
            helper.setGone(R.id.ll_already,true);
            helper.setGone(R.id.ll_one_end,false);
            helper.setText(R.id.tv_name,"应存金额：");
        }else {
            helper.setText(R.id.tv_type,"一次性存入");
            helper.setGone(R.id.ll_end,false);
            helper.setGone(R.id.ll_start,false);
            helper.setGone(R.id.ll_already,false);
            helper.setGone(R.id.ll_one_end,true);
            helper.setText(R.id.tv_name,"支付金额：");
        }
        helper.setText(R.id.tv_money,"¥"+item.getMd_wx_margin_money());
        helper.setText(R.id.tv_already_money,"¥"+item.getMd_wx_margin_redeposit());
        // The time fields arrive as strings; "0" means unset, so a first pay time of "0" displays
        // "--" instead of a converted date.
        if (item.getMd_wx_margin_first_paytime().equals("0")){
            helper.setText(R.id.tv_valid_period, "--");
        }else{
            helper.setText(R.id.tv_valid_period, DateUtil.timeStamp2Date(item.getMd_wx_margin_first_paytime()));
        }
        if (item.getMd_wx_margin_lastime().equals("0")){
            helper.setText(R.id.tv_serial_number, "--");
        }else{
            // tv_serial_number and tv_end are both filled from the same last-time field.
            helper.setText(R.id.tv_serial_number, DateUtil.timeStamp2Date(item.getMd_wx_margin_lastime()));
        }
        if (item.getMd_wx_margin_lastime().equals("0")){
            helper.setText(R.id.tv_end, "--");
        }else{
            helper.setText(R.id.tv_end, DateUtil.timeStamp2Date(item.getMd_wx_margin_lastime()));
        }
    }
}
