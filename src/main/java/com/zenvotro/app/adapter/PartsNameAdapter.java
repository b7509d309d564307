/*
 * Binds a numbered list of part names for an inquiry detail. The selected entry gets a highlight
 * background and larger text, and clicks on the name go to the adapter's child-click listener.
 */
package com.zenvotro.app.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.GetListInquiryDataDetailBean;

import java.util.List;

public class PartsNameAdapter extends BaseQuickAdapter<GetListInquiryDataDetailBean.QuoteBeanX, BaseViewHolder> {

    public PartsNameAdapter(@Nullable List<GetListInquiryDataDetailBean.QuoteBeanX> data) {
        super(R.layout.item_parts_name, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetListInquiryDataDetailBean.QuoteBeanX item) {
        TextView tv_parts_name = helper.getView(R.id.tv_parts_name);
        // Both branches set the background and the size, so a recycled row does not keep the
        // selected style. setTextSize(float) takes sp, giving 14sp when selected and 12sp
        // otherwise.
        if (item.isSel()) {
            tv_parts_name.setBackgroundResource(R.mipmap.ic_sel_bg_parts_name);
            tv_parts_name.setTextSize(14);
        } else {
            tv_parts_name.setBackgroundColor(Color.parseColor("#ffffff"));
            tv_parts_name.setTextSize(12);
        }

        // The number comes from the holder's adapter position plus one, so the first row reads
        // "1.". An empty or null name leaves only the number and the dot.
        String po_parts_name = item.getPo_parts_name();
        if (TextUtils.isEmpty(po_parts_name)) {
            tv_parts_name.setText((helper.getAdapterPosition() + 1) + ".");
        } else {
            tv_parts_name.setText((helper.getAdapterPosition() + 1) + "." + po_parts_name);
        }

        helper.addOnClickListener(R.id.tv_parts_name);
    }

}
