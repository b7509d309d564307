/*
 * Binds each photo entry of an upload record to an image view; UploadRecordAdapter uses it to fill
 * the nested three-column photo grid of each record row.
 */
package com.zenvotro.app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.UploadRecordBean;
import com.zenvotro.app.utils.GlideUtils;

/**
 * 类描述：流水照片
 */
public class UploadWaterImageAdapter extends BaseQuickAdapter<UploadRecordBean.ListBean.PicsBean, BaseViewHolder> {

    public UploadWaterImageAdapter() {
        super(R.layout.item_upload_water_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadRecordBean.ListBean.PicsBean item) {

        ImageView img = helper.getView(R.id.img);

        // Only the url is read; loading goes through GlideUtils.loadClassIcon.
        GlideUtils.loadClassIcon(mContext, item.getUrl(), img);
    }
}
