/*
 * Shows unpaid part orders with the seller, part, quality, vehicle, price and a payment countdown.
 * Taps on the delete and pay buttons reach the adapter's child-click listener. The countdown text
 * is computed when a row is bound, so it changes only when the row is bound again.
 */
package com.zenvotro.app.ui.parts.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.GetPartsOrderListBean;
import com.zenvotro.app.utils.DateUtil;

import java.util.List;

public class WaitPayOrderAdapter extends BaseQuickAdapter<GetPartsOrderListBean,BaseViewHolder> {
    public WaitPayOrderAdapter(@Nullable List<GetPartsOrderListBean> data) {
        super(R.layout.item_wait_pay_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetPartsOrderListBean item) {
        String nickname=item.getNickname();
        if(TextUtils.isEmpty(nickname)){
            helper.setText(R.id.tv_parts_company,"");
        }else{
            helper.setText(R.id.tv_parts_company,nickname);
        }
        String po_parts_name=item.getPo_parts_name();
        if(TextUtils.isEmpty(po_parts_name)){
            helper.setText(R.id.tv_parts_name,"");
        }else{
            helper.setText(R.id.tv_parts_name,po_parts_name);
        }
        String po_quality_req=item.getPo_quality_req();
        // Maps the quality code to a label: "0" means no restriction, "1" original, "2" salvaged,
        // "3" brand and "5" aftermarket. Any other value, including "4", empty or null, shows "其他"
        // (other).
        if(TextUtils.equals("0",po_quality_req)){
            helper.setText(R.id.tv_parts_quality,"无限制");
        }else if(TextUtils.equals("1",po_quality_req)){
            helper.setText(R.id.tv_parts_quality,"原厂件");
        }else if(TextUtils.equals("2",po_quality_req)){
            helper.setText(R.id.tv_parts_quality,"拆车件");
        }else if(TextUtils.equals("3",po_quality_req)){
            helper.setText(R.id.tv_parts_quality,"品牌件");
        }else if(TextUtils.equals("5",po_quality_req)){
            helper.setText(R.id.tv_parts_quality,"副厂件");
        }else{
            helper.setText(R.id.tv_parts_quality,"其他");
        }
        String po_brand_mod=item.getPo_brand_mod();
        if(TextUtils.isEmpty(po_brand_mod)){
            helper.setText(R.id.tv_car_mode_name,"");
        }else{
            helper.setText(R.id.tv_car_mode_name,po_brand_mod);
        }
        String po_frame_num=item.getPo_frame_num();
        if(TextUtils.isEmpty(po_frame_num)){
            helper.setText(R.id.tv_car_number,"");
        }else{
            helper.setText(R.id.tv_car_number,po_frame_num);
        }
        String po_price=item.getPo_price();
        if(TextUtils.isEmpty(po_price)){
            // An empty price clears both price views.
            helper.setText(R.id.tv_order_price,"");
            helper.setText(R.id.tv_price,"");
        }else{
            // The order total gets a "¥" prefix, while the second view shows the raw string.
            helper.setText(R.id.tv_order_price,"¥"+po_price);
            helper.setText(R.id.tv_price,po_price);
        }
        long endTimeLong=item.getEndTime();
        // getEndTime is compared with the current epoch milliseconds, so it is read as a deadline
        // in the same units.
        if(endTimeLong>System.currentTimeMillis()){
            // The remaining milliseconds, for example 90000 for a deadline 90 seconds ahead, are
            // formatted by DateUtil with the pattern HH:mm:ss. The clock is read a second time
            // here, so the value can be slightly less than the one the check above compared.
            long time=endTimeLong-System.currentTimeMillis();
            DateUtil.newInstance();
            String countDown=DateUtil.getCountdownTime(time,"HH:mm:ss");
            helper.setText(R.id.tv_status,"待付款（"+countDown+"）");
        }else{
            // A deadline at or before now shows a zero countdown.
            helper.setText(R.id.tv_status,"待付款（00:00:00）");
        }
        helper.addOnClickListener(R.id.tv_del_order);
        helper.addOnClickListener(R.id.tv_pay_now);
    }
}
