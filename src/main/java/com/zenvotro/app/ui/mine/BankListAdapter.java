/*
 * Adapter that shows each bank card type as a list row, filling the row's text view with the
 * item's bank name.
 */
package com.zenvotro.app.ui.mine;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.BankCardTypeBean;

import java.util.List;

public class BankListAdapter extends BaseQuickAdapter<BankCardTypeBean,BaseViewHolder> {
    public BankListAdapter(@Nullable List<BankCardTypeBean> data) {
        super(R.layout.item_bank_popu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardTypeBean item) {
        helper.setText(R.id.item_tv,item.getBankname());
    }
}
