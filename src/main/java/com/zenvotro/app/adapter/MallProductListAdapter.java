/*
 * Binds a selectable cart-style product row with quantity controls and a line total computed from
 * quantity and unit price. The less and more buttons send their clicks to the adapter's
 * child-click listener, so what they do is decided outside this adapter.
 */
package com.zenvotro.app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.MallProductListBean;
import com.zenvotro.app.utils.GlideUtils;

import java.math.BigDecimal;

public class MallProductListAdapter extends BaseQuickAdapter<MallProductListBean, BaseViewHolder> {

    public MallProductListAdapter() {
        super(R.layout.item_mall_product_list_1);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallProductListBean item) {
        ImageView iv_select = (ImageView) helper.getView(R.id.iv_select);
        ImageView iv_icon = (ImageView) helper.getView(R.id.iv_icon);
        // A non-zero product_state replaces the checkbox with a prohibited icon, whatever the
        // select flag says.
        if (item.getProduct_state()!=0) {
            iv_select.setImageResource(R.mipmap.choose_prohibit);
        } else {
            if (item.isSelect()) {
                iv_select.setImageResource(R.mipmap.icon_ask_check_y);
            } else {
                iv_select.setImageResource(R.mipmap.icon_ask_check_n);
            }
        }

        GlideUtils.loadIcon2(mContext, item.getPic(), iv_icon);
        helper.setText(R.id.tv_model_name, item.getName());
        // Both values go through String.valueOf before BigDecimal so the product is taken on their
        // decimal text; quantity 3 and price 0.1 show ¥0.3 rather than a binary floating-point
        // result.
        BigDecimal bigDecimal1 = new BigDecimal(String.valueOf(item.getQuantity()));
        BigDecimal bigDecimal2 = new BigDecimal(String.valueOf(item.getPrice()));
        helper.setText(R.id.tv_price, String.valueOf(item.getPrice()));
        helper.setText(R.id.tv_real_price, "¥" + bigDecimal1.multiply(bigDecimal2));
        helper.setText(R.id.tv_retail_price, "零售指导价：¥" + item.getRetail_price());
        helper.setText(R.id.tv_brand, "品牌：" + item.getBrand_name());
        helper.setText(R.id.tv_num, String.valueOf(item.getQuantity()));
        helper.addOnClickListener(R.id.tv_less).addOnClickListener(R.id.tv_more);
        // setVisible uses INVISIBLE, so the hidden controls and total keep their space and rows
        // stay aligned.
        if (item.getProduct_state()!=0){
            helper.setVisible(R.id.ll,false);
            helper.setVisible(R.id.tv_real_price,false);
        }else{
            helper.setVisible(R.id.ll,true);
            helper.setVisible(R.id.tv_real_price,true);
        }
    }
}
