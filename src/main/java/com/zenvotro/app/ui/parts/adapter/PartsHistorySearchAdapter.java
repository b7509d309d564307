/*
 * Binds saved parts-search history entries into item_parts_history_search rows. Only the first row
 * carries the tip header and the clear button. The type field chooses between the open and close
 * toggles. Each row shows a logo, the saved search key and a car model description. Clear, open
 * and close are registered as child clicks for the hosting screen to handle.
 */
package com.zenvotro.app.ui.parts.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.PartsHistorySearchBean;
import com.zenvotro.app.utils.GlideUtils;

import java.util.List;

public class PartsHistorySearchAdapter extends BaseQuickAdapter<PartsHistorySearchBean, BaseViewHolder> {
    public PartsHistorySearchAdapter(@Nullable List<PartsHistorySearchBean> data) {
        super(R.layout.item_parts_history_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartsHistorySearchBean item) {
        // The tip and the clear button are shown only at position 0, so they act as one header
        // above the whole list.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.tv_tip, true);
            helper.setGone(R.id.tv_clear, true);
        } else {
            helper.setGone(R.id.tv_tip, false);
            helper.setGone(R.id.tv_clear, false);
        }
        // Type 1 shows only the open view and type 2 shows only the close view. Any other type
        // hides both.
        helper.setGone(R.id.open,item.getType()==1);
        helper.setGone(R.id.close,item.getType()==2);
        // logo
        String logo = item.getLogo();
        if (TextUtils.isEmpty(logo)) {
            helper.setVisible(R.id.iv_logo, false);
        } else {
            helper.setVisible(R.id.iv_logo, true);
            GlideUtils.loadUrlWithDefault(mContext, logo, (ImageView) helper.getView(R.id.iv_logo));
        }
        if (!TextUtils.isEmpty(item.getS_key())){
            helper.setText(R.id.tv_parts_history_search, item.getS_key());
            helper.setGone(R.id.tv_parts_history_search, true);
        }else {
            helper.setText(R.id.tv_parts_history_search, "");
            helper.setGone(R.id.tv_parts_history_search, false);
        }
        // 车型描述
       if (item.getCar_model()!=null){
           if (!TextUtils.isEmpty(item.getAmVehicleName())){
               helper.setText(R.id.tv_car_mode_name, item.getCar_model()+" "+item.getAmVehicleName());

           }else {
               helper.setText(R.id.tv_car_mode_name, item.getCar_model());
           }
       }else {
           helper.setText(R.id.tv_car_mode_name, "");
       }

        helper.addOnClickListener(R.id.tv_clear);
        helper.addOnClickListener(R.id.open);
        helper.addOnClickListener(R.id.close);
    }
}
