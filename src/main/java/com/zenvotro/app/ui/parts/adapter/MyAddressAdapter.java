/*
 * Binds saved shipping addresses into item_my_address rows: receiver and phone, the joined
 * address, a default badge, and an edit button whose clicks go to the host's item-child click
 * listener.
 */
package com.zenvotro.app.ui.parts.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.GetShipAddressBean;

import java.util.List;

public class MyAddressAdapter extends BaseQuickAdapter<GetShipAddressBean, BaseViewHolder> {

    public MyAddressAdapter(@Nullable List<GetShipAddressBean> data) {
        super(R.layout.item_my_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetShipAddressBean item) {

        String sa_name = item.getSa_name();
        long sa_phone = item.getSa_phone();

        // A sa_default of 0 hides the default badge; any other value shows it.
        if (item.getSa_default() == 0) {
            helper.getView(R.id.tv_default).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_default).setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tv_address_receiver, "收货人：" + sa_name + "    " + sa_phone);
        // Province, city, district and street address are joined in that order with no separator
        // between them.
        helper.setText(R.id.tv_address_info, item.getSa_province() + item.getSa_city() + item.getSa_district() + item.getSa_address());
        helper.addOnClickListener(R.id.tv_edit_address);
    }
}
