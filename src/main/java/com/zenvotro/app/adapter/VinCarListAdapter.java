/*
 * Lists the vehicles found by a VIN search, showing each vehicle's name and a checked or unchecked
 * icon. The icon only reflects the result's select flag when the row is bound, so any change to
 * the flag needs a refresh to appear.
 */
package com.zenvotro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.SearchVinBean;

public class VinCarListAdapter extends BaseQuickAdapter<SearchVinBean.ResultBean, BaseViewHolder> {

    public VinCarListAdapter() {
        super(R.layout.item_vin_car_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchVinBean.ResultBean item) {
        if (item.isSelect()) {
            helper.setImageResource(R.id.iv_select, R.mipmap.icon_ask_check_y);
        } else {
            helper.setImageResource(R.id.iv_select, R.mipmap.icon_ask_check_n);
        }
        helper.setText(R.id.tv_name, item.getAmVehicleName());
    }
}
