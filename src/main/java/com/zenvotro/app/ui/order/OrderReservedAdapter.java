/*
 * Binds one reserved order to each row of the order list. The order's fields go into text views,
 * and its working-plan photos go into a nested four-column grid. The completion button's text
 * depends on how the order is paid. Clicks on the pay button, the precautions block, the cost
 * detail and the phone number are not handled here. They are registered as child clicks and reach
 * the listener the fragment sets on this adapter.
 */
package com.zenvotro.app.ui.order;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.OrdersReservedBean;
import com.zenvotro.app.utils.DateUtil;

import java.util.List;

public class OrderReservedAdapter extends BaseQuickAdapter<OrdersReservedBean, BaseViewHolder> {
    public OrderReservedAdapter(@Nullable List<OrdersReservedBean> data) {
        super(R.layout.item_order_reserved, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrdersReservedBean item) {
        RecyclerView mRecyclerView = helper.getView(R.id.upload_photos_rv);
        TextView reserved_time_tv = helper.getView(R.id.reserved_time_tv);
        TextView car_model_tv = helper.getView(R.id.car_model_tv);
        TextView car_owner_phone_tv = helper.getView(R.id.car_owner_phone_tv);
        TextView car_owner_tv = helper.getView(R.id.car_owner_tv);
        TextView remarks_tv = helper.getView(R.id.remarks_tv);
        TextView cost_tv = helper.getView(R.id.cost_tv);
        TextView project_tv = helper.getView(R.id.project_tv);
        TextView order_pay_tv = helper.getView(R.id.order_pay_tv);
        LinearLayout precautions_ll = helper.getView(R.id.precautions_layout);

        // The precautions block is hidden for every row, although its id is still registered for
        // clicks below.
        precautions_ll.setVisibility(View.GONE);
        // A new grid manager and a new photo adapter are made on every bind, so a recycled row
        // shows only the current order's working plan.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        // 让他自己去匹配item大小
        manager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(manager);
        // The order id, the row's layout position and a source tag are passed along with the
        // working plan. The fragment's add-photo handler later reads an order id and a row
        // position back from an AddPhotosOnClickEvent.
        OrderReservedPhotosAdapter orderReservedPhotosAdapter = new OrderReservedPhotosAdapter(mContext, item.getWorking_plan(), item.getOrders_id(), helper.getLayoutPosition(), "OrderReservedAdapter");
        mRecyclerView.setAdapter(orderReservedPhotosAdapter);
        // classify2 is tested first, so an order paid by the owner gets the scan-to-pay text even
        // when its order type is "JD". Otherwise "JD" orders ask for a 12-digit code and all
        // others ask for a 6-digit code.
        if (item.getClassify2().equals("车主支付安装费")) {
            order_pay_tv.setText("完工确认，车主扫码支付余款 》");
        } else if (item.getOrder_type().equals("JD")) {
            order_pay_tv.setText("完工确认，输入12位数验证码 》");
        } else {
            order_pay_tv.setText("完工确认，输入6位数验证码 》");
        }
        // A null project list shows as empty text; otherwise the names are joined with "、", so
        // ["A","B"] becomes "A、B".
        project_tv.setText(item.getProject_name() == null ? "" : TextUtils.join("、", item.getProject_name()));
        // The master price is a double, so a price of 150 is shown as "150.0元".
        cost_tv.setText(item.getMaster_price() + "元");
        remarks_tv.setText(item.getRemark());
        car_owner_tv.setText(item.getDriver_name());
        car_owner_phone_tv.setText(item.getPhone());
        car_model_tv.setText(item.getCar_msg());
        reserved_time_tv.setText(DateUtil.newInstance().getDateFormatDefult(item.getStart_time()));
        // These ids become child-click targets; the fragment's OnItemChildClickListener switches
        // on the same ids.
        helper.addOnClickListener(R.id.order_pay_tv);
        helper.addOnClickListener(R.id.precautions_layout);
        helper.addOnClickListener(R.id.cost_detail_tv);
        helper.addOnClickListener(R.id.car_owner_phone_tv);
    }
}
