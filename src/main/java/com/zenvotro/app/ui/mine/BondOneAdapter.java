/*
 * Adapter for deposit items. Each row shows the item's short name and one line of the form
 * 已存￥exist/需存￥total, with both amounts formatted by UtilHelpers.doubleToString.
 */
package com.zenvotro.app.ui.mine;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.EverySingleDepositBean;
import com.zenvotro.app.utils.UtilHelpers;

import java.util.List;

public class BondOneAdapter extends BaseQuickAdapter<EverySingleDepositBean, BaseViewHolder> {

    private Context mContext;

    public BondOneAdapter(Context mContext, @Nullable List<EverySingleDepositBean> data) {
        super(R.layout.item_bond_one, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, EverySingleDepositBean item) {
        helper.setText(R.id.bond_type_tv, item.getBrief_name());
        // Both figures come straight from the item, and no difference or progress is computed
        // here.
        helper.setText(R.id.bond_count_tv, "已存￥" + UtilHelpers.doubleToString(item.getExist_money()) + "/需存￥" + UtilHelpers.doubleToString(item.getTotal_money()));

    }
}
