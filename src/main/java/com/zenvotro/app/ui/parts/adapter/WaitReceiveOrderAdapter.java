/*
 * Shows orders waiting to be received, with seller nickname, part name and price, and no status or
 * click views.
 */
package com.zenvotro.app.ui.parts.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.GetPartsOrderListBean;

import java.util.List;

public class WaitReceiveOrderAdapter extends BaseQuickAdapter<GetPartsOrderListBean,BaseViewHolder> {
    public WaitReceiveOrderAdapter(@Nullable List<GetPartsOrderListBean> data) {
        super(R.layout.item_wait_receice_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetPartsOrderListBean item) {
        String nickname=item.getNickname();
        // Each field writes an empty string when it is empty or null, so a reused row never shows
        // text left from an earlier order.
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
        String po_price=item.getPo_price();
        if(TextUtils.isEmpty(po_price)){
            helper.setText(R.id.tv_price,"");
        }else{
            helper.setText(R.id.tv_price,po_price);
        }
    }
}
