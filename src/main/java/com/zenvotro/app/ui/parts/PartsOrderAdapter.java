/*
 * Renders each PriceOrderBean as one order row showing the order number, part name, OEM text,
 * submit time, shipment number, status, image and a total price. The confirm view tv_sure is shown
 * only when the status equals the in-progress text, and its clicks are registered as child clicks
 * for the adapter's item-child listener.
 */
package com.zenvotro.app.ui.parts;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.PriceOrderBean;
import com.zenvotro.app.utils.DateUtil;
import com.zenvotro.app.utils.GlideUtils;

import java.math.BigDecimal;
import java.util.List;

public class PartsOrderAdapter extends BaseQuickAdapter<PriceOrderBean, BaseViewHolder> {
  public PartsOrderAdapter(@Nullable List<PriceOrderBean> data) {
    super(R.layout.item_parts_order_layout, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, PriceOrderBean bean) {
    helper.setText(R.id.tv_order_number, "订单编号：" + bean.getPo_order_id());
    helper.setText(R.id.tv_name, "配件名称：" + bean.getPo_parts_name());
    helper.setText(R.id.tv_ome, "OME号：" + bean.getPo_other());
    // A timestamp of 0 or less shows an empty time instead of a formatted date.
    helper.setText(R.id.tv_date, "提交时间：" + (bean.getPo_add_time() > 0 ? DateUtil.newInstance()
            .getDateFormatLastTime(bean.getPo_add_time(), "yyyy-MM-dd HH:mm:ss") : ""));
    // A null or empty shipment number shows the fixed placeholder text instead.
    if (!TextUtils.isEmpty(bean.getPo_shipment_num())) {
      helper.setText(R.id.tv_wuliu, "物流单号：" + bean.getPo_shipment_num());
    } else {
      helper.setText(R.id.tv_wuliu, "物流单号：" + "无");
    }
    helper.setText(R.id.tv_status, bean.getPo_status());
    TextView tv_sure = helper.getView(R.id.tv_sure);
    // Uses a constant-first equals, so a null status simply hides the confirm view.
    if ("进行中".equals(bean.getPo_status())) {
      tv_sure.setVisibility(View.VISIBLE);
    } else {
      tv_sure.setVisibility(View.GONE);
    }
    helper.addOnClickListener(R.id.tv_sure);
    ImageView iv = helper.getView(R.id.iv);
    GlideUtils.loadUrlWithDefault(mContext, bean.getPo_img(), iv);
    int count = bean.getPo_number();
    String price = bean.getPo_price();
    double mPrice = 0.00;
    // The total is unit price times quantity through BigDecimal, so "12.5" with 3 items gives
    // 37.5. An empty price leaves 0.0, and a price that is not a number makes parseDouble throw
    // NumberFormatException.
    if (!TextUtils.isEmpty(price)) {
      mPrice = BigDecimal.valueOf(Double.parseDouble(price)).multiply(BigDecimal.valueOf(count)).doubleValue();
    }
    // The double is appended as is, so 37.5 prints as "37.5" and the default 0.00 prints as "0.0".
    helper.setText(R.id.tv_total_price, "共" + bean.getPo_number() + "件 合计：￥" + mPrice);
  }
}
