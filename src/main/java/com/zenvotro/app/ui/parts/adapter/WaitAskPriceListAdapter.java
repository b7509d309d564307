/*
 * Shows the parts waiting for a price quote, each with a selection marker, name, OEM number,
 * vehicle frame number and dealer price. Taps on the marker reach the adapter's child-click
 * listener.
 */
package com.zenvotro.app.ui.parts.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.GetWaitAskPriceListBean;

import java.util.List;

public class WaitAskPriceListAdapter extends BaseQuickAdapter<GetWaitAskPriceListBean,BaseViewHolder> {
    public WaitAskPriceListAdapter(@Nullable List<GetWaitAskPriceListBean> data) {
        super(R.layout.item_wait_ask_price, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetWaitAskPriceListBean item) {
        // setGone(false) makes the view GONE, so the divider is hidden above the first row and
        // shown on every later row.
        if(helper.getAdapterPosition()==0){
            helper.setGone(R.id.v_line,false);
        }else{
            helper.setGone(R.id.v_line,true);
        }
        ImageView iv_sel=helper.getView(R.id.iv_sel);
        // A selected item shows the blue check icon, and any other item shows an empty outlined
        // circle drawable.
        if(item.isSel()){
            iv_sel.setImageResource(R.mipmap.ic_sel_blue);
        }else{
            iv_sel.setImageResource(R.drawable.stroke_ccc_1_all_50);
        }
        String project_name=item.getProject_name();
        if(TextUtils.isEmpty(project_name)){
            helper.setText(R.id.tv_parts_name,"");
        }else{
            helper.setText(R.id.tv_parts_name,project_name);
        }
        String oem=item.getOther();
        // With no OEM number the view is made invisible but keeps its space. Otherwise it is
        // labelled "OEM号：" and made visible.
        if(TextUtils.isEmpty(oem)){
            helper.setVisible(R.id.tv_oem,false);
        }else{
            helper.setText(R.id.tv_oem,"OEM号："+oem);
            helper.setGone(R.id.tv_oem,true);
        }

        String cardNum=item.getVinCode();
        // With no vehicle frame number the view is removed from the layout. Otherwise it is
        // labelled "车架号：" and shown.
        if(TextUtils.isEmpty(cardNum)){
            helper.setGone(R.id.tv_location,false);
        }else{
            helper.setText(R.id.tv_location,"车架号："+cardNum);
            helper.setVisible(R.id.tv_location,true);
        }

        String price=item.getPrice();
        if(TextUtils.isEmpty(price)){
            // The dealer price label "4S店价格：" stays even when the price is empty.
            helper.setText(R.id.tv_price,"4S店价格：");
        }else{
            helper.setText(R.id.tv_price,"4S店价格："+price);
        }

        helper.addOnClickListener(R.id.iv_sel);
    }
}
