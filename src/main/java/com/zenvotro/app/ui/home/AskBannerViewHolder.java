/*
 * Builds and fills one home banner page: createView inflates the item layout, keeps its image view
 * and sizes it to a fixed aspect from the screen width, and onBind later loads the bean's b_img
 * into that kept view. onBind relies on the fields createView sets, so the banner must call
 * createView first.
 */
package com.zenvotro.app.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.HomeBannerBean;
import com.zenvotro.app.utils.Common;
import com.zenvotro.app.utils.DpUtil;
import com.zenvotro.app.utils.GlideUtils;
import com.zenvotro.app.widget.banner.BannerHolder;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class AskBannerViewHolder implements BannerHolder<HomeBannerBean> {
    private Context mContext;
    private LayoutInflater mInflater;

    private ImageView mIvBanner;

    @Override
    public View createView(Context context) {
        mContext =context;
        mInflater= LayoutInflater.from(mContext);
        View itemView = mInflater.inflate(R.layout.item_banner_two,null);
        mIvBanner = (ImageView) itemView.findViewById(R.id.iv_banner);
        ViewGroup.LayoutParams layoutParams = mIvBanner.getLayoutParams();
        // Height is the screen width less 20dp, times 83/345, multiplied before dividing so
        // integer division loses little; with a 1080 px width and dp2Px(20) giving 60,
        // (1020*83)/345 = 84660/345 = 245 px.
        layoutParams.height = (Common.screenWidth - DpUtil.dp2Px(20))* 83/345;
        return itemView;
    }

    @Override
    public void onBind(Context context, int position, HomeBannerBean data) {

        RequestOptions options = new RequestOptions().fitCenter()
                .transforms(new CenterCrop(), new RoundedCornersTransformation(DpUtil.dp2Px(4), 0));
        Glide.with(context)
                .load(data.getB_img())
                .apply(options)
                .into(mIvBanner);
        GlideUtils.loadIcon2(mContext,data.getB_img(),mIvBanner);
    }
}
