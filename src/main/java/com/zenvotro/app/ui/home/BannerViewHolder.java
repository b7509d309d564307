/*
 * Builds one plain home banner page: createView inflates item_banner and keeps its image view, and
 * onBind loads the bean's b_img into that view through GlideUtils.loadIcon2 using the context
 * saved in createView, so createView has to run before any onBind.
 */
package com.zenvotro.app.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.zenvotro.app.R;
import com.zenvotro.app.bean.HomeBannerBean;
import com.zenvotro.app.utils.GlideUtils;
import com.zenvotro.app.widget.banner.BannerHolder;

public class BannerViewHolder implements BannerHolder<HomeBannerBean> {
    private Context mContext;
    private LayoutInflater mInflater;

    private ImageView mIvBanner;

    @Override
    public View createView(Context context) {
        mContext =context;
        mInflater= LayoutInflater.from(mContext);
        View itemView = mInflater.inflate(R.layout.item_banner,null);
        mIvBanner = (ImageView) itemView.findViewById(R.id.iv_banner);
        mIvBanner.getLayoutParams();
        return itemView;
    }

    @Override
    public void onBind(Context context, int position, HomeBannerBean data) {
        GlideUtils.loadIcon2(mContext,data.getB_img(),mIvBanner);
    }
}
