/*
 * Adapter that fills each item_bond_new_bill row from a MakeDetailBean.
 */
package com.zenvotro.app.ui.mine;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.MakeDetailBean;
import com.zenvotro.app.utils.DateUtil;

import java.util.List;

public class NewBondBillAdapter extends BaseQuickAdapter<MakeDetailBean, BaseViewHolder> {
    public NewBondBillAdapter(Context context,@Nullable List<MakeDetailBean> data) {
        super(R.layout.item_bond_new_bill, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MakeDetailBean item) {

        helper.setText(R.id.type_tv,item.getRemark());

        helper.setText(R.id.money_tv,item.getChange_money());

        // datetime is parsed with Long.valueOf, so a null or non-numeric value throws while the
        // row is bound; DateUtil formats the parsed number.
        helper.setText(R.id.time_tv,DateUtil.newInstance().getDateFormatLastTime(Long.valueOf(item.getDatetime())));
    }
}
