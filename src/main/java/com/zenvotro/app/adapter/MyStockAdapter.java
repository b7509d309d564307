/*
 * Binds each MyStockBean to a stock summary row of labelled brand, model, name, totals and money
 * figures, with a tv_next button.
 */
package com.zenvotro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.MyStockBean;

/**
 * 我的库存
 */
public class MyStockAdapter extends BaseQuickAdapter<MyStockBean, BaseViewHolder> {

    public MyStockAdapter() {
        super(R.layout.item_my_stock);
    }

    @Override
    protected void convert(BaseViewHolder mHolder, MyStockBean item) {

        // Values are concatenated as they come, so the money figures print after the ¥ sign
        // exactly as the bean holds them, and a null value prints as the text null.
        mHolder.setText(R.id.tv_product_brand, "品牌：" + item.getProductBrand())
                .setText(R.id.tv_product_model, "型号：" + item.getProductModel())
                .setText(R.id.tv_total, "总库存：" + item.getTotal())
                .setText(R.id.tv_product_name, "名称：" + item.getProductName())
                .setText(R.id.tv_total_out_money, "总核销：¥" + item.getTotal_out_money())
                .setText(R.id.tv_cal_out_money, "本月：¥" + item.getCal_out_money());

        mHolder.addOnClickListener(R.id.tv_next);

    }
}
