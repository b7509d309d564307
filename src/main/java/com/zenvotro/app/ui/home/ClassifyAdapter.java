/*
 * Shows each HomeStairOneBean as an item_classify row whose only bound content is the item's icon,
 * loaded through GlideUtils. HomeFragment keeps the list it passes in and refills it before
 * notifying this adapter.
 */
package com.zenvotro.app.ui.home;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.HomeStairOneBean;
import com.zenvotro.app.utils.GlideUtils;

import java.util.List;

public class ClassifyAdapter extends BaseQuickAdapter<HomeStairOneBean, BaseViewHolder> {
    public ClassifyAdapter(@Nullable List<HomeStairOneBean> data) {
        super(R.layout.item_classify, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeStairOneBean item) {

        ImageView imageView = helper.getView(R.id.item_iv);
        // The icon value goes to GlideUtils unchanged, together with the adapter's context.
        GlideUtils.loadIcon(mContext, item.getIcon(), imageView);
    }
}
