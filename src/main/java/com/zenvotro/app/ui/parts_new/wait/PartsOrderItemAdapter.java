/*
 * Binds one part line inside a supplier group. The line shows the name, quality label, OE code
 * with an EPC icon, 4S reference price, remark, price and quantity, stock location and delivery
 * text, logistics time, warranty, insurance tips, order remark, and a status or refund button.
 * What it shows is driven by the values the parent row passes in: type picks which status controls
 * appear, poDeliMethod decides whether the insurance line appears, and pPosition identifies the
 * supplier row. Taps on the status button and on the EPC icon go to the same child-click listener
 * with the tapped view, the supplier position and the part's current position.
 */
package com.zenvotro.app.ui.parts_new.wait;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.PartsOrderWaitDetailBean;
import com.zenvotro.app.ui.parts_new.listener.OnPartsItemChildClickListener;

public class PartsOrderItemAdapter extends BaseQuickAdapter<PartsOrderWaitDetailBean.SupplierBean.GoodsBean, BaseViewHolder> {

    private int type;
    /**
     * Adapter position of the supplier row this list belongs to, captured when that row was bound.
     */
    private int pPosition;
    private int poDeliMethod;
    private boolean isAfterSale;
    private OnPartsItemChildClickListener onPartsItemChildClickListener;

    public PartsOrderItemAdapter(int pPosition,int type,int poDeliMethod) {
        super(R.layout.item_parts_order_wait_item);
        this.type = type;
        this.pPosition= pPosition;
        this.poDeliMethod = poDeliMethod;
    }

    public void setIsAfterSale(boolean isAfterSale) {
        this.isAfterSale = isAfterSale;
    }

