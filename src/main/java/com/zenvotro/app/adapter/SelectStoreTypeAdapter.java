/*
 * Shows store type cards with a title, a note and an icon loaded through GlideUtils. A selected
 * card gets the blue outline background; any other gets the plain white one.
 */
package com.zenvotro.app.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.SelectStoreTypeBean;
import com.zenvotro.app.utils.GlideUtils;

public class SelectStoreTypeAdapter extends BaseQuickAdapter<SelectStoreTypeBean, BaseViewHolder> {

    public SelectStoreTypeAdapter() {
        super(R.layout.item_select_store_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectStoreTypeBean item) {
        LinearLayout ll = helper.getView(R.id.ll);
        // Both text views are set in one chained call on the same holder.
        helper.setText(R.id.tv_name,item.getText_val()).setText(R.id.tv_content,item.getNote());
        ImageView imageView = helper.getView(R.id.iv_icon);
        GlideUtils.loadIcon2(mContext, item.getCkv_image(), imageView);
        // The background sits on the card's container, so the whole card shows as selected.
        if (item.getSelect()) {
            ll.setBackgroundResource(R.drawable.shape_blue_line_10);
        }else {
            ll.setBackgroundResource(R.drawable.shape_white_10);
        }

    }
}
