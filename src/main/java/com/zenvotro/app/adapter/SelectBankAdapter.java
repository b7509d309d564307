/*
 * Binds each bank card row with its icon, a label of card company and card suffix, and a selection
 * mark drawn from isSelect; the delete button reports through the adapter's child-click callback.
 */
package com.zenvotro.app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.BankCardBean;
import com.zenvotro.app.utils.GlideUtils;

public class SelectBankAdapter extends BaseQuickAdapter<BankCardBean, BaseViewHolder> {
    public SelectBankAdapter() {
        super(R.layout.item_select_bank);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardBean item) {
        ImageView imageView=helper.getView(R.id.iv_pic);
        GlideUtils.loadIcon(mContext,item.getIcon(),imageView);
        // The label joins company and suffix, e.g. "Bank" and "1234" give "Bank(1234)".
        helper.setText(R.id.tv_bank_name,item.getCard_company()+"("+ item.getCard_suffix()+")").addOnClickListener(R.id.tv_delete);
        if (item.isSelect()){
            helper.setImageResource(R.id.iv_select,R.mipmap.icon_receive_order_type_select);
        }else{
            helper.setImageResource(R.id.iv_select,R.mipmap.choose_off);
        }
    }
}
