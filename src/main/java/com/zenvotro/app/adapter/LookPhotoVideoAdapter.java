/*
 * Pages through a list of banner items in a ViewPager, each page showing the item's image in a
 * zoomable PhotoView with a play icon for one item kind. Pages are inflated in instantiateItem and
 * removed in destroyItem, and a tap on an image reports its position to the owning screen through
 * OnCallBackActivity.
 */
package com.zenvotro.app.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.photoview.OnViewTapListener;
import com.luck.picture.lib.photoview.PhotoView;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.HomeBannerBean;

import java.util.List;

public class LookPhotoVideoAdapter extends PagerAdapter {

    //图片的路径集合
    private List<HomeBannerBean> images;

    private Context mContext;

    private OnCallBackActivity onBackPressed;

    public LookPhotoVideoAdapter(List<HomeBannerBean> images, Context mContext, OnCallBackActivity onBackPressed) {
        this.images = images;
        this.mContext = mContext;
        this.onBackPressed = onBackPressed;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so the pager shows nothing instead of failing.
        return images != null ? images.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as its key, so identity is the match test.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_look_video_photo, container, false);
        final PhotoView photoView = view.findViewById(R.id.preview_image);
        final ImageView iv_play = view.findViewById(R.id.iv_play);
        // A b_id of 2 marks an item that gets the play overlay; every other value hides it.
        if (images.get(position).getB_id() == 2) {
            iv_play.setVisibility(View.VISIBLE);
        } else {
            iv_play.setVisibility(View.GONE);
        }
        String imgUrl = images.get(position).getB_url();
        // With a null URL the page shows no image and has no tap listener, so tapping it does
        // nothing.
        if (imgUrl != null) {
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
            // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded image in the
            // disk cache.
            Glide.with(view.getContext()).load(imgUrl).apply(options).into(photoView);
            photoView.setOnViewTapListener(new OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    //点击关闭页面
                    if (onBackPressed != null) {
                        onBackPressed.onActivityBackPressed(position);
                    }
                }
            });
        }
        container.addView(view, 0);
        return view;
    }

    public interface OnCallBackActivity {
        void onActivityBackPressed(int position);
    }
}
