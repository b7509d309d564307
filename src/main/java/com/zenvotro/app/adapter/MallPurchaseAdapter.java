/*
 * Binds each mall purchase order to a list row. Product, quantity, total, order number and time
 * are shown as labelled text. A status button takes its text and background from the order state
 * and, for unpaid orders, from the freight state. The freight note and the courier lines are shown
 * or hidden for each item. Taps on the status button go to the item-child click listener set by
 * the owning screen.
 */
package com.zenvotro.app.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.MallPurchaseBean;

public class MallPurchaseAdapter extends BaseQuickAdapter<MallPurchaseBean, BaseViewHolder> {


    public MallPurchaseAdapter() {
        super(R.layout.item_mall_purchase);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallPurchaseBean item) {
        helper.setText(R.id.tv_content, "产品：" + item.getProduct_name())
                .setText(R.id.tv_num, "数量：" + item.getProduct_number())
                .setText(R.id.tv_amount, "总额：¥" + item.getAmount())
                .setText(R.id.tv_orders_no, "单号：" + item.getOrders_no())
                .setText(R.id.tv_pay_time, "时间：" + item.getOrder_time());
        helper.setText(R.id.tv_take_delivery_goods, item.getTake_delivery_goods());
        // States 1, 2, 3 and 4 each use the gray background with a fixed label. A state outside 0
        // to 4 sets neither, so the button keeps whatever a recycled row last showed.
        if (item.getState() == 1) {
            helper.setBackgroundRes(R.id.tv_pay, R.drawable.shape_gray_20);
            helper.setText(R.id.tv_pay, "已支付等待发货");
        } else if (item.getState() == 2) {
            helper.setBackgroundRes(R.id.tv_pay, R.drawable.shape_gray_20);
            helper.setText(R.id.tv_pay, "已支付已发货");
        } else if (item.getState() == 3) {
            helper.setBackgroundRes(R.id.tv_pay, R.drawable.shape_gray_20);
            helper.setText(R.id.tv_pay, "已完成");
        } else if (item.getState() == 0) {
            // For an unpaid order (state 0) the freight state picks the button: 1 is red, 2 is
            // blue, and any other value clears the background with resource 0 and empties the
            // text.
            if (item.getFreight_state() == 1) {
                helper.setBackgroundRes(R.id.tv_pay, R.drawable.shape_red_20);
                helper.setText(R.id.tv_pay, "联系客服");
            } else if (item.getFreight_state() == 2) {
                helper.setBackgroundRes(R.id.tv_pay, R.drawable.shape_blue_20);
                helper.setText(R.id.tv_pay, "立即支付");
            } else {
                helper.setBackgroundRes(R.id.tv_pay, 0);
                helper.setText(R.id.tv_pay, "");
            }
        } else if (item.getState() == 4) {
            helper.setBackgroundRes(R.id.tv_pay, R.drawable.shape_gray_20);
            helper.setText(R.id.tv_pay, "已取消");
        }

        // setGone with true shows the view. The freight text is written even while hidden, so a
        // freight state of 2 or more shows e.g. (含运费:10元) and a state of 1 hides it.
        helper.setGone(R.id.tv_freight, item.getFreight_state() >= 2);
        helper.setText(R.id.tv_freight, String.format("(含运费:%s元)", item.getFreight()));
        // Courier company and number appear together, and only when the courier number is
        // non-empty; the company is never checked on its own.
        if (!TextUtils.isEmpty(item.getCourier_cumber())) {
            helper.setGone(R.id.tv_courier_company, true);
            helper.setGone(R.id.tv_courier_cumber, true);
            helper.setText(R.id.tv_courier_company, "快递公司：" + item.getCourier_company())
                    .setText(R.id.tv_courier_cumber, "快递单号：" + item.getCourier_cumber());
        } else {
            helper.setGone(R.id.tv_courier_company, false);
            helper.setGone(R.id.tv_courier_cumber, false);
        }
        helper.addOnClickListener(R.id.tv_pay);

    }

}
