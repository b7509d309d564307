/*
 * Binds selected parts into item_new_sel_parts rows, each with a name, a circular-cropped image
 * and a delete icon whose clicks go to the host.
 */
package com.zenvotro.app.ui.parts.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.AccessoriesSearchBean;
import com.zenvotro.app.utils.GlideUtils;

public class NewSelPartsAdapter extends BaseQuickAdapter<AccessoriesSearchBean.ChildBean, BaseViewHolder> {

    public NewSelPartsAdapter() {
        super(R.layout.item_new_sel_parts);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccessoriesSearchBean.ChildBean item) {

        // The name is written to both text views, so whichever of the two variants is shown below
        // displays it.
        String name = item.getName();
        if (TextUtils.isEmpty(name)) {
            helper.setText(R.id.tv_parts_name, "");
            helper.setText(R.id.tv_parts_name1, "");
        } else {
            helper.setText(R.id.tv_parts_name, name);
            helper.setText(R.id.tv_parts_name1, name);
        }

        helper.addOnClickListener(R.id.iv_del);

        // Only the entry whose name equals that exact string switches to linear_content and hides
        // the plain name. Every other name, including null, shows tv_parts_name and hides
        // linear_content.
        if (TextUtils.equals(item.getName(), "清单导入")) {
            helper.setGone(R.id.tv_parts_name, false)
                    .setGone(R.id.linear_content, true);
        } else {
            helper.setGone(R.id.tv_parts_name, true)
                    .setGone(R.id.linear_content, false);
        }

        ImageView iv = helper.getView(R.id.iv);
        GlideUtils.loadCropCircleIcon(mContext, item.getUrl(), iv);
    }
}
