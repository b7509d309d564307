/*
 * Binds each category to a grid cell: it sets the title, loads the thumbnail with Glide into a
 * custom target, sizes the image view to a fixed width with the image's aspect ratio, and then
 * loads the image into the view through GlideUtils. It registers ll_root as a child click target,
 * so ClassificationActivity's item-child listener gets the taps.
 */
package com.zenvotro.app.ui.parts;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.ClassificationItemBean;
import com.zenvotro.app.utils.Common;
import com.zenvotro.app.utils.GlideUtils;

import java.util.List;

public class ClassificationAdapter extends BaseQuickAdapter<ClassificationItemBean, BaseViewHolder> {


    public ClassificationAdapter(@Nullable List<ClassificationItemBean> data) {
        super(R.layout.item_classification_layout, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, final ClassificationItemBean item) {
        helper.setText(R.id.tv_desc, item.getTitle());
        final ImageView iv = (ImageView) helper.getView(R.id.item_iv);
        // The tag records which item this possibly recycled view is showing now, for the check in
        // the Glide callback.
        iv.setTag(R.id.item_iv, item);
        RequestOptions options = new RequestOptions();

        Glide.with(mContext)
                .load(item.getThumb_pic())
                .apply(options)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                        // If the view was rebound to another item before the image arrived, the
                        // late image is dropped.
                        if (iv.getTag(R.id.item_iv) != item) {
                            return;
                        }
                        //获取图片的固有宽高
                        int w_drawable = drawable.getIntrinsicWidth();
                        int h_drawable = drawable.getIntrinsicHeight();
                        double aspectRatio = (double) h_drawable / w_drawable;
                        // The cast needs the image view's parent to be a LinearLayout.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv.getLayoutParams();
                        // Example: screenWidth 1080 gives (1080 - 200) / 2 = 440, and a 300x200
                        // image (ratio 0.667) then gets a height of 293.
                        int width = (Common.screenWidth - 200) / 2;
                        layoutParams.width = width;
                        layoutParams.height = (int) (aspectRatio * width);
                        iv.setLayoutParams(layoutParams);
                        // The first load only measures the image; this second load puts it into
                        // the resized view.
                        GlideUtils.loadUrlWithDefault(mContext, item.getThumb_pic(), iv);
                    }
                });
        // Taps on ll_root go to the OnItemChildClickListener set by ClassificationActivity.
        helper.addOnClickListener(R.id.ll_root);

    }


}
