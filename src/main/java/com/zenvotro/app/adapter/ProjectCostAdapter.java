/*
 * Binds payment-method options into item_project_cost rows. Each row shows a title, the first
 * advantage line, a checked or unchecked icon from the selection flag, and a recommend badge.
 */
package com.zenvotro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.OrderRuleBean;

import java.util.List;

public class ProjectCostAdapter extends BaseQuickAdapter<OrderRuleBean.PaymentMethodBean, BaseViewHolder> {
    public ProjectCostAdapter() {
        super(R.layout.item_project_cost);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderRuleBean.PaymentMethodBean item) {
        helper.setText(R.id.tv_title, item.getTitle());

        List<String> advantage = item.getAdvantage();
        // Only the first advantage is shown. With a null or empty list tv_content is cleared.
        if (advantage != null && advantage.size() > 0) {
            String str = advantage.get(0);
            helper.setText(R.id.tv_content, str);
        } else {
            helper.setText(R.id.tv_content, "");
        }

        // Both branches set the icon, so a recycled row never keeps the previous item's checked
        // state.
        if (item.isSelect()) {
            helper.setImageResource(R.id.iv_select, R.mipmap.icon_ask_check_y);
        } else {
            helper.setImageResource(R.id.iv_select, R.mipmap.icon_ask_check_n);
        }

        // This check uses getSelect(), not isSelect(). The recommend badge is visible only when
        // that value is 2 and gone for any other value.
        helper.setGone(R.id.iv_recommend, item.getSelect() == 2);
    }
}
