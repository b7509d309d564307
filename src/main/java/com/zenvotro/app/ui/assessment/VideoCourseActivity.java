/*
 * Plays a tutorial video whose location comes from the server. initView asks the presenter for it,
 * and getVideoResult sets the path on the VideoView. Playback starts only when the user taps the
 * play image, which then hides itself.
 */
package com.zenvotro.app.ui.assessment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.ImageVideoBean;

@Route(path = "/assessment/VideoCourseActivity")
public class VideoCourseActivity extends BaseActivity<VideoCoursePresenter> implements VideoCourseContract.View {

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_video_course_layout;
    }

    @BindView(R.id.title_tv)
    TextView mTvTitle;
    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.iv_play)
    ImageView mIvPlay;


    @OnClick(R.id.back)
    public void clickFinish() {
        finish();
    }

    @OnClick(R.id.iv_play)
    public void play() {
        // Hiding the play image means a tap plays only once; nothing in this class shows it again.
        mIvPlay.setVisibility(View.GONE);
        videoView.start();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("视频教程");

        mPresenter.getVideo();
    }

    @Override
    protected VideoCoursePresenter initPresenter() {
        return new VideoCoursePresenter();
    }

    @Override
    public void getVideoResult(ImageVideoBean data) {
        if (data != null) {

            // With no data or an empty video string, no path is set, and the play tap then has
            // nothing to play.
            if (!TextUtils.isEmpty(data.getVideo())) {
                videoView.setVideoPath(data.getVideo());
            }
        }
    }
}
