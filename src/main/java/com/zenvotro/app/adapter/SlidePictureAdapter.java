/*
 * Pages through a list of image URLs in a ViewPager, loading each one into a full-page view with
 * Glide. A tap on the image is passed to the supplied callback as a request to go back.
 * instantiateItem returns the inflated page view itself as the page key. That is why
 * isViewFromObject compares by identity and destroyItem can cast the key back to a View and remove
 * it.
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
import com.zenvotro.app.R;

import java.util.List;

public class SlidePictureAdapter extends PagerAdapter {
    private List<String> images;
    private Context mContext;
    private LookPhotoAdapter.OnCallBackActivity onBackPressed;

    public SlidePictureAdapter(List<String> images, Context mContext, LookPhotoAdapter.OnCallBackActivity onBackPressed) {
        this.images = images;
        this.mContext = mContext;
        this.onBackPressed = onBackPressed;
    }

    /**
     * Only replaces the list reference. The caller must call notifyDataSetChanged so the pager
     * picks up the new count and pages.
     */
    public void addData(List<String> images) {
        this.images = images;
    }

    @Override
    public int getCount() {
        if (images != null) {
            return images.size(); // 返回最大图像数
        } else {
            return 0;
        }

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        //来判断显示的是否是同一张图片，这里我们将两个参数相比较返回即可
        return view == object;
    }

    /**
     * 移除一个给定位置的页面。适配器有责任从容器中删除这个视图。 这是为了确保在finishUpdate(viewGroup)返回时视图能够被移除
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    //PagerAdapter只缓存三张要显示的图片，如果滑动的图片超出了缓存的范围，就会调用这个方法，
    // 将图片销毁，并初始化滑过来的图片
    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_show_photo, container, false);
        ImageView ivPic = view.findViewById(R.id.preview_image);
        // A null URL still produces a page, but no image request is made and no tap handler is
        // attached.
        String s = images.get(position);
        if (s != null) {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(view.getContext())
                    .load(s)
                    .apply(options)
                    .into(ivPic);

            ivPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The callback may be null, in which case taps do nothing.
                    if (onBackPressed != null) {
                        onBackPressed.onActivityBackPressed();
                    }
                }
            });
        }
        container.addView(view, 0);
        return view;

    }


    public interface OnCallBackActivity {
        void onActivityBackPressed();
    }
}