    public void setOnPartsItemChildClickListener(OnPartsItemChildClickListener onPartsItemChildClickListener) {
        this.onPartsItemChildClickListener = onPartsItemChildClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, PartsOrderWaitDetailBean.SupplierBean.GoodsBean item) {
        TextView tv_parts_name = (TextView) helper.getView(R.id.tv_parts_name);
        // The brand name is appended in parentheses only when the quality requirement contains the
        // brand marker and a brand is present. contains is called directly on getQualityReq's
        // result, so that value must not be null.
        String partsTyle = item.getQualityReq();
        if (partsTyle.contains("品牌")) {
            String brand = item.getBrandName();
            if (!TextUtils.isEmpty(brand)) {
                partsTyle += ("(" + brand + ")");
            }
        }

        tv_parts_name.setText(item.getName());
        helper.setText(R.id.tv_parts_type, partsTyle);

        // An OE code of "-1" counts as missing and hides both the code and the EPC icon.
        // setVisible with false keeps the icon's space, unlike setGone.
        if (TextUtils.isEmpty(item.getOe()) || item.getOe().equals("-1")) {
            helper.setGone(R.id.tv_oem, false);
            helper.setVisible(R.id.iv_epc,false);
        } else {
            helper.setVisible(R.id.iv_epc,true);
            helper.setGone(R.id.tv_oem, true);
            helper.setText(R.id.tv_oem, "OE码:" + item.getOe());

            // The icon variant depends on the part group id: the plain icon when there is none,
            // the blue icon when there is one.
            if (TextUtils.isEmpty(item.getPartGroupId())) {
                helper.setImageResource(R.id.iv_epc,R.mipmap.icon_epc);
            }else {
                helper.setImageResource(R.id.iv_epc,R.mipmap.icon_epc_blue);
            }
        }

        // Both "-1" and "-1.00" mean there is no 4S reference price, so the label is hidden for
        // either form.
        if (TextUtils.isEmpty(item.getPrice_4s())
                || item.getPrice_4s().equals("-1")
                || item.getPrice_4s().equals("-1.00")
        ) {
            helper.setGone(R.id.tv_4s_price, false);
        } else {
            helper.setGone(R.id.tv_4s_price, true);
            helper.setText(R.id.tv_4s_price, "4s参考价：" + item.getPrice_4s());
        }


        if (TextUtils.isEmpty(item.getPartsRemark())) {
            helper.setGone(R.id.tv_remark, false);
        } else {
            helper.setGone(R.id.tv_remark, true);
            helper.setText(R.id.tv_remark, ("( " + item.getPartsRemark() + " )"));
        }
        final ImageView epc = helper.getView(R.id.iv_epc);


        helper.setText(R.id.tv_purchase_price, "￥" + item.getPrice());
        helper.setText(R.id.et_count, "X" + item.getNum());
        String storehouse = item.getHouseAddress();
        String delivery = "";
        // A spot value of 1 gives the in-stock text. Any other value shows the delivery days, so a
        // deliveryTime of 3 gives "3天调货".
        if (item.getSpot() == 1) {
            delivery = "有现货";
        } else {
            delivery = item.getDeliveryTime() + "天调货";
        }
        int poWhetherToPack = item.getPoWhetherToPack();

        // A packing flag of 0 adds nothing, while 1 and 2 append a packaging note. For example,
        // house "A" with spot 1 and flag 2 gives "A: 有现货| 有包装". Other flag values set no text
        // here, so the view keeps what it showed before.
        if (poWhetherToPack == 0) {
            helper.setText(R.id.tv_address_in_stock, storehouse + ": " + delivery);
        } else if (poWhetherToPack == 1) {
            helper.setText(R.id.tv_address_in_stock, storehouse + ": " + delivery + "| 无包装");
        } else if (poWhetherToPack == 2) {
            helper.setText(R.id.tv_address_in_stock, storehouse + ": " + delivery + "| 有包装");
        }

        helper.setText(R.id.pq_OTD, "物流预计" + item.getPq_OTD());//物流时效


        // An empty warranty or "0" hides both the warranty text and its separator line. The text
        // is still written afterwards, which only matters once it is visible.
        if (TextUtils.isEmpty(item.getGuarantee()) || TextUtils.equals("0", item.getGuarantee())) {
            helper.setGone(R.id.pq_guarantee, false);//质保期
            helper.setGone(R.id.viewLine, false);
        } else {
            helper.setGone(R.id.pq_guarantee, true);//质保期
            helper.setGone(R.id.viewLine, true);

        }
        helper.setText(R.id.pq_guarantee, item.getGuarantee());//质保期

        TextView tvTips = helper.getView(R.id.tvTips);


        // Delivery method 3 hides the insured and nail-box line. For any other method, each flag
        // reads yes only when it equals 1.
        if (poDeliMethod != 3) {
            tvTips.setText("是否保价："+(item.getInsured()==1?"是":"否") + "  |  "+ "是否钉箱："+(item.getNailBox()==1?"是":"否"));
            tvTips.setVisibility(View.VISIBLE);
        } else {
            tvTips.setVisibility(View.GONE);
        }


        TextView tvPoRemark = helper.getView(R.id.tv_po_remark);
        if (TextUtils.isEmpty(item.getPoRemark())) {
            tvPoRemark.setVisibility(View.GONE);
        } else {
            tvPoRemark.setText(item.getPoRemark());
            tvPoRemark.setVisibility(View.VISIBLE);
        }

        final TextView tvApplyRefund = helper.getView(R.id.tvApplyRefund);
        TextView tvRuPrice = helper.getView(R.id.tvRuPrice);

        // Type 1 never shows the status button. Types 2 and 3 show either the button or the coupon
        // view, depending on the part's own after-sale status. They label the button with a fixed
        // action text for the three listed statuses and with the raw status otherwise: type 2 uses
        // the refund wording, type 3 the after-sale wording. Type 4 always shows the raw status.
        if (type == 1) {

            tvApplyRefund.setVisibility(View.GONE);

        } else if (type == 2) {
            if (item.isAfterSaleStatus()) {
                tvApplyRefund.setVisibility(View.GONE);
                tvRuPrice.setVisibility(View.VISIBLE);
            } else {
                tvApplyRefund.setVisibility(View.VISIBLE);
                tvRuPrice.setVisibility(View.GONE);
            }

            String itemStatus = item.getStatus();
            if (TextUtils.equals(itemStatus, "待发货") || TextUtils.equals("待收货", itemStatus) || TextUtils.equals("已完成", itemStatus)) {
                tvApplyRefund.setText("申请退款");
            } else {
                tvApplyRefund.setText(itemStatus);
            }

        } else if (type == 3) {
            if (item.isAfterSaleStatus()) {
                tvApplyRefund.setVisibility(View.GONE);
                tvRuPrice.setVisibility(View.VISIBLE);
            } else {
                tvApplyRefund.setVisibility(View.VISIBLE);
                tvRuPrice.setVisibility(View.GONE);
            }

            String itemStatus = item.getStatus();
            if (TextUtils.equals(itemStatus, "待发货") || TextUtils.equals("待收货", itemStatus) || TextUtils.equals("已完成", itemStatus)) {
                tvApplyRefund.setText("申请售后");
            } else {
                tvApplyRefund.setText(itemStatus);
            }
        } else if (type == 4) {

            tvApplyRefund.setVisibility(View.VISIBLE);
            tvApplyRefund.setText(item.getStatus());

        }

        // The part position is read on tap, while pPosition stays the value captured when the
        // parent row was bound. The listener tells the two controls apart by the view it receives.
        tvApplyRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPartsItemChildClickListener != null) {
                    onPartsItemChildClickListener.onChildClick(tvApplyRefund,pPosition,helper.getAdapterPosition());
                }
            }
        });


        // Reports taps on the EPC icon through the same listener and the same pair of positions as
        // the status button.
        epc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPartsItemChildClickListener != null) {
                    onPartsItemChildClickListener.onChildClick(epc,pPosition,helper.getAdapterPosition());
                }
            }
        });


    }
}
