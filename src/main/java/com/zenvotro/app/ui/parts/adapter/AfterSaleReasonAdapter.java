/*
 * Binds each after-sale reason row, showing its name (empty when missing) and, behind iv_sel, a
 * blue tick or an outlined circle according to isSel. The adapter reads the selection flag but
 * never changes it.
 */
package com.zenvotro.app.ui.parts.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.GetAfterSaleReasonBean;

import java.util.List;

public class AfterSaleReasonAdapter extends BaseQuickAdapter<GetAfterSaleReasonBean, BaseViewHolder> {

    public AfterSaleReasonAdapter(@Nullable List<GetAfterSaleReasonBean> data) {
        super(R.layout.item_after_sale_reason, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAfterSaleReasonBean item) {
        final String name = item.getName();
        if (!TextUtils.isEmpty(name)) {
            helper.setText(R.id.tv_reason, name);
        }else {
            helper.setText(R.id.tv_reason, "");
        }

        if (item.isSel()) {
            // Uses setBackgroundRes rather than setImageResource, so the tick or circle is drawn
            // as the view's background.
            helper.setBackgroundRes(R.id.iv_sel, R.mipmap.ic_sel_blue);
        }else {
            helper.setBackgroundRes(R.id.iv_sel, R.drawable.stroke_ccc_1_all_50);
        }
    }
}
