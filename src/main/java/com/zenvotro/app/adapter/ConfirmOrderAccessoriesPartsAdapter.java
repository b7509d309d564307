/*
 * Binds each part line of an order confirmation to a row. The row shows the name, quality type
 * with an optional brand, price, quantity, stock location, remark, guarantee, delivery estimate
 * and packaging. The minus and plus buttons change the item's project_number in place, kept
 * between 1 and 8. Each tap then rebinds the list and posts a ChangeAskNumEvent on the default
 * EventBus so listeners can react. Empty fields become blank text or hidden views, so a recycled
 * row does not keep the previous item's content.
 */
package com.zenvotro.app.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.GetConfirmOrderAccessoriesBean;
import com.zenvotro.app.event.ChangeAskNumEvent;
import com.zhouztashin.android.enjoycrop.utils.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ConfirmOrderAccessoriesPartsAdapter extends BaseQuickAdapter<GetConfirmOrderAccessoriesBean.ChildBean, BaseViewHolder> {

    public ConfirmOrderAccessoriesPartsAdapter(@Nullable List<GetConfirmOrderAccessoriesBean.ChildBean> data) {
        super(R.layout.item_confirm_order_accessories_parts, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetConfirmOrderAccessoriesBean.ChildBean item) {
        String project_name = item.getProject_name();
        String other = item.getOther();
        // Null or empty other is turned into an empty string, so the contains call below never
        // runs on null.
        if (TextUtils.isEmpty(other)){
            other = "";
        }
        boolean isUnknown =  other.contains("未知");
        if (TextUtils.isEmpty(project_name)) {
            helper.setText(R.id.tv_parts_name, "");
        } else {
            helper.setText(R.id.tv_parts_name, project_name);

        }

        String pq_part_type = item.getPq_part_type();
        String pq_brand_name = item.getPq_brand_name();

        if (TextUtils.isEmpty(pq_part_type)) {
            helper.setText(R.id.tv_parts_quality, "");
        } else {
            helper.setText(R.id.tv_parts_quality, pq_part_type);
            // The brand label is shown only when the quality type contains 品牌 (brand). When
            // pq_part_type is empty this whole block is skipped and tvBrandName is not touched.
            if (pq_part_type.contains("品牌")){
                helper.setText(R.id.tvBrandName, pq_brand_name);
                helper.setGone(R.id.tvBrandName,true);

            }else {
                helper.setText(R.id.tvBrandName, "");
                helper.setGone(R.id.tvBrandName,false);
            }
        }

        // A null price gives an empty label instead of a bare currency sign.
        Double price = item.getPrice();
        if (price != null) {
            helper.setText(R.id.tv_purchase_price, "￥" + StringUtils.formatDecimal(price));
        } else {
            helper.setText(R.id.tv_purchase_price, "");
        }
        helper.setText(R.id.et_count, String.valueOf(item.getProject_number()));

        String pqHouseAddress = item.getPq_house_address();
        String pqSpotName = item.getPq_spot_name();

        // The stock line is the spot name alone, the warehouse address alone, or address:spot when
        // both exist, and empty when neither does.
        if (TextUtils.isEmpty(pqHouseAddress)) {
            if (TextUtils.isEmpty(pqSpotName)) {
                helper.setText(R.id.tv_address_in_stock, "");
            } else {
                helper.setText(R.id.tv_address_in_stock, pqSpotName);

            }
        } else {
            // Addresses longer than 7 characters are cut to their first 7 plus "...". For example,
            // a 10-character address with spot A3 shows its first 7 characters, then "...:A3".
            if (pqHouseAddress.length() > 7) {
                pqHouseAddress = pqHouseAddress.substring(0, 7) + "...";
            }
            if (TextUtils.isEmpty(pqSpotName)){
                helper.setText(R.id.tv_address_in_stock, pqHouseAddress);
            }else {
                helper.setText(R.id.tv_address_in_stock, pqHouseAddress + ":" + pqSpotName);
            }
        }

        String pq_remark = item.getPq_remark();

        helper.setText(R.id.pq_remark,pq_remark);
        if(TextUtils.isEmpty(pq_remark)){
            helper.setGone(R.id.pq_remark,false);
        }else{
            helper.setGone(R.id.pq_remark,true);
        }


        String pq_guarantee = item.getPq_guarantee();

        // The guarantee text and its divider are shown only for a non-empty value other than "0";
        // the text itself is set in either case.
        if (!TextUtils.isEmpty(pq_guarantee) && !TextUtils.equals(pq_guarantee,"0")){

            helper.setGone(R.id.pq_guarantee, true);
            helper.setGone(R.id.view_line, true);
        }else{
            helper.setGone(R.id.pq_guarantee, false);
            helper.setGone(R.id.view_line, false);
        }

        helper.setText(R.id.pq_guarantee,pq_guarantee);
        int pq_OTD = item.getPq_OTD();
        // Codes 1 to 3 map to same-day, next-day and 2-to-5-day arrival texts. Any other code
        // clears the text.
        if (pq_OTD == 1){
            helper.setText(R.id.pq_OTD,"物流预计当日到店");
        }else if (pq_OTD == 2){
            helper.setText(R.id.pq_OTD,"物流预计次日到店");
        }else if (pq_OTD == 3){
            helper.setText(R.id.pq_OTD,"物流预计2~5日到店");
        }else {
            helper.setText(R.id.pq_OTD,"");
        }

        int pq_whether_to_pack = item.getPq_whether_to_pack();
        // 0 clears the packaging text, 1 shows 无包装 (no packaging) and 2 shows 有包装 (packaged). Any
        // other value leaves the text unchanged.
        if (pq_whether_to_pack == 0){
            helper.setText(R.id.tv_packaging,"");
        }else if (pq_whether_to_pack == 1){
            helper.setText(R.id.tv_packaging,"| 无包装");
        }else if (pq_whether_to_pack == 2){
            helper.setText(R.id.tv_packaging,"| 有包装");
        }


        helper.getView(R.id.iv_sub_count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The decrement stops at 1. The list refresh and the event still fire when the
                // count was already 1.
                int count = item.getProject_number();
                if (count > 1) {
                    item.setProject_number(count - 1);
                }

                // Rebinds every row, not just this one, so the new count appears immediately.
                notifyDataSetChanged();
                EventBus.getDefault().post(new ChangeAskNumEvent());
            }
        });
        helper.getView(R.id.iv_add_count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = item.getProject_number();
                // The count only rises while it is below 8. At 8, a toast says the parts count is
                // at most 8, and the refresh and event still fire.
                if (count < 8) {
                    count++;
                    item.setProject_number(count);
                } else {
                    ToastUtils.showShort("配件数量最多为8");
                }
                notifyDataSetChanged();
                EventBus.getDefault().post(new ChangeAskNumEvent());
            }
        });

    }

}
