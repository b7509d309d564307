/*
 * Lists banks by their cnaps_name value, one per row, and registers the name view for child clicks
 * so the host learns which bank was picked; the list comes from the constructor.
 */
package com.zenvotro.app.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.CnapsYplBean;

import java.util.List;

public class ChoiceAddBankAdapter extends BaseQuickAdapter<CnapsYplBean, BaseViewHolder> {
    public ChoiceAddBankAdapter(@Nullable List<CnapsYplBean> data) {
        super(R.layout.item_bank_ypl, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CnapsYplBean item) {
        helper.setText(R.id.bank_name, item.getCnaps_name());
        helper.addOnClickListener(R.id.bank_name);
    }
}
