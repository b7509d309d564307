/*
 * Binds the quotes of one inquiry into item_parts_price rows, showing part type, warehouse and
 * stock, price, the seller's name and a selection mark. An adapter-wide status string, set through
 * setStatus, decides the colouring of every row. The two listed quote states give dark text, an
 * orange price, a visible selection mark and a blue phone icon. Any other state greys the row and
 * removes the selection mark. The row container and the phone icon are child-click views.
 */
package com.zenvotro.app.ui.parts.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.GetListInquiryDataDetailBean;

import java.util.List;

public class PartsPriceAdapter extends BaseQuickAdapter<GetListInquiryDataDetailBean.QuoteBeanX.QuoteBean, BaseViewHolder> {

    /**
     * One inquiry status is shared by all rows. convert switches on it, so it must be set before
     * the first bind, because a switch on a null String throws NullPointerException.
     */
    private String status;

    public PartsPriceAdapter(@Nullable List<GetListInquiryDataDetailBean.QuoteBeanX.QuoteBean> data) {
        super(R.layout.item_parts_price, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetListInquiryDataDetailBean.QuoteBeanX.QuoteBean item) {
        // 配件类型
        String partsType = item.getPq_part_type();
        if (TextUtils.isEmpty(partsType)) {
            helper.setText(R.id.tv_parts_type, "");
        } else {
            helper.setText(R.id.tv_parts_type, partsType);
        }
        // 仓库
        String address = item.getPq_house_address();
        String inStock = item.getPq_in_stock();
        // Warehouse and stock are joined with a colon only when both are present, so "A" and "5"
        // give "A:5". Otherwise whichever one exists is shown alone, or the text is empty.
        if (TextUtils.isEmpty(address)) {
            if (TextUtils.isEmpty(inStock)) {
                helper.setText(R.id.tv_address_in_stock, "");
            } else {
                helper.setText(R.id.tv_address_in_stock, inStock);
            }
        } else {
            if (TextUtils.isEmpty(inStock)) {
                helper.setText(R.id.tv_address_in_stock, address);
            } else {
                helper.setText(R.id.tv_address_in_stock, address + ":" + inStock);
            }
        }

        // 选择状态
        ImageView ivSel = helper.getView(R.id.iv_sel);
        // The selected state shows the blue tick as the image. The unselected state shows the
        // outlined circle drawable in the same image slot.
        if (item.isSel()) {
            ivSel.setImageResource(R.mipmap.ic_sel_blue);
        } else {
            ivSel.setImageResource(R.drawable.stroke_ccc_1_all_50);
        }
        // 价格
        String price = item.getPq_quote_price();
        if (TextUtils.isEmpty(price)) {
            helper.setText(R.id.tv_price, "");
        } else {
            helper.setText(R.id.tv_price, "¥" + price);
        }
        // 商家所属人
        String name = item.getNickname();
        if (TextUtils.isEmpty(name)) {
            helper.setText(R.id.tv_classify, "");
        } else {
            helper.setText(R.id.tv_classify, name);
        }

        TextView tvPartsType = helper.getView(R.id.tv_parts_type);
        TextView tvInStock = helper.getView(R.id.tv_address_in_stock);
        TextView tvPrice = helper.getView(R.id.tv_price);
        ImageView phone = helper.getView(R.id.iv_phone);

        // Labels are matched exactly, and 已报价 and 报价中 share one branch. The default branch covers
        // every other status and sets the selection mark to GONE, so nothing can be picked there.
        switch (status) {
            case "已报价":
            case "报价中":
                tvPartsType.setTextColor(Color.parseColor("#333333"));
                tvInStock.setTextColor(Color.parseColor("#333333"));
                tvPrice.setTextColor(Color.parseColor("#FF9D00"));
                ivSel.setVisibility(View.VISIBLE);
                phone.setImageResource(R.mipmap.ic_phone_blue);
                break;
            default:
                tvPartsType.setTextColor(Color.parseColor("#999999"));
                tvInStock.setTextColor(Color.parseColor("#999999"));
                tvPrice.setTextColor(Color.parseColor("#999999"));
                ivSel.setVisibility(View.GONE);
                phone.setImageResource(R.mipmap.ic_phone_gary);
                break;
        }
        helper.addOnClickListener(R.id.ll_item);
        helper.addOnClickListener(R.id.iv_phone);
    }

    /**
     * Only stores the value. Rows already on screen keep their old colours until they are bound
     * again, for example after notifyDataSetChanged.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
