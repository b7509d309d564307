/*
 * Binds each OrderBean to a row of item_my_order_layout. The order number, brand and model,
 * service fee and appointment time appear as labelled text, the logo is loaded as an image, and
 * the upload button is registered as a child click target.
 */
package com.zenvotro.app.ui.assessment;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.OrderBean;
import com.zenvotro.app.utils.GlideUtils;

import java.util.List;

public class MyOrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

    public MyOrderAdapter(@Nullable List<OrderBean> data) {
        super(R.layout.item_my_order_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
        helper.setText(R.id.tv_order_number, "订单编号：" + item.getOrders_id());
        helper.setText(R.id.tv_car_type, item.getCar_brand() + " " + item.getCar_type());
        helper.setText(R.id.tv_fee, "检测服务费：" + item.getMaster_price());
        helper.setText(R.id.tv_date, "预约时间：" + item.getStart_time());
        ImageView imageView = (ImageView) helper.getView(R.id.iv);
        String logo = item.getLogo();
        GlideUtils.loadUrlWithDefault(mContext,logo,imageView);
        // Without this registration the activity's OnItemChildClickListener would never receive
        // clicks on btn_upload.
        helper.addOnClickListener(R.id.btn_upload);
    }
}
