/*
 * Renders a deposit project row with its short name, its amount formatted by doubleToString, and a
 * choice icon whose look depends on payment and selection.
 */
package com.zenvotro.app.ui.mine;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.OneTimeShopBean;
import com.zenvotro.app.utils.UtilHelpers;

import java.util.List;

public class BondTwoAdapter extends BaseQuickAdapter<OneTimeShopBean, BaseViewHolder> {

    private Context mContext;

    public BondTwoAdapter(Context mContext, @Nullable List<OneTimeShopBean> data) {
        super(R.layout.item_bond_two, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, OneTimeShopBean item) {
        helper.setText(R.id.bond_type_tv, item.getBrief_name());
        helper.setText(R.id.bond_count_tv, UtilHelpers.doubleToString(item.getMoney()));
        ImageView chooseIv = helper.getView(R.id.choose_iv);
        // Paid items get a fixed "on" image. Other items use a selector drawable whose selected
        // state follows status 1, so a row toggled in the activity changes its icon after
        // notifyDataSetChanged.
        if (item.getPay_status() == 1) {
            chooseIv.setBackgroundResource(R.mipmap.choose_bond_on);
        } else {
            chooseIv.setBackgroundResource(R.drawable.choice_send_goods_selector);
            if (item.getStatus() == 1) {
                chooseIv.setSelected(true);
            } else {
                chooseIv.setSelected(false);
            }
        }
        // Registers the choose area for item-child clicks, which the activity handles to toggle
        // the item's status.
        helper.addOnClickListener(R.id.choose_layout);
    }
}
