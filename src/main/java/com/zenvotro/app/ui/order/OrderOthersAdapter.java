/*
 * Binds one completed, cancelled or after-sale order per row, showing time, project, car model and
 * master price. The row layout is switched by the order state text.
 */
package com.zenvotro.app.ui.order;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.OrdersOthersBean;
import com.zenvotro.app.utils.DateUtil;

import java.util.List;

public class OrderOthersAdapter extends BaseQuickAdapter<OrdersOthersBean, BaseViewHolder> {

    public OrderOthersAdapter(@Nullable List<OrdersOthersBean> data) {
        super(R.layout.item_order_others, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrdersOthersBean item) {
        helper.setText(R.id.complete_time_tv, DateUtil.newInstance().getDateFormatDefult(Long.valueOf(item.getComplete_time2())));
        helper.setText(R.id.project_tv, item.getProject_name());
        helper.setText(R.id.car_model_tv, item.getCar_type());
        helper.setText(R.id.cost_tv, item.getMaster_price() + "");
        // Registers the details area for the adapter's child-click callback; this happens in every
        // state, even when the area is hidden.
        helper.addOnClickListener(R.id.details_layout);
        // Completed and after-sale rows show the details area and label the time as completion
        // time. Cancelled rows hide it, label the time as appointment time and show the cancel
        // reason from remark3. Any other state text changes none of these views, so a recycled row
        // keeps its previous settings.
        if (item.getOrder_state().equals("已完成")) {
            helper.getView(R.id.details_layout).setVisibility(View.VISIBLE);
            helper.setText(R.id.time_tv, "完成时间");
            helper.getView(R.id.cancal_reason_layout).setVisibility(View.GONE);
        } else if (item.getOrder_state().equals("已取消")) {
            helper.getView(R.id.details_layout).setVisibility(View.GONE);
            helper.setText(R.id.time_tv, "预约时间");
            helper.getView(R.id.cancal_reason_layout).setVisibility(View.VISIBLE);
            helper.setText(R.id.cancal_reason_tv, item.getRemark3());
        }else if (item.getOrder_state().equals("售后")) {
            helper.getView(R.id.details_layout).setVisibility(View.VISIBLE);
            helper.setText(R.id.time_tv, "完成时间");
            helper.getView(R.id.cancal_reason_layout).setVisibility(View.GONE);
        }
    }
}
