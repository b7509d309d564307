/*
 * Fills each grid cell with an optional picture and a title, and reports taps on the cell's root
 * to the item-child click listener that AppearenceFragment sets.
 */
package com.zenvotro.app.ui.parts;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.ChildrenItemBean;
import com.zenvotro.app.utils.GlideUtils;

import java.util.List;

public class AppearenceAdapter extends BaseQuickAdapter<ChildrenItemBean,BaseViewHolder> {

    public AppearenceAdapter(@Nullable List<ChildrenItemBean> data) {
        super(R.layout.item_string_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildrenItemBean item) {
        String url=item.getImage();
        // A null or empty URL hides the picture. The else branch shows it again, because a
        // recycled holder may still be hidden from a previous item.
        if (TextUtils.isEmpty(url)){
            helper.setVisible(R.id.iv,false);
        }else {
            helper.setVisible(R.id.iv,true);
            GlideUtils.loadUrlWithDefault(mContext,url, (ImageView) helper.getView(R.id.iv));
        }
        TextView tv=helper.getView(R.id.tv);
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) tv.getLayoutParams();
        // Margins are in pixels and are reset on every bind.
        layoutParams.setMargins(20,20,20,20);
        tv.setLayoutParams(layoutParams);
        tv.setText(item.getTitle());
        // Registers ll_root for item-child clicks, so the tapped position reaches
        // AppearenceFragment's listener.
        helper.addOnClickListener(R.id.ll_root);


    }
}
