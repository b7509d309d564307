/*
 * Shows the picture entries of an upgrade-payment header, one per row, loading each picture into
 * iv_img through GlideUtils.loadIcon2 and writing its name into tv_title; the adapter starts with
 * no data.
 */
package com.zenvotro.app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.UpgradePayBean;
import com.zenvotro.app.utils.GlideUtils;

public class UpgradePhotoAdapter extends BaseQuickAdapter<UpgradePayBean.HeaderBean.PicsBean, BaseViewHolder> {

    public UpgradePhotoAdapter() {
        super(R.layout.item_upgrade_photo);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpgradePayBean.HeaderBean.PicsBean item) {
        ImageView mImageView = helper.getView(R.id.iv_img);
        TextView mTextView = helper.getView(R.id.tv_title);
        GlideUtils.loadIcon2(mContext, item.getPic(), mImageView);
        mTextView.setText(item.getName());
    }
}
