/*
 * Recycler adapter for the confirmation list that binds each cart item to item_order_sure_layout.
 * It shows the name, the OME number, the quantity with its line subtotal, the mode_dis and express
 * texts, and an icon loaded through GlideUtils.
 */
package com.zenvotro.app.ui.parts;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.ShoppingCartBean;
import com.zenvotro.app.utils.GlideUtils;

import java.math.BigDecimal;
import java.util.List;

public class OrderSureAdapter extends BaseQuickAdapter<ShoppingCartBean, BaseViewHolder> {
    public OrderSureAdapter(@Nullable List<ShoppingCartBean> data) {
        super(R.layout.item_order_sure_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCartBean item) {
        helper.setText(R.id.tv_name, item.getProject_name());
        helper.setText(R.id.tv_ome, "OME号:" + item.getOther());
        int project_number = item.getProject_number();
        // The subtotal is price × quantity via BigDecimal, the same way OrderSureActivity computes
        // its totals. Price 12.5 with 2 items reads "共2件 小计：￥25.0".
        helper.setText(R.id.tv_total, "共" + project_number + "件" + " 小计：￥" + BigDecimal.valueOf(item.getPrice()).multiply(BigDecimal.valueOf(project_number)).doubleValue());
        helper.setText(R.id.tv_method, item.getMode_dis());
        helper.setText(R.id.tv_method2, item.getExpress());
        ImageView imageView = helper.getView(R.id.iv_order_img);
        GlideUtils.loadUrlWithDefault(mContext, item.getIcon(), imageView);
    }
}
