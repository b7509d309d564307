package com.zenvotro.app.ui.car;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.CarDetailBean;

import java.util.List;

/**
 * Recycler adapter for one brand's models. It shows the model name and a selected icon when check
 * is 1.
 */
public class CarDetailAdapter extends BaseQuickAdapter<CarDetailBean, BaseViewHolder> {
    private Context mContext;

    /**
     * Wraps the caller's list, so changes made by the activity show up after notifyDataSetChanged.
     */
    public CarDetailAdapter(Context context, @Nullable List<CarDetailBean> data) {
        super(R.layout.item_car_detail, data);
        this.mContext = context;
    }

    /**
     * Implement this method and use the helper to adapt the view to the given item.
     *
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    @Override
    protected void convert(BaseViewHolder helper, CarDetailBean item) {
        helper.setText(R.id.choose_car_tv, item.getCar_type());

        ImageView imageView = helper.getView(R.id.choose_car_iv);
        // Set in both branches because view holders are recycled.
        if (item.getCheck() == 1) {
            imageView.setSelected(true);
        } else {
            imageView.setSelected(false);
        }

        // Registers the row layout for child clicks. Those clicks reach the activity's
        // OnItemChildClickListener with id choose_car_layout.
        helper.addOnClickListener(R.id.choose_car_layout);
    }
}
