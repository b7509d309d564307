/*
 * Renders bank cards for selection. Each row loads the card icon through GlideUtils, shows the
 * card company followed by its suffix in parentheses, and switches the select image according to
 * the item's select flag. Taps on the select image are registered as child clicks, so the screen
 * that owns the adapter decides which card becomes selected and then rebinds the rows.
 */
package com.zenvotro.app.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.BankCardBean;
import com.zenvotro.app.utils.GlideUtils;

import java.util.List;

public class UpdateSelectBankAdapter extends BaseQuickAdapter<BankCardBean, BaseViewHolder> {
    public UpdateSelectBankAdapter(@Nullable List<BankCardBean> data) {
        super(R.layout.item_update_bank_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardBean item) {
        // A null item is skipped, so a recycled row keeps whatever it showed for its previous
        // item.
        if(item == null)return;

        ImageView iv_bank_icon = helper.getView(R.id.iv_bank_icon);

        GlideUtils.loadIcon(mContext,item.getIcon(),iv_bank_icon);
        // A company "Bank" with suffix "1234" shows as "Bank(1234)".
        helper.setText(R.id.iv_bank_name, item.getCard_company()+"("+item.getCard_suffix()+")");
        helper.addOnClickListener(R.id.iv_bank_select);
        if (item.isSelect()) {
            helper.setImageResource(R.id.iv_bank_select, R.mipmap.icon_receive_order_type_select);
        } else {
            helper.setImageResource(R.id.iv_bank_select, R.mipmap.choose_off);
        }
    }
}
