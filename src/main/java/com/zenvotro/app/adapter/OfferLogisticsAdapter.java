/*
 * Binds each shipment record to a row. The row shows courier, tracking number, sender, send time
 * and signed time. For every goods entry in the record, a small line view is inflated into a
 * container. The signed flag then decides whether the received block or the sign button is shown.
 */
package com.zenvotro.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.OfferLogisticsBean;
import com.zenvotro.app.utils.DpUtil;
import com.zhouztashin.android.enjoycrop.utils.StringUtils;

import java.util.List;

public class OfferLogisticsAdapter extends BaseQuickAdapter<OfferLogisticsBean, BaseViewHolder> {


    public OfferLogisticsAdapter() {
        super(R.layout.item_offer_logistics);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfferLogisticsBean item) {
        helper.setText(R.id.courier_com, item.getCourier_com())
                .setText(R.id.shipment_num, item.getShipment_num())
                .setText(R.id.from_user_nickname, item.getFrom_user_nickname())
                .setText(R.id.delivery_time, item.getDelivery_time())
                .setText(R.id.to_user_signed_time, item.getTo_user_signed_time())
                .addOnClickListener(R.id.sign)
                .addOnClickListener(R.id.from_user_nickname);

        LinearLayout linear_content = helper.getView(R.id.linear_content);
        LinearLayout linear_sh = helper.getView(R.id.linear_sh);
        View view_sign = helper.getView(R.id.sign);

        // The container is cleared first because rows are recycled. Without this, the goods lines
        // of earlier items would pile up under the new ones.
        linear_content.removeAllViews();

        // The goods list must not be null, since the loop dereferences it directly. An empty list
        // just leaves the container empty.
        List<OfferLogisticsBean.GoodsListBean> list = item.getGoods_list();
        for (OfferLogisticsBean.GoodsListBean bean : list) {
            // The view is inflated with attachToRoot false so it picks up the container's layout
            // params. It is then added explicitly at the end of the loop.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_offer_logistics_name, linear_content, false);
            TextView po_parts_name = view.findViewById(R.id.po_parts_name);
            TextView pq_master_number = view.findViewById(R.id.pq_master_number);

            // The part name plus two spaces is drawn at 14dp, followed by part type and brand at
            // 10dp, all in one TextView.
            StringUtils.bigAndSmallTxt(po_parts_name,
                    StringUtils.extraSp(bean.getPo_parts_name()) + "  ",
                    bean.getPq_part_type() + bean.getPq_brand_name()
                    , DpUtil.dp2Px(14), DpUtil.dp2Px(10));


            // The quantity is prefixed with "X", so a quantity of 2 shows as "X2".
            pq_master_number.setText("X" + bean.getPq_master_number());

            linear_content.addView(view);
        }

        // A signed flag of 1 shows the received block and hides the sign button. Any other value
        // does the reverse. Both views are set every time because rows are recycled.
        if (item.getTo_user_signed() == 1) {
            linear_sh.setVisibility(View.VISIBLE);
            view_sign.setVisibility(View.GONE);
        } else {
            linear_sh.setVisibility(View.GONE);
            view_sign.setVisibility(View.VISIBLE);
        }
    }

}
