/*
 * Shows the locally picked images for an ask-price submission, loading each LocalMedia path into a
 * thumbnail with a delete icon on every image.
 */
package com.zenvotro.app.ui.parts.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenvotro.app.R;
import com.zenvotro.app.utils.GlideUtils;

import java.util.List;

public class CommitAskPriceImgAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    public CommitAskPriceImgAdapter(@Nullable List<LocalMedia> data) {
        super(R.layout.item_commit_ask_price_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        ImageView iv_commit_ask_price_img = helper.getView(R.id.iv_commit_ask_price_img);
        GlideUtils.loadIcon(mContext, item.getPath(), iv_commit_ask_price_img);
        // The delete icon only raises an item-child click. Removing the image from the list is
        // left to whoever listens on the adapter.
        helper.addOnClickListener(R.id.iv_del_commit_ask_price_img);
    }
}
