/*
 * Builds a banner page with a play badge: createView inflates item_banner2 and keeps the banner
 * and play image views, and onBind shows the badge only when b_id is 2 and loads the bean's b_url,
 * not b_img, into the banner.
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

public class BannerViewHolder2 implements BannerHolder<HomeBannerBean> {
    private Context mContext;
    private LayoutInflater mInflater;

    private ImageView mIvBanner;
    private ImageView play;
    @Override
    public View createView(Context context) {
        mContext =context;
        mInflater= LayoutInflater.from(mContext);
        View itemView = mInflater.inflate(R.layout.item_banner2,null);
        mIvBanner = (ImageView) itemView.findViewById(R.id.iv_banner);
        play=(ImageView)itemView.findViewById(R.id.iv_play);
        return itemView;
    }

    @Override
    public void onBind(Context context, int position, HomeBannerBean data) {
        // Both branches set visibility, so a view bound again never keeps the badge from an
        // earlier page.
        if(data.getB_id()==2){
            play.setVisibility(View.VISIBLE);
        }else{
            play.setVisibility(View.GONE);
        }
        GlideUtils.loadIcon2(mContext,data.getB_url(),mIvBanner);
    }
}
