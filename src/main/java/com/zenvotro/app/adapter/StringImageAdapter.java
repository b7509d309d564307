/*
 * Shows one image per string item, passing the string and the row's image view to
 * GlideUtils.loadClassIcon.
 */
package com.zenvotro.app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.utils.GlideUtils;

public class StringImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public StringImageAdapter() {
        super(R.layout.item_string_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView img = (ImageView) helper.getView(R.id.img);
        GlideUtils.loadClassIcon(mContext, item, img);

    }
}
