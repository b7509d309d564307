/*
 * Renders one selectable item inside a category row: the image loaded through the app's Glide
 * helper, the name, the spec price prefixed with ¥, and a check icon.
 */
package com.zenvotro.app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.ProjectAssociateBean;
import com.zenvotro.app.utils.GlideUtils;

public class ProjectAssociateChildAdapter extends BaseQuickAdapter<ProjectAssociateBean.CategoryListBean, BaseViewHolder> {
    public ProjectAssociateChildAdapter() {
        super(R.layout.item_project_associate);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectAssociateBean.CategoryListBean item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        GlideUtils.loadIcon(mContext, item.getImages(), imageView);
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_price, "¥" + item.getSpec_price());
        // Only a checked value of 1 shows the ticked icon; 0 or any other value shows the empty
        // one, so toggling means updating the bean and refreshing the row.
        if (item.getChecked() == 1) {
            helper.setImageResource(R.id.iv_select, R.mipmap.icon_ask_check_y);
        } else {
            helper.setImageResource(R.id.iv_select, R.mipmap.icon_ask_check_n);
        }
    }
}
