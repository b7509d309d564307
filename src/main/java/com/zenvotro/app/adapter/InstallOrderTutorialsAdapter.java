/*
 * Shows install tutorial sections, each with a title, text and a flow of media tags built from the
 * section's image, video and link entries. Each bind gives the TagFlowLayout a fresh TagAdapter
 * and click listener over that section's own list, so a recycled row never keeps another section's
 * tags. A tag click dispatches on the entry's type: images open a photo viewer over only the image
 * entries, links open a web page, and any other type is played as a video.
 */
package com.zenvotro.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.base.InstallOrderDetailBean;
import com.zenvotro.app.ui.LookPhotoActivity;
import com.zenvotro.app.ui.WebActivity3;
import com.zenvotro.app.ui.order.install.VideoTutorialActivity;
import com.zenvotro.app.utils.GlideUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class InstallOrderTutorialsAdapter extends BaseQuickAdapter<InstallOrderDetailBean.CourseBean, BaseViewHolder> {

    public InstallOrderTutorialsAdapter() {
        super(R.layout.item_install_order_tutorials);
    }

    @Override
    protected void convert(BaseViewHolder helper, final InstallOrderDetailBean.CourseBean item) {
        TagFlowLayout tl_install_demo = helper.getView(R.id.tl_install_demo);
        helper.setText(R.id.tv_title, item.getL_title());
        helper.setText(R.id.tv_install_demo, item.getL_text());
        // Link entries inflate a layout without loading a picture; every other type shows its URL
        // as a thumbnail with a default placeholder.
        tl_install_demo.setAdapter(new TagAdapter<InstallOrderDetailBean.CourseBean.ImgVideoDataBean>(item.getImg_video_data()) {

            @Override
            public View getView(FlowLayout parent, int position, InstallOrderDetailBean.CourseBean.ImgVideoDataBean result) {
                View tagView;
                if (result.getType().equals("link")) {
                    tagView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_install_end_img2, parent, false);
                } else {
                    tagView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_install_end_img, parent, false);
                    final ImageView iv = tagView.findViewById(R.id.iv);
                    GlideUtils.loadUrlWithDefault(parent.getContext(), result.getUrl(), iv);
                }
                return tagView;
            }
        });
        tl_install_demo.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                List<InstallOrderDetailBean.CourseBean.ImgVideoDataBean> data = item.getImg_video_data();
                // Guards against a missing list or a position past its end; the return of true
                // below consumes the click either way.
                if (data != null && data.size() > position) {
                    if (data.get(position).getType().equals("img")) {
                        //照片
                        ArrayList<String> photos = new ArrayList<>();
                        // The viewer gets only image URLs, so the tapped position is converted to
                        // an index among images by counting the image entries before it. For types
                        // [video, img, link, img] and a tap at position 3, photoIndex is 1 and
                        // photos holds two URLs, so the second photo opens.
                        int photoIndex = 0;
                        for (int i = 0; i < position; i++) {
                            if (data.get(i).getType().equals("img")) {
                                photoIndex++;
                            }
                        }
                        for (InstallOrderDetailBean.CourseBean.ImgVideoDataBean datum : data) {
                            if (datum.getType().equals("img")) {
                                photos.add(datum.getUrl());
                            }
                        }
                        LookPhotoActivity.forward(mContext, photoIndex, photos);
                    } else if (data.get(position).getType().equals("link")) {
                        WebActivity3.startActivity(item.getImg_video_data().get(position).getUrl());
                    } else {
                        //视频
                        InstallOrderDetailBean.CourseBean.ImgVideoDataBean imgVideoData = item.getImg_video_data().get(position);
                        // Any type other than img or link falls here and is treated as a video,
                        // opened with a fixed page title.
                        VideoTutorialActivity.forward(mContext, "安装视频教程", imgVideoData.getUrl());
                    }
                }
                return true;
            }
        });
    }
}
