/*
 * Binds each AddressInfoBean to one row of the address list: name and phone, then province, city
 * and district, then the street address, with a checked icon and a visible default label when
 * sa_default is 1. The edit button opens the add-or-edit screen carrying the row's bean. Taps on
 * rl_root are handed to whatever item-child listener the hosting screen sets.
 */
package com.zenvotro.app.ui.parts;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.AddressInfoBean;

import java.util.List;

/**
 * desc   : 收货商品信息
 */
public class ReceiveGoodsAdapter extends BaseQuickAdapter<AddressInfoBean, BaseViewHolder> {

    public ReceiveGoodsAdapter(@Nullable List<AddressInfoBean> data) {
        super(R.layout.item_receive_goods_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AddressInfoBean item) {
        ImageView iv_check = helper.getView(R.id.iv_check);
        // Only the value 1 counts as default; any other value, including 0, shows the unchecked
        // icon here and hides the default label below.
        if (1 == item.getSa_default()) {
            iv_check.setImageResource(R.mipmap.ic_round_checked);
        } else {
            iv_check.setImageResource(R.mipmap.ic_round_unchecked);
        }
        helper.setText(R.id.tv_name_number, item.getSa_name() + "  " + item.getSa_phone());
        TextView tv_address_defalut = helper.getView(R.id.tv_address_defalut);
        if (1 == item.getSa_default()) {
            tv_address_defalut.setVisibility(View.VISIBLE);
        } else {
            tv_address_defalut.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_address, item.getSa_province() + "  " + item.getSa_city() + "  " + item.getSa_district());
        helper.setText(R.id.tv_address_detail, item.getSa_address());
        Button btn_edit = helper.getView(R.id.btn_edit);
        btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The bean goes in as a Serializable under RESPONSE3, inside a bundle carried as
                // RESPONSE2; RESPONSE1 is false here, whereas the list screen's add button passes
                // true.
                bundle.putSerializable("RESPONSE3", item);
                ARouter.getInstance()
                        .build("/parts/AddOrEditAddressActivity")
                        .withBoolean("RESPONSE1", false)
                        .withBundle("RESPONSE2", bundle)
                        .navigation();
            }
        });
        // Registering rl_root as a child-click view is what lets ReceiveGoodsInfosActivity react
        // to a row tap; without it that listener never fires.
        helper.addOnClickListener(R.id.rl_root);
    }
}
