/*
 * Shows a list of image URL strings as logos, loading each one into the row's iv_logo view through
 * GlideUtils.loadUrlWithDefault with the adapter's context.
 */
package com.zenvotro.app.ui.parts.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.utils.GlideUtils;

import java.util.List;

public class PartsLogoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PartsLogoAdapter(@Nullable List<String> list) {
        super(R.layout.item_parts_logo, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv = helper.getView(R.id.iv_logo);
        GlideUtils.loadUrlWithDefault(mContext,item,iv);

    }
}
