/*
 * Binds one reception order per row: order number, remarks, owner name and phone, vehicle detail
 * and plate, a nested list of item names, and a selection icon. Taps on the icon and the phone
 * number are not handled here but reach the owning screen through the adapter's item-child click
 * callback.
 */
package com.zenvotro.app.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.ReceptionCarBean;

public class ReceptionCarAdapter extends BaseQuickAdapter<ReceptionCarBean.OrdersBean, BaseViewHolder> {

    public ReceptionCarAdapter() {
        super(R.layout.item_reception_result);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceptionCarBean.OrdersBean item) {
        helper.setText(R.id.tv_title, "单号：" + item.getOrder_no())
                .setText(R.id.tv_remark, item.getRemarks())
                .setText(R.id.tv_user, item.getOwner_name())
                .setText(R.id.tv_phone, item.getOwner_phone())
                .setText(R.id.tv_brandname_detail, item.getBrandname_detail())
                .setText(R.id.tv_license_plate, item.getLicense_plate());

        // A new StringAdapter and layout manager are created on every bind, so the nested list
        // shows only this item's names and nothing carries over from a previous row.
        RecyclerView rv=helper.getView(R.id.mRecyclerView);
        StringAdapter adapter = new StringAdapter(R.layout.item_string);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        adapter.setNewData(item.getItem_names());

        // The icon is drawn from the item's isSelect flag alone, so changing selection needs the
        // row to be rebound.
        if (item.isSelect()){
            helper.setImageResource(R.id.iv_img,R.mipmap.icon_ask_check_y);
        }else {
            helper.setImageResource(R.id.iv_img,R.mipmap.icon_select_no2);
        }
        helper.addOnClickListener(R.id.iv_img);
        helper.addOnClickListener(R.id.tv_phone);
    }
}
