/*
 * Binds a read-only product row with unit price, quantity and a line total computed as in the
 * selectable list, but with no selection icon.
 */
package com.zenvotro.app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.MallProductListBean;
import com.zenvotro.app.utils.GlideUtils;

import java.math.BigDecimal;

public class MallProductListAdapter2 extends BaseQuickAdapter<MallProductListBean, BaseViewHolder> {

    public MallProductListAdapter2() {
        super(R.layout.item_mall_product_list_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallProductListBean item) {
        ImageView iv_icon = (ImageView) helper.getView(R.id.iv_icon);
        GlideUtils.loadIcon2(mContext, item.getPic(), iv_icon);
        // setGone shows the divider when true, so every row except the first gets one.
        helper.setGone(R.id.view,helper.getAdapterPosition()!=0);
        helper.setText(R.id.tv_model_name, item.getName());
        BigDecimal bigDecimal1 = new BigDecimal(String.valueOf(item.getQuantity()));
        BigDecimal bigDecimal2 = new BigDecimal(String.valueOf(item.getPrice()));
        // The unit price is shown as the BigDecimal's text, matching the form used in the total;
        // for a price of 12.5 and quantity 2 the total reads ¥25.0.
        helper.setText(R.id.tv_price, bigDecimal2.toString());
        helper.setText(R.id.tv_real_price, "¥" + bigDecimal1.multiply(bigDecimal2));
        helper.setText(R.id.tv_retail_price, "零售指导价：¥" + item.getRetail_price());
        helper.setText(R.id.tv_brand, "品牌：" + item.getBrand_name());
        helper.setText(R.id.tv_num, String.valueOf(item.getQuantity()));
        helper.addOnClickListener(R.id.tv_less).addOnClickListener(R.id.tv_more);
        // Rows with a non-zero product_state hide the quantity block and total with INVISIBLE,
        // keeping their space.
        if (item.getProduct_state()!=0){
            helper.setVisible(R.id.ll,false);
            helper.setVisible(R.id.tv_real_price,false);
        }else{
            helper.setVisible(R.id.ll,true);
            helper.setVisible(R.id.tv_real_price,true);
        }
    }
}
